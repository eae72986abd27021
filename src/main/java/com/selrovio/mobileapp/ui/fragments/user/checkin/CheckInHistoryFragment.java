/*
 * Shows a selected user's check-in history and lets the user email it to an address typed on
 * screen. State lives in an activity-scoped CheckInHistoryViewModel that this fragment observes:
 * history pages go into the list, send-report status drives the toolbar progress and the success
 * screen, and the date filter fills the from/to labels. The date pickers and pull-to-refresh write
 * back into the view model, which then pushes new data through the same observers. The filter
 * survives only a trip to CheckInLocationsFragment; any other teardown of the view resets it.
 */
package com.selrovio.mobileapp.ui.fragments.user.checkin;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.checkin.CheckInHistoryAdapter;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentCheckinHistoryBinding;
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

public class CheckInHistoryFragment extends BaseToolbarFragment<FragmentCheckinHistoryBinding> implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Shared by every instance and used only from observer callbacks on the main thread. It gives
     * an English month abbreviation, the day without padding and a four-digit year, whatever the
     * device locale.
     */
    private static final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);
    private CheckInHistoryAdapter mAdapter;
    /**
     * Set just before opening the locations screen so that onDestroyView keeps the filter that
     * screen is about to edit. It is cleared again after each view teardown.
     */
    private boolean isMovingToLocationsScreen = false;
    private CheckInHistoryViewModel mCheckInHistoryViewModel;

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.send_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the send item is handled here; every other item, including toolbar navigation, goes
        // to the base class.
        if (item.getItemId() != R.id.menuSend) {
            return super.onOptionsItemSelected(item);
        }
        sendHistory();
        return true;
    }

    private void sendHistory() {
        String email = mBinding.editText.getText().toString();
        // The address must be non-empty and match the platform email pattern before any request is
        // made. A failed check shows a toast and nothing else.
        if (TextUtil.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(getActivity(), getString(R.string.please_enter_a_valid_email_address), Toast.LENGTH_SHORT).show();
            return;
        }
        mCheckInHistoryViewModel.sendRequestWithEmail(email);
    }

    // BaseFragment overridden methods:
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkin_history;
    }

    @Override
    protected String getTitle() {
        return null; // use selected user's name as toolbar title
    }

    @Override
    protected void initData(final Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model is scoped to the activity, so CheckInLocationsFragment gets the same
        // instance and the same filter and locations data.
        mCheckInHistoryViewModel = ViewModelProviders.of(getActivity()).get(CheckInHistoryViewModel.class);
        // This observer only logs the status of the locations load; it does not touch the UI.
        mCheckInHistoryViewModel.getLocationsData().observe(this, locations -> {
            if (locations != null) {
                Timber.d("getting filter data - status: " + locations.status);
            }
        });
        mCheckInHistoryViewModel.getData().observe(this, historyResponse -> {
            if (historyResponse != null) {
                // The swipe spinner mirrors the loading flag, so it shows while a request is in
                // flight and hides on any later state.
                if (historyResponse.isLoading()) {
                    mBinding.swipeToRefresh.setRefreshing(true);
                }
                else {
                    mBinding.swipeToRefresh.setRefreshing(false);
                }
                if (historyResponse.data != null && historyResponse.data.getData() != null) {
                    // Rows are appended, not replaced. The date pickers therefore empty the
                    // adapter before changing the range, and a refresh adds the next batch after
                    // the rows already shown.
                    mAdapter.addAll(historyResponse.data.getData());
                }
                // An error also stops the spinner, whatever the loading flag was.
                if (!TextUtil.isEmpty(historyResponse.errorMessage)) {
                    mBinding.swipeToRefresh.setRefreshing(false);
                    Toast.makeText(getActivity(), historyResponse.errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });
        mCheckInHistoryViewModel.getSendReportData().observe(this, sendReportResource -> {
            if (sendReportResource != null) {
                switch (sendReportResource.status) {
                    case SUCCESS:
                        // LiveData hands its last value to each new observer. Without this reset,
                        // coming back from the success screen would replay SUCCESS and open it
                        // again; the ERROR branch clears the value for the same reason.
                        mCheckInHistoryViewModel.getSendReportData().setValue(null);  // clear state
                        hideToolbarProgress();
                        openSuccessScreen();
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mCheckInHistoryViewModel.getSendReportData().setValue(null);  // clear state
                        Toast.makeText(getActivity(), sendReportResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        showToolbarProgress(sendReportResource.progressMessage);
                        break;
                }
            }
        });
        // Each time the filter changes, both labels are rewritten from its start and end dates.
        mCheckInHistoryViewModel.getFilterData().observe(this, checkInFilterData -> {
            Date startDate = checkInFilterData.getStartTime();
            Date endDate = checkInFilterData.getEndTime();
            mBinding.textViewFromDate.setText(CLIENT_DATE_FORMAT.format(startDate));
            mBinding.textViewToDate.setText(CLIENT_DATE_FORMAT.format(endDate));

        });
        // Asks the view model to publish its current filter, which fills the date labels through
        // the observer above.
        mCheckInHistoryViewModel.requestFilterData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        int emailHintColor = AppAdapter.resources().getColor(R.color.checkInScreenEmailSectionText);
        // An alpha of 128 out of 255 makes the hint roughly half as opaque as the section text
        // colour.
        emailHintColor = ColorUtils.setAlphaComponent(emailHintColor, 128);
        mBinding.editText.setHintTextColor(emailHintColor);
        mAdapter = new CheckInHistoryAdapter(getActivity(), this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.swipeToRefresh.setOnRefreshListener(this);
        // The selected user is read once, when the views are built; later changes to it are not
        // observed here.
        ProfileInfo selectedUser = ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class).getSelectedUser().getValue();
        String userEmail = null;
        String contactName = null;
        if (selectedUser != null) {
            userEmail = selectedUser.getEmail();
            contactName = selectedUser.getFirstName();
        }

        // With no user or no email the field starts empty and waits for manual entry.
        mBinding.editText.setText(TextUtil.isEmpty(userEmail) ? "" : userEmail);
        // The title is set only when a first name exists; otherwise getTitle returns null and the
        // toolbar shows no fragment title.
        if (!TextUtil.isEmpty(contactName) && getActivity() != null) {

            getActivity().setTitle(getString(R.string.check_in_title, contactName));
        }
        mBinding.linearLayoutFromDate.setOnClickListener(view -> onFromDateClicked());
        mBinding.linearLayoutToDate.setOnClickListener(view -> onToDateClicked());
        // A filter over a single location could not narrow anything, so the button is hidden in
        // that case.
        if (AppAdapter.prefs().getLocationsCount() == 1) {
            mBinding.imageViewFilter.setVisibility(View.GONE);
        }
        else {
            mBinding.imageViewFilter.setOnClickListener(view -> {
                // Must be set before replaceFragment, because the swap destroys this view and
                // onDestroyView reads the flag.
                isMovingToLocationsScreen = true;
                replaceFragment(CheckInLocationsFragment.class, true);
            });
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_check_in_history);
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int i, final long l) {
    }

    private void onFromDateClicked() {
        // Starts from the current filter start, or from now when no filter is published, so the
        // picker opens on the active date.
        final Calendar cldr = Calendar.getInstance();
        if (mCheckInHistoryViewModel.getFilterData().getValue() != null) {
            cldr.setTime(mCheckInHistoryViewModel.getFilterData().getValue().getStartTime());
        }
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(
                getContext(), R.style.BaseDialog,
                (view, year, month, dayOfMonth) -> {
                    // Only year, month and day are changed and the time of day kept from the
                    // calendar above stays. Calendar and DatePickerDialog both count months from
                    // zero, so the month goes across unchanged.
                    cldr.set(Calendar.YEAR, year);
                    cldr.set(Calendar.MONTH, month);
                    cldr.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // The list is emptied first because the history observer appends, and rows
                    // from the old range would otherwise stay above the new ones.
                    mAdapter.setData(new ArrayList<>());
                    mCheckInHistoryViewModel.setStartTime(cldr.getTime());
                }, cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH), cldr.get(Calendar.DAY_OF_MONTH));
        fromDatePickerDialog.show();
    }

    private void onToDateClicked() {
        // Same as the start picker, but it seeds from and writes to the end of the range.
        final Calendar cldr = Calendar.getInstance();
        if (mCheckInHistoryViewModel.getFilterData().getValue() != null) {
            cldr.setTime(mCheckInHistoryViewModel.getFilterData().getValue().getEndTime());
        }
        DatePickerDialog toDatePickerDialog = new DatePickerDialog(
                getContext(), R.style.BaseDialog,
                (view, year, month, dayOfMonth) -> {
                    cldr.set(Calendar.YEAR, year);
                    cldr.set(Calendar.MONTH, month);
                    cldr.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    mAdapter.setData(new ArrayList<>());
                    mCheckInHistoryViewModel.setEndTime(cldr.getTime());
                }, cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH), cldr.get(Calendar.DAY_OF_MONTH));
        toDatePickerDialog.show();
    }

    private void openSuccessScreen() {
        // The keyboard is hidden first; it may still be open from editing the email field.
        KeyboardUtil.hideKeyboard(getActivity());
        Bundle args = new Bundle();
        // The success screen reads these four keys for its title, subtitle, button label and
        // toolbar title.
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success));
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.your_email_was_send));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.email_sent));
        replaceFragment(SuccessScreenFragment.class.getName(), args, true);
    }

    private void showFilterDialog() {
        if (mCheckInHistoryViewModel.getLocationsData().getValue() != null) {
            List<CheckInLocation> allData = mCheckInHistoryViewModel.getLocationsData().getValue().data;
            List<String> locationsNames = new ArrayList<>();
            for (CheckInLocation location : allData) {
                if (location.getEnabled()) {
                    locationsNames.add(location.getName());
                }
            }
            List<Integer> indices = new ArrayList<>();
            List<CheckInLocation> filterData = mCheckInHistoryViewModel.getFilterData().getValue().getFilterData();
            if (filterData != null) {
                for (CheckInLocation location : filterData) {
                    for (int i = 0; i < locationsNames.size(); i++) {
                        if (locationsNames.get(i).equals(location.getName())) {
                            indices.add(i);
                        }
                    }
                }
            }
            MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .title(R.string.check_in_locations)
                    .items(locationsNames)
                    .itemsColor(ResourceUtil.getColor(R.color.inactive))
                    .itemsCallbackMultiChoice(indices.toArray(indices.isEmpty() ? new Integer[0] : new Integer[]{indices.size()}), (dialog1, which, text) -> true)
                    .positiveText(R.string.ok)
                    .negativeText(R.string.cancel)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            List<CheckInLocation> newFilterData = new ArrayList<>();
                            if (dialog.getSelectedIndices() != null) {
                                for (int index : dialog.getSelectedIndices()) {
                                    newFilterData.add(findLocationByName(locationsNames.get(index)));
                                }
                            }
                            Timber.d(newFilterData.toString());
                            mAdapter.setData(new ArrayList<>());
                            mCheckInHistoryViewModel.setLocationsFilterData(newFilterData);
                        }

                        private CheckInLocation findLocationByName(String name) {
                            for (CheckInLocation item : allData) {
                                if (item.getName().equals(name)) {
                                    return item;
                                }
                            }
                            return null;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .show();
        }
    }

    @Override
    public void onRefresh() {
        // The adapter's current row count is sent as a string with the request, and the history
        // observer appends whatever comes back after the existing rows.
        mCheckInHistoryViewModel.requestHistory("" + mAdapter.getItemCount());
    }

    @Override
    public void onDestroyView() {
        // Leaving for any screen other than the locations list clears the shared filter, so the
        // next visit starts with the defaults.
        if (!isMovingToLocationsScreen) {
            mCheckInHistoryViewModel.resetFilterData();
        }
        // Reset so that the next teardown, after returning from the locations screen, clears the
        // filter as usual.
        isMovingToLocationsScreen = false;
        super.onDestroyView();
    }
}
