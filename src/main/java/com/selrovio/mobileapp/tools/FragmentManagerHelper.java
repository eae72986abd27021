package com.selrovio.mobileapp.tools;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Collection;

import timber.log.Timber;

/**
 * Performs the fragment transactions of {@link com.selrovio.mobileapp.ui.activity.BaseFragmentActivity}.
 * Fragments are tagged with their name (the fragment class name unless the caller gives another tag), so
 * that they can be found again to be hidden, removed or detached.
 */
public class FragmentManagerHelper {

    private final FragmentActivity mActivity;
    private final FragmentManager mFragmentManager;

    public FragmentManagerHelper(FragmentActivity activity, FragmentManager fragmentManager) {
        mActivity = activity;
        mFragmentManager = fragmentManager;
    }

    /**
     * Adds a fragment on top of what its container shows, or shows it again if it is there but hidden.
     *
     * @param fragmentName        tag of the fragment; also its class name when {@code fragment} is null
     * @param bundle              arguments of a new fragment
     * @param addToBackStack      whether back navigation removes it again
     * @param defaultContainerId  container used when {@code fragmentContainerId} is 0
     * @param fragment            the fragment to add, or null to create one from {@code fragmentName}
     * @param fragmentContainerId container to add it to
     */
    public void showFragment(String fragmentName, Bundle bundle, boolean addToBackStack, int defaultContainerId,
                             @Nullable Fragment fragment, int fragmentContainerId) {
        int containerId = fragmentContainerId != 0 ? fragmentContainerId : defaultContainerId;
        Fragment existing = mFragmentManager.findFragmentByTag(fragmentName);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        if (existing != null && existing.isAdded() && (fragment == null || fragment == existing)) {
            if (existing.isHidden()) {
                transaction.show(existing);
            }
        } else {
            Fragment target = fragment != null ? fragment : createFragment(fragmentName);
            if (target == null) {
                return;
            }
            applyArguments(target, bundle);
            transaction.add(containerId, target, fragmentName);
        }
        if (addToBackStack) {
            transaction.addToBackStack(fragmentName);
        }
        commit(transaction);
    }

    /** Replaces what the container shows with the given fragment. */
    public void replaceFragment(String fragmentName, @Nullable Fragment fragment, int fragmentContainerId,
                                Bundle bundle, boolean addToBackStack) {
        Fragment target = fragment != null ? fragment : createFragment(fragmentName);
        if (target == null) {
            return;
        }
        applyArguments(target, bundle);
        replace(target, fragmentName, fragmentContainerId, addToBackStack, 0, 0);
    }

    /** Replaces what the container shows with a new fragment of the class {@code fragmentName}. */
    public void replaceFragment(String fragmentName, Bundle bundle, boolean addToBackStack, int fragmentContainerId,
                                int enterAnimation, int exitAnimation) {
        Fragment target = createFragment(fragmentName);
        if (target == null) {
            return;
        }
        applyArguments(target, bundle);
        replace(target, fragmentName, fragmentContainerId, addToBackStack, enterAnimation, exitAnimation);
    }

    /** Like {@link #replaceFragment(String, Bundle, boolean, int, int, int)}, emptying the back stack first if asked. */
    public void replaceFragment(String fragmentName, Bundle bundle, boolean addToBackStack, boolean clearBackStack,
                                int fragmentContainerId, int enterAnimation, int exitAnimation) {
        if (clearBackStack && mFragmentManager.getBackStackEntryCount() > 0) {
            if (mFragmentManager.isStateSaved()) {
                mFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                mFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
        replaceFragment(fragmentName, bundle, addToBackStack, fragmentContainerId, enterAnimation, exitAnimation);
    }

    /** @return true if the fragment was shown and is now hidden */
    public boolean hideFragment(String fragmentName, int enterAnimation, int exitAnimation) {
        Fragment fragment = mFragmentManager.findFragmentByTag(fragmentName);
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            return false;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (enterAnimation != 0 || exitAnimation != 0) {
            transaction.setCustomAnimations(enterAnimation, exitAnimation);
        }
        transaction.hide(fragment);
        commit(transaction);
        return true;
    }

    /** Shows a dialog fragment under the given tag, closing a dialog already shown under that tag. */
    public void showDialogFragment(DialogFragment dialogFragment, String fragmentName) {
        Fragment previous = mFragmentManager.findFragmentByTag(fragmentName);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (previous != null) {
            transaction.remove(previous);
        }
        transaction.add(dialogFragment, fragmentName);
        commit(transaction);
    }

    /** @return true if a fragment with this tag is added, not hidden and shown on screen */
    public boolean isFragmentVisible(String fragmentTag) {
        Fragment fragment = mFragmentManager.findFragmentByTag(fragmentTag);
        return fragment != null && fragment.isVisible();
    }

    /** @return true if the fragment was there and is removed */
    public boolean removeFragment(String fragmentName) {
        Fragment fragment = mFragmentManager.findFragmentByTag(fragmentName);
        if (fragment == null) {
            return false;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.remove(fragment);
        commit(transaction);
        return true;
    }

    /** Removes every fragment of these tags that is there, in one transaction. */
    public void removeFragments(Collection<String> fragmentNames) {
        if (fragmentNames == null || fragmentNames.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        boolean found = false;
        for (String fragmentName : fragmentNames) {
            Fragment fragment = mFragmentManager.findFragmentByTag(fragmentName);
            if (fragment != null) {
                transaction.remove(fragment);
                found = true;
            }
        }
        if (found) {
            commit(transaction);
        }
    }

    /** @return true if the fragment was attached and is now detached */
    public boolean detachFragment(String fragmentName) {
        Fragment fragment = mFragmentManager.findFragmentByTag(fragmentName);
        if (fragment == null || fragment.isDetached()) {
            return false;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.detach(fragment);
        commit(transaction);
        return true;
    }

    /** @return true if there was a back stack entry to go back to */
    public boolean popBackStack() {
        if (mFragmentManager.getBackStackEntryCount() == 0) {
            return false;
        }
        mFragmentManager.popBackStack();
        return true;
    }

    private void replace(Fragment fragment, String tag, int containerId, boolean addToBackStack,
                         int enterAnimation, int exitAnimation) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (enterAnimation != 0 || exitAnimation != 0) {
            transaction.setCustomAnimations(enterAnimation, exitAnimation, enterAnimation, exitAnimation);
        }
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        commit(transaction);
    }

    @Nullable
    private Fragment createFragment(String fragmentName) {
        try {
            return mFragmentManager.getFragmentFactory().instantiate(mActivity.getClassLoader(), fragmentName);
        } catch (Fragment.InstantiationException e) {
            Timber.e(e, "Cannot create fragment %s", fragmentName);
            return null;
        }
    }

    private void applyArguments(Fragment fragment, @Nullable Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (fragment.isStateSaved()) {
            // arguments can no longer be replaced, only completed
            if (fragment.getArguments() != null) {
                fragment.getArguments().putAll(bundle);
            }
        } else {
            fragment.setArguments(bundle);
        }
    }

    private void commit(FragmentTransaction transaction) {
        if (mFragmentManager.isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
