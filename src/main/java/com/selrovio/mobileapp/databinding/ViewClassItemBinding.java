/*
 * Binds the view_class_item layout to three values: a GroupEx, a location-visibility flag and a
 * first-line string. The public final fields hold the image, container and class-name views that a
 * subclass passes to the constructor. The @Bindable fields hold the current values, and the
 * abstract setters leave it to that subclass how each value reaches the views. Every static
 * inflate and bind overload ends in DataBindingUtil with the same layout id.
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
import com.selrovio.mobileapp.data.response.GroupEx;

public abstract class ViewClassItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayoutContainer;

    @NonNull
    public final TextView textViewClassName;

    @Bindable
    protected GroupEx mGroup;

    @Bindable
    protected boolean mIsLocationVisible;

    @Bindable
    protected String mFirstLine;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The three views must already exist in the
     * inflated hierarchy, because the fields are final and are set only here.
     */
    protected ViewClassItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearLayoutContainer, TextView textViewClassName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayoutContainer = linearLayoutContainer;
        this.textViewClassName = textViewClassName;
    }

    public abstract void setGroup(@Nullable GroupEx group);

    /**
     * Returns mGroup as it stands. Nothing in this class writes it, so it stays null until a
     * subclass setter stores a value.
     */
    @Nullable
    public GroupEx getGroup() {
        return mGroup;
    }

    public abstract void setIsLocationVisible(boolean isLocationVisible);

    public boolean getIsLocationVisible() {
        return mIsLocationVisible;
    }

    public abstract void setFirstLine(@Nullable String firstLine);

    @Nullable
    public String getFirstLine() {
        return mFirstLine;
    }

    /**
     * Overloads without a component fill in DataBindingUtil.getDefaultComponent(), so every path
     * ends in the overload that takes a component.
     */
    @NonNull
    public static ViewClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ViewClassItemBinding>inflate(inflater, R.layout.view_class_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewClassItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the root view comes back detached and the
     * caller must add it to a parent.
     */
    @NonNull
    public static ViewClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ViewClassItemBinding>inflate(inflater, R.layout.view_class_item, null, false, component);
    }

    public static ViewClassItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated view_class_item layout for the cast to this binding
     * type to hold.
     */
    public static ViewClassItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ViewClassItemBinding) bind(component, view, R.layout.view_class_item);
    }
}
