/*
 * Applies the isFragmentFullScreen flag to the start screen: when it is true the bottom navigation
 * and the toolbar are set to GONE, and otherwise both are VISIBLE. The setter and the toolbar's
 * change callback set bits in mDirtyFlags under the object lock. executeBindings takes and clears
 * those bits, updates only the views whose bits were set, and then passes the rebind on to the
 * included toolbar.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ActivityStartBindingImpl extends ActivityStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root layout, 1 the bottom navigation, 2 the included
        // toolbar, 3 the background image and 4 the container. These indexes match the casts in
        // the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar layout is included directly under the root (slot 0) and its binding is
        // placed in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions; they still get slots so that their fields can
        // be filled.
        sViewsWithIds.put(R.id.imageViewBackground, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the five views in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means one watched field, the toolbar binding, as local field 0;
        // onFieldChange handles its changes.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.selrovio.mobileapp.databinding.ViewToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These tags were only needed to find the views while mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.bottomNavigation.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-values bit. executeBindings tests against mask 0x6, so this bit
                // makes it apply the current flag to both views.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included toolbar too, so its own values are recomputed in the same pass.
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports the toolbar's pending changes, so a caller that flushes this binding does
        // not miss updates to the toolbar.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isFragmentFullScreen == variableId) {
            // The cast unboxes, so a null or non-Boolean value throws here instead of returning
            // false.
            setIsFragmentFullScreen((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFragmentFullScreen(boolean IsFragmentFullScreen) {
        this.mIsFragmentFullScreen = IsFragmentFullScreen;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x6, so the next pass recomputes both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFragmentFullScreen);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((com.selrovio.mobileapp.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.selrovio.mobileapp.databinding.ViewToolbarBinding ViewToolbar, int fieldId) {
        // Only a change of the whole toolbar binding (BR._all) sets bit 0x1. That bit is outside
        // mask 0x6, so it causes a rebind without touching the visibilities here.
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
        boolean isFragmentFullScreen = mIsFragmentFullScreen;
        // 0 is View.VISIBLE; it is used only when bits 0x6 are clear, and in that case it is never
        // applied.
        int isFragmentFullScreenViewGONEViewVISIBLE = 0;

        // Example: setIsFragmentFullScreen(true) sets 0x2, so 0x2 & 0x6 is non-zero and both views
        // get GONE. A change to the toolbar alone (0x1) gives 0 here and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isFragmentFullScreen ? View.GONE : View.VISIBLE
                isFragmentFullScreenViewGONEViewVISIBLE = ((isFragmentFullScreen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.bottomNavigation.setVisibility(isFragmentFullScreenViewGONEViewVISIBLE);
            this.viewToolbar.getRoot().setVisibility(isFragmentFullScreenViewGONEViewVISIBLE);
        }
        // Runs on every pass, so the toolbar applies its own pending changes as well.
        executeBindingsOn(viewToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): isFragmentFullScreen
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
