/*
 * Adds fragment navigation and a blocking progress dialog to the base activity, handing most
 * fragment operations to a FragmentManagerHelper built in initTools over the support fragment
 * manager. Because initTools runs before initBinding and initViews, the helper exists before any
 * subclass view setup asks for a fragment. Back presses first let specific fragment types handle
 * the event and set titles for package screens, and only then pop the back stack or fall back to
 * the default handling.
 */
package com.selrovio.mobileapp.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.tools.FragmentManagerHelper;
import com.selrovio.mobileapp.tools.IFragmentListener;
import com.selrovio.mobileapp.ui.dialogs.SSOErrorDialogFragment;
import com.selrovio.mobileapp.ui.fragments.locations.PackageLocationListFragment;
import com.selrovio.mobileapp.ui.fragments.login.SSOLoginFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.BuyPackageCheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageCategoryListFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListDetailFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFiltersFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.Collection;
import java.util.List;

public abstract class BaseFragmentActivity<Binding extends ViewDataBinding> extends BaseActivity<Binding> implements IFragmentListener{
    /**
     * Non-null only while a dialog is showing; showProgressDialog and hideProgressDialog use it as
     * the on/off flag.
     */
    private ProgressDialog mProgressDialog;
    private FragmentManagerHelper mFragmentManagerHelper;

    @Override
    protected void initTools() {
        super.initTools();
        this.mFragmentManagerHelper = new FragmentManagerHelper(this, getSupportFragmentManager());
    }
    protected abstract int getFragmentContainerId();

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard first so it doesn't stay open over the screen being returned to.
        KeyboardUtil.hideKeyboard(this);
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // The most recently added fragment is checked first: a SuccessScreenFragment on top
        // handles back itself and nothing else runs.
        if (fragmentList.get(fragmentList.size() - 1) instanceof SuccessScreenFragment) {
            ((SuccessScreenFragment)fragmentList.get(fragmentList.size() - 1)).onBackPressed();
            return;
        }
        // checkFragment is not a pure test: for most matching types it has already forwarded the
        // back press, so this branch only adjusts titles afterwards.
        if(checkFragment()) {
            for(Fragment fragment: getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BuyPackageCheckoutFragment){
                    this.setTitle(getResources().getString(R.string.checkout_title));
                    // Only a checkout screen also triggers the default back handling; the detail
                    // and filters screens just get their titles.
                    super.onBackPressed();
                } else if (fragment instanceof PackageListDetailFragment) {
                    this.setTitle(getResources().getString(R.string.package_details));
                } else if (fragment instanceof PackageListFiltersFragment) {
                    this.setTitle(getResources().getString(R.string.package_filters));
                }
            }
        } else {
            // A filters screen in the container handles back itself; otherwise one entry is popped
            // through the helper, and the default handling runs only when nothing was popped.
            if(getCurrentFragment() instanceof PackageListFiltersFragment) {
                ((PackageListFiltersFragment)getCurrentFragment()).onBackPressed();
            } else if(!mFragmentManagerHelper.popBackStack())
                super.onBackPressed();
        }
    }

    /**
     * Walks fragments in the manager's order and stops at the first handled type, returning true:
     * success, location list, category list and SSO login screens get their own onBackPressed,
     * checkout is reported without a call, and an SSO error dialog resets the guest menu. Returns
     * false when none match, including when the manager holds no fragments.
     */
    public boolean checkFragment(){
        for(Fragment fragment:getSupportFragmentManager().getFragments()){
            if (fragment instanceof SuccessScreenFragment) {
                ((SuccessScreenFragment)fragment).onBackPressed();
                return true;
            }
            else if (fragment instanceof PackageLocationListFragment) {
                ((PackageLocationListFragment)fragment).onBackPressed();
                return true;
            }
            else if (fragment instanceof PackageCategoryListFragment) {
                ((PackageCategoryListFragment)fragment).onBackPressed();
                return true;
            }
            else if (fragment instanceof BuyPackageCheckoutFragment) {
                return true;
            }
            else if (fragment instanceof SSOErrorDialogFragment) {
                ((StartActivity)(BaseFragmentActivity)this).initGuestMenu(true);
                return true;
            }
            else if(fragment instanceof SSOLoginFragment){
                ((SSOLoginFragment)fragment).onBackPressed();
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the fragment by class name in the subclass container, with no arguments and no
     * back-stack entry.
     */
    public void replaceFragment(Class fragmentClass) {
        replaceFragment(fragmentClass.getName(), null, false);
    }

    @Override
    public void addFragment(String fragmentName, Fragment fragment, int fragmentContainerId, Bundle bundle, boolean addToBackStack){
        // Passes both the fixed fl_container id and the caller's container id on to the helper's
        // showFragment.
        mFragmentManagerHelper.showFragment(fragmentName, bundle, addToBackStack, R.id.fl_container, fragment, fragmentContainerId);
    }
    public void replaceFragment(String fragmentName, Fragment fragment, int fragmentContainerId, Bundle bundle, int animation, boolean addToBackStack){
        mFragmentManagerHelper.replaceFragment(fragmentName, fragment, fragmentContainerId, bundle, addToBackStack);
    }

    @Override
    public void replaceFragment(String fragmentName, Bundle bundle, boolean addToBackStack){
        mFragmentManagerHelper.replaceFragment(fragmentName, bundle, addToBackStack, getFragmentContainerId(), 0, 0);
    }

    public void replaceFragment(String fragmentName, Bundle bundle, boolean addToBackStack, int fragmentContainerId) {
        mFragmentManagerHelper.replaceFragment(fragmentName, bundle, addToBackStack, fragmentContainerId, 0, 0);
    }

    public void replaceFragment(String fragmentName, Bundle bundle, boolean addToBackStack, int fragmentContainerId, int enterAnimation, int exitAnimation) {
        mFragmentManagerHelper.replaceFragment(fragmentName, bundle, addToBackStack, fragmentContainerId, enterAnimation, exitAnimation);
    }

    @Override
    public void replaceFragment(String fragmentName, Bundle bundle, boolean addToBackStack, boolean clearBackStack){
        // Same as the three-argument form but also lets the caller ask the helper to clear the
        // back stack.
        mFragmentManagerHelper.replaceFragment(fragmentName, bundle, addToBackStack, clearBackStack, getFragmentContainerId(), 0, 0);
    }

    public boolean hideFragment(String fragmentName, int enter, int exit){
        return mFragmentManagerHelper.hideFragment(fragmentName, enter, exit);
    }

    public void showDialogFragment(DialogFragment dialogFragment, String fragmentName) {
        mFragmentManagerHelper.showDialogFragment(dialogFragment, fragmentName);
    }

    public boolean isFragmentVisible(String fragmentTag) {
        return mFragmentManagerHelper.isFragmentVisible(fragmentTag);
    }

    public boolean removeFragment(String fragmentName) {
        return mFragmentManagerHelper.removeFragment(fragmentName);
    }

    public void removeFragments(Collection<String> fragmentNames) {
        mFragmentManagerHelper.removeFragments(fragmentNames);
    }

    public boolean detachFragment(String fragmentName) {
        return mFragmentManagerHelper.detachFragment(fragmentName);
    }


    Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getFragmentContainerId());
    }

    @Override
    public void showProgressDialog(String message) {
        // One dialog at a time: a call while one is showing is ignored, so its message is not
        // updated.
        if (mProgressDialog != null)
            return;
        mProgressDialog = new ProgressDialog(this);
        if (!TextUtil.isEmpty(message)) {
            mProgressDialog.setMessage(message);
        }
        // Not cancelable, so it stays until hideProgressDialog is called.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Clearing the field lets the next showProgressDialog create a new dialog.
            mProgressDialog = null;
        }
    }

    public void popStackAndReplaceFragment(String fragmentName, Bundle bundle, boolean clearBackStack) {
        // Pops one entry, then shows the new fragment without a back-stack entry, so it takes the
        // popped screen's place instead of stacking on top.
        mFragmentManagerHelper.popBackStack();
        replaceFragment(fragmentName, bundle, false, clearBackStack);
    }

    public void clearBackStack() {
        // A null name with the inclusive flag pops every entry; the pop is queued and runs
        // asynchronously.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

}
