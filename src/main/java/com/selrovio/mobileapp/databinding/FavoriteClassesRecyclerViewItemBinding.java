/*
 * Describes one swipeable row for a saved class: the row's views plus three bindable values, a
 * location name, a department and the FavoriteClass object. Callers create the row through an
 * inflate overload, or wrap an inflated view with bind, and then push data in through the abstract
 * setters. A concrete subclass implements those setters, while the getters here only return
 * whatever is stored in the protected fields. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.FavoriteClass;

public abstract class FavoriteClassesRecyclerViewItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewShevron;

    @NonNull
    public final LinearLayout linearLayoutContainer;

    @NonNull
    public final RelativeLayout relativeLayoutDeleteContainer;

    /**
     * Swipe container from the daimajia swipe library, held next to the delete container and the
     * main row container.
     */
    @NonNull
    public final SwipeLayout swipeLayoutFavoriteClass;

    @NonNull
    public final TextView textViewClassName;

    @Bindable
    protected String mLocationName;

    @Bindable
    protected String mDepartment;

    @Bindable
    protected FavoriteClass mFavoriteClass;

    protected FavoriteClassesRecyclerViewItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageViewShevron, LinearLayout linearLayoutContainer, RelativeLayout relativeLayoutDeleteContainer, SwipeLayout swipeLayoutFavoriteClass, TextView textViewClassName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewShevron = imageViewShevron;
        this.linearLayoutContainer = linearLayoutContainer;
        this.relativeLayoutDeleteContainer = relativeLayoutDeleteContainer;
        this.swipeLayoutFavoriteClass = swipeLayoutFavoriteClass;
        this.textViewClassName = textViewClassName;
    }

    /**
     * Implemented by the concrete subclass; getLocationName reads mLocationName directly, so it
     * shows a value only once the subclass has stored one there.
     */
    public abstract void setLocationName(@Nullable String locationName);

    @Nullable
    public String getLocationName() {
        return mLocationName;
    }

    public abstract void setDepartment(@Nullable String department);

    @Nullable
    public String getDepartment() {
        return mDepartment;
    }

    /**
     * Receives the whole data object rather than a single string, and accepts null;
     * getFavoriteClass then returns null.
     */
    public abstract void setFavoriteClass(@Nullable FavoriteClass favoriteClass);

    @Nullable
    public FavoriteClass getFavoriteClass() {
        return mFavoriteClass;
    }

    @NonNull
    public static FavoriteClassesRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoriteClassesRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates favorite_classes_recycler_view_item; when attachToRoot is false, root only
        // lends its layout parameters.
        return DataBindingUtil.<FavoriteClassesRecyclerViewItemBinding>inflate(inflater, R.layout.favorite_classes_recycler_view_item, root, attachToRoot, component);
    }

    @NonNull
    public static FavoriteClassesRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoriteClassesRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return DataBindingUtil.<FavoriteClassesRecyclerViewItemBinding>inflate(inflater, R.layout.favorite_classes_recycler_view_item, null, false, component);
    }

    public static FavoriteClassesRecyclerViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FavoriteClassesRecyclerViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast requires that the binding ViewDataBinding.bind finds for this view is of this
        // type, which holds only for views inflated from favorite_classes_recycler_view_item.
        return (FavoriteClassesRecyclerViewItemBinding) bind(component, view, R.layout.favorite_classes_recycler_view_item);
    }
}
