/*
 * Shows the club capacity status page in an embedded WebView under a toolbar titled from a string
 * resource. During view setup, any stored WebView cookies are wiped along with this view's cache,
 * history and form data. JavaScript and DOM storage are then enabled and the page is loaded from
 * the API base URL.
 */
package com.selrovio.mobileapp.ui.fragments.clubcapacity;

import android.annotation.SuppressLint;
import android.webkit.CookieManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentClubCapacityCounterBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;

public class ClubCapacityCounterModalFragment extends BaseToolbarFragment<FragmentClubCapacityCounterBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_capacity_counter;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.covid_club_capacity_title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();

        CookieManager cookieManager = CookieManager.getInstance();

        // The cache, history and form data are cleared only in this branch, so they stay untouched
        // when no cookies are stored.
        if (cookieManager.hasCookies()) {
            cookieManager.removeAllCookies(result -> getBaseActivity());
            cookieManager.flush();
            mBinding.webViewClubCapacityCounter.clearCache(true);
            mBinding.webViewClubCapacityCounter.clearHistory();
            mBinding.webViewClubCapacityCounter.clearFormData();
        }
        // This path is appended directly to ApiCredentials.getBaseUrl(), so no separator is
        // inserted here.
        String url = "capacity-status";
        mBinding.webViewClubCapacityCounter.getSettings().setJavaScriptEnabled(true);
        mBinding.webViewClubCapacityCounter.getSettings().setDomStorageEnabled(true);
        mBinding.webViewClubCapacityCounter.setVerticalScrollBarEnabled(true);
        mBinding.webViewClubCapacityCounter.setHorizontalScrollBarEnabled(true);
        mBinding.webViewClubCapacityCounter.loadUrl(ApiCredentials.getBaseUrl() + url);
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
