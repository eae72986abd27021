/*
 * Lets the user pick which locations a reservation search covers. Reservation locations from the
 * shared view model are matched by id against the locations stored in the local database, sorted
 * with favorites first and then by title, and shown with a toggle icon on each row. Picks build up
 * in mChosenLocations, which starts from the view model's chosen locations. The okay menu item
 * maps them back to ReservationLocation objects, stores them in the view model and pops back to
 * the search screen.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.BaseLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.ReservationsLocationListAdapter;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.databinding.FragmentReservationsSelectListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.dialogs.ClubCapacityCounterModalDialogFragment;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReservationsLocationsListFragment extends BaseToolbarFragment<FragmentReservationsSelectListBinding> {

    private ReservationsLocationListAdapter mAdapter;
    /**
     * Local Location rows that have a matching reservation location, in the order the adapter
     * shows them.
     */
    private List<Location> mLocations;
    /**
     * Current selection. It is changed in place by the row icon and read when okay is pressed.
     */
    private List<Location> mChosenLocations;
    /**
     * The last reservation-location list emitted by the view model. The okay handler maps choices
     * back through it.
     */
    private List<ReservationLocation> mReservationLocations;
    private ReservationsViewModel mReservationsViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservations_select_list;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.select_locations);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.okay_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        switch (item.getItemId()) {
            case R.id.menuOkay: {
                List<ReservationLocation> locations = new ArrayList<>();

                // The result follows the order of mChosenLocations, which is the order the user
                // picked. A chosen location with no matching id among the reservation locations is
                // dropped.
                for (Location chosenLocation : mChosenLocations) {
                    for (ReservationLocation location : mReservationLocations) {
                        if (chosenLocation.getId() == location.getId()) {
                            locations.add(location);
                            break;
                        }
                    }
                }

                mReservationsViewModel.getChosenLocations().setValue(locations);
                // Returns to the search fragment on the current tab.
                mActivity.popFrag(mActivity.mCurrentTab, ReservationsSearchFragment.class.getName());
                result = true;
                break;
            }

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);

        mLocations = new ArrayList<>();
        // Seeded from the view model, so rows chosen earlier start out selected.
        mChosenLocations = getChosenLocations();
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        mReservationsViewModel.getReservationLocations().observe(this, reservationLocations -> {
            if (reservationLocations != null) {
                mReservationLocations = reservationLocations;
                mLocations.clear();

                // Reads every stored location synchronously each time the reservation locations
                // change.
                List<Location> locationsList = AppAdapter.database().locationDao().getAllSync();
                // Keeps the view model's order and skips reservation locations that have no local
                // row with the same id.
                for (ReservationLocation reservationLocation : reservationLocations) {
                    for (Location location : locationsList) {
                        if (reservationLocation.getId() == location.getId()) {
                            mLocations.add(location);
                            break;
                        }
                    }
                }

                initAdapter();
            }
        });
    }

    private void initAdapter() {
        // Observers owned by this fragment are removed from the favorites LiveData before a new
        // one is added. Each favorites emission re-sorts mLocations and rebuilds the adapter.
        AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(AppAdapter.prefs().getSelectedProfileId()).removeObservers(this);
        AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(AppAdapter.prefs().getSelectedProfileId()).observe(this, favoriteIds -> {
            if (favoriteIds != null) {
                sortLocations(mLocations, favoriteIds);
                setAdapter(favoriteIds);
            }
        });
    }

    /**
     * Favorites come before non-favorites, and each group is ordered by title. Example: with
     * favorites [3] and locations B(3), A(1), C(2), the order becomes B, A, C.
     */
    private void sortLocations(List<Location> locations, List<Integer> favoriteIds) {
        Collections.sort(locations, (left, right) -> {
            boolean isLeftFavorite = favoriteIds.contains(left.getId());
            boolean isRightFavorite = favoriteIds.contains(right.getId());

            if (isLeftFavorite == isRightFavorite) {
                return left.getTitle().compareTo(right.getTitle());
            } else {
                return isLeftFavorite ? -1 : 1;
            }
        });
    }

    private void setAdapter(List<Integer> favoriteIds) {
        // A new adapter is built on every favorites emission, and setData then fills it with the
        // sorted locations.
        mAdapter = new ReservationsLocationListAdapter(getBaseActivity(), new ArrayList<>(), new BaseLocationListAdapter.Callback() {
            @Override
            public void onClickIcon(Location location, ImageView imageView) {

                // Toggles the location in and out of the selection, matching by the list's
                // contains and remove, and swaps the icon between the tinted active oval and the
                // inactive one.
                if (!mChosenLocations.contains(location)) {
                    Drawable background = ResourceUtil.getDrawable(R.drawable.locations_active_oval);
                    mChosenLocations.add(location);
                    background.setTint(ResourceUtil.getColor(R.color.colorPrimary));
                    imageView.setBackground(background);
                } else {
                    mChosenLocations.remove(location);
                    imageView.setBackground(AppAdapter.resources().getDrawable(R.drawable.locations_inactive_oval));
                }
            }

            @Override
            public void onClickText(Location location, TextView textView) {
                ClubCapacityCounterModalDialogFragment counterModalDialogFragment = new ClubCapacityCounterModalDialogFragment();
                // Tapping a row's text opens the capacity dialog; the tapped location is not
                // passed to it.
                counterModalDialogFragment.show(getFragmentManager(), null);
            }

            @Override
            public void onTouchRow(Location item) {

            }
        });

        mAdapter.setData(mLocations, favoriteIds);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds the starting selection by id from the local locations, in database order. The result
     * is empty when the view model holds no chosen locations.
     */
    private List<Location> getChosenLocations() {
        List<Location> locations = new ArrayList<>();

        List<Location> locationsList = AppAdapter.database().locationDao().getAllSync();
        List<ReservationLocation> chosenLocations = mReservationsViewModel.getChosenLocations().getValue();

        if (chosenLocations != null) {
            for (Location location : locationsList) {
                for (ReservationLocation chosenLocation : chosenLocations) {
                    if (location.getId() == chosenLocation.getId()) {
                        locations.add(location);
                        break;
                    }
                }
            }
        }

        return locations;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
