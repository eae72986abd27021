/*
 * Gives each screen a fixed start-up order: onCreate locks portrait, then calls initData,
 * initTools, initBinding, initViews and initDialogs, so a subclass hook can use getBinding only
 * from initViews on. getLayoutId names the layout that becomes the content view, and initData
 * records whether the activity is being recreated from saved state.
 */
package com.selrovio.mobileapp.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<Binding extends ViewDataBinding> extends AppCompatActivity {
    private Binding mBinding;
    private boolean mIsActivityRestored;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initData(savedInstanceState);
        initTools();
        initBinding();
        initViews();
        initDialogs();
    }

    private void initBinding() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    public Binding getBinding() {
        return mBinding;
    }

    public boolean isIsActivityRestored() {
        return mIsActivityRestored;
    }

    @CallSuper
    void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.mIsActivityRestored = true;
        }
    }

    void initTools() {

    }

    void initViews() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initDialogs() {

    }
}
