/*
 * Shows the signed-in user's settings screen: a list of action rows, plus logout and
 * delete-account buttons. Each row is a ProfileAction held in mSettingsActionList, and a click on
 * a row pushes the matching screen onto the current tab. Biometric sign-in is confirmed through
 * showEnterPasswordDialog, which asks for the password and calls LoginViewModel.login; the
 * observer set in setBiometricLoginObserver stores the outcome in preferences and refreshes the
 * list. Logout waits for the server logout call, then clears local auth state and tab stacks and
 * returns to the guest home screen. Delete-account looks up the user's home club and offers email
 * or phone contact when the club has them, otherwise it shows a generic message.
 */
package com.selrovio.mobileapp.ui.fragments.user.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.user.ProfileActionAdapter;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.ProfileAction;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.SettingsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.profile.settings.NotificationSettingsFragment;
import com.selrovio.mobileapp.ui.fragments.user.AppFeedbackFragment;
import com.selrovio.mobileapp.ui.fragments.user.ChangePasswordFragment;
import com.selrovio.mobileapp.ui.fragments.user.TermsPrivacyFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.PendoUtils;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.UserAccountViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Acts as both the toolbar screen for settings and the adapter's last-item listener; it also holds
 * state shared between the dialogs and the LiveData observers.
 */
public class SettingsFragment extends BaseToolbarFragment<SettingsBinding>
        implements ProfileActionAdapter.OnLastItemAdded {

    /**
     * Row ids are used as switch keys in the click listener rather than list positions, so hiding
     * the biometric row does not shift which screen a row opens.
     */
    private static final int LOGIN_INFORMATION = 0;
    private static final int NOTIFICATIONS = 1;
    private static final int BIOMETRIC = 2;
    private static final int APP_FEEDBACK = 3;
    private static final int TERMS_PRIVACY = 4;

    /**
     * Backs the adapter, and insertion order is display order; the adapter receives this same
     * instance.
     */
    private final List<ProfileAction> mSettingsActionList = new ArrayList<>();

    private ProfileActionAdapter mProfileActionsAdapter;
    private UserAccountViewModel mUserAccountViewModel;
    private LoginViewModel mLoginViewModel;

    private MaterialDialog mDialog;
    private CaTextField mPasswordEditText;

    /**
     * mUsername is filled from the user table in showEnterPasswordDialog and mPassword from the
     * dialog's password field; both are then passed to login.
     */
    private String mUsername, mPassword;
    /**
     * Only ever replaced by a non-empty list from the location observer, so an empty emission
     * keeps the previous list.
     */
    private List<Location> locationList;
    /**
     * These start empty and dialogByLocation only overwrites them with non-empty values, so values
     * from an earlier lookup stay in place on later requests.
     */
    private String clubEmail = "";
    private String clubPhone = "";
    /**
     * Holds the user's entity id, which dialogByLocation parses as the integer id of the home club
     * location.
     */
    private String homeClubLocationId = "";

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.settings);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both view models are scoped to the host activity, so their state and LiveData are shared
        // with other fragments of that activity.
        mUserAccountViewModel = ViewModelProviders.of(requireActivity()).get(UserAccountViewModel.class);
        mLoginViewModel = ViewModelProviders.of(getBaseActivity()).get(LoginViewModel.class);
        mLoginViewModel.getBaseContextUpdate(getBaseActivity());
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Clearing first stops rows from being duplicated when initViews runs again for a
        // recreated view.
        mSettingsActionList.clear();
        mSettingsActionList.add(new ProfileAction(LOGIN_INFORMATION, getString(R.string.user_action_login_info), 0));
        mSettingsActionList.add(new ProfileAction(NOTIFICATIONS, getString(R.string.notifications_title), 0));
        if (AppAdapter.prefs().getBiometricToggleVisible()) {
            mSettingsActionList.add(new ProfileAction(BIOMETRIC, getString(R.string.biometric_title), 0));
        } else {
            mSettingsActionList.remove(new ProfileAction(BIOMETRIC, getString(R.string.biometric_title), 0));
        }
        mSettingsActionList.add(new ProfileAction(APP_FEEDBACK, getString(R.string.user_app_feedback), 0));
        mSettingsActionList.add(new ProfileAction(TERMS_PRIVACY, getString(R.string.user_action_terms_and_privacy), 0));

        // The no-argument Handler posts to the current thread's looper with a 5 ms delay, so
        // mProfileActionsAdapter stays null until this runs; updateBiometricToggle and onResume
        // check for null for that reason.
        new Handler().postDelayed(() -> {

            mProfileActionsAdapter = new ProfileActionAdapter(getActivity(), SettingsFragment.this, mSettingsActionList, this, (adapterView, view, i, l) -> {
                // i is the position in mSettingsActionList, mapped to its id: with the biometric
                // row hidden, position 2 holds APP_FEEDBACK (id 3) and still opens feedback.
                switch (mSettingsActionList.get(i).getId()) {
                    case LOGIN_INFORMATION:
                        // Each screen is pushed onto the current tab with its class name as the
                        // tag.
                        mActivity.pushFragments(mActivity.mCurrentTab, new ChangePasswordFragment(), true, true, ChangePasswordFragment.class.getName());
                        break;
                    case NOTIFICATIONS:
                        mActivity.pushFragments(mActivity.mCurrentTab, new NotificationSettingsFragment(), true, true, NotificationSettingsFragment.class.getName());
                        break;
                    case BIOMETRIC:
                        // The biometric row opens no screen from this listener.
                        break;
                    case APP_FEEDBACK:
                        mActivity.pushFragments(mActivity.mCurrentTab, new AppFeedbackFragment(), true, true, AppFeedbackFragment.class.getName());
                        break;
                    case TERMS_PRIVACY:
                        mActivity.pushFragments(mActivity.mCurrentTab, new TermsPrivacyFragment(), true, true, TermsPrivacyFragment.class.getName());
                        break;
                }
            });

            mBinding.recycleViewUserActionsSettings.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recycleViewUserActionsSettings.setAdapter(mProfileActionsAdapter);
        }, 5);

        // The observers below use this fragment as lifecycle owner, so they stop when the fragment
        // is destroyed.
        setBiometricLoginObserver();
        initLogoutClickListener();
        initDeleteAccountClickListener();
    }

    private void setBiometricLoginObserver() {
        // Receives the results of the login started from the password dialog.
        mLoginViewModel.getLoginData().observe(this, result -> {
            if (result != null) {
                switch (result.status) {
                    case ERROR:
                        Timber.e("ERROR");
                        // A failed password check turns biometric login off and shows the error on
                        // the dialog's field; the dialog stays open for another try.
                        AppAdapter.prefs().setBiometricLogin(false);
                        mPasswordEditText.setError(result.errorMessage);
                        mPasswordEditText.requestFocus();
                        hideProgressDialog();
                        // Rebinds the rows so they can reflect the changed biometric preference.
                        updateBiometricToggle();
                        break;
                    case LOADING:
                        Timber.e("LOADING");
                        showProgressDialog(AppAdapter.resources().getString(R.string.loading_please_wait));
                        break;
                    case SUCCESS:
                        Timber.e("SUCCESS");
                        hideProgressDialog();
                        // On success the preference is enabled and the password dialog is closed
                        // here, because its own button no longer dismisses it.
                        AppAdapter.prefs().setBiometricLogin(true);
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        updateBiometricToggle();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Does nothing until the delayed adapter setup has run.
     */
    public void updateBiometricToggle() {
        if (mProfileActionsAdapter != null) {
            mProfileActionsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolBar();
        ((StartActivity) getBaseActivity()).enableViews(true);

        // Skipped while the adapter has not been built yet, which can be the case on the first
        // resume right after initViews.
        if (mProfileActionsAdapter != null) {
            BiometricUtils.showBiometricPrompt(this, getBaseActivity());
        }
    }

    private void initLogoutClickListener() {
        mBinding.tvLogoutLayout.setOnClickListener(view -> revokeAccessToken());
    }

    private void initDeleteAccountClickListener() {
        AppAdapter.database().locationDao().getAll().observe(this, locations -> {
            if (locations != null && !locations.isEmpty()) {
                locationList = locations;
            }
        });
        mBinding.tvDeleteAccLayout.setOnClickListener(view -> requestForDeleteAcc());
    }

    private void revokeAccessToken() {

        // Sends both the stored token and the bearer access token. The observer is scoped to the
        // activity, so it still receives SUCCESS after logOutAction pops this fragment.
        mUserAccountViewModel.logoutUser(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getBearerData().getAccess_token()).observe(requireActivity(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        hideProgressDialog();
                        Toast.makeText(getActivity(), getActivity().getString(R.string.unable_to_logout), Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        showProgressDialog(SettingsFragment.this.getString(R.string.logging_out));
                        break;
                    case SUCCESS:
                        // The progress dialog is hidden at the end of logOutAction, after
                        // navigation is done.
                        logOutAction();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Finds the username in two ways. It observes the user row asynchronously, and after 100 ms on
     * the main looper it falls back to a synchronous lookup if the name is still null. It then
     * shows a single-field dialog whose positive button starts login.
     */
    public void showEnterPasswordDialog(Fragment fragment) {
        AuthData authData = AppAdapter.prefs().getAuthData();
        if (authData != null) {
            AppAdapter.database().userDao()
                    .findUserById(authData.getProfileId())
                    .observe(fragment, userInfo -> {
                        if (userInfo != null) {
                            mUsername = userInfo.getLogin();
                        }
                    });
        }

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Covers the case where the LiveData lookup has not delivered within the 100 ms delay.
            if (mUsername == null && authData != null) {
                ProfileInfo user = AppAdapter.database().userDao().findUserByIdSync(authData.getProfileId());
                if (user != null) {
                    mUsername = user.getLogin();
                }
            }
            String dialogTitle = getString(R.string.dialog_biometric_password) + mUsername;

            DialogHelper.createDialogWithSingleEditText(fragment,
                    dialogTitle,
                    (dialog, which) -> {
                        // Kept in fields so the login observer can show errors on the field and
                        // dismiss the dialog.
                        mDialog = dialog;
                        if (dialog.getCustomView() != null) {
                            // Turns off auto-dismiss so the dialog can stay open for an
                            // empty-password error or while login is pending.
                            dialog.getBuilder().autoDismiss(false);
                            mPasswordEditText = dialog.getCustomView().findViewById(R.id.password);
                            mPassword = mPasswordEditText.getValue();
                            // An empty password never reaches the server; the error is shown on
                            // the field instead.
                            if (TextUtil.isEmpty(mPassword)) {
                                mPasswordEditText.setError(getString(R.string.empty_password_error));
                                mPasswordEditText.requestFocus();
                            } else {
                                mLoginViewModel.login(mUsername, mPassword, "");
                            }
                        }
                    }, (dialog, which) -> dialog.dismiss())
                    .build()
                    .show();
        },100);
    }

    /**
     * Runs only after the server confirms logout. It resets the class filters, empties the home,
     * explore and schedule stacks, clears auth data and the SSO id, and zeroes the token
     * generation time. It then pops this screen, empties the current tab, and pushes the guest
     * home onto HOME.
     */
    private void logOutAction() {
        resetClassFiltersFields();
        mActivity.removeAllFrag(MenuItem.HOME.toString());
        mActivity.removeAllFrag(MenuItem.EXPLORE.toString());
        mActivity.removeAllFrag(MenuItem.SCHEDULE.toString());
        AnalyticsUtil.logSimpleEvent(getBaseActivity(), R.string.analytics_event_user_log_out);
        // Authentication data is cleared before any navigation, so the guest screens start without
        // a session.
        AppAdapter.prefs().clearAuthData();
        AppAdapter.prefs().saveSSOUserID(0);
        AppAdapter.prefs().setZETokenGenerationTime(0L);

        PendoUtils.clearVisitor();

        // Pop the settings screen off the back stack
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
        mActivity.removeAllFrag(mActivity.mCurrentTab);
        // The guest home is always pushed onto the HOME tab, whatever tab was current.
        mActivity.pushFragments(MenuItem.HOME.toString(), new HomeUnauthorizedFragment(), true, true, HomeUnauthorizedFragment.class.getName());
        ((StartActivity) getBaseActivity()).removeBadge();
        ((StartActivity) getBaseActivity()).initGuestMenu(false);
        ((StartActivity) getBaseActivity()).hideBackButtonFronSSOLogin();
        ((StartActivity) getBaseActivity()).selectHomeMenuItem(0);
        hideProgressDialog();
    }

    /**
     * With exactly one location the chosen location is kept; any other count, including 0, clears
     * it before the remaining fields are reset.
     */
    private void resetClassFiltersFields() {
        ProgramsViewModel programsViewModel = ViewModelProviders
                .of(getBaseActivity()).get(ProgramsViewModel.class);

        if (AppAdapter.prefs().getLocationsCount() != 1) {
            programsViewModel.getChosenLocations().setValue(null);
        }
        programsViewModel.resetFields();
    }

    /**
     * Runs on every resume so the toolbar is visible and shows this screen's title.
     */
    private void setToolBar() {
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    /**
     * Reads the user row by profile id synchronously; its entity id names the home club, and an
     * empty id goes straight to the generic message.
     */
    private void requestForDeleteAcc() {
        int profileId = AppAdapter.prefs().getProfileId();
        if (!TextUtil.isEmpty(AppAdapter.database().userDao().findUserByIdSync(profileId).getEntityId())) {
            homeClubLocationId = AppAdapter.database().userDao().findUserByIdSync(profileId).getEntityId();
            dialogByLocation();
        } else {
            requestDeletesDefualtMsgDialog();
        }
    }

    private void dialogByLocation() {
        // locationList only serves as a check that locations have loaded; the club itself is read
        // from the database by id.
        if (locationList == null || locationList.isEmpty()) {
            requestDeletesDefualtMsgDialog();
        } else {
            // homeClubLocationId must hold a decimal integer here, because Integer.parseInt throws
            // NumberFormatException otherwise.
            Location userLocation = AppAdapter.database().locationDao().findLocationByIdSync(Integer.parseInt(homeClubLocationId));
            if (userLocation != null) {
                if (userLocation.getEmail() != null && !userLocation.getEmail().isEmpty()) {
                    clubEmail = userLocation.getEmail();
                }
                if (userLocation.getPhone() != null && !userLocation.getPhone().isEmpty()) {
                    clubPhone = userLocation.getPhone();
                }
                // The generic message is shown only when the club has neither an email nor a
                // phone.
                if (TextUtil.isEmpty(clubEmail) && TextUtil.isEmpty(clubPhone)) {
                    requestDeletesDefualtMsgDialog();
                } else {
                    requestDeleteContactClubDialog();
                }
            } else {
                requestDeletesDefualtMsgDialog();
            }
        }
    }

    /**
     * First asks the user to confirm; Continue opens the contact choice, and the negative button
     * has no listener.
     */
    private void requestDeleteContactClubDialog() {
        DialogHelper.createTwoButtonDialog(
                getContext(),
                getString(R.string.request_delete_acc_title),
                getString(R.string.request_delete_acc_text),
                getString(R.string.negative_dialog_button),
                getString(R.string.dialog_continue).toUpperCase(),
                (dialog, which) -> contactClubByEmailOrPhoneDialog(),
                null
        ).build().show();
    }

    /**
     * Builds the choices from the contacts found: with only an email the list is the email label
     * and cancel, with both it is email, call and cancel.
     */
    private void contactClubByEmailOrPhoneDialog() {
        ArrayList<String> rawItems = new ArrayList<>();
        if (!TextUtil.isEmpty(clubEmail) && !TextUtil.isEmpty(clubPhone)) {
            rawItems.add(getString(R.string.email));
            rawItems.add(getString(R.string.delete_acc_call));
            rawItems.add(getString(R.string.delete_acc_cancel));
        } else if (!TextUtil.isEmpty(clubEmail)) {
            rawItems.add(getString(R.string.email));
            rawItems.add(getString(R.string.delete_acc_cancel));
        } else if (!TextUtil.isEmpty(clubPhone)) {
            rawItems.add(getString(R.string.delete_acc_call));
            rawItems.add(getString(R.string.delete_acc_cancel));
        }
        customEmailPhoneCancelDialog(rawItems);
    }

    /**
     * Used whenever no club contact can be offered; OK simply closes it.
     */
    private void requestDeletesDefualtMsgDialog() {
        DialogHelper.createPositiveButtonDialog(
                getBaseActivity(),
                getString(R.string.request_delete_acc_title),
                getString(R.string.request_delete_acc_text_when_contact_unavailable),
                AppAdapter.resources().getString(R.string.okay),
                null
        ).build().show();
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and the club address
     * is passed as the recipient.
     */
    private void openEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{clubEmail});
        startActivity(Intent.createChooser(emailIntent, ""));
    }

    /**
     * Shows the phone number as a centered title; Call asks for the call permission through
     * PermissionsUtil with that number.
     */
    private void callClub() {
        DialogHelper.createTwoButtonDialog(
                getContext(),
                clubPhone,
                null,
                getString(R.string.cancel),
                getString(R.string.call),
                (dialog, which) -> PermissionsUtil.requestCallPhonePermission(getActivity(), clubPhone),
                null
        ).titleGravity(GravityEnum.CENTER).build().show();
    }

    /**
     * Shows the choices in an AlertDialog with a custom title: 20 sp black text, 25 dp of left and
     * top padding, and 10 dp below.
     */
    public void customEmailPhoneCancelDialog(ArrayList<String> rawItems) {

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.ca_select_item_dialog);
        arrayAdapter.addAll(rawItems);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        TextView textView = new TextView(getContext());
        textView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        textView.setTypeface(ResourcesCompat.getFont(getBaseActivity(), R.font.sfpromedium));
        textView.setPadding(
                ViewsUtil.convertDpToPx(getBaseActivity(), 25),
                ViewsUtil.convertDpToPx(getBaseActivity(), 25),
                0,
                ViewsUtil.convertDpToPx(getBaseActivity(), 10)
        );
        textView.setText(getString(R.string.contact_club));

        builder.setCustomTitle(textView);

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                String strName = arrayAdapter.getItem(item);
                // Items are matched by their displayed text, so the string resources must read
                // exactly CANCEL, EMAIL or CALL for a click to act; any other text falls to
                // default and does nothing.
                switch (strName) {
                    case "CANCEL":
                        dialog.dismiss();
                        break;
                    case "EMAIL":
                        dialog.dismiss();
                        openEmail();
                        break;
                    case "CALL":
                        dialog.dismiss();
                        callClub();
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.settings;
    }

    /**
     * Required by ProfileActionAdapter.OnLastItemAdded; this screen takes no action when the
     * adapter reports it.
     */
    @Override
    public void onLastItemAdded() {

    }
}
