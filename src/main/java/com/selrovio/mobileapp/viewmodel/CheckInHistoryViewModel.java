/*
 * Drives check-in history from one mutable filter holding a date range and locations. Each time
 * the filter LiveData is set, the history mediator re-requests with search text "0".
 * requestHistory, sendRequestWithEmail and requestFilterData each attach a repository stream to
 * their own mediator, which relays non-null values and detaches after the first non-loading one.
 * The setters change the current filter object in place and then set it again, so the change
 * reaches observers and starts a new request.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.CheckInFilterData;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CheckInHistoryResponse;
import com.selrovio.mobileapp.repository.CheckInHistoryRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class CheckInHistoryViewModel extends ViewModel {

    /**
     * Turns filter dates into year-month-day strings for both history and report requests; one
     * static instance is shared by every view model.
     */
    private static final SimpleDateFormat TIME_SERVER = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private static final String DEFAULT_LIST_LIMIT = "50";

    private CheckInHistoryRepository checkInHistoryRepository;
    private MediatorLiveData<Resource<CheckInHistoryResponse>> mData;
    private MediatorLiveData<Resource<List<CheckInLocation>>> mLocationsData;
    private MediatorLiveData<Resource<BaseResponse>> mSendReportRequest;
    private MutableLiveData<CheckInFilterData> mFilterData;
    private MutableLiveData<List<CheckInLocation>> mSelectedLocations;

    public CheckInHistoryViewModel() {
        checkInHistoryRepository = new CheckInHistoryRepository();
        mData = new MediatorLiveData<>();
        mLocationsData = new MediatorLiveData<>();
        mFilterData = new MutableLiveData<>();
        mSelectedLocations = new MutableLiveData<>();
        mSendReportRequest = new MediatorLiveData<>();
        mFilterData.setValue(new CheckInFilterData());
        // A mediator only listens to its sources while it has an active observer, so the first
        // request runs once getData is observed, using the default filter set above, and runs
        // again after every later filter set.
        mData.addSource(mFilterData, data -> requestHistory("0"));
    }

    public LiveData<CheckInFilterData> getFilterData() {
        return mFilterData;
    }

    public MutableLiveData<List<CheckInLocation>> getSelectedLocations() {
        return mSelectedLocations;
    }

    public LiveData<Resource<List<CheckInLocation>>> getLocationsData() {
        return mLocationsData;
    }

    public LiveData<Resource<CheckInHistoryResponse>> getData() {
        return mData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getSendReportData() {
        return mSendReportRequest;
    }

    public void sendRequestWithEmail(String email) {
        CheckInFilterData filterData = mFilterData.getValue();

        if (filterData == null) {
            Timber.e("filterData must NOT be null");
            return;
        }

        String startTime = TIME_SERVER.format(filterData.getStartTime());
        String endTime = TIME_SERVER.format(filterData.getEndTime());

        // A null location list leaves the id array null and passes it on as is; otherwise ids keep
        // list order, so locations with ids 4 and 9 give [4, 9].
        List<CheckInLocation> locations = filterData.getFilterData();
        Integer[] locationsIds = null;
        if (locations != null) {

            locationsIds = new Integer[locations.size()];
            for (int i = 0; i < locations.size(); i++) {
                locationsIds[i] = locations.get(i).getId();
            }
        }

        LiveData<Resource<BaseResponse>> source = checkInHistoryRepository.sendCheckInReport(startTime, endTime, email, locationsIds);

        // The report stream is detached after its first non-loading value, and that value still
        // reaches observers of getSendReportData.
        mSendReportRequest.addSource(source, data -> {
            if (data != null) {
                if (data.status != Status.LOADING)
                    mSendReportRequest.removeSource(source);
                mSendReportRequest.setValue(data);
            }
        });
    }

    /**
     * searchText is passed unchanged to the repository; the filter trigger in the constructor
     * always passes "0".
     */
    public void requestHistory(String searchText) {
        CheckInFilterData filterData = mFilterData.getValue();

        if (filterData == null) {
            Timber.e("filterData must NOT be null");
            return;
        }

        String startTime = TIME_SERVER.format(filterData.getStartTime());
        String endTime = TIME_SERVER.format(filterData.getEndTime());

        List<CheckInLocation> locations = filterData.getFilterData();
        Integer[] locationsIds = null;
        if (locations != null) {

            locationsIds = new Integer[locations.size()];
            for (int i = 0; i < locations.size(); i++) {
                locationsIds[i] = locations.get(i).getId();
            }
        }

        LiveData<Resource<CheckInHistoryResponse>> source = checkInHistoryRepository.getCheckInHistory(startTime, endTime, DEFAULT_LIST_LIMIT, searchText, locationsIds);

        // Each call attaches a separate source, so several requests can be attached at once; each
        // one leaves only after its own final, non-loading result.
        mData.addSource(source, data -> {
            if (data != null) {
                if (data.status != Status.LOADING)
                    mData.removeSource(source);
                mData.setValue(data);
            }
        });
    }

    public void requestFilterData() {
        LiveData<Resource<List<CheckInLocation>>> source = checkInHistoryRepository.getAllFilterLocations();

        mLocationsData.addSource(source, data -> {
            if (data != null) {
                if (data.status != Status.LOADING)
                    mLocationsData.removeSource(source);
                mLocationsData.setValue(data);
            }
        });
    }


    public void setLocationsFilterData(List<CheckInLocation> selectedLocations) {
        CheckInFilterData filterData = mFilterData.getValue();

        // An empty selection is turned into null, so the filter holds the same value as no
        // selection at all.
        if (selectedLocations != null && selectedLocations.isEmpty()) {
            selectedLocations = null;
        }

        if (filterData != null) {
            filterData.setFilterData(selectedLocations);
        }

        // The same object is set again after the in-place change because setValue is what notifies
        // observers and makes the mediator run requestHistory. If filterData is null, null is
        // published and requestHistory logs and returns.
        mFilterData.setValue(filterData);
    }

    public void setStartTime(Date startTime) {
        CheckInFilterData filterData = mFilterData.getValue();

        if (filterData != null) {
            filterData.setStartTime(startTime);
        }
        // As with the locations setter, setting the changed filter again is what starts a new
        // history request.
        mFilterData.setValue(filterData);
    }

    public void setEndTime(Date endTime) {
        CheckInFilterData filterData = mFilterData.getValue();

        if (filterData != null) {
            filterData.setEndTime(endTime);
        }
        mFilterData.setValue(filterData);
    }


    /**
     * Replaces the filter with a new default instance rather than clearing the old one, which also
     * starts a new history request.
     */
    public void resetFilterData() {
        CheckInFilterData defaultFilter = new CheckInFilterData();
        mFilterData.setValue(defaultFilter);
    }

}
