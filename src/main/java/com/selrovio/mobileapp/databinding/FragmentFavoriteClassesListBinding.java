/*
 * Declares the view fields and the bindable isEmpty property for the favorite classes list layout:
 * a progress bar, a recycler view and an empty-state text view. Subclasses supply setIsEmpty, and
 * getIsEmpty returns the stored value. The static inflate and bind helpers all go through
 * DataBindingUtil with this layout's resource and either a given component or the default one.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentFavoriteClassesListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBarFavoriteClubs;

    @NonNull
    public final RecyclerView recyclerViewClassesList;

    @NonNull
    public final TextView textViewNoClubs;

    @Bindable
    protected boolean mIsEmpty;

    protected FragmentFavoriteClassesListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBarFavoriteClubs, RecyclerView recyclerViewClassesList, TextView textViewNoClubs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarFavoriteClubs = progressBarFavoriteClubs;
        this.recyclerViewClassesList = recyclerViewClassesList;
        this.textViewNoClubs = textViewNoClubs;
    }

    public abstract void setIsEmpty(boolean isEmpty);

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    @NonNull
    public static FragmentFavoriteClassesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this overload behaves like the four-argument one with
        // the app-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFavoriteClassesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentFavoriteClassesListBinding>inflate(inflater, R.layout.fragment_favorite_classes_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFavoriteClassesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFavoriteClassesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller adds the root view itself.
        return DataBindingUtil.<FragmentFavoriteClassesListBinding>inflate(inflater, R.layout.fragment_favorite_classes_list, null, false, component);
    }

    public static FragmentFavoriteClassesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFavoriteClassesListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding for an already inflated view of this layout; the cast assumes the
        // view came from fragment_favorite_classes_list.
        return (FragmentFavoriteClassesListBinding) bind(component, view, R.layout.fragment_favorite_classes_list);
    }
}
