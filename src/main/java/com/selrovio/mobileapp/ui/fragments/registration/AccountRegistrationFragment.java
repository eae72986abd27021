/*
 * Shows the account-creation web page inside a WebView below the app's white toolbar. initViews
 * shows the toolbar and swaps the back button. If any cookie exists, it wipes the cookies along
 * with the WebView cache, history and form data, so the page starts without an old session. It
 * then lets the keyboard resize the window, enables JavaScript and DOM storage, attaches
 * RegistrationWebViewClient and loads the page under the API base URL. onResume hides the bottom
 * navigation and onDestroy shows it again, so the bar stays hidden only while this screen is
 * alive.
 */
package com.selrovio.mobileapp.ui.fragments.registration;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentRegisterAccountBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;

import java.util.Objects;

public class AccountRegistrationFragment extends BaseToolbarFragment<FragmentRegisterAccountBinding> implements OnBackPressed {

    private Window mWindow;

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_account_registration);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        super.initViews();
        mWindow = getActivity().getWindow();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        ((StartActivity) Objects.requireNonNull(getBaseActivity())).changeBackButton(true);
        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager.hasCookies()) {
            cookieManager.removeAllCookies(value -> {
                getBaseActivity();
            });
            cookieManager.flush();
            mBinding.registrationWebView.clearCache(true);
            mBinding.registrationWebView.clearHistory();
            mBinding.registrationWebView.clearFormData();
        }
        if (getBaseActivity() != null) {
            getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        mBinding.registrationWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.registrationWebView.getSettings().setDomStorageEnabled(true);
        mBinding.registrationWebView.setVerticalScrollBarEnabled(true);
        mBinding.registrationWebView.setHorizontalScrollBarEnabled(true);
        // The client is set before loadUrl so it also sees the first page's requests and can send
        // the user home once the flow reaches the base URL.
        mBinding.registrationWebView.setWebViewClient(new RegistrationWebViewClient(this));
        mBinding.registrationWebView.loadUrl(ApiCredentials.getBaseUrl() + "member-portal/create-account/");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_account;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);
        }
    }

    @Override
    public void onBackPressed() {

    }
}
