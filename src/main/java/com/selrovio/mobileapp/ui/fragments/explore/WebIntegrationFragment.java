/*
 * Displays an app integration's web link in an embedded WebView, with the item's display name as
 * the toolbar title. Setup shows a white toolbar, switches the activity's back button, and clears
 * stored cookies together with this view's cache, history and form data. It then makes the window
 * resize for the soft keyboard, enables JavaScript and DOM storage, and finally loads the link.
 */
package com.selrovio.mobileapp.ui.fragments.explore;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.FragmentAppIntegrationBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;

import java.util.Objects;

public class WebIntegrationFragment extends BaseToolbarFragment<FragmentAppIntegrationBinding> {


    /**
     * Supplied through the constructor and read for both the title and the URL to load, so it must
     * not be null.
     */
    private final AppIntegration mIntegrationItem;

    public WebIntegrationFragment(AppIntegration appIntegrationItem) {
        this.mIntegrationItem = appIntegrationItem;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_integration;
    }

    @Override
    protected String getTitle() {
        return mIntegrationItem.getDisplayName();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();

        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        ((StartActivity) Objects.requireNonNull(getBaseActivity())).changeBackButton(true);
        CookieManager cookieManager = CookieManager.getInstance();

        // Cookies are removed through the app-wide CookieManager; this view's cache, history and
        // form data are cleared only when some cookie exists.
        if (cookieManager.hasCookies()) {
            cookieManager.removeAllCookies(result -> getBaseActivity());
            cookieManager.flush();
            mBinding.appIntegrationWebView.clearCache(true);
            mBinding.appIntegrationWebView.clearHistory();
            mBinding.appIntegrationWebView.clearFormData();
        }

        /*
         * resize the window when the soft keyboard is shown
         * */
        if (getBaseActivity() != null) {
            getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        mBinding.appIntegrationWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.appIntegrationWebView.getSettings().setDomStorageEnabled(true);
        mBinding.appIntegrationWebView.setVerticalScrollBarEnabled(true);
        mBinding.appIntegrationWebView.setHorizontalScrollBarEnabled(true);

        // The client only logs each resource URL at debug level and returns the default
        // interception result, so every request loads normally.
        mBinding.appIntegrationWebView.setWebViewClient(new WebViewClient() {
            @Override
            public @Nullable WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Log.d("WebIntegrationFragment", "***** URL : " + request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }
        });

        mBinding.appIntegrationWebView.loadUrl(mIntegrationItem.getWebLink());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title directly from the item rather than through getTitle, which gives the same
        // text.
        getToolbarBinding().textViewTitle.setText(mIntegrationItem.getDisplayName());
    }
}
