/*
 * Watches every request the registration WebView makes and, once the web flow reaches the bare API
 * base URL, returns the app to its home tab.
 */
package com.selrovio.mobileapp.ui.fragments.registration;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.utils.ApiCredentials;

class RegistrationWebViewClient extends WebViewClient {

    final AccountRegistrationFragment mFragment;

    RegistrationWebViewClient(AccountRegistrationFragment fragment) {
        mFragment = fragment;
    }

    @Override
    @Nullable
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        Log.d("CreateAccountURL", "***** URL : " + request.getUrl().toString());
        // Reaching the base URL switches the app back to the home tab
        if (url.equalsIgnoreCase(ApiCredentials.getBaseUrl())) {
            // shouldInterceptRequest runs off the UI thread, so the navigation changes are posted
            // to the main looper: the current tab's fragments are removed, the home tab is opened
            // and its navigation item checked.
            new Handler(Looper.getMainLooper()).post(() -> {
                mFragment.mActivity.removeAllFrag(mFragment.mActivity.mCurrentTab);
                mFragment.mActivity.tabsClickHandler(MenuItem.HOME.getId());
                mFragment.mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());
            });
        }
        // The request itself is never replaced; the default result lets the WebView load it
        // normally.
        return super.shouldInterceptRequest(view, request);
    }

}
