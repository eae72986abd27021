/*
 * Shows a user's check-in history, lets them narrow it by a date range and by locations, and
 * emails the history to an address they enter. All state lives in an activity-scoped
 * CheckInHistoryViewModel, and this fragment observes four of its streams: locations, history
 * pages, send-report status and filter data. Changing a date, the location set or pulling to
 * refresh first empties the adapter and then pushes a new value into the view model. The history
 * observer then appends the returned rows, so clearing before each request is what keeps rows from
 * a previous query out of the list. Leaving the screen resets the filter.
 */
package com.selrovio.mobileapp.ui.fragments.profile.CheckInHistory;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.ProfileCheckInAdapter;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.CheckInHistoryResponse;
import com.selrovio.mobileapp.databinding.FragmentProfileCheckInHistoryBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.CheckInHistoryViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ProfileCheckInHistory extends BaseToolbarFragment<FragmentProfileCheckInHistoryBinding> implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Pattern gives an abbreviated month name, an unpadded day and a four-digit year, always in
     * English whatever the device locale.
     */
    private static final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);

    private ProfileCheckInAdapter mAdapter;
    private CheckInHistoryViewModel mCheckInHistoryViewModel;
    /**
     * Cached in initViews so setToolbar can rebuild the title on every resume.
     */
    private String firstName;
    private boolean isMovingToLocationsScreen = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_check_in_history;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.contact_info_profile_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The send item from the contact-info menu starts the email request; other items fall
        // through to the base class.
        if (item.getItemId() == R.id.menuContactInfoSend) {
            sendHistory();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only a non-empty address matching the platform email pattern reaches the view model;
     * anything else shows a toast and sends nothing. The outcome arrives later through the
     * getSendReportData observer.
     */
    private void sendHistory() {
        String email = mBinding.editText.getText().toString();

        if (TextUtil.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(getActivity(), getString(R.string.please_enter_a_valid_email_address), Toast.LENGTH_SHORT).show();
        } else {
            mCheckInHistoryViewModel.sendRequestWithEmail(email);
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Activity scope means the location picker fragment gets this same instance and so reads
        // and writes the same filter state.
        mCheckInHistoryViewModel = ViewModelProviders.of(getActivity()).get(CheckInHistoryViewModel.class);
        // Only logs; the location list is read later through getValue by the picker and the filter
        // dialog.
        mCheckInHistoryViewModel.getLocationsData().observe(this, listResource -> {
            if (listResource != null) {
                Timber.d("getting filter data - status: " + listResource.status);
            }
        });
        // The refresh spinner mirrors the loading state, and any rows in an emission are appended,
        // never swapped in.
        mCheckInHistoryViewModel.getData().observe(this, new Observer<Resource<CheckInHistoryResponse>>() {

            @Override
            public void onChanged(Resource<CheckInHistoryResponse> res) {
                if (res != null) {
                    if (res.isLoading()) {
                        mBinding.swipeToRefresh.setRefreshing(true);
                    } else {
                        mBinding.swipeToRefresh.setRefreshing(false);
                    }


                    if(res.data!=null && res.data.getData()!=null){
                        mAdapter.addAll(res.data.getData());
                    }

                    // HANDLE EMPTY LIST
                    if (mAdapter.getItemCount() == 0) {
                        mBinding.recyclerView.setVisibility(View.GONE);
                        mBinding.ivEmpty.setVisibility(View.VISIBLE);
                        mBinding.tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        mBinding.tvEmpty.setVisibility(View.GONE);
                        mBinding.ivEmpty.setVisibility(View.GONE);
                    }

                    // An error also forces the spinner off, in case the same emission did not
                    // clear it.
                    if (!TextUtil.isEmpty(res.errorMessage)) {
                        mBinding.swipeToRefresh.setRefreshing(false);
                        mBinding.setIsVisible(true);
                        Toast.makeText(getActivity(), res.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // On ERROR and SUCCESS the LiveData is set back to null so a re-delivered value, such as
        // when the observer re-attaches, cannot repeat the toast or reopen the success screen; the
        // null check above ignores that reset.
        mCheckInHistoryViewModel.getSendReportData().observe(this, new Observer<Resource<?>>() {

            @Override
            public void onChanged(@Nullable Resource<?> res) {
                if (res != null) {
                    switch (res.status) {
                        case LOADING:
                            showToolbarProgress(res.progressMessage);
                            break;
                        case ERROR:
                            hideToolbarProgress();
                            mCheckInHistoryViewModel.getSendReportData().setValue(null);
                            Toast.makeText(getActivity(), res.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                        case SUCCESS:
                            mCheckInHistoryViewModel.getSendReportData().setValue(null);
                            hideToolbarProgress();
                            openSuccessScreen();
                            break;
                    }
                }
            }
        });
        // There is no null check here, so the view model must never publish a null filter value.
        mCheckInHistoryViewModel.getFilterData().observe(this, filterData -> {
            Date startTime = filterData.getStartTime();
            Date endTime = filterData.getEndTime();
            mBinding.textViewFromDate.setText(CLIENT_DATE_FORMAT.format(startTime));
            mBinding.textViewToDate.setText(CLIENT_DATE_FORMAT.format(endTime));
        });
        // Asks the view model to publish its current filter so both date labels fill as soon as
        // the screen opens.
        mCheckInHistoryViewModel.requestFilterData();
    }



    @Override
    protected void initViews() {
        super.initViews();

        // create custom lineColor for EditText
        setEditTextUnderlineColor();

        // custom hint color for EditText
       @ColorInt int hintColor = ColorUtils.setAlphaComponent(AppAdapter.resources().
                getColor(R.color.checkInScreenEmailSectionText), 128);
        // hintColor is the email section text colour at alpha 128 of 255, about half opacity.
        mBinding.editText.setHintTextColor(hintColor);

        // The fragment is passed as the item click listener, but its onItemClick does nothing.
        mAdapter = new ProfileCheckInAdapter(getActivity(), this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.swipeToRefresh.setOnRefreshListener(this);

        // The email field is prefilled from the selected user; with no user or an empty email it
        // is left blank.
        ProfileInfo user = ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class).getSelectedUser().getValue();
        String email = null, firstName = null;
        if (user != null) {
            email = user.getEmail();
            firstName = user.getFirstName();
        }

        // The local firstName shadows the field, so the field stays null when there is no selected
        // user.
        this.firstName = firstName;
        mBinding.editText.setText(TextUtil.isEmpty(email) ? "" : email);
        mBinding.linearLayoutFromDate.setOnClickListener(v -> onFromDateClicked());
        mBinding.linearLayoutToDate.setOnClickListener(v -> onToDateClicked());

        // With exactly one location there is nothing to filter, so the filter icon is hidden;
        // otherwise it pushes the location picker onto the current tab.
        if (AppAdapter.prefs().getLocationsCount() == 1) {
            mBinding.imageViewFilter.setVisibility(View.GONE);
        } else {
            mBinding.imageViewFilter.setOnClickListener(v -> {
                isMovingToLocationsScreen = true;
                mActivity.pushFragments(mActivity.mCurrentTab, new Profile_checkIn_location(), true, true, "profileCheckInLocationFragmentTag");
            });
        }
    }



    /**
     * The picker opens on the current filter start, or on today if no filter has been published
     * yet. Only year, month and day are overwritten, so the time of day comes from that start time
     * or from the current time. The adapter is emptied before setStartTime so the rows that follow
     * start from an empty list.
     */
    private void onFromDateClicked() {
        Calendar calendar = Calendar.getInstance();
        if (mCheckInHistoryViewModel.getFilterData().getValue() != null) {
            calendar.setTime(mCheckInHistoryViewModel.getFilterData().getValue().getStartTime());
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.BaseDialog,
                (view, year, month, dayOfMonth) -> {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    mAdapter.setData(new ArrayList<>());
                    mCheckInHistoryViewModel.setStartTime(calendar.getTime());
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Same flow as onFromDateClicked, applied to the end date; nothing here checks that the end
     * falls after the start.
     */
    private void onToDateClicked() {
        Calendar calendar = Calendar.getInstance();
        if (mCheckInHistoryViewModel.getFilterData().getValue() != null) {
            calendar.setTime(mCheckInHistoryViewModel.getFilterData().getValue().getEndTime());
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.BaseDialog,
                (view, year, month, dayOfMonth) -> {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    mAdapter.setData(new ArrayList<>());
                    mCheckInHistoryViewModel.setEndTime(calendar.getTime());
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * The keyboard is hidden before navigating; the success screen is configured only through
     * these four string arguments.
     */
    private void openSuccessScreen() {
        KeyboardUtil.hideKeyboard(getActivity());
        Bundle args = new Bundle();
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success));
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.your_email_was_send));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.email_sent));

        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(args);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, SuccessScreenFragment.class.getName());
    }

    /**
     * Only enabled locations are listed, so dialog indices refer to locationNames, not to
     * locations. resource.data and the current filter value are dereferenced without checks, so
     * both must be set before this runs.
     */
    private void showFilterDialog() {
        Resource<List<CheckInLocation>> resource = mCheckInHistoryViewModel.getLocationsData().getValue();
        if (resource != null) {
            List<CheckInLocation> locations = resource.data;

            List<String> locationNames = new ArrayList<>();
            for (CheckInLocation l : locations) {
                if (l.getEnabled()) locationNames.add(l.getName());
            }

            List<Integer> selectedIndexes = new ArrayList<>();

            List<CheckInLocation> locationsFilter = mCheckInHistoryViewModel.getFilterData().getValue().getFilterData();

            if (locationsFilter != null) {
                for (CheckInLocation l : locationsFilter) {
                    for (int i = 0; i < locationNames.size(); i++) {
                        if (locationNames.get(i).equals(l.getName())) {
                            selectedIndexes.add(i);
                        }
                    }
                }
            }

            new MaterialDialog.Builder(getActivity())
                    .title(R.string.check_in_locations)
                    .items(locationNames)
                    .itemsColor(ResourceUtil.getColor(R.color.inactive))
                    .itemsCallbackMultiChoice(selectedIndexes.toArray(selectedIndexes.isEmpty() ? new Integer[]{} :
                            new Integer[]{selectedIndexes.size()}), new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // Returning true accepts every change in the multi-choice selection.
                            return true;
                        }
                    })
                    .positiveText(R.string.ok)
                    .negativeText(R.string.cancel)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            List<CheckInLocation> selectedLocations = new ArrayList<>();
                            if (dialog.getSelectedIndices() != null) {
                                for (int i : dialog.getSelectedIndices()) {
                                    // Each picked index is mapped back through its name. If two
                                    // locations share a name, the first one in locations wins, and
                                    // a name with no match adds null.
                                    selectedLocations.add(findLocationByName(locationNames.get(i)));
                                }
                            }
                            Timber.d(selectedLocations.toString());
                            // Emptied before the view model call so the filtered results do not
                            // stack on top of the old rows.
                            mAdapter.setData(new ArrayList<>());
                            mCheckInHistoryViewModel.setLocationsFilterData(selectedLocations);
                        }

                        private CheckInLocation findLocationByName(String name) {
                            for(CheckInLocation cl : locations) {
                                if(cl.getName().equals(name)) return cl;
                            }
                            return null;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .show();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Runs again when returning from the location picker, so the toolbar and title are restored.
     * It also re-attaches the locations observer that onPause removes.
     */
    @Override
    public void onResume() {
        super.onResume();
        setToolbar();

        mCheckInHistoryViewModel.getLocationsData().observe(this, listResource -> {
            if (listResource != null) {
                Timber.d("getting filter data - status: " + listResource.status);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        mCheckInHistoryViewModel.getLocationsData().removeObservers(this);
    }

    /**
     * The list is emptied first so the fresh response replaces the old rows instead of adding to
     * them.
     */
    @Override
    public void onRefresh() {
        mAdapter.setData(new ArrayList<>());
        mCheckInHistoryViewModel.requestHistory("0");
    }

    @Override
    public void onDestroyView() {
        // Called before super so that leaving the screen discards the chosen dates and locations
        // in the shared view model, and the next visit starts from its defaults.
        mCheckInHistoryViewModel.resetFilterData();
        super.onDestroyView();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_check_in_history);
    }

    /**
     * The title is set only when a first name is known and the fragment is attached to an
     * activity.
     */
    private void setToolbar() {
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);

        if (!TextUtil.isEmpty(firstName) && getActivity() != null)
            getActivity().setTitle(getString(R.string.check_in_title, firstName));
    }

    /**
     * Each focus change clears the background tint and applies the primary colour state list.
     * Requesting and then clearing focus fires the listener once during setup, so the tint is in
     * place before the user touches the field.
     */
    private void setEditTextUnderlineColor(){
        mBinding.editText.setOnFocusChangeListener((v, hasFocus) -> {
          mBinding.editText.setBackgroundTintList(null);
          mBinding.editText.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });

        mBinding.editText.requestFocus();
        mBinding.editText.clearFocus();
    }
}
