/*
 * Drives three visibilities in the whats-happening item from the two flags declared by
 * ViewItemHomeWhatsHappeningBinding. When isImageStringEmpty is true it hides the picture
 * container and shows the view-more text, and when false it does the reverse. When
 * isVideoStringEmpty is true it hides the video icon. The constructor maps the view tree into 13
 * slots, passes the typed views up, keeps the root container itself, and schedules a full bind.
 * Each setter sets its own dirty bit under a lock and requests a rebind, and executeBindings
 * applies only the groups whose bits, or the rebind-everything bit, are set.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

@SuppressWarnings("unchecked")
public class ViewItemHomeWhatsHappeningBindingImpl extends ViewItemHomeWhatsHappeningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 4 to 12. Slots 0 to 3 (root, ivEvenPictureLayout, videoViewIcon and
        // eventViewMore) have no id entry and are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_announcements, 4);
        sViewsWithIds.put(R.id.user_activity_layout, 5);
        sViewsWithIds.put(R.id.iv_evenPicture, 6);
        sViewsWithIds.put(R.id.shimmer_view_container, 7);
        sViewsWithIds.put(R.id.thumbnail, 8);
        sViewsWithIds.put(R.id.iv_evenContent, 9);
        sViewsWithIds.put(R.id.tv_eventTitle, 10);
        sViewsWithIds.put(R.id.tv_eventContent, 11);
        sViewsWithIds.put(R.id.event_data_time, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemHomeWhatsHappeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewItemHomeWhatsHappeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.eventViewMore.setTag(null);
        this.ivEvenPictureLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoViewIcon.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single rebind-everything bit 0x4, so the
        // first executeBindings sets all three visibilities.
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
        boolean variableSet = true;
        // Unknown ids return false. A null value for either known id throws NullPointerException
        // when it is unboxed.
        if (141 == variableId) {
            setIsImageStringEmpty((Boolean) variable);
        }
        else if (198 == variableId) {
            setIsVideoStringEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsImageStringEmpty(boolean IsImageStringEmpty) {
        this.mIsImageStringEmpty = IsImageStringEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setIsVideoStringEmpty(boolean IsVideoStringEmpty) {
        this.mIsVideoStringEmpty = IsVideoStringEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A setter that runs while views are
        // updating sets its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isImageStringEmpty = mIsImageStringEmpty;
        boolean isVideoStringEmpty = mIsVideoStringEmpty;
        int androidxDatabindingViewDataBindingSafeUnboxIsImageStringEmpty = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsImageStringEmptyViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsVideoStringEmptyViewVISIBLEViewGONE = 0;

        // 0x5 is the image bit plus the rebind-everything bit. Example:
        // setIsImageStringEmpty(true) leaves 0x1, so eventViewMore becomes VISIBLE and
        // ivEvenPictureLayout becomes GONE. These two views always get opposite visibilities.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isImageStringEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            androidxDatabindingViewDataBindingSafeUnboxIsImageStringEmptyViewVISIBLEViewGONE = isImageStringEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            androidxDatabindingViewDataBindingSafeUnboxIsImageStringEmpty = isImageStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x6 is the video bit plus the rebind-everything bit. Example: after only
        // setIsVideoStringEmpty(false) the flags are 0x2. Since 0x2 & 0x5 is zero, the image views
        // are left alone, and since 0x2 & 0x6 is nonzero, videoViewIcon becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (isVideoStringEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            androidxDatabindingViewDataBindingSafeUnboxIsVideoStringEmptyViewVISIBLEViewGONE = isVideoStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Uses the same masks as the computations above, so a view is written only in a pass where
        // its value was computed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.eventViewMore.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsImageStringEmptyViewVISIBLEViewGONE);
            this.ivEvenPictureLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsImageStringEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.videoViewIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsVideoStringEmptyViewVISIBLEViewGONE);
        }
    }
    // bit 0x1: isImageStringEmpty, bit 0x2: isVideoStringEmpty, bit 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
