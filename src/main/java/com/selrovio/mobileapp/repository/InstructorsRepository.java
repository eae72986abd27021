/*
 * Builds LiveData streams of instructor lists and single-instructor details. Each public method
 * wraps one server call in an anonymous NetworkBoundResource and supplies four hooks: the server
 * call, a DAO query as the local source, a step that writes the response into the database, and a
 * fetch rule that checks only network availability. Both methods share the repository's one
 * AppExecutors instance. Details are re-keyed by cloneInstructorInfo before saving, so they can be
 * read back by the requested instructor id.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.InstructorInfoResponse;
import com.selrovio.mobileapp.data.response.InstructorsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

public class InstructorsRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<List<Instructor>>> loadInstructors(String bearToken) {
        return new NetworkBoundResource<List<Instructor>, InstructorsResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull InstructorsResponse item) {
                // The table is emptied before the new list is saved, so instructors missing from
                // the latest response do not remain in the stored list.
                AppAdapter.database().instructorDao().clearTable();
                AppAdapter.database().instructorDao().saveInstructors(item.getData());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<Instructor> data) {
                // The cached value is not consulted here. The answer depends only on whether the
                // network is reachable.
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<Instructor>> loadFromDb() {
                return AppAdapter.database().instructorDao().getAll();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<InstructorsResponse>> createCall() {
                return AppAdapter.serverApi().getInstructors(bearToken);
            }
        }.asLiveData();
    }

    public LiveData<Resource<InstructorInfo>> loadInstructorInfo(String authToken, Integer instructorId, Integer eventId) {
        return new NetworkBoundResource<InstructorInfo, InstructorInfoResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull InstructorInfoResponse item) {
                // Unlike the list loader, nothing is cleared first. The response is copied under
                // the requested instructorId so that findInstructorInfoById(instructorId) in
                // loadFromDb matches it. eventId only shapes the request and is not part of the
                // stored key.
                AppAdapter.database().instructorDao().saveInstructorInfo(cloneInstructorInfo(instructorId, item.getData()));
            }

            @Override
            protected boolean shouldFetch(@Nullable InstructorInfo data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<InstructorInfo> loadFromDb() {
                return AppAdapter.database().instructorDao().findInstructorInfoById(instructorId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<InstructorInfoResponse>> createCall() {
                return AppAdapter.serverApi().getInstructorInfo(authToken, instructorId, eventId);
            }
        }.asLiveData();
    }

    /**
     * Copies the display fields into a new InstructorInfo whose id is the caller's instructorId,
     * not any id the response carried. For example, a request for id 7 stores a record with id 7.
     */
    private InstructorInfo cloneInstructorInfo(int instructorId, InstructorInfo data) {
        InstructorInfo instructor = new InstructorInfo();
        instructor.setId(instructorId);
        instructor.setFullName(data.getFullName());
        instructor.setCertifications(data.getCertifications());
        instructor.setContactInfo(data.getContactInfo());
        instructor.setDescription(data.getDescription());
        instructor.setExperience(data.getExperience());
        instructor.setPicture(data.getPicture());
        return instructor;
    }
}
