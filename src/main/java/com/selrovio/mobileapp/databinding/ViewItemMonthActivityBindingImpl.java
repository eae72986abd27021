/*
 * Binds the date text and the expanded state of a month activity card to its views, on top of
 * ViewItemMonthActivityBinding. The constructor maps the view tree into four slots, keeps the date
 * TextView, and schedules a full bind. setDate and setIsExpanded set their own dirty bits under a
 * lock and request a rebind. executeBindings then writes the date into the text view and turns the
 * dropdown chevron to 180 degrees when expanded, or to 0 when collapsed.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

@SuppressWarnings("unchecked")
public class ViewItemMonthActivityBindingImpl extends ViewItemMonthActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only expandedActivities is found by id, at slot 3. Slots 0 to 2 (the card, the date text
        // and the chevron) are found by their tags.
        sViewsWithIds.put(R.id.expandedActivities, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewItemMonthActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemMonthActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.dropdownChevron.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.monthActivityCard.setTag(null);
        setRootTag(root);
        // Sets the single rebind-everything bit 0x10 in place of the all-ones initial value, so
        // the first pass sets both the text and the rotation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Dispatches by variable id and returns false for ids this layout does not use. A null
        // value for a Boolean id throws NullPointerException when it is unboxed.
        if (157 == variableId) {
            setDate((String) variable);
        }
        else if (84 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (99 == variableId) {
            setIsInit((Boolean) variable);
        }
        else if (120 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
    }
    @Override
    public void setIsInit(boolean IsInit) {
        this.mIsInit = IsInit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so changes made during binding
        // mark their bits again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        boolean isExpanded = mIsExpanded;
        int androidxDatabindingViewDataBindingSafeUnboxIsExpanded = 0;

        // 0x18 is the isExpanded bit plus the rebind-everything bit. Example: setIsExpanded(true)
        // leaves 0x8, and 0x8 & 0x18 is nonzero, so the rotation is 180. The date text is left
        // alone because 0x8 & 0x11 is zero.
        if ((dirtyFlags & 0x18L) != 0) {



                if (isExpanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            androidxDatabindingViewDataBindingSafeUnboxIsExpanded = isExpanded ? 180 : 0;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The rotation is applied only when the build SDK reports 11 or higher.
            if(getBuildSdkInt() >= 11) { this.dropdownChevron.setRotation(androidxDatabindingViewDataBindingSafeUnboxIsExpanded); }
        }
        // 0x11 is the date bit plus the rebind-everything bit, so the text is rewritten only when
        // setDate ran or everything was invalidated.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, date);
        }
    }
    // bit 0x1: date, 0x2: isEmpty, 0x4: isInit, 0x8: isExpanded, 0x10: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
