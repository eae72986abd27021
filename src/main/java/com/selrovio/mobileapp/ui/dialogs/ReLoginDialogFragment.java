/*
 * Shows a bottom-anchored login form that signs the user back in from the current screen, then
 * runs a chain of follow-up requests before it closes. A successful login starts a payment-options
 * load. When that finishes, it starts an app-integration load, and when that finishes, a
 * club-announcement load. Only this last step hides progress, posts a sticky re-login event and
 * dismisses the dialog. Each step removes its observers and sets its live data to null before
 * moving on, so a later observer receives null, which every observer here ignores, instead of the
 * old result. The password recovery, try-us, SSO and registration links first dismiss the dialog
 * found under its tag, then push a fragment onto the activity's current tab.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.databinding.DialogReloginBinding;
import com.selrovio.mobileapp.event.UserReLoginEvent;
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

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implementing ICaTextFieldListener lets both input fields report text changes here once onResume
 * registers this fragment with them.
 */
public class ReLoginDialogFragment extends BaseLifecycleDialogFragment<DialogReloginBinding>
        implements ICaTextFieldListener
{
    private LoginViewModel mLoginViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    private GestureDetector gestureDetector;

    /**
     * Assigned in initData by casting the host activity. The cast throws if the dialog is hosted
     * by any other activity type. The navigation methods depend on its pushFragments and
     * mCurrentTab.
     */
    private StartActivity mActivity;

    public ReLoginDialogFragment() {
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState ) {
        View view = super.onCreateView( inflater, container, savedInstanceState );
        // requireNonNull throws if the fragment has no dialog. requestFeature has to run before
        // the window content is set, which for a dialog fragment happens after onCreateView
        // returns.
        Window window = Objects.requireNonNull( getDialog() ).getWindow();
        if( window != null ) {
            window.setGravity( Gravity.BOTTOM );
            window.requestFeature( Window.FEATURE_NO_TITLE );
        }

        // With no stored auth data the user may cancel, and the close icon is shown. With auth
        // data present, back presses and outside touches are ignored and the icon is hidden, so
        // the dialog closes only through the login chain or one of the links.
        if (AppAdapter.prefs().getAuthData() == null){
            setCancelable(true);
            mBinding.ivDialogClose.setVisibility(View.VISIBLE);
        } else {
            setCancelable(false);
            mBinding.ivDialogClose.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    protected void initData( Bundle savedInstanceState ) {
        super.initData( savedInstanceState );
        mActivity = (StartActivity) getActivity();

        // The login view model is built by a factory for this fragment. The checkout view model
        // comes from the activity's provider, so its payment options are shared with other screens
        // of the same activity.
        mLoginViewModel = new ViewModelFactory( getBaseActivity(), this ).create( LoginViewModel.class );
        mCheckoutViewModel = ViewModelProviders.of( getBaseActivity() ).get( CheckoutViewModel.class );

        // The observer is bound to this fragment's lifecycle. SUCCESS hands the first element of
        // result.data to PendoUtils: null data throws in requireNonNull and an empty list throws
        // in get(0). On ERROR both progress indicators are hidden and the message is shown, but
        // the dialog stays open so the user can retry.
        mLoginViewModel.getLoginData().observe( this, result -> {
            if ( result != null ) {
                switch ( result.status ) {
                    case LOADING:
                        Timber.e( "LOADING" );
                        mBinding.setIsProgressVisible( true );
                        break;
                    case SUCCESS:
                        Timber.e( "SUCCESS" );
                        PendoUtils.visitorData( getBaseActivity(), Objects.requireNonNull( result.data ).get(0) );
                        getPaymentMethods();
                        break;
                    case ERROR:
                        Timber.e( "ERROR" );
                        hideProgressDialog();
                        mBinding.setIsProgressVisible( false );
                        Utils.showAlertMessage( getActivity(), result.errorMessage );
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        Timber.d("@@@initViews ReLoginDialogFragment");

        // These binding flags, read from preferences, decide in the layout which login options
        // appear.
        mBinding.setIsLoginEnabled(AppAdapter.prefs().isLoginEnabled());
        mBinding.setIsTryUsEnabled(AppAdapter.prefs().isTryUsEnabled());

        mBinding.tvRegisterNow.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.textViewTerms.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.textViewPrivacy.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.buttonTryUs.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.setVersionCode( "10.3.0" );

        mBinding.textViewForgotPassword.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.buttonSSOLogin.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));


        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonTryUs);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonSSOLogin);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonLogin);

        mBinding.setIsRegisterNowEnabled(AppAdapter.prefs().isRegisterNowEnabled());
        mBinding.setIsSSOLoginEnabled(AppAdapter.prefs().isSSOEnabled());

        mBinding.setLoginViewModel(mLoginViewModel);


        // A touch anywhere on the root hides the keyboard and clears focus from both fields.
        // Returning true consumes the touch, and performClick keeps the view's click handling for
        // accessibility.
        mBinding.relativeLayoutRootContainer.setOnTouchListener( (v, event) -> {
            hideKeyboard(v);
            v.performClick();

            return true;
        });

        mBinding.ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        mBinding.buttonLogin.setOnClickListener(v -> login());
        mBinding.textViewForgotPassword.setOnClickListener(v -> goToPasswordRecoveryScreen());

        // When username/password login is disabled, the SSO button takes the filled login-button
        // style. If SSO is disabled too, the try-us button takes that style instead.
        if (!mBinding.getIsLoginEnabled()){

            ViewsUtil.changeColor(R.color.white, getBaseActivity());
            mBinding.buttonSSOLogin.setTextColor( ResourceUtil.getColor(R.color.white));
            mBinding.buttonSSOLogin.setBackgroundResource(R.drawable.button_login);

            if (!mBinding.getIsSSOLoginEnabled()){

                mBinding.buttonTryUs.setTextColor( ResourceUtil.getColor(R.color.white));
                mBinding.buttonTryUs.setBackgroundResource(R.drawable.button_login);

            }
        }

        // Try us
        mBinding.buttonTryUs.setOnClickListener(v -> goToTryUsScreen());

        // The dialog is dismissed with state loss allowed, so no exception is thrown if state was
        // already saved. A preference flag for showing the re-login popup is then set before the
        // event is logged and the link is opened.
        mBinding.textViewTerms.setOnClickListener(v -> {
            //Dismiss relogin
            dismissAllowingStateLoss();

            AppAdapter.prefs().setShowReLoginPopUp(true);

            AnalyticsUtil.logSimpleEvent( getActivity(), getString( R.string.analytics_event_terms_link ));
            NavigateUtil.openLink( getBaseActivity(), "https://www.vendor.example/legal/terms-of-use/" );
        });

        mBinding.textViewPrivacy.setOnClickListener(v -> {

            dismissAllowingStateLoss();

            AppAdapter.prefs().setShowReLoginPopUp(true);

            AnalyticsUtil.logSimpleEvent( getActivity(), getString( R.string.analytics_event_privacy_link ));
            NavigateUtil.openLink( getBaseActivity(), "https://www.vendor.example/privacy-policy/" );
        });

        mBinding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached on every resume and removed in onDestroyView, so text entered
        // before the first resume is not reported.
        mBinding.textFieldPassword.setListener( this );
        mBinding.textFieldLogin.setListener( this );
    }

    private void hideKeyboard( View v ) {
        KeyboardUtil.hideKeyboard( getBaseActivity(), v );
        mBinding.textFieldLogin.clearFocus();
        mBinding.textFieldPassword.clearFocus();
    }

    /**
     * The request is sent only when both fields pass checkValid, and an empty string is passed as
     * the third login argument. The club-capacity modal flag is set only when the capacity counter
     * preference is on.
     */
    private void login() {
        KeyboardUtil.hideKeyboard(getActivity());
        if (checkValid()) {
            showProgressDialog(AppAdapter.resources().getString(R.string.login_progress_message));
            mLoginViewModel.login(mBinding.textFieldLogin.getValue(),
                    mBinding.textFieldPassword.getValue(), "");
            if (AppAdapter.prefs().isCapacityCounter()){
                AppAdapter.prefs().setClubCapacityModal(true);
            }
        }
    }

    /**
     * The login field is checked before the short-circuiting return, so both fields always get
     * their own error state. For example, with both fields empty both show errors and the result
     * is false.
     */
    private boolean checkValid() {
        boolean validLogin = !isCaFieldEmpty(mBinding.textFieldLogin,
                mBinding.textFieldLogin.getValue(),
                getString( R.string.empty_login_error ));

        return !isCaFieldEmpty( mBinding.textFieldPassword,
                mBinding.textFieldPassword.getValue(),
                getString( R.string.empty_password_error ) ) && validLogin;
    }

    /**
     * Returns true and sets the given error when TextUtil.isEmpty holds for the value. Otherwise
     * it clears any previous error and returns false.
     */
    private boolean isCaFieldEmpty( CaTextField textField, String field, String error ) {
        if( TextUtil.isEmpty( field )) {
            textField.setError( error );

            return true;
        } else {
            textField.clearError();
            return false;
        }
    }

    /**
     * Dismissal depends on the dialog having been added under "RE_LOGIN_DIALOG_TAG" and being
     * visible. Otherwise it stays open while the recovery screen is pushed with a flag marking
     * that it came from this dialog.
     */
    private void goToPasswordRecoveryScreen(){

        Fragment reloginFrag = getFragmentManager().findFragmentByTag( "RE_LOGIN_DIALOG_TAG" );

        if( reloginFrag != null && reloginFrag.isVisible() ) {
            if( reloginFrag instanceof DialogFragment ) {
                DialogFragment dialogFragment = (DialogFragment) reloginFrag;
                dialogFragment.dismissAllowingStateLoss();
            }
        }

        Bundle mBundle = new Bundle();
        mBundle.putBoolean("KEY_IS_FROM_RE_LOGIN_DIALOG", true);

        PasswordRecoveryFragment passwordRecoveryFragment = new PasswordRecoveryFragment();
        passwordRecoveryFragment.setArguments(mBundle);
        mActivity.pushFragments(mActivity.mCurrentTab,
                passwordRecoveryFragment, true, true, PasswordRecoveryFragment.class.getName());
    }

    /**
     * Follows the same pattern as password recovery: dismiss the tagged dialog if it is visible,
     * then push the try-us screen with the re-login flag set.
     */
    private void goToTryUsScreen(){
        Fragment reloginFrag = getFragmentManager().findFragmentByTag( "RE_LOGIN_DIALOG_TAG" );

        if( reloginFrag != null && reloginFrag.isVisible() ) {
            if( reloginFrag instanceof DialogFragment ) {
                DialogFragment dialogFragment = (DialogFragment) reloginFrag;
                dialogFragment.dismissAllowingStateLoss();
            }
        }

        Bundle mBundle = new Bundle();
        mBundle.putBoolean("KEY_IS_FROM_RE_LOGIN_DIALOG", true);

        TryUsFragment tryUsFragment = new TryUsFragment();
        tryUsFragment.setArguments(mBundle);
        mActivity.pushFragments(mActivity.mCurrentTab,
                tryUsFragment, true, true, TryUsFragment.class.getName());
    }

    /**
     * Only non-empty text is checked, and that only clears the field's error. Clearing a field
     * never adds an error, so the empty-field errors appear only when login is pressed.
     */
    @Override
    public void onTextChanged(CaTextField field, CharSequence text) {
        int fieldId = field.getId();
        if ( !TextUtil.isEmpty( text ) ) {
            if ( fieldId == R.id.textFieldLogin ) {
                isCaFieldEmpty( mBinding.textFieldLogin, text.toString(),
                        getString( R.string.empty_login_error ));

            } else if ( fieldId == R.id.textFieldPassword ) {
                isCaFieldEmpty( mBinding.textFieldPassword, text.toString(),
                        getString( R.string.empty_password_error ));
            }
        }
    }

    /**
     * Listeners are detached and the login live data is reset to null before the view is torn
     * down, so any later observer of it gets null instead of the last result.
     */
    @Override
    public void onDestroyView() {
        mBinding.textFieldPassword.removeListener();
        mBinding.textFieldLogin.removeListener();

        mLoginViewModel.setLoginData( null );

        super.onDestroyView();
    }
    
    // go to SSO Login Fragment
    public void replaceSSOLoginFragment(){

        // The tagged dialog is dismissed first. The SSO screen then receives this class's name
        // under "KEY_SSO_LOGIN_ROOT", which identifies where it was opened from.
        Fragment reloginFrag = getFragmentManager().findFragmentByTag( "RE_LOGIN_DIALOG_TAG" );

        if( reloginFrag != null && reloginFrag.isVisible() ) {
            if( reloginFrag instanceof DialogFragment ) {
                DialogFragment dialogFragment = (DialogFragment) reloginFrag;
                dialogFragment.dismissAllowingStateLoss();
            }
        }

        Fragment mFragment;
        Bundle mBundle = new Bundle();
        mBundle.putString("KEY_SSO_LOGIN_ROOT", ReLoginDialogFragment.class.getName());

        mFragment = new SSOLoginFragment();
        mFragment.setArguments(mBundle);
        mActivity.pushFragments( mActivity.mCurrentTab, mFragment, true, true, SSOLoginFragment.class.getName());
    }

    @Override
    public void onRightButtonClicked() {
    }

    /**
     * Unlike the other links, the registration screen is pushed without arguments.
     */
    public void launchRegisterAccountFragment() {

        Fragment reloginFrag = getFragmentManager().findFragmentByTag( "RE_LOGIN_DIALOG_TAG" );

        if( reloginFrag != null && reloginFrag.isVisible() ) {
            if( reloginFrag instanceof DialogFragment ) {
                DialogFragment dialogFragment = (DialogFragment) reloginFrag;
                dialogFragment.dismissAllowingStateLoss();
            }
        }

        mActivity.pushFragments(mActivity.mCurrentTab,
                new AccountRegistrationFragment(), true, true, AccountRegistrationFragment.class.getName());
    }

    /**
     * Old observers are removed first so a repeated successful login does not stack duplicates.
     * The observer is attached before the request, which is made with the stored token.
     */
    private void getPaymentMethods() {
        mCheckoutViewModel.getPaymentOptionsData().removeObservers( this );
        mCheckoutViewModel.getPaymentOptionsData().observe( this, paymentOptionsResponseResource -> {

            if ( paymentOptionsResponseResource != null ) {
                switch ( paymentOptionsResponseResource.status ) {
                    case SUCCESS:
                        PaymentOptions paymentOptionsData;

                        // Counts expired cards. For example, three cards of which two are expired
                        // store hasCardExpired true and a count of 2. When the response carries no
                        // data, both preferences keep their previous values.
                        if ( paymentOptionsResponseResource.data != null  && paymentOptionsResponseResource.data.getData() != null) {
                            paymentOptionsData = paymentOptionsResponseResource.data.getData();
                            mCheckoutViewModel.getPaymentOptions().setValue( paymentOptionsData );

                            // get expiration card
                            boolean mCardExp = false;
                            int expCount = 0;
                            if (paymentOptionsData != null){
                                for( CreditCard creditCard : paymentOptionsData.getCreditCards() ) {

                                    if(creditCard.isExpired()){
                                        expCount++;
                                        mCardExp = true;
                                    }
                                }
                            }

                            AppAdapter.prefs().setHasCardExpired(mCardExp);
                            AppAdapter.prefs().setExpiredCardCount(expCount);
                        }
                        // Success and error both reset the live data and move on to app
                        // integration, so a payment failure does not stop the chain.
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers( this );
                        mCheckoutViewModel.getPaymentOptionsData().setValue( null );

                        getAppIntegration();
                        break;
                    case ERROR:
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers( this );
                        mCheckoutViewModel.getPaymentOptionsData().setValue( null );

                        Timber.e( "ERROR" );
                        getAppIntegration();
                        break;
                    default:
                        break;
                }
            }
        });
        mCheckoutViewModel.getPaymentOptions( AppAdapter.prefs().getToken() );
    }

    /**
     * Both SUCCESS and ERROR lead to the announcement load. Other statuses, such as loading, leave
     * the observer attached and waiting.
     */
    private void getAppIntegration(){
        mLoginViewModel.getmAppIntegration().removeObservers(this);
        mLoginViewModel.getmAppIntegration().observe(this, appIntegrationResource -> {

            if ( appIntegrationResource != null ) {
                switch ( appIntegrationResource.status ) {
                    case SUCCESS:
                    case ERROR:
                        mLoginViewModel.getmAppIntegration().removeObservers(this);
                        mLoginViewModel.getmAppIntegration().setValue(null);

                        getClubAnnouncementData();

                        break;
                    default:
                        break;
                }
            }
        });
        mLoginViewModel.getAppIntegration();
    }

    private void getClubAnnouncementData(){
        mLoginViewModel.getmClubAnnouncementLists().removeObservers(this);
        mLoginViewModel.getmClubAnnouncementLists().observe(this, clubAnnaouncementResource -> {

            if ( clubAnnaouncementResource != null ) {
                switch ( clubAnnaouncementResource.status ) {
                    case SUCCESS:
                    case ERROR:
                        mLoginViewModel.getmClubAnnouncementLists().removeObservers(this);
                        mLoginViewModel.getmClubAnnouncementLists().setValue(null);

                        // This is the last step of the chain. Progress is hidden and the login
                        // observer is removed only here, so the spinner covers the whole sequence.
                        hideProgressDialog();
                        mBinding.setIsProgressVisible(false);
                        mLoginViewModel.getLoginData().removeObservers( this );

                        // The dashboard is refreshed by calling its onResume directly when it is
                        // the visible fragment.
                        if (mActivity.getCurrentVisibleFragment() instanceof DashboardFragment){

                            mActivity.getCurrentVisibleFragment().onResume();
                        }

                        // Posted as sticky, so subscribers that register after this point still
                        // receive the event.
                        EventBus.getDefault().postSticky(new UserReLoginEvent());

                        // The profile is read synchronously, and the badge is shown only for a
                        // primary profile when an expired card was recorded and auth data is
                        // present.
                        ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync( AppAdapter.prefs().getProfileId() );

                        if (AppAdapter.prefs().getHasCardExpired() &&
                                AppAdapter.prefs().getAuthData() != null &&
                                profileInfo.isPrimary()){

                            ( (StartActivity) getBaseActivity()).showBadge();
                        }

                        // The dialog dismisses itself only after every step of the chain has
                        // finished.
                        dismissAllowingStateLoss();
                        break;
                    default:
                        break;
                }
            }
        });
        mLoginViewModel.getClubAnnouncementData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_relogin;
    }

    @Override
    public int getTheme() {
        // The dialog uses a full-width style, which works together with the bottom gravity set in
        // onCreateView.
        return R.style.FullWidth_Dialog;
    }
}
