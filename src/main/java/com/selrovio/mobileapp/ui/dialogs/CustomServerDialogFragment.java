/*
 * Dialog for pointing the app at a custom server. The user enters a URL, client id and secret.
 * Connect validates the URL, saves all three to prefs, rebuilds the API and requests a token
 * through LoginViewModel. On success, stored auth data and the demo API type are cleared and the
 * app restarts at SplashActivity. On error or exception, the custom-server prefs are cleared and
 * the message is shown as a toast, and onDismiss rebuilds the API whenever no custom server
 * remains saved.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.DialogCustomServerBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.activity.SplashActivity;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;

import java.util.Objects;

public class CustomServerDialogFragment extends BaseLifecycleDialogFragment<DialogCustomServerBinding>{

    /**
     * Progress dialog shown during Connect. It is created in initViews and dismissed on SUCCESS,
     * ERROR and exception.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.FILL_HORIZONTAL);
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        setCancelable(true);
        return v;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_custom_server;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mProgressDialog = new ProgressDialog(getContext());
        initTextFields();
        mBinding.connectButton.setOnClickListener(v -> onConnectClicked());
        // Runs after initTextFields, so setText on a saved server fires the watcher, and a
        // complete saved entry sets isFilled to true.
        initCustomServerData();
    }

    private void onConnectClicked() {
        // An invalid URL only sets an error on the URL input; nothing is saved or requested.
        if (isValidUrl()) {
            KeyboardUtil.hideKeyboard(getActivity());
            showProgress();
            // Prefs are written before AppAdapter.reinitApi is called, and clearPrefs undoes them
            // on failure.
            setPrefs();
            try {
                AppAdapter.reinitApi();
                ViewModelFactory viewModelFactory = new ViewModelFactory(getBaseActivity(), this);
                // The request is observed with this dialog as lifecycle owner, so results stop
                // arriving once the dialog's view is destroyed.
                viewModelFactory.create(LoginViewModel.class).getToken("").observe(this, verificationTokenResource -> {
                    // Only SUCCESS and ERROR are handled. Any other status leaves the progress
                    // dialog up until a later emission.
                    if (verificationTokenResource != null) {
                        switch (verificationTokenResource.status) {
                            case SUCCESS:
                                if (AppAdapter.prefs().getAuthData() != null) {
                                    AppAdapter.prefs().clearAuthData();
                                }
                                AppAdapter.prefs().setDemoAppApiType(null);
                                mProgressDialog.dismiss();
                                goToSplashScreen();
                                break;
                            case ERROR:
                                mProgressDialog.dismiss();
                                clearPrefs();
                                Toast.makeText(getContext(), verificationTokenResource.errorMessage, Toast.LENGTH_LONG).show();
                                break;
                        }
                    }
                });
            } catch (Exception e) {
                // An exception while rebuilding the API or setting up the request undoes setPrefs,
                // the same way an ERROR result does.
                clearPrefs();
                mProgressDialog.dismiss();
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void initCustomServerData() {
        // The fields are prefilled only when a custom server is already saved.
        if(AppAdapter.prefs().isCustomServer()){
            mBinding.urlEditText.setText(AppAdapter.prefs().getCustomUrl());
            mBinding.clientIdEditText.setText(AppAdapter.prefs().getCustomClientId());
            mBinding.secretEditText.setText(AppAdapter.prefs().getCustomSecret());
        }
    }

    private boolean isValidUrl() {
        String testUrl = mBinding.urlEditText.getText().toString();
        if (URLUtil.isValidUrl(testUrl) && Patterns.WEB_URL.matcher(testUrl).matches()) {
            return true;
        } else {
            mBinding.urlInput.setError("not valid");
        }
        return false;
    }

    private void setPrefs() {
        AppAdapter.prefs().setIsCustomServer(true);
        AppAdapter.prefs().setCustomUrl(getURL());
        AppAdapter.prefs().setCustomClientId(mBinding.clientIdEditText.getText().toString());
        AppAdapter.prefs().setCustomSecret(mBinding.secretEditText.getText().toString());
    }

    private String getURL(){
        return mBinding.urlEditText.getText().toString();
    }

    private void clearPrefs() {
        // Reverts every value setPrefs wrote. Setting isCustomServer to false also makes onDismiss
        // rebuild the API.
        AppAdapter.prefs().setIsCustomServer(false);
        AppAdapter.prefs().setCustomUrl(null);
        AppAdapter.prefs().setCustomClientId(null);
        AppAdapter.prefs().setCustomSecret(null);
    }

    private void initTextFields() {
        mBinding.urlEditText.addTextChangedListener(textWatcher);
        mBinding.clientIdEditText.addTextChangedListener(textWatcher);
        mBinding.secretEditText.addTextChangedListener(textWatcher);
    }

    private void showProgress() {
        mProgressDialog.setMessage("\u0421onnection is in progress...");
        // The progress dialog cannot be cancelled, so only a token result or an exception
        // dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }



    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            // Set in onStart, after the window exists, so the dialog spans the full width and
            // wraps its height.
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including after an ERROR, so the API is rebuilt whenever
        // custom-server is off.
        if(!AppAdapter.prefs().isCustomServer()) AppAdapter.reinitApi();
    }

    private void goToSplashScreen() {
        // On success isCustomServer is still true, so the onDismiss triggered here does not
        // rebuild the API.
        dismiss();
        Intent intent = new Intent(getActivity(), SplashActivity.class);
        // CLEAR_TOP with NEW_TASK, plus finishing this activity, restarts the flow at the splash
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /*
    TextWatchers
     */

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An edit in any of the three fields clears the URL error set by isValidUrl.
            mBinding.urlInput.setError(null);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // isFilled becomes true only when all three fields hold text. For example, a filled
            // URL and client id with an empty secret gives false.
            if(!Objects.requireNonNull(mBinding.urlEditText.getText()).toString().isEmpty() &&
                    !Objects.requireNonNull(mBinding.clientIdEditText.getText()).toString().isEmpty() &&
                    !Objects.requireNonNull(mBinding.secretEditText.getText()).toString().isEmpty()){
                mBinding.setIsFilled(true);
            } else mBinding.setIsFilled(false);

        }
    };
}
