/*
 * Binds a class-details screen's views to a set of plain values: date, time, fee, location name,
 * instructor text, several visibility switches and a ClassInfo object. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under a lock and recomputes only the text and visibility that depend on the changed
 * values. Views are cached once in the constructor from the array that mapBindings fills, and
 * later passes touch only those cached views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.TextUtil;

public class FragmentClassDetailsScreenBindingImpl extends FragmentClassDetailsScreenBinding  {

    /**
     * Stays null because this layout pulls in no included layouts, so mapBindings has none to wire
     * up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots in the bindings array (slots 21 to 42); a slot number
     * here must match the cast applied to that same slot in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutRootContainer, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.rl_back, 23);
        sViewsWithIds.put(R.id.iv_home_button, 24);
        sViewsWithIds.put(R.id.rl_class_heading, 25);
        sViewsWithIds.put(R.id.fav_ctn, 26);
        sViewsWithIds.put(R.id.iv_rightmost1, 27);
        sViewsWithIds.put(R.id.rl_share, 28);
        sViewsWithIds.put(R.id.iv_rightmost2, 29);
        sViewsWithIds.put(R.id.view_below_toolbar, 30);
        sViewsWithIds.put(R.id.sv, 31);
        sViewsWithIds.put(R.id.class_image, 32);
        sViewsWithIds.put(R.id.schedule_classes_image, 33);
        sViewsWithIds.put(R.id.rl_class_name, 34);
        sViewsWithIds.put(R.id.rlAddToCal, 35);
        sViewsWithIds.put(R.id.imageViewCalendar, 36);
        sViewsWithIds.put(R.id.rlAttendees, 37);
        sViewsWithIds.put(R.id.tv_attendes, 38);
        sViewsWithIds.put(R.id.recyclerViewClassesInstructorsList, 39);
        sViewsWithIds.put(R.id.relativeLayoutBottom, 40);
        sViewsWithIds.put(R.id.view_instructor, 41);
        sViewsWithIds.put(R.id.bottomLayoutText, 42);
    }
    /**
     * Views with bound expressions but no public field in the base class are kept here: slot 0 is
     * the CoordinatorLayout root, and slots 12, 14 and 4 hold the containers whose visibility is
     * driven by available spots, the waitlist switch and the department.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    /**
     * Passes 43 as the size of the bindings array because the highest slot used is 42; raising a
     * slot number in sViewsWithIds beyond 42 would need this count raised too.
     */
    public FragmentClassDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings slot is cast to the view type the base class expects, in the order of the base
     * constructor's parameters, so changing a view's type in the layout without changing its cast
     * here throws ClassCastException at inflation. The 0 passed to super means no observable
     * fields are tracked.
     */
    private FragmentClassDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[42]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[36]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ScrollView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[18]
            );
        // Clears the tag on each view that has a bound expression once it is cached in a field, so
        // those tags no longer hold binding data.
        this.dividerInstructor.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.relativeLayoutInstructor.setTag(null);
        this.rlClassTime.setTag(null);
        this.textViewAboutTitle.setTag(null);
        this.tvClassAvailableSpot.setTag(null);
        this.tvClassDate.setTag(null);
        this.tvClassHeading.setTag(null);
        this.tvClassInstName.setTag(null);
        this.tvClassInstructorName.setTag(null);
        this.tvClassName.setTag(null);
        this.tvClassResource.setTag(null);
        this.tvClassWaitlistSpot.setTag(null);
        this.tvDescription.setTag(null);
        this.tvHeading.setTag(null);
        this.tvLocationDivider.setTag(null);
        this.tvPrice.setTag(null);
        this.viewInstructorBio.setTag(null);
        // The root tag links the root view to this binding, and invalidateAll makes the first
        // executeBindings pass update every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single 0x800 bit instead of OR-ing it in; every mask tested in
     * executeBindings includes 0x800, so this one bit forces all branches to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the setters and executeBindings use, so a flag set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable set by numeric id to its typed setter and returns false for any id it does
     * not handle. A value of the wrong type throws ClassCastException, and a null passed for one
     * of the boolean ids throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (157 == variableId) {
            setDate((String) variable);
        }
        else if (163 == variableId) {
            setFee((String) variable);
        }
        else if (175 == variableId) {
            setIsLocationDivider((boolean) variable);
        }
        else if (51 == variableId) {
            setInstructors((String) variable);
        }
        else if (54 == variableId) {
            setIsWaitListEnabled((boolean) variable);
        }
        else if (167 == variableId) {
            setIsAuthorized((boolean) variable);
        }
        else if (145 == variableId) {
            setLocationName((String) variable);
        }
        else if (121 == variableId) {
            setClassInfo((com.selrovio.mobileapp.data.ClassInfo) variable);
        }
        else if (93 == variableId) {
            setTime((String) variable);
        }
        else if (108 == variableId) {
            setShouldShowInstructorArrow((boolean) variable);
        }
        else if (138 == variableId) {
            setInstructorsList((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify listeners on this binding of the property id, then schedule a rebind rather than
     * updating views at once. Here the bit is 0x1, which executeBindings tests through mask 0x901.
     */
    @Override
    public void setDate(@Nullable String date) {
        this.mDate = date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setFee(@Nullable String fee) {
        this.mFee = fee;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, tested through mask 0x804, which controls only the visibility of
     * tvLocationDivider.
     */
    @Override
    public void setIsLocationDivider(boolean isLocationDivider) {
        this.mIsLocationDivider = isLocationDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8; the 0x808 mask reads it both to choose the instructor text and to decide
     * whether the "w/ " string is built.
     */
    @Override
    public void setInstructors(@Nullable String instructors) {
        this.mInstructors = instructors;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsWaitListEnabled(boolean isWaitListEnabled) {
        this.mIsWaitListEnabled = isWaitListEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsAuthorized(boolean isAuthorized) {
        this.mIsAuthorized = isAuthorized;
    }
    @Override
    public void setLocationName(@Nullable String locationName) {
        this.mLocationName = locationName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /**
     * ClassInfo feeds most of the screen through bit 0x80. Because onFieldChange never reports a
     * change, changes made inside the same ClassInfo object show only after this setter is called
     * again or after invalidateAll.
     */
    @Override
    public void setClassInfo(@Nullable com.selrovio.mobileapp.data.ClassInfo classInfo) {
        this.mClassInfo = classInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String time) {
        this.mTime = time;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = shouldShowInstructorArrow;
    }
    @Override
    public void setInstructorsList(boolean instructorsList) {
        this.mInstructorsList = instructorsList;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields were registered (the super call passed 0), so
     * nothing here ever requests a rebind on its own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the rebind: it takes and clears the dirty bits, computes every derived string and
     * visibility that the taken bits require, and only then pushes them to the views. A bit set
     * while this runs stays in mDirtyFlags and is handled on the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets setters keep running during the view updates
        // without losing a bit, since a later setter sets its bit again after the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound values are read once into locals, so a setter called mid-pass cannot make one
        // view use an older value than another in the same pass.
        java.lang.String date = mDate;
        java.lang.String fee = mFee;
        boolean isLocationDivider = mIsLocationDivider;
        java.lang.String instructors = mInstructors;
        boolean isWaitListEnabled = mIsWaitListEnabled;
        java.lang.String locationName = mLocationName;
        com.selrovio.mobileapp.data.ClassInfo classInfo = mClassInfo;
        java.lang.String time = mTime;
        boolean instructorsList = mInstructorsList;
        java.lang.String tvClassInstNameGetResourceStringEmptyInstructorDateTime = null;
        java.lang.String classInfoGetClassName = null;
        java.lang.String tvClassDateAndroidStringDateTime = null;
        java.lang.String classInfoGetResourceString = null;
        int tvLocationDividerAndroidViewVISIBLEViewGONE = 0;
        int mboundView4AndroidViewVISIBLEViewGONE = 0;
        boolean classInfoGetDateIsEmptyInt0 = false;
        boolean instructorsIsEmptyInt0 = false;
        int classInfoGetAvailableSpotsIsEmptyInt8View0 = 0;
        java.lang.String classInfoGetResource = null;
        int tvClassResourceAndroidViewVISIBLEViewGONE = 0;
        int instructorsListAndroidViewVISIBLEViewGONE = 0;
        boolean classInfoGetResourceIsEmptyInt0 = false;
        int mboundView14AndroidViewVISIBLEViewGONE = 0;
        int textViewAboutTitleAndroidViewVISIBLEViewGONE = 0;
        java.lang.String classInfoGetWaitlistSpotsTvClassWaitlistSpotAndroidStringWLWaitlistSpot = null;
        java.lang.String classInfoGetDate = null;
        java.lang.String classInfoGetWaitlistSpots = null;
        java.lang.String classInfoGetDescription = null;
        boolean classInfoGetDescriptionIsEmptyInt0 = false;
        java.lang.String classInfoGetAvailableSpots = null;
        java.lang.String tvClassAvailableSpotClassInfoGetAvailableSpots = null;
        boolean classInfoGetAvailableSpotsIsEmptyInt = false;
        java.lang.String classInfoGetDepartment = null;
        boolean classInfoGetDepartmentIsEmptyInt0 = false;
        java.lang.String instructorsAndroidStringWW = null;
        java.lang.String tvClassAvailableSpotTvClassAvailableSpotAndroidStringAvailableSpot = null;
        int rlClassTimeAndroidViewVISIBLEViewGONE = 0;
        boolean locationNameIsEmptyInt0 = false;
        int tvClassInstructorNameAndroidViewVISIBLEViewGONE = 0;

        // Builds the date line from date and time joined by one space, for example date "Mon 5"
        // and time "9:00" give "Mon 5 9:00". Java string concatenation turns a null part into the
        // text "null".
        if ((dirtyFlags & 0x901L) != 0) {



                // read date + time
                tvClassDateAndroidStringDateTime = ((date) + (" ")) + ((time));
        }
        // Bits 0x8000 and 0x4000 record which branch of the divider condition was taken; only the
        // visibility computed below is used, and a true isLocationDivider hides the divider.
        if ((dirtyFlags & 0x804L) != 0) {


                if ((dirtyFlags & 0x804L) != 0) {
                    if(isLocationDivider) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read isLocationDivider ? View.GONE : View.VISIBLE
                    tvLocationDividerAndroidViewVISIBLEViewGONE = ((isLocationDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The emptiness result is kept in a local because the text choice further down also reads
        // it, and the bit set here (0x4000000 when not empty) gates building the "w/ " string.
        if ((dirtyFlags & 0x808L) != 0) {



                // read TextUtil.isEmpty(instructors)
                instructorsIsEmptyInt0 = TextUtil.isEmpty(instructors);
            if((dirtyFlags & 0x808L) != 0) {
                if(instructorsIsEmptyInt0) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // A true isWaitListEnabled shows the waitlist container in slot 14 and a false one hides
        // it with GONE; the branch bits are only a record of the choice.
        if ((dirtyFlags & 0x810L) != 0) {


                if ((dirtyFlags & 0x810L) != 0) {
                    if(isWaitListEnabled) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read isWaitListEnabled ? View.VISIBLE : View.GONE
                    mboundView14AndroidViewVISIBLEViewGONE = ((isWaitListEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The location name hides its view with GONE when TextUtil.isEmpty reports it empty, so
        // the same check both sets the text and decides the visibility further down.
        if ((dirtyFlags & 0x840L) != 0) {



                // read TextUtil.isEmpty(locationName)
                locationNameIsEmptyInt0 = TextUtil.isEmpty(locationName);
            if((dirtyFlags & 0x840L) != 0) {
                if(locationNameIsEmptyInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read TextUtil.isEmpty(locationName) ? View.GONE : View.VISIBLE
                tvClassInstructorNameAndroidViewVISIBLEViewGONE = ((locationNameIsEmptyInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a null classInfo the getters are skipped and every local stays null, yet the
        // derived strings below are still built from those nulls, and each visibility comes from
        // what TextUtil.isEmpty returns for null.
        if ((dirtyFlags & 0x880L) != 0) {


                if (classInfo != null) {
                    // read classInfo.getClassName()
                    classInfoGetClassName = classInfo.getClassName();
                    // read classInfo.getDate()
                    classInfoGetDate = classInfo.getDate();
                    // read classInfo.getWaitlistSpots()
                    classInfoGetWaitlistSpots = classInfo.getWaitlistSpots();
                    // read classInfo.getResource()
                    classInfoGetResource = classInfo.getResource();
                    // read classInfo.getDescription()
                    classInfoGetDescription = classInfo.getDescription();
                    // read classInfo.getDepartment()
                    classInfoGetDepartment = classInfo.getDepartment();
                    // read classInfo.getAvailableSpots()
                    classInfoGetAvailableSpots = classInfo.getAvailableSpots();
                }


                // read TextUtil.isEmpty(classInfo.getDate())
                classInfoGetDateIsEmptyInt0 = TextUtil.isEmpty(classInfoGetDate);
                // read String.valueOf(classInfo.getWaitlistSpots())
                classInfoGetWaitlistSpotsTvClassWaitlistSpotAndroidStringWLWaitlistSpot = String.valueOf(classInfoGetWaitlistSpots);
                // read " / " + classInfo.getResource()
                classInfoGetResourceString = " / " + classInfoGetResource;
                // read TextUtil.isEmpty(classInfo.getResource())
                classInfoGetResourceIsEmptyInt0 = TextUtil.isEmpty(classInfoGetResource);
                // read TextUtil.isEmpty(classInfo.getDescription())
                classInfoGetDescriptionIsEmptyInt0 = TextUtil.isEmpty(classInfoGetDescription);
                // read TextUtil.isEmpty(classInfo.getDepartment())
                classInfoGetDepartmentIsEmptyInt0 = TextUtil.isEmpty(classInfoGetDepartment);
                // read String.valueOf(classInfo.getAvailableSpots())
                tvClassAvailableSpotClassInfoGetAvailableSpots = String.valueOf(classInfoGetAvailableSpots);
                // read TextUtil.isEmpty(classInfo.getAvailableSpots())
                classInfoGetAvailableSpotsIsEmptyInt = TextUtil.isEmpty(classInfoGetAvailableSpots);
            // These five checks only record which branch each emptiness test took in the local
            // copy of the flags; the values actually used are computed in the block that follows.
            if((dirtyFlags & 0x880L) != 0) {
                if(classInfoGetDateIsEmptyInt0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x880L) != 0) {
                if(classInfoGetResourceIsEmptyInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x880L) != 0) {
                if(classInfoGetDescriptionIsEmptyInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x880L) != 0) {
                if(classInfoGetDepartmentIsEmptyInt0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x880L) != 0) {
                if(classInfoGetAvailableSpotsIsEmptyInt) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // For example, available spots "5" becomes "5 available spots" and waitlist spots "2"
            // becomes "2 waitlist spots"; each of date, resource, description, department and
            // available spots hides its view with GONE when TextUtil.isEmpty reports it empty.
            if((dirtyFlags & 0x880L) != 0) {
                    // read TextUtil.isEmpty(classInfo.getDate()) ? View.GONE : View.VISIBLE
                    rlClassTimeAndroidViewVISIBLEViewGONE = ((classInfoGetDateIsEmptyInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read classInfoGetWaitlistSpotsTvClassWaitlistSpotAndroidStringWLWaitlistSpot + (" waitlist spots")
                    classInfoGetWaitlistSpotsTvClassWaitlistSpotAndroidStringWLWaitlistSpot = classInfoGetWaitlistSpotsTvClassWaitlistSpotAndroidStringWLWaitlistSpot + (" waitlist spots");
                    // read TextUtil.isEmpty(classInfo.getResource()) ? View.GONE : View.VISIBLE
                    tvClassResourceAndroidViewVISIBLEViewGONE = ((classInfoGetResourceIsEmptyInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtil.isEmpty(classInfo.getDescription()) ? View.GONE : View.VISIBLE
                    textViewAboutTitleAndroidViewVISIBLEViewGONE = ((classInfoGetDescriptionIsEmptyInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtil.isEmpty(classInfo.getDepartment()) ? View.GONE : View.VISIBLE
                    mboundView4AndroidViewVISIBLEViewGONE = ((classInfoGetDepartmentIsEmptyInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read tvClassAvailableSpotClassInfoGetAvailableSpots + (" available spots")
                    tvClassAvailableSpotTvClassAvailableSpotAndroidStringAvailableSpot = tvClassAvailableSpotClassInfoGetAvailableSpots + (" available spots");
                    // read TextUtil.isEmpty(classInfo.getAvailableSpots()) ? View.GONE : View.VISIBLE
                    classInfoGetAvailableSpotsIsEmptyInt8View0 = ((classInfoGetAvailableSpotsIsEmptyInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Mask 0xc00 covers both the instructorsList bit and the full-invalidate bit, so the first
        // pass always sets the three instructor views.
        if ((dirtyFlags & 0xc00L) != 0) {


                if ((dirtyFlags & 0xc00L) != 0) {
                    if(instructorsList) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read instructorsList ? View.VISIBLE : View.GONE
                    instructorsListAndroidViewVISIBLEViewGONE = ((instructorsList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This block depends on bit 0x4000000 having been set in the 0x808 block above, so it must
        // stay after that block; when instructors is empty the bit stays clear and no "w/ " string
        // is built.
        if ((dirtyFlags & 0x4000000L) != 0) {


                // read "w/ " + instructors
                instructorsAndroidStringWW = "w/ " + instructors;
        }
        // With an empty instructors value the text comes from the empty_instructor string
        // resource; otherwise it is the prefixed name, so "Sam" is shown as "w/ Sam".
        if ((dirtyFlags & 0x808L) != 0) {


                if (instructorsIsEmptyInt0) {
                    // read tvClassInstName.getResources().getString(R.string.empty_instructor)
                    tvClassInstNameGetResourceStringEmptyInstructorDateTime = tvClassInstName.getResources().getString(R.string.empty_instructor);
                }
                else {
                    tvClassInstNameGetResourceStringEmptyInstructorDateTime = (instructorsAndroidStringWW);
                }
        }
        // The divider, the instructor container and the bio view always share one visibility.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.dividerInstructor.setVisibility(instructorsListAndroidViewVISIBLEViewGONE);
            this.relativeLayoutInstructor.setVisibility(instructorsListAndroidViewVISIBLEViewGONE);
            this.viewInstructorBio.setVisibility(instructorsListAndroidViewVISIBLEViewGONE);
        }
        // All views fed by classInfo are updated together. tvClassHeading and tvHeading both show
        // the class name, tvClassName shows the department, and tvDescription shares its
        // visibility with textViewAboutTitle.
        if ((dirtyFlags & 0x880L) != 0) {

            this.mboundView12.setVisibility(classInfoGetAvailableSpotsIsEmptyInt8View0);
            this.mboundView4.setVisibility(mboundView4AndroidViewVISIBLEViewGONE);
            this.rlClassTime.setVisibility(rlClassTimeAndroidViewVISIBLEViewGONE);
            this.textViewAboutTitle.setVisibility(textViewAboutTitleAndroidViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassAvailableSpot, tvClassAvailableSpotTvClassAvailableSpotAndroidStringAvailableSpot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassHeading, classInfoGetClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, classInfoGetDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassResource, classInfoGetResourceString);
            this.tvClassResource.setVisibility(tvClassResourceAndroidViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassWaitlistSpot, classInfoGetWaitlistSpotsTvClassWaitlistSpotAndroidStringWLWaitlistSpot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, classInfoGetDescription);
            this.tvDescription.setVisibility(textViewAboutTitleAndroidViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, classInfoGetClassName);
        }
        // Only the waitlist container in slot 14 depends on isWaitListEnabled.
        if ((dirtyFlags & 0x810L) != 0) {

            this.mboundView14.setVisibility(mboundView14AndroidViewVISIBLEViewGONE);
        }
        // Shares mask 0x901 with the string built above, so the date view is written exactly when
        // that string was computed.
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassDate, tvClassDateAndroidStringDateTime);
        }
        // Writes the instructor text chosen in the 0x808 block to tvClassInstName.
        if ((dirtyFlags & 0x808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassInstName, tvClassInstNameGetResourceStringEmptyInstructorDateTime);
        }
        // tvClassInstructorName shows locationName, and its visibility comes from the same
        // emptiness check.
        if ((dirtyFlags & 0x840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassInstructorName, locationName);
            this.tvClassInstructorName.setVisibility(tvClassInstructorNameAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.tvLocationDivider.setVisibility(tvLocationDividerAndroidViewVISIBLEViewGONE);
        }
        // The fee is shown as given, with no formatting; bit 0x2 or a full invalidate updates
        // tvPrice.
        if ((dirtyFlags & 0x802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, fee);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x800
     * before any pass runs. Bits 0 to 10 belong to the setters and bit 11 to invalidateAll; bits
     * 12 to 31 exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): fee
        flag 2 (0x4L): isLocationDivider
        flag 3 (0x8L): instructors
        flag 4 (0x10L): isWaitListEnabled
        flag 5 (0x20L): isAuthorized
        flag 6 (0x40L): locationName
        flag 7 (0x80L): classInfo
        flag 8 (0x100L): time
        flag 9 (0x200L): shouldShowInstructorArrow
        flag 10 (0x400L): instructorsList
        flag 11 (0x800L): null
        flag 12 (0x1000L): TextUtil.isEmpty(classInfo.getResource()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtil.isEmpty(classInfo.getResource()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): isLocationDivider ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): isLocationDivider ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): TextUtil.isEmpty(classInfo.getDescription()) ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): TextUtil.isEmpty(classInfo.getDescription()) ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): TextUtil.isEmpty(locationName) ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): TextUtil.isEmpty(locationName) ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): instructorsList ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): instructorsList ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): TextUtil.isEmpty(classInfo.getDate()) ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): TextUtil.isEmpty(classInfo.getDate()) ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): isWaitListEnabled ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): isWaitListEnabled ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): TextUtil.isEmpty(instructors) ? @string/empty_instructor : "w/ " + instructors
        flag 27 (0x8000000L): TextUtil.isEmpty(instructors) ? @string/empty_instructor : "w/ " + instructors
        flag 28 (0x10000000L): TextUtil.isEmpty(classInfo.getDepartment()) ? View.GONE : View.VISIBLE
        flag 29 (0x20000000L): TextUtil.isEmpty(classInfo.getDepartment()) ? View.GONE : View.VISIBLE
        flag 30 (0x40000000L): TextUtil.isEmpty(classInfo.getAvailableSpots()) ? View.GONE : View.VISIBLE
        flag 31 (0x80000000L): TextUtil.isEmpty(classInfo.getAvailableSpots()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
