/*
 * Loads the instructor list and the details of a single instructor from InstructorsRepository, and
 * republishes each request's Resource states through its own MediatorLiveData. Both request
 * methods follow the same flow: they add the repository's LiveData as a source, forward loading
 * states, detach the source on success or error, and publish success only when the data is
 * non-null. The UI observes the mediators returned by the two getters, and these stay the same
 * across requests.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.repository.InstructorsRepository;

import java.util.List;

public class InstructorsViewModel extends ViewModel {
    private final InstructorsRepository mInstructorsRepository = new InstructorsRepository();
    /**
     * Carries the states of instructor list requests.
     */
    private final MediatorLiveData<Resource<List<Instructor>>> mInstructorsLiveData = new MediatorLiveData<>();
    /**
     * Carries the states of single-instructor detail requests.
     */
    private final MediatorLiveData<Resource<InstructorInfo>> mInstructorInfoLiveData = new MediatorLiveData<>();

    /**
     * The token goes to the repository unchanged. Must run on the main thread because of addSource
     * and setValue.
     */
    @MainThread
    public void getAllInstructors(String token) {
        final LiveData<Resource<List<Instructor>>> load = mInstructorsRepository.loadInstructors(token);
        mInstructorsLiveData.addSource(load, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case SUCCESS:
                        mInstructorsLiveData.removeSource(load);
                        // A success with null data publishes nothing, so observers keep the last
                        // loading state.
                        if (listResource.data != null) {
                            mInstructorsLiveData.setValue(Resource.success(listResource.data));
                        }
                        break;

                    case LOADING:
                        mInstructorsLiveData.setValue(Resource.loading(listResource.progressMessage));
                        break;

                    case ERROR:
                        mInstructorsLiveData.removeSource(load);
                        mInstructorsLiveData.setValue(Resource.error(listResource.errorMessage));
                        break;
                }
            }
        });
    }

    /**
     * The ids are boxed Integers, so a null id reaches the repository unchanged.
     */
    @MainThread
    public void getInstructorInfo(String token, Integer instructorId, Integer locationId) {
        final LiveData<Resource<InstructorInfo>> load = mInstructorsRepository.loadInstructorInfo(token, instructorId, locationId);
        // Each call adds a new source to the same mediator. When details for several instructors
        // are requested, all their states arrive on one stream in the order their callbacks run.
        mInstructorInfoLiveData.addSource(load, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case SUCCESS:
                        mInstructorInfoLiveData.removeSource(load);
                        if (listResource.data != null) {
                            mInstructorInfoLiveData.setValue(Resource.success(listResource.data));
                        }
                        break;

                    case LOADING:
                        mInstructorInfoLiveData.setValue(Resource.loading(listResource.progressMessage));
                        break;

                    case ERROR:
                        mInstructorInfoLiveData.removeSource(load);
                        mInstructorInfoLiveData.setValue(Resource.error(listResource.errorMessage));
                        break;
                }
            }
        });
    }

    public MediatorLiveData<Resource<List<Instructor>>> getInstructorsLiveData() {
        return mInstructorsLiveData;
    }

    public MediatorLiveData<Resource<InstructorInfo>> getInstructorInfoLiveData() {
        return mInstructorInfoLiveData;
    }
}
