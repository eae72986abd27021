/*
 * Gives typed access to the views of the add-new-payment-method item layout and to one bindable
 * boolean, fromSelect. The static inflate and bind methods pass the layout resource to
 * DataBindingUtil or ViewDataBinding.bind, which create the concrete subclass. That subclass fills
 * the three final view fields through the protected constructor and implements setFromSelect.
 * Callers get an instance from these factories rather than constructing one, then set the
 * variable.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

abstract public class ScheduleAddNewPaymentMethodViewItemBinding extends ViewDataBinding {


	@NonNull
    public final TextView TextViewAddPaymentMethod;

	@NonNull
    public final ImageView imageView;

	@NonNull
    public final RelativeLayout rlContainer;

	@Bindable
	 
	protected boolean mFromSelect;

	/**
	 * Stores views the subclass has already located and cast from the inflated tree.
	 * _localFieldCount is passed straight on to ViewDataBinding.
	 */
	protected ScheduleAddNewPaymentMethodViewItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView TextViewAddPaymentMethod, ImageView imageView, RelativeLayout rlContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.TextViewAddPaymentMethod = TextViewAddPaymentMethod;
		this.imageView = imageView;
		this.rlContainer = rlContainer;
	}

	public abstract void setFromSelect(boolean aFromSelect);

	public boolean getFromSelect() {
		return this.mFromSelect;
	}

	@NonNull
	public static ScheduleAddNewPaymentMethodViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses DataBindingUtil's default component, so only callers that need a custom
		// DataBindingComponent have to call the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ScheduleAddNewPaymentMethodViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		// With attachToRoot false, root only supplies layout parameters and the inflated view is
		// not added to it. With true, the view is added to root.
		return (ScheduleAddNewPaymentMethodViewItemBinding)DataBindingUtil.<ScheduleAddNewPaymentMethodViewItemBinding>inflate(inflater, R.layout.schedule_add_new_payment_method_view_item, root, attachToRoot, component);
	}

	@NonNull
	public static ScheduleAddNewPaymentMethodViewItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ScheduleAddNewPaymentMethodViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		// Inflates with a null parent and attachToRoot false, so the caller must add
		// binding.getRoot() to a container itself.
		return (ScheduleAddNewPaymentMethodViewItemBinding)DataBindingUtil.<ScheduleAddNewPaymentMethodViewItemBinding>inflate(inflater, R.layout.schedule_add_new_payment_method_view_item, null, false, component);
	}

	public static ScheduleAddNewPaymentMethodViewItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ScheduleAddNewPaymentMethodViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		// Wraps a view that is already inflated instead of inflating a new one. The layout id is
		// passed so the view is matched against schedule_add_new_payment_method_view_item.
		return (ScheduleAddNewPaymentMethodViewItemBinding)bind(component, view, R.layout.schedule_add_new_payment_method_view_item);
	}
}
