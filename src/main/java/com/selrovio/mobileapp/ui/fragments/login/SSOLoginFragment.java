package com.selrovio.mobileapp.ui.fragments.login;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentSsoBinding;
import com.selrovio.mobileapp.event.UserSSOLoginEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.dialogs.SSOErrorDialogFragment;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * @class SSOLoginFragment provides for a user-authorisation by adding a WebView to sign-on to
 * the club site.
 */
public class SSOLoginFragment extends BaseToolbarFragment<FragmentSsoBinding>
        implements OnBackPressed {

    private LoginViewModel mLoginViewModel;
    private String mSSOUserId;
    /**
     * Null until a callback carrying query parameters arrives.
     */
    private Boolean mSSOAuth;
    private String navigatedClassName;

    /**
     * Return SSO title.
     *
     * @return SSO title.
     */
    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_sso_login);
    }

    /**
     * Initialize View Model and set up the SSO web view.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        super.initViews();

        // Without KEY_SSO_LOGIN_ROOT the name is empty, so a successful login takes the pop branch
        // rather than resetting to the dashboard.
        if (getArguments() != null) {
            // depending on which activity user is came from need to adjust for accordingly back stack behavior
            navigatedClassName = getArguments().getString("KEY_SSO_LOGIN_ROOT", "");
        }

        // customize back button to return to previous activity
        ((StartActivity) Objects.requireNonNull(getBaseActivity())).changeBackButton(true);

        // setup view model
        mLoginViewModel = new ViewModelFactory(getBaseActivity(), this)
                .create(LoginViewModel.class);

        // Cookies, cache, history and form data are wiped only when cookies exist, so the SSO page
        // starts without an earlier session.
        if (android.webkit.CookieManager.getInstance().hasCookies()) {
            CookieSyncManager.createInstance(getBaseActivity());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.flush();
            CookieSyncManager.getInstance().sync();

            mBinding.ssoWebView.clearCache(true);
            mBinding.ssoWebView.clearHistory();
            mBinding.ssoWebView.clearFormData();
        }

        // The SSO page runs with JavaScript and DOM storage enabled.
        mBinding.ssoWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.ssoWebView.getSettings().setDomStorageEnabled(true);
        mBinding.ssoWebView.setVerticalScrollBarEnabled(true);
        mBinding.ssoWebView.setHorizontalScrollBarEnabled(true);

        mBinding.ssoWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start re-registers the login observer before the url is inspected.
                super.onPageStarted(view, url, favicon);
                Log.d("onPageStarted", url);

                // set observer for login action
                setLoginObserver();

                Uri loginResponseUri = Uri.parse(url);

                // Landing on the base url, or on its lower-cased form followed by "member", is
                // redirected to the mobile callback page instead of showing the site.
                if (url.endsWith(ApiCredentials.getBaseUrl())
                        || url.endsWith(ApiCredentials.getBaseUrl().toLowerCase() + "member")) {
                    view.stopLoading();
                    view.loadUrl(ApiCredentials.getBaseUrl() + "/login/mobile-callback");
                }
                // trying to get auth result from login
                else if (isBaseUrlHost(loginResponseUri)
                        && Objects.requireNonNull(loginResponseUri.getPath()).endsWith("/login/mobile-callback")) {
                    // A callback without query parameters is ignored, and the page keeps loading.
                    if (loginResponseUri.getQueryParameterNames().size() > 0) {
                        mSSOUserId = loginResponseUri.getQueryParameter("ssoUserId");
                        // Boolean.valueOf yields true only for "true" in any letter case. A
                        // missing or different value leads to the error dialog.
                        mSSOAuth = Boolean.valueOf(loginResponseUri.getQueryParameter("ssoAuth"));
                        view.stopLoading();
                        // The web view is destroyed once the result is read, so no further page
                        // loads in it.
                        view.destroy();
                        if (mSSOAuth) {
                            if (AppAdapter.prefs().isCapacityCounter()) {
                                AppAdapter.prefs().setClubCapacityModal(true);
                            }
                            // save sso user id
                            AppAdapter.prefs().saveSSOUserID(Integer.parseInt(mSSOUserId));

                            // proceeding with login
                            mLoginViewModel.login("", "", mSSOUserId);

                        } else {
                            new SSOErrorDialogFragment(getResources()
                                    .getString(R.string.sso_error)).show(Objects.requireNonNull(getActivity())
                                    .getSupportFragmentManager(), null);
                        }
                    }
                } else if (url.contains("error")) {
                    // Reached only when neither branch above matched. "error" anywhere in the url,
                    // query included, ends the flow with the error dialog.
                    view.stopLoading();
                    view.destroy();
                    new SSOErrorDialogFragment(getResources()
                            .getString(R.string.sso_error)).show(Objects.requireNonNull(getActivity())
                            .getSupportFragmentManager(), null);
                }
            }
        });

        // The first page requests the mobile SSO flow; its redirects are handled by the client
        // above.
        mBinding.ssoWebView.loadUrl(ApiCredentials.getBaseUrl() + "login/sso?ssoMobileAction=true");
    }

    /**
     * Checks whether the given uri points to the host of the club site.
     *
     * @param uri The uri to check.
     * @return True if the uri host equals the host of the base url.
     */
    private static boolean isBaseUrlHost(Uri uri) {
        // A base url without a host never matches; hosts are compared ignoring case.
        String baseHost = Uri.parse(ApiCredentials.getBaseUrl()).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(uri.getHost());
    }

    /**
     * Method to observe the view model.
     */
    private void setLoginObserver() {
        // add login observer using SSOUserId
        mLoginViewModel.getLoginData().observe(this, response -> {
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        Timber.e("SUCCESS");
                        AppAdapter.prefs().setPendoVisitor(true);
                        SSOLoginFragment.this.hideToolbarProgress();
                        // Removed before navigating, so later updates do not navigate again.
                        // Coming from HomeUnauthorizedFragment, the tab stack is rebuilt with the
                        // dashboard as root. Otherwise a sticky UserSSOLoginEvent is posted, which
                        // EventBus keeps for subscribers registering later, and this screen is
                        // popped.
                        SSOLoginFragment.this.mLoginViewModel.getLoginData().removeObservers(this);

                        // defines on which screen will go back after login successful
                        if (navigatedClassName.equals(HomeUnauthorizedFragment.class.getName())) {
                            // popping all fragments from current stack
                            mActivity.removeAllFrag(mActivity.mCurrentTab);
                            // add new root fragment to avoid incorrect back stack behaviour
                            mActivity.pushFragments(mActivity.mCurrentTab, new DashboardFragment(),
                                    true, true, "dashboardFragmentTag");
                        } else {
                            // notify that SSO login successful
                            EventBus.getDefault().postSticky(new UserSSOLoginEvent());

                            // pop current fragment if user logged from another sub-screen
                            mActivity.popFragment(mActivity.mCurrentTab);
                        }
                        break;
                    case ERROR:
                        Timber.e("ERROR");
                        SSOLoginFragment.this.hideToolbarProgress();
                        Toast.makeText(SSOLoginFragment.this.getActivity(),
                                response.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        Timber.e("LOADING");
                        SSOLoginFragment.this.showToolbarProgress(response.progressMessage);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Will call to clear resources.
     */
    @Override
    public void onDestroy() {
        // The back button changed in initViews is reset once super has run.
        super.onDestroy();

        // reset back button to default state
        ((StartActivity)getBaseActivity()).changeBackButton(false);
    }

    /**
     * Will call when resuming the fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    /**
     * Return layout for solid header.
     *
     * @return Root layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sso;
    }

    /**
     * Click event for the go back button.
     */
    @Override
    public void onBackPressed() {
        // do nothing to prevent back-steps
    }
}
