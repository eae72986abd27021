/*
 * Fetches the menu items for a mobile user and stores them in preferences. A NetworkResource runs
 * the request without a progress message. The result reaches the caller through the returned
 * LiveData.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.MenuItemsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class MenuItemsRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<MenuItemsResponse>> loadMenuItems(String authToken, int mobUserId) {
        return new NetworkResource<MenuItemsResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull MenuItemsResponse item) {
                // Replaces the stored menu items with whatever the response carries.
                AppAdapter.prefs().setMenuItems(item.getData());
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<MenuItemsResponse>> createCall() {
                // The arguments reach the server in a different order from this method's
                // parameters. The fixed value 2 comes first, then the user id, then the token.
                return AppAdapter.serverApi().getMenuItems(2, mobUserId, authToken);
            }
        }.asLiveData();
    }
}
