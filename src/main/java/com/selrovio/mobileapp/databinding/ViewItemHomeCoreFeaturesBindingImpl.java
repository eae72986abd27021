/*
 * Concrete binding for the core-feature item. One constructor call maps the root and the layout's
 * seven identified views into an eight-slot array, then passes all eight to the parent. There are
 * no variables or observable fields, so the remaining methods only manage one dirty bit, and
 * executeBindings clears it without touching any view. Because rlContainer is the root here, no
 * separate root field is kept.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemHomeCoreFeaturesBindingImpl extends ViewItemHomeCoreFeaturesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 come from this map and slot 0 is the root, which gives the array size of 8
        // used in the constructor below.
        sViewsWithIds.put(R.id.iv_feature_layout, 1);
        sViewsWithIds.put(R.id.shimmer_view_container, 2);
        sViewsWithIds.put(R.id.img_knowledge, 3);
        sViewsWithIds.put(R.id.iv_feature_background, 4);
        sViewsWithIds.put(R.id.iv_feature, 5);
        sViewsWithIds.put(R.id.llCoreFeatureName, 6);
        sViewsWithIds.put(R.id.tv_feature_display_name, 7);
    }


    public ViewItemHomeCoreFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemHomeCoreFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent's alphabetical parameters. For example, imgKnowledge is
        // slot 3, ivFeature is slot 5, and rlContainer is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // rlContainer is the root, so its mapping tag is cleared through the parent's field rather
        // than through a local root field.
        this.rlContainer.setTag(null);

        setRootTag(root);
        // Sets the dirty bit so that a first binding pass is scheduled for every new instance.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Still overrides ViewDataBinding.setVariable even without the annotation. Every id is ignored
     * and reported as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock keeps a concurrent invalidateAll from being
        // lost between the read and the reset.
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
