/*
 * Shows the terms and privacy screen: it makes the toolbar visible, binds a hard-coded version
 * string into the layout, and opens the terms page or the privacy page when the matching container
 * is tapped, logging an analytics event before each link opens.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.view.View;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentTermsPrivacyBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.NavigateUtil;

public class TermsPrivacyFragment extends BaseToolbarFragment<FragmentTermsPrivacyBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_terms_privacy;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((StartActivity) getBaseActivity()).enableViews(true);
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        String mVersionName = "10.3.0";
        mBinding.setVersionCode(mVersionName);
        mBinding.relativeLayoutTermsContainer.setOnClickListener(v -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), getString(R.string.analytics_event_terms_link));
            NavigateUtil.openLink(getBaseActivity(), "https://www.company.example/legal/terms-of-use/");
        });
        mBinding.relativeLayoutPrivacyContainer.setOnClickListener(v -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), getString(R.string.analytics_event_privacy_link));
            NavigateUtil.openLink(getBaseActivity(), "https://www.company.example/privacy-policy/");
        });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.terms_and_privacy_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the toolbar title on every resume, not only when the views are first built, so
        // the title is restored each time this screen becomes visible again.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
