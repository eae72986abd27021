/*
 * Declares a balance-activity row with four bindable strings, one for each corner position. It
 * also holds five views: a dropdown chevron, the row container and three text views. A subclass
 * implements the four setters, which store a string and schedule a rebind. The getters return the
 * stored strings, which are null until set. The static methods inflate
 * R.layout.view_item_balance_activity or wrap a view already inflated from it, using the default
 * binding component when none is passed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewItemBalanceActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dropdownChevron;
    @NonNull
    public final LinearLayout itemBalanceActivity;
    @NonNull
    public final TextView textViewBottomLeft;
    @NonNull
    public final TextView textViewBottomRight;
    @NonNull
    public final TextView textViewUpperLeft;
    @Bindable
    protected String mUpperLeft;
    /**
     * Unlike the other three strings, this one has no matching public text view field in this
     * class.
     */
    @Bindable
    protected String mUpperRight;
    @Bindable
    protected String mBottomLeft;
    @Bindable
    protected String mBottomRight;

    /**
     * The three TextView arguments share one type, so swapping their order still compiles but puts
     * the wrong view into each field.
     */
    protected ViewItemBalanceActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView dropdownChevron, LinearLayout itemBalanceActivity, TextView textViewBottomLeft, TextView textViewBottomRight, TextView textViewUpperLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropdownChevron = dropdownChevron;
        this.itemBalanceActivity = itemBalanceActivity;
        this.textViewBottomLeft = textViewBottomLeft;
        this.textViewBottomRight = textViewBottomRight;
        this.textViewUpperLeft = textViewUpperLeft;
    }

    /**
     * Null is allowed for each corner string.
     */
    public abstract void setUpperLeft(@Nullable java.lang.String UpperLeft);


    public abstract void setUpperRight(@Nullable java.lang.String UpperRight);


    public abstract void setBottomLeft(@Nullable java.lang.String BottomLeft);


    public abstract void setBottomRight(@Nullable java.lang.String BottomRight);


    /**
     * Returns the last value passed to setUpperLeft, not the text the view currently shows; the
     * other three getters work the same way.
     */
    @Nullable
    public String getUpperLeft() {
        return mUpperLeft;
    }

    @Nullable
    public String getUpperRight() {
        return mUpperRight;
    }

    @Nullable
    public String getBottomLeft() {
        return mBottomLeft;
    }

    @Nullable
    public String getBottomRight() {
        return mBottomRight;
    }

    @NonNull
    public static ViewItemBalanceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemBalanceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.<ViewItemBalanceActivityBinding>inflate(inflater, R.layout.view_item_balance_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemBalanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemBalanceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the row is inflated detached.
        return DataBindingUtil.<ViewItemBalanceActivityBinding>inflate(inflater, R.layout.view_item_balance_activity, null, false, bindingComponent);
    }

    public static ViewItemBalanceActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemBalanceActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view inflated from view_item_balance_activity and casts the binding to this
        // type.
        return (ViewItemBalanceActivityBinding)bind(bindingComponent, view, R.layout.view_item_balance_activity);
    }



}
