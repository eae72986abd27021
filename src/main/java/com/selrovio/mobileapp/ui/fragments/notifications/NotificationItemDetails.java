/*
 * Shows one notification in full and lets the user accept or decline it. initData copies the
 * fragment arguments into fields, and initViews then uses them to set the toolbar title, the
 * button labels and the content text. When the screen is opened from the lock screen, the mail is
 * marked read on the server and a successful sync refreshes the locally stored notification
 * counts. For roster confirmation notifications it also cancels the system notification and, if
 * the arguments already carry a choice, sends it at once. Pressing accept or decline sends action
 * 1 or 2 through the view model and shows the outcome in a dialog.
 */
package com.selrovio.mobileapp.ui.fragments.notifications;

import android.app.NotificationManager;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationLiveDataResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationType;
import com.selrovio.mobileapp.databinding.ViewItemNotificationsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.repository.NotificationRepository;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.NotificationViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationItemDetails extends BaseToolbarFragment<ViewItemNotificationsBinding> {

    /**
     * Read in initViews; zero, which is also the value when the argument is absent, makes
     * onDestroyView rebuild the dashboard.
     */
    private int mNotificationId = 0;
    /**
     * Id of the system notification that initViews cancels for a roster confirmation opened from
     * the lock screen.
     */
    private int mLockScreenNotificationId = 0;
    private String mNotificationTitle = "";
    private String mNotificationContent = "";
    private boolean mIsFromLockScreen = false;
    /**
     * Kept as a string and parsed with Integer.parseInt when the read status is synced.
     */
    private String mMailId;

    private int mNotificationTypeId;
    private String mNegativeButtonText;
    private String mPositiveButtonText;
    /**
     * Zero means no choice, 1 means accept and 2 means decline; it comes from the arguments or
     * from the button listeners and picks the success dialog title.
     */
    private int mUserNotificationClickAction = 0;

    /**
     * The schedule and event ids are parsed to integers only when the action response is sent,
     * while the date is passed on unchanged.
     */
    private String mScheduleId;
    private String mEventId;
    private String mDate;

    private NotificationViewModel mNotificationViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model is built by a factory that receives both the activity and this fragment.
        mNotificationViewModel = new ViewModelFactory(getBaseActivity(), this).create(NotificationViewModel.class);

        if (getArguments() != null) {
            mMailId = getArguments().getString("mailId", "");
            mScheduleId = getArguments().getString("scheduleId", "");
            mEventId = getArguments().getString("eventId", "");
            mDate = getArguments().getString("date", "");
            mNegativeButtonText = getArguments().getString("declineButton", "");
            mPositiveButtonText = getArguments().getString("acceptButton", "");
            mIsFromLockScreen = getArguments().getBoolean("isFromLockScreen", false);
            // Bundle.getInt returns 0 for an absent key, so a missing action means no choice was
            // made.
            mUserNotificationClickAction = getArguments().getInt("NOTIFICATION_ACTION");
            mLockScreenNotificationId = getArguments().getInt("NotificationId",0);
            mNotificationTypeId = getArguments().getInt("KEY_NOTIFICATION_TYPE_ID", 0);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getBaseActivity().getSupportActionBar() != null)
            getBaseActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (getArguments() != null) {
            // These three are read here rather than in initData, but they are used only within
            // this method and later callbacks.
            mNotificationId = getArguments().getInt("notificationId", 0);
            mNotificationContent = getArguments().getString("notificationContent", "");
            mNotificationTitle = getArguments().getString("notificationTitle", "");
        }
        mBinding.setNegativeButtonText(mNegativeButtonText);
        mBinding.setPositiveButtonText(mPositiveButtonText);
        mBinding.declineButton.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));


        ResourceUtil.applyPrimaryColorTintToView(mBinding.declineButton);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.acceptButton);

        // True only when the type id equals the roster confirmation type; the value is handed to
        // the layout binding.
        mBinding.setIsWaitListNotification((mNotificationTypeId == NotificationType.ROSTER_SEND_PUSH_NOTIFICATION_CONFIRMATION.toInt()) ? true : false);
        // The server read status is updated only for lock-screen launches.
        if (mIsFromLockScreen) {
            syncNotificationReadStatus();
        }
        getToolbarBinding().textViewTitle.setText(mNotificationTitle);

        // Null or empty content shows the placeholder string; HTML content is parsed so that links
        // can be tapped, and anything else is shown as plain text.
        if (mNotificationContent != null && !mNotificationContent.equals("")) {
            if (Utils.isHTMLContent(mNotificationContent)) {
                // Content containing the underline span is first passed to
                // Utils.replaceHTMLUnderlineTag with the opening and closing tags, and only the
                // result is given to Html.fromHtml.
                if (mNotificationContent.contains("<span style=\"text-decoration:underline;\">")) {
                    String notificationContent = Utils.replaceHTMLUnderlineTag(mNotificationContent, "<span style=\"text-decoration:underline;\">", "</span>");
                    mBinding.notificationContent.setText(Html.fromHtml(notificationContent));
                } else {
                    mBinding.notificationContent.setText(Html.fromHtml(mNotificationContent));
                }
                // Without LinkMovementMethod, links in the parsed HTML would render but would not
                // respond to taps.
                mBinding.notificationContent.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                mBinding.notificationContent.setText(mNotificationContent);
            }
        } else {
            mBinding.notificationContent.setText(getResources().getString(R.string.no_notification_content));
        }

        // The listeners are attached before any automatic send, so the buttons work no matter
        // which path runs.
        initClickListener();
        if (mIsFromLockScreen) {
            if (mNotificationTypeId == NotificationType.ROSTER_SEND_PUSH_NOTIFICATION_CONFIRMATION.toInt()) {
                // The system notification is removed using the id received from the lock screen,
                // not mNotificationId.
                NotificationManager notificationManager = (NotificationManager) getBaseActivity().getSystemService(getBaseActivity().NOTIFICATION_SERVICE);
                notificationManager.cancel(mLockScreenNotificationId);
                // A non-zero action means the choice was already made from the notification, so it
                // is sent without a button press.
                if (mUserNotificationClickAction != 0) {
                    callNotificationActionResponseAPI();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_notifications;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving with no notification id replaces the tab's stack with the dashboard instead of
        // returning to a list.
        if (mNotificationId == 0) {
            navigateToHomeScreen();
        }
    }

    @Override
    public void onDestroy() {
        // The generic notifications title is put back on the toolbar before the fragment goes
        // away.
        getToolbarBinding().textViewTitle.setText(getString(R.string.notifications_title));
        super.onDestroy();
    }

    private void callNotificationActionResponseAPI() {
        // Each call starts a new request and observes the returned LiveData with this fragment as
        // owner; the event and schedule ids are parsed here.
        mNotificationViewModel.requestNotificationActionResponse(
                mUserNotificationClickAction,
                Integer.parseInt(mEventId),
                Integer.parseInt(mScheduleId),
                mDate)
                .observe(this, notificationActionResponseResource -> {
                    if (notificationActionResponseResource != null) {
                        switch (notificationActionResponseResource.status) {
                            // Both buttons, disabled by the click listeners, are enabled again
                            // before the dialog appears. For action 1 the title is the "great"
                            // string plus an emoji, for action 2 it is the thank-you string, and
                            // the message comes from the response's getError value.
                            case SUCCESS:
                                mBinding.acceptButton.setEnabled(true);
                                mBinding.declineButton.setEnabled(true);
                                hideProgressDialog();

                                String title = "";
                                if (mUserNotificationClickAction == 1) {
                                    title = getString(R.string.text_great) + " " + Utils.getEmojiByUnicode(0x1F389);
                                } else if (mUserNotificationClickAction == 2) {
                                    title = getString(R.string.thank_you);
                                }
                                DialogHelper.createSingleButtonDialog(getBaseActivity(),
                                        title,
                                        notificationActionResponseResource.data.getError(),
                                        getString(R.string.ok),
                                        (dialog, which) -> dialog.dismiss())
                                        .build().show();
                                break;
                            case LOADING:
                                // While the request is pending, a progress dialog stays up until
                                // SUCCESS or ERROR hides it.
                                showProgressDialog("Loading...");
                                break;
                            case ERROR:
                                mBinding.acceptButton.setEnabled(true);
                                mBinding.declineButton.setEnabled(true);
                                hideProgressDialog();
                                String title1 = "";
                                // An error message equal to the already-recorded-response string
                                // gets the "oops" title, and any other error gets "oh no"; both
                                // titles have the same emoji appended.
                                if (notificationActionResponseResource.errorMessage.equals(getString(R.string.already_recorded_response))) {
                                    title1 = getString(R.string.emoji_text_oops);
                                } else {
                                    title1 = getString(R.string.emoji_text_oh_no);
                                }
                                DialogHelper.createSingleButtonDialog(getBaseActivity(),
                                        title1 + " " + Utils.getEmojiByUnicode(0x1F62C),
                                        notificationActionResponseResource.errorMessage,
                                        getString(R.string.ok),
                                        (dialog, which) -> dialog.dismiss())
                                        .build().show();
                                break;
                        }
                    }
                });

    }

    private void initClickListener() {
        mBinding.acceptButton.setOnClickListener(v -> {
            // Disabling both buttons blocks a second submission while a request is in flight,
            // since every call adds a new request and observer.
            mBinding.acceptButton.setEnabled(false);
            mBinding.declineButton.setEnabled(false);
            mUserNotificationClickAction = 1;
            callNotificationActionResponseAPI();
        });
        mBinding.declineButton.setOnClickListener(v -> {
            mBinding.acceptButton.setEnabled(false);
            mBinding.declineButton.setEnabled(false);
            mUserNotificationClickAction = 2;
            callNotificationActionResponseAPI();
        });
    }

    private void syncNotificationReadStatus() {
        // The body carries one mail id and the read status for the server update.
        UpdateNotificationStatusBody updateNotificationStatusBody = new UpdateNotificationStatusBody();
        // Status 3 marks the notification as read
        updateNotificationStatusBody.setStatus(3);
        List<Integer> mailIds = new ArrayList<>();
        mailIds.add(Integer.parseInt(mMailId));
        updateNotificationStatusBody.setMailIds(mailIds);
        // The access token comes from the stored bearer data, and the result is observed with the
        // activity as lifecycle owner.
        mNotificationViewModel.syncNotificationReadStatus(updateNotificationStatusBody, AppAdapter.prefs().getBearerData().getAccess_token()).observe(requireActivity(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        Log.i("Loading", "Loading");
                        break;
                    case SUCCESS:
                        // The notification counts are refreshed only after the read status has
                        // been stored successfully.
                        callNotificationCountAPI();
                        break;
                    case ERROR:
                        Log.i("Error", "Notification Read Sync update was not Successful");
                        break;
                }
            }
        });
    }

    public void callNotificationCountAPI() {
        // The last notification id stored for the current profile becomes lastNotificationId; for
        // example, with no row or a stored id of 0, the value 0 is sent.
        NotificationCountInfo data2 = AppAdapter.database().notificationsDao().getNotificationCountData(AppAdapter.prefs().getProfileId());
        int notificationId = 0;
        if (data2 != null && data2.getLastNotificationId() != 0) {
            notificationId = data2.getLastNotificationId();
        }
        HashMap<String, Object> postParams = new HashMap<>();
        postParams.put("lastNotificationId", notificationId);

        NotificationRepository mNotificationRepository = new NotificationRepository();
        // Any exception from the repository call is logged and dropped, so the screen keeps
        // working without refreshed counts.
        try {
            // No request is made when there is no stored bearer data.
            if (AppAdapter.prefs().getBearerData() != null) {
                LiveData<Resource<NotificationLiveDataResponse>> liveData = mNotificationRepository.getNotificationCount(postParams, AppAdapter.prefs().getBearerData().getAccess_token());
                if (liveData != null) {
                    liveData.observe(this, resource -> {
                        AppAdapter.database().notificationsDao().getNotificationCountData(AppAdapter.prefs().getProfileId());
                        if (resource.isSuccessfull()) {
                            // Only a successful response writes its data into the local
                            // notifications table.
                            AppAdapter.database().notificationsDao().updateNotificationData(resource.data.getData());
                        }
                    });
                }
            }
        } catch (Exception e) {
            Log.i("ContentValues", "callNotificationCountAPI()");
        }
    }

    private void navigateToHomeScreen() {
        // The preference records whether this visit came from the lock screen, and it is
        // overwritten on every call.
        if (mIsFromLockScreen) {
            AppAdapter.prefs().setIsFromLockScreen(true);
        } else {
            AppAdapter.prefs().setIsFromLockScreen(false);
        }
        ((StartActivity) (getBaseActivity())).initGuestMenu(false);
        ((StartActivity) (getBaseActivity())).initUserMenu(true);
        ((StartActivity) (getBaseActivity())).changeBackButton(false);
        ((StartActivity) (getBaseActivity())).changeBottomNavigationVisibility(true);
        // The current tab's fragments are cleared before a new DashboardFragment is pushed under
        // the tag "dashboardFragmentTag".
        mActivity.removeAllFrag(mActivity.mCurrentTab);
        mActivity.pushFragments(mActivity.mCurrentTab, new DashboardFragment(), true, true, "dashboardFragmentTag");
        mActivity.setProfileItemIcon();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set to the notification title on every resume, just as in
        // initViews.
        getToolbarBinding().textViewTitle.setText(mNotificationTitle);
    }
}
