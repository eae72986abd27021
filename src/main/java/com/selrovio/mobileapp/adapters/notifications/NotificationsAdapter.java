/*
 * Feeds a swipeable RecyclerView of notifications, where list entries choose the row kind: a null
 * entry becomes a progress row, and when the first entry is flagged empty every other row becomes
 * a "no notifications" placeholder. Otherwise each row is a full notification row.
 * onCreateViewHolder picks the holder for that kind, onBindViewHolder fills it, and
 * NotificationsItemViewHolder.bind does the text trimming and date formatting. Taps reach the
 * IOnNotificationClickListener with the row position and notification id. removeItem records the
 * delete in the app database before dropping the row, and inserts a placeholder once the list
 * becomes empty.
 */
package com.selrovio.mobileapp.adapters.notifications;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.Notifications;
import com.selrovio.mobileapp.databinding.ItemViewNotificationsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.Utils;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list reference itself, so addData and removeItem change
     * a list that is shared with the caller.
     */
    private List<Notifications> mNotificationsItemList = new ArrayList<Notifications>();
    private IOnNotificationClickListener mListener;
    /**
     * Static, so it holds the context of the most recently built adapter; the static holder
     * classes read strings through it.
     */
    public static Context mContext;
    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_EMPTY_ITEM = 2;

    public NotificationsAdapter(List<Notifications> pnotificationsItemList, Context pcontext, IOnNotificationClickListener pListener) {
        this.mNotificationsItemList = pnotificationsItemList;
        mContext = pcontext;
        this.mListener = pListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are tested first, so a loading slot wins even when the placeholder flag is
        // set.
        if (mNotificationsItemList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else if(mNotificationsItemList.get(0).isEmpty()){
            return VIEW_TYPE_EMPTY_ITEM;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            if (viewType == VIEW_TYPE_ITEM) {

                // Item rows and empty rows inflate the same binding; only the holder class
                // differs, and onBindViewHolder dispatches on that class.
                ItemViewNotificationsBinding itemViewNotificationsBinding = ItemViewNotificationsBinding.inflate(LayoutInflater.from(mContext), parent, false);
                return new NotificationsItemViewHolder(itemViewNotificationsBinding);

            } else if (viewType == VIEW_TYPE_LOADING) {

                View view = LayoutInflater.from(mContext).inflate(R.layout.item_view_progress, parent, false);
                return new LoadingViewHolder(view);

            } else if (viewType == VIEW_TYPE_EMPTY_ITEM) {

                ItemViewNotificationsBinding itemViewNotificationsBinding = ItemViewNotificationsBinding.inflate(LayoutInflater.from(mContext), parent, false);
                return new EmptyItemViewHolder(itemViewNotificationsBinding);
            }
            // Reached only for a viewType outside the three constants.
            return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof NotificationsItemViewHolder) {

            if (mNotificationsItemList != null && mNotificationsItemList.size() > 0) {
                Notifications notificationsItem = mNotificationsItemList.get(position);
                final NotificationsItemViewHolder notificationsItemViewHolder = (NotificationsItemViewHolder) viewHolder;
                notificationsItemViewHolder.bind(notificationsItem, true);
                // The click handler uses the item and position captured when this row was bound.
                notificationsItemViewHolder.itemView.setOnClickListener(v -> {

                    // Placeholder entries ignore taps. For real entries the unread dot is hidden
                    // at once, before the listener runs, instead of waiting for a rebind.
                    if(!notificationsItem.isEmpty()) {
                        notificationsItemViewHolder.itemViewNotificationsBinding.tvUnreadIcon.setVisibility(View.INVISIBLE);
                        mListener.onNotificationClicked(position, notificationsItem.getId());
                    }
                });
            }

        }else if(viewHolder instanceof LoadingViewHolder){

            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        } else if (viewHolder instanceof EmptyItemViewHolder) {

            EmptyItemViewHolder emptyItemViewHolder = (EmptyItemViewHolder) viewHolder;
            // Hides the notification content and the swipe background so that only the
            // no-notification text shows in the shared layout.
            emptyItemViewHolder.itemViewNotificationsBinding.viewForeground.setVisibility(View.GONE);
            emptyItemViewHolder.itemViewNotificationsBinding.viewBackground.setVisibility(View.GONE);
            emptyItemViewHolder.itemViewNotificationsBinding.textViewNoNotification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mNotificationsItemList.size();
    }

    /**
     * Replaces the contents rather than the list object, so the reference shared with the caller
     * stays the same, then redraws every row.
     */
    public void addData(List<Notifications> dataList) {
        mNotificationsItemList.clear();
        mNotificationsItemList.addAll(dataList);
        notifyDataSetChanged();
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    public static class NotificationsItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewNotificationsBinding itemViewNotificationsBinding;

        NotificationsItemViewHolder(ItemViewNotificationsBinding itemViewNotificationsBinding) {
            super(itemViewNotificationsBinding.getRoot());
            this.itemViewNotificationsBinding = itemViewNotificationsBinding;
        }

        /**
         * isShowDivider toggles the row divider; onBindViewHolder always passes true.
         */
        public void bind(Notifications notificationsItem, boolean isShowDivider) {

            if (notificationsItem.isEmpty()) {
                itemViewNotificationsBinding.swipeToDelete.setVisibility(View.GONE);
                itemViewNotificationsBinding.textViewNoNotification.setVisibility(View.VISIBLE);
            } else if (notificationsItem != null) {

                if (notificationsItem.getTitle() != null) {
                    String title = notificationsItem.getTitle();
                    // A 42-character title shows its first 30 characters plus the ellipsis string,
                    // while titles of 30 characters or fewer show unchanged.
                    if (notificationsItem.getTitle().length() > 30) {
                        title = notificationsItem.getTitle().substring(0, 30) + mContext.getString(R.string.horizontal_ellipsis);
                    }
                    itemViewNotificationsBinding.title.setText(title);
                }
                if (notificationsItem.getFullContent() != null) {

                    if (Utils.isHTMLContent(notificationsItem.getFullContent())) {

                        // Underline spans are rewritten through Utils.replaceHTMLUnderlineTag
                        // before parsing, and the result is written back onto the item, so later
                        // binds see the rewritten content.
                        if(notificationsItem.getFullContent().contains("<span style=\"text-decoration:underline;\">")){
                            notificationsItem.setFullContent(Utils.replaceHTMLUnderlineTag(notificationsItem.getFullContent(), "<span style=\"text-decoration:underline;\">", "</span>"));
                        }else{
                            notificationsItem.setFullContent(notificationsItem.getFullContent());
                        }

                        // The 65-character limit is measured on the rendered text after
                        // Html.fromHtml strips the markup, so tags don't count. subSequence keeps
                        // the styling spans on the first 65 characters.
                        if(Html.fromHtml(notificationsItem.getFullContent()).length() > 65){
                            Spanned currentSpannable = Html.fromHtml(notificationsItem.getFullContent());

                            SpannableStringBuilder currentSpannableStringBuilder = new SpannableStringBuilder();

                            currentSpannableStringBuilder.append(currentSpannable.subSequence( 0, 65));
                            currentSpannableStringBuilder.append(mContext.getString(R.string.horizontal_ellipsis));

                            itemViewNotificationsBinding.fullContent.setText(currentSpannableStringBuilder);
                        }else {
                            itemViewNotificationsBinding.fullContent.setText(Html.fromHtml(notificationsItem.getFullContent()));
                        }
                    }else {

                        // Plain text gets the same 65-character cut, applied to the raw string.
                        String content = notificationsItem.getFullContent();
                        if (notificationsItem.getFullContent().length() > 65) {
                            content = notificationsItem.getFullContent().substring(0, 65) + mContext.getString(R.string.horizontal_ellipsis);
                        }
                        itemViewNotificationsBinding.fullContent.setText(content);
                    }
                }
                if (notificationsItem.getUtcDate() != null) {
                    String SERVER_INSTANT_FORMAT = "yyyy-MM-dd HH:mm:ss", dateFormat = "yyyy-MM-dd";
                    try {
                        // Converts the UTC timestamp to device-local time, then compares calendar
                        // days. A timestamp from today shows as a clock time such as "02:15 PM"
                        // from hh:mm aa; any other day shows month and day, with the pattern's
                        // leading space kept.
                        String localDateTime = Utils.convertUTCTDateToDeviceDate(new SimpleDateFormat(SERVER_INSTANT_FORMAT), notificationsItem.getUtcDate(), "");
                        if (Utils.isUtcDateIsSameDay(localDateTime, "", new SimpleDateFormat(dateFormat))) {
                            itemViewNotificationsBinding.utcDate.setText(Utils.formatDate(localDateTime, "yyyy-MM-dd HH:mm:ss", "hh:mm aa"));
                        } else {
                            itemViewNotificationsBinding.utcDate.setText(Utils.formatDate(localDateTime, "yyyy-MM-dd HH:mm:ss", " MM/dd"));
                        }
                    } catch (Exception e) {
                        // A parse or format failure is logged, and the date view is not updated.
                        e.printStackTrace();
                    }
                }

                if (notificationsItem.isRead()) {

                    itemViewNotificationsBinding.tvUnreadIcon.setVisibility(View.INVISIBLE);
                } else {

                    itemViewNotificationsBinding.tvUnreadIcon.setVisibility(View.VISIBLE);
                }
                // Real rows show the foreground and hide the no-notification text, which undoes
                // the placeholder layout.
                itemViewNotificationsBinding.viewForeground.setVisibility(View.VISIBLE);
                itemViewNotificationsBinding.textViewNoNotification.setVisibility(View.GONE);
                itemViewNotificationsBinding.divider.setVisibility((isShowDivider) ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static class EmptyItemViewHolder extends RecyclerView.ViewHolder{

        public ItemViewNotificationsBinding itemViewNotificationsBinding;

        EmptyItemViewHolder(ItemViewNotificationsBinding itemViewNotificationsBinding) {
            super(itemViewNotificationsBinding.getRoot());
            this.itemViewNotificationsBinding = itemViewNotificationsBinding;
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Tells the swipe library which view id in each row is the swipe layout; it is the same
        // for every position.
        return R.id.swipeToDelete;
    }

    public interface IOnNotificationClickListener{
        void onNotificationClicked(int position, int notificationId);
    }

    /**
     * position must be a valid index into the current list. The database reads and writes here run
     * synchronously on the calling thread.
     */
    public void removeItem(int position) {

        // The count record for the current profile is flagged as needing a delete-status sync. It
        // is saved only after the last notification id has been updated below.
        NotificationCountInfo notificationCountData = AppAdapter.database().notificationsDao().getNotificationCountData(AppAdapter.prefs().getProfileId());
        notificationCountData.setNotificationDeleteStatusSyncRequired(true);
        // The new delete record is appended to this profile's existing records, or saved alone
        // when there are none. In both cases the whole list is written back.
        List<NotificationsDeleteStatus> deletedNotifications = AppAdapter.database().notificationStatusDao().getDeletedNotificationByUserId(AppAdapter.prefs().getProfileId());

        NotificationsDeleteStatus notificationsDeleteStatus = new NotificationsDeleteStatus();
        notificationsDeleteStatus.setUserId(AppAdapter.prefs().getProfileId());
        notificationsDeleteStatus.setPushNotificationDeleteId(mNotificationsItemList.get(position).getId());

        if (deletedNotifications == null || deletedNotifications.size() == 0) {
            List<NotificationsDeleteStatus> notificationsDeleteStatusList = new ArrayList<>();
            notificationsDeleteStatusList.add(notificationsDeleteStatus);
            AppAdapter.database().notificationStatusDao().saveNotificationDeleteStatusData(notificationsDeleteStatusList);
        } else {
            deletedNotifications.add(notificationsDeleteStatus);
            AppAdapter.database().notificationStatusDao().saveNotificationDeleteStatusData(deletedNotifications);
        }

        // After removal, the first remaining entry's id becomes the last notification id; with
        // nothing left, the stored value stays unchanged.
        mNotificationsItemList.remove(position);

        if (mNotificationsItemList.size() > 0){
            notificationCountData.setLastNotificationId(mNotificationsItemList.get(0).getId());
        }
        AppAdapter.database().notificationsDao().updateNotificationData(notificationCountData);
        // notifyItemRemoved animates only the removed row.
        notifyItemRemoved(position);

        // Show the empty placeholder row once the last notification is gone
        if(mNotificationsItemList.size() == 0) {
            // The placeholder's empty flag makes getItemViewType return the empty kind for index
            // 0, and the full refresh rebinds that row.
            Notifications notification = new Notifications();
            notification.setEmpty(true);
            mNotificationsItemList.add(notification);
            notifyDataSetChanged();
        }
    }
}
