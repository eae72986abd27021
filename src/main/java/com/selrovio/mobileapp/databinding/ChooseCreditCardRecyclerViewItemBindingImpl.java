/*
 * Fills one credit-card row. The nick name goes into textViewExpirationDate. The card-number text
 * is a formatted resource string when isCC is true, or the raw lastDigits when it is false. The
 * setters set bit 0x1 (nickName), 0x2 (isCC) or 0x4 (lastDigits), and invalidateAll sets 0x8.
 * executeBindings takes and clears the bits under the lock, derives helper bit 0x20 or 0x10 from
 * isCC, and rewrites only the views whose inputs changed. mDirtyFlags, guarded by synchronizing on
 * this, is the only state shared between the setters and the rebind pass.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;

public class ChooseCreditCardRecyclerViewItemBindingImpl extends ChooseCreditCardRecyclerViewItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two image views are looked up by id into slots 3 and 4. The container, the
        // expiration-date view and the card-number view come from slots 0, 1 and 2.
        sViewsWithIds.put(R.id.imageViewCardIcon, 3);
        sViewsWithIds.put(R.id.imageViewCreditCardCheckmark, 4);
    }
    /**
     * Starts at -1, so everything counts as pending until the constructor's invalidateAll sets it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ChooseCreditCardRecyclerViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Five slots are requested, indexes 0 to 4, matching the five views cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseCreditCardRecyclerViewItemBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.linearLayoutCreditCardContainer.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewExpirationDate.setTag(null);
        // Attaches this binding to the root view, so the static bind can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks tested in executeBindings, 0xe and 0x9, include 0x8, so a full
                // refresh rewrites both text views.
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
        // An unmatched id returns false and changes nothing.
        if (60 == variableId) {
            setNickName((String) variable);
        }
        else if (129 == variableId) {
            // The Boolean cast is unboxed for setIsCC, so a null value throws
            // NullPointerException.
            setIsCC((Boolean) variable);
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
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setIsCC(boolean IsCC) {
        this.mIsCC = IsCC;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setLastDigits(@Nullable String LastDigits) {
        this.mLastDigits = LastDigits;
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
            // The flags are read and reset inside one lock, so a bit set during the pass survives
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String nickName = mNickName;
        boolean isCC = mIsCC;
        java.lang.String lastDigits = mLastDigits;
        java.lang.String textViewCardNumberJavaLangStringIsCCJava0langStringLastDigits = null;
        java.lang.String textViewCardNumberJavaLangStringLastDigits = null;

        // Mask 0xe covers isCC, lastDigits and a full refresh. When any of these changed, bit 0x20
        // (isCC true) or 0x10 (false) is added, so the 0x30 test below passes whenever the card
        // text is rebuilt.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                if(isCC) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                if(isCC) {
                    // lastDigits is passed as the format argument of the checkout_card_number
                    // resource string.
                    textViewCardNumberJavaLangStringIsCCJava0langStringLastDigits = this.textViewCardNumber.getResources().getString(R.string.checkout_card_number, lastDigits);
                }
        }
        // Example: with isCC false, setLastDigits("1234") makes dirtyFlags 0x4, then 0x14. The
        // formatted branch is skipped, and the card-number view shows "1234". With isCC true, it
        // shows the formatted string instead.
        if ((dirtyFlags & 0xeL) != 0) {
            if(isCC) {
                    textViewCardNumberJavaLangStringLastDigits = textViewCardNumberJavaLangStringIsCCJava0langStringLastDigits;
            }
            else {
                    textViewCardNumberJavaLangStringLastDigits = lastDigits;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textViewCardNumber, textViewCardNumberJavaLangStringLastDigits);
        }
        // Mask 0x9 is nickName or a full refresh. A lone setIsCC or setLastDigits leaves this view
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textViewExpirationDate, nickName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): nickName
        flag 1 (0x2L): isCC
        flag 2 (0x4L): lastDigits
        flag 3 (0x8L): null
        flag 4 (0x10L): !isCC
        flag 5 (0x20L): isCC
    flag mapping end*/
}
