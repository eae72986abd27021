/*
 * Binds one row of a location list, turning three inputs into text, visibility, padding and
 * margins on the row's views. The inputs are a location, whether the capacity counter shows, and
 * whether the row comes from the locations icon. Each setter stores its input, sets one dirty bit
 * and schedules a rebind. executeBindings later takes and clears the bits under the lock and
 * recomputes only the groups whose mask matches. The constructor maps all 17 views and calls
 * invalidateAll, so the first pass fills every view even if no setter has run.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class LocationsRecyclerViewItemBindingImpl extends LocationsRecyclerViewItemBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7–16 of the bindings array. Slots 0–6 are the views carrying binding
     * expressions, which mapBindings finds through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the bindings[] index cast in the private constructor;
        // for example, slot 11 becomes the first ImageView argument.
        sViewsWithIds.put(R.id.relativeLayoutDeleteContainer, 7);
        sViewsWithIds.put(R.id.linearLayoutItemContainer, 8);
        sViewsWithIds.put(R.id.locationsListRow_image, 9);
        sViewsWithIds.put(R.id.titleContainer, 10);
        sViewsWithIds.put(R.id.imageViewSmallStar, 11);
        sViewsWithIds.put(R.id.locationsListRow_phone, 12);
        sViewsWithIds.put(R.id.iv_phone, 13);
        sViewsWithIds.put(R.id.locationsListRowIcon, 14);
        sViewsWithIds.put(R.id.locationsIcon, 15);
        sViewsWithIds.put(R.id.locationsListRow_divider, 16);
    }

    /**
     * mapBindings walks the view tree into an array of 17 slots (indexes 0–16), and the private
     * constructor passes that array on to the superclass.
     */
    public LocationsRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LocationsRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base class constructor's parameter order; a swapped
        // index would fail the cast or put a view in the wrong field. bindings[0] is the
        // SwipeLayout root, and bindings[2] through bindings[6] are the expression-bound views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags these views carried in the layout, now that they are mapped to
        // fields.
        this.locationsListRowAddress1.setTag(null);
        this.locationsListRowAddress2.setTag(null);
        this.locationsListRowContainer.setTag(null);
        this.locationsListRowDividerSchedule.setTag(null);
        this.locationsListRowTitle.setTag(null);
        this.swipeLayout.setTag(null);
        this.viewClubCapacity.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets every group dirty so the first executeBindings fills all views with the initial
        // input values.
        invalidateAll();
    }

    /**
     * 0x8 is the full-rebind bit, and every mask in executeBindings (0xa, 0xc, 0x9, 0xd) contains
     * it, so all four groups recompute. Assigning it rather than OR-ing is enough because it
     * already covers every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True between any setter or invalidateAll and the next executeBindings, which zeroes the
     * flags. The read is locked to match the locked writes.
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
     * Routes a variable id to its setter and returns false for an id it does not know. Ids 149 and
     * 166 unbox the Object to boolean, so null throws NullPointerException and a non-Boolean
     * throws ClassCastException. Id 91 accepts null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (149 == variableId) {
            setShouldShowCapacityCounter((boolean) variable);
        }
        else if (91 == variableId) {
            setLocation((com.selrovio.mobileapp.data.location.Location) variable);
        }
        else if (166 == variableId) {
            setIsFromLocationsIcon((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns only the groups masked by 0x9 and 0xd: capacity view padding and margin, and
     * container bottom padding. notifyPropertyChanged(149) informs registered listeners, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setShouldShowCapacityCounter(boolean ShouldShowCapacityCounter) {
        this.mShouldShowCapacityCounter = ShouldShowCapacityCounter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable com.selrovio.mobileapp.data.location.Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the schedule divider visibility (mask 0xc). Together with the capacity flag
     * it also drives the container bottom padding (mask 0xd).
     */
    @Override
    public void setIsFromLocationsIcon(boolean IsFromLocationsIcon) {
        this.mIsFromLocationsIcon = IsFromLocationsIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so a field change never schedules
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every value first from the snapshot of inputs, then writes to views. Each write
     * block uses the same mask as its computing block, so a view is touched only when its value
     * was recomputed, and default locals from skipped groups are never applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so every calculation below sees the same values.
        boolean shouldShowCapacityCounter = mShouldShowCapacityCounter;
        com.selrovio.mobileapp.data.location.Location location = mLocation;
        boolean isFromLocationsIcon = mIsFromLocationsIcon;
        int locationsListRowDividerScheduleVisibility = 0;
        java.lang.String locationLocationAddress1 = null;
        boolean locationAddress1IsEmpty = false;
        java.lang.String locationsListRowTitleLocationTitle = null;
        float capacityMargin = 0f;
        float locationsListRowAddress2TopMarginValue = 0f;
        int locationsListRowTitleVisibility = 0;
        int locationsListRowAddress2Visibility = 0;
        float capacityPaddingValue = 0f;
        java.lang.String locationLocationAddress2 = null;
        int locationsListRowAddress1Visibility = 0;
        boolean containerHasBottomPadding = false;
        float locationsListRowContainerPaddingBottomValueBottom = 0f;
        boolean locationAddress2IsEmpty = false;
        boolean locationTitleIsEmpty = false;

        // Text group, for bit 0x2 or 0x8. After only setLocation, dirtyFlags is 0x2: 0x2 & 0xa is
        // nonzero, but 0x2 & 0xc, 0x2 & 0x9 and 0x2 & 0xd are all zero, so only title and address
        // views change.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null location the three strings stay null and still go through
                // TextUtil.isEmpty and setText below.
                if (location != null) {
                    // read location.address1
                    locationLocationAddress1 = location.getAddress1();
                    // read location.title
                    locationsListRowTitleLocationTitle = location.getTitle();
                    // read location.address2
                    locationLocationAddress2 = location.getAddress2();
                }
            // read TextUtil.isEmpty(location.address1)
            locationAddress1IsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(locationLocationAddress1);
            // read TextUtil.isEmpty(location.title)
            locationTitleIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(locationsListRowTitleLocationTitle);
            // read TextUtil.isEmpty(location.address2)
            locationAddress2IsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(locationLocationAddress2);
            if((dirtyFlags & 0xaL) != 0) {
                if(locationAddress1IsEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(locationTitleIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(locationAddress2IsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read TextUtil.isEmpty(location.address1) ? View.GONE : View.VISIBLE
                locationsListRowAddress1Visibility = ((locationAddress1IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtil.isEmpty(location.address1) ? locationsListRowAddress2.getResources().getDimension(R.dimen.dp_8) : locationsListRowAddress2.getResources().getDimension(R.dimen.dp_2)
                locationsListRowAddress2TopMarginValue = ((locationAddress1IsEmpty) ? (locationsListRowAddress2.getResources().getDimension(R.dimen.dp_8)) : (locationsListRowAddress2.getResources().getDimension(R.dimen.dp_2)));
                // read TextUtil.isEmpty(location.title) ? View.GONE : View.VISIBLE
                locationsListRowTitleVisibility = ((locationTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtil.isEmpty(location.address2) ? View.GONE : View.VISIBLE
                locationsListRowAddress2Visibility = ((locationAddress2IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Divider group, for bit 0x4 or 0x8. The schedule divider is GONE when the row comes from
        // the locations icon and VISIBLE otherwise.
        if ((dirtyFlags & 0xcL) != 0) {

            if((dirtyFlags & 0xcL) != 0) {
                if(isFromLocationsIcon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isFromLocationsIcon ? View.GONE : View.VISIBLE
                locationsListRowDividerScheduleVisibility = ((isFromLocationsIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Capacity group, for bit 0x1 or 0x8. With the counter shown, viewClubCapacity gets dp_5
        // padding top and bottom and a dp_10 bottom margin; with it hidden, all three use dp_0.
        // getDimension returns pixels for the current density.
        if ((dirtyFlags & 0x9L) != 0) {

            if((dirtyFlags & 0x9L) != 0) {
                if(shouldShowCapacityCounter) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read shouldShowCapacityCounter ? viewClubCapacity.getResources().getDimension(R.dimen.dp_5) : viewClubCapacity.getResources().getDimension(R.dimen.dp_0)
                capacityPaddingValue = ((shouldShowCapacityCounter) ? (viewClubCapacity.getResources().getDimension(R.dimen.dp_5)) : (viewClubCapacity.getResources().getDimension(R.dimen.dp_0)));




                // read shouldShowCapacityCounter ? viewClubCapacity.getResources().getDimension(R.dimen.dp_10) : viewClubCapacity.getResources().getDimension(R.dimen.dp_0)
                capacityMargin = ((shouldShowCapacityCounter) ? (viewClubCapacity.getResources().getDimension(R.dimen.dp_10)) : (viewClubCapacity.getResources().getDimension(R.dimen.dp_0)));
        }
        // Uses both booleans, hence mask 0xd (0x1 | 0x4 | 0x8). Counter hidden and row from icon
        // gives true & true, so dp_10 bottom padding. Counter shown gives false, so dp_0. The
        // non-short-circuit & gives the same result as && for plain booleans.
        if ((dirtyFlags & 0xdL) != 0) {

                // read !shouldShowCapacityCounter & isFromLocationsIcon
                containerHasBottomPadding = !shouldShowCapacityCounter & isFromLocationsIcon;
            if((dirtyFlags & 0xdL) != 0) {
                if(containerHasBottomPadding) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (!shouldShowCapacityCounter & isFromLocationsIcon) ? locationsListRowContainer.getResources().getDimension(R.dimen.dp_10) : locationsListRowContainer.getResources().getDimension(R.dimen.dp_0)
                locationsListRowContainerPaddingBottomValueBottom = ((containerHasBottomPadding) ? (locationsListRowContainer.getResources().getDimension(R.dimen.dp_10)) : (locationsListRowContainer.getResources().getDimension(R.dimen.dp_0)));
        }
        // Address2 gets a dp_8 top margin when address1 is empty and GONE, and dp_2 when address1
        // shows. Visibility is set beside each setText so an empty field hides its view instead of
        // leaving a blank line.
        if ((dirtyFlags & 0xaL) != 0) {

            this.locationsListRowAddress1.setVisibility(locationsListRowAddress1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationsListRowAddress1, locationLocationAddress1);
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setTopMargin(this.locationsListRowAddress2, locationsListRowAddress2TopMarginValue);
            this.locationsListRowAddress2.setVisibility(locationsListRowAddress2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationsListRowAddress2, locationLocationAddress2);
            this.locationsListRowTitle.setVisibility(locationsListRowTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationsListRowTitle, locationsListRowTitleLocationTitle);
        }
        // Bottom padding of the row container, computed from both booleans in the 0xd group.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.locationsListRowContainer, locationsListRowContainerPaddingBottomValueBottom);
        }
        // Only the divider depends on isFromLocationsIcon alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.locationsListRowDividerSchedule.setVisibility(locationsListRowDividerScheduleVisibility);
        }
        // The same capacityPaddingValue goes to top and bottom padding, so the capacity view's
        // padding stays symmetric.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.viewClubCapacity, capacityPaddingValue);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.viewClubCapacity, capacityPaddingValue);
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setBottomMargin(this.viewClubCapacity, capacityMargin);
        }
    }
    // dirty bits: 0x1 shouldShowCapacityCounter, 0x2 location, 0x4 isFromLocationsIcon, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
