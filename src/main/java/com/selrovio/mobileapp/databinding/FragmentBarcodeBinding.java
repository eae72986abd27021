/*
 * Describes the barcode screen: its text, image and spacer views, plus three bindable values for
 * the holder's full name, email and whether an access code exists. The inflate overloads build the
 * fragment_barcode layout through DataBindingUtil, and the bind overloads wrap a view already
 * inflated from it. Either way a concrete subclass comes back, and callers then pass data through
 * the abstract setters that subclass implements. The getters only read the stored protected
 * fields.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.selrovio.mobileapp.R;

public abstract class FragmentBarcodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView barcodeNumber;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageViewBarcode;

    /**
     * RoundedImageView from the makeramen library, not a plain ImageView, so rounding is handled
     * by the view itself.
     */
    @NonNull
    public final RoundedImageView imageViewUser;

    /**
     * Typed as LinearLayout despite its relativeLayout name, so any cast or layout-params code
     * must treat it as a LinearLayout.
     */
    @NonNull
    public final LinearLayout relativeLayoutBarcodeContainer;

    @NonNull
    public final TextView textViewBarcodeNoCode;

    @NonNull
    public final TextView textViewBarcodeOwnerEmail;

    @NonNull
    public final TextView textViewBarcodeOwnerName;

    @NonNull
    public final View viewHole;

    @Bindable
    protected String mFullName;

    @Bindable
    protected String mEmail;

    /**
     * Primitive, so it starts as false rather than null, and getHasAccessCode can never return
     * null.
     */
    @Bindable
    protected boolean mHasAccessCode;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then stores the nine
     * views in constructor order. Swapping two arguments of the same type, such as the three image
     * views, would silently swap the fields.
     */
    protected FragmentBarcodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView barcodeNumber, ImageView imageView, ImageView imageViewBarcode, RoundedImageView imageViewUser, LinearLayout relativeLayoutBarcodeContainer, TextView textViewBarcodeNoCode, TextView textViewBarcodeOwnerEmail, TextView textViewBarcodeOwnerName, View viewHole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeNumber = barcodeNumber;
        this.imageView = imageView;
        this.imageViewBarcode = imageViewBarcode;
        this.imageViewUser = imageViewUser;
        this.relativeLayoutBarcodeContainer = relativeLayoutBarcodeContainer;
        this.textViewBarcodeNoCode = textViewBarcodeNoCode;
        this.textViewBarcodeOwnerEmail = textViewBarcodeOwnerEmail;
        this.textViewBarcodeOwnerName = textViewBarcodeOwnerName;
        this.viewHole = viewHole;
    }

    public abstract void setFullName(@Nullable String fullName);

    @Nullable
    public String getFullName() {
        return mFullName;
    }

    public abstract void setEmail(@Nullable String email);

    @Nullable
    public String getEmail() {
        return mEmail;
    }

    /**
     * Takes a primitive boolean, so unlike fullName and email this value has no null state.
     */
    public abstract void setHasAccessCode(boolean hasAccessCode);

    public boolean getHasAccessCode() {
        return mHasAccessCode;
    }

    @NonNull
    public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root provides layout parameters, and attachToRoot decides whether the inflated screen is
        // also added to root.
        return DataBindingUtil.<FragmentBarcodeBinding>inflate(inflater, R.layout.fragment_barcode, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment, so the returned root view has to be added by the caller.
        return DataBindingUtil.<FragmentBarcodeBinding>inflate(inflater, R.layout.fragment_barcode, null, false, component);
    }

    public static FragmentBarcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBarcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from fragment_barcode.
        return (FragmentBarcodeBinding) bind(component, view, R.layout.fragment_barcode);
    }
}
