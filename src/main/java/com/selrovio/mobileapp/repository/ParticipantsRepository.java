/*
 * Serves recent participants through NetworkBoundResource, with an in-memory list acting as its
 * cache, and runs participant search through NetworkResource. The first recent-participants
 * request made while online fetches the list and keeps it in mRecentParticipants. Later requests
 * emit that list without a call, until clearRecentParticipants resets it.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationRecentParticipant;
import com.selrovio.mobileapp.data.reservation.response.RecentParticipantsResponse;
import com.selrovio.mobileapp.data.reservation.response.SearchParticipantResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

public class ParticipantsRepository {
    private final AppExecutors appExecutors = new AppExecutors();
    /**
     * Shared between requests. saveCallResult writes it on the disk executor, and shouldFetch and
     * loadFromDb read it on the main thread. Null means no list is cached.
     */
    private List<ReservationRecentParticipant> mRecentParticipants;

    public LiveData<Resource<List<ReservationRecentParticipant>>> getRecentParticipants(String token, Integer clubId,
                                                                                        Integer serviceId) {
        return new NetworkBoundResource<List<ReservationRecentParticipant>, RecentParticipantsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull RecentParticipantsResponse item) {
                mRecentParticipants = item.getData();
            }

            @Override
            protected boolean shouldFetch(@Nullable List<ReservationRecentParticipant> data) {
                // Fetches only when the device is online and no list is cached. Offline with
                // nothing cached, the result becomes success with a null list.
                return NetworkUtil.isNetworkAvailable(AppAdapter.context())
                        && mRecentParticipants == null;
            }

            @NonNull
            @Override
            protected LiveData<List<ReservationRecentParticipant>> loadFromDb() {
                // A new LiveData is built on each call, so after a successful fetch the reload
                // done by NetworkBoundResource sees the list that saveCallResult just stored.
                MutableLiveData<List<ReservationRecentParticipant>> data = new MutableLiveData<>();
                data.setValue(mRecentParticipants);
                return data;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<RecentParticipantsResponse>> createCall() {
                // The token is passed as given, without adding a prefix.
                return AppAdapter.serverApi().getRecentParticipants(token, clubId, serviceId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<SearchParticipantResponse>> searchParticipants(String token, String text) {
        return new NetworkResource<SearchParticipantResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull SearchParticipantResponse data) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                // Search shows progress with an empty message, and its response is not stored.
                return "";
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<SearchParticipantResponse>> createCall() {
                return AppAdapter.serverApi().searchParticipants(text, token);
            }
        }.asLiveData();
    }

    /**
     * Resetting the cache makes the next getRecentParticipants request fetch again when the
     * network is available.
     */
    public void clearRecentParticipants() {
        mRecentParticipants = null;
    }

}
