/*
 * Lets the user pick favorite clubs from every stored location and saves the choice for the
 * selected profile. The favorites held in the shared FavoritesViewModel seed a list of selected
 * location ids, and icon taps toggle ids in that list. The Okay menu item sends the ids through
 * the view model and watches the send result. On success the chosen locations are written back to
 * the view model and into the favorite-location table, and the screen pops itself off the back
 * stack. Icon taps are ignored while a send is loading.
 */
package com.selrovio.mobileapp.ui.fragments.favorite;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.BaseLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.FavoriteLocationSelectAdapter;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentLocationsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.dialogs.ClubCapacityCounterModalDialogFragment;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteClubsSelectFragment extends BaseToolbarFragment<FragmentLocationsListBinding> {

    /**
     * Ids of the currently picked locations; filled from the view model's favorites and changed by
     * icon taps.
     */
    List<Integer> mSelectedLocations;
    private FavoritesViewModel mFavoritesViewModel;
    /**
     * Every stored location, sorted by title once loaded; used to turn selected ids back into
     * FavoriteLocation rows.
     */
    private List<Location> mAllLocations;
    /**
     * Set to false while a send is loading, so selections cannot change during the request.
     */
    boolean isItemsClickable = true;

    public FavoriteClubsSelectFragment() {
        // Required empty public constructor
    }

    @Override
    protected String getTitle() {
        return getString(R.string.select_favorite);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.okay_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    /**
     * Any item other than Okay goes to the default handling; Okay always consumes the event.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menuOkay) {
            return super.onOptionsItemSelected(item);
        } else {
            // Uses the stored token and the selected profile id, and passes the ids as an array
            // copied from the selected list.
            mFavoritesViewModel.updateFavoriteLocations(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(),
                    mSelectedLocations.toArray(new Integer[mSelectedLocations.size()]));
            // Removing earlier observers first keeps repeated taps on Okay from stacking several
            // result handlers.
            mFavoritesViewModel.getSendFavoriteLocationsData().removeObservers(this);
            mFavoritesViewModel.getSendFavoriteLocationsData().observe(this, resource -> {
                if(resource != null) {
                    // Every status other than LOADING hides the progress and re-enables taps.
                    if (resource.status == Status.LOADING) {
                        showToolbarProgress();
                        isItemsClickable = false;
                    } else {
                        hideToolbarProgress();
                        isItemsClickable = true;
                    }
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        hideToolbarProgress();
                        // The favorite list is built twice, once for the view model and once for
                        // the table. clearTable is called with the selected profile id before
                        // saving, so deselected clubs are not left behind. Observers are removed
                        // before popping, so this handler does not run again after leaving.
                        mFavoritesViewModel.getFavoriteLocations().setValue(getCurrentFavoriteLocations());
                        AppAdapter.database().favoriteLocationDao().clearTable(AppAdapter.prefs().getSelectedProfileId());
                        AppAdapter.database().favoriteLocationDao().saveFavoriteLocations(getCurrentFavoriteLocations());
                        mFavoritesViewModel.getSendFavoriteLocationsData().removeObservers(FavoriteClubsSelectFragment.this);
                        getFragmentManager().popBackStack();
                    }
                }
            });

        }
        return true;
    }

    /**
     * Walks all locations in their sorted order and keeps those whose id is selected, tagging each
     * with the selected profile id. For example, selected ids [7, 3] over locations A(3), B(5),
     * C(7) give rows for A then C. Ids with no matching location are dropped.
     */
    private List<FavoriteLocation> getCurrentFavoriteLocations() {
        List<FavoriteLocation> list = new ArrayList<>();
        for(Location location: mAllLocations){
            if(mSelectedLocations.contains(location.getId())){
                list.add(new FavoriteLocation(location, AppAdapter.prefs().getSelectedProfileId()));
            }
        }
        return list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.scrLocationsList.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        mBinding.scrLocationsList.setLayoutManager(layoutManager);
        // Each emission from the location table builds a new adapter from scratch.
        AppAdapter.database().locationDao().getAll().observe(this, allLocations -> {
            if(allLocations != null) {
                mAllLocations = allLocations;
                // Sorting in place also sorts mAllLocations, since both names refer to the same
                // list.
                Collections.sort(allLocations, (location, t1) -> location.getTitle().compareTo(t1.getTitle()));
                FavoriteLocationSelectAdapter adapter = new FavoriteLocationSelectAdapter(getBaseActivity(),
                        allLocations, new BaseLocationListAdapter.Callback() {

                    @Override
                    public void onClickIcon(Location location, ImageView view) {
                        if(isItemsClickable) {
                            // The icon's selected state is flipped directly on the view, and the
                            // id list is updated in step with it.
                            view.setSelected(!view.isSelected());
                            if (mSelectedLocations == null) {
                                mSelectedLocations = new ArrayList<>();
                            }
                            // Adds the id when absent and removes it when present, so each tap
                            // toggles it. Removal passes the index from indexOf, because calling
                            // remove with a plain int id would be read as a position.
                            if (!mSelectedLocations.contains(location.getId())) {
                                mSelectedLocations.add(location.getId());
                            } else {
                                if (mSelectedLocations.indexOf(location.getId()) != -1) {
                                    mSelectedLocations.remove(mSelectedLocations.indexOf(location.getId()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onTouchRow(Location location) {}

                    @Override
                    public void onClickText(Location location, TextView view) {
                        ClubCapacityCounterModalDialogFragment bottomSheetDialogFragment = new ClubCapacityCounterModalDialogFragment();
                        bottomSheetDialogFragment.show(getFragmentManager(), null);
                    }
                });
                mBinding.scrLocationsList.setAdapter(adapter);
            } });
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);
        mSelectedLocations = new ArrayList<>();
        mAllLocations = new ArrayList<>();
        // Each time the view model's favorites change, the selection is replaced with their
        // location ids, including after a successful send.
        mFavoritesViewModel.getFavoriteLocations().observe(this, favoriteLocations -> {
            if (favoriteLocations != null) {
                mSelectedLocations.clear();
                for (FavoriteLocation favoriteLocation : favoriteLocations) {
                    mSelectedLocations.add(favoriteLocation.getLocationId());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_locations_list;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_favorite_clubs_select);
    }
}
