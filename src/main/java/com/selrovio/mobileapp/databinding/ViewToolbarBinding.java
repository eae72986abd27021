/*
 * Declares the toolbar layout's thirteen view references and eight boolean bindable variables,
 * along with static inflate and bind entry points for R.layout.view_toolbar. A subclass passes the
 * views into the constructor and implements the abstract setters; the getters here only return the
 * protected fields. The inflate overloads go through DataBindingUtil, with or without a parent and
 * attach flag. Overloads without a component use the default component.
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

public abstract class ViewToolbarBinding extends ViewDataBinding {

    /**
     * tvCancel is declared first but is the last constructor argument; the constructor, not field
     * order, decides where each view is passed.
     */
    @NonNull
    public final android.widget.TextView tvCancel;
    /**
     * The root layout of the toolbar view tree, held as a typed reference.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout globalToolbarLayout;
    @NonNull
    public final android.widget.ImageView ivFavHeart;
    @NonNull
    public final android.widget.ImageView ivHomeButton;
    @NonNull
    public final android.widget.ImageView ivRightmost1;
    @NonNull
    public final android.widget.ImageView ivRightmost2;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.TextView notificationBadge;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeLayoutToolbarContainer;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View toolbarView;
    /**
     * Thirteen views in this exact order. Several share a type, such as the five ImageViews, so
     * swapping two arguments would compile but bind the wrong widgets.
     */
    protected ViewToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout globalToolbarLayout, android.widget.ImageView ivFavHeart, android.widget.ImageView ivHomeButton, android.widget.ImageView ivRightmost1
        , android.widget.ImageView ivRightmost2, android.widget.ImageView ivShare, android.widget.TextView notificationBadge, android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout relativeLayoutToolbarContainer, android.widget.TextView textViewTitle, androidx.appcompat.widget.Toolbar toolbar, android.view.View toolbarView,
        android.widget.TextView tvCancel
    ) {
        // The views are stored as given; no null check is made here.
        super(_bindingComponent, _root, _localFieldCount);
        this.globalToolbarLayout = globalToolbarLayout;
        this.ivFavHeart = ivFavHeart;
        this.ivHomeButton = ivHomeButton;
        this.ivRightmost1 = ivRightmost1;
        this.ivRightmost2 = ivRightmost2;
        this.ivShare = ivShare;
        this.notificationBadge = notificationBadge;
        this.progressBar = progressBar;
        this.relativeLayoutToolbarContainer = relativeLayoutToolbarContainer;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
        this.toolbarView = toolbarView;
        this.tvCancel = tvCancel;
    }
    /**
     * Abstract, so the subclass decides whether a change marks views for rebinding; the getter
     * returns false until a value is set.
     */
    public abstract void setIsVisible(boolean IsVisible);
    public boolean getIsVisible() {
        return mIsVisible;
    }

    /**
     * Five separate icon flags, each with its own field and getter; none is derived from another.
     */
    public abstract void setIsShowToolbarIcon1(boolean IsShowToolbarIcon1);
    public boolean getIsShowToolbarIcon1() {
        return mIsShowToolbarIcon1;
    }

    public abstract void setIsShowToolbarIcon2(boolean IsShowToolbarIcon2);
    public boolean getIsShowToolbarIcon2() {
        return mIsShowToolbarIcon2;
    }

    public abstract void setIsShowToolbarIcon3(boolean IsShowToolbarIcon3);
    public boolean getIsShowToolbarIcon3() {
        return mIsShowToolbarIcon3;
    }

    public abstract void setIsShowToolbarIcon4(boolean IsShowToolbarIcon4);
    public boolean getIsShowToolbarIcon4() {
        return mIsShowToolbarIcon4;
    }

    public abstract void setIsShowToolbarIcon5(boolean IsShowToolbarIcon5);
    public boolean getIsShowToolbarIcon5() {
        return mIsShowToolbarIcon5;
    }

    /**
     * Kept apart from mIsVisible; each boolean is read and written on its own.
     */
    public abstract void setIsCancelVisible(boolean IsCancelVisible);
    public boolean getIsCancelVisible() {
        return mIsCancelVisible;
    }

    /**
     * Defaults to false like the other booleans, since it is a plain primitive field.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);
    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    /** Protected fields */
    @Bindable
    protected boolean mIsVisible;
    @Bindable
    protected boolean mIsShowToolbarIcon1;
    @Bindable
    protected boolean mIsShowToolbarIcon2;
    @Bindable
    protected boolean mIsShowToolbarIcon3;
    @Bindable
    protected boolean mIsShowToolbarIcon4;
    @Bindable
    protected boolean mIsShowToolbarIcon5;
    @Bindable
    protected boolean mIsCancelVisible;
    @Bindable
    protected boolean mIsProgressVisible;

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil resolves the binding for view_toolbar and returns it as this type.
        return DataBindingUtil.<ViewToolbarBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.view_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ViewToolbarBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.view_toolbar, null, false, component);
    }
    public static ViewToolbarBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from view_toolbar.
        return (ViewToolbarBinding)bind(component, view, com.selrovio.mobileapp.R.layout.view_toolbar);
    }
}
