/*
 * Concrete binding that turns the seven bindable values into text on six text views of
 * dialog_confirm_screen_total. Each setter stores its value, ORs its own bit into mDirtyFlags (0x1
 * up to 0x40), notifies property observers and requests a rebind; bit 0x80 marks a full
 * invalidation. executeBindings snapshots and clears the flags under the lock, then rewrites only
 * the views whose mask overlaps that snapshot. Several setter calls before one frame therefore
 * produce a single update pass. Four of the bound text views are held in private mboundView
 * fields, and the rest come through the superclass.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

public class DialogConfirmScreenTotalBindingImpl extends DialogConfirmScreenTotalBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 7 because slots 0 to 6 hold the root and the six expression-bound
        // views, which mapBindings finds by binding tags instead of ids.
        sViewsWithIds.put(R.id.iv_total_cross, 7);
        sViewsWithIds.put(R.id.tv_heading_confirmation, 8);
        sViewsWithIds.put(R.id.rl_class_name, 9);
        sViewsWithIds.put(R.id.rl_guest_fee, 10);
        sViewsWithIds.put(R.id.rl_tax, 11);
        sViewsWithIds.put(R.id.tv_tax, 12);
        sViewsWithIds.put(R.id.tv_total, 13);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * These four views receive bound text but are not exposed by the superclass, so only this
     * class can reach them.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public DialogConfirmScreenTotalBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Fourteen slots: the root, six tagged views and seven id-mapped views, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogConfirmScreenTotalBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[7], (android.widget.RelativeLayout) bindings[9], (android.widget.RelativeLayout) bindings[10], (android.widget.RelativeLayout) bindings[11], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.RelativeLayout) bindings[0]);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each tag is cleared once mapBindings has read it, so the layout markers do not stay on
        // the views.
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewSpotsTitle.setTag(null);
        this.tvClassesName.setTag(null);
        this.usersBottomSheet.setTag(null);
        setRootTag(root);
        // Invalidate to check for pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 sits above all seven setter bits and is part of every mask in executeBindings,
            // so a full invalidation rewrites all six views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts without a type check, so a value of the wrong type for its id throws
        // ClassCastException; an unknown id changes nothing and returns false.
        if (35 == variableId) {
            setTotalNoOfGuest((String) variable);
        }
        else if (186 == variableId) {
            setTotal((String) variable);
        }
        else if (68 == variableId) {
            setTotalNoOfMember((String) variable);
        }
        else if (42 == variableId) {
            setTotalGuestPrice((String) variable);
        }
        else if (121 == variableId) {
            setClassInfo((ClassInfo) variable);
        }
        else if (173 == variableId) {
            setTax((String) variable);
        }
        else if (48 == variableId) {
            setTotalMemberPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalNoOfGuest(@Nullable String TotalNoOfGuest) {
        this.mTotalNoOfGuest = TotalNoOfGuest;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x81, so a change to the guest count rewrites only
            // textViewSpotsTitle.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified right away, while the view update waits for the
        // scheduled rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x82, which rewrites mboundView6 only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setTotalNoOfMember(@Nullable String TotalNoOfMember) {
        this.mTotalNoOfMember = TotalNoOfMember;
        synchronized(this) {
            // Bit 0x4 shares mask 0x94 with the ClassInfo bit, because both values build the same
            // class-name text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setTotalGuestPrice(@Nullable String TotalGuestPrice) {
        this.mTotalGuestPrice = TotalGuestPrice;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x88, which rewrites mboundView4.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setClassInfo(@Nullable ClassInfo ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            // Bit 0x10 is the other half of mask 0x94, so a new ClassInfo rebuilds the class-name
            // text with the current member count.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setTax(@Nullable String Tax) {
        this.mTax = Tax;
        synchronized(this) {
            // Bit 0x20 feeds mask 0xa0, which rewrites mboundView5.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void setTotalMemberPrice(@Nullable String TotalMemberPrice) {
        this.mTotalMemberPrice = TotalMemberPrice;
        synchronized(this) {
            // Bit 0x40 feeds mask 0xc0, which rewrites mboundView2.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTotalNoOfGuestTextViewSpotsTitleAndroidStringGuestFeeMTotalNoOfGuest = null;
        java.lang.String totalNoOfGuest = mTotalNoOfGuest;
        java.lang.String total = mTotal;
        java.lang.String totalNoOfMember = mTotalNoOfMember;
        java.lang.String totalGuestPrice = mTotalGuestPrice;
        com.selrovio.mobileapp.data.ClassInfo classInfo = mClassInfo;
        java.lang.String tax = mTax;
        java.lang.String totalMemberPrice = mTotalMemberPrice;
        java.lang.String MClassInfoGetClassNameMTotalNoOfMember = null;

        if ((dirtyFlags & 0x81L) != 0) {
            // String concatenation adds no separator and turns null into the text null. For
            // example, a count of "3" gives the guest_fee resource text followed immediately by 3.
            mTotalNoOfGuestTextViewSpotsTitleAndroidStringGuestFeeMTotalNoOfGuest = textViewSpotsTitle.getResources().getString(R.string.guest_fee) + mTotalNoOfGuest;
        }
        if ((dirtyFlags & 0x94L) != 0) {
                // When classInfo is null the name stays null, and the concatenation below then
                // starts with the text null.
                if (classInfo != null) {
                    // read classInfo.getClassName()
                    MClassInfoGetClassNameMTotalNoOfMember = classInfo.getClassName();
                }
                // Example: a class name of "Yoga" and a member count of "2" give "Yoga2". A
                // snapshot of only 0x4 still rebuilds the whole string using the current
                // ClassInfo.
                MClassInfoGetClassNameMTotalNoOfMember = MClassInfoGetClassNameMTotalNoOfMember + mTotalNoOfMember;
        }
        // The same mask is checked again here, because the computed values are applied only after
        // every value above has been worked out.
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpotsTitle, mTotalNoOfGuestTextViewSpotsTitleAndroidStringGuestFeeMTotalNoOfGuest);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassesName, MClassInfoGetClassNameMTotalNoOfMember);
        }
        // Example: if setTotalMemberPrice was the only call since the last pass, the snapshot is
        // 0x40, and this is the only check that matches.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalMemberPrice);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, totalGuestPrice);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tax);
        }
        // After the constructor's invalidateAll the snapshot is 0x80, so this check and all five
        // above it match and every view is written once.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, total);
        }
    }
}
