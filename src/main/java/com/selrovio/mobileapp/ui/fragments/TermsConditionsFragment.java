/*
 * Shows terms and conditions in a WebView below the base toolbar. initViews observes the resource
 * LiveData in TermsConditionsViewModel, then triggers the fetch. A progress dialog opens on
 * LOADING and closes when the WebView finishes rendering the returned HTML, or on ERROR together
 * with a toast.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.TermsConditionsResponse;
import com.selrovio.mobileapp.databinding.FragmentTermsConditionsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.viewmodel.TermsConditionsViewModel;

public class TermsConditionsFragment extends BaseToolbarFragment<FragmentTermsConditionsBinding> {

    @Override
    protected void initViews() {
        super.initViews();

        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);

        TermsConditionsViewModel model = ViewModelProviders.of(getBaseActivity()).get(TermsConditionsViewModel.class);

        // Drops observers left by an earlier initViews, so repeated calls don't stack duplicate
        // observers on the same LiveData.
        model.getTermsConditionsData().removeObservers(this);

        // Registered before getTermsConditions is called, so the LOADING status reaches this
        // observer and opens the progress dialog.
        model.getTermsConditionsData().observe(this, termsConditionsData -> {
            if (termsConditionsData != null)
                switch (termsConditionsData.status) {
                    case LOADING:
                        showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                        break;

                    case SUCCESS:
                        if (termsConditionsData.data != null && termsConditionsData.data.getData() != null) {
                            String html = termsConditionsData.data.getData().getText();

                            // The progress dialog is not closed here. onPageFinished closes it
                            // once the HTML has rendered.
                            setHtml(html);

                            // Applies pending binding changes now rather than on the next frame.
                            mBinding.executePendingBindings();
                        }
                        break;

                    case ERROR:
                        hideProgressDialog();
                        Toast.makeText(getContext(), termsConditionsData.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }

        });

        model.getTermsConditions();
    }

    private void setHtml(String html) {
        // The client is installed before loading, so onPageFinished fires for this content.
        mBinding.webViewTermsConditions.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                hideProgressDialog();

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }
        });

        WebSettings webSettings = mBinding.webViewTermsConditions.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // With a null base URL, the HTML string is loaded as about:blank content, and relative
        // links in it have no base to resolve against.
        mBinding.webViewTermsConditions.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.tems_conditions);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_terms_and_conditions);
    }

    /**
     * Restores the title, action bar and back button on each resume, since another screen may have
     * changed them.
     */
    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        getBaseActivity().getSupportActionBar().show();
        mActivity.changeBackButton(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_terms_conditions;
    }
}
