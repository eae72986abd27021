/*
 * Shows each string the page's JavaScript sends as a long toast, using the context given at
 * construction.
 */
package com.selrovio.mobileapp.ui.fragments.login;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

/**
 * @class SSOHandlerInterface shows messages sent from the SSO web page's JavaScript.
 */
public class SSOHandlerInterface {

    private Context mContext;
    private WebView mWebView;

    public SSOHandlerInterface(Context c, WebView webView) {
        mContext = c;
        mWebView = webView;
    }

    /**
     * Without this annotation, page scripts cannot call the method on Android 4.2 and later.
     */
    @JavascriptInterface
    public void receiveMessageFromJS(String st) {
        Toast.makeText(mContext, st, Toast.LENGTH_LONG).show();
    }

}
