/*
 * Shows the signed-in user's account menu as a list of actions and routes each tap to its screen
 * or to logout. initData builds mActionList, adding the payment-methods and pay-bill rows only for
 * a primary profile, and onMessageEvent repeats that check each time a ProfileInfo event arrives
 * while the fragment is resumed. initViews posts the adapter creation a few milliseconds later, so
 * mUserActionsAdapter stays null until then and every caller checks it first. A password dialog
 * calls LoginViewModel.login, and the result, observed in setBiometricLoginObserver, turns
 * biometric login on or off and closes the dialog.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.user.UserActionsAdapter;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.data.UserAction;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentUserAccountBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationsListFragment;
import com.selrovio.mobileapp.ui.fragments.profile.settings.NotificationSettingsFragment;
import com.selrovio.mobileapp.ui.fragments.user.checkin.CheckInHistoryFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackagesFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.PaymentMethodsFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.PayMyBillFragment;
import com.selrovio.mobileapp.ui.fragments.user.statement.StatementInfoFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.PendoUtils;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.viewmodel.UserAccountViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class UserAccountFragment extends BaseFragment<FragmentUserAccountBinding> implements UserActionsAdapter.OnLastItemAdded {

    /**
     * Action ids are matched by the click switch and are not list positions; the order of the rows
     * comes from the order in which initData adds them.
     */
    private static final int LOG_OUT = 13;
    private static final int TERMS_PRIVACY = 12;
    private static final int PWD = 11;
    private static final int APP_FEEDBACK = 10;
    private static final int BIOMETRIC = 9;
    private static final int NOTIFICATIONS = 8;
    private static final int HISTORY = 7;
    private static final int PACKAGES = 6;
    private static final int BILLING_INFO = 5;
    private static final int PAY_MY_BILL = 4;
    private static final int PAYMENT_METHODS = 3;
    private static final int CLUB_INFO = 2;
    private static final int CLUB_LOCATIONS = 1;
    private static final int CONTACT_INFO = 0;
    /**
     * Backing list handed to UserActionsAdapter. It is edited in place and the adapter is then
     * told through notifyDataSetChanged, so code must keep this same list rather than assign a new
     * one.
     */
    private final List<UserAction> mActionList = new ArrayList<>();
    UserActionsAdapter mUserActionsAdapter;
    private UserAccountViewModel mUserAccountViewModel;
    /**
     * Kept as fields so the same instances can be found with contains and removed again when the
     * selected profile stops being primary.
     */
    UserAction userActionPaymentMethod;
    UserAction userActionPayBill;
    /**
     * Row index of the Packages entry, found by title in the auto-open runnable in initViews.
     */
    int packagePos;
    private int selectedPosition;
    private LoginViewModel mLoginViewModel;
    /**
     * Set by the password dialog's positive callback and read by the ERROR branch of the login
     * observer.
     */
    private CaTextField passwordEditText;
    private MaterialDialog mDialog;
    private String username;
    private String mPassword;
    private String isFrom;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Cleared first so a repeated call rebuilds the list instead of appending a second copy of
        // every row.
        mActionList.clear();
        userActionPaymentMethod = new UserAction(PAYMENT_METHODS, getString(R.string.user_action_payment_methods));
        userActionPayBill = new UserAction(PAY_MY_BILL, getString(R.string.pay_my_bill));
        mActionList.add(new UserAction(CONTACT_INFO, getString(R.string.user_action_contact)));
        // Scoped to the activity, so this view model is shared with other fragments hosted by the
        // same activity.
        mUserAccountViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(UserAccountViewModel.class);
            mActionList.add(new UserAction(BILLING_INFO, getString(R.string.user_action_billing)));
        mActionList.add(new UserAction(PACKAGES, getString(R.string.user_action_package)));
        mActionList.add(new UserAction(HISTORY, getString(R.string.user_action_history)));
        mActionList.add(new UserAction(NOTIFICATIONS, getString(R.string.notifications_title)));
        //check to see if show biometric toggle
        if (AppAdapter.prefs().getBiometricToggleVisible()) {
            mActionList.add(new UserAction(BIOMETRIC, getString(R.string.biometric_title)));
        }
        mActionList.add(new UserAction(APP_FEEDBACK, getString(R.string.user_app_feedback)));
        mActionList.add(new UserAction(PWD, getString(R.string.user_action_login_info)));
        mActionList.add(new UserAction(TERMS_PRIVACY, getString(R.string.user_action_terms_and_privacy)));
        mActionList.add(new UserAction(LOG_OUT, getString(R.string.user_action_logout)));

        // Payment methods goes in at index 3, right after contact, billing and packages at indices
        // 0 to 2, and pay my bill goes in at index 4 just after it. For example, a primary profile
        // with bill pay enabled gets contact, billing, packages, payment methods, pay my bill,
        // history and so on.
        if (AppAdapter.database().userDao().findUserIsPrimary(AppAdapter.prefs().getSelectedProfileId())){
            if (!mActionList.contains(userActionPaymentMethod)){
                mActionList.add(3, userActionPaymentMethod);
            }
            if (AppAdapter.prefs().isPayBillEnabled()){
                if (!mActionList.contains(userActionPayBill)){
                    mActionList.add(4, userActionPayBill);
                }
            }
        } else {
            if (mActionList.contains(userActionPaymentMethod)) {
                mActionList.remove(userActionPaymentMethod);
            }
            if (mActionList.contains(userActionPayBill)) {
                mActionList.remove(userActionPayBill);
            }
        }

        if (getArguments() != null) {
            isFrom = getArguments().getString("IS_FROM");
        }

        // Also scoped to the activity; the observer attached next is tied to this fragment's
        // lifecycle.
        mLoginViewModel = ViewModelProviders.of(getBaseActivity()).get(LoginViewModel.class);
        mLoginViewModel.getBaseContextUpdate(getBaseActivity());
        setBiometricLoginObserver();
    }

    @Override
    protected void initViews() {

        super.initViews();
        if (getArguments() != null)
            isFrom = getArguments().getString("IS_FROM", "");
        // Adapter creation is posted 5 ms later, so the list and its click handling are not ready
        // when initViews returns, and anything that runs before then sees mUserActionsAdapter as
        // null.
        Handler handler= new Handler();
        handler.postDelayed(() -> {
            mUserActionsAdapter = new UserActionsAdapter(getActivity(), this, mActionList, this, (parent, view, position, id) -> {
                // Branches on the row's action id rather than its position, because positions
                // shift when the payment rows are inserted or removed.
                switch (mActionList.get((int) position).getId()) {

                    case CONTACT_INFO:
                        replaceFragment(ContactInformationFragment.class, true);
                        break;
                    case CLUB_LOCATIONS:
                        replaceFragment(LocationsListFragment.class, true);
                        break;
                    case CLUB_INFO:
                        List<Location> alldata = AppAdapter.database().locationDao().getAllSync();
                        if (alldata == null || alldata.isEmpty())
                            return;
                        AppAdapter.database().locationDao().getAll().removeObservers(getActivity());

                        Bundle extras = new Bundle();
                        extras.putInt("KEY_LOCATION_ID", alldata.get(0).getId());
                        replaceFragment(LocationDetailsFragment.class.getName(), extras, false);
                        break;
                    case PAYMENT_METHODS:
                        replaceFragment(PaymentMethodsFragment.class, true);
                        break;
                    case PAY_MY_BILL:
                        // Built by hand instead of through replaceFragment so it can carry the
                        // FLAG_PAY_MY_BILL argument and a named back-stack entry.
                        PayMyBillFragment payMyBillFragment = new PayMyBillFragment();
                        Bundle extra = new Bundle();
                        extra.putBoolean("FLAG_PAY_MY_BILL", true);
                        payMyBillFragment.setArguments(extra);
                        FragmentTransaction transaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.fl_container, payMyBillFragment);
                        transaction.addToBackStack("FLAG_PAY_MY_BILL");
                        transaction.commit();
                        break;
                    case BILLING_INFO:
                        replaceFragment(StatementInfoFragment.class, true);
                        break;
                    case PACKAGES:
                        replaceFragment(PackagesFragment.class, true);
                        break;
                    case HISTORY:
                        replaceFragment(CheckInHistoryFragment.class, true);
                        break;
                    case NOTIFICATIONS:
                        replaceFragment(NotificationSettingsFragment.class, true);
                        break;
                    case APP_FEEDBACK:
                        replaceFragment(AppFeedbackFragment.class, true);
                        break;
                    case PWD:
                        replaceFragment(ChangePasswordFragment.class, true);
                        break;
                    case TERMS_PRIVACY:
                        replaceFragment(TermsPrivacyFragment.class, true);
                        break;
                    // Logout first revokes the tokens through the view model; local state is
                    // cleared only in logOutAction, after that call reports SUCCESS.
                    case LOG_OUT:
                        revokeAccessToken();
                        break;
                }
            });
            mBinding.recycleViewUserActions.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recycleViewUserActions.setAdapter(mUserActionsAdapter);

        }, 5);



        // When the stored origin is the package flow, a tap on the Packages row is simulated 100
        // ms later. This runs after the 5 ms adapter post, and the null checks cover a row that
        // has not been laid out yet, in which case nothing opens.
        if (AppAdapter.prefs().getIsFrom().equals("KEY_IS_FROM_PACKAGE")) {
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Compares against the literal title "Packages", so the last matching row
                    // wins. If no row matches, packagePos keeps its earlier value, which is 0 on a
                    // new instance.
                    for (int i =0; i < mActionList.size(); i++){
                        if (mActionList.get(i).getTitle().equals("Packages")) {
                            packagePos = i;
                        }
                    }
                    if (mUserActionsAdapter != null && mBinding.recycleViewUserActions.findViewHolderForAdapterPosition(packagePos) != null
                            && mBinding.recycleViewUserActions.findViewHolderForAdapterPosition(packagePos).itemView != null) {
                        mBinding.recycleViewUserActions.findViewHolderForAdapterPosition(packagePos).itemView.performClick();
                    }
                }
            }, 100);
        }
    }

    private void revokeAccessToken() {
        // LOADING shows a progress dialog that both SUCCESS and ERROR hide. On ERROR the user
        // stays signed in and only a toast is shown.
        mUserAccountViewModel.logoutUser(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getBearerData().getAccess_token()).observe(Objects.requireNonNull(getActivity()), resource -> {
            if (resource == null)
                return;
            switch (resource.status) {
                case SUCCESS:
                    hideProgressDialog();
                    logOutAction();
                    break;
                case LOADING:
                    showProgressDialog(getString(R.string.logging_out));
                    break;
                case ERROR:
                    hideProgressDialog();
                    Toast.makeText(getActivity(), getActivity().getString(R.string.unable_to_logout), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    private void logOutAction() {
        AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_user_log_out);
        // Clears the saved auth data, SSO user id and token generation time before any navigation,
        // so the guest screens that follow start without the old session values.
        AppAdapter.prefs().clearAuthData();
        AppAdapter.prefs().saveSSOUserID(0);
        AppAdapter.prefs().setZETokenGenerationTime(0L);
        PendoUtils.clearVisitor();
        // Pops the top back-stack entry synchronously, before the guest menu is set up and
        // HomeUnauthorizedFragment replaces the current content.
        getFragmentManager().popBackStackImmediate();
        ((StartActivity) getActivity()).initGuestMenu(false);
        replaceFragment(HomeUnauthorizedFragment.class);
        ((StartActivity) getBaseActivity()).hideBackButtonFronSSOLogin();
        ((StartActivity) getBaseActivity()).selectHomeMenuItem(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProfileInfo profileInfo) {
        AppAdapter.database().userDao().getAllUsers().observe(this,data -> {
            if (data != null && !data.isEmpty()){
                // With several stored users, the one whose user id equals the selected profile id
                // decides; if none matches, currentUserProfile stays null and both payment rows
                // are removed. For example, users 5 (primary) and 7 with selected id 7 remove the
                // rows. With a single stored user, that user decides.
                if (data.size() > 1) {
                    ProfileInfo currentUserProfile = null;
                    int currentProfileId = AppAdapter.prefs().getSelectedProfileId();
                    for (int i = 0; i < data.size(); i++) {
                        ProfileInfo profileInfo1 = data.get(i);
                        profileInfo1.getUserId();
                        if (profileInfo1.getUserId() == currentProfileId) {
                            currentUserProfile = profileInfo1;
                        }
                    }
                    if (currentUserProfile != null && currentUserProfile.isPrimary()){
                        if (!mActionList.contains(userActionPaymentMethod)){
                            mActionList.add(3, userActionPaymentMethod);
                        }
                        if (AppAdapter.prefs().isPayBillEnabled()){
                            if (!mActionList.contains(userActionPayBill)){
                                mActionList.add(4, userActionPayBill);
                            }
                        }
                    } else {
                        if (mActionList.contains(userActionPaymentMethod)) {
                            mActionList.remove(userActionPaymentMethod);
                        }
                        if (mActionList.contains(userActionPayBill)) {
                            mActionList.remove(userActionPayBill);
                        }
                    }
                } else {
                    if (data.get(0) != null && data.get(0).isPrimary()){
                        if (!mActionList.contains(userActionPaymentMethod)){
                            mActionList.add(3, userActionPaymentMethod);
                        }
                        if (AppAdapter.prefs().isPayBillEnabled()){
                            if (!mActionList.contains(userActionPayBill)){
                                mActionList.add(4, userActionPayBill);
                            }
                        }
                    } else {
                        if (mActionList.contains(userActionPaymentMethod)) {
                            mActionList.remove(userActionPaymentMethod);
                        }
                        if (mActionList.contains(userActionPayBill)) {
                            mActionList.remove(userActionPayBill);
                        }
                    }
                }
            }
            // Runs even when no users come back, so once the adapter exists the rows are redrawn
            // after every event.
            if (mUserActionsAdapter != null){
                mUserActionsAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_account;
    }

    @Override
    public void onResume() {
        // Registering here and unregistering in onPause limits the subscription to the resumed
        // state. The biometric prompt appears only once the adapter exists, which is not the case
        // until the posted creation in initViews has run.
        super.onResume();
        //register as subscriber for upcoming events
        EventBus.getDefault().register(this);
        if (mUserActionsAdapter != null){
            BiometricUtils.showBiometricPrompt(this, getBaseActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //un-register subscription while paused
        EventBus.getDefault().unregister(this);
    }

    /**
     * Redraws the rows so they can pick up a changed biometric login setting; does nothing before
     * the adapter exists.
     */
    public void updateBiometricToggle() {
        if (mUserActionsAdapter != null){
            mUserActionsAdapter.notifyDataSetChanged();
        }
    }

    private void setBiometricLoginObserver() {
        // Registered once from initData, this handles the login started by the password dialog.
        // SUCCESS turns biometric login on and closes the dialog. ERROR turns it off and shows the
        // message on the password field, which relies on the dialog having already set
        // passwordEditText.
        mLoginViewModel.getLoginData().observe(this, resource -> {
            if (resource == null) return;
            switch (resource.status) {
                case SUCCESS:
                    Timber.e("SUCCESS");
                    hideProgressDialog();
                    AppAdapter.prefs().setBiometricLogin(true);
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    updateBiometricToggle();
                    break;
                case LOADING:
                    Timber.e("LOADING");
                    showProgressDialog(AppAdapter.resources().getString(R.string.loading_please_wait));
                    break;
                case ERROR:
                    Timber.e("ERROR");
                    AppAdapter.prefs().setBiometricLogin(false);
                    passwordEditText.setError(resource.errorMessage);
                    passwordEditText.requestFocus();
                    hideProgressDialog();
                    updateBiometricToggle();
            }
        });

    }
    /**
     * The username comes from a LiveData lookup whose result may arrive later. If it has not
     * arrived after 100 ms, a synchronous lookup by the same profile id fills it in before the
     * message is built. With no auth data, neither lookup runs.
     */
    public void showEnterPasswordDialog(Fragment fragment) {
        AuthData authData = AppAdapter.prefs().getAuthData();
        if (authData != null) {
            AppAdapter.database().userDao().findUserById(authData.getProfileId()).observe(fragment, profileInfo -> {
                if (profileInfo != null) {
                    username = profileInfo.getLogin();
                }
            });
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (username == null && authData != null) {
                ProfileInfo user = AppAdapter.database().userDao().findUserByIdSync(authData.getProfileId());
                if (user != null) {
                    username = user.getLogin();
                }
            }
            String message = getString(R.string.dialog_biometric_password) + username;

            DialogHelper.createDialogWithSingleEditText(fragment, message, (materialDialog, dialogAction) -> {
                // Stored so the login observer can dismiss this dialog when login succeeds.
                mDialog = materialDialog;
                if (materialDialog.getCustomView() == null) return;
                // Auto-dismiss is turned off so the dialog stays open to show an empty-password or
                // login error. It is closed by the login observer on success or by the negative
                // button.
                materialDialog.getBuilder().autoDismiss(false);

                passwordEditText = materialDialog.getCustomView().findViewById(R.id.password);
                mPassword = passwordEditText.getValue();
                // An empty password is rejected here without calling login. Otherwise the login
                // result arrives through the observer set up in setBiometricLoginObserver.
                if (TextUtil.isEmpty(mPassword)) {
                    passwordEditText.setError(getString(R.string.empty_password_error));
                    passwordEditText.requestFocus();
                } else {
                    mLoginViewModel.login(username, mPassword, "");
                }
            }, (materialDialog, dialogAction) -> {
                materialDialog.dismiss();
            }).build().show();
        }, 100);
    }

    @Override
    public void onLastItemAdded() {

    }
}
