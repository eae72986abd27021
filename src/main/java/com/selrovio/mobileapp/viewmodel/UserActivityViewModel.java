/*
 * Loads a user's past activity and upcoming events and publishes each as a Resource on its own
 * MediatorLiveData. A change of the selected date or the user id refetches activity, but only a
 * user id change refetches upcoming events. The upcoming start date must therefore be set before
 * that change or be followed by an explicit fetchUpcomingUsersActivity call. Busy flags block
 * overlapping requests, and the source sets track in-flight repository LiveData so it can be
 * detached before a new request.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.response.UserActivityResponse;
import com.selrovio.mobileapp.data.response.UserUpcomingEventsResponse;
import com.selrovio.mobileapp.repository.UserActivityRepository;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class UserActivityViewModel extends ViewModel {

    private final UserActivityRepository mUserActivityRepository = new UserActivityRepository();
    private final MutableLiveData<Date> mDateMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> mUserId = new MutableLiveData<>();

    private final MediatorLiveData<Resource<UserActivityResponse>> mUserActivities = new MediatorLiveData<>();

    private final MutableLiveData<Date> mUpcomingEventsStartDate = new MutableLiveData<>();
    private final MediatorLiveData<Resource<UserUpcomingEventsResponse>> mUserUpcomingEvents = new MediatorLiveData<>();

    /**
     * Each set holds at most the repository source currently attached for its pipeline, and
     * removeSources empties it before every new request.
     */
    private final Set<LiveData> mSources = new HashSet<>();
    private final Set<LiveData> mUpcomingSources = new HashSet<>();

    private boolean isFetchingUserActivity;
    private boolean isFetchingUpcomingActivity;

    public UserActivityViewModel() {
        // These observers run only while the mediator they feed has an active observer of its own.
        mUserActivities.addSource(mDateMutableLiveData, currentDate -> fetchUsersActivityData());
        mUserActivities.addSource(mUserId, userId -> fetchUsersActivityData());
        mUserUpcomingEvents.addSource(mUserId, userId -> fetchUpcomingUsersActivity());
    }

    public void fetchUsersActivityData() {
        // While a request is pending, further triggers are dropped rather than queued. The flag
        // clears on a terminal response or when inputs are missing.
        if (isFetchingUserActivity)
            return;
        requestActivities();
    }

    public void fetchUpcomingUsersActivity() {
        if (isFetchingUpcomingActivity)
            return;
        requestUpcomingEvent();
    }

    public void requestActivities() {
        // The flag is raised before the input check and lowered again on the early return, so a
        // missing date or user id does not leave the flag stuck.
        isFetchingUserActivity = true;
        Date date = mDateMutableLiveData.getValue();
        String userId = mUserId.getValue();
        if (TextUtil.isEmpty(userId) || date == null) {
            isFetchingUserActivity = false;
            return;
        }
        removeSources(mUserActivities, mSources);
        LiveData<Resource<UserActivityResponse>> getUserActivityRequest = mUserActivityRepository.getUserActivities(date, userId);
        mSources.add(getUserActivityRequest);
        mUserActivities.addSource(getUserActivityRequest, userActivityResponse -> {
            // Null and LOADING values are forwarded but keep the source attached and the flag
            // raised. The first other status detaches the source, removes it from the set and
            // allows fetching again.
            if (userActivityResponse != null && userActivityResponse.status != Status.LOADING) {
                mUserActivities.removeSource(getUserActivityRequest);
                mSources.remove(getUserActivityRequest);
                isFetchingUserActivity = false;
            }
            mUserActivities.setValue(userActivityResponse);
        });
    }

    public void requestUpcomingEvent() {
        isFetchingUpcomingActivity = true;
        Date dateTo = mUpcomingEventsStartDate.getValue();
        String userId = mUserId.getValue();
        if (TextUtil.isEmpty(userId) || dateTo == null) {
            isFetchingUpcomingActivity = false;
            return;
        }
        removeSources(mUserUpcomingEvents, mUpcomingSources);
        // The second date given to the repository lies six days after the start date. A start on
        // day 10 at 14:30 gives day 16 at 00:00 local time.
        Date dateFrom = afterIntervalDate(dateTo);
        LiveData<Resource<UserUpcomingEventsResponse>> getUserUpcomingEventsRequest = mUserActivityRepository.getUserUpcomingEvents(dateTo, dateFrom, userId);
        mUpcomingSources.add(getUserUpcomingEventsRequest);
        mUserUpcomingEvents.addSource(getUserUpcomingEventsRequest, userActivityResponse -> {
            if (userActivityResponse != null && userActivityResponse.status != Status.LOADING) {
                mUserUpcomingEvents.removeSource(getUserUpcomingEventsRequest);
                mUpcomingSources.remove(getUserUpcomingEventsRequest);
                isFetchingUpcomingActivity = false;
            }
            mUserUpcomingEvents.setValue(userActivityResponse);
        });
    }

    // returns the date six days later, truncated to the day
    private Date afterIntervalDate(Date dateFromInput) {
        // Formatting to a day string and parsing it back drops the time of day. If parsing fails,
        // the input is returned unshifted.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateFromInput);
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        String resultDate = simpleDateFormat.format(calendar.getTime());
        try {
            dateFromInput = simpleDateFormat.parse(resultDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFromInput;
    }

    private void removeSources(MediatorLiveData<?> mediator, Set<LiveData> sources) {
        // Removing through the iterator empties the set while walking it, without a
        // ConcurrentModificationException.
        Iterator<LiveData> iterator = sources.iterator();
        while (iterator.hasNext()) {
            mediator.removeSource(iterator.next());
            iterator.remove();
        }
    }

    public void setDate(Date date) {
        // Date.equals compares milliseconds, so another time on the same day still counts as a
        // change and triggers a refetch through the constructor's source.
        if (date.equals(mDateMutableLiveData.getValue())) {
            return;
        }
        mDateMutableLiveData.setValue(date);
    }

    public void setUpcomingEventsStartDate(Date startDate) {
        // Changing this date on its own starts no request; the value is read the next time
        // requestUpcomingEvent runs.
        if (startDate.equals(mUpcomingEventsStartDate.getValue())) {
            return;
        }
        mUpcomingEventsStartDate.setValue(startDate);
    }

    public void setUserId(@NonNull String userId) {
        // A new user id triggers both the activity fetch and the upcoming-events fetch.
        if (userId.equals(mUserId.getValue())) {
            return;
        }
        mUserId.setValue(userId);
    }

    public LiveData<Date> getSelectedDate() {
        return mDateMutableLiveData;
    }

    public LiveData<Resource<UserActivityResponse>> getUserActivities() {
        return mUserActivities;
    }

    public LiveData<Resource<UserUpcomingEventsResponse>> getUserUpcomingEvents() {
        return mUserUpcomingEvents;
    }


}
