/*
 * Keeps a local copy of the event category list and serves it as LiveData of Resource through
 * NetworkBoundResource, asking the server for a fresh list whenever the network is available; what
 * callers see comes from the database query that the save step refills.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.EventCategoryResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

public class EventCategoryRepository {

    private final AppExecutors appExecutors;

    public EventCategoryRepository() {
        appExecutors = new AppExecutors();
    }

    public LiveData<Resource<List<EventCategory>>> loadEventCategories(String token) {
        return new NetworkBoundResource<List<EventCategory>, EventCategoryResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull EventCategoryResponse item) {
                // Clearing before saving makes the table mirror the latest response, so categories
                // the server no longer returns are removed, and an empty list empties the table.
                AppAdapter.database().categoryDao().clearTable();
                AppAdapter.database().categoryDao().saveCategories(item.getData());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<EventCategory> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<EventCategory>> loadFromDb() {
                // Reads every stored category with no filter.
                return AppAdapter.database().categoryDao().getAll();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<EventCategoryResponse>> createCall() {
                return AppAdapter.serverApi().getEventCategoryList(token);
            }
        }.asLiveData();
    }

}
