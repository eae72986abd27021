/*
 * Lets the member change the login and, optionally, the password, confirmed by the current
 * password. onSaveClicked validates the fields and calls ChangePasswordViewModel.updateLoginInfo.
 * On success, signInAgain has the view model refresh the token with the new credentials, and
 * openSuccessScreen then pushes SuccessScreenFragment. A KeyboardHeightProvider reports the
 * keyboard's height so a padding view can keep the fields above it; it is started in initData,
 * attached in onResume, detached in onPause and closed in onDestroy.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.FragmentChangePasswordBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ChangePasswordViewModel;

import java.util.Locale;

/**
 * Changes the member's login information: the login, and the password when a new one is given.
 * The current password confirms the change; afterwards the member is signed in again with the new
 * login information and a success screen is shown.
 */
public class ChangePasswordFragment extends BaseToolbarFragment<FragmentChangePasswordBinding> implements KeyboardHeightObserver {

    private ChangePasswordViewModel mChangePasswordViewModel;
    private KeyboardHeightProvider mKeyboardHeightProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.user_action_login_info);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to this fragment, so each new instance of the screen gets its own view model and
        // does not see an earlier instance's result.
        mChangePasswordViewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel.class);
        mKeyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting is deferred with post, so the provider starts after the root container has
        // handled its pending work rather than during this setup.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> mKeyboardHeightProvider.start());
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.setIsProgressVisible(false);
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.cta);

        AppAdapter.database().userDao().findUserById(AppAdapter.prefs().getProfileId()).observe(this, user -> {
            // The login is filled in only while the field is empty, so later database updates of
            // the user do not overwrite what the member has typed.
            if (user != null && TextUtil.isEmpty(mBinding.textFieldLogin.getValue())) {
                mBinding.textFieldLogin.setText(user.getLogin());
            }
        });

        mBinding.cta.setOnClickListener(view -> onSaveClicked());
    }

    private void onSaveClicked() {
        // The login is trimmed, so "  name " is sent as "name" and a login of only spaces fails as
        // empty; the passwords are taken exactly as typed.
        String login = mBinding.textFieldLogin.getValue().trim();
        String currentPassword = mBinding.textFieldCurrentPassword.getValue();
        String newPassword = mBinding.textFieldNewPassword.getValue();

        // Both required fields are checked before returning, so the member sees every missing
        // field at once.
        boolean valid = true;
        if (TextUtil.isEmpty(login)) {
            mBinding.textFieldLogin.setError(getString(R.string.empty_login_error));
            valid = false;
        } else {
            mBinding.textFieldLogin.clearError();
        }
        if (TextUtil.isEmpty(currentPassword)) {
            mBinding.textFieldCurrentPassword.setError(getString(R.string.empty_password_error));
            valid = false;
        } else {
            mBinding.textFieldCurrentPassword.clearError();
        }
        if (!valid) {
            return;
        }
        // The new password is optional, so any earlier error under it is cleared before the
        // request.
        mBinding.textFieldNewPassword.clearError();
        KeyboardUtil.hideKeyboard(getActivity());

        // An empty new password means only the login changes; the sign-in afterwards then uses the
        // current password, and otherwise the new one.
        boolean loginOnly = TextUtil.isEmpty(newPassword);
        // the view model hands its first two values on as the login and the current password
        mChangePasswordViewModel.updateLoginInfo(login, currentPassword, newPassword, loginOnly).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    setProgress(true);
                    break;
                case SUCCESS:
                    // Progress stays on through the sign-in; signInAgain turns it off.
                    signInAgain(login, loginOnly ? currentPassword : newPassword);
                    break;
                case ERROR:
                    setProgress(false);
                    // Falls back to a generic message when none came. "new password" is tested
                    // before "login", so "New password is too short" goes under the new password,
                    // "Login already taken" goes under the login, and anything else goes under the
                    // current password; the fixed English locale keeps the lowercasing independent
                    // of the device language.
                    String message = TextUtil.isEmpty(resource.errorMessage)
                            ? getString(R.string.something_went_wrong) : resource.errorMessage;
                    // the error goes under the field it is about: the new password, the login or the current password
                    String about = message.toLowerCase(Locale.ENGLISH);
                    (about.contains("new password") ? mBinding.textFieldNewPassword : about.contains("login")
                            ? mBinding.textFieldLogin : mBinding.textFieldCurrentPassword).setError(message);
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * The old tokens belong to the old login information: a new sign-in keeps the member signed in.
     */
    private void signInAgain(String login, String password) {
        // Only LOADING is waited out; the first other value turns progress off and opens the
        // success screen.
        mChangePasswordViewModel.refreshToken(login, password).observe(this, resource -> {
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            setProgress(false);
            openSuccessScreen();
        });
    }

    private void setProgress(boolean visible) {
        mBinding.setIsProgressVisible(visible);
        // Disabling the save button while progress shows keeps a second tap from sending the
        // request again.
        mBinding.cta.setEnabled(!visible);
        if (visible) {
            showToolbarProgress();
        } else {
            hideToolbarProgress();
        }
    }

    private void openSuccessScreen() {
        Bundle args = new Bundle();
        // The success screen is set up entirely through these arguments: titles, button text, and
        // an IS_FROM value naming the change-password flow.
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_login_info_subtitle));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.user_action_login_info));
        args.putString("IS_FROM", "KEY_IS_FROM_CHANGE_PASSWORD");
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(args);
        // Inside the tabbed activity the screen goes onto the current tab's stack; otherwise it
        // replaces this fragment through the base class.
        if (mActivity != null) {
            mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, SuccessScreenFragment.class.getName());
        } else {
            replaceFragment(SuccessScreenFragment.class.getName(), args, true);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        ViewGroup.LayoutParams params = mBinding.keyBoardPadding.getLayoutParams();
        // The padding view takes the reported height as given, so the content above it is pushed
        // up by the keyboard's height.
        params.height = height;
        mBinding.keyBoardPadding.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getToolbarBinding() != null) {
            // The title is written again on each resume, not only at creation, so it is restored
            // whenever this screen comes back into view.
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
        // The observer is attached only while resumed; onPause detaches it, so height changes do
        // not reach this screen's views while it is hidden.
        mKeyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mKeyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the start in initData.
        mKeyboardHeightProvider.close();
    }
}
