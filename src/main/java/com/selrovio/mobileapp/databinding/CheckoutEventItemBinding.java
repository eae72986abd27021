/*
 * Holds the container view and four nullable strings (user name, event name, information and
 * price) for the checkout_event_item layout. It also offers static factories that inflate or bind
 * that layout through DataBindingUtil. The setters are abstract, so a concrete subclass decides
 * how a stored value reaches the views. The getters only return the last stored field. Overloads
 * without a DataBindingComponent fall back to the default component, and overloads without a root
 * inflate detached, with a null root and attachToRoot set to false.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class CheckoutEventItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass passes in, and never reassigned
     * afterwards.
     */
    @NonNull
    public final LinearLayout linearLayoutContainer;
    /**
     * The backing fields stay null until the matching setter runs, because nothing else in this
     * class writes them.
     */
    @Bindable
    protected String mUserName;
    @Bindable
    protected String mEventName;
    @Bindable
    protected String mInformation;
    @Bindable
    protected String mPrice;
    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the container must be a view
     * from the same _root.
     */
    protected CheckoutEventItemBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout linearLayoutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutContainer = linearLayoutContainer;
    }
    /**
     * Implementations decide how a new value is stored and when the views are refreshed; the
     * getter below just reads mUserName back.
     */
    public abstract void setUserName(@Nullable String userName);
    @Nullable
    public String getUserName() {
        return mUserName;
    }
    public abstract void setEventName(@Nullable String eventName);
    @Nullable
    public String getEventName() {
        return mEventName;
    }
    public abstract void setInformation(@Nullable String information);
    @Nullable
    public String getInformation() {
        return mInformation;
    }
    public abstract void setPrice(@Nullable String price);
    @Nullable
    public String getPrice() {
        return mPrice;
    }
    /**
     * When attachToRoot is true, the inflated views are added to root; otherwise root only
     * supplies layout parameters, or none when it is null.
     */
    @NonNull
    public static CheckoutEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed to checkout_event_item, so the returned binding always matches
        // this class.
        return DataBindingUtil.<CheckoutEventItemBinding>inflate(inflater, R.layout.checkout_event_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached: the next overload passes a null root and false.
     */
    @NonNull
    public static CheckoutEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CheckoutEventItemBinding>inflate(inflater, R.layout.checkout_event_item, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from checkout_event_item instead of inflating a new one.
     */
    public static CheckoutEventItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The superclass bind resolves the binding through the layout id, and the cast narrows its
     * result to this class.
     */
    public static CheckoutEventItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CheckoutEventItemBinding)bind(bindingComponent, view, R.layout.checkout_event_item);
    }
}
