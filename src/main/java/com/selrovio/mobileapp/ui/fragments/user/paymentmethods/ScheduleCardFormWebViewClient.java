package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ScheduleCardFormWebViewClient extends WebViewClient {

    final ScheduleAddCreditCardFragment fragment;

    ScheduleCardFormWebViewClient(ScheduleAddCreditCardFragment fragment) {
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
