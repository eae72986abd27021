/*
 * Holds the view handles and the isEmpty variable for the favorite clubs list layout, along with
 * the static entry points that build a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_favorite_clubs_list, and the bind overloads
 * attach to a view already inflated from that layout. The overloads without a DataBindingComponent
 * pass DataBindingUtil's default one. setIsEmpty is left to a subclass, while getIsEmpty reads the
 * protected mIsEmpty field directly.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentFavoriteClubsListBinding extends ViewDataBinding {
    /**
     * Public final handles, assigned once by the constructor from the views the subclass passes
     * in.
     */
    @NonNull
    public final android.widget.ProgressBar progressBarFavoriteClubs;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewClubsList;
    @NonNull
    public final android.widget.TextView textViewNoClubs;
    @Bindable
    protected boolean mIsEmpty;

    protected FragmentFavoriteClubsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBarFavoriteClubs
        , androidx.recyclerview.widget.RecyclerView recyclerViewClubsList
        , android.widget.TextView textViewNoClubs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarFavoriteClubs = progressBarFavoriteClubs;
        this.recyclerViewClubsList = recyclerViewClubsList;
        this.textViewNoClubs = textViewNoClubs;
    }
    public abstract void setIsEmpty(boolean IsEmpty);
    /**
     * Returns the last value given to setIsEmpty, or false before any call.
     */
    public boolean getIsEmpty() {
        return mIsEmpty;
    }
  @NonNull
  public static FragmentFavoriteClubsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFavoriteClubsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; a null root gives no parent parameters.
    return androidx.databinding.DataBindingUtil.<FragmentFavoriteClubsListBinding>inflate(inflater, R.layout.fragment_favorite_clubs_list, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentFavoriteClubsListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFavoriteClubsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return androidx.databinding.DataBindingUtil.<FragmentFavoriteClubsListBinding>inflate(inflater, R.layout.fragment_favorite_clubs_list, null, false, component);
  }
  public static FragmentFavoriteClubsListBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentFavoriteClubsListBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
    // The view must be the root of a fragment_favorite_clubs_list layout inflated for data
    // binding, and the cast assumes the binding built for it is of this type.
    return (FragmentFavoriteClubsListBinding)bind(component, view, R.layout.fragment_favorite_clubs_list);
  }
}
