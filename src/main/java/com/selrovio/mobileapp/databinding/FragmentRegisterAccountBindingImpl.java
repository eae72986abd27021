/*
 * Binds the registration layout. It maps the WebView's id to slot 1, keeps the root
 * ConstraintLayout from slot 0, and tracks pending rebinds in a dirty-flag word under the instance
 * lock. The layout has no variables or observed fields, so a rebind only clears the flags.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentRegisterAccountBindingImpl extends FragmentRegisterAccountBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1L;

	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	// maps view ids to their index in the bindings array
	static {
		sViewsWithIds.put(R.id.registration_webView, 1);
	}

	public FragmentRegisterAccountBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
		// Two slots: the root at 0 and the WebView at 1, matching sViewsWithIds.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
	}

	private FragmentRegisterAccountBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, 0, (WebView) bindings[1]);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		setRootTag(_root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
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
		// No variables are declared, so nothing is stored, and every id, known or not, is reported
		// as accepted.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			long dirtyFlags = mDirtyFlags;
			// Clearing to 0 keeps hasPendingBindings false until invalidateAll sets the flag
			// again.
			mDirtyFlags = 0L;
			return;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
