/*
 * Binds one favorite-class list item: three nullable inputs (location name, department and a
 * FavoriteClass) each drive one TextView's text and its visibility. A view is shown when its value
 * is non-null and gone when it is null. Each setter stores its value, sets its own dirty bit,
 * notifies the property change and asks for a rebind. executeBindings later takes the bits under
 * the lock and updates only the views whose bits are set. invalidateAll sets bit 0x8, which all
 * three masks include, so the first pass after construction updates every view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.FavoriteClass;

public class FavoriteClassesRecyclerViewItemBindingImpl extends FavoriteClassesRecyclerViewItemBinding  {

    /**
     * No included layouts are mapped for this item.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 4 to 6 are found by id, and slots 0
        // to 3 are the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutDeleteContainer, 4);
        sViewsWithIds.put(R.id.linearLayoutContainer, 5);
        sViewsWithIds.put(R.id.imageViewShevron, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FavoriteClassesRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, which is the highest slot used (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass field expects. A layout whose view at that slot
     * has another type fails here with a ClassCastException.
     */
    private FavoriteClassesRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tags of the mapped views are cleared once mapBindings has located them.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeLayoutFavoriteClass.setTag(null);
        this.textViewClassName.setTag(null);
        // Stores this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        // Schedules the first bind, so all three views get their initial text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits. Nothing is lost, because
                // 0x8 falls inside every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the same ids the setters pass to notifyPropertyChanged, and returns false for
        // any other id. A value of the wrong type for a matched id throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (145 == variableId) {
            setLocationName((String) variable);
        }
        else if (189 == variableId) {
            setDepartment((String) variable);
        }
        else if (112 == variableId) {
            setFavoriteClass((FavoriteClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and hides mboundView1. Bit 0x1 limits the next pass to the location view.
     */
    public void setLocationName(@Nullable String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /**
     * Bit 0x2 limits the next pass to mboundView3. Null hides that view.
     */
    public void setDepartment(@Nullable String Department) {
        this.mDepartment = Department;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    /**
     * Bit 0x4 limits the next pass to textViewClassName. Its text and visibility come from
     * getClassName.
     */
    public void setFavoriteClass(@Nullable FavoriteClass FavoriteClass) {
        this.mFavoriteClass = FavoriteClass;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags to a local and zeroes them under the lock, so a setter that runs during
        // this pass leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationName = mLocationName;
        java.lang.String department = mDepartment;
        FavoriteClass favoriteClass = mFavoriteClass;

        int locationNameViewVISIBLEViewGONE = 0;
        java.lang.String favoriteClassClassName = null;
        int departmentViewVISIBLEViewGONE = 0;
        int favoriteClassClassNameViewVISIBLEViewGONE = 0;
        boolean favoriteClassClassNameJavaLangObjectNull = false;
        boolean locationNameJavaLangObjectNull = false;
        boolean departmentJavaLangObjectNull = false;

        // Mask 0x9 is the location bit 0x1 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
                if (locationName != null) {
                    // read locationName != null
                    locationNameJavaLangObjectNull = true;
                }
            // The branch bits 0x40 and 0x80 are set only on the local copy and are not read again
            // in this method.
            if ((dirtyFlags & 0x9L) != 0) {
                if(locationNameJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read locationName != null ? View.VISIBLE : View.GONE
                locationNameViewVISIBLEViewGONE = ((locationNameJavaLangObjectNull) ? (0) : (8));
        }
        // Example: after setDepartment(null) alone, the flags are 0x2. Then 0x2 & 0xa is nonzero,
        // so the visibility becomes 8 (GONE), while 0x2 & 0x9 is zero and the location view is
        // left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
                if (department != null) {
                    // read department != null
                    departmentJavaLangObjectNull = true;
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(departmentJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read department != null ? View.VISIBLE : View.GONE
                departmentViewVISIBLEViewGONE = ((departmentJavaLangObjectNull) ? (0) : (8));
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // A null favoriteClass leaves the class name null, so the name view is hidden and
                // its text is set to null.
                if (favoriteClass != null) {
                    // read favoriteClass.className
                    favoriteClassClassName = favoriteClass.getClassName();
                }


                // read favoriteClass.className != null
                favoriteClassClassNameJavaLangObjectNull = (favoriteClassClassName) != (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if(favoriteClassClassNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read favoriteClass.className != null ? View.VISIBLE : View.GONE
                favoriteClassClassNameViewVISIBLEViewGONE = ((favoriteClassClassNameJavaLangObjectNull) ? (0) : (8));
        }
        // The text and visibility of each view are applied in the same block, so the two never
        // come from different passes.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setVisibility(locationNameViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, locationName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setVisibility(departmentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, department);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.textViewClassName.setVisibility(favoriteClassClassNameViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassName, favoriteClassClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationName
        flag 1 (0x2L): department
        flag 2 (0x4L): favoriteClass
        flag 3 (0x8L): null
        flag 4 (0x10L): department != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): department != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): locationName != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): locationName != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): favoriteClass.className != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): favoriteClass.className != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
