/*
 * Binds one boolean, hasExpiredCard, to the visibility of two views in the payment methods layout.
 * The constructor maps the inflated view tree into a four-slot array, hands the views to the
 * superclass, clears their tags and calls invalidateAll so that a first pass runs.
 * setHasExpiredCard records a dirty bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears the bits and shows or hides both views together.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPaymentMethodsBindingImpl extends FragmentPaymentMethodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no binding expression, so it is registered by id at slot
        // 3. mapBindings fills slots 0 to 2 from tags in the layout.
        sViewsWithIds.put(R.id.recyclerViewPaymentMethods, 3);
    }

    public FragmentPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot index in use (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.cardExpiredCtn.setTag(null);
        this.coordinatorLayoutRootContainer.setTag(null);
        this.ivCross.setTag(null);
        setRootTag(root);
        // This forces a first pass, which applies the default false value so both views start
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything dirty" bit. The 0x3 mask in executeBindings includes it,
                // so visibility is recomputed even if setHasExpiredCard was never called.
                mDirtyFlags = 2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the property's id, the same one passed to notifyPropertyChanged. The boolean cast
        // unboxes, so a null variable throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        if (63 == variableId) {
            setHasExpiredCard((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasExpiredCard(boolean HasExpiredCard) {
        this.mHasExpiredCard = HasExpiredCard;
        // Only the flag update is locked; executeBindings reads the field after it has taken the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        boolean HasExpiredCard = mHasExpiredCard;
        int hasExpiredCardCardExpiredCtnIviewVisibleIviewGONE = 0;

        // 0x3 combines 0x1 (setter called) and 0x2 (invalidateAll). For example, after
        // setHasExpiredCard(true) the flags are 0x1, the mask matches, and both views become
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if(HasExpiredCard) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read HasExpiredCard ? android.view.View.VISIBLE:android.view.View.GONE
                hasExpiredCardCardExpiredCtnIviewVisibleIviewGONE = ((HasExpiredCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same view value goes to both views, so they are always shown or hidden together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardExpiredCtn.setVisibility(hasExpiredCardCardExpiredCtnIviewVisibleIviewGONE);
            this.ivCross.setVisibility(hasExpiredCardCardExpiredCtnIviewVisibleIviewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
