package com.selrovio.mobileapp.tools;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * What fragments and dialogs ask of the activity that hosts them: navigation between fragments and the
 * blocking progress dialog. {@link com.selrovio.mobileapp.ui.activity.BaseFragmentActivity} implements it
 * on top of {@link FragmentManagerHelper}.
 */
public interface IFragmentListener {

    /** Shows the fragment of the given class name in the activity's container. */
    void replaceFragment(String fragmentName, Bundle bundle, boolean addToBackStack);

    /** Like {@link #replaceFragment(String, Bundle, boolean)}; clears the back stack first when asked. */
    void replaceFragment(String fragmentName, Bundle bundle, boolean addToBackStack, boolean clearBackStack);

    /** Shows the given fragment instance in the given container, with the given animation (0 for none). */
    void replaceFragment(String fragmentName, Fragment fragment, int fragmentContainerId, Bundle bundle,
                         int animation, boolean addToBackStack);

    /** Shows the given fragment instance in the given container, without animation. */
    default void replaceFragment(String fragmentName, Fragment fragment, int fragmentContainerId, Bundle bundle,
                                 boolean addToBackStack) {
        replaceFragment(fragmentName, fragment, fragmentContainerId, bundle, 0, addToBackStack);
    }

    /** Adds the fragment on top of what the container shows. */
    void addFragment(String fragmentName, Fragment fragment, int fragmentContainerId, Bundle bundle,
                     boolean addToBackStack);

    void showProgressDialog(String message);

    void hideProgressDialog();
}
