/*
 * Shows a read-only summary of a waitlist request built from choices kept in a
 * ReservationsViewModel shared with the hosting activity, and sends the request when the join
 * button is pressed. initData copies the chosen locations, service locations, resource types and
 * specific resources into fields. setViews fills the date, duration, time, host and location rows,
 * then completes whichever of the three selection groups were left empty from the others, using
 * the local database DAO, before it draws their rows. Rows with several values expand or collapse
 * with a height animation, and a shared listener flips the matching flag when the animation ends,
 * keyed by mIsFrom. On join, the completed lists are written back to the view model and its join
 * response is observed until it reports success or error.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.ReservationWaitListConfirmationParticipantsAdapter;
import com.selrovio.mobileapp.data.reservation.BaseReservationItem;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.databinding.FragmentWaitlistConfimationBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class ReservationWaitlistConfirmationFragment extends BaseToolbarFragment<FragmentWaitlistConfimationBinding> {
    /**
     * Each flag records whether its row is open. The flags change only in
     * mAnimationListener.onAnimationEnd, not when a click starts an animation, so a tap during the
     * 800 ms animation still sees the old state.
     */
    private boolean isExpandedLocation;
    private boolean isExpandedCourtType;
    private boolean isExpandedSpecificCourt;
    private boolean isExpandedServiceLocation;
    /**
     * Holds the moment the fragment was created. setTimeToDisplay compares its day with the chosen
     * date and may move it to now plus one hour.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    /**
     * Comparing two instants formatted with this pattern compares calendar days only, because the
     * time of day is not part of the output.
     */
    private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);
    /**
     * Arrow rotation in degrees. Expand turns the arrow from 90 to -90, and collapse turns it from
     * -90 back to 90.
     */
    private final float sBottomRotation = 90f;
    /**
     * Animation length in milliseconds, passed to Animation.setDuration for both expand and
     * collapse.
     */
    private final int ANIMATION_DURATION = 800;
    /**
     * Chosen start and end times are strings in this 12-hour form. Parsing them with this format
     * puts every value on the same base day, so comparisons look only at hour, minute and AM/PM.
     */
    final SimpleDateFormat _12HourSDF = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    private ReservationsViewModel mReservationsViewModel;
    /**
     * initData replaces these lists with the very objects held in the view model's LiveData.
     * Adding to them or clearing them in setViews therefore changes those LiveData values in
     * place, without setValue.
     */
    private List<ReservationLocation> mSelectedLocations = new ArrayList<>();
    private List<ReservationServiceLocation> mSelectedServiceLocations = new ArrayList<>();
    private List<ReservationResourceType> mSelectedCourtTypes = new ArrayList<>();
    private List<ReservationResource> mSelectedSpecificCourt = new ArrayList<>();
    /**
     * Names the row of the most recently started expand or collapse: "location",
     * "serviceLocation", "specificCourt" or "courtType". The animation listener reads it at the
     * end, and any value other than the first three falls to the court type flag.
     */
    private String mIsFrom = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waitlist_confimation;
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.waitlist_confimation);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.waitlist_confimation);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model is scoped to the activity, so choices made on earlier screens of the same
        // activity are visible here. These four fields must be set before setViews, which reads
        // and changes them.
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        mSelectedCourtTypes = mReservationsViewModel.getChosenResourceTypes().getValue();
        mSelectedLocations = mReservationsViewModel.getChosenLocations().getValue();
        mSelectedSpecificCourt = mReservationsViewModel.getChosenSpecificResources().getValue();
        mSelectedServiceLocations = mReservationsViewModel.getChosenServiceLocations().getValue();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Re-enables join whenever the views are built, because a tap disables it until a SUCCESS
        // or ERROR response arrives.
        mBinding.buttonJoinWaitList.setEnabled(true);
        setViews();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the summary rows in a fixed order: date, duration, time, host, location, then the
     * selection completion, then the participant list, click handlers and the three selection
     * rows. The selection rows must be drawn last because they read the lists only after the block
     * below has filled them.
     */
    public void setViews() {
        // The chosen date is formatted directly, so this path expects it to be set.
        mBinding.valueDateTitle.setText(DATE_FORMAT.format(mReservationsViewModel.getChosenDate().getValue()));
        if (mReservationsViewModel.getChosenDuration().getValue() != null) {
            // The duration's own value is followed by " Mins", so a duration whose getValue is 60
            // shows as "60 Mins". With no duration, the whole row is hidden.
            mBinding.valueDuration.setText(mReservationsViewModel.getChosenDuration().getValue().getValue() + " Mins");
        }else{
            mBinding.durationLayout.setVisibility(View.GONE);
        }

        // The time row appears only when both start and end are chosen; otherwise it is hidden.
        if(mReservationsViewModel.getChosenStartTime().getValue() != null && mReservationsViewModel.getChosenEndTime().getValue() != null) {
            setTimeToDisplay();
        }else{
            mBinding.timeLayout.setVisibility(View.GONE);
        }

        if(mReservationsViewModel.getChosenHost().getValue() != null) {
            mBinding.valueHost.setText(mReservationsViewModel.getChosenHost().getValue().getName());
        }else{
            mBinding.hostLayout.setVisibility(View.GONE);
        }

        if(mReservationsViewModel.getChosenHost().getValue() != null) {
            mBinding.valueHost.setText(mReservationsViewModel.getChosenHost().getValue().getName());
        }else{
            mBinding.hostLayout.setVisibility(View.GONE);
        }
        // With exactly one location, the row shows its name and can't be opened. With none or
        // several, it shows the "multiple" text and puts the comma-joined names in the expandable
        // view.
        if(mReservationsViewModel.getChosenLocations().getValue() != null && mReservationsViewModel.getChosenLocations().getValue().size() == 1){
            mBinding.valueLocation.setText(mReservationsViewModel.getChosenLocations().getValue().get(0).getName());
            mBinding.valueLocationLayout.setClickable(false);
            mBinding.valueLocationLayout.setEnabled(false);
            mBinding.downArrowLocation.setVisibility(View.GONE);
            mBinding.expandableLocationValue.setVisibility(View.GONE);
        }else{
            String tempLocations = createLocationStringFromList(mReservationsViewModel.getChosenLocations().getValue() != null ? mReservationsViewModel.getChosenLocations().getValue() : new ArrayList<>());
            mBinding.valueLocation.setText(getResources().getText(R.string.multiple));
            mBinding.downArrowLocation.setVisibility(View.VISIBLE);
            // Removes the trailing comma. For "A, B, ", trim gives "A, B," of length 5, so
            // substring(0, 4) is "A, B". Math.max keeps an empty string at 0 instead of -1.
            mBinding.expandableLocationValue.setText(tempLocations.substring(0, Math.max(0, tempLocations.trim().length() - 1)));
        }

        // Fill in the selections the user left empty from the ones that were made
        if(mSelectedSpecificCourt != null && mSelectedSpecificCourt.size() > 0){
            // Only courts were chosen. Each court's resource type and service location are looked
            // up by id and appended one per court, so two courts on one service location add that
            // service location twice.
            if((mSelectedServiceLocations.size() == 0 && mSelectedCourtTypes.size() == 0)){
                for(ReservationResource resource : mSelectedSpecificCourt){
                    ReservationResourceType resourceType = AppAdapter.database().reservationsDao().getReservationResourceTypeById(resource.getResourceTypeId());
                    ReservationServiceLocation serviceLocation = AppAdapter.database().reservationsDao().getReservationServiceLocationById(resource.getServiceLocationId());
                    mSelectedCourtTypes.add(resourceType);
                    mSelectedServiceLocations.add(serviceLocation);
                }
            }else if((mSelectedServiceLocations.size() > 0 && mSelectedCourtTypes.size() == 0)){
                List<ReservationServiceLocation> tempServiceLocations = new ArrayList<>();
                Set<ReservationResourceType> tempResourceTypes = new HashSet<>();
                for(ReservationResource resource : mSelectedSpecificCourt){
                    for(ReservationServiceLocation serviceLocation : mSelectedServiceLocations){
                        if(serviceLocation.getId() == resource.getServiceLocationId()){
                            tempServiceLocations.add(serviceLocation);
                            if(serviceLocation.getResourceTypeIds().contains(resource.getResourceTypeId())){
                                tempResourceTypes.add(AppAdapter.database().reservationsDao().getReservationResourceTypeById(resource.getResourceTypeId()));
                            }
                        }
                    }
                }
                // Clearing and refilling keeps the same list object, so the view model's LiveData
                // sees the new contents.
                mSelectedServiceLocations.clear();
                mSelectedServiceLocations.addAll(tempServiceLocations);
                mSelectedCourtTypes.clear();
                mSelectedCourtTypes.addAll(tempResourceTypes);
            }else if((mSelectedServiceLocations.size() == 0 && mSelectedCourtTypes.size() > 0)){
                List<ReservationResourceType> tempResourceTypes = new ArrayList<>();
                Set<ReservationServiceLocation> tempServiceLocations = new HashSet<>();
                for(ReservationResource resource : mSelectedSpecificCourt){
                    ReservationServiceLocation serviceLocation = AppAdapter.database().reservationsDao().getReservationServiceLocationById(resource.getServiceLocationId());
                    tempServiceLocations.add(serviceLocation);
                    ReservationResourceType resourceType = AppAdapter.database().reservationsDao().getReservationResourceTypeById(resource.getResourceTypeId());
                    if(serviceLocation.getResourceTypeIds().contains(resourceType.getId())){
                        tempResourceTypes.add(resourceType);
                    }
                }
                mSelectedServiceLocations.clear();
                mSelectedServiceLocations.addAll(tempServiceLocations);
                mSelectedCourtTypes.clear();
                mSelectedCourtTypes.addAll(tempResourceTypes);
            }
        }else if(mSelectedSpecificCourt != null && mSelectedSpecificCourt.size() == 0){
            // Nothing was narrowed, so every service location, type and court the view model holds
            // for this booking is taken.
            if(mSelectedServiceLocations.size() == 0 && mSelectedCourtTypes.size() == 0){
                mSelectedServiceLocations.addAll(mReservationsViewModel.getReservationServiceLocations().getValue());
                mSelectedCourtTypes.addAll(mReservationsViewModel.getReservationResourceTypes().getValue());
                mSelectedSpecificCourt.addAll(mReservationsViewModel.getReservationSpecificResources().getValue());
            }else if(mSelectedServiceLocations.size() > 0 && mSelectedCourtTypes.size() == 0){
                Set<ReservationResourceType> tempResourceTypes = new HashSet<>();
                Set<ReservationResource> tempSpecificCourt = new HashSet<>();
                for(ReservationServiceLocation serviceLocation : mSelectedServiceLocations){
                    tempSpecificCourt.addAll(AppAdapter.database().reservationsDao().getSpecificCourtByServiceLocationId(serviceLocation.getId(), serviceLocation.getLocationId(), serviceLocation.getServiceId()));
                    if(serviceLocation.getResourceTypeIds() != null) {
                        for (int resourceTypeId : serviceLocation.getResourceTypeIds()) {
                            tempResourceTypes.add(AppAdapter.database().reservationsDao().getReservationResourceTypeById(resourceTypeId));
                        }
                    }
                }
                mSelectedSpecificCourt.addAll(tempSpecificCourt);
                mSelectedCourtTypes.clear();
                mSelectedCourtTypes.addAll(tempResourceTypes);
            }else if(mSelectedServiceLocations.size() == 0 && mSelectedCourtTypes.size() > 0){
                Set<ReservationServiceLocation> tempServiceLocations = new HashSet<>();
                Set<ReservationResource> tempSpecificCourt = new HashSet<>();
                for(ReservationResourceType resourceType : mSelectedCourtTypes){
                    ReservationServiceLocation serviceLocation = AppAdapter.database().reservationsDao().getReservationServiceLocationById(resourceType.getServiceLocationId());
                    tempServiceLocations.add(serviceLocation);
                    if(serviceLocation.getResourceTypeIds().contains(resourceType.getId())){

                        for(int id : serviceLocation.getResourceTypeIds()){
                            if(resourceType.getId() == id){
                                tempSpecificCourt.addAll(AppAdapter.database().reservationsDao().getSpecificCourt(resourceType.getId(), resourceType.getServiceLocationId(), resourceType.getLocationId(), resourceType.getServiceId()));
                            }
                        }
                    }

                }
                mSelectedSpecificCourt.addAll(tempSpecificCourt);
                mSelectedServiceLocations.addAll(tempServiceLocations);
            }else if(mSelectedServiceLocations.size() > 0 && mSelectedCourtTypes.size() > 0){
                Set<ReservationResourceType> tempResourceTypes = new HashSet<>();
                Set<ReservationResource> tempSpecificCourt = new HashSet<>();
                for (ReservationServiceLocation serviceLocation : mSelectedServiceLocations) {
                    for(ReservationResourceType resourceType : mSelectedCourtTypes){
                        if(resourceType.getServiceLocationId() == serviceLocation.getId()){
                            tempResourceTypes.add(resourceType);
                            tempSpecificCourt.addAll(AppAdapter.database().reservationsDao().getSpecificCourt(resourceType.getId(), resourceType.getServiceLocationId(), resourceType.getLocationId(), resourceType.getServiceId()));
                        }
                    }
                }
                mSelectedSpecificCourt.addAll(tempSpecificCourt);
                mSelectedCourtTypes.clear();
                mSelectedCourtTypes.addAll(tempResourceTypes);
            }
        }
        initParticipantsRecycler();
        initiateClickListener();
        initiateSpecificCourtView();
        initiateServiceLocationView();
        initiateResourceTypeView();
    }

    /**
     * Each row listener picks expand or collapse from its flag. Because the flag flips only when
     * the animation ends, the choice stays right once each animation has finished.
     */
    public void initiateClickListener() {
        mBinding.valueLocationLayout.setOnClickListener(view -> {
            if (isExpandedLocation) {
                collapse(mBinding.expandableLocationValue, mBinding.downArrowLocation, "location");
            }else {
                expand(mBinding.expandableLocationValue, mBinding.downArrowLocation, "location");
            }
        });

        mBinding.valueServiceLocationLayout.setOnClickListener(view -> {
            if (isExpandedServiceLocation) {
                collapse(mBinding.expandableServiceLocationValue, mBinding.downArrowServiceLocation, "serviceLocation");
            }else {
                expand(mBinding.expandableServiceLocationValue, mBinding.downArrowServiceLocation, "serviceLocation");
            }
        });

        mBinding.valueCourtTypeLayout.setOnClickListener(view -> {
            if (isExpandedCourtType) {
                collapse(mBinding.expandableCourtTypeValue, mBinding.downArrowCourtType, "courtType");
            }else {
                expand(mBinding.expandableCourtTypeValue, mBinding.downArrowCourtType, "courtType");
            }
        });

        mBinding.valueSpecificCourtLayout.setOnClickListener(view -> {
            if (isExpandedSpecificCourt) {
                collapse(mBinding.expandableSpecificCourtValue, mBinding.downArrowSpecificCourt, "specificCourt");
            }else {
                expand(mBinding.expandableSpecificCourtValue, mBinding.downArrowSpecificCourt, "specificCourt");
            }
        });

        mBinding.buttonJoinWaitList.setOnClickListener(view -> {
            // Disabled at once so a second tap can't start another call. Either the SUCCESS or the
            // ERROR branch turns it back on.
            mBinding.buttonJoinWaitList.setEnabled(false);
            // The completed lists are written back before the call starts, so the view model holds
            // them when makeJoinWaitListConfirmationAPICall runs.
            mReservationsViewModel.getChosenSpecificResources().setValue(mSelectedSpecificCourt);
            mReservationsViewModel.getChosenServiceLocations().setValue(mSelectedServiceLocations);
            mReservationsViewModel.getChosenResourceTypes().setValue(mSelectedCourtTypes);
            observeResourceWaitListResponse();
        });
    }

    public void observeResourceWaitListResponse(){
        // The observer is attached before the call is made. A null value is ignored, and LOADING
        // only shows the toolbar progress.
        mReservationsViewModel.getJoinWaitListResponse().observe(this, response -> {
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        mBinding.buttonJoinWaitList.setEnabled(true);
                        // The observer is removed and the value reset to null so that the observer
                        // added on a later tap does not receive this old result at once. The null
                        // is skipped by the check above.
                        mReservationsViewModel.getJoinWaitListResponse().removeObservers(this);
                        mReservationsViewModel.getJoinWaitListResponse().setValue(null);
                        hideToolbarProgress();
                        openSuccessScreen(getResources().getString(R.string.waitlist_confimation));
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case ERROR:
                        mBinding.buttonJoinWaitList.setEnabled(true);
                        mReservationsViewModel.getJoinWaitListResponse().removeObservers(this);
                        mReservationsViewModel.getJoinWaitListResponse().setValue(null);
                        hideToolbarProgress();
                        // Shows the response's error message in a one-button dialog. Its title is
                        // a string resource followed by an emoji built from a code point, and OK
                        // only dismisses the dialog.
                        DialogHelper.createSingleButtonDialog(getActivity(), getResources().getString(R.string.emoji_text_oh_no) + " " + Utils.getEmojiByUnicode(0x1F62C), response.errorMessage, getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                                .build().show();
                        break;
                }
            }
        });
        mReservationsViewModel.makeJoinWaitListConfirmationAPICall();
    }

    /**
     * Measures the view to get its full height, shows it at 1 pixel, then sets the height to
     * target times elapsed fraction on each frame. For example, a 200 px target at time 0.5 gives
     * 100. On the last frame the height becomes WRAP_CONTENT, so the content can resize later.
     */
    public void expand(View view, View imageView, String isFrom) {
        // Set before the animation starts so the shared listener flips the flag of this row when
        // it ends.
        mIsFrom = isFrom;
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Turns the arrow from 90 to -90 as the view opens, in step with the height.
                imageView.setRotation(sBottomRotation - (sBottomRotation * 2) * interpolatedTime);
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework this animation changes the view's bounds, not just how it is
                // drawn.
                return true;
            }
        };
        animation.setAnimationListener(mAnimationListener);
        animation.setDuration(ANIMATION_DURATION);
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view from its current measured height in a straight line. For example, 200 px at
     * time 0.25 gives 200 - 50 = 150. On the last frame the view is set to GONE instead of height
     * 0, and the next expand sets the height again.
     */
    public void collapse(View view, View imageView, String isFrom) {
        mIsFrom = isFrom;
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Turns the arrow back from -90 to 90 over the collapse.
                imageView.setRotation(sBottomRotation - (sBottomRotation * 2) * (1 - interpolatedTime));
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setAnimationListener(mAnimationListener);
        animation.setDuration(ANIMATION_DURATION);
        view.startAnimation(animation);
    }

    /**
     * One listener is shared by every expand and collapse animation. It tells the rows apart only
     * through mIsFrom.
     */
    private final Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The flag is toggled, not set, so it stays right only while expand and collapse calls
            // alternate for each row.
            switch (mIsFrom) {
                case "location":
                    isExpandedLocation = !isExpandedLocation;
                    break;
                case "serviceLocation":
                    isExpandedServiceLocation = !isExpandedServiceLocation;
                    break;
                case "specificCourt":
                    isExpandedSpecificCourt = !isExpandedSpecificCourt;
                    break;
                default:
                    isExpandedCourtType = !isExpandedCourtType;
                    break;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Collects names into a HashSet, so a repeated name appears once and the order is unspecified.
     * Null names are skipped, and each name is followed by ", " for the caller to trim.
     */
    private String createLocationStringFromList(List<ReservationLocation> reservationLocationList) {
        Set<String> uniqueLocationSet = new HashSet<>(reservationLocationList.size());
        for (BaseReservationItem item : reservationLocationList) {
            uniqueLocationSet.add(item.getName());
        }
        StringBuilder fullString = new StringBuilder();
        for (String location : uniqueLocationSet) {
            if (location != null) {
                fullString.append(location).append(", ");
            }
        }
        return fullString.toString();
    }

    /**
     * Builds the same comma-separated unique-name string as createLocationStringFromList, for
     * service locations, also skipping null names.
     */
    private String createServiceLocationStringFromList(List<ReservationServiceLocation> reservationLocationList) {
        Set<String> uniqueLocationSet = new HashSet<>(reservationLocationList.size());
        for (BaseReservationItem item : reservationLocationList) {
            uniqueLocationSet.add(item.getName());
        }
        StringBuilder fullString = new StringBuilder();
        for (String location : uniqueLocationSet) {
            if (location != null) {
                fullString.append(location).append(", ");
            }
        }
        return fullString.toString();
    }

    /**
     * Joins the unique type names from getResourceTypesNames with ", " after each. There is no
     * null check here, so a null name would be appended as "null".
     */
    private String createCourtTypeStringFromList(List<ReservationResourceType> reservationCourtTypeList) {
        StringBuilder fullString = new StringBuilder();
        Set<String> courtTypeNames = getResourceTypesNames(reservationCourtTypeList);
        for (String typeName : courtTypeNames) {
            fullString.append(typeName).append(", ");
        }

        return fullString.toString();
    }

    /**
     * Builds a set of unique court names in unspecified order and joins them with ", " after each,
     * without skipping null names.
     */
    private String createSpecificCourtStringFromList(List<ReservationResource> reservationSpecificCourtList) {
        Set<String> uniqueSpecifcCourtSet = new HashSet<>(reservationSpecificCourtList.size());
        for (BaseReservationItem item : reservationSpecificCourtList) {
            uniqueSpecifcCourtSet.add(item.getName());
        }
        StringBuilder fullString = new StringBuilder();
        for (String specifcCourt : uniqueSpecifcCourtSet) {
            fullString.append(specifcCourt).append(", ");
        }
        return fullString.toString();
    }

    /**
     * The participant list is set up only when the view model holds at least one selected
     * participant.
     */
    private void initParticipantsRecycler() {
        if (mReservationsViewModel.getSelectedParticipants() != null
                && mReservationsViewModel.getSelectedParticipants().getValue() != null
                && mReservationsViewModel.getSelectedParticipants().getValue().size() > 0) {
            ReservationWaitListConfirmationParticipantsAdapter mReservationParticipantsAdapter = new ReservationWaitListConfirmationParticipantsAdapter(getContext(), mReservationsViewModel.getSelectedParticipants().getValue());
            mBinding.recyclerViewParticipants.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recyclerViewParticipants.setAdapter(mReservationParticipantsAdapter);
        }
    }

    /**
     * Passes the success screen its titles and button text through bundle keys read by
     * SuccessScreenFragment. Only the toolbar title comes from the argument. The screen is pushed
     * on the activity's current tab.
     */
    private void openSuccessScreen(String screenTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.waitlist_confimation_message));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", screenTitle);
        bundle.putBoolean("KEY_IS_FROM_PAYMENT", false);
        bundle.putString("IS_FROM", "RESOURCE_WAITLIST_CONFIRMATION");
        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab,
                successScreenFragment, true, true, SuccessScreenFragment.class.getName());
    }

    /**
     * The set capacity comes from the list size. Names that are equal collapse into one entry.
     */
    private Set<String> getResourceTypesNames(List<ReservationResourceType> reservationCourtTypeList) {
        Set<String> uniqueResourceTypesSet = new HashSet<>(reservationCourtTypeList.size());
        for (BaseReservationItem item : reservationCourtTypeList) {
            uniqueResourceTypesSet.add(item.getName());
        }

        return uniqueResourceTypesSet;
    }

    /**
     * One court shows its name in a row that can't be opened. Several courts show "multiple" with
     * the list from getChosenSpecificResources, which holds the same list object as
     * mSelectedSpecificCourt. The header is a string resource followed by the chosen service's
     * resource title in upper case.
     */
    private void initiateSpecificCourtView(){
        if(mSelectedSpecificCourt != null && mSelectedSpecificCourt.size() == 1){
            mBinding.tvSpecificCourt.setText(getResources().getString(R.string.specific_court_type) + " " + mReservationsViewModel.getChosenService().getValue().getResourceTitle().toUpperCase());
            String tempCourtTypes = createSpecificCourtStringFromList(mReservationsViewModel.getChosenSpecificResources().getValue());
            mBinding.valueSpecificCourt.setText(tempCourtTypes.substring(0, tempCourtTypes.trim().length() - 1));
            mBinding.valueSpecificCourtLayout.setClickable(false);
            mBinding.valueSpecificCourtLayout.setEnabled(false);
            mBinding.downArrowSpecificCourt.setVisibility(View.GONE);
            mBinding.expandableSpecificCourtValue.setVisibility(View.GONE);
        }else if(mSelectedSpecificCourt != null && mSelectedSpecificCourt.size() > 1){
            mBinding.tvSpecificCourt.setText(getResources().getString(R.string.specific_court_type) + " " + mReservationsViewModel.getChosenService().getValue().getResourceTitle().toUpperCase());
            String tempCourtTypes = createSpecificCourtStringFromList(mReservationsViewModel.getChosenSpecificResources().getValue());
            mBinding.valueSpecificCourt.setText(getResources().getText(R.string.multiple));;
            mBinding.downArrowSpecificCourt.setVisibility(View.VISIBLE);
            mBinding.expandableSpecificCourtValue.setText(tempCourtTypes.substring(0, tempCourtTypes.trim().length() - 1));
        }else if(mSelectedSpecificCourt != null){
            mBinding.tvSpecificCourt.setText(getResources().getString(R.string.specific_court_type) + " " + mReservationsViewModel.getChosenService().getValue().getResourceTitle().toUpperCase());
            String tempCourtTypes = createSpecificCourtStringFromList(mReservationsViewModel.getReservationSpecificResources().getValue());
            mBinding.valueSpecificCourt.setText(getResources().getText(R.string.multiple));;
            mBinding.downArrowSpecificCourt.setVisibility(View.VISIBLE);
            mBinding.expandableSpecificCourtValue.setText(tempCourtTypes.substring(0, Math.max(0, tempCourtTypes.trim().length() - 1)));
        }
    }

    /**
     * Follows the same pattern as the location row, but reads mSelectedServiceLocations as
     * completed by setViews. An empty list shows "multiple" with an empty expandable text.
     */
    private void initiateServiceLocationView(){
        if(mSelectedServiceLocations != null && mSelectedServiceLocations.size() == 1){
            mBinding.valueServiceLocation.setText(mSelectedServiceLocations.get(0).getName());
            mBinding.valueServiceLocationLayout.setClickable(false);
            mBinding.valueServiceLocationLayout.setEnabled(false);
            mBinding.downArrowServiceLocation.setVisibility(View.GONE);
            mBinding.expandableServiceLocationValue.setVisibility(View.GONE);
        }else if(mSelectedServiceLocations != null && mSelectedServiceLocations.size() > 1){
            String tempServiceLocations = createServiceLocationStringFromList(mSelectedServiceLocations);
            mBinding.valueServiceLocation.setText(getResources().getText(R.string.multiple));
            mBinding.downArrowServiceLocation.setVisibility(View.VISIBLE);
            mBinding.expandableServiceLocationValue.setText(tempServiceLocations.substring(0, tempServiceLocations.trim().length() - 1));
        }else if(mSelectedServiceLocations != null){
            String tempServiceLocations = createServiceLocationStringFromList(mSelectedServiceLocations);
            mBinding.valueServiceLocation.setText(getResources().getText(R.string.multiple));
            mBinding.downArrowServiceLocation.setVisibility(View.VISIBLE);
            mBinding.expandableServiceLocationValue.setText(tempServiceLocations.substring(0, Math.max(0, tempServiceLocations.trim().length() - 1)));
        }
    }

    /**
     * Nothing is drawn when the list is null. Otherwise one type shows its name in a row that
     * can't be opened, and any other count shows "multiple" with the unique names. The header is
     * the service's resource title in upper case followed by a type label.
     */
    private void initiateResourceTypeView(){
        if(mSelectedCourtTypes != null){
            if(mSelectedCourtTypes.size() == 1){
                mBinding.tvCourtType.setText(mReservationsViewModel.getChosenService().getValue().getResourceTitle().toUpperCase() + " " + getResources().getString(R.string.text_type));
                mBinding.valueCourtType.setText(mSelectedCourtTypes.get(0).getName());
                mBinding.valueCourtTypeLayout.setClickable(false);
                mBinding.valueCourtTypeLayout.setEnabled(false);
                mBinding.downArrowCourtType.setVisibility(View.GONE);
                mBinding.expandableCourtTypeValue.setVisibility(View.GONE);
            }else if(mSelectedCourtTypes.size() > 1){
                mBinding.tvCourtType.setText(mReservationsViewModel.getChosenService().getValue().getResourceTitle().toUpperCase() + " " + getResources().getString(R.string.text_type));
                String tempCourtTypes = createCourtTypeStringFromList(mSelectedCourtTypes);
                mBinding.valueCourtType.setText(getResources().getText(R.string.multiple));
                mBinding.downArrowCourtType.setVisibility(View.VISIBLE);
                mBinding.expandableCourtTypeValue.setText(tempCourtTypes.substring(0, tempCourtTypes.trim().length() - 1));
            }else{
                mBinding.tvCourtType.setText(mReservationsViewModel.getChosenService().getValue().getResourceTitle().toUpperCase() + " " + getResources().getString(R.string.text_type));
                String tempCourtTypes = createCourtTypeStringFromList(mSelectedCourtTypes);
                mBinding.valueCourtType.setText(getResources().getText(R.string.multiple));
                mBinding.downArrowCourtType.setVisibility(View.VISIBLE);
                mBinding.expandableCourtTypeValue.setText(tempCourtTypes.substring(0, Math.max(0, tempCourtTypes.trim().length() - 1)));
            }
        }
    }

    /**
     * Shows the chosen start and end. When the chosen date is today and the current time is
     * already past the chosen start, the start shown becomes now plus one hour. For example, at
     * 3:20 PM with start "2:00 PM" and end "5:00 PM", it shows "4:20 PM - 5:00 PM".
     */
    private void setTimeToDisplay() {
        // Both sides are formatted as day strings, so they are equal only on the same calendar
        // day.
        if (DATE_FORMAT.format(mCalendar.getTime()).compareTo(DATE_FORMAT.format(mReservationsViewModel.getChosenDate().getValue())) == 0) {
            long currentMilliSeconds = System.currentTimeMillis();
            Date currentDate = new Date(currentMilliSeconds);
            Calendar currentTime = Calendar.getInstance();
            currentTime.setTime(currentDate);

            // The current time is formatted and parsed again, so it lands on the same base day as
            // the parsed start and drops seconds.
            String currentStringTime = _12HourSDF.format(currentTime.getTime());
            String chosenStartTime = mReservationsViewModel.getChosenStartTime().getValue();
            try {
                if (_12HourSDF.parse(currentStringTime).compareTo(_12HourSDF.parse(chosenStartTime)) > 0) {
                    // mCalendar moves from its creation time to now plus one hour, and that is
                    // shown in place of the chosen start.
                    mCalendar.setTime(currentDate);
                    mCalendar.add(Calendar.HOUR_OF_DAY, 1);
                    mBinding.valueTime.setText(_12HourSDF.format(mCalendar.getTime()) + " - " + mReservationsViewModel.getChosenEndTime().getValue());
                } else {
                    mBinding.valueTime.setText(mReservationsViewModel.getChosenStartTime().getValue() + " - " + mReservationsViewModel.getChosenEndTime().getValue());
                }
            } catch (ParseException e) {
                // If a time string doesn't match the format, the trace is logged and the time text
                // is left unset.
                e.printStackTrace();
            }
        } else {
            mBinding.valueTime.setText(mReservationsViewModel.getChosenStartTime().getValue() + " - " + mReservationsViewModel.getChosenEndTime().getValue());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set again on every resume.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
