/*
 * Gives typed access to the password recovery layout: a CaTextField and a Button. It also has a
 * bindable boolean, mIsProgressVisible, whose setter is left abstract for the subclass while the
 * getter simply returns the field. Static factories either inflate
 * R.layout.fragment_password_recovery or attach to a view already inflated from it. Overloads
 * without a component argument use DataBindingUtil's default component and forward to the fuller
 * one. Creation ends in DataBindingUtil.inflate or ViewDataBinding.bind, cast to this type.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentPasswordRecoveryBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Final and assigned only by the constructor from the subclass's lookup.
     */
    @NonNull
    public final com.selrovio.mobileapp.views.textinput.CaTextField scrPasswordRecoveryEmail;
    @NonNull
    public final android.widget.Button scrPasswordRecoverySubmit;

    @Bindable
    protected boolean mIsProgressVisible;
    
    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores both views.
     */
    protected  FragmentPasswordRecoveryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.selrovio.mobileapp.views.textinput.CaTextField scrPasswordRecoveryEmail
        , android.widget.Button scrPasswordRecoverySubmit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrPasswordRecoveryEmail = scrPasswordRecoveryEmail;
        this.scrPasswordRecoverySubmit = scrPasswordRecoverySubmit;
    }
    /**
     * Abstract so the subclass decides how a new value is stored and applied to the views.
     */
    public abstract void setIsProgressVisible(boolean isProgressVisible);
    /**
     * Returns whatever the subclass's setter last stored, or false before any call.
     */
    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    /**
     * Fills in the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters, and attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentPasswordRecoveryBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_password_recovery, root, attachToRoot, component);

    }
    @NonNull
    public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the result is detached.
     */
    @NonNull
    public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentPasswordRecoveryBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_password_recovery, null, false, component);
    }

    public static FragmentPasswordRecoveryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from R.layout.fragment_password_recovery.
     */
    public static FragmentPasswordRecoveryBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentPasswordRecoveryBinding)bind(component, view, R.layout.fragment_password_recovery);
    }

}
