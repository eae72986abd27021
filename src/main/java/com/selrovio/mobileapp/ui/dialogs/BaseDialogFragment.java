/*
 * Abstract base for data-bound dialog fragments. onCreateView calls the subclass hook initData,
 * then inflates the layout from getLayoutId into mBinding, then calls initViews, and returns the
 * binding's root. When the host is a BaseFragmentActivity, it is kept as an IFragmentListener. The
 * replaceFragment and progress-dialog helpers forward to that listener and do nothing when none
 * was stored. mBinding exists only after initBinding, so initViews can use it but initData cannot.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.selrovio.mobileapp.tools.IFragmentListener;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.BaseFragmentActivity;

public abstract class BaseDialogFragment<Binding extends ViewDataBinding> extends DialogFragment {

    /**
     * Host activity used for navigation and progress callbacks. It stays null unless the host is a
     * BaseFragmentActivity, and then every forwarding helper below does nothing.
     */
    private IFragmentListener mFragmentListener;
    /**
     * Set in onCreateView before initViews runs. It is package-private so subclasses in this
     * package use it directly.
     */
    Binding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: initData runs before mBinding exists and initViews after it, so all view
        // setup belongs in initViews.
        initData(savedInstanceState);
        initBinding(inflater);
        initViews();
        return mBinding.getRoot();
    }

    protected abstract @LayoutRes
    int getLayoutId();

    @CallSuper
    void initData(Bundle savedInstanceState){

    }

    private void initBinding(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the dialog window hosts the root
        // view and no container's layout params apply to it.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
    }

    @CallSuper
    void initViews(){ }

    @CallSuper
    protected void initActionBar(ActionBar actionBar) { }

    @CallSuper
    protected void initDialogCallbacks(){ }

    // Below API 23 the listener is attached here, otherwise in onAttach(Context)
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachActivity(activity);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to BaseActivity. onAttachActivity then keeps it only if it is also a
        // BaseFragmentActivity.
        onAttachActivity((BaseActivity)context);
    }

    private void onAttachActivity(Activity activity){
        // Any other host is ignored, which leaves mFragmentListener null.
        if(activity instanceof BaseFragmentActivity){
            try {
                mFragmentListener = (BaseFragmentActivity)activity;
            } catch (ClassCastException ex){
                throw new IllegalAccessError("Activity MUST implement IFragmentListener");
            }
        }
    }

    protected void replaceFragment(Class fragmentClass, boolean addToBackStack){
        // Passes the class's fully qualified name as the fragment tag, with no arguments. The
        // one-argument overload below does the same without adding to the back stack.
        if(mFragmentListener != null) mFragmentListener.replaceFragment(fragmentClass.getName(), null, addToBackStack);
    }

    protected void replaceFragment(Class fragmentClass){
        if(mFragmentListener != null) mFragmentListener.replaceFragment(fragmentClass.getName(), null, false);
    }

    void replaceFragment(String fragmentTag, Bundle bundle, boolean addToBackStack){
        if(mFragmentListener != null) mFragmentListener.replaceFragment(fragmentTag, bundle, addToBackStack);
    }

    /**
     * Show progress with default title.
     */
    protected void showProgressDialog() {
        // A null title asks the listener for its default title.
        if(mFragmentListener != null) mFragmentListener.showProgressDialog(null);
    }

    /**
     * Show progress dialog with custom title.
     * @param title                     custom dialog title.
     */
    void showProgressDialog(String title) {
        if(mFragmentListener != null) mFragmentListener.showProgressDialog(title);
    }

    void hideProgressDialog() {
        if(mFragmentListener != null) mFragmentListener.hideProgressDialog();
    }

    /**
     * Casts the host activity; getActivity returns null when the fragment is detached.
     */
    BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
