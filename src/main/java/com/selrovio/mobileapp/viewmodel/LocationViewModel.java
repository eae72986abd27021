/*
 * Loads a club's locations through LocationRepository and republishes the Resource states on
 * mLocationLiveData. It detaches the repository source once a success or an error arrives.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.repository.LocationRepository;

import java.util.List;

public class LocationViewModel extends ViewModel {

    private final MediatorLiveData<Resource<List<Location>>> mLocationLiveData = new MediatorLiveData<>();
    private final LocationRepository mLocationRepository = new LocationRepository();

    /**
     * Must run on the main thread because of addSource and setValue.
     */
    @MainThread
    public void loadLocations(String token, int clubId) {
        final LiveData<Resource<List<Location>>> load = mLocationRepository.loadLocations(token, clubId);
        mLocationLiveData.addSource(load, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mLocationLiveData.removeSource(load);
                        // Success is published even when the data is null, so observers must
                        // handle a success with no list.
                        mLocationLiveData.setValue(Resource.success(resource.data));
                        break;

                    case LOADING:
                        mLocationLiveData.setValue(Resource.loading(resource.progressMessage));
                        break;

                    case ERROR:
                        mLocationLiveData.removeSource(load);
                        // The message is read from the source's current value, not from the
                        // callback argument. When that value is null, the published error carries
                        // a null message.
                        mLocationLiveData.setValue(Resource.error(load.getValue() == null ? null : load.getValue().errorMessage));
                        break;
                }
            }
        });
    }

    public MediatorLiveData<Resource<List<Location>>> getLocationLiveData() {
        return mLocationLiveData;
    }
}
