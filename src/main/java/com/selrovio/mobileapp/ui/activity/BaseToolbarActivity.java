/*
 * Routes activity titles into the custom toolbar's text view and blanks the framework title, with
 * subclasses supplying the toolbar and its binding.
 */
package com.selrovio.mobileapp.ui.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.databinding.ViewToolbarBinding;

public abstract class BaseToolbarActivity<A extends ViewDataBinding> extends BaseFragmentActivity<A> {

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle("");
        if(title != null)
            getToolbarBinding().textViewTitle.setText(title.toString());
    }

    public abstract Toolbar getToolbar();

    public abstract ViewToolbarBinding getToolbarBinding();
}
