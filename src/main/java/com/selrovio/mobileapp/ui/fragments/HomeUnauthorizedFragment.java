/*
 * Runs the sign-in screen for a signed-out user: it styles the screen from stored feature flags,
 * checks the two credential fields and starts a login through LoginViewModel. When
 * setLoginObserver sees SUCCESS it stops observing and starts two requests:
 * getClubAnnouncementData, and getPaymentMethods, which stores payment options and expired-card
 * counts. getPaymentMethods then calls getAppIntegration, which hides the progress dialog and
 * pushes the dashboard. Those three follow-up methods each remove their old observers before
 * adding a new one. The public methods loginFromBiometric and autoFillLoginField fill the same two
 * fields, and the first also logs in.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.ActivityStartBinding;
import com.selrovio.mobileapp.databinding.FragmentHomeUnauthorizedBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.login.PasswordRecoveryFragment;
import com.selrovio.mobileapp.ui.fragments.login.SSOLoginFragment;
import com.selrovio.mobileapp.ui.fragments.registration.AccountRegistrationFragment;
import com.selrovio.mobileapp.ui.fragments.tryus.TryUsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.NavigateUtil;
import com.selrovio.mobileapp.utils.PendoUtils;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;
import com.selrovio.mobileapp.views.textinput.ICaTextFieldListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class HomeUnauthorizedFragment extends BaseToolbarFragment<FragmentHomeUnauthorizedBinding> implements ICaTextFieldListener {
    /**
     * Created directly through the factory in initData; initViews, the login flow and
     * onDestroyView all use this instance.
     */
    private LoginViewModel mLoginViewModel;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    private List<AppIntegration> appIntegrations = new ArrayList<>();
    /**
     * Public alias of mBinding, assigned in initViews; autoFillLoginField and the font setup write
     * through it, so neither should be called before initViews.
     */
    public FragmentHomeUnauthorizedBinding mFragmentHomeUnauthorizedBinding;
    /**
     * Scoped to the hosting activity, so the payment options stored in it after login can be read
     * by other fragments of that activity.
     */
    private CheckoutViewModel mCheckoutViewModel;
    private ViewModelProvider mProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_unauthorized;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected void initData(Bundle args) {
        super.initData(args);

        mLoginViewModel = (new ViewModelFactory(getBaseActivity(), this)).create(LoginViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);

        // Registered in initData, so the observer is already active before any login request can
        // be made.
        setLoginObserver();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The toolbar is hidden only when the activity has an action bar; onDestroyView makes it
        // visible again in every case.
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getToolbarBinding().toolbarView.setVisibility(View.GONE);
        }

        getBaseActivity().getWindow().setStatusBarColor(ResourceUtil.getColor(R.color.colorPrimary));
        mFragmentHomeUnauthorizedBinding = mBinding;

         getToolbarBinding().toolbar.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
         ImageView backgroundRef = ((ActivityStartBinding) ((StartActivity) getActivity()).getBinding()).imageViewBackground;
        mBinding.mainLayout.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.textViewClubName.setText(getResources().getString(R.string.club_welcome_text, getResources().getString(R.string.app_name)));
        mBinding.textViewForgotPassword.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvRegisterNow.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.textViewTerms.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.textViewPrivacy.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.buttonTryUs.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        mBinding.buttonSSOLogin.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonTryUs);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonSSOLogin);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonLogin);

        mBinding.setVersionCode("10.3.0");


        // These four preference flags feed the binding variables that the layout uses; the branch
        // below reads back the login flag from the binding.
        mBinding.setIsLoginEnabled(AppAdapter.prefs().isLoginEnabled());
        mBinding.setIsTryUsEnabled(AppAdapter.prefs().isTryUsEnabled());
        mBinding.setIsRegisterNowEnabled(AppAdapter.prefs().isRegisterNowEnabled());
        mBinding.setIsSSOLoginEnabled(AppAdapter.prefs().isSSOEnabled());

        // With password login turned off, the screen switches to a white background and white
        // status bar. The SSO button takes the filled login-button style. If SSO is also off, Try
        // Us takes that style instead.
        if (!mBinding.getIsLoginEnabled()) {
            ViewsUtil.changeColor(R.color.white, getBaseActivity());
            mBinding.mainLayout.setBackgroundColor(ResourceUtil.getColor(R.color.white));
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            mBinding.buttonSSOLogin.setTextColor(ResourceUtil.getColor(R.color.white));
            mBinding.buttonSSOLogin.setBackgroundResource(R.drawable.button_login);
            mBinding.relativeLayoutRootContainer.setBackground(null);

            if (!mBinding.getIsSSOLoginEnabled()) {
                mBinding.buttonTryUs.setTextColor(ResourceUtil.getColor(R.color.white));
                mBinding.buttonTryUs.setBackgroundResource(R.drawable.button_login);
            }
        }


        mBinding.setLoginViewModel(mLoginViewModel);

       // Touching empty space hides the keyboard and clears focus from both fields. It returns
       // true to consume the touch, and it calls performClick so that click handling still runs
       // for this touch.
       mBinding.relativeLayoutRootContainer.setOnTouchListener((v, event) -> {
            hideKeyboard(v);
            v.performClick();
            return true;
        });

        mBinding.buttonLogin.setOnClickListener(v -> login());

        mBinding.buttonTryUs.setOnClickListener(v -> mActivity.pushFragments(mActivity.mCurrentTab, new TryUsFragment(), true, true, TryUsFragment.class.getName()));

        mBinding.textViewForgotPassword.setOnClickListener(v ->
                mActivity.pushFragments(mActivity.mCurrentTab, new PasswordRecoveryFragment(), true, true, PasswordRecoveryFragment.class.getName()));


        // Called with an empty argument; the observer here only logs the status and does nothing
        // else with the result.
        mLoginViewModel.getToken("").observe(this, fetchToken -> {
            if (fetchToken != null) {
                Timber.d(fetchToken.status.toString());

            }
        });

        mBinding.textViewTerms.setOnClickListener(v -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), getString(R.string.analytics_event_terms_link));
            NavigateUtil.openLink(getBaseActivity(), "https://www.company.example/legal/terms-of-use/");
        });

        mBinding.textViewPrivacy.setOnClickListener(v -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), getString(R.string.analytics_event_privacy_link));
            NavigateUtil.openLink(getBaseActivity(), "https://www.company.example/privacy-policy/");
        });

        // Only the password field's inner EditText gets this font set in code.
        Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.sfpro);
        mFragmentHomeUnauthorizedBinding.textFieldPassword.getEditText().setTypeface(typeface);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listeners are attached on every resume and removed in onDestroyView, so
        // onTextChanged only runs while the view exists.
        mBinding.textFieldPassword.setListener(this);
        mBinding.textFieldLogin.setListener(this);
        getToolbarBinding().textViewTitle.setText(getTitle());
        // The prompt needs API 23 or higher and the stored biometric preference, and it appears
        // again on every resume while both hold.
        if ((Build.VERSION.SDK_INT >= 23) && AppAdapter.prefs().getBiometricLogin()) {
            BiometricUtils.showBiometricPrompt(this, getBaseActivity());
        }
    }

    private void hideKeyboard(View view) {
        KeyboardUtil.hideKeyboard(getBaseActivity());
        mBinding.textFieldLogin.clearFocus();
        mBinding.textFieldPassword.clearFocus();
    }

    @Override
    public void onRightButtonClicked() {

    }

    private void setLoginObserver() {
        // Null values are skipped, so setLoginData(null) in the ERROR branch only clears the
        // stored error. A re-attached observer then cannot show that stale alert again.
        mLoginViewModel.getLoginData().observe(this, response -> {
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        Timber.e("SUCCESS");
                        AppAdapter.prefs().setIsUserFirstTimeLogged(true);

                        // On SUCCESS, data must be non-null and non-empty: requireNonNull throws
                        // on null and get(0) throws on an empty list.
                        PendoUtils.visitorData(getBaseActivity(), Objects.requireNonNull(response.data).get(0));
                        mBinding.setIsProgressVisible(false);
                        // Removing the observer stops later emissions from running the payment and
                        // dashboard chain again. The progress dialog stays open until
                        // getAppIntegration hides it.
                        mLoginViewModel.getLoginData().removeObservers(HomeUnauthorizedFragment.this);
                        getPaymentMethods();
                        getClubAnnouncementData();
                        break;
                    case LOADING:
                        Timber.e("LOADING");
                        mBinding.setIsProgressVisible(true);

                        break;
                    case ERROR:
                        Timber.e("ERROR");
                        hideProgressDialog();
                        mBinding.setIsProgressVisible(false);
                        // The ERROR branch hides both the dialog and the inline progress, then
                        // shows the server's message as an alert.
                        Utils.showAlertMessage(getActivity(), response.errorMessage);
                        mLoginViewModel.setLoginData(null);
                        break;
                }
            }
        });
    }

    /**
     * Nothing is sent unless checkValid passes. When it does, the progress dialog appears before
     * the request is made. The capacity-modal and program preferences are set as soon as the
     * request starts, before any result arrives.
     */
    private void login() {
        KeyboardUtil.hideKeyboard(requireActivity());

        if (checkValid()) {
            showProgressDialog(AppAdapter.resources().getString(R.string.login_progress_message));
            mLoginViewModel.login(mBinding.textFieldLogin.getValue(), mBinding.textFieldPassword.getValue(), "");
            if (AppAdapter.prefs().isCapacityCounter()) {
                AppAdapter.prefs().setClubCapacityModal(true);
            }
            AppAdapter.prefs().resetProgram(true);
        }

    }

    /**
     * Does nothing when password login is disabled. Otherwise it fills both fields and runs the
     * same checks and request as the login button.
     */
    public void loginFromBiometric(String userName, String userPassword) {
        if (mBinding.getIsLoginEnabled()) {
            mBinding.textFieldLogin.setText(userName);
            mBinding.textFieldPassword.setText(userPassword);
            login();
        }
    }

    /**
     * Returns true and shows errorMessage on the field when value is empty; otherwise it clears
     * any earlier error. The caller must pass the value it wants checked.
     */
    private boolean isCaFieldEmpty(CaTextField field, String value, String errorMessage) {
        if (TextUtil.isEmpty(value)) {
            field.setError(errorMessage);
            return true;
        } else {
            field.clearError();
            return false;
        }
    }

    // Both fields are always checked so that each one shows its own error.
    private boolean checkValid() {
        boolean notEmptyState = !isCaFieldEmpty(mBinding.textFieldLogin, mBinding.textFieldLogin.getValue(), getString(R.string.empty_login_error));
        // Example: login empty and password "abc" gives notEmptyState false. The password check
        // returns false, so the method returns false, and only the login field shows an error.
        return isCaFieldEmpty(mBinding.textFieldPassword, mBinding.textFieldPassword.getValue(), getString(R.string.empty_password_error)) ? false : notEmptyState;

    }

    private void initLayoutListener(ViewGroup backgroundRef) {
        mLayoutListener = () -> {
            if (backgroundRef.getBackground() == null) {
                backgroundRef.setBackground(ViewsUtil.generateGradient(backgroundRef.getWidth(), backgroundRef.getHeight(), true));
            }
        };
    }



    @Override
    public void onTextChanged(CaTextField view, CharSequence text) {
        // Only non-empty text is handled, so typing can only clear errors on that field. New
        // errors come only from checkValid.
        final int id = view.getId();
        if (!TextUtil.isEmpty(text)) {
            if (id == R.id.textFieldLogin) {
                isCaFieldEmpty(mBinding.textFieldLogin, text.toString(), getString(R.string.empty_login_error));
            } else if (id == R.id.textFieldPassword) {
                isCaFieldEmpty(mBinding.textFieldPassword, text.toString(), getString(R.string.empty_password_error));
            }
        }
    }


    @Override
    public void onDestroyView() {

        // Clears the activity's background image and the login view model's data, detaches the
        // field listeners and restores the toolbar hidden in initViews, all before the base class
        // tears down the view.
        StartActivity sA = (StartActivity) getActivity();
            ((ActivityStartBinding)sA.getBinding()).imageViewBackground.setImageDrawable(null);


        mLoginViewModel.clearData();

        mBinding.textFieldPassword.removeListener();
        mBinding.textFieldLogin.removeListener();

        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);

        super.onDestroyView();

    }

    public void replaceSSOLoginFragment() {
        Bundle bundle = new Bundle();
        // The bundle passes this fragment's class name under the SSO root key.
        bundle.putString("KEY_SSO_LOGIN_ROOT", HomeUnauthorizedFragment.class.getName());
        SSOLoginFragment fragment = new SSOLoginFragment();
        fragment.setArguments(bundle);

        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true,
                SSOLoginFragment.class.getName());
    }

    public void replaceRegisterAccountFragment() {
        mActivity.pushFragments(mActivity.mCurrentTab, new AccountRegistrationFragment(), true, true,
                AccountRegistrationFragment.class.getName());
    }

    public void autoFillLoginField(String userName, String userPassword) {
        // Only fills the fields. It does not check them or log in, unlike loginFromBiometric.
        mFragmentHomeUnauthorizedBinding.textFieldLogin.setText(userName);
        mFragmentHomeUnauthorizedBinding.textFieldPassword.setText(userPassword);
    }


    private void getPaymentMethods() {

        // Old observers are removed first so that repeated logins do not stack handlers on the
        // shared activity-scoped LiveData.
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);

        mCheckoutViewModel.getPaymentOptionsData().observe(this, paymentResponseResource -> {
            if (paymentResponseResource != null) {
                switch (paymentResponseResource.status) {
                    case SUCCESS: {
                        if (paymentResponseResource.data != null && paymentResponseResource.data.getData() != null) {
                            PaymentOptions paymentOptions = paymentResponseResource.data.getData();
                            mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                            boolean hasExpiredCards = false;
                            int expiredCount = 0;
                            // Counts expired cards. For example, three cards with one expired
                            // store true and 1. If the response has no data, the stored flag and
                            // count keep their earlier values.
                            if (paymentOptions != null) {
                                for (CreditCard card : paymentOptions.getCreditCards()) {
                                    if (card.isExpired()) {
                                        expiredCount++;
                                        hasExpiredCards = true;
                                    }
                                }
                            }
                            AppAdapter.prefs().setHasCardExpired(hasExpiredCards);
                            AppAdapter.prefs().setExpiredCardCount(expiredCount);
                        }
                        // SUCCESS and ERROR both detach and reset the LiveData to null, then go on
                        // to getAppIntegration, so a payment failure still leads to the dashboard.
                        // LOADING is ignored.
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(HomeUnauthorizedFragment.this);
                        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                        getAppIntegration();
                        break;
                    }
                    case ERROR:
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(HomeUnauthorizedFragment.this);
                        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                        getAppIntegration();
                        break;
                }
            }
        });
        // The request is made only after the observer is attached, so its result reaches the
        // observer above.
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }


    /**
     * Old observers are removed first, as in getPaymentMethods, then the observer is attached
     * before the request at the end of this method is made.
     */
    private void getAppIntegration() {
        mLoginViewModel.getmAppIntegration().removeObservers(this);
        mLoginViewModel.getmAppIntegration().observe(this, appIntegrationResponseResource -> {
            if (appIntegrationResponseResource != null) {
                switch (appIntegrationResponseResource.status) {
                    // SUCCESS has no break and falls through into ERROR, so both outcomes run the
                    // badge check, hide the progress dialog and push the dashboard.
                    case SUCCESS: {
                        if (appIntegrationResponseResource.data != null) {
                            appIntegrationResponseResource.data.getData();
                        }
                    }
                    case ERROR:
                        // Reads the profile synchronously. The badge appears only when an expired
                        // card was recorded, auth data exists and the stored profile is primary.
                        ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
                        if (AppAdapter.prefs().getHasCardExpired() && AppAdapter.prefs().getAuthData() != null && profileInfo.isPrimary()) {
                            ((StartActivity) getBaseActivity()).showBadge();
                        }
                        hideProgressDialog();
                        // Pushes the dashboard with a fixed tag; the fourth argument here is
                        // false, while the other pushes in this file pass true.
                        mActivity.pushFragments(mActivity.mCurrentTab, new DashboardFragment(), true, false, "dashboardFragmentTag");
                        break;
                }
            }
        });
        mLoginViewModel.getAppIntegration();
    }

    private void getClubAnnouncementData() {
        mLoginViewModel.getmClubAnnouncementLists().removeObservers(this);
        // Started at the same time as the payment request and not linked to it. Only ERROR
        // detaches this observer and resets the LiveData to null.
        mLoginViewModel.getmClubAnnouncementLists().observe(this, clubAnnouncementAPIResponse -> {
            if (clubAnnouncementAPIResponse != null) {
                switch (clubAnnouncementAPIResponse.status) {

                    case SUCCESS:

                        if (clubAnnouncementAPIResponse.data != null) {
                            clubAnnouncementAPIResponse.data.getAnnouncements();
                        }
                        break;
                    case ERROR:
                        mLoginViewModel.getmClubAnnouncementLists().removeObservers(this);
                        mLoginViewModel.getmClubAnnouncementLists().setValue(null);
                        break;
                }
            }
        });
        mLoginViewModel.getClubAnnouncementData();
    }
}
