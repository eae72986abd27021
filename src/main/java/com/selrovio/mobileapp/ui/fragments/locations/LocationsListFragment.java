/*
 * Shows every location from the local database, with the selected profile's favourites first and
 * then sorted by title. The arguments pick one of two modes. In choosing mode, row and icon taps
 * toggle a location in the chosen list kept by the activity-scoped classes or programs view model,
 * and each toggle writes to it at once. The choice held when the screen opened is copied in
 * initData and written back in onDestroy unless okay was pressed. In plain mode a row opens
 * LocationDetailsFragment by id and the icon starts a call. The locations observer and the
 * favourite ids observer each re-sort the full list and send it to the adapter.
 */
package com.selrovio.mobileapp.ui.fragments.locations;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.BaseLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.ClassLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.LocationsListAdapter;
import com.selrovio.mobileapp.adapters.location.ProgramLocationListAdapter;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentLocationsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.dialogs.ClubCapacityCounterModalDialogFragment;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The club's locations.
 * <p>
 * Opened from the classes search (KEY_REDIRECTED_FROM_CLASSES) or the programs search
 * (KEY_REDIRECTED_FROM_PROGRAMS) it picks the locations to search in: a tap toggles a location and
 * the okay button keeps the choice in the search's view model. Opened from the account screen it
 * lists the locations: a tap opens the location's details, the phone icon calls it.
 */
public class LocationsListFragment extends BaseToolbarFragment<FragmentLocationsListBinding> {

    /**
     * Argument keys for the two choosing modes; if both are set, classes wins, because every
     * branch checks it first.
     */
    private static final String KEY_REDIRECTED_FROM_CLASSES = "KEY_REDIRECTED_FROM_CLASSES";
    private static final String KEY_REDIRECTED_FROM_PROGRAMS = "KEY_REDIRECTED_FROM_PROGRAMS";

    private boolean mIsFromClasses;
    private boolean mIsFromPrograms;
    /**
     * Set only by the okay item; onDestroy reads it to decide whether to restore the initial
     * choice.
     */
    private boolean mIsChoiceConfirmed;

    private ClassesViewModel mClassesViewModel;
    private ProgramsViewModel mProgramsViewModel;

    /** The locations chosen before this screen opened, restored when it closes without okay. */
    @Nullable
    private List<Location> mInitialChoice;
    /**
     * Raw list from the database; showLocations sorts a copy, so this keeps the database order.
     */
    private final List<Location> mLocations = new ArrayList<>();
    /**
     * Replaced whole on each emission; stays empty when signed out, so then no location sorts as a
     * favourite.
     */
    private List<Integer> mFavoriteIds = new ArrayList<>();
    private BaseLocationListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_locations_list;
    }

    @Override
    protected String getTitle() {
        return isChoosing() ? getString(R.string.select_locations) : getString(R.string.locations_title);
    }

    private boolean isChoosing() {
        return mIsFromClasses || mIsFromPrograms;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            mIsFromClasses = getArguments().getBoolean(KEY_REDIRECTED_FROM_CLASSES, false);
            mIsFromPrograms = getArguments().getBoolean(KEY_REDIRECTED_FROM_PROGRAMS, false);
        }
        if (mIsFromClasses) {
            mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
            // Copied so later toggles, which store new lists, leave this snapshot unchanged; a
            // null choice stays null and is written back as null.
            mInitialChoice = copyOf(mClassesViewModel.getChosenLocations().getValue());
        } else if (mIsFromPrograms) {
            mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
            mInitialChoice = copyOf(mProgramsViewModel.getChosenLocations().getValue());
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.scrLocationsList.setHasFixedSize(true);
        mBinding.scrLocationsList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        // The callback decides what taps do: toggle in choosing mode, open details or call in
        // plain mode.
        BaseLocationListAdapter.Callback callback = isChoosing() ? createChoiceCallback() : createListCallback();
        // The adapter subclass depends on which search opened the screen, with the plain list
        // adapter as the default.
        if (mIsFromClasses) {
            mAdapter = new ClassLocationListAdapter(getBaseActivity(), new ArrayList<>(), callback);
        } else if (mIsFromPrograms) {
            mAdapter = new ProgramLocationListAdapter(getBaseActivity(), new ArrayList<>(), callback);
        } else {
            mAdapter = new LocationsListAdapter(getBaseActivity(), new ArrayList<>(), callback);
        }
        mBinding.scrLocationsList.setAdapter(mAdapter);

        AppAdapter.database().locationDao().getAll().observe(this, locations -> {
            if (locations != null) {
                mLocations.clear();
                mLocations.addAll(locations);
                showLocations();
            }
        });
        // Favourite ids are observed only when signed in, for the selected profile.
        if (AppAdapter.prefs().getAuthData() != null) {
            AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(AppAdapter.prefs().getSelectedProfileId())
                    .observe(this, favoriteIds -> {
                        if (favoriteIds != null) {
                            mFavoriteIds = new ArrayList<>(favoriteIds);
                            showLocations();
                        }
                    });
        }
    }

    private void showLocations() {
        List<Location> locations = new ArrayList<>(mLocations);
        // Favourites come first, then titles compared ignoring case, with null titles treated as
        // empty and so sorted first. For example, with favourites {3}, locations 1 "beta", 2
        // "Alpha" and 3 "Zeta" sort to 3, 2, 1.
        Collections.sort(locations, (left, right) -> {
            boolean isLeftFavorite = mFavoriteIds.contains(left.getId());
            boolean isRightFavorite = mFavoriteIds.contains(right.getId());
            if (isLeftFavorite != isRightFavorite) {
                return isLeftFavorite ? -1 : 1;
            }
            String leftTitle = left.getTitle() == null ? "" : left.getTitle();
            String rightTitle = right.getTitle() == null ? "" : right.getTitle();
            return leftTitle.compareToIgnoreCase(rightTitle);
        });
        mAdapter.setFavouriteLocationsIds(mFavoriteIds);
        mAdapter.setLocations(locations);
    }

    private BaseLocationListAdapter.Callback createListCallback() {
        return new BaseLocationListAdapter.Callback() {
            @Override
            public void onTouchRow(Location location) {
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_LOCATION_ID", location.getId());
                LocationDetailsFragment fragment = new LocationDetailsFragment();
                fragment.setArguments(bundle);
                // Pushes on the current tab when the activity reference is set; otherwise it falls
                // back to replaceFragment with the same bundle.
                if (mActivity != null) {
                    mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, LocationDetailsFragment.class.getName());
                } else {
                    replaceFragment(LocationDetailsFragment.class.getName(), bundle, true);
                }
            }

            @Override
            public void onClickIcon(Location location, ImageView view) {
                // Only a null phone falls back to opening the details; an empty string is still
                // passed to the call helper.
                if (location.getPhone() != null) {
                    PermissionsUtil.requestCallPhonePermission(getActivity(), location.getPhone());
                } else {
                    onTouchRow(location);
                }
            }

            @Override
            public void onClickText(Location location, TextView view) {
                // In both modes a tap on the row text opens the club capacity dialog.
                new ClubCapacityCounterModalDialogFragment().show(getFragmentManager(), null);
            }
        };
    }

    private BaseLocationListAdapter.Callback createChoiceCallback() {
        return new BaseLocationListAdapter.Callback() {
            @Override
            public void onTouchRow(Location location) {
                toggleLocation(location);
            }

            @Override
            public void onClickIcon(Location location, ImageView view) {
                toggleLocation(location);
            }

            @Override
            public void onClickText(Location location, TextView view) {
                new ClubCapacityCounterModalDialogFragment().show(getFragmentManager(), null);
            }
        };
    }

    /**
     * Adds the location to the chosen ones, or removes it, and shows the change on its row.
     */
    private void toggleLocation(Location location) {
        // getChosenLocations returns a copy, so the change reaches the view model only through
        // setChosenLocations; contains and remove rely on Location.equals.
        List<Location> chosen = getChosenLocations();
        boolean isChosen;
        if (chosen.contains(location)) {
            chosen.remove(location);
            isChosen = false;
        } else {
            chosen.add(location);
            isChosen = true;
        }
        setChosenLocations(chosen);
        // Updates only the tapped row's icon where possible, instead of rebinding the whole list.
        updateRowIcon(location, isChosen);
    }

    private void updateRowIcon(Location location, boolean isChosen) {
        int position = -1;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, such as
        // rows scrolled off screen, so only visible rows can match.
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = mBinding.scrLocationsList.findViewHolderForAdapterPosition(i);
            if (holder instanceof BaseLocationListAdapter.LocationViewHolder
                    && location.equals(((BaseLocationListAdapter.LocationViewHolder) holder).getItemBinding().getLocation())) {
                position = i;
                ImageView icon = ((BaseLocationListAdapter.LocationViewHolder) holder).getItemBinding().locationsListRowIcon;
                icon.setSelected(isChosen);
                if (isChosen) {
                    // A chosen row gets the active oval tinted with the primary colour; an
                    // unchosen one gets the inactive oval.
                    Drawable background = ResourceUtil.getDrawable(R.drawable.locations_active_oval);
                    background.setTint(ResourceUtil.getColor(R.color.colorPrimary));
                    icon.setBackground(background);
                } else {
                    icon.setBackground(ResourceUtil.getDrawable(R.drawable.locations_inactive_oval));
                }
                break;
            }
        }
        // When the location's row is not on screen, the whole list is redrawn instead.
        if (position < 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private List<Location> getChosenLocations() {
        List<Location> chosen = null;
        if (mIsFromClasses) {
            chosen = mClassesViewModel.getChosenLocations().getValue();
        } else if (mIsFromPrograms) {
            chosen = mProgramsViewModel.getChosenLocations().getValue();
        }
        // Always a new list, empty when nothing is chosen, so callers can change it freely.
        return chosen == null ? new ArrayList<>() : new ArrayList<>(chosen);
    }

    /**
     * Null is passed through to the view model; this happens when the initial choice was null and
     * is restored.
     */
    private void setChosenLocations(@Nullable List<Location> locations) {
        if (mIsFromClasses) {
            mClassesViewModel.setChosenLocations(locations);
        } else if (mIsFromPrograms) {
            mProgramsViewModel.setChosenLocations(locations);
        }
    }

    @Nullable
    private static List<Location> copyOf(@Nullable List<Location> locations) {
        return locations == null ? null : new ArrayList<>(locations);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (isChoosing()) {
            // The okay item exists only in choosing mode, and onOptionsItemSelected checks the
            // same condition.
            inflater.inflate(R.menu.okay_menu, menu);
            ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (isChoosing() && item.getItemId() == R.id.menuOkay) {
            // Set before the pop, so the onDestroy that follows keeps the choice instead of
            // restoring the snapshot.
            mIsChoiceConfirmed = true;
            if (mIsFromPrograms) {
                // Only the programs view model gets this flag; the classes path sets nothing
                // extra.
                mProgramsViewModel.getIsFromLocationChoose().setValue(true);
            }
            // Closes the screen through the tab stack when the activity reference is set,
            // otherwise through the fragment manager's back stack.
            if (mActivity != null) {
                mActivity.popFragment(mActivity.mCurrentTab);
            } else if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar binding can be null here, so the title is set only when it exists.
        if (getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
    }

    @Override
    public void onDestroy() {
        // Leaving without okay, for example with back, undoes the toggles made here by writing
        // back the snapshot from initData.
        if (isChoosing() && !mIsChoiceConfirmed) {
            setChosenLocations(mInitialChoice);
        }
        super.onDestroy();
    }
}
