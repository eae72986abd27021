/*
 * Wraps ParticipantsRepository calls in two long-lived MediatorLiveData objects, one for recent
 * participants and one for participant searches, so the UI observes a single stream for each
 * feature. Each request adds its repository LiveData as a source. Its updates are re-published as
 * loading, success or error Resources, and the source is detached once it reports success or
 * error. A search also attaches the caller's observer for that call only and removes it when the
 * search ends, while cancelSearchParticipant ends the latest search early. Methods that call
 * addSource and setValue must run on the main thread.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationRecentParticipant;
import com.selrovio.mobileapp.data.reservation.response.SearchParticipantResponse;
import com.selrovio.mobileapp.repository.ParticipantsRepository;

import java.util.List;

public class ParticipantsViewModel extends ViewModel {

    private final ParticipantsRepository mParticipantsRepository;
    /**
     * This mediator is shared across calls, so several recent-participant requests can be attached
     * at once, and whichever emits last sets the value.
     */
    private final MediatorLiveData<Resource<List<ReservationRecentParticipant>>> mRecentParticipantsLiveData;
    private final MediatorLiveData<Resource<SearchParticipantResponse>> mSearchedParticipantsLiveData;
    /**
     * Only the latest search source is remembered, so cancelSearchParticipant can detach nothing
     * older.
     */
    private LiveData<Resource<SearchParticipantResponse>> mLastSearchedParticipantsSource;

    public ParticipantsViewModel() {
        mParticipantsRepository = new ParticipantsRepository();
        mRecentParticipantsLiveData = new MediatorLiveData<>();
        mSearchedParticipantsLiveData = new MediatorLiveData<>();
    }

    @MainThread
    public void getRecentParticipants(String personType, Integer locationId, Integer days) {
        LiveData<Resource<List<ReservationRecentParticipant>>> source = mParticipantsRepository.getRecentParticipants(personType, locationId, days);
        // On LOADING the source stays attached so that later updates still arrive. On SUCCESS or
        // ERROR it is removed so it stops feeding this mediator.
        mRecentParticipantsLiveData.addSource(source, recentParticipantsResponseResource -> {
            if (recentParticipantsResponseResource != null) {
                switch (recentParticipantsResponseResource.status) {
                    case LOADING:
                        mRecentParticipantsLiveData.setValue(Resource.loading(recentParticipantsResponseResource.progressMessage));
                        break;
                    case SUCCESS:
                        mRecentParticipantsLiveData.removeSource(source);
                        // A success without data detaches the source but publishes nothing, so
                        // observers stay on the last LOADING value for this request.
                        if (recentParticipantsResponseResource.data != null) {
                            mRecentParticipantsLiveData.setValue(Resource.success(recentParticipantsResponseResource.data));
                        }
                        break;
                    case ERROR:
                        mRecentParticipantsLiveData.removeSource(source);
                        mRecentParticipantsLiveData.setValue(Resource.error(recentParticipantsResponseResource.errorMessage));
                        break;
                }
            }
        });
    }

    @MainThread
    public void searchParticipant(String search, String resources, @NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<Resource<SearchParticipantResponse>> observer) {
        // The observer is registered before the source is added, so it receives this search's
        // first LOADING value. LiveData throws if the same observer is already registered with a
        // different owner.
        mSearchedParticipantsLiveData.observe(lifecycleOwner, observer);
        LiveData<Resource<SearchParticipantResponse>> source = mParticipantsRepository.searchParticipants(search, resources);
        mLastSearchedParticipantsSource = source;
        mSearchedParticipantsLiveData.addSource(source, searchParticipantResponseResource -> {
            if (searchParticipantResponseResource != null) {
                switch (searchParticipantResponseResource.status) {
                    case LOADING:
                        mSearchedParticipantsLiveData.setValue(Resource.loading(searchParticipantResponseResource.progressMessage));
                        break;
                    case SUCCESS:
                        mSearchedParticipantsLiveData.removeSource(source);
                        if (searchParticipantResponseResource.data != null) {
                            mSearchedParticipantsLiveData.setValue(Resource.success(searchParticipantResponseResource.data));
                        }
                        // setValue notifies active observers synchronously, so an active observer
                        // has seen the result before it is removed here.
                        mSearchedParticipantsLiveData.removeObserver(observer);
                        break;
                    case ERROR:
                        mSearchedParticipantsLiveData.removeSource(source);
                        mSearchedParticipantsLiveData.setValue(Resource.error(searchParticipantResponseResource.errorMessage));
                        mSearchedParticipantsLiveData.removeObserver(observer);
                        break;
                }
            }
        });
    }

    /**
     * Detaches the latest search source and the given observer, so no further results from that
     * search arrive. Does nothing if no search has started. The field is not cleared, so later
     * calls remove an already-detached source, which MediatorLiveData ignores.
     */
    public void cancelSearchParticipant(Observer<Resource<SearchParticipantResponse>> observer) {
        if (mLastSearchedParticipantsSource != null) {
            mSearchedParticipantsLiveData.removeSource(mLastSearchedParticipantsSource);
            mSearchedParticipantsLiveData.removeObserver(observer);
        }
    }

    /**
     * Delegates the clearing to the repository. Neither mediator is reset, so observers keep the
     * last recent-participants value.
     */
    public void clearRecentParticipants() {
        mParticipantsRepository.clearRecentParticipants();
    }

    public MediatorLiveData<Resource<SearchParticipantResponse>> getSearchedParticipantsLiveData() {
        return mSearchedParticipantsLiveData;
    }

    public MediatorLiveData<Resource<List<ReservationRecentParticipant>>> getRecentParticipantsLiveData() {
        return mRecentParticipantsLiveData;
    }
}
