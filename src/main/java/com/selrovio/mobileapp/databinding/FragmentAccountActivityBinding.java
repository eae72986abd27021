/*
 * Typed handle for the fragment_account_activity layout: it exposes a detail FrameLayout and a
 * RecyclerView, plus a bindable onDetail flag whose setter subclasses implement. The inflate
 * overloads go through DataBindingUtil.inflate with that layout id, using the default component
 * when none is given. bind wraps a view already inflated from the layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentAccountActivityBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout detailFragment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    protected boolean mOnDetail;

    /**
     * Receives the two views in the order detailFragment, recyclerView, which a subclass must
     * keep.
     */
    protected FragmentAccountActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout detailFragment, androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailFragment = detailFragment;
        this.recyclerView = recyclerView;
    }
    //getters
    public boolean getOnDetail() {
        // Returns the stored flag without triggering a bind.
        return mOnDetail;
    }
    //setters
    public abstract void setOnDetail(boolean OnDetail);

    @NonNull
    public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when this layout id maps to a FragmentAccountActivityBinding
        // subclass.
        return (FragmentAccountActivityBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_account_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Null parent with attachToRoot false: the view is returned unattached.
        return (FragmentAccountActivityBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_account_activity, null, false, bindingComponent);
    }
    public static FragmentAccountActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountActivityBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view through ViewDataBinding's static bind with the same layout id.
        return (FragmentAccountActivityBinding)bind(bindingComponent, view, R.layout.fragment_account_activity);
    }
}
