/*
 * Loads event categories for an access token and republishes the repository's Resource states
 * through one MediatorLiveData, which the UI observes through getCategoriesLiveData.
 * getAllCategories adds the repository's LiveData as a source, forwards loading states, and
 * detaches the source once a success or an error arrives.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.repository.EventCategoryRepository;

import java.util.List;

public class EventCategoriesViewModel extends ViewModel {
    private final EventCategoryRepository mEventCategoryRepository = new EventCategoryRepository();
    private final MediatorLiveData<Resource<List<EventCategory>>> mCategoriesLiveData = new MediatorLiveData<>();

    /**
     * Must run on the main thread because it calls addSource and setValue. Each call adds the
     * LiveData returned for that call as its own source on the shared mediator.
     */
    @MainThread
    public void getAllCategories(String token) {
        final LiveData<Resource<List<EventCategory>>> load = mEventCategoryRepository.loadEventCategories(token);
        mCategoriesLiveData.addSource(load, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case SUCCESS:
                        // Removing the source on success or error stops further updates from this
                        // load. A success with null data is dropped, so observers keep the last
                        // loading state.
                        mCategoriesLiveData.removeSource(load);
                        if (listResource.data != null) {
                            mCategoriesLiveData.setValue(Resource.success(listResource.data));
                        }
                        break;

                    case LOADING:
                        mCategoriesLiveData.setValue(Resource.loading(listResource.progressMessage));
                        break;

                    case ERROR:
                        mCategoriesLiveData.removeSource(load);
                        mCategoriesLiveData.setValue(Resource.error(listResource.errorMessage));
                        break;
                }
            }
        });
    }

    public MediatorLiveData<Resource<List<EventCategory>>> getCategoriesLiveData() {
        return mCategoriesLiveData;
    }
}
