/*
 * Fetches a profile's activities for one day and its upcoming events for a date range, returning
 * each as LiveData of Resource. Dates are turned into day strings before any request. For
 * single-day activities, the response replaces the stored rows for that day and profile, keyed by
 * that same day string. Upcoming events are passed on without being stored.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.data.response.UserActivityResponse;
import com.selrovio.mobileapp.data.response.UserUpcomingEventsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserActivityRepository {
    private final AppExecutors mAppExecutors = new AppExecutors();
    /**
     * Day key shared by requests and stored rows: a four-digit year, two-digit month and two-digit
     * day joined by hyphens, in the device's default time zone.
     */
    private static final SimpleDateFormat USER_ACTIVITY_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);


    public LiveData<Resource<UserActivityResponse>> getUserActivities(final Date date, final String profileId) {
        // Formatted once, so the request, each stored activity and the delete key all use the same
        // day string.
        final String dateStr = USER_ACTIVITY_DATE_FORMAT.format(date);
        return new NetworkResource<UserActivityResponse>(mAppExecutors) {

            protected void saveCallResult(@NonNull UserActivityResponse item) {
                // When the response has no data list, nothing is deleted and rows stored earlier
                // for that day stay in place.
                if (item.getData() != null) {
                    List<UserActivity> activities = new ArrayList<>();
                    for (UserActivity activity : item.getData()) {
                        // Null text fields become empty strings before saving, so stored rows
                        // never hold null in these three columns.
                        if (activity.getItemName() == null) activity.setItemName("");
                        if (activity.getStartTime() == null) activity.setStartTime("");
                        if (activity.getEventType() == null) activity.setEventType("");
                        // Each row is tagged with the requested day and profile, not with values
                        // from the response, so a later clearActivities for the same pair finds
                        // it.
                        activity.setDate(dateStr);
                        activity.setUserId(profileId);
                        activities.add(activity);
                    }
                    // The delete runs before the save, so a non-null but empty list still clears
                    // that day's rows for the profile, and a refetch does not leave duplicates.
                    AppAdapter.database().userActivityDao().clearActivities(dateStr, profileId);
                    AppAdapter.database().userActivityDao().saveActivities(activities);
                }
            }

            @NonNull
            protected LiveData<ApiResponse<UserActivityResponse>> createCall() {
                return AppAdapter.serverApi().getUserActivity(AppAdapter.prefs().getToken(), profileId, dateStr);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Both ends of the range are formatted as day strings and sent as given, and the response is
     * not saved.
     */
    public LiveData<Resource<UserUpcomingEventsResponse>> getUserUpcomingEvents(final Date startDate,
                                                                                final Date endDate,
                                                                                final String profileId) {
        final String startDateStr = USER_ACTIVITY_DATE_FORMAT.format(startDate);
        final String endDateStr = USER_ACTIVITY_DATE_FORMAT.format(endDate);
        return new NetworkResource<UserUpcomingEventsResponse>(mAppExecutors) {
            protected void saveCallResult(@NonNull UserUpcomingEventsResponse item) {
            }

            @NonNull
            protected LiveData<ApiResponse<UserUpcomingEventsResponse>> createCall() {
                return AppAdapter.serverApi().getUserUpcomingEvents(AppAdapter.prefs().getToken(),
                        profileId, startDateStr, endDateStr);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }
}
