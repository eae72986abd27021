/*
 * Lists a profile's favorite clubs sorted by title, opens club details on a row tap, and offers a
 * phone call or a capacity dialog from each row. Data moves in two steps. First, the
 * favorite-location table for the profile is observed and copied into the activity-scoped
 * FavoritesViewModel. Second, the list observes the locations returned by that view model's
 * parseFavoriteLocations. Because the view model lives at activity scope, the club picker writes
 * into the same favorites holder. The profile source follows the main-menu flag, which must be set
 * before the views are built.
 */
package com.selrovio.mobileapp.ui.fragments.favorite;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.BaseLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.FavoriteLocationListAdapter;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClubsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.dialogs.ClubCapacityCounterModalDialogFragment;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationDetailsFragment;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteClubsListFragment extends BaseFragment<FragmentFavoriteClubsListBinding> {

    /**
     * Starts empty and is only the adapter's initial list; later updates arrive through
     * setLocations.
     */
    private List<Location> mFavoriteLocations;
    private FavoriteLocationListAdapter mAdapter;
    private FavoritesViewModel mFavoritesViewModel;
    private boolean isFromMainMenu;

    public FavoriteClubsListFragment() {
        // Required empty public constructor
    }

    public void setFromMainMenu(boolean fromMainMenu) {
        isFromMainMenu = fromMainMenu;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Activity scope lets this fragment and the club picker share one favorites holder.
        mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);
        mFavoriteLocations = new ArrayList<>();
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.recyclerViewClubsList.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerViewClubsList.setLayoutManager(layoutManager);
        mAdapter = new FavoriteLocationListAdapter(getBaseActivity(), mFavoriteLocations, new BaseLocationListAdapter.Callback() {
            @Override
            public void onTouchRow(Location location) {
                Bundle bundle = new Bundle();
                // The club id travels to the detail screen in its arguments under this key.
                bundle.putInt("KEY_LOCATION_ID", location.getId());
                replaceFragment(LocationDetailsFragment.class.getName(), bundle, true);
            }

            @Override
            public void onClickIcon(Location location, ImageView view) {
                // Clubs without a phone number fall back to the row action, which opens details
                // instead of a call.
                if(location.getPhone() != null) {
                    PermissionsUtil.requestCallPhonePermission(getActivity(), location.getPhone());
                }else{
                    onTouchRow(location);
                }
            }

            @Override
            public void onClickText(Location location, TextView view) {
                // Shown without a tag and with no club passed in, whichever row was tapped.
                ClubCapacityCounterModalDialogFragment bottomSheetDialogFragment = new ClubCapacityCounterModalDialogFragment();
                bottomSheetDialogFragment.show(getFragmentManager(), null);
            }
        });
        // Parsing is started here only when the favorites holder already has a value.
        if(mFavoritesViewModel.getFavoriteLocations().getValue() != null) {
            mFavoritesViewModel.parseFavoriteLocations();
        }
        mBinding.recyclerViewClubsList.setAdapter(mAdapter);
        mFavoritesViewModel.parseFavoriteLocations().removeObservers(this);
        mFavoritesViewModel.parseFavoriteLocations().observe(this, locationList -> {
            // The empty flag is set on every update, both to true and back to false, and is
            // applied immediately.
            mBinding.setIsEmpty(locationList == null || locationList.isEmpty());
            mBinding.executePendingBindings();
            if(locationList != null && !locationList.isEmpty()) {
                if(mAdapter != null) {
                    // Sorts the received list in place by title before handing it to the adapter.
                    Collections.sort(locationList, (location, t1) -> location.getTitle().compareTo(t1.getTitle()));
                    mAdapter.setLocations(locationList);
                }
            }
        });
        // Same profile choice as the classes list: the auth data's profile from the main menu,
        // otherwise the selected profile.
        int profileId;
        if(isFromMainMenu){
            profileId = AppAdapter.prefs().getAuthData().getProfileId();
        }else{
            profileId = AppAdapter.prefs().getSelectedProfileId();
        }
        // Each emission of the profile's table is pushed into the view model, which feeds the
        // observer above. Null emissions are skipped, so the last value is kept.
        AppAdapter.database().favoriteLocationDao().getFavoriteLocations(profileId)
                .observe(this, favoriteLocations -> {
                    if (favoriteLocations != null) {
                        mFavoritesViewModel.getFavoriteLocations().setValue(favoriteLocations);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_clubs_list;
    }
}
