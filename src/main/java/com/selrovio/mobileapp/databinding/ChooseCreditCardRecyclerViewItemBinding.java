/*
 * Exposes the five views of the choose_credit_card_recycler_view_item layout as final fields: two
 * image views, a container and two text views. It stores three bindable values: a nick name, the
 * last digits and an isCC flag. The setters are abstract, so the subclass controls how these
 * values turn into view text. The getters return the stored fields unchanged. The static inflate
 * and bind overloads all end in DataBindingUtil with this layout id, and the short forms fill in
 * the default component or a detached, null root.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ChooseCreditCardRecyclerViewItemBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, in the constructor, from the views the subclass
     * passes in.
     */
    @NonNull
    public final ImageView imageViewCardIcon;
    @NonNull
    public final ImageView imageViewCreditCardCheckmark;
    @NonNull
    public final LinearLayout linearLayoutCreditCardContainer;
    @NonNull
    public final TextView textViewCardNumber;
    /**
     * Despite its name, the implementation writes the nick name into this view.
     */
    @NonNull
    public final TextView textViewExpirationDate;
    @Bindable
    protected String mNickName;
    @Bindable
    protected String mLastDigits;
    /**
     * mIsCC is a primitive, so it defaults to false and getIsCC never returns null, unlike the two
     * string getters.
     */
    @Bindable
    protected boolean mIsCC;
    protected ChooseCreditCardRecyclerViewItemBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView imageViewCardIcon, ImageView imageViewCreditCardCheckmark,
        LinearLayout linearLayoutCreditCardContainer, TextView textViewCardNumber,
        TextView textViewExpirationDate) {
        // Constructor argument order matters: the subclass passes its binding slots in this order,
        // and swapping two views of the same type would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewCardIcon = imageViewCardIcon;
        this.imageViewCreditCardCheckmark = imageViewCreditCardCheckmark;
        this.linearLayoutCreditCardContainer = linearLayoutCreditCardContainer;
        this.textViewCardNumber = textViewCardNumber;
        this.textViewExpirationDate = textViewExpirationDate;
    }
    public abstract void setNickName(@Nullable String nickName);
    @Nullable
    public String getNickName() {
        return mNickName;
    }
    public abstract void setLastDigits(@Nullable String lastDigits);
    @Nullable
    public String getLastDigits() {
        return mLastDigits;
    }
    /**
     * Takes a primitive boolean, so any boxed value must be unboxed before this setter is called.
     */
    public abstract void setIsCC(boolean isCC);
    public boolean getIsCC() {
        return mIsCC;
    }
    /**
     * Delegates with the default binding component; attachToRoot decides whether the row is added
     * to root straight away.
     */
    @NonNull
    public static ChooseCreditCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChooseCreditCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed, so the result always matches this binding class.
        return DataBindingUtil.<ChooseCreditCardRecyclerViewItemBinding>inflate(inflater, R.layout.choose_credit_card_recycler_view_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with no parent: the next overload passes a null root and false.
     */
    @NonNull
    public static ChooseCreditCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChooseCreditCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChooseCreditCardRecyclerViewItemBinding>inflate(inflater, R.layout.choose_credit_card_recycler_view_item, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout rather than inflating a new one.
     */
    public static ChooseCreditCardRecyclerViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChooseCreditCardRecyclerViewItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ChooseCreditCardRecyclerViewItemBinding)bind(bindingComponent, view, R.layout.choose_credit_card_recycler_view_item);
    }
}
