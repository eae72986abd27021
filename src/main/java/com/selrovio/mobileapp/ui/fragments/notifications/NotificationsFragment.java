package com.selrovio.mobileapp.ui.fragments.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.notifications.NotificationsAdapter;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus;
import com.selrovio.mobileapp.data.notifications.NotificationsReadStatus;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationType;
import com.selrovio.mobileapp.data.response.notifications.Notifications;
import com.selrovio.mobileapp.databinding.FragmentNotificationsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.notification.RecyclerItemTouchHelper;
import com.selrovio.mobileapp.repository.NotificationRepository;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.NetworkUtil;
import com.selrovio.mobileapp.utils.PaginationScrollListener;
import com.selrovio.mobileapp.viewmodel.NotificationViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class NotificationsFragment extends BaseToolbarFragment<FragmentNotificationsBinding> implements NotificationsAdapter.IOnNotificationClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    private final static String DEFAULT_OFFSET_VALUE = "0";
    private final static int DEFAULT_LIMIT_VALUE = 20;
    private boolean isLoading = false;
    /**
     * Starts at the page size so the scroll listener has a bound before the stored count is read;
     * a default of 20 allows one page.
     */
    private int TOTAL_COUNT = DEFAULT_LIMIT_VALUE;
    private int DELETED_COUNT = 0;
    int offsetValue = 0;
    private int mLoggedInProfileId;
    private NotificationViewModel mNotificationViewModel;
    public NotificationsAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    boolean swipeToRefresh;
    IntentFilter intentFilter;
    BroadcastReceiver broadcastReceiver;


    @Override
    protected String getTitle() {
        return AppAdapter.resources().getString(R.string.notifications_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        intentFilter = new IntentFilter("KEY_PUSH_NOTIFICATION_RECEIVED");

        mNotificationViewModel = new ViewModelFactory(getBaseActivity(), this).create(NotificationViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mLoggedInProfileId = AppAdapter.prefs().getProfileId();
        // The pagination total comes from the cached count row for the logged-in profile, not from
        // the list response.
        TOTAL_COUNT = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId).getTotalNotifications();

        // Pushes the content down by half the notch height, e.g. a notch of 80 px gives a 40 px
        // top margin; with no notch the margin is 0.
        if (mBinding.rootConstraint != null) {
            int notchHeight = ((StartActivity) getActivity()).getNotchHeight();
            int topToolbarHeight = 0;
            if (notchHeight != 0) {
                topToolbarHeight = ((StartActivity) getActivity()).getNotchHeight() / 2;// fix for notch device
            }
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            param.setMargins(0, topToolbarHeight, 0, 0);
            mBinding.rootConstraint.setLayoutParams(param);
        }

        // The adapter outlives the view, so on view recreation the existing rows are rebound and
        // the toolbar progress only shows on first creation.
        if (mAdapter == null) {
            showToolbarProgress();
            mAdapter = new NotificationsAdapter(new ArrayList<>(), getActivity(), this);
        }

        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.notificationsRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.notificationsRecyclerView.setAdapter(mAdapter);
        mBinding.swipeToRefresh.setOnRefreshListener(this);
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            // The cached list is cleared before the count request so that pages are rebuilt from
            // the server starting at offset 0.
            AppAdapter.database().notificationsListDao().clearNotificationListTable();
            callNotificationCountAPI();
        } else {
            hideToolbarProgress();
            // Offline, only the first page of cached rows is shown, and nothing further is
            // requested.
            List<Notifications> notificationsListDaoNotifications = AppAdapter.database().notificationsListDao().getNotifications(DEFAULT_LIMIT_VALUE);
            if (notificationsListDaoNotifications != null && notificationsListDaoNotifications.size() > 0) {
                mAdapter.addData(notificationsListDaoNotifications);
            }

        }
        swipeToRefresh = false;
        mBinding.notificationsRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // A page is requested only while fewer rows than the stored total have been
                // loaded.
                if (offsetValue < TOTAL_COUNT) {
                    loadNextPage();
                }
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_COUNT;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // Only a left swipe is handled; a drag direction of 0 disables reordering.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(mBinding.notificationsRecyclerView);
    }


    @Override
    public void onRefresh() {
        if (NetworkUtil.isNetworkAvailable(requireActivity())) {
            AppAdapter.database().notificationsListDao().clearNotificationListTable();
            swipeToRefresh = true;
            NotificationCountInfo data = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);
            if (data != null) {
                if (data.isNotificationReadStatusSyncRequired())
                    syncNotificationReadStatus();
                else if (data.isNotificationDeleteStatusSyncRequired())
                    syncNotificationDeleteStatus();
                else
                    callNotificationCountAPI();
            }

        } else {
            mBinding.swipeToRefresh.setRefreshing(false);
            Toast.makeText(getActivity(), getActivity().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void getNotificationData(String offset) {
        if (getBaseActivity() != null) {
            // Observed with the activity as owner, so results can arrive while this fragment's
            // view is not shown.
            mNotificationViewModel.requestNotifications(offset, AppAdapter.prefs().getBearerData().getAccess_token()).observe(Objects.requireNonNull(getBaseActivity()), tResource -> {
                if (tResource != null) {
                    switch (tResource.status) {
                        case ERROR:
                            hideProgressDialog();
                            hideToolbarProgress();
                            isLoading = false;
                            if (swipeToRefresh) {
                                mBinding.swipeToRefresh.setRefreshing(false);
                            }
                            Log.i("Error", "Notification List update was not Successful");
                            break;
                        case LOADING:
                            if (swipeToRefresh) {
                                mBinding.swipeToRefresh.setRefreshing(true);
                            }
                            Log.i("Loading", "Loading");
                            break;
                        case SUCCESS:
                            hideProgressDialog();
                            // Re-read on every successful page so the next-page check uses the
                            // latest stored total.
                            TOTAL_COUNT = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId).getTotalNotifications();
                            if (swipeToRefresh) {
                                mBinding.swipeToRefresh.setRefreshing(false);
                                swipeToRefresh = false;
                                // A refresh restarts the running offset before this page's size is
                                // added.
                                offsetValue = 0;
                            } else {
                                hideToolbarProgress();
                            }

                            if (tResource.data != null && tResource.data.getData().size() > 0) {
                                // The offset grows by each page's size, e.g. 0, then 20, then 40
                                // after two full pages. The cached list is then read with that
                                // running total.
                                offsetValue += tResource.data.getData().size();
                                List<Notifications> notificationsListDaoNotifications = AppAdapter.database().notificationsListDao().getNotifications(offsetValue);

                                // a null entry marks that more pages can be loaded
                                if (offsetValue < TOTAL_COUNT)
                                    notificationsListDaoNotifications.add(null);
                                // When nothing can be shown, a single row flagged empty is added
                                // instead.
                                if (notificationsListDaoNotifications != null && notificationsListDaoNotifications.size() > 0) {
                                    mAdapter.addData(notificationsListDaoNotifications);
                                } else {
                                    List<Notifications> notificationsList = new ArrayList<>();
                                    Notifications notifications = new Notifications();
                                    notifications.setEmpty(true);
                                    notificationsList.add(notifications);
                                    mAdapter.addData(notificationsList);
                                }
                            } else {
                                List<Notifications> notificationsList = new ArrayList<>();
                                Notifications notifications = new Notifications();
                                notifications.setEmpty(true);
                                notificationsList.add(notifications);
                                mAdapter.addData(notificationsList);

                            }
                            // Cleared only after the rows are added, so the scroll listener cannot
                            // start another page mid-update.
                            isLoading = false;

                            Log.i("Notification List", "Notification List info update was Successful");
                            break;
                    }
                }
            });
        }
    }


    @Override
    public void onNotificationClicked(int position, int notificationId) {
        // Opening an item marks it read locally and queues its id for the read sync. The count row
        // is flagged so the next refresh sends the queue first.
        Notifications notificationsResponse = AppAdapter.database().notificationsListDao().getNotificationById(notificationId);
        if (notificationsResponse != null) {
            notificationsResponse.setRead(true);
            AppAdapter.database().notificationsListDao().updateNotificationStatus(notificationsResponse);
            NotificationCountInfo data = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);
            data.setNotificationReadStatusSyncRequired(true);
            AppAdapter.database().notificationsDao().updateNotificationData(data);

            List<NotificationsReadStatus> notificationStatusList = AppAdapter.database().notificationStatusDao().getNotificationByUserId(mLoggedInProfileId);
            NotificationsReadStatus notificationsReadStatus = new NotificationsReadStatus();
            notificationsReadStatus.setUserId(mLoggedInProfileId);
            notificationsReadStatus.setPushNotificationId(notificationId);

            // The new id is appended to the existing queue and the whole list is saved again; with
            // no queue, a one-item list is saved.
            if (notificationStatusList != null && notificationStatusList.size() != 0) {
                notificationStatusList.add(notificationsReadStatus);
                AppAdapter.database().notificationStatusDao().saveNotificationReadStatusData(notificationStatusList);
            } else {
                List<NotificationsReadStatus> notificationsReadStatusList = new ArrayList<>();
                notificationsReadStatusList.add(notificationsReadStatus);
                AppAdapter.database().notificationStatusDao().saveNotificationReadStatusData(notificationsReadStatusList);
            }
        }

        // The id is always passed to the details screen, even when no local row exists for it.
        Bundle bundle = new Bundle();
        bundle.putInt("notificationId", notificationId);

        if (notificationsResponse != null) {
            bundle.putInt("KEY_NOTIFICATION_TYPE_ID", notificationsResponse.getNotificationType());
            bundle.putString("notificationTitle", notificationsResponse.getTitle());
            bundle.putString("notificationContent", notificationsResponse.getFullContent());

            // Roster confirmation items also pass their custom data as strings. isFromLockScreen
            // is false because they were opened from this list.
            if (notificationsResponse.getNotificationType() == NotificationType.ROSTER_SEND_PUSH_NOTIFICATION_CONFIRMATION.toInt()) {
                if (notificationsResponse.getCustomData() != null) {
                    bundle.putString("scheduleId", String.valueOf(notificationsResponse.getCustomData().getScheduleId()));
                    bundle.putString("eventId", String.valueOf(notificationsResponse.getCustomData().getEventId()));
                    bundle.putString("date", String.valueOf(notificationsResponse.getCustomData().getDate()));
                    bundle.putString("declineButton", String.valueOf(notificationsResponse.getCustomData().getDeclineButton()));
                    bundle.putString("acceptButton", String.valueOf(notificationsResponse.getCustomData().getAcceptButton()));
                    bundle.putBoolean("isFromLockScreen", false);
                }
            }
        }

        NotificationItemDetails notificationItemDetails = new NotificationItemDetails();
        notificationItemDetails.setArguments(bundle);

        mActivity.pushFragments(mActivity.mCurrentTab, notificationItemDetails, true, true, NotificationItemDetails.class.getName());

    }

    /**
     * Paging never shows the pull-to-refresh indicator; the offset continues from the rows already
     * loaded.
     */
    private void loadNextPage() {
        swipeToRefresh = false;
        getNotificationData(String.valueOf(offsetValue));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered at most once while started. onStop unregisters and nulls the receiver so the
        // next onResume registers it again. Each push broadcast runs a full refresh.
        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onRefresh();
                }
            };
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                    broadcastReceiver, intentFilter);
        }
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    private void syncNotificationReadStatus() {
        NotificationCountInfo data = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);

        UpdateNotificationStatusBody notificationStatusBody = new UpdateNotificationStatusBody();
        // Read sync sends status 3. The delete sync uses the same request with status 4.
        notificationStatusBody.setStatus(3);

        List<Integer> uniquePushNotificationIds = new ArrayList<>();
        List<NotificationsReadStatus> notificationStatusList = AppAdapter.database().notificationStatusDao().getNotificationByUserId(mLoggedInProfileId);

        for (int i = 0; i < notificationStatusList.size(); i++) {
            uniquePushNotificationIds.add(notificationStatusList.get(i).getPushNotificationId());
            // Ids are added in queue order with no deduplication. With an empty queue, the id list
            // is never set on the body.
            notificationStatusBody.setPushNotificationIds(uniquePushNotificationIds);

        }

        mNotificationViewModel.syncNotificationReadStatus(notificationStatusBody, AppAdapter.prefs().getBearerData().getAccess_token()).observe(requireActivity(), response -> {
            if (response != null) {
                switch (response.status) {
                    case ERROR:
                        // On failure the chain still continues. The read flag and queue stay in
                        // place, so they are sent again on the next refresh.
                        if (data.isNotificationDeleteStatusSyncRequired()) {
                            syncNotificationDeleteStatus();
                        } else {
                            callNotificationCountAPI();
                        }

                        Log.i("Error", "Notification Read Sync update was not Successful");
                        break;
                    case LOADING:
                        mBinding.swipeToRefresh.setRefreshing(true);
                        Log.i("Loading", "Loading");
                        break;
                    case SUCCESS:
                        // The read flag is cleared and the read queue emptied only after the
                        // server accepted them. The delete check uses the row read before the
                        // request.
                        NotificationCountInfo data1 = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);
                        data1.setNotificationReadStatusSyncRequired(false);
                        AppAdapter.database().notificationsDao().updateNotificationData(data1);
                        AppAdapter.database().notificationStatusDao().clearReadNotificationTable(mLoggedInProfileId);
                        if (data.isNotificationDeleteStatusSyncRequired()) {
                            syncNotificationDeleteStatus();
                        } else {
                            callNotificationCountAPI();
                        }
                        break;
                }

            }
        });
    }

    private void syncNotificationDeleteStatus() {
        UpdateNotificationStatusBody notificationStatusBody = new UpdateNotificationStatusBody();
        // Delete sync sends status 4 and takes its ids from the delete queue instead of the read
        // queue.
        notificationStatusBody.setStatus(4);

        List<Integer> uniquePushNotificationIds = new ArrayList<>();
        List<NotificationsDeleteStatus> notificationStatusList = AppAdapter.database().notificationStatusDao().getDeletedNotificationByUserId(mLoggedInProfileId);

        for (int i = 0; i < notificationStatusList.size(); i++) {
            uniquePushNotificationIds.add(notificationStatusList.get(i).getPushNotificationDeleteId());
            notificationStatusBody.setPushNotificationIds(uniquePushNotificationIds);

        }

        mNotificationViewModel.syncNotificationReadStatus(notificationStatusBody, AppAdapter.prefs().getBearerData().getAccess_token()).observe(requireActivity(), response -> {
            if (response != null) {
                switch (response.status) {
                    case ERROR:
                        // On failure the count request is skipped and the list reloads from offset
                        // 0. The delete flag stays set.
                        getNotificationData(DEFAULT_OFFSET_VALUE);
                        Log.i("Error", "Notification Delete Sync update was not Successful");
                        break;
                    case LOADING:
                        mBinding.swipeToRefresh.setRefreshing(true);
                        Log.i("Loading", "Loading");
                        break;
                    case SUCCESS:
                        // The delete flag and queue are not cleared here; a successful count
                        // request clears them.
                        callNotificationCountAPI();
                        break;

                }

            }
        });
    }

    public void callNotificationCountAPI() {
        NotificationCountInfo data = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);
        int lastNotificationId = 0;
        // Sends 0 when there is no count row or no last id stored.
        if (data != null && data.getLastNotificationId() != 0) {
            lastNotificationId = data.getLastNotificationId();
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("lastNotificationId", lastNotificationId);

        // Raw LiveData, cast in the observer; any exception while observing is only logged.
        LiveData allNotification = new NotificationRepository().getNotificationCount(hashMap, AppAdapter.prefs().getBearerData().getAccess_token());
        try {
            allNotification.observe(getBaseActivity(), (Observer<Resource<NotificationCountInfo>>) notificationCountInfoResource -> {
                NotificationCountInfo data1 = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);
                // On success the delete flag and delete queue are cleared. Otherwise the locally
                // swiped rows are subtracted from the total on the row read here.
                if (notificationCountInfoResource.isSuccessfull()) {
                    data1.setNotificationDeleteStatusSyncRequired(false);
                    AppAdapter.database().notificationsDao().updateNotificationData(data1);
                    AppAdapter.database().notificationStatusDao().clearDeleteNotificationTable(mLoggedInProfileId);
                } else {
                    data1.setTotalNotifications(data1.getTotalNotifications() - DELETED_COUNT);
                }
                // Reset on both paths so the same swipes are not subtracted again later.
                DELETED_COUNT = 0;
                // Every count result, success or failure, ends with the list reloading from offset
                // 0.
                getNotificationData(DEFAULT_OFFSET_VALUE);
            });
        } catch (Exception exception) {
            Log.i("ContentValues", "callNotificationCountAPI()");
        }

    }

    @Override
    public void onDestroy() {

        // Swipes not yet accounted for by a count request are subtracted from the stored total,
        // e.g. 25 with 3 swiped leaves 22.
        NotificationCountInfo data = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);
        data.setTotalNotifications(data.getTotalNotifications() - DELETED_COUNT);
        AppAdapter.database().notificationsDao().updateNotificationData(data);
        super.onDestroy();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        Log.i("itemTouchHelperCallback", "itemTouchHelperCallback - onSwiped");
        // The count is used later to lower the stored total.
        DELETED_COUNT++;
        mAdapter.removeItem(position);
    }

}
