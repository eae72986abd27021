/*
 * Binds the user screen's layout to six variables: it finds the views once when built, keeps the
 * latest values in fields, and updates only the views whose inputs were marked changed.
 * setFullName, setIsFavoriteVisible, setHasAccessCode, setAccessCode and setIsMultiUsers each
 * store their value, set their own bit in mDirtyFlags under the object's lock, notify listeners
 * with the same id that setVariable dispatches on, and request a rebind; setUser only stores its
 * field. executeBindings later takes and clears those bits and applies only the view updates whose
 * masks they hit. Bit 0x40 stands for everything; invalidateAll sets it and the constructor calls
 * it, so the first pass fills every bound view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to bindings-array slot, filled once in the static block before any
     * instance is built.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 6 to 12 of the 13-slot array; slots 0 to 5 are the views
        // the constructor reads from the low indices, such as the root at 0 and the spinner at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutTopContainer, 6);
        sViewsWithIds.put(R.id.button_notification, 7);
        sViewsWithIds.put(R.id.notification_bell, 8);
        sViewsWithIds.put(R.id.notification_badge, 9);
        sViewsWithIds.put(R.id.imageViewBarcode, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.viewPagerFragments, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    @NonNull
    private final android.widget.RelativeLayout accessCodeLayout;

    /**
     * mapBindings walks the root's hierarchy and returns 13 views indexed by slot, which the
     * private constructor then unpacks.
     */
    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, so slots are passed out of order;
        // for example slot 1 becomes buttonFavorite and slot 8, mapped from
        // R.id.notification_bell, is passed as an ImageButton. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Spinner) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.buttonFavorite.setTag(null);
        // Root and access-code layout are kept here as private fields; executeBindings changes
        // accessCodeLayout's visibility.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.accessCodeLayout = (android.widget.RelativeLayout) bindings[2];
        this.accessCodeLayout.setTag(null);
        this.spinnerUser.setTag(null);
        this.textViewBarcodeOwnerMemberId.setTag(null);
        this.textViewFullName.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll comes last so the first
        // pass sees every view already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x40, which every mask in executeBindings includes,
     * so the next pass rewrites all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a setter or invalidateAll and the next
     * executeBindings.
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
     * Routes a value by id to its typed setter; an unknown id returns false and changes nothing. A
     * null for one of the three Boolean ids throws NullPointerException when unboxed for the
     * boolean setter, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setFullName((String) variable);
        }
        else if (126 == variableId) {
            setIsFavoriteVisible((Boolean) variable);
        }
        else if (137 == variableId) {
            setHasAccessCode((Boolean) variable);
        }
        else if (201 == variableId) {
            setUser((com.selrovio.mobileapp.data.profile.ProfileInfo) variable);
        }
        else if (53 == variableId) {
            setAccessCode((String) variable);
        }
        else if (17 == variableId) {
            setIsMultiUsers((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so a pass that sees 0x1 also sees the new name;
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void setFullName(@Nullable String FullName) {
        this.mFullName = FullName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setIsFavoriteVisible(boolean IsFavoriteVisible) {
        this.mIsFavoriteVisible = IsFavoriteVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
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
    public void setUser(@Nullable com.selrovio.mobileapp.data.profile.ProfileInfo User) {
        this.mUser = User;
    }
    @Override
    public void setAccessCode(@Nullable String AccessCode) {
        this.mAccessCode = AccessCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsMultiUsers(boolean IsMultiUsers) {
        this.mIsMultiUsers = IsMultiUsers;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Always returns false: with a local field count of 0 no observable field is registered, so no
     * field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Each mask is a variable's bit plus 0x40. Example: after setIsMultiUsers(true) alone the bits
     * are 0x20, so only the 0x60 block runs, showing the spinner and hiding the full name, while
     * 0x20 & 0x41 is 0 and the name text is left as it was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing inside the lock means a setter that runs during this pass sets its
        // bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fullName = mFullName;
        boolean isFavoriteVisible = mIsFavoriteVisible;
        boolean hasAccessCode = mHasAccessCode;
        java.lang.String accessCode = mAccessCode;
        boolean isMultiUsers = mIsMultiUsers;

        int buttonFavoriteVISIBLEVISIBLEGONE = 0;
        int textViewFullNameViewGONEViewVISIBLE = 0;
        int accessCodeLayoutVISIBLEVISIBLEGONE = 0;
        int spinnerUserVISIBLEVISIBLEGONE = 0;

        if ((dirtyFlags & 0x42L) != 0) {
                if ((dirtyFlags & 0x42L) != 0) {
                    if (isFavoriteVisible) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

            // isFavoriteVisible ? View.VISIBLE : View.GONE
            buttonFavoriteVISIBLEVISIBLEGONE = ((isFavoriteVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
                if ((dirtyFlags & 0x44L) != 0) {
                    if (hasAccessCode) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

            // hasAccessCode ? View.VISIBLE : View.GONE
            accessCodeLayoutVISIBLEVISIBLEGONE = ((hasAccessCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
                if ((dirtyFlags & 0x60L) != 0) {
                    if (isMultiUsers) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

            // The spinner uses the negation, so spinner and full-name visibility are always
            // opposite: one VISIBLE, the other GONE.
            boolean notIsMultiUsers = !isMultiUsers;
            // the full name is shown only for a single user
            textViewFullNameViewGONEViewVISIBLE = ((isMultiUsers) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if ((dirtyFlags & 0x60L) != 0) {
                if (notIsMultiUsers) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // the user spinner is shown only for multiple users
            spinnerUserVISIBLEVISIBLEGONE = ((notIsMultiUsers) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.buttonFavorite.setVisibility(buttonFavoriteVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.accessCodeLayout.setVisibility(accessCodeLayoutVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.spinnerUser.setVisibility(spinnerUserVISIBLEVISIBLEGONE);
            this.textViewFullName.setVisibility(textViewFullNameViewGONEViewVISIBLE);
        }
        // 0x50 covers accessCode's bit 0x10 and the invalidate-all bit.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBarcodeOwnerMemberId, accessCode);
        }
        // 0x41 covers fullName's bit 0x1; textViewFullName thus gets its text here and its
        // visibility from the 0x60 block.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFullName, fullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
