/*
 * Pass-through that builds its own BuyPackagePaymentPlanRepository and returns the LiveData from
 * getChargeId unchanged, keeping no state, so the caller observes that stream directly and the id
 * and request map go straight through.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.repository.BuyPackagePaymentPlanRepository;

import java.util.HashMap;

public class BuyPackageChargeIDViewModel extends ViewModel {
    private final BuyPackagePaymentPlanRepository buyPackagePaymentPlanRepository;

    public BuyPackageChargeIDViewModel() {
        buyPackagePaymentPlanRepository = new BuyPackagePaymentPlanRepository();
    }


    public LiveData<Resource<BuyPackageResponse>> getBuyPackageChargeId(Integer id, HashMap map) {
        return buyPackagePaymentPlanRepository.getChargeId(id, map);
    }
}
