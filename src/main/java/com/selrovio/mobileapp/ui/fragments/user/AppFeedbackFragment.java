/*
 * Presents the feedback menu. Tapping either entry pushes an AppFeedbackDetailsFragment onto the
 * current tab with KEY_FEEDBACK_TYPE set to reportAProblem or suggestAFeature, and that value
 * picks the details screen's hint, header and title.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.os.Bundle;
import android.view.View;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;

public class AppFeedbackFragment extends BaseToolbarFragment<FragmentAppFeedbackBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_feedback;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.user_app_feedback);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((StartActivity) getBaseActivity()).enableViews(true);
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);

        // The terms container opens the problem report form and the privacy container opens the
        // feature suggestion form; both type strings must match those compared in
        // AppFeedbackDetailsFragment.
        mBinding.relativeLayoutTermsContainer.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_FEEDBACK_TYPE", "reportAProblem");
            AppFeedbackDetailsFragment appFeedbackDetailsFragment = new AppFeedbackDetailsFragment();
            appFeedbackDetailsFragment.setArguments(bundle);
            mActivity.pushFragments(mActivity.mCurrentTab, appFeedbackDetailsFragment, true, true, AppFeedbackDetailsFragment.class.getName());
        });

        mBinding.relativeLayoutPrivacyContainer.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_FEEDBACK_TYPE", "suggestAFeature");
            AppFeedbackDetailsFragment appFeedbackDetailsFragment = new AppFeedbackDetailsFragment();
            appFeedbackDetailsFragment.setArguments(bundle);
            mActivity.pushFragments(mActivity.mCurrentTab, appFeedbackDetailsFragment, true, true, AppFeedbackDetailsFragment.class.getName());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewrites the toolbar text on every resume so returning from a pushed screen shows the
        // feedback title again.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
