/*
 * Maps fragment_package_list_details into a ten-slot array. It keeps the root RelativeLayout (slot
 * 0) and a LinearLayout (slot 1) in private fields, and hands the eight views that have ids (slots
 * 2 to 9) to the superclass. setVariable routes two variable ids to setters that store the values,
 * and executeBindings takes and clears mDirtyFlags under the object's monitor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPackageListDetailsBindingImpl extends FragmentPackageListDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 have no id entry here, so mapBindings fills them from the views' tags.
        sViewsWithIds.put(R.id.detailLayout, 2);
        sViewsWithIds.put(R.id.lessionType, 3);
        sViewsWithIds.put(R.id.packageName, 4);
        sViewsWithIds.put(R.id.sessions, 5);
        sViewsWithIds.put(R.id.memberPrice, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.txtAboutPackage, 8);
        sViewsWithIds.put(R.id.btnBuy, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPackageListDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPackageListDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btnBuy comes from slot 9, detailLayout from 2,
        // divider from 7, lessionType from 3, memberPrice from 6, packageName from 4, sessions
        // from 5 and txtAboutPackage from 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // These two views have no public field in the superclass, so they are held here and their
        // tags cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids leave this false, so callers can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // variable ids of shouldShowbuybtn and user
        if (131 == variableId) {
            // The Boolean is unboxed for the primitive parameter, so a null variable throws
            // NullPointerException.
            setShouldShowbuybtn((Boolean) variable);
        }
        else if (201 == variableId) {
            setUser((com.selrovio.mobileapp.data.response.PackageListDetailResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowbuybtn(boolean ShouldShowbuybtn) {
        // Stores the value that getShouldShowbuybtn in the superclass returns.
        this.mShouldShowbuybtn = ShouldShowbuybtn;
    }

    @Override
    public void setUser(@Nullable com.selrovio.mobileapp.data.response.PackageListDetailResponse.DataBean User) {
        this.mUser = User;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits start set, and the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
