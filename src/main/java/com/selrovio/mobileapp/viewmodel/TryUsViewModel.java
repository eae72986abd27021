/*
 * Keeps the form state for a trial-request screen and sends the request through TryUsRepository.
 * Location choices and contact fields live in MutableLiveData that screens read and write through
 * the getters. sendTryUs takes every value as an argument instead of reading these fields, so
 * callers pass the current field values themselves.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.TryUsResponse;
import com.selrovio.mobileapp.repository.TryUsRepository;

public class TryUsViewModel extends ViewModel {
    private final TryUsRepository mTryUsRepository = new TryUsRepository();

    /**
     * There are two separate holders: one for the location picked for the request and one for the
     * location whose details are shown. Setting one leaves the other untouched.
     */
    private final MutableLiveData<Location> mChosenLocation = new MutableLiveData<>();
    private final MutableLiveData<Location> mDetailsLocation = new MutableLiveData<>();

    private final MutableLiveData<String> mFirstName = new MutableLiveData<>();
    private final MutableLiveData<String> mLastName = new MutableLiveData<>();
    private final MutableLiveData<String> mEmail = new MutableLiveData<>();
    private final MutableLiveData<String> mPhone = new MutableLiveData<>();

    /**
     * Returns the repository's LiveData directly and keeps nothing here, so the caller must
     * observe the result to see its progress and outcome.
     */
    @MainThread
    public LiveData<Resource<TryUsResponse>> sendTryUs(String firstName, int locationId, String lastName, String email, String phoneNumber, String message) {
        return mTryUsRepository.sendTryRequest(firstName, locationId, lastName, email, phoneNumber, message);
    }

    public void clearData() {
        // The fields are reset to empty strings rather than null, and both location holders keep
        // their values.
        mFirstName.setValue("");
        mLastName.setValue("");
        mEmail.setValue("");
        mPhone.setValue("");
    }

    public MutableLiveData<Location> getChosenLocation() {
        return mChosenLocation;
    }

    public void setChosenLocation(Location chosenLocation) {
        mChosenLocation.setValue(chosenLocation);
    }

    public MutableLiveData<Location> getDetailsLocation() {
        return mDetailsLocation;
    }

    public void setDetailsLocation(Location detailsLocation) {
        mDetailsLocation.setValue(detailsLocation);
    }

    public MutableLiveData<String> getFirstName() {
        return mFirstName;
    }

    public MutableLiveData<String> getLastName() {
        return mLastName;
    }

    public MutableLiveData<String> getEmail() {
        return mEmail;
    }

    public MutableLiveData<String> getPhone() {
        return mPhone;
    }
}
