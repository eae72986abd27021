package com.selrovio.mobileapp.ui.fragments.login;

import android.os.Bundle;
import android.widget.Toast;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.FragmentLoginBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;
import com.selrovio.mobileapp.views.textinput.ICaTextFieldListener;

import timber.log.Timber;

/**
 * @class LoginFragment provides functionality for entering a password and username to authenticate.
 */
public class LoginFragment extends BaseToolbarFragment<FragmentLoginBinding> implements
        ICaTextFieldListener {

    private LoginViewModel mLoginViewModel;

    /**
     * Initialize View Model and Set Observer.
     *
     * @param savedInstanceState Saved state bundle passed to the fragment.
     */
    @Override
    protected void initData(final Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mLoginViewModel = new ViewModelFactory(
                getBaseActivity(), this).create(LoginViewModel.class);

        // Observed with this fragment as lifecycle owner, so updates stop once it is destroyed.
        // Only SUCCESS removes the observer; ERROR keeps it for the next attempt.
        mLoginViewModel.getLoginData().observe(this, response -> {
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        Timber.e("SUCCESS");
                        AppAdapter.prefs().setPendoVisitor(true);
                        LoginFragment.this.hideToolbarProgress();
                        mBinding.setIsProgressVisible(false);
                        // Removed before navigating, so a later update of the same login data
                        // cannot run this navigation again from a screen already left.
                        LoginFragment.this.mLoginViewModel
                                .getLoginData().removeObservers(this);
                        // The login screen is popped before the user screen is shown, so it is not
                        // left underneath it in the back stack.
                        LoginFragment.this.getFragmentManager().popBackStack();
                        LoginFragment.this.replaceFragment(UserFragment.class);
                        break;
                    case ERROR:
                        Timber.e("ERROR");
                        LoginFragment.this.hideToolbarProgress();
                        mBinding.setIsProgressVisible(false);
                        Toast.makeText(LoginFragment.this.getActivity(),
                                response.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        Timber.e("LOADING");
                        mBinding.setIsProgressVisible(true);
                        LoginFragment.this.showToolbarProgress(response.progressMessage);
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

        mBinding.buttonLogin.setOnClickListener(view -> login());

        // Only an ERROR from the token request is surfaced, as a long toast; every other state is
        // ignored here.
        mLoginViewModel.getToken("").observe(this, response -> {
            if (response != null) {
                if (response.status == Status.ERROR) {
                    Toast.makeText(LoginFragment.this.getContext(),
                            response.errorMessage, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached on every resume and removed only in onDestroyView.
        mBinding.textFieldPassword.setListener(this);
        mBinding.textFieldLogin.setListener(this);
    }

    /**
     * Calling method to authorize on the backend.
     */
    private void login() {
        // Clear EditText focus
        KeyboardUtil.hideKeyboard(getActivity());

        // Nothing is sent while either field is empty; by now both fields have shown or cleared
        // their error.
        if (!checkValid()) return;

        mLoginViewModel.login(mBinding.textFieldLogin.getValue(),
                mBinding.textFieldPassword.getValue(), "");
        // The capacity modal flag is set as soon as the request is sent, whatever its outcome.
        if (AppAdapter.prefs().isCapacityCounter()) {
            AppAdapter.prefs().setClubCapacityModal(true);
        }
    }

    /**
     * Validate if the field is empty and show the given error if it is.
     *
     * @param textField       Reference to a custom text input field view.
     * @param value           The input value.
     * @param emptyFieldError The error to output if the input field is empty.
     * @return True if the value is empty.
     */
    private boolean isCaFieldEmpty(CaTextField textField, String value, String emptyFieldError) {

        // A filled field also clears any earlier error, so correcting the value removes the
        // message.
        if (TextUtil.isEmpty(value)) {
            textField.setError(emptyFieldError);
            return true;
        } else {
            textField.clearError();
            return false;
        }
    }

    /**
     * Validate if the login or password are empty.
     *
     * @return True if both the login and the password are filled in.
     */
    private boolean checkValid() {

        // Both checks run before the results are combined, so an empty login and an empty password
        // show their errors together. Folding them into one && would skip the password check
        // whenever the login is empty.
        boolean isLoginValid = !isCaFieldEmpty(mBinding.textFieldLogin,
                mBinding.textFieldLogin.getValue(), getString(R.string.empty_login_error));
        boolean isPasswordEmpty = isCaFieldEmpty(mBinding.textFieldPassword,
                mBinding.textFieldPassword.getValue(), getString(R.string.empty_password_error));
        return !isPasswordEmpty && isLoginValid;
    }

    /**
     * Will call when password recovery clicked.
     */
    @Override
    public void onRightButtonClicked() {
        replaceFragment(PasswordRecoveryFragment.class, true);
    }

    /**
     * Will call when observed text changed.
     *
     * @param caTextField input field.
     * @param sequence    input field value.
     */
    @Override
    public void onTextChanged(CaTextField caTextField, CharSequence sequence) {
        int id = caTextField.getId();
        // Empty text is skipped, so clearing a field while typing shows no error until the next
        // login attempt; non-empty text only clears an existing error.
        if (!TextUtil.isEmpty(sequence)) {
            if (id == R.id.textFieldLogin) {
                isCaFieldEmpty(mBinding.textFieldLogin, sequence.toString(), getString(R.string.empty_login_error));
            } else if (id == R.id.textFieldPassword) {
                isCaFieldEmpty(mBinding.textFieldPassword, sequence.toString(), getString(R.string.empty_password_error));
            }
        }
    }

    /**
     * Will call when required to detach fragment from screen.
     */
    @Override
    public void onDestroyView() {
        // The view model data is cleared and the listeners attached in onResume are detached
        // before the view goes away.
        mLoginViewModel.clearData();
        mBinding.textFieldPassword.removeListener();
        mBinding.textFieldLogin.removeListener();
        super.onDestroyView();
    }

    /**
     * Return screen title.
     *
     * @return Screen title.
     */
    @Override
    protected String getTitle() {
        return getString(R.string.login_title);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_login);
    }

    /**
     * Return layout for solid header.
     *
     * @return Root layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }
}
