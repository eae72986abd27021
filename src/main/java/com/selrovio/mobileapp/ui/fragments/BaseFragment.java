/*
 * Base class for fragments whose view comes from a data binding layout and that are hosted by the
 * app's activities. onCreateView runs a fixed chain: initData, then initTools (screen-view
 * analytics), then initBinding, then initViews, and it returns the binding root, so subclasses
 * override those hooks instead of onCreateView. On attach, a BaseFragmentActivity host is stored
 * as the IFragmentListener. Navigation and progress-dialog calls are forwarded to that listener,
 * and each does nothing when none was stored. A StartActivity host is also reached directly to
 * toggle its back button and its toolbar padding and visibility.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.databinding.ActivityStartBinding;
import com.selrovio.mobileapp.tools.IFragmentListener;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.BaseFragmentActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

/**
 * Binding is the generated binding class for the layout returned by getLayoutId.
 */
public abstract class BaseFragment<Binding extends ViewDataBinding> extends Fragment {

    /**
     * Assigned in onStart, so it is null before the first onStart. If the host is not a
     * StartActivity the cast throws, the exception is only printed, and the field keeps its
     * earlier value.
     */
    public StartActivity mActivity;
    /**
     * Assigned in onCreateView after initData and initTools have run, so only initViews and later
     * code can rely on it.
     */
    public Binding mBinding;
    /**
     * Set only by onAttachActivity and only for a BaseFragmentActivity host; while it is null,
     * every forwarding method below is a no-op.
     */
    private IFragmentListener mFragmentListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initData runs first so subclasses can read arguments or saved state before anything is
        // inflated; initViews runs last because it works on mBinding.
        initData(savedInstanceState);
        initTools();
        initBinding(inflater);
        initViews();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            mActivity = (StartActivity) getActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract int getLayoutId();

    /**
     * The default null turns off the screen-view logging in initTools; a subclass returns a name
     * to turn it on.
     */
    protected String getAnalyticsScreenName() {
        return null;
    }

    @CallSuper
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    private void initBinding(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root to the container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
    }

    @CallSuper
    private void initTools() {
        // When a name is set it is passed as both analytics arguments.
        if (getAnalyticsScreenName() != null) {
            AnalyticsUtil.logScreenView(getActivity(), getAnalyticsScreenName(), getAnalyticsScreenName());
        }
    }

    @CallSuper
    protected void initViews() {
        // Subclasses that return true from shouldHideNavigationIcon hide the StartActivity back
        // button while their view exists; onDestroyView restores it.
        if (shouldHideNavigationIcon() && getBaseActivity() instanceof StartActivity)
            ((StartActivity) getBaseActivity()).changeBackButton(false);
    }

    @CallSuper
    protected void initDialogCallbacks() {
    }

    @CallSuper
    protected void initActionBar(ActionBar actionBar) {
    }

    @Override
    public void onDestroyView() {
        // Counterpart of the hide in initViews, done before the view is torn down.
        if (shouldHideNavigationIcon() && getBaseActivity() instanceof StartActivity)
            ((StartActivity) getBaseActivity()).shouldDisplayHomeUp();
        super.onDestroyView();
    }

    public boolean shouldHideNavigationIcon() {
        return false;
    }

    /**
     * Unchecked cast: a host that is not a BaseActivity throws ClassCastException, and a detached
     * fragment gets null.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The SDK check stops this older overload from storing the listener on API 23 and above,
        // where onAttach(Context) stores it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachActivity(activity);
        }
    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host context to be a BaseActivity, otherwise the cast throws.
        onAttachActivity((BaseActivity) context);
    }

    protected void enableToolbar(boolean enabled) {
        if (getBaseActivity() instanceof StartActivity) {
            // When enabled, the container is padded by the toolbar height so content starts below
            // the toolbar. For example, a 56px toolbar gives 56px of top padding, while disabled
            // gives 0 and content reaches the top edge.
            int padding = enabled ? ViewsUtil.getToolbarHeight(getBaseActivity()) : 0;
            ((ActivityStartBinding) ((StartActivity) getBaseActivity()).getBinding()).flContainer.setPadding(0, padding, 0, 0);
            ((StartActivity) getBaseActivity()).getToolbarBinding().setIsVisible(enabled);
        }
    }

    private void onAttachActivity(Activity activity) {
        // Hosts that are not BaseFragmentActivity leave mFragmentListener null without any error,
        // which silences navigation from this fragment.
        if (activity instanceof BaseFragmentActivity) {
            try {
                mFragmentListener = (BaseFragmentActivity) activity;
            } catch (ClassCastException e) {
                throw new IllegalAccessError("Activity MUST implement IFragmentListener");
            }
        }
    }

    /**
     * Uses the fragment class's full name as the tag and passes no extras.
     */
    protected void replaceFragment(Class<?> fragmentClass, boolean addToBackStack) {
        if (mFragmentListener != null) {
            mFragmentListener.replaceFragment(fragmentClass.getName(), null, addToBackStack);
        }
    }

    /**
     * Same as the overload above, but never adds the transaction to the back stack.
     */
    protected void replaceFragment(Class<?> fragmentClass) {
        if (mFragmentListener != null) {
            mFragmentListener.replaceFragment(fragmentClass.getName(), null, false);
        }
    }

    protected void replaceFragment(String tag, Bundle extras, boolean addToBackStack) {
        if (mFragmentListener != null) {
            mFragmentListener.replaceFragment(tag, extras, addToBackStack);
        }
    }

    /**
     * Replaces whatever is in the given frame with the supplied instance, whereas addFragment
     * stacks it on top.
     */
    protected void replaceFragment(String tag, Fragment fragment, int frameId, Bundle extras, boolean addToBackStack) {
        if (mFragmentListener != null) {
            mFragmentListener.replaceFragment(tag, fragment, frameId, extras, addToBackStack);
        }
    }

    protected void addFragment(String tag, Fragment fragment, int frameId, Bundle extras, boolean addToBackStack) {
        if (mFragmentListener != null) {
            mFragmentListener.addFragment(tag, fragment, frameId, extras, addToBackStack);
        }
    }

    protected void replaceFragment(String tag, Bundle extras, boolean addToBackStack, boolean animate) {
        if (mFragmentListener != null) {
            mFragmentListener.replaceFragment(tag, extras, addToBackStack, animate);
        }
    }

    protected void showProgressDialog(String message) {
        if (mFragmentListener != null) {
            mFragmentListener.showProgressDialog(message);
        }
    }

    public void hideProgressDialog() {
        if (mFragmentListener != null) {
            mFragmentListener.hideProgressDialog();
        }
    }

    protected void showParentToolBarProgress() {
        // Only a fragment nested inside a BaseToolbarFragment reaches a toolbar here; a top-level
        // fragment does nothing.
        if (getParentFragment() != null && getParentFragment() instanceof BaseToolbarFragment) {
            BaseToolbarFragment toolbarFragment = ((BaseToolbarFragment) getParentFragment());
            toolbarFragment.showToolbarProgress();
        }
    }

    protected void hideParentToolBarProgress() {
        if (getParentFragment() != null && getParentFragment() instanceof BaseToolbarFragment) {
            BaseToolbarFragment toolbarFragment = ((BaseToolbarFragment) getParentFragment());
            toolbarFragment.hideToolbarProgress();
        }
    }
}
