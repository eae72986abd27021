/*
 * Shows the signed-in user's profile header with a two-page pager, a spinner for switching between
 * stored profiles, a favorites button and a notification bell whose badge tracks unread
 * notifications. Rows from the local user table flow into selectUser, which saves the chosen
 * profile, shares it through the activity-scoped UserViewModel and draws the name and the
 * membership barcode. The same user observer starts push-binding registration through
 * BindingIntentService, and mReceiver handles the result broadcast by saving the binding or trying
 * again. Badge state comes from a server count call checked against local notification rows, and
 * onResume sends locally recorded read and delete actions to the server, read actions first.
 * initViews and onResume rely on the view models and the push filter that initData creates.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.FragmentsWelcomeUserAdapter;
import com.selrovio.mobileapp.adapters.user.UserSpinnerAdapter;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.data.MenuItems;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus;
import com.selrovio.mobileapp.data.notifications.NotificationsReadStatus;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationLiveDataResponse;
import com.selrovio.mobileapp.data.response.notifications.Notifications;
import com.selrovio.mobileapp.databinding.FragmentUserBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.notification.BindingIntentService;
import com.selrovio.mobileapp.repository.NotificationRepository;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoritesListFragment;
import com.selrovio.mobileapp.ui.fragments.notifications.NotificationsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.NotificationViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class UserFragment extends BaseFragment<FragmentUserBinding> implements ViewPager.OnPageChangeListener,
                                                                               AdapterView.OnItemSelectedListener {

    /**
     * Pager adapter for the two child pages; onPageSelected reads its second fragment to decide on
     * the biometric prompt.
     */
    private FragmentsWelcomeUserAdapter mAdapter;
    private UserSpinnerAdapter mUsersAdapter;
    /**
     * False until the first spinner selection has been handled, so the selection the spinner fires
     * on its own after data is set is not posted on the EventBus; every later pick is posted.
     */
    private boolean changeUser;
    /**
     * The same list object the user observer receives, which the multi-user branch sorts in place,
     * so spinner positions index it directly in onItemSelected.
     */
    private List<ProfileInfo> profileInfos;
    private UserViewModel mUserViewModel;
    private NotificationViewModel mNotificationViewModel;
    /**
     * Local receiver that shows the badge when a push arrives; rebuilt on each onResume and
     * dropped in onDestroyView.
     */
    BroadcastReceiver broadcastReceiver;
    IntentFilter intentFilter;
    /**
     * The current notification-count request; kept so a repeat call can detach the old observers
     * before starting a new request.
     */
    private LiveData<Resource<NotificationLiveDataResponse>> notificationSource;

    /**
     * Registration identity of the profile the user observer chose; reused when a failed binding
     * broadcast restarts registration.
     */
    private String twilioIdentity;

    @Override
    protected void initData(Bundle savedInstanceState) {

        super.initData(savedInstanceState);
        // Action matched by the local push receiver that onResume registers.
        intentFilter = new IntentFilter("KEY_PUSH_NOTIFICATION_RECEIVED");
        // Scoped to the host activity, so other fragments of that activity get the same instance
        // and see the user set in selectUser.
        mUserViewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        mNotificationViewModel = new ViewModelFactory(getBaseActivity(), this).create(NotificationViewModel.class);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initViews() {
        super.initViews();
        LinearLayout topContainer = mBinding.linearLayoutTopContainer;

        // Runs on every layout pass. The gradient is built only while the background is still
        // null, so it is made once from the first measured size, while the notch padding is
        // applied again on each pass.
        topContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

            if (topContainer.getBackground() == null) {
                topContainer.setBackground(
                    ViewsUtil.generateGradient(topContainer.getWidth(), topContainer.getHeight(), false));
            }

            if (UserFragment.this.getActivity() instanceof StartActivity) {
                // Top padding is half the notch height, for example a notch of 80 px gives 40 px,
                // and 0 when the activity reports no notch.
                topContainer.setPadding(0, ((StartActivity) UserFragment.this.getActivity()).getNotchHeight() != 0
                    ? ((StartActivity) UserFragment.this.getActivity()).getNotchHeight() / 2 : 0, 0, 0);
            }
        });

        // Adapters are kept across view rebuilds and only created when missing, so the pager and
        // spinner keep the same instances.
        if (mAdapter == null) {
            mAdapter = new FragmentsWelcomeUserAdapter(getChildFragmentManager());
        }
        if (mUsersAdapter == null) {
            mUsersAdapter = new UserSpinnerAdapter(getActivity());
        }
        mBinding.spinnerUser.setAdapter(mUsersAdapter);
        mBinding.spinnerUser.setOnItemSelectedListener(this);

        mBinding.viewPagerFragments.setAdapter(mAdapter);
        // Starts the server count request as soon as the pager is attached; the badge is updated
        // when the response arrives.
        callGetNotificationCountAPI();

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerFragments);
        int selectedTextColor = ResourceUtil.getColor(R.color.profileScreenTopText);
        // Unselected tabs use the same color at alpha 120 of 255, about 47% opacity.
        int normalTextColor = ColorUtils.setAlphaComponent(selectedTextColor, 120);
        mBinding.tabLayout.setTabTextColors(normalTextColor, selectedTextColor);

        // The favorites button appears only when menu items are loaded, favorites are enabled and
        // favorites are not already in the main menu.
        mBinding.setIsFavoriteVisible(
            AppAdapter.prefs().getMenuItems().getValue() != null && AppAdapter.prefs().isFavoritesEnabled()
                && !((MenuItems) AppAdapter.prefs().getMenuItems().getValue()).isFavoritesInMainMenu());

        mBinding.buttonFavorite.setOnClickListener(view -> {
            Bundle args = new Bundle();
            args.putBoolean("EXTRA_FAVORITES_IS_FROM_MAIN_MENU", false);
            replaceFragment(FavoritesListFragment.class.getName(), args, true);
        });

        mBinding.notificationBell.setOnClickListener((view) -> {

            // Hides the badge before opening the list, since the user is about to see the
            // notifications.
            if (mBinding.notificationBadge.getVisibility() == View.VISIBLE) {
                mBinding.notificationBadge.setVisibility(View.GONE);
            }
            replaceFragment(NotificationsFragment.class.getName(), null, true);
        });

        mBinding.viewPagerFragments.addOnPageChangeListener(this);
        // Fires again each time the user table changes, so selection and registration are redone
        // on every update; an empty or null list leaves the header unchanged.
        AppAdapter.database().userDao().getAllUsers().observe(this, users -> {

            profileInfos = users;
            if (users != null && !users.isEmpty()) {
                if (users.size() > 1) {
                    // The selected profile may differ from the primary (signed-in) one; both are
                    // found by id in a single pass.
                    int selectedId = AppAdapter.prefs().getSelectedProfileId();
                    int primaryId = AppAdapter.prefs().getProfileId();

                    ProfileInfo selected = null;
                    ProfileInfo primary = null;
                    for (int i = 0; i < users.size(); i++) {
                        ProfileInfo item = users.get(i);
                        if (item.getUserId() == selectedId) {
                            selected = item;
                        }
                        if (item.getUserId() == primaryId) {
                            primary = item;
                        }
                    }

                    // Because && binds tighter than ||, this reads: no primary row, or a primary
                    // row flagged neither primary nor secondary; then the spinner is hidden and
                    // only the selected profile is shown.
                    if (primary == null || !primary.isPrimary() && !primary.isSecondary()) {
                        mBinding.setIsMultiUsers(false);
                        selectUser(selected);
                        // If no row matches the selected id, selectUser does nothing and the
                        // identity becomes null, so registerBinding skips registration.
                        twilioIdentity = selected != null ? selected.getDeviceRegistrationId() : null;
                    } else {

                        // Collections.sort is stable, so sorting by secondary and then by primary
                        // puts the primary first, then secondaries, then the rest. Example: [C,
                        // B(secondary), A(primary)] becomes [B, C, A], then [A, B, C].
                        Collections.sort(users, (lhs, rhs) -> Boolean.compare(rhs.isSecondary(), lhs.isSecondary()));
                        Collections.sort(users, (lhs, rhs) -> Boolean.compare(rhs.isPrimary(), lhs.isPrimary()));

                        // Setting data and then the selection makes the spinner call
                        // onItemSelected, which runs selectUser for this branch.
                        mUsersAdapter.setData(users);

                        for (ProfileInfo item : users) {
                            if (item.getUserId() == selectedId) {
                                mBinding.spinnerUser.setSelection(users.indexOf(item));
                                twilioIdentity = item.getDeviceRegistrationId();
                                break;
                            }
                        }
                        mBinding.setIsMultiUsers(true);
                    }
                } else {
                    mBinding.setIsMultiUsers(false);
                    selectUser(users.get(0));
                    twilioIdentity = users.get(0).getDeviceRegistrationId();
                }

                registerBinding(twilioIdentity);
            }
        });

        // When arriving from a package screen, opens the second page and selects the activity's
        // first home menu item; this assumes the host is a StartActivity.
        if (AppAdapter.prefs().getIsFrom().equals("KEY_IS_FROM_PACKAGE")) {
            mBinding.viewPagerFragments.setCurrentItem(1);
            if (getActivity() != null) {
                ((StartActivity) getActivity()).selectHomeMenuItem(0);
            }
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BINDING_REGISTRATION");
        // Listens for the registration result sent after BindingIntentService runs; onStop
        // unregisters it.
        Objects.requireNonNull(getActivity()).registerReceiver(mReceiver, intentFilter,
                                       Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The toolbar is hidden because this screen draws its own header.
        enableToolbar(false);
    }

    private void selectUser(ProfileInfo userinfo) {
        if (userinfo != null) {
            // Saving the id lets the next user-table update pick this profile again.
            AppAdapter.prefs().setSelectedProfileId(userinfo.getUserId());
            mUserViewModel.setSelectedUser(userinfo);

            mBinding.setUser(userinfo);
            // Builds the name from the parts that are present: "Ana" and "Lee" give "Ana Lee", a
            // first name alone keeps its trailing space as "Ana ".
            String fullName = "";
            if (!TextUtil.isEmpty(userinfo.getFirstName())) {
                fullName += userinfo.getFirstName() + " ";
            }

            if (!TextUtil.isEmpty(userinfo.getLastName())) {
                fullName += userinfo.getLastName();
            }
            mBinding.setFullName(fullName);

            String barCodeString = userinfo.getAccessCardNumber();
            // A barcode is drawn only when membership is enabled and the profile has a card
            // number; otherwise the binding hides the access-code area.
            if (AppAdapter.prefs().isMembershipEnabled() && !TextUtil.isEmpty(barCodeString)) {
                mBinding.setHasAccessCode(true);
                mBinding.setAccessCode(getString(R.string.access_card, barCodeString));
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                try {
                    int height = (int) getResources().getDimension(R.dimen.barcode_height);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // Encodes the card number as CODE_128 at the full screen width in pixels and
                    // the height set by the barcode_height dimension.
                    BitMatrix bitMatrix = multiFormatWriter.encode(barCodeString, BarcodeFormat.CODE_128,
                                                                   displayMetrics.widthPixels, height);
                    BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                    Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                    mBinding.imageViewBarcode.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    // On an encoding failure the error is logged and the image view keeps whatever
                    // it showed before.
                    Timber.e(e, "");
                }
            } else {
                mBinding.setHasAccessCode(false);
            }
            // Applies the binding values at once, so the header matches the new profile before the
            // next frame.
            mBinding.executePendingBindings();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 logs the activity toggle event and any other page logs the account toggle event.
        AnalyticsUtil.logSimpleEvent(getActivity(), position == 0 ? R.string.analytics_event_user_toggle_select_activity
                                     : R.string.analytics_event_user_toggle_select_account);
        // The biometric offer appears only on API 23 or later, on page 1, for a first-time login,
        // when page 1 is still current and biometric login is neither on nor already permitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && position == 1 && AppAdapter.prefs()
            .getIsUserFirstTimeLogged()) {
            if (mAdapter != null && mAdapter.getFragments().size() > 0) {
                Fragment fragment = mAdapter.getFragments().get(1);
                if (fragment != null && mBinding.viewPagerFragments.getCurrentItem() == 1 && !AppAdapter.prefs()
                    .getBiometricLogin() && !AppAdapter.prefs().getIsBiometricPermissionGranted()) {
                    BiometricUtils.showPermissionDialog(fragment, getBaseActivity().getBaseContext());
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // Positions match profileInfos because the spinner was filled from that same sorted list.
        ProfileInfo userinfo = profileInfos.get(pos);
        // The change event is logged only when the pick differs from the saved profile, not when
        // the spinner re-reports the current one.
        if (userinfo != null && AppAdapter.prefs().getSelectedProfileId() != userinfo.getUserId()) {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_user_change_family_member);
        }
        selectUser(userinfo);
        if (changeUser) {
            EventBus.getDefault().post(userinfo);
        }
        changeUser = true;
    }

    public void onNothingSelected(AdapterView<?> parent) {
        // Only makes sure the pager adapter exists; the current profile is left as it is.
        if (mAdapter == null) {
            mAdapter = new FragmentsWelcomeUserAdapter(getChildFragmentManager());
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_user);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles only the registration action; a missing binding string or identity becomes
            // empty before use.
            if (intent.getAction() != null && intent.getAction().equals("BINDING_REGISTRATION")) {
                boolean success = intent.getBooleanExtra("BINDING_SUCCEEDED", false);
                String binding = intent.getStringExtra("BINDING_RESPONSE");
                String userIdentity = "";
                if (intent.hasExtra("BINDING_IDENTITY")) {
                    userIdentity = intent.getStringExtra("BINDING_IDENTITY");
                }
                if (binding == null) {
                    binding = "";
                }
                if (success) {
                    if (getBaseActivity() != null) {
                        // On success the identity and binding are sent to the server with the
                        // saved token, observed for the host activity's lifetime, and the outcome
                        // is only logged.
                        mUserViewModel.updateTwilioInfo(userIdentity, binding, AppAdapter.prefs().getToken())
                            .observe(getBaseActivity(), updateInfo -> {
                                if (updateInfo != null) {
                                    switch (updateInfo.status) {
                                        case LOADING:
                                            Log.i("Loading", "Loading");
                                            break;
                                        case SUCCESS:
                                            Log.i("UserTwilioInfo", "User Twilio info update was Successful");

                                            break;
                                        case ERROR:
                                            Log.i("Error", "User Twilio info update was not Successful");
                                            break;
                                    }
                                }
                            });
                    }
                } else {
                    // On failure registration restarts with the stored identity, so each failed
                    // broadcast triggers one more attempt.
                    registerBinding(twilioIdentity);
                    Log.i("RegisterBinding", "Twilio Register Binding Unsuccessful, Trying Again");
                }
            }
        }
    };

    @Override
    public void onStop() {
        super.onStop();

        // Unregistering a receiver that is not registered throws, which is caught and ignored
        // here.
        try {
            if (mReceiver != null) {
                Objects.requireNonNull(getActivity()).unregisterReceiver(mReceiver);
            }
        } catch (Exception e) {
            // Receiver may not be registered
        }
    }

    private void registerBinding(String userIdentity) {
        // Null or empty identities are skipped, so no service starts until a profile with an
        // identity is chosen.
        if (userIdentity != null && !userIdentity.equals("")) {
            Intent intent = new Intent(getActivity(), BindingIntentService.class);
            intent.putExtra("BINDING_IDENTITY", userIdentity);
            Objects.requireNonNull(getActivity()).startService(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops the previous receiver first, so only one push receiver is registered at a time.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
        }
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mBinding.notificationBadge.setVisibility(View.VISIBLE);
            }
        };

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, intentFilter);
        NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao()
            .getNotificationCountData(AppAdapter.prefs().getProfileId());

        // Read sync runs first; delete sync runs here only when no read sync is pending, because
        // the read-sync success path starts the delete sync itself.
        if (notificationCountInfo != null) {
            if (notificationCountInfo.isNotificationReadStatusSyncRequired()) {
                syncNotificationReadStatus();
            } else if (notificationCountInfo.isNotificationDeleteStatusSyncRequired()) {
                syncNotificationDeleteStatus();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Shows the badge only when the server's last notification id differs from the newest local
     * item and unread notifications remain. Example: stored last id 57, newest local id 55, 2
     * unread gives visible; equal ids give hidden.
     */
    private void showBellBadgeVisibility() {

        List<Notifications> notificationsList = AppAdapter.database().notificationsListDao()
            .getAllNotificationList();
        int localLastNotificationId = 0;
        if (notificationsList != null && notificationsList.size() > 0) {
            //previous items exist

            Notifications lastItem = notificationsList.get(0);
            localLastNotificationId = lastItem.getId();
        }

        NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao()
            .getNotificationCountData(AppAdapter.prefs().getProfileId());

        if (notificationCountInfo != null) {
            if (notificationCountInfo.getLastNotificationId() != localLastNotificationId) {

                if (notificationCountInfo.getUnreadNotifications() > 0) {
                    mBinding.notificationBadge.setVisibility(View.VISIBLE);
                } else {
                    mBinding.notificationBadge.setVisibility(View.GONE);
                }
            } else {
                mBinding.notificationBadge.setVisibility(View.GONE);
            }
        } else {
            mBinding.notificationBadge.setVisibility(View.GONE);
        }
    }

    private void syncNotificationReadStatus() {

        UpdateNotificationStatusBody updateRequestBody = new UpdateNotificationStatusBody();
        // Status code 3 marks this request as the read update, with ids taken from the local
        // read-status rows of the signed-in profile.
        updateRequestBody.setStatus(3);
        List<Integer> pushNotificationIds = new ArrayList<>();

        List<NotificationsReadStatus> readStatuses = AppAdapter.database().notificationStatusDao()
            .getNotificationByUserId(AppAdapter.prefs().getProfileId());

        for (int i = 0; i < readStatuses.size(); i++) {
            pushNotificationIds.add(readStatuses.get(i).getPushNotificationId());
            // The same list object is set again on each pass; when there are no rows the id list
            // is never attached to the body.
            updateRequestBody.setPushNotificationIds(pushNotificationIds);

        }

        mUserViewModel.syncNotificationReadStatus(updateRequestBody, AppAdapter.prefs().getBearerData()
            .getAccess_token()).observe(Objects.requireNonNull(getActivity()), status -> {
            if (status != null) {

                switch (status.status) {

                    case SUCCESS:
                        // After the server accepts, the read flag is cleared and the local read
                        // rows removed, so the same ids are not sent twice.
                        NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao()
                            .getNotificationCountData(AppAdapter.prefs().getProfileId());
                        notificationCountInfo.setNotificationReadStatusSyncRequired(false);
                        AppAdapter.database().notificationsDao().updateNotificationData(notificationCountInfo);
                        AppAdapter.database().notificationStatusDao()
                            .clearReadNotificationTable(AppAdapter.prefs().getProfileId());

                        // Delete sync is chained after the read sync so the two updates reach the
                        // server in order.
                        if (notificationCountInfo.isNotificationDeleteStatusSyncRequired()) {
                            syncNotificationDeleteStatus();
                        }
                        Log.i("Success", "Notification Read Sync was Successful");
                        break;

                    case ERROR:
                        Log.i("Error", "Notification Read Sync was not Successful");
                        break;

                    case LOADING:
                        Log.i("Loading", "Loading");
                        break;
                }

            }
        });
    }

    private void syncNotificationDeleteStatus() {

        UpdateNotificationStatusBody updateRequestBody = new UpdateNotificationStatusBody();
        // Status code 4 marks this request as the delete update; it goes through the same
        // view-model call as the read sync, with ids taken from the local delete-status rows.
        updateRequestBody.setStatus(4);
        List<Integer> pushNotificationIds = new ArrayList<>();

        List<NotificationsDeleteStatus> deleteStatuses = AppAdapter.database().notificationStatusDao()
            .getDeletedNotificationByUserId(AppAdapter.prefs().getProfileId());

        for (int i = 0; i < deleteStatuses.size(); i++) {
            pushNotificationIds.add(deleteStatuses.get(i).getPushNotificationDeleteId());
            updateRequestBody.setPushNotificationIds(pushNotificationIds);
        }

        mUserViewModel.syncNotificationReadStatus(updateRequestBody, AppAdapter.prefs().getBearerData()
            .getAccess_token()).observe(Objects.requireNonNull(getActivity()), status -> {
            if (status != null) {

                switch (status.status) {

                    case SUCCESS:
                        NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao()
                            .getNotificationCountData(AppAdapter.prefs().getProfileId());
                        // Clears the delete flag and the local delete rows only after the server
                        // accepts the update.
                        notificationCountInfo.setNotificationDeleteStatusSyncRequired(false);
                        AppAdapter.database().notificationsDao().updateNotificationData(notificationCountInfo);
                        AppAdapter.database().notificationStatusDao()
                            .clearDeleteNotificationTable(AppAdapter.prefs().getProfileId());
                        Log.i("Success", "Notification Read Sync was Successful");
                        break;
                    case ERROR:
                        Log.i("Error", "Notification Read Sync was not Successful");
                        break;
                    case LOADING:
                        Log.i("Loading", "Loading");
                        break;
                }
            }
        });
    }

    public void callGetNotificationCountAPI() {

        // Removing the old observers first keeps a repeated call from handling two responses.
        if (notificationSource != null) {
            notificationSource.removeObservers(this);
        }

        NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao()
            .getNotificationCountData(AppAdapter.prefs().getProfileId());

        // The request sends the stored last notification id, or 0 when no count row exists or its
        // id is 0.
        int lastnId = 0;

        if (notificationCountInfo != null) {
            if (notificationCountInfo.getLastNotificationId() != 0) {
                lastnId = notificationCountInfo.getLastNotificationId();

            } else {
                lastnId = 0;
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("lastNotificationId", lastnId);

        NotificationRepository notificationRepository = new NotificationRepository();

        // Without bearer data no request is made and the badge stays as it is.
        if (AppAdapter.prefs().getBearerData() != null) {
            notificationSource = notificationRepository.getNotificationCount(params, AppAdapter.prefs()
                .getBearerData().getAccess_token());
            if (notificationSource != null) {
                notificationSource.observe(this, status -> {

                    if (status.isSuccessfull()) {

                        NotificationCountInfo notificationCountInfo1 = AppAdapter.database().notificationsDao()
                            .getNotificationCountData(AppAdapter.prefs().getProfileId());
                        // After a lock-screen entry, the list is refreshed from the start and the
                        // badge shows when the server's last id differs from the stored one; the
                        // flag is then cleared so later calls take the other branch.
                        if (AppAdapter.prefs().getIsFromLockScreen()) {
                            getNotificationData("0");
                            if (notificationCountInfo1 == null || !status.data.getData().getLastNotificationId()
                                .equals(notificationCountInfo1.getLastNotificationId())) {
                                mBinding.notificationBadge.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.notificationBadge.setVisibility(View.GONE);
                            }

                            AppAdapter.prefs().setIsFromLockScreen(false);
                        } else {
                            // Otherwise the server count is stored first, so
                            // showBellBadgeVisibility compares the new value with the local list.
                            AppAdapter.database().notificationsDao().updateNotificationData(status.data.getData());

                            showBellBadgeVisibility();
                        }
                    }
                });
            }
        }
    }

    private void getNotificationData(String incrementBy) {

        // Requests notifications with the given increment, observed for the host activity's
        // lifetime; the outcome is only logged, and the view model handles any storage.
        mNotificationViewModel.requestNotifications(incrementBy, AppAdapter.prefs().getBearerData()
            .getAccess_token()).observe(Objects.requireNonNull(getBaseActivity()), status -> {
            if (status != null) {
                switch (status.status) {
                    case ERROR:
                        Log.i("Error", "Notification List update was not Successful");
                        break;
                    case SUCCESS:
                        Log.i("Notification List", "Notification List info update was Successful");
                        break;
                    case LOADING:
                        Log.i("Loading", "Loading");
                        break;
                }
            }
        });
    }

}
