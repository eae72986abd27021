/*
 * Keeps a local copy of the event calendar list and serves it as LiveData of Resource through
 * NetworkBoundResource, asking the server for a fresh list whenever the network is available;
 * callers observe the database query, which the save step refills.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.EventCalendarResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

public class EventCalendarsRepository {

    private final AppExecutors appExecutors;

    public EventCalendarsRepository() {
        appExecutors = new AppExecutors();
    }

    public LiveData<Resource<List<EventCalendars>>> loadEventCalendars(String token) {
        return new NetworkBoundResource<List<EventCalendars>, EventCalendarResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull EventCalendarResponse item) {
                // The table is emptied before saving, so the cache holds only the latest server
                // list and calendars dropped on the server disappear; an empty server list leaves
                // the table empty.
                AppAdapter.database().categoryDao().clearCalendarTable();
                AppAdapter.database().categoryDao().saveCalendars(item.getData());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<EventCalendars> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<EventCalendars>> loadFromDb() {
                return AppAdapter.database().categoryDao().getAllCalendars();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<EventCalendarResponse>> createCall() {
                // Uses the token passed in by the caller, not the one stored in preferences.
                return AppAdapter.serverApi().getEventCalenderList(token);
            }
        }.asLiveData();
    }

}
