/*
 * Exposes a TabLayout and a NonSwipeableViewPager from the favorites list layout, and offers
 * static inflate and bind helpers for R.layout.fragment_favorites_list. The layout declares no
 * data variables, so this type only hands out view references after inflation. The overloads
 * without a DataBindingComponent pass DataBindingUtil's default one.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentFavoritesListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped views; being final, they always refer to
     * the views of this inflation.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.selrovio.mobileapp.views.NonSwipeableViewPager viewPagerFragments;

    protected FragmentFavoritesListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.selrovio.mobileapp.views.NonSwipeableViewPager viewPagerFragments
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPagerFragments = viewPagerFragments;
    }
  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // attachToRoot false with a non-null root gives the view that root's layout parameters without
    // adding it as a child.
    return androidx.databinding.DataBindingUtil.<FragmentFavoritesListBinding>inflate(inflater, R.layout.fragment_favorites_list, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return androidx.databinding.DataBindingUtil.<FragmentFavoritesListBinding>inflate(inflater, R.layout.fragment_favorites_list, null, false, component);
  }
  public static FragmentFavoritesListBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentFavoritesListBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
    // view has to be the root of an inflated fragment_favorites_list; the cast assumes the binding
    // built for it is a FragmentFavoritesListBinding.
    return (FragmentFavoritesListBinding)bind(component, view, R.layout.fragment_favorites_list);
  }
}
