/*
 * Concrete credit-card item binding. Each setter stores its value, sets that value's dirty bit,
 * notifies listeners and requests a rebind. executeBindings later reads the bits to decide which
 * text views to rewrite. The card-number text depends on both isCC and lastDigits, and the second
 * text view shows nickName. Bits 0x1, 0x2 and 0x4 mark nickName, isCC and lastDigits, 0x8 marks a
 * full invalidation, and 0x10 and 0x20 record which branch of the isCC choice applies in the
 * current pass.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ScheduleChooseCreditCardViewItemBindingImpl extends ScheduleChooseCreditCardViewItemBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	public ScheduleChooseCreditCardViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Fills six slots. The root LinearLayout goes in slot 0, and the two text views found by
		// their binding tags go in slots 1 and 2. The ids from sViewsWithIds go in slots 3 to 5.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ScheduleChooseCreditCardViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );

		this.linearLayoutCreditCardContainer.setTag(null);

		this.textViewCardNumber.setTag(null);

		this.textViewExpirationDate.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			 // Sets only the invalidate bit. Every mask in executeBindings includes 0x8, so the
			 // next pass rewrites both text views.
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
        // Ids 60, 129 and 33 select nickName, isCC and lastDigits; unknown ids return false. A
        // null passed for isCC fails when it is unboxed to boolean.
        if (60 == variableId) {
			setNickName((String) variable);
		}
		else if (129 == variableId) {
			setIsCC((boolean) variable);
		}
		else if (33 == variableId) {
			setLastDigits((String) variable);
		}
		else {
			variableSet = false;
		}
            return variableSet;
	}

	@Override
	public void setNickName(@Nullable String Value) {
		this.mNickName = Value;

		synchronized(this) {
			 // The bit is set under the same lock that executeBindings uses to read and clear the
			 // word. A change made after a pass takes its snapshot is therefore kept for the
			 // following pass.
			 mDirtyFlags |= 0x1L;
		}
		 notifyPropertyChanged(60);
		 // Asks the binding to run a pass that calls executeBindings, which applies the bit just
		 // set.
		 super.requestRebind();
	}

	@Override
	public void setIsCC(boolean Value) {
		this.mIsCC = Value;

		synchronized(this) {
			 mDirtyFlags |= 0x2L;
		}
		 notifyPropertyChanged(129);
		 super.requestRebind();
	}

	@Override
	public void setLastDigits(@Nullable String Value) {
		this.mLastDigits = Value;

		synchronized(this) {
			 mDirtyFlags |= 0x4L;
		}
		 notifyPropertyChanged(33);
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
			 // Taking a local snapshot and zeroing the shared word inside one lock means no bit
			 // set by a concurrent setter is lost.
			 mDirtyFlags = 0L;
		}
		// Values
		final java.lang.String nickName = mNickName;
		final boolean isCC = mIsCC;
		final java.lang.String lastDigits = mLastDigits;

        // Mask 0x000e covers isCC, lastDigits and invalidate-all. The card number depends on both
        // values, so a change to either recomputes it, while a nickName-only change (0x1) skips
        // this block. Example: setLastDigits alone gives 0x4, and 0x4 & 0xe is nonzero, so the
        // text is rebuilt.
        if ((dirtyFlags & 0x000eL) != 0x00L) {
            if ((dirtyFlags & 0x000eL) != 0) {
                if (isCC) {
                        dirtyFlags |= 0x0020L;
                }
                else {
                        dirtyFlags |= 0x0010L;
                }
            }
        }
        java.lang.String isCCIsTextViewCardNumberGetResourcesGetStringRTstringCheckoutCardNumberLastDigitsLastDigits = null;
        // the formatted card number is only needed for credit cards
        java.lang.String textViewCardNumberGetResourcesGetStringRTstringCheckoutCardNumberLastDigits = null;
        if ((dirtyFlags & 0x0020L) != 0) {
            // Formats R.string.checkout_card_number with lastDigits as its argument, using the
            // text view's own resources.
            textViewCardNumberGetResourcesGetStringRTstringCheckoutCardNumberLastDigits = textViewCardNumber.getResources().getString(R.string.checkout_card_number, lastDigits);
        }
        if ((dirtyFlags & 0x000eL) != 0) {
            // CALC isCC ? (String)textViewCardNumber.getResources().getString(R.string.checkout_card_number, lastDigits) : lastDigits
            isCCIsTextViewCardNumberGetResourcesGetStringRTstringCheckoutCardNumberLastDigitsLastDigits = isCC ? textViewCardNumberGetResourcesGetStringRTstringCheckoutCardNumberLastDigits : lastDigits;
        }
            if ((dirtyFlags & 0x000eL) != 0) {

                    // When isCC is false the text is lastDigits unchanged, so "1234" appears
                    // exactly as given. When it is true the formatted resource string is used
                    // instead.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, isCCIsTextViewCardNumberGetResourcesGetStringRTstringCheckoutCardNumberLastDigitsLastDigits);
            }
            // 0x0009 means nickName changed or everything was invalidated. The nickname text is
            // written into textViewExpirationDate.
            if ((dirtyFlags & 0x0009L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewExpirationDate, nickName);
            }
	}
	private long mDirtyFlags = -1L;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// These ids map to slots 3 to 5, which the private constructor casts to a RelativeLayout
		// and two ImageViews.
		sViewsWithIds.put(R.id.rlCreditCardContainer, 3);
		sViewsWithIds.put(R.id.imageViewCardIcon, 4);
		sViewsWithIds.put(R.id.imageViewCreditCardCheckmark, 5);
	}


    /* flag mapping
        flag 0 (0x1L): nickName
        flag 1 (0x2L): isCC
        flag 2 (0x4L): lastDigits
        flag 3 (0x8L): null
        flag 4 (0x10L): isCC ? (String)textViewCardNumber.getResources().getString(R.string.checkout_card_number, lastDigits) : lastDigits
        flag 5 (0x20L): isCC ? (String)textViewCardNumber.getResources().getString(R.string.checkout_card_number, lastDigits) : lastDigits
    flag mapping end*/
}
