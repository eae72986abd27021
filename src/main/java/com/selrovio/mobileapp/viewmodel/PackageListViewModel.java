/*
 * Forwards the selected category ids, location ids and calendar type to a PackageListRepository
 * and returns its LiveData of the package list unchanged. The caller handles the request states
 * itself.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackageListResponse;
import com.selrovio.mobileapp.repository.PackageListRepository;

import java.util.ArrayList;

public class PackageListViewModel extends ViewModel {

    private final PackageListRepository packageListRepository;
    private final MutableLiveData<Boolean> mTab;

    public PackageListViewModel() {
        mTab = new MutableLiveData<>();
        packageListRepository = new PackageListRepository();
    }

    /**
     * Both lists are passed to the repository as the same objects, without checks. What an empty
     * or null list means as a filter is decided there, not in this class.
     */
    public LiveData<Resource<PackageListResponse>> getPackagesList(ArrayList<Integer> category_id, ArrayList<Integer> location_id, int calendar_type_id) {
        return packageListRepository.getPackages(category_id, location_id, calendar_type_id);
    }
}
