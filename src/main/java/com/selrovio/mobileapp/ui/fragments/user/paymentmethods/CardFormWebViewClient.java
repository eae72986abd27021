/*
 * Hides the toolbar progress on the given Shift4Helper one second after each page in the WebView
 * finishes loading, and ignores page-start events.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selrovio.mobileapp.tools.Shift4Helper;

class CardFormWebViewClient extends WebViewClient {

    final Shift4Helper fragment;

    CardFormWebViewClient(Shift4Helper fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Hide the progress one second after the page has loaded
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> fragment.hideToolbarProgress(), 1000);
    }
}
