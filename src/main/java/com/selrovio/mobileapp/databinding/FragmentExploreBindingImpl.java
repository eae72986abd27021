/*
 * Concrete binding for the explore layout: a NestedScrollView root, a LinearLayout inside it, and
 * an included app integration layout whose binding is this binding's one observed field.
 * mapBindings fills a three-slot array, building the child binding into slot 2, and the
 * constructor passes it up and tags the root. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the child, so work on this binding carries the included
 * layout with it. mDirtyFlags is guarded by this object's lock.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentExploreBindingImpl extends FragmentExploreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at slot 1, and its binding, inflated from
        // explore_app_integration, goes to slot 2. No other view ids need mapping, which is why
        // the id table below is null.
        sIncludes.setIncludes(1,
            new String[] {"explore_app_integration"},
            new int[] {2},
            new int[] {R.layout.explore_app_integration});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding.
        super(bindingComponent, root, 1
            , (com.selrovio.mobileapp.databinding.ExploreAppIntegrationBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is this binding's own flag; bit 0 (0x1) is set only by a change
                // reported from the child.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind also refreshes the included layout.
        exploreAppIntegrationContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (exploreAppIntegrationContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as this binding.
        exploreAppIntegrationContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExploreAppIntegrationContainer((com.selrovio.mobileapp.databinding.ExploreAppIntegrationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExploreAppIntegrationContainer(com.selrovio.mobileapp.databinding.ExploreAppIntegrationBinding ExploreAppIntegrationContainer, int fieldId) {
        // A BR._all change from the child sets bit 0 and returns true, which makes the base class
        // request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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

        // Runs the child's pending bindings on every pass, whatever the flags held.
        executeBindingsOn(exploreAppIntegrationContainer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exploreAppIntegrationContainer
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
