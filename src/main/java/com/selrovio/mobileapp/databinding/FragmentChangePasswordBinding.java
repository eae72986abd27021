/*
 * Declares the typed view holder for the fragment_change_password layout. It exposes a Button, a
 * Space, the container RelativeLayout and three CaTextField views as final fields set once in the
 * constructor. It also carries one bindable flag, mIsProgressVisible, whose setter is left to the
 * concrete subclass while the getter here only returns the stored field. Instances come from
 * static inflate and bind overloads. These fill in DataBindingUtil's default component when none
 * is given, and all of them use the same layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button cta;

    @NonNull
    public final Space keyBoardPadding;

    @NonNull
    public final RelativeLayout relativeLayoutContainer;

    @NonNull
    public final CaTextField textFieldCurrentPassword;

    @NonNull
    public final CaTextField textFieldLogin;

    @NonNull
    public final CaTextField textFieldNewPassword;

    @Bindable
    protected boolean mIsProgressVisible;

    /**
     * The concrete subclass passes in the views it located in the inflated hierarchy, in this
     * parameter order.
     */
    protected FragmentChangePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button cta, Space keyBoardPadding, RelativeLayout relativeLayoutContainer,
        CaTextField textFieldCurrentPassword, CaTextField textFieldLogin,
        CaTextField textFieldNewPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cta = cta;
        this.keyBoardPadding = keyBoardPadding;
        this.relativeLayoutContainer = relativeLayoutContainer;
        this.textFieldCurrentPassword = textFieldCurrentPassword;
        this.textFieldLogin = textFieldLogin;
        this.textFieldNewPassword = textFieldNewPassword;
    }

    /**
     * Implemented by the concrete subclass, and the value is read back through
     * getIsProgressVisible.
     */
    public abstract void setIsProgressVisible(boolean isProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with this id and returns its binding, cast to this
        // type.
        return DataBindingUtil.<FragmentChangePasswordBinding>inflate(inflater, R.layout.fragment_change_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false, so the view is created unattached and without a parent's layout
        // parameters.
        return DataBindingUtil.<FragmentChangePasswordBinding>inflate(inflater, R.layout.fragment_change_password, null, false, bindingComponent);
    }

    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangePasswordBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from fragment_change_password.
        return (FragmentChangePasswordBinding)bind(bindingComponent, view, R.layout.fragment_change_password);
    }
}
