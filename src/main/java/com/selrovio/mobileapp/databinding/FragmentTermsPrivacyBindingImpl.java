/*
 * Binds the terms-and-privacy layout to a single String variable, versionCode, and shows it as
 * "Version " plus that value in the TextView held in mboundView1. A call to setVersionCode or
 * setVariable stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings then takes and clears the flags under the object lock and
 * rewrites the text when either bit is set. The two RelativeLayout containers are found by id and
 * passed to the superclass, but no binding logic touches them.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentTermsPrivacyBindingImpl extends FragmentTermsPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The second number is the view's slot in the bindings array. The constructor casts
        // exactly slots 2 and 3, so the numbers here and there must stay in step.
        sViewsWithIds.put(R.id.relativeLayoutTermsContainer, 2);
        sViewsWithIds.put(R.id.relativeLayoutPrivacyContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTermsPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 slots: 0 for the root LinearLayout, 1 for the TextView, and 2 and 3
        // for the containers mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTermsPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After lookup the bound views' tags are set to null so that those views do not keep them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, not every bit. executeBindings tests the mask 0x3, so this
                // bit alone makes it rewrite the version text, even while versionCode is still
                // null.
                mDirtyFlags = 0x2L;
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
        if (BR.versionCode == variableId) {
            setVersionCode((java.lang.String) variable);
        }
        else {
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionCode(@Nullable java.lang.String VersionCode) {
        this.mVersionCode = VersionCode;
        synchronized(this) {
            // OR keeps any bit already pending from invalidateAll, so one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.versionCode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside one lock. A setter that runs after this point
        // sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionCode = mVersionCode;
        java.lang.String versionText = null;

        // Java string concatenation turns a null versionCode into "Version null", and a value of
        // "2.1" into "Version 2.1".
        if ((dirtyFlags & 0x3L) != 0) {

                // read "Version " + versionCode
                versionText = ("Version ") + (versionCode);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, versionText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionCode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
