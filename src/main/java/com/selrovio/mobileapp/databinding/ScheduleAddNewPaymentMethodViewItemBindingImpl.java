/*
 * Concrete binding for the add-new-payment-method item: it finds three views by their slots in a
 * bindings array, hands them to the parent's fields and keeps a dirty-flag word. setFromSelect
 * only stores the value. executeBindings clears the flags without updating any view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ScheduleAddNewPaymentMethodViewItemBindingImpl extends ScheduleAddNewPaymentMethodViewItemBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	public ScheduleAddNewPaymentMethodViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the root and fills a 3-slot array. The root goes in slot 0, and the
		// two ids listed in sViewsWithIds go in slots 1 and 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ScheduleAddNewPaymentMethodViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                );

		this.rlContainer.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			 // 0x2 is the single invalidate-all bit here, so hasPendingBindings reports true until
			 // executeBindings resets the word to zero.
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
        // 46 is the only variable id this layout accepts; any other id returns false so the caller
        // knows the value was not applied. A null variable would throw NullPointerException when
        // unboxed to boolean.
        if (46 == variableId) {
			setFromSelect((boolean) variable);
		}
		else {
			variableSet = false;
		}
            return variableSet;
	}

	@Override
	public void setFromSelect(boolean Value) {
		this.mFromSelect = Value;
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
	}
	private long mDirtyFlags = -1L;
	static {
		sIncludes = null;
		// Each id maps to the slot in the bindings array that the private constructor reads and
		// casts.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.TextViewAddPaymentMethod, 1);
		sViewsWithIds.put(R.id.imageView, 2);
	}
}
