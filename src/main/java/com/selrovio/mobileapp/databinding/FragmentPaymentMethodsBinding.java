/*
 * Declares the payment methods screen's binding: public handles to the four views of layout
 * fragment_payment_methods, one bindable flag with a getter and an abstract setter, and static
 * factories. The factories either inflate the layout or wrap an existing tree. A subclass
 * implements the setter and decides how hasExpiredCard reaches the views, while the getter returns
 * the last stored value, which is false until a setter runs.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentPaymentMethodsBinding extends ViewDataBinding {
    @Bindable
    protected boolean mHasExpiredCard;

    @NonNull
    public final android.widget.TextView cardExpiredCtn;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutRootContainer;
    @NonNull
    public final android.widget.ImageView ivCross;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPaymentMethods;

    /**
     * The views arrive already looked up, so this constructor only stores them. It passes
     * _localFieldCount, the number of observable objects to watch, on to ViewDataBinding.
     */
    protected FragmentPaymentMethodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView cardExpiredCtn,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutRootContainer,
        android.widget.ImageView ivCross,
        androidx.recyclerview.widget.RecyclerView recyclerViewPaymentMethods
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardExpiredCtn = cardExpiredCtn;
        this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
        this.ivCross = ivCross;
        this.recyclerViewPaymentMethods = recyclerViewPaymentMethods;
    }
    public abstract void setHasExpiredCard(boolean HasExpiredCard);
    public boolean getHasExpiredCard() {
        return mHasExpiredCard;
    }

    @NonNull
    public static FragmentPaymentMethodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentMethodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentPaymentMethodsBinding>inflate(inflater, R.layout.fragment_payment_methods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPaymentMethodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentMethodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentPaymentMethodsBinding>inflate(inflater, R.layout.fragment_payment_methods, null, false, bindingComponent);
    }
    public static FragmentPaymentMethodsBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_payment_methods instead of inflating again,
        // using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPaymentMethodsBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPaymentMethodsBinding)bind(bindingComponent, view, R.layout.fragment_payment_methods);
    }
}
