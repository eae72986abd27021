/*
 * Keeps a toolbar layout's icon, progress and cancel views shown or hidden from boolean variables.
 * Each flag setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits under the object's lock. It then calls
 * setVisibility only on views whose own bit, or the 0x100 bit set by invalidateAll, is present.
 * setVariable routes numeric variable ids to the same setters, and the constructor ends with
 * invalidateAll so the first pass applies every view's state.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewToolbarBindingImpl extends ViewToolbarBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 12 of the bindings array; the slots below 8 are filled by
     * mapBindings from the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.global_toolbar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.textViewTitle, 10);
        sViewsWithIds.put(R.id.notification_badge, 11);
        sViewsWithIds.put(R.id.toolbar_view, 12);
    }

    /**
     * Builds the bindings array with 13 slots, indexes 0 to 12, from the root view, then hands it
     * to the private constructor, which casts each slot to its view type.
     */
    public ViewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so slot 8 becomes the
        // CoordinatorLayout and slot 0, the root, becomes the ConstraintLayout. The 0 is the count
        // of observable local fields; none are registered here, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // The eight views found by tag have that tag cleared once mapped; the views in slots 8 to
        // 12, found by id, are left as they are.
        this.ivFavHeart.setTag(null);
        this.ivHomeButton.setTag(null);
        this.ivRightmost1.setTag(null);
        this.ivRightmost2.setTag(null);
        this.ivShare.setTag(null);
        this.progressBar.setTag(null);
        this.relativeLayoutToolbarContainer.setTag(null);
        this.tvCancel.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later look the binding up
        // from that view.
        setRootTag(root);
        // Ending with a full invalidation schedules the first executeBindings, which, with every
        // boolean still false, sets all seven views to GONE.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x100, the bit that every mask in executeBindings
     * includes, so the next pass reapplies every view's visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including the -1 start value before the constructor's
     * invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to the matching setter and returns false for ids this
     * layout does not declare. Each cast unboxes to boolean, so a null value throws
     * NullPointerException and a non-Boolean throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setIsShowToolbarIcon5((boolean) variable);
        }
        else if (62 == variableId) {
            setIsVisible((boolean) variable);
        }
        else if (98 == variableId) {
            setIsShowToolbarIcon3((boolean) variable);
        }
        else if (96 == variableId) {
            setIsShowToolbarIcon4((boolean) variable);
        }
        else if (101 == variableId) {
            setIsShowToolbarIcon1((boolean) variable);
        }
        else if (150 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (100 == variableId) {
            setIsShowToolbarIcon2((boolean) variable);
        }
        else if (28 == variableId) {
            setIsCancelVisible((boolean) variable);
        }
        else {
            // Unknown ids leave every field untouched; the caller learns this only from the false
            // result.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1 under the lock, notifies listeners of property id 87, then
     * requests a rebind; the other flag setters below follow the same steps with their own bit and
     * id.
     */
    @Override
    public void setIsShowToolbarIcon5(boolean IsShowToolbarIcon5) {
        this.mIsShowToolbarIcon5 = IsShowToolbarIcon5;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
    }
    @Override
    public void setIsShowToolbarIcon3(boolean IsShowToolbarIcon3) {
        this.mIsShowToolbarIcon3 = IsShowToolbarIcon3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setIsShowToolbarIcon4(boolean IsShowToolbarIcon4) {
        this.mIsShowToolbarIcon4 = IsShowToolbarIcon4;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setIsShowToolbarIcon1(boolean IsShowToolbarIcon1) {
        this.mIsShowToolbarIcon1 = IsShowToolbarIcon1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setIsShowToolbarIcon2(boolean IsShowToolbarIcon2) {
        this.mIsShowToolbarIcon2 = IsShowToolbarIcon2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setIsCancelVisible(boolean IsCancelVisible) {
        this.mIsCancelVisible = IsCancelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks a view dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty flags inside the lock, so a setter that runs during this pass
     * either lands before the copy or leaves its bit for the next pass. The fields themselves are
     * read outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view has its own mask, the setter's bit ORed with 0x100. Example: after only
        // setIsShowToolbarIcon3(true), the copy is 0x4; 0x4 & 0x104 is nonzero, so ivRightmost1
        // becomes VISIBLE, while 0x4 & 0x101 is zero, so ivFavHeart keeps its current visibility.
        boolean isShowToolbarIcon5 = mIsShowToolbarIcon5;
        boolean isShowToolbarIcon3 = mIsShowToolbarIcon3;
        boolean isShowToolbarIcon4 = mIsShowToolbarIcon4;
        boolean isShowToolbarIcon1 = mIsShowToolbarIcon1;
        boolean isProgressVisible = mIsProgressVisible;
        boolean isShowToolbarIcon2 = mIsShowToolbarIcon2;
        boolean isCancelVisible = mIsCancelVisible;
        // A zero default is used only when its view's mask misses, and then that view is not
        // updated, so the 0 never reaches setVisibility.
        int mIvFavHeartAndroidVisibleGone = 0;
        int mIvHomeButtonAndroidVisibleGone = 0;
        int mIvRightmost1AndroidVisibleGone = 0;
        int mIvRightmost2AndroidVisibleGone = 0;
        int mIvShareAndroidVisibleGone = 0;
        int mProgressBarAndroidVisibleGone = 0;
        int mTvCancelAndroidVisibleGone = 0;

        // The bits ORed in here, 0x200 and upward, only mark which branch was taken in the local
        // copy; nothing later in this method tests them, and they never reach mDirtyFlags.
        if ((dirtyFlags & 0x101L) != 0) {
            if((dirtyFlags & 0x101L) != 0) {
                if(isShowToolbarIcon5) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read isShowToolbarIcon5 ? View.VISIBLE : View.GONE
                mIvFavHeartAndroidVisibleGone = ((isShowToolbarIcon5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if((dirtyFlags & 0x104L) != 0) {
                if(isShowToolbarIcon3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read isShowToolbarIcon3 ? View.VISIBLE : View.GONE
                mIvRightmost1AndroidVisibleGone = ((isShowToolbarIcon3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            if((dirtyFlags & 0x108L) != 0) {
                if(isShowToolbarIcon4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read isShowToolbarIcon4 ? View.VISIBLE : View.GONE
                mIvShareAndroidVisibleGone = ((isShowToolbarIcon4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Icon 1 drives ivHomeButton, while icons 3, 4, 2 and 5 drive ivRightmost1, ivShare,
        // ivRightmost2 and ivFavHeart respectively.
        if ((dirtyFlags & 0x110L) != 0) {
            if((dirtyFlags & 0x110L) != 0) {
                if(isShowToolbarIcon1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read isShowToolbarIcon1 ? View.VISIBLE : View.GONE
                mIvHomeButtonAndroidVisibleGone = ((isShowToolbarIcon1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if((dirtyFlags & 0x120L) != 0) {
                if(isProgressVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read isProgressVisible ? View.VISIBLE : View.GONE
                mProgressBarAndroidVisibleGone = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            if((dirtyFlags & 0x140L) != 0) {
                if(isShowToolbarIcon2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read isShowToolbarIcon2 ? View.VISIBLE : View.GONE
                mIvRightmost2AndroidVisibleGone = ((isShowToolbarIcon2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            if((dirtyFlags & 0x180L) != 0) {
                if(isCancelVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read isCancelVisible ? View.VISIBLE : View.GONE
                mTvCancelAndroidVisibleGone = ((isCancelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view updates repeat each mask from above, so a view changes only when its variable
        // was set or all views were invalidated.
        if ((dirtyFlags & 0x101L) != 0) {
            this.ivFavHeart.setVisibility(mIvFavHeartAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.ivHomeButton.setVisibility(mIvHomeButtonAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.ivRightmost1.setVisibility(mIvRightmost1AndroidVisibleGone);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.ivRightmost2.setVisibility(mIvRightmost2AndroidVisibleGone);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.ivShare.setVisibility(mIvShareAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // progressBar and tvCancel follow the same rule as the icons: true gives VISIBLE and
            // false gives GONE.
            this.progressBar.setVisibility(mProgressBarAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.tvCancel.setVisibility(mTvCancelAndroidVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
