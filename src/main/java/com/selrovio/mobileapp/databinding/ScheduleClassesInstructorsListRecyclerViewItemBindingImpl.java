/*
 * Concrete instructor-list binding. Each setter stores its value, marks a dirty bit, notifies
 * listeners and requests a rebind. executeBindings then reads the bits and updates only the
 * affected views. Besides the five public view fields, it keeps two private views from the
 * bindings array: the root LinearLayout and an arrow ImageView. The name goes to a text view, and
 * the two booleans become VISIBLE or GONE, one for the arrow image and bio text, the other for the
 * divider view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ScheduleClassesInstructorsListRecyclerViewItemBindingImpl extends ScheduleClassesInstructorsListRecyclerViewItemBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	public ScheduleClassesInstructorsListRecyclerViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Fills seven slots. The root goes in slot 0 and the tag-bound views in slots 1 to 4. The
		// ids in sViewsWithIds go in slots 5 and 6.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ScheduleClassesInstructorsListRecyclerViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
                );

		this.classTvInstructorName.setTag(null);

		// These two views have no public field, so the binding holds its own references.
		// mboundView3 later receives the arrow visibility.
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView3 = (android.widget.ImageView) bindings[3];
		this.mboundView3.setTag(null);

		this.tvViewBio.setTag(null);
		this.viewInstructorBio.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			 // 0x8 is the invalidate bit. All three masks in executeBindings include it, so the
			 // next pass applies every value.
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
        // Ids 108, 79 and 8 select the arrow flag, the divider and the name; other ids return
        // false. A null for either boolean fails when it is unboxed.
        if (108 == variableId) {
			setShouldShowInstructorArrow((boolean) variable);
		}
		else if (79 == variableId) {
			setDivider((boolean) variable);
		}
		else if (8 == variableId) {
			setInstructorName((String) variable);
		}
		else {
			variableSet = false;
		}
            return variableSet;
	}

	@Override
	public void setShouldShowInstructorArrow(boolean Value) {
		this.mShouldShowInstructorArrow = Value;

		synchronized(this) {
			 // Set under the lock that executeBindings uses to snapshot and clear the word, so a
			 // change made after the snapshot is kept for the next pass.
			 mDirtyFlags |= 0x1L;
		}
		 notifyPropertyChanged(108);
		 super.requestRebind();
	}

	@Override
	public void setDivider(boolean Value) {
		this.mDivider = Value;

		synchronized(this) {
			 mDirtyFlags |= 0x2L;
		}
		 notifyPropertyChanged(79);
		 super.requestRebind();
	}

	@Override
	public void setInstructorName(@Nullable String Value) {
		this.mInstructorName = Value;

		synchronized(this) {
			 mDirtyFlags |= 0x4L;
		}
		 notifyPropertyChanged(8);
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
			dirtyFlags = mDirtyFlags;
			 mDirtyFlags = 0L;
		}
		// Values
		final boolean shouldShowInstructorArrow = mShouldShowInstructorArrow;
		final boolean divider = mDivider;
		final java.lang.String InstructorName = mInstructorName;
		// Both start at 0, which equals View.VISIBLE. They are only applied when their mask
		// matched, and in that case they have already been recomputed.
		int shouldShowInstructorArrowViewVISIBLEViewGONE = 0;
		int dividerViewVISIBLEViewGONE = 0;

        // Mask 0x9 is the arrow bit or invalidate-all. Example:
        // setShouldShowInstructorArrow(false) sets 0x1, so the value becomes View.GONE and both
        // the arrow and the bio text disappear. A name-only change (0x4) leaves visibility alone.
        if ((dirtyFlags & 0x0009L) != 0x00L) {
            if ((dirtyFlags & 0x0009L) != 0) {
                if (shouldShowInstructorArrow) {
                        dirtyFlags |= 0x0020L;
                }
                else {
                        dirtyFlags |= 0x0010L;
                }
            }
            // CALC shouldShowInstructorArrow ? View.VISIBLE : View.GONE
            shouldShowInstructorArrowViewVISIBLEViewGONE = shouldShowInstructorArrow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0xa is the divider bit or invalidate-all. Example: setDivider(true) sets 0x2, so
        // viewInstructorBio becomes VISIBLE on the next pass.
        if ((dirtyFlags & 0x000aL) != 0x00L) {
            if ((dirtyFlags & 0x000aL) != 0) {
                if (divider) {
                        dirtyFlags |= 0x0080L;
                }
                else {
                        dirtyFlags |= 0x0040L;
                }
            }
            // CALC divider ? View.VISIBLE : View.GONE
            dividerViewVISIBLEViewGONE = divider ? android.view.View.VISIBLE : android.view.View.GONE;
        }
            // 0xc means the name changed or everything was invalidated. A null name is passed
            // through to the text adapter as is.
            if ((dirtyFlags & 0x000cL) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classTvInstructorName, InstructorName);
            }
            if ((dirtyFlags & 0x0009L) != 0) {

                    // The arrow image and the bio text share one flag, so they are always shown or
                    // hidden together.
                    this.mboundView3.setVisibility(shouldShowInstructorArrowViewVISIBLEViewGONE);
                    this.tvViewBio.setVisibility(shouldShowInstructorArrowViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x000aL) != 0) {

                    this.viewInstructorBio.setVisibility(dividerViewVISIBLEViewGONE);
            }
	}
	/**
	 * Java runs this initializer before the constructor body, so the word starts with all bits set
	 * until the constructor's invalidateAll narrows it to 0x8.
	 */
	private long mDirtyFlags = -1L;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// These ids map to slots 5 and 6, which the private constructor casts to a RelativeLayout
		// and an ImageView.
		sViewsWithIds.put(R.id.relativeLayoutInstructor, 5);
		sViewsWithIds.put(R.id.iv_instructor_image, 6);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final android.widget.ImageView mboundView3;


    /* flag mapping
        flag 0 (0x1L): shouldShowInstructorArrow
        flag 1 (0x2L): divider
        flag 2 (0x4L): InstructorName
        flag 3 (0x8L): null
        flag 4 (0x10L): shouldShowInstructorArrow ? View.VISIBLE : View.GONE
        flag 5 (0x20L): shouldShowInstructorArrow ? View.VISIBLE : View.GONE
        flag 6 (0x40L): divider ? View.VISIBLE : View.GONE
        flag 7 (0x80L): divider ? View.VISIBLE : View.GONE
    flag mapping end*/
}
