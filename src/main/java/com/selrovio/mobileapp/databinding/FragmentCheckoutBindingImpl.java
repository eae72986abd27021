/*
 * Implements the checkout binding: it locates the layout's views once, records which bindable
 * variables changed as bits in mDirtyFlags, and on each pass recomputes only the derived values
 * whose inputs are dirty before writing them to views. Setters set their bit and call
 * requestRebind, and the binding library later runs executeBindings, which snapshots and clears
 * the flags under the lock. Some results depend on several variables, such as the visibility of
 * the item list. Their blocks test combined masks like 0x38, which covers itemsCount,
 * isPaidByPackage and the all bit.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 through 32 of the bindings array. The lower slots 0 to 13 hold
     * views found by their layout tags, which is why the constructor clears those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutTopContainer, 14);
        sViewsWithIds.put(R.id.imageViewShevron, 15);
        sViewsWithIds.put(R.id.textViewDetailsStatus, 16);
        sViewsWithIds.put(R.id.itemsDivider, 17);
        sViewsWithIds.put(R.id.sliding_layout, 18);
        sViewsWithIds.put(R.id.linearLayoutSlidingCollapsed, 19);
        sViewsWithIds.put(R.id.paymentFragment, 20);
        sViewsWithIds.put(R.id.relativeLayoutSlidingExpanded, 21);
        sViewsWithIds.put(R.id.linearLayoutRecyclerContainer, 22);
        sViewsWithIds.put(R.id.expandableRecyclerViewCheckoutItems, 23);
        sViewsWithIds.put(R.id.recyclerViewDivider, 24);
        sViewsWithIds.put(R.id.linearLayoutTaxContainerExpandable, 25);
        sViewsWithIds.put(R.id.secretView, 26);
        sViewsWithIds.put(R.id.relativeLayoutExpandedContainer, 27);
        sViewsWithIds.put(R.id.sliderLine, 28);
        sViewsWithIds.put(R.id.buttonConfirm, 29);
        sViewsWithIds.put(R.id.linearLayoutCostContainer, 30);
        sViewsWithIds.put(R.id.linearLayoutTaxContainer, 31);
        sViewsWithIds.put(R.id.linearLayoutTotalContainer, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views that receive bound values but have no public field in the base class; the digits give
     * each one's slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * 33 is the size of the bindings array, one slot for each index from 0 to 32 read below.
     */
    public FragmentCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of its base-class field in the base constructor's argument
     * order. A view of a different type at a slot would throw ClassCastException here.
     */
    private FragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[20]
            , (com.selrovio.mobileapp.views.MaxHeightRecyclerView) bindings[5]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.view.View) bindings[28]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Only the tag-located views in slots 0 to 13 get their tag cleared after capture; views
        // found by id keep theirs.
        this.linearLayoutItemsContainer.setTag(null);
        this.linearLayoutRootContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewCheckoutItems.setTag(null);
        // Marks the root view with this binding, then invalidateAll schedules the first full pass
        // so every view starts with bound values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit, which every mask in executeBindings includes (0x21, 0x22,
                // 0x24, 0x28, 0x38), so the next pass rewrites every bound view. The assignment
                // replaces any bits already pending rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between a setter or invalidateAll and the next executeBindings, which resets
        // mDirtyFlags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a numeric variable id to its typed setter; an unknown id returns false and
        // changes nothing. The Boolean and Integer casts unbox, so null for ids 132, 1 or 90
        // throws NullPointerException. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (132 == variableId) {
            setIsWebViewShown((Boolean) variable);
        }
        else if (81 == variableId) {
            setCheckout((com.selrovio.mobileapp.data.Checkout) variable);
        }
        else if (170 == variableId) {
            setPackagePayment((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setItemsCount((Integer) variable);
        }
        else if (90 == variableId) {
            setIsPaidByPackage((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the property id, then request a rebind. Because the store comes before the
     * flag, a pass that clears the bit has already read the new value.
     */
    public void setIsWebViewShown(boolean IsWebViewShown) {
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setCheckout(@Nullable com.selrovio.mobileapp.data.Checkout Checkout) {
        this.mCheckout = Checkout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setPackagePayment(@Nullable String PackagePayment) {
        this.mPackagePayment = PackagePayment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    /**
     * Writing the same count again still sets the bit and rebinds, because there is no equality
     * check.
     */
    public void setItemsCount(int ItemsCount) {
        this.mItemsCount = ItemsCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setIsPaidByPackage(boolean IsPaidByPackage) {
        this.mIsPaidByPackage = IsPaidByPackage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * No observable objects are tracked (local field count 0), so there is no field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter running during this pass sets a fresh bit
        // for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so every block in this pass works from the same
        // values even if a setter changes a field meanwhile.
        boolean isWebViewShown = mIsWebViewShown;
        com.selrovio.mobileapp.data.Checkout checkout = mCheckout;
        java.lang.String packagePayment = mPackagePayment;
        int itemsCountValue = mItemsCount;
        boolean isPaidByPackage = mIsPaidByPackage;
        int isWebViewShownViewGONEViewVISIBLE = 0;
        java.lang.String subTotal = null;
        java.lang.String tax = null;
        java.lang.String total = null;
        boolean packagePaymentIsNull = false;
        java.lang.String packagePaymentConcat = null;
        int packagePaymentIsNullViewGONEViewVISIBLE = 0;
        boolean itemsCountIsEmpty = false;
        java.lang.String itemsCountText = null;
        boolean itemsCountEqualsOne = false;
        boolean itemsCountIsEmptyOrOne = false;
        boolean showRecycler = true;
        int recyclerVisibility = 0;
        int itemsContainerVisibility = 0;

        // Mask 0x21 covers isWebViewShown and the all bit. The root container is GONE while the
        // web view flag is true and VISIBLE otherwise.
        if ((dirtyFlags & 0x21L) != 0) {

                if((dirtyFlags & 0x21L) != 0) {
                    if(isWebViewShown) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read isWebViewShown ? View.GONE : View.VISIBLE
                isWebViewShownViewGONEViewVISIBLE = ((isWebViewShown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When checkout is null, subTotal, tax and total stay null and are passed as null text
        // below.
        if ((dirtyFlags & 0x22L) != 0) {

                if (checkout != null) {
                    // read checkout.subTotal
                    subTotal = checkout.getSubTotal();
                    // read checkout.tax
                    tax = checkout.getTax();
                    // read checkout.total
                    total = checkout.getTotal();
                }
        }
        // Example: packagePayment "12.00" gives the text "-12.00" and leaves both package rows
        // VISIBLE. Null yields the concatenated text "-null", while both rows are set to GONE.
        if ((dirtyFlags & 0x24L) != 0) {

                // read (packagePayment == null)
                packagePaymentIsNull = (packagePayment == null);
                // read ("-") + (packagePayment)
                packagePaymentConcat = ("-" + packagePayment);
            if((dirtyFlags & 0x24L) != 0) {
                if(packagePaymentIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (packagePayment == null) ? View.GONE : View.VISIBLE
                packagePaymentIsNullViewGONEViewVISIBLE = ((packagePaymentIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs for itemsCount, isPaidByPackage or the all bit (0x38), because showRecycler below
        // needs the zero test even when only isPaidByPackage changed.
        if ((dirtyFlags & 0x38L) != 0) {

                // read (itemsCount == 0)
                itemsCountIsEmpty = (itemsCountValue == 0);
            if((dirtyFlags & 0x38L) != 0) {
                if(itemsCountIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The formatted count text depends on itemsCount alone, so it uses the narrower 0x28
            // mask and is skipped when only isPaidByPackage changed.
            if ((dirtyFlags & 0x28L) != 0) {

                    // read @string/checkout_items_count
                    itemsCountText = mboundView3.getResources().getString(R.string.checkout_items_count, itemsCountValue);
            }
        }
        // 0x100 is set above only for a nonzero count, so the equality test runs only when the
        // zero test has not already decided the result.
        if ((dirtyFlags & 0x100L) != 0) {

                // read (itemsCount == 1)
                itemsCountEqualsOne = (itemsCountValue == 1);
        }
        // For a count of 0 the result is true without consulting itemsCountEqualsOne, which stays
        // false in that case.
        if ((dirtyFlags & 0x38L) != 0) {

                // read (itemsCount == 0) ? true : (itemsCount == 1)
                itemsCountIsEmptyOrOne = ((itemsCountIsEmpty) ? (true) : (itemsCountEqualsOne));
            if((dirtyFlags & 0x38L) != 0) {
                if(itemsCountIsEmptyOrOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // showRecycler is true for 0 or 1 items; for more items isPaidByPackage decides. Example:
        // count 3 with isPaidByPackage false gives recycler GONE and items container VISIBLE;
        // count 1 gives the reverse, whatever isPaidByPackage is.
        if ((dirtyFlags & 0x38L) != 0) {

                // read ((itemsCount == 0) ? true : (itemsCount == 1)) ? true : isPaidByPackage
                showRecycler = ((itemsCountIsEmptyOrOne) ? (true) : (isPaidByPackage));
            if((dirtyFlags & 0x38L) != 0) {
                if(showRecycler) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // The two visibilities are always opposite, so exactly one of the recycler and the
                // items container is shown.
                recyclerVisibility = ((showRecycler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemsContainerVisibility = ((showRecycler) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // View writes use the same masks as the computations above, so a view is only touched when
        // one of its inputs or the all bit is dirty.
        if ((dirtyFlags & 0x21L) != 0) {

            this.linearLayoutRootContainer.setVisibility(isWebViewShownViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // tax and total are each written to two text views, so both copies always show the
            // same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, tax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, total);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, total);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // mboundView11 and mboundView7 share one visibility, and mboundView12 and mboundView8
            // share one text.
            this.mboundView11.setVisibility(packagePaymentIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, packagePaymentConcat);
            this.mboundView7.setVisibility(packagePaymentIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, packagePaymentConcat);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Written only under mask 0x28, matching where itemsCountText was computed, so a pass
            // for isPaidByPackage alone never sets it to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemsCountText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.linearLayoutItemsContainer.setVisibility(itemsContainerVisibility);
            this.recyclerViewCheckoutItems.setVisibility(recyclerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWebViewShown
        flag 1 (0x2L): checkout
        flag 2 (0x4L): packagePayment
        flag 3 (0x8L): itemsCount
        flag 4 (0x10L): isPaidByPackage
        flag 5 (0x20L): all
        flag 6 (0x40L) / flag 7 (0x80L): (itemsCount == 0) ? true : (itemsCount == 1) is false / true
        flag 8 (0x100L) / flag 9 (0x200L): (itemsCount == 0) is false / true
        flag 10 (0x400L) / flag 11 (0x800L): (packagePayment == null) is false / true
        flags 12, 14 (0x1000L, 0x4000L) / flags 13, 15 (0x2000L, 0x8000L): recycler shown is false / true
        flag 16 (0x10000L) / flag 17 (0x20000L): isWebViewShown is false / true
    flag mapping end*/
}
