/*
 * Exposes the six views of the choose-credit-card item layout plus three bindable values: whether
 * the entry is a credit card, its last digits and a nickname. Subclasses implement the three
 * setters, which write the protected fields, and the getters just return those fields. Instances
 * come from the inflate and bind factories. These pass the layout id to DataBindingUtil so it can
 * create the matching subclass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

abstract public class ScheduleChooseCreditCardViewItemBinding extends ViewDataBinding {


	@NonNull
    public final ImageView imageViewCardIcon;

	@NonNull
    public final ImageView imageViewCreditCardCheckmark;

	@NonNull
    public final LinearLayout linearLayoutCreditCardContainer;

	@NonNull
    public final RelativeLayout rlCreditCardContainer;

	@NonNull
    public final TextView textViewCardNumber;

	@NonNull
    public final TextView textViewExpirationDate;

	@Bindable
	 
	protected boolean mIsCC;
	@Bindable
	 
	protected String mLastDigits;
	@Bindable
	 
	protected String mNickName;

	/**
	 * Receives views that the subclass has already found and cast, in parameter order. Swapping
	 * two arguments of the same type, such as the two ImageViews or the two TextViews, would still
	 * compile but would bind the wrong views.
	 */
	protected ScheduleChooseCreditCardViewItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageViewCardIcon, ImageView imageViewCreditCardCheckmark, LinearLayout linearLayoutCreditCardContainer, RelativeLayout rlCreditCardContainer, TextView textViewCardNumber, TextView textViewExpirationDate) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageViewCardIcon = imageViewCardIcon;
		this.imageViewCreditCardCheckmark = imageViewCreditCardCheckmark;
		this.linearLayoutCreditCardContainer = linearLayoutCreditCardContainer;
		this.rlCreditCardContainer = rlCreditCardContainer;
		this.textViewCardNumber = textViewCardNumber;
		this.textViewExpirationDate = textViewExpirationDate;
	}

	public abstract void setNickName(@Nullable String aNickName);

	@Nullable
	public String getNickName() {
		return this.mNickName;
	}

	public abstract void setLastDigits(@Nullable String aLastDigits);

	@Nullable
	public String getLastDigits() {
		return this.mLastDigits;
	}

	public abstract void setIsCC(boolean aIsCC);

	public boolean getIsCC() {
		return this.mIsCC;
	}

	@NonNull
	public static ScheduleChooseCreditCardViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Shortcut that uses the default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ScheduleChooseCreditCardViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		// With attachToRoot false, root only supplies layout params. With true, the inflated view
		// is added to root.
		return (ScheduleChooseCreditCardViewItemBinding)DataBindingUtil.<ScheduleChooseCreditCardViewItemBinding>inflate(inflater, R.layout.schedule_choose_credit_card_view_item, root, attachToRoot, component);
	}

	@NonNull
	public static ScheduleChooseCreditCardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ScheduleChooseCreditCardViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		// Inflates with no parent, so the caller must attach binding.getRoot() itself.
		return (ScheduleChooseCreditCardViewItemBinding)DataBindingUtil.<ScheduleChooseCreditCardViewItemBinding>inflate(inflater, R.layout.schedule_choose_credit_card_view_item, null, false, component);
	}

	public static ScheduleChooseCreditCardViewItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ScheduleChooseCreditCardViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		// Wraps a view already inflated from schedule_choose_credit_card_view_item without
		// inflating it again.
		return (ScheduleChooseCreditCardViewItemBinding)bind(component, view, R.layout.schedule_choose_credit_card_view_item);
	}
}
