/*
 * Extends the base fragment with a toolbar owned by the host activity. Setting up the view pads
 * the container below the toolbar, shows the toolbar and sets the activity title from getTitle.
 * Toolbar access goes through getToolbarBinding, which is null unless the host is a
 * BaseToolbarActivity. The progress methods toggle the toolbar's progress flag and, when getTitle
 * is non-null, swap the activity title. onDestroyView turns progress off and clears the
 * container's top margin except for two subclasses. Every subclass logs analytics under its simple
 * class name and gets an options menu that starts empty.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ActivityStartBinding;
import com.selrovio.mobileapp.databinding.ViewToolbarBinding;
import com.selrovio.mobileapp.ui.activity.BaseToolbarActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.ActivityDetailFragment;

import java.util.Objects;

public abstract class BaseToolbarFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    /**
     * Written by both progress methods; hideToolbarProgress sets it to getTitle() just before
     * applying it.
     */
    private CharSequence mTitle;

    public ViewToolbarBinding getToolbarBinding() {
        if (getActivity() instanceof BaseToolbarActivity) {
            return ((BaseToolbarActivity) getActivity()).getToolbarBinding();
        }
        return null;
    }

    protected abstract String getTitle();

    @Override
    public String getAnalyticsScreenName() {
        // Turns on the screen-view logging in BaseFragment.initTools for every subclass, using
        // names such as "ChangeServerFragment".
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the framework to call onCreateOptionsMenu on this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (menu != null) {
            // Drops items already in the menu, so a subclass adds its own items after calling
            // super.
            menu.clear();
        }
    }

    public void showToolBar() {
        if (getToolbarBinding() != null) {
            getToolbarBinding().setIsVisible(true);
        }
    }

    public void showToolbarProgress() {
        if (getToolbarBinding() != null) {
            getToolbarBinding().setIsProgressVisible(true);
        }
    }

    public void showToolbarProgress(final String text) {
        // The title is swapped only for fragments with a title. The current text is saved, taken
        // from the toolbar title view when the host is a BaseToolbarActivity, and the progress
        // text is shown in its place.
        if ((getTitle() != null)) {
            mTitle = getActivity().getTitle();
            if (getActivity() instanceof BaseToolbarActivity) {
                mTitle = ((BaseToolbarActivity) getActivity()).getToolbarBinding().textViewTitle.getText();
            }
            if (getActivity() != null) {
                getActivity().setTitle(text);
            }
        }
        // Unlike the overload above, this call has no null check, so the host must be a
        // BaseToolbarActivity.
        getToolbarBinding().setIsProgressVisible(true);
    }

    public void hideToolbarProgress() {
        if ((getTitle() != null)) {
            // The title is reset from getTitle, so after hiding progress the title is always the
            // fragment's own title, whatever was shown before.
            mTitle = getTitle();
            if (getActivity() != null) {
                getActivity().setTitle(mTitle);
            }
        }

        if (getToolbarBinding() != null) {
            getToolbarBinding().setIsProgressVisible(false);
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Pads the container first, then sets the toolbar binding's visibility flag.
        enableToolbar(true);
        showToolBar();
        if (getTitle() != null) {
            // Throws if the fragment is detached; initViews is reached from onCreateView, when the
            // host is present.
            Objects.requireNonNull(getActivity()).setTitle(getTitle());
        }
    }

    private void setMarginTop() {
        if (getActivity() instanceof StartActivity) {
            FrameLayout flContainer = ((ActivityStartBinding) ((StartActivity) getActivity()).getBinding()).flContainer;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) flContainer.getLayoutParams();
            // Top margin is half the notch height when there is a notch, plus gap_medium. For
            // example, a notch of 81px and a gap of 16px give 81/2 = 40 (integer division) + 16 =
            // 56px; with no notch the margin is just 16px.
            layoutParams.setMargins(0, (((StartActivity) getActivity()).getNotchHeight() != 0 ? ((StartActivity) getActivity()).getNotchHeight()/2 :
                    0) + getResources().getDimensionPixelSize(R.dimen.gap_medium), 0, 0);
            flContainer.setLayoutParams(layoutParams);
        }
    }

    private void removeMarginTop() {
        if (getActivity() instanceof StartActivity) {
            FrameLayout flContainer = ((ActivityStartBinding) ((StartActivity) getActivity()).getBinding()).flContainer;
            // Assumes the container sits in a RelativeLayout; otherwise the cast throws.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) flContainer.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            flContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        // Turns progress off and resets the title before the view goes away, so the toolbar does
        // not keep this screen's spinner.
        hideToolbarProgress();
        // These two fragment types keep their container margin when their view is destroyed.
        if (getActivity() instanceof StartActivity && !(this instanceof HomeUnauthorizedFragment) && !(this instanceof ActivityDetailFragment)) {
            removeMarginTop();
        }
        super.onDestroyView();
    }
}
