package com.selrovio.mobileapp.ui.fragments.login;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentPasswordRecoveryBinding;
import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.PasswordRecoveryViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;
import com.selrovio.mobileapp.views.textinput.ICaTextFieldListener;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * @class PasswordRecoveryFragment provides functionality for a user forgetting his authentication data.
 *
 * The method required to be implemented for the call: onRightButtonClicked() by implementing the interface.
 */

public class PasswordRecoveryFragment extends BaseToolbarFragment<FragmentPasswordRecoveryBinding>
        implements ICaTextFieldListener {

    private PasswordRecoveryViewModel passwordRecoveryViewModel;
    private boolean isFromReLoginDialog;

    /**
     * Styles the toolbar and sets up the submit button and email field listeners.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // The white colour applied here is switched back to colorPrimary in onDestroy.
        ViewsUtil.changeColor(R.color.white, getBaseActivity());
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);

        getToolbarBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));

        ResourceUtil.applyPrimaryColorTintToView(mBinding.scrPasswordRecoverySubmit);

        mBinding.scrPasswordRecoverySubmit.setOnClickListener(v -> recover());

        mBinding.scrPasswordRecoveryEmail.setListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Scoped to the activity, so the view model outlives this fragment and is shared with
        // other fragments of that activity asking for the same class.
        passwordRecoveryViewModel = ViewModelProviders.of(getBaseActivity()).get(PasswordRecoveryViewModel.class);

        // if fragment started from re-login dialog
        if (getArguments() != null && getArguments().containsKey("KEY_IS_FROM_RE_LOGIN_DIALOG")) {
            // Without the key the flag stays false, and closing this screen starts no logout.
            isFromReLoginDialog = getArguments().getBoolean("KEY_IS_FROM_RE_LOGIN_DIALOG");
        }
    }

    /**
     * Calling request password reset to the backend.
     */
    private void recover() {
        // Clear EditText focus
        KeyboardUtil.hideKeyboard(getActivity());

        final String email = mBinding.scrPasswordRecoveryEmail.getValue();

        // Empty or malformed addresses set the field error and send no request.
        if (!isEmailValid(mBinding.scrPasswordRecoveryEmail,
                mBinding.scrPasswordRecoveryEmail.getValue())) {
            return;
        }

        // A server error is shown on the email field itself rather than as a toast.
        passwordRecoveryViewModel.recover(email).observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        Timber.e("SUCCESS");
                        PasswordRecoveryFragment.this.hideToolbarProgress();
                        mBinding.setIsProgressVisible(false);

                        // open success screen
                        openSuccessScreen();
                        break;
                    case ERROR:
                        Timber.e("ERROR");
                        PasswordRecoveryFragment.this.hideToolbarProgress();
                        mBinding.setIsProgressVisible(false);
                        mBinding.scrPasswordRecoveryEmail.setError(resource.errorMessage);
                        break;
                    case LOADING:
                        Timber.e("LOADING");
                        mBinding.setIsProgressVisible(true);
                        PasswordRecoveryFragment.this.showToolbarProgress(
                                getString(R.string.sending));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Will fire once the request is succeeded and password recovery link has been sent successfully,
     * a navigation to the Success screen will appear.
     */
    private void openSuccessScreen() {
        // The success screen receives all its texts, its toolbar title and its analytics name
        // through these argument keys.
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_password_recover_title));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_password_recover_subtitle));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.success_password_recover_button_text));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.success_password_recover_screen_title));
        bundle.putString("KEY_SUCCESS_SCREEN_ANALYTICS_TITLE", getString(R.string.analytics_screen_login_forgot_pwd_confirm));

        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, SuccessScreenFragment.class.getName());
    }

    /**
     * Method gets email and returns if it valid or not.
     *
     * @param caTextField Reference of the CaTextField view.
     * @param email       Email input value.
     */
    private boolean isEmailValid(CaTextField caTextField, String email) {
        // Empty input and a failed pattern match show the same message.
        if (TextUtil.isEmpty(email) || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            caTextField.setError(getString(R.string.please_enter_a_valid_email_address));
            return false;
        } else {
            caTextField.clearError();
            return true;
        }
    }

    /**
     * Will call when observed email text changed.
     *
     * @param caTextField the observed email input field name.
     * @param sequence    the entering textview value.
     */
    @Override
    public void onTextChanged(CaTextField caTextField, CharSequence sequence) {
        // Empty text is skipped while typing, so clearing the field shows no error until the next
        // submit.
        if (!TextUtil.isEmpty(sequence)) {
            isEmailValid(mBinding.scrPasswordRecoveryEmail, sequence.toString());
        }
    }

    /**
     * The toolbar right button has no action on this screen.
     */
    @Override
    public void onRightButtonClicked() {

    }

    /**
     * Return screen title.
     *
     * @return Screen title.
     */
    @Override
    protected String getTitle() {
        return getString(R.string.password_recovery_title);
    }

    /**
     * Will call when the Fragment is no longer in use.
     * No longer associated with its activity;
     * no longer has its UI laid out.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewsUtil.changeColor(R.color.colorPrimary, getBaseActivity());
        // Only when opened from the re-login dialog does leaving this screen start the logout.
        // EventBus keeps a sticky event and also delivers it to subscribers that register later.
        if (isFromReLoginDialog) {
            // trigger logout process flow
            EventBus.getDefault().postSticky(new AuthErrorEvent());
        }

        // The bottom navigation hidden in onResume is shown again here; this is skipped when the
        // activity reference is null.
        if (mActivity != null)
        mActivity.changeBottomNavigationVisibility(true);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_login_forgot_pwd);
    }

    /**
     * Restores the toolbar title and hides the bottom navigation.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The title is written again on every resume, not only at creation.
        getToolbarBinding().textViewTitle.setText(getTitle());
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);
        }
    }

    /**
     * Return layout for solid header.
     *
     * @return Root layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_password_recovery;
    }
}
