/*
 * Concrete binding for the view_item_home_favouries_list layout. It collects the root and eleven
 * identified views into a twelve-slot array, hands the eleven to the parent constructor and keeps
 * the root ConstraintLayout privately. With no variables or observable fields, setVariable,
 * onFieldChange and executeBindings bind nothing. The class only records whether a rebind is
 * pending, through one dirty bit that invalidateAll sets and executeBindings clears. Construction
 * ends with invalidateAll, so every new instance starts with a pending rebind.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemHomeFavouriesListBindingImpl extends ViewItemHomeFavouriesListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 to 11 of the mapBindings array. Slot 0 holds the root, hence the size
        // of 12 passed in the constructor.
        sViewsWithIds.put(R.id.cv_favourites, 1);
        sViewsWithIds.put(R.id.user_activity_layout, 2);
        sViewsWithIds.put(R.id.iv_evenPicture_Layout, 3);
        sViewsWithIds.put(R.id.iv_evenPicture, 4);
        sViewsWithIds.put(R.id.iv_fab, 5);
        sViewsWithIds.put(R.id.shimmer_view_container, 6);
        sViewsWithIds.put(R.id.thumbnail, 7);
        sViewsWithIds.put(R.id.iv_evenContent, 8);
        sViewsWithIds.put(R.id.tv_eventType, 9);
        sViewsWithIds.put(R.id.tv_eventName, 10);
        sViewsWithIds.put(R.id.tv_eventLocation, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public ViewItemHomeFavouriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewItemHomeFavouriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in the parent's parameter order, not slot order. For example,
        // tvEventLocation takes slot 11, tvEventName slot 10 and tvEventType slot 9, the reverse
        // of their order in the id map.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root has no entry in the id map, so it is read from slot 0 and kept here rather than
        // in a public field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag stores this binding on the root view, so later lookups for that view can
        // return this binding instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags is -1 only before the constructor's invalidateAll. After that it is 0x1
            // until executeBindings sets it to 0. So this returns true from construction until the
            // next binding pass, and again after any later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this binding, so the id and value are ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the parent is 0),
        // so there is never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
