/*
 * Implements the account binding, which turns two booleans, progress shown and data empty, into
 * visibility for the progress bar, the list and the empty label. Each setter stores its value, ORs
 * a bit into mDirtyFlags under the object lock, notifies property listeners and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them and updates only the views
 * whose inputs changed. The invalidate bit 0x8 forces all three visibilities to be recomputed, and
 * the first pass after construction relies on it.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentActivityAccountBindingImpl extends FragmentActivityAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the timeline has no binding expression, so it is found by id and placed in slot 4,
        // after the slots the tagged views take.
        sViewsWithIds.put(R.id.datePickerTimeLine, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root layout at 0, the list at 1, the progress bar at 2, the
        // label at 3 and the timeline at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.timeline.WeekTimelineView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it is held in a field, and setRootTag
        // then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.textViewLabel.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate bit set, so the first executeBindings writes all three
        // visibilities from the default false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Routes a variable id to its typed setter and returns false for any other id. The cast
        // unboxes the value, so passing a null Boolean throws NullPointerException.
        if (63 == variableId) {
            setHasExpiredCard((java.lang.Boolean) variable);
        }
        else if (150 == variableId) {
            setIsProgressVisible((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setIsDataEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasExpiredCard(boolean HasExpiredCard) {
        this.mHasExpiredCard = HasExpiredCard;
    }
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        // The lock guards mDirtyFlags, which executeBindings copies and clears under the same
        // lock, so a bit set while a pass is running survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the property with this id changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setIsDataEmpty(boolean IsDataEmpty) {
        this.mIsDataEmpty = IsDataEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners hear about the change at once, but the views only change on the rebind
        // requested next.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // adds fresh bits and gets a rebind of its own, instead of having its bits erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields after the snapshot, so the views show the newest stored values even if
        // a setter ran in between.
        boolean isProgressVisible = mIsProgressVisible;
        boolean isDataEmpty = mIsDataEmpty;
        boolean isProgressHidden = false;
        boolean isDataPresent = false;
        boolean showEmptyLabel = false;
        boolean showList = false;
        int progressBarVisibility = 0;
        int recyclerViewVisibility = 0;
        int textViewLabelVisibility = 0;

        // 0xe is isProgressVisible (0x2), isDataEmpty (0x4) or invalidate (0x8), and any of these
        // means the label and list must be recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
                if((dirtyFlags & 0xaL) != 0) {
                    if(isProgressVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0xa is isProgressVisible or invalidate. If isDataEmpty is the only change, the
                // progress bar's visibility is not recomputed and the view is left as it was.
                if((dirtyFlags & 0xaL) != 0) {
                    // read isProgressVisible ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((isProgressVisible) ? (View.VISIBLE) : (View.GONE));
                }

                // read !isProgressVisible
                isProgressHidden = !isProgressVisible;
                // read !isDataEmpty
                isDataPresent = !isDataEmpty;

                if((dirtyFlags & 0xeL) != 0) {
                    if(isProgressHidden) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(isDataPresent) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // For example, when progress is hidden and data is empty, showEmptyLabel is true and
        // showList is false, so the label becomes VISIBLE and the list GONE. While progress is
        // visible both values are false, so only the progress bar shows.
        if ((dirtyFlags & 0xeL) != 0) {

                // read !isProgressVisible && isDataEmpty
                showEmptyLabel = ((isProgressHidden) ? (isDataEmpty) : (false));
                // read !isDataEmpty && !isProgressVisible
                showList = ((isDataPresent) ? (isProgressHidden) : (false));

                if((dirtyFlags & 0xeL) != 0) {
                    if(showEmptyLabel) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(showList) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // GONE is used rather than INVISIBLE, so a hidden label or list takes up no
                    // layout space.
                    textViewLabelVisibility = ((showEmptyLabel) ? (View.VISIBLE) : (View.GONE));
                    recyclerViewVisibility = ((showList) ? (View.VISIBLE) : (View.GONE));
        }

        // A view is written only when its inputs changed. After setIsDataEmpty alone (0x4), this
        // block is skipped but the next one runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The list and label always change together because both depend on both booleans.
        if ((dirtyFlags & 0xeL) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.textViewLabel.setVisibility(textViewLabelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isProgressVisible
        flag 2 (0x4L): isDataEmpty
        flag 3 (0x8L): null
    flag mapping end*/
}
