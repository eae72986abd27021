/*
 * Binds the purchased-packages layout: it finds the tagged views once through mapBindings, hands
 * them to the parent constructor by slot index, and tracks pending rebinds in a dirty-flag word
 * guarded by the instance lock. invalidateAll sets the flags and asks for a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether they are nonzero.
 * executeBindings writes no view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.PackagesViewModel;
import com.google.android.material.tabs.TabLayout;

public class FragmentPurchasedPackagesBindingImpl extends FragmentPurchasedPackagesBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts nonzero, so the binding counts as pending even before the constructor's invalidateAll
	 * runs.
	 */
	private long mDirtyFlags = -1L;

	// maps view ids to their index in the bindings array
	static {
		sViewsWithIds.put(R.id.tabLayout, 1);
		sViewsWithIds.put(R.id.divider, 2);
		sViewsWithIds.put(R.id.rv_paidPackages, 3);
		sViewsWithIds.put(R.id.empty_package_image, 4);
		sViewsWithIds.put(R.id.tv_your_packages, 5);
		sViewsWithIds.put(R.id.empty_package_message, 6);
	}

	public FragmentPurchasedPackagesBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
		// Seven slots: slot 0 holds the root container, which the constructor casts to
		// ConstraintLayout, and slots 1 to 6 hold the ids in sViewsWithIds.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
	}

	private FragmentPurchasedPackagesBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, 0, (View) bindings[2], (ImageView) bindings[4], (TextView) bindings[6],
				(ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (TabLayout) bindings[1],
				(TextView) bindings[5]);
		// Clears the tag read during mapping; setRootTag then attaches this binding to the root
		// view.
		packageContainer.setTag(null);
		setRootTag(_root);
		// Marks the bindings dirty and schedules the first executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Any id other than packageVM leaves this false, so the caller learns the variable was not
		// taken.
		boolean variableSet = true;
		// 2 is the variable id of packageVM
		if (2 == variableId) {
			setPackageVM((PackagesViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPackageVM(@Nullable PackagesViewModel PackageVM) {
		this.mPackageVM = PackageVM;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			long dirtyFlags = mDirtyFlags;
			// Resetting to 0 under the lock is what makes hasPendingBindings return false after a
			// rebind.
			mDirtyFlags = 0L;
			return;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The super call registers 0 local fields, so nothing is observed and there is never a
		// change to act on.
		return false;
	}
}
