/*
 * Concrete dashboard binding. Static tables tell `mapBindings` where to find each view in an
 * 11-slot array: two included layouts' positions and id lookups, the rest by tag. The constructor
 * casts those slots into the parent's fields and then forces a full first pass. Shared state is
 * one 64-bit dirty mask guarded by `synchronized(this)`. `setIsAllDataEmpty`, `invalidateAll` and
 * the nested-binding change callbacks OR bits into it, then request a rebind. `executeBindings`
 * takes and clears the mask, sets section visibility from the flag and runs the five nested
 * bindings.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    /**
     * Describes 11 binding slots. `setIncludes(1, ...)` says the five included layouts live inside
     * the view at index 1 (`mainDashboardContainer`). They fill indices 3 to 7 in array order:
     * header 3, core features 4, reserve again 5, what's happening 6, favourites 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"home_header_layout", "home_core_features", "home_reserve_again", "home_what_happening", "home_your_favourite"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.selrovio.mobileapp.R.layout.home_header_layout, com.selrovio.mobileapp.R.layout.home_core_features,
                com.selrovio.mobileapp.R.layout.home_reserve_again, com.selrovio.mobileapp.R.layout.home_what_happening,
                com.selrovio.mobileapp.R.layout.home_your_favourite});
        // Views located by resource id take indices 8 to 10. Indices 0 to 2 (scroll, main
        // container, get-started container) are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.new_user_empty_image, 8);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.new_user_message, 9);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.bt_get_started, 10);
    }

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must match the highest index used in the tables plus one, or `mapBindings` would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 scroll (root), 1 main container, 2 get-started container, 3 to 7 the nested
        // bindings, 8 to 10 the id views. The count 5 gives one observed-field slot per nested
        // binding, matching cases 0 to 4 in `onFieldChange`.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[10]
            , (com.selrovio.mobileapp.databinding.HomeYourFavouriteBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.selrovio.mobileapp.databinding.HomeReserveAgainBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.selrovio.mobileapp.databinding.HomeHeaderLayoutBinding) bindings[3]
            , (com.selrovio.mobileapp.databinding.HomeCoreFeaturesBinding) bindings[4]
            , (com.selrovio.mobileapp.databinding.HomeWhatHappeningBinding) bindings[6]
            );
        // Only the views that were found by tag have their tags cleared. The root tag then links
        // the root view back to this binding for later `bind` lookups.
        this.getStartedCtn.setTag(null);
        this.mainDashboardContainer.setTag(null);
        this.scroll.setTag(null);
        setRootTag(root);
        // Runs before any setter, so the first pass sets visibility from the default false flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbarHeaderContainer.invalidateAll();
        whatAreYouLookingForContainer.invalidateAll();
        reserveAgainContainer.invalidateAll();
        whatsHappeningContainer.invalidateAll();
        favouriteContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHeaderContainer.hasPendingBindings()) {
            return true;
        }
        if (whatAreYouLookingForContainer.hasPendingBindings()) {
            return true;
        }
        if (reserveAgainContainer.hasPendingBindings()) {
            return true;
        }
        if (whatsHappeningContainer.hasPendingBindings()) {
            return true;
        }
        if (favouriteContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (185 == variableId) {
            setIsAllDataEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAllDataEmpty(boolean IsAllDataEmpty) {
        this.mIsAllDataEmpty = IsAllDataEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHeaderContainer.setLifecycleOwner(lifecycleOwner);
        whatAreYouLookingForContainer.setLifecycleOwner(lifecycleOwner);
        reserveAgainContainer.setLifecycleOwner(lifecycleOwner);
        whatsHappeningContainer.setLifecycleOwner(lifecycleOwner);
        favouriteContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReserveAgainContainer((com.selrovio.mobileapp.databinding.HomeReserveAgainBinding) object, fieldId);
            case 1 :
                return onChangeFavouriteContainer((com.selrovio.mobileapp.databinding.HomeYourFavouriteBinding) object, fieldId);
            case 2 :
                return onChangeToolbarHeaderContainer((com.selrovio.mobileapp.databinding.HomeHeaderLayoutBinding) object, fieldId);
            case 3 :
                return onChangeWhatsHappeningContainer((com.selrovio.mobileapp.databinding.HomeWhatHappeningBinding) object, fieldId);
            case 4 :
                return onChangeWhatAreYouLookingForContainer((com.selrovio.mobileapp.databinding.HomeCoreFeaturesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (`BR._all`) marks the child dirty. Bits `0x1` to `0x10` lie
     * outside `0x60`, so they leave visibility untouched and only cause another pass that runs the
     * nested bindings.
     */
    private boolean onChangeReserveAgainContainer(com.selrovio.mobileapp.databinding.HomeReserveAgainBinding ReserveAgainContainer, int fieldId) {
        if (fieldId == com.selrovio.mobileapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouriteContainer(com.selrovio.mobileapp.databinding.HomeYourFavouriteBinding FavouriteContainer, int fieldId) {
        if (fieldId == com.selrovio.mobileapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarHeaderContainer(com.selrovio.mobileapp.databinding.HomeHeaderLayoutBinding ToolbarHeaderContainer, int fieldId) {
        if (fieldId == com.selrovio.mobileapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhatsHappeningContainer(com.selrovio.mobileapp.databinding.HomeWhatHappeningBinding WhatsHappeningContainer, int fieldId) {
        if (fieldId == com.selrovio.mobileapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhatAreYouLookingForContainer(com.selrovio.mobileapp.databinding.HomeCoreFeaturesBinding WhatAreYouLookingForContainer, int fieldId) {
        if (fieldId == com.selrovio.mobileapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAllDataEmpty = mIsAllDataEmpty;
        int isAllDataEmptyViewError = 0;
        boolean isAllDataEmptyBoolean = false;
        int isAllDataEmptyViewErrorViewGONE = 0;

        // `0x60` is bit 5 (the flag changed) or bit 6 (`invalidateAll`). Example: flag true gives
        // `VISIBLE` for the get-started container and `GONE` for the sections. Flag false gives
        // `GONE` and `VISIBLE`.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(isAllDataEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isAllDataEmpty ? View.VISIBLE : View.GONE
                isAllDataEmptyViewError = ((isAllDataEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isAllDataEmpty
                isAllDataEmptyBoolean = !isAllDataEmpty;
            if((dirtyFlags & 0x60L) != 0) {
                if(isAllDataEmptyBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                // read isAllDataEmpty ? View.GONE : View.VISIBLE
                isAllDataEmptyViewErrorViewGONE = ((isAllDataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Favourites, reserve-again and what's-happening share one visibility, which is the
            // opposite of the get-started container's. The header and core-features sections are
            // never hidden here.
            this.favouriteContainer.getRoot().setVisibility(isAllDataEmptyViewErrorViewGONE);
            this.getStartedCtn.setVisibility(isAllDataEmptyViewError);
            this.reserveAgainContainer.getRoot().setVisibility(isAllDataEmptyViewErrorViewGONE);
            this.whatsHappeningContainer.getRoot().setVisibility(isAllDataEmptyViewErrorViewGONE);
        }
        // Nested bindings run on every pass, whatever bits were set, so their own pending changes
        // are flushed along with this one.
        executeBindingsOn(toolbarHeaderContainer);
        executeBindingsOn(whatAreYouLookingForContainer);
        executeBindingsOn(reserveAgainContainer);
        executeBindingsOn(whatsHappeningContainer);
        executeBindingsOn(favouriteContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reserveAgainContainer
        flag 1 (0x2L): favouriteContainer
        flag 2 (0x4L): toolbarHeaderContainer
        flag 3 (0x8L): whatsHappeningContainer
        flag 4 (0x10L): whatAreYouLookingForContainer
        flag 5 (0x20L): isAllDataEmpty
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): isAllDataEmpty ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isAllDataEmpty ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !isAllDataEmpty
        flag 10 (0x400L): !isAllDataEmpty
    flag mapping end*/
}
