/*
 * Copies the current search options from the activity-scoped ReservationsViewModel into local
 * lists and slot indexes once, then builds the button groups, the resources row, the slider and
 * the switch from them. Which sections are shown follows from OR-ing the flags of every chosen
 * location. Tapping a service location or resource type writes that list back to the view model at
 * once, and opening the specific resources writes both lists. OK writes every choice through
 * applyOptions and then pops back to the search screen. Times are kept in the view model as "h:mm
 * a" strings and here as half-hour slot indexes from 0 to 47, converted by slotToTime and toSlot.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.BaseReservationItem;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.databinding.FragmentReservationsAdvancedOptionsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The advanced options of the reservations search, as far as the chosen locations allow them: the
 * service locations and resource types (bubble buttons, several at once), specific resources
 * ({@link ReservationsSpecificRoomsFragment}), a range of start times (a two-thumb slider in half
 * hours) and a ball machine. The choices go to {@link ReservationsViewModel} on OK.
 */
public class ReservationsAdvancedOptionsFragment extends BaseToolbarFragment<FragmentReservationsAdvancedOptionsBinding> {

    /**
     * Half-hour slots 0 to 47; slot 47 (11:30 PM) at the end means up to the end of the day.
     */
    private static final int SLOTS_IN_DAY = 48;
    /**
     * The English locale keeps "AM" and "PM" the same when parsing and formatting, whatever the
     * device language.
     */
    private static final SimpleDateFormat CLIENT_TIME = new SimpleDateFormat("h:mm a", Locale.ENGLISH);

    private ReservationsViewModel mReservationsViewModel;
    /**
     * The working choices; toggle and retainAll edit these lists in place, and copies are written
     * to the view model.
     */
    private final List<ReservationServiceLocation> mChosenServiceLocations = new ArrayList<>();
    private final List<ReservationResourceType> mChosenResourceTypes = new ArrayList<>();
    /**
     * The items available to choose, read again from the view model whenever their buttons are
     * rebuilt.
     */
    private List<ReservationServiceLocation> mServiceLocations = new ArrayList<>();
    private List<ReservationResourceType> mResourceTypes = new ArrayList<>();
    /**
     * Kept so that the service location listener can rebuild the resource types with the same
     * permission.
     */
    private boolean mCanBookByResourceType;
    /**
     * Default range is the whole day, 0 to 47.
     */
    private int mStartSlot = 0;
    private int mEndSlot = SLOTS_IN_DAY - 1;

    @Override
    protected String getTitle() {
        return getString(R.string.reservations_advanced_options);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.okay_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menuOkay) {
            return super.onOptionsItemSelected(item);
        }
        // Choices are written before the pop, so the search screen finds them in the view model.
        applyOptions();
        mActivity.popFrag(mActivity.mCurrentTab, ReservationsSearchFragment.class.getName());
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (mReservationsViewModel != null) {
            // built again (back from the specific resources): the choices made here stay
            return;
        }
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        if (mReservationsViewModel.getChosenServiceLocations().getValue() != null) {
            mChosenServiceLocations.addAll(mReservationsViewModel.getChosenServiceLocations().getValue());
        }
        if (mReservationsViewModel.getChosenResourceTypes().getValue() != null) {
            mChosenResourceTypes.addAll(mReservationsViewModel.getChosenResourceTypes().getValue());
        }
        // The clicked resources are the working choice of the specific resources screen; they are
        // seeded from the applied choice only when none exist, so earlier clicks are not
        // overwritten.
        if (mReservationsViewModel.getClickedSpecificResources().getValue() == null) {
            mReservationsViewModel.getClickedSpecificResources().setValue(mReservationsViewModel.getChosenSpecificResources().getValue());
        }
        // Example: "9:30 AM" gives slot 19 (9 × 2 + 1); no stored start gives 0 and no stored end
        // gives 47.
        mStartSlot = toSlot(mReservationsViewModel.getChosenStartTime().getValue(), 0);
        mEndSlot = toSlot(mReservationsViewModel.getChosenEndTime().getValue(), SLOTS_IN_DAY - 1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ReservationService service = mReservationsViewModel.getChosenService().getValue();
        mBinding.setService(service);

        boolean canSearchByTime = false;
        boolean canBookBallMachine = false;
        boolean canBookByServiceLocation = false;
        boolean canBookByResourceType = false;
        boolean canBookByResource = false;
        List<ReservationLocation> locations = mReservationsViewModel.getChosenLocations().getValue();
        if (locations != null) {
            for (ReservationLocation location : locations) {
                // An option is offered when any chosen location allows it. Example: of two
                // locations, only one allows time search, and the slider is still shown.
                canSearchByTime |= location.isCanSearchByTimeInterval();
                canBookBallMachine |= location.isCanBookBallMachine();
                canBookByServiceLocation |= location.isCanBookByServiceLocation();
                canBookByResourceType |= location.isCanBookByResourceType();
                canBookByResource |= location.isCanBookByResource();
            }
        }

        mCanBookByResourceType = canBookByResourceType;
        initServiceLocations(canBookByServiceLocation);
        initResourceTypes(canBookByResourceType);

        List<ReservationResource> resources = mReservationsViewModel.getReservationSpecificResources().getValue();
        // The resources row is shown only when allowed and the view model already holds at least
        // one resource.
        mBinding.setHasResources(canBookByResource && resources != null && !resources.isEmpty());
        mBinding.viewClickCategory.setOnClickListener(v -> openSpecificResources(service));
        updateSpecificResourcesText();

        mBinding.setIsTimeIntervalAvailable(canSearchByTime);
        // The slider range matches the slot indexes 0 to 47.
        mBinding.timeIntervalSlider.setMin(0);
        mBinding.timeIntervalSlider.setMax(SLOTS_IN_DAY - 1);
        mBinding.timeIntervalSlider.getThumb(0).setValue(mStartSlot);
        mBinding.timeIntervalSlider.getThumb(1).setValue(mEndSlot);
        mBinding.timeIntervalSlider.setOnThumbValueChangeListener((multiSlider, thumb, thumbIndex, value) -> {
            // Thumb 0 is the start; any other thumb index is the end.
            if (thumbIndex == 0) {
                mStartSlot = value;
            } else {
                mEndSlot = value;
            }
            updateTimeTexts();
        });
        updateTimeTexts();

        mBinding.setIsBallMachineAvailable(canBookBallMachine);
        // The ball machine choice lives in a static field of the search screen, not in the view
        // model.
        mBinding.switchBallMachine.setChecked(ReservationsSearchFragment.sIsBallMachineSelected);
        ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchBallMachine);
    }

    private void initServiceLocations(boolean canBookByServiceLocation) {
        List<ReservationServiceLocation> serviceLocations = mReservationsViewModel.getReservationServiceLocations().getValue();
        mServiceLocations = serviceLocations != null ? serviceLocations : new ArrayList<>();
        // The section is shown only when allowed and at least one service location exists.
        mBinding.setHasServiceLocations(canBookByServiceLocation && !mServiceLocations.isEmpty());
        mBinding.serviceLocationButtonsContainer.setButtonsNames(getNames(mServiceLocations));
        // Buttons are matched by name, so the names must be set before the chosen ones are
        // activated.
        for (ReservationServiceLocation chosen : mChosenServiceLocations) {
            mBinding.serviceLocationButtonsContainer.activateButton(chosen.getName());
        }
        mBinding.serviceLocationButtonsContainer.setButtonClickListener(name -> {
            toggle(mServiceLocations, mChosenServiceLocations, name);
            // the resource types and resources depend on the service locations
            mReservationsViewModel.getChosenServiceLocations().setValue(new ArrayList<>(mChosenServiceLocations));
            // The resource types are rebuilt from the view model's current list, and choices no
            // longer in it are dropped.
            initResourceTypes(mCanBookByResourceType);
        });
    }

    private void initResourceTypes(boolean canBookByResourceType) {
        List<ReservationResourceType> resourceTypes = mReservationsViewModel.getReservationResourceTypes().getValue();
        mResourceTypes = resourceTypes != null ? resourceTypes : new ArrayList<>();
        // Keeps only choices still available, compared with equals. Example: chosen [Court, Lane]
        // with available [Court] leaves [Court].
        mChosenResourceTypes.retainAll(mResourceTypes);
        mBinding.setHasResourceTypes(canBookByResourceType && !mResourceTypes.isEmpty());
        mBinding.resourceTypeButtonsContainer.setButtonsNames(getNames(mResourceTypes));
        for (ReservationResourceType chosen : mChosenResourceTypes) {
            mBinding.resourceTypeButtonsContainer.activateButton(chosen.getName());
        }
        mBinding.resourceTypeButtonsContainer.setButtonClickListener(name -> {
            toggle(mResourceTypes, mChosenResourceTypes, name);
            mReservationsViewModel.getChosenResourceTypes().setValue(new ArrayList<>(mChosenResourceTypes));
        });
    }

    /**
     * The names keep the order of the items, which is the order of the buttons.
     */
    private static <T extends BaseReservationItem> List<String> getNames(List<T> items) {
        List<String> names = new ArrayList<>();
        for (T item : items) {
            names.add(item.getName());
        }
        return names;
    }

    /**
     * Toggles the first item whose name equals the tapped name; a name with no matching item
     * changes nothing.
     */
    private static <T extends BaseReservationItem> void toggle(List<T> items, List<T> chosen, String name) {
        for (T item : items) {
            if (name.equals(item.getName())) {
                if (chosen.contains(item)) {
                    chosen.remove(item);
                } else {
                    chosen.add(item);
                }
                return;
            }
        }
    }

    private void openSpecificResources(@Nullable ReservationService service) {
        // the specific resources depend on the service locations and resource types chosen here
        mReservationsViewModel.getChosenServiceLocations().setValue(new ArrayList<>(mChosenServiceLocations));
        mReservationsViewModel.getChosenResourceTypes().setValue(new ArrayList<>(mChosenResourceTypes));
        mReservationsViewModel.getReservationSpecificResources();
        Bundle bundle = new Bundle();
        // The next screen's title is the service's resource label, or an empty string when no
        // service is chosen.
        bundle.putString("KEY_SPECIFIC_ROOM_TITLE", service != null ? service.getResourceLabel() : "");
        ReservationsSpecificRoomsFragment fragment = new ReservationsSpecificRoomsFragment();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, ReservationsSpecificRoomsFragment.class.getName());
    }

    private void updateSpecificResourcesText() {
        List<ReservationResource> clicked = mReservationsViewModel.getClickedSpecificResources().getValue();
        if (clicked == null || clicked.isEmpty()) {
            mBinding.specificResourceEditText.setText(getString(R.string.reservations_any_resource));
        } else {
            // Example: clicked resources "Court 1" and "Court 2" show as "Court 1, Court 2".
            mBinding.specificResourceEditText.setText(TextJoiner.join(getNames(clicked)));
        }
    }

    private void updateTimeTexts() {
        mBinding.setStartTime(slotToTime(mStartSlot));
        // An end at slot 47 shows the default end text instead of 11:30 PM.
        mBinding.setEndTime(mEndSlot >= SLOTS_IN_DAY - 1
                ? getString(R.string.reservations_screen_default_end_time_interval) : slotToTime(mEndSlot));
    }

    private static String slotToTime(int slot) {
        // Only the time of today's date is set and formatted. Example: slot 19 sets hour 9 and
        // minute 30, giving "9:30 AM".
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, slot / 2);
        calendar.set(Calendar.MINUTE, (slot % 2) * 30);
        return CLIENT_TIME.format(calendar.getTime());
    }

    private static int toSlot(@Nullable String time, int fallback) {
        if (time == null) {
            return fallback;
        }
        try {
            Date date = CLIENT_TIME.parse(time);
            if (date == null) {
                return fallback;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Minutes round down to the half hour and the result is capped at 47. Example: "9:45
            // AM" gives 19, and "11:59 PM" gives 47 (23 × 2 + 1).
            return Math.min(SLOTS_IN_DAY - 1, calendar.get(Calendar.HOUR_OF_DAY) * 2 + calendar.get(Calendar.MINUTE) / 30);
        } catch (ParseException e) {
            // A time not in the "h:mm a" format falls back to the default.
            return fallback;
        }
    }

    private void applyOptions() {
        mReservationsViewModel.getChosenServiceLocations().setValue(new ArrayList<>(mChosenServiceLocations));
        mReservationsViewModel.getChosenResourceTypes().setValue(new ArrayList<>(mChosenResourceTypes));
        List<ReservationResource> clicked = mReservationsViewModel.getClickedSpecificResources().getValue();
        // An empty working choice is stored as null, meaning no specific resources.
        mReservationsViewModel.getChosenSpecificResources().setValue(clicked == null || clicked.isEmpty() ? null : clicked);
        // The full range 0 to 47 stores no times at all. Example: start 0 with end 47 stores null
        // for both; start 16 with end 47 stores "8:00 AM" and "11:59 PM".
        boolean isAllDay = mStartSlot == 0 && mEndSlot >= SLOTS_IN_DAY - 1;
        mReservationsViewModel.getChosenStartTime().setValue(isAllDay ? null : slotToTime(mStartSlot));
        mReservationsViewModel.getChosenEndTime().setValue(isAllDay ? null
                : (mEndSlot >= SLOTS_IN_DAY - 1 ? "11:59 PM" : slotToTime(mEndSlot)));
        ReservationsSearchFragment.sIsBallMachineSelected = mBinding.switchBallMachine.isChecked();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
        // back from the specific resources
        updateSpecificResourcesText();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_reservations_advanced_options);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservations_advanced_options;
    }

    /** Joins names with commas. */
    private static final class TextJoiner {
        /**
         * Returns an empty string for an empty list; each later name is preceded by a comma and a
         * space.
         */
        static String join(List<String> names) {
            StringBuilder builder = new StringBuilder();
            for (String name : names) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(name);
            }
            return builder.toString();
        }
    }
}
