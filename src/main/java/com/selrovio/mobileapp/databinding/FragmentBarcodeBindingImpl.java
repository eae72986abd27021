/*
 * Binds the barcode fragment's layout to three values: a full name, an email and whether an access
 * code exists. Each setter stores its value, sets one bit in a dirty mask guarded by the object's
 * lock and requests a rebind. executeBindings later takes and clears that mask and updates only
 * the views whose bits are set. The constructor maps the layout's views into a ten-slot array,
 * hands them to the parent binding and marks everything dirty, so the first pass fills every view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentBarcodeBindingImpl extends FragmentBarcodeBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 9 of the bindings array; slots 0 to 5 hold the other views that
     * mapBindings collects from the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.viewHole, 7);
        sViewsWithIds.put(R.id.imageViewUser, 8);
        sViewsWithIds.put(R.id.relativeLayoutBarcodeContainer, 9);
    }
    /**
     * The root RelativeLayout from slot 0, kept here because the superclass constructor is not
     * given it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, one more than the highest slot index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle; the casts must follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clears the tag on each view this class writes to, then registers the binding on root.
        this.barcodeNumber.setTag(null);
        this.imageViewBarcode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBarcodeNoCode.setTag(null);
        this.textViewBarcodeOwnerEmail.setTag(null);
        this.textViewBarcodeOwnerName.setTag(null);
        setRootTag(root);
        // Sets only flag 3, which every check in executeBindings includes (0xc, 0xa, 0x9), so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 3 alone already covers every field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by numeric variable id to the matching setter; an unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (85 == variableId) {
            setFullName((String) variable);
        }
        else if (27 == variableId) {
            setEmail((String) variable);
        }
        else if (137 == variableId) {
            setHasAccessCode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFullName(@Nullable String FullName) {
        // The value is stored before its bit is set, so any pass that sees the bit reads the new
        // value; then observers of id 85 are notified and a rebind is scheduled.
        this.mFullName = FullName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setHasAccessCode(boolean HasAccessCode) {
        this.mHasAccessCode = HasAccessCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter running during this pass sets
        // its bit again and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fullName = mFullName;
        java.lang.String email = mEmail;
        boolean hasAccessCode = mHasAccessCode;
        int textViewBarcodeNoCodeAndroidVisibilityHasAccessCodeViewINVISIBLEViewVISIBLE = 0;
        int barcodeNumberAndroidVisibilityHasAccessCodeViewVISIBLEViewINVISIBLE = 0;

        // 0xc is flag 2 or flag 3. For example, hasAccessCode true gives barcodeNumber and
        // imageViewBarcode VISIBLE and textViewBarcodeNoCode INVISIBLE. INVISIBLE keeps the view's
        // layout space.
        if ((dirtyFlags & 0xcL) != 0) {
            // read hasAccessCode ? View.INVISIBLE : View.VISIBLE
            textViewBarcodeNoCodeAndroidVisibilityHasAccessCodeViewINVISIBLEViewVISIBLE = ((hasAccessCode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0xcL) != 0) {
                if(hasAccessCode) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read hasAccessCode ? View.VISIBLE : View.INVISIBLE
            barcodeNumberAndroidVisibilityHasAccessCodeViewVISIBLEViewINVISIBLE = ((hasAccessCode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.barcodeNumber.setVisibility(barcodeNumberAndroidVisibilityHasAccessCodeViewVISIBLEViewINVISIBLE);
            this.imageViewBarcode.setVisibility(barcodeNumberAndroidVisibilityHasAccessCodeViewVISIBLEViewINVISIBLE);
            this.textViewBarcodeNoCode.setVisibility(textViewBarcodeNoCodeAndroidVisibilityHasAccessCodeViewINVISIBLEViewVISIBLE);
        }
        // 0xa is flag 1 or flag 3. After only setEmail the mask is 0x2, which passes here but
        // fails 0xc and 0x9 (0x2 & 0xc = 0), so only the email text is written.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBarcodeOwnerEmail, email);
        }
        // 0x9 is flag 0 or flag 3, set by setFullName or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBarcodeOwnerName, fullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullName
        flag 1 (0x2L): email
        flag 2 (0x4L): hasAccessCode
        flag 3 (0x8L): null
    flag mapping end*/
}
