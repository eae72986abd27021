/*
 * Declares the typed view fields and three bindable values for the location row layout. The view
 * fields cover a SwipeLayout, a delete container, title and two address texts, several icons, a
 * phone area, dividers and a capacity text. The setters are abstract, so a subclass applies values
 * to views, while the getters here read the protected fields directly. Static inflate and bind
 * overloads build or attach an instance for this layout. The shorter forms fill in the default
 * component, and the parent-less inflate leaves the view unattached.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;

public abstract class LocationsRecyclerViewItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewSmallStar;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final LinearLayout linearLayoutItemContainer;

    @NonNull
    public final ImageView locationsIcon;

    @NonNull
    public final TextView locationsListRowAddress1;

    @NonNull
    public final TextView locationsListRowAddress2;

    @NonNull
    public final RelativeLayout locationsListRowContainer;

    @NonNull
    public final View locationsListRowDivider;

    @NonNull
    public final View locationsListRowDividerSchedule;

    @NonNull
    public final ImageView locationsListRowIcon;

    @NonNull
    public final ImageView locationsListRowImage;

    @NonNull
    public final ConstraintLayout locationsListRowPhone;

    @NonNull
    public final TextView locationsListRowTitle;

    @NonNull
    public final RelativeLayout relativeLayoutDeleteContainer;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public final TextView viewClubCapacity;

    @Bindable
    protected boolean mShouldShowCapacityCounter;

    @Bindable
    protected Location mLocation;

    @Bindable
    protected boolean mIsFromLocationsIcon;

    /**
     * Every view argument is stored as given without checks, and _localFieldCount tells the base
     * class how many observable fields this binding may watch.
     */
    protected LocationsRecyclerViewItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageViewSmallStar, ImageView ivPhone, LinearLayout linearLayoutItemContainer, ImageView locationsIcon, TextView locationsListRowAddress1, TextView locationsListRowAddress2, RelativeLayout locationsListRowContainer, View locationsListRowDivider, View locationsListRowDividerSchedule, ImageView locationsListRowIcon, ImageView locationsListRowImage, ConstraintLayout locationsListRowPhone, TextView locationsListRowTitle, RelativeLayout relativeLayoutDeleteContainer, SwipeLayout swipeLayout, LinearLayout titleContainer, TextView viewClubCapacity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewSmallStar = imageViewSmallStar;
        this.ivPhone = ivPhone;
        this.linearLayoutItemContainer = linearLayoutItemContainer;
        this.locationsIcon = locationsIcon;
        this.locationsListRowAddress1 = locationsListRowAddress1;
        this.locationsListRowAddress2 = locationsListRowAddress2;
        this.locationsListRowContainer = locationsListRowContainer;
        this.locationsListRowDivider = locationsListRowDivider;
        this.locationsListRowDividerSchedule = locationsListRowDividerSchedule;
        this.locationsListRowIcon = locationsListRowIcon;
        this.locationsListRowImage = locationsListRowImage;
        this.locationsListRowPhone = locationsListRowPhone;
        this.locationsListRowTitle = locationsListRowTitle;
        this.relativeLayoutDeleteContainer = relativeLayoutDeleteContainer;
        this.swipeLayout = swipeLayout;
        this.titleContainer = titleContainer;
        this.viewClubCapacity = viewClubCapacity;
    }

    public abstract void setShouldShowCapacityCounter(boolean shouldShowCapacityCounter);

    /**
     * Reads the field as it stands, so it returns false before any value is stored.
     */
    public boolean getShouldShowCapacityCounter() {
        return mShouldShowCapacityCounter;
    }

    public abstract void setLocation(@Nullable Location location);

    @Nullable
    public Location getLocation() {
        return mLocation;
    }

    public abstract void setIsFromLocationsIcon(boolean isFromLocationsIcon);

    public boolean getIsFromLocationsIcon() {
        return mIsFromLocationsIcon;
    }

    @NonNull
    public static LocationsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent may return null when no default component was set;
        // either way the call ends in the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters and the row stays detached, the form a list adapter needs before a holder
        // takes the view.
        return DataBindingUtil.<LocationsRecyclerViewItemBinding>inflate(inflater, R.layout.locations_recycler_view_item, root, attachToRoot, component);
    }

    @NonNull
    public static LocationsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment, so layout attributes on the row's root that need a parent
        // container are not applied.
        return DataBindingUtil.<LocationsRecyclerViewItemBinding>inflate(inflater, R.layout.locations_recycler_view_item, null, false, component);
    }

    public static LocationsRecyclerViewItemBinding bind(@NonNull View view) {
        // Same lookup as the two-argument form, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocationsRecyclerViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The base bind works from the layout id R.layout.locations_recycler_view_item, and the
        // cast assumes the view was inflated from that layout.
        return (LocationsRecyclerViewItemBinding) bind(component, view, R.layout.locations_recycler_view_item);
    }
}
