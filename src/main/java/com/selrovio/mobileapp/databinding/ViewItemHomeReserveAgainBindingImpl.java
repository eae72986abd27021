/*
 * Binds one boolean, isImageStringEmpty, to the visibility of the ivEvenPicture image in the
 * reserve-again item layout, using the view references held by ViewItemHomeReserveAgainBinding.
 * The public constructor resolves the view tree into an array of 11 slots, passes the typed views
 * to the superclass, and schedules a first full bind through invalidateAll. The setter and
 * invalidateAll mark bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views they cover.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

@SuppressWarnings("unchecked")
public class ViewItemHomeReserveAgainBindingImpl extends ViewItemHomeReserveAgainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 and 1 have no entry here, so
        // mapBindings finds the root container and ivEvenPicture by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_reserve_again, 2);
        sViewsWithIds.put(R.id.user_activity_layout, 3);
        sViewsWithIds.put(R.id.shimmer_view_container, 4);
        sViewsWithIds.put(R.id.thumbnail, 5);
        sViewsWithIds.put(R.id.iv_evenContent, 6);
        sViewsWithIds.put(R.id.tv_eventName, 7);
        sViewsWithIds.put(R.id.tv_eventNameValue, 8);
        sViewsWithIds.put(R.id.event_data_time, 9);
        sViewsWithIds.put(R.id.primary_color_vertical_bar, 10);
    }

    public ViewItemHomeReserveAgainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indices 0 to 10, which matches the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewItemHomeReserveAgainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tags that let mapping find these two views, since the views are now held in
        // fields.
        this.ivEvenPicture.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point. This call
        // replaces that with just the rebind-everything bit, so the first executeBindings applies
        // every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout. A null value for id 141 throws NullPointerException when the Boolean is unboxed.
        if (141 == variableId) {
            setIsImageStringEmpty((Boolean) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs while views are being
        // updated sets its bit again, so it gets a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isImageStringEmpty = mIsImageStringEmpty;
        int androidxDatabindingViewDataBindingSafeUnboxIsImageStringEmpty = 0;

        // 0x3 covers the isImageStringEmpty bit and the rebind-everything bit. Example: after
        // setIsImageStringEmpty(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and the image is
        // set to GONE; a value of false gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isImageStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            androidxDatabindingViewDataBindingSafeUnboxIsImageStringEmpty = isImageStringEmpty ? View.GONE : View.VISIBLE;
        }
        // Checks the same mask as the computation above, so the image is written only in a pass
        // where its visibility was computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivEvenPicture.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsImageStringEmpty);
        }
    }
    // bit 0x1: isImageStringEmpty changed, bit 0x2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
