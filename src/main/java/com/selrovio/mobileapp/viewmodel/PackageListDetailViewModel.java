/*
 * Passes a package id to its own PackageListDetailRepository and returns the repository's LiveData
 * of the detail response unchanged. Callers observe the loading, success and error states straight
 * from the repository.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.repository.PackageListDetailRepository;

public class PackageListDetailViewModel extends ViewModel {

    private final PackageListDetailRepository packageListDetailRepository;

    public PackageListDetailViewModel() {
        packageListDetailRepository = new PackageListDetailRepository();
    }

    /**
     * Nothing is cached here. Each call returns whatever LiveData the repository gives for that
     * id.
     */
    public LiveData<Resource<PackageListDetailResponse>> getPackagesListDetail(String packageId) {
        return packageListDetailRepository.getPackageDetail(packageId);
    }
}
