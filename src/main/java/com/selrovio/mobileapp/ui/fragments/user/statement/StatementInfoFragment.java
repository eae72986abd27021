/*
 * Shows the selected user's statement rows for one month, with a bottom-sheet month picker and,
 * for a primary profile with other stored profiles, Combined and Individual tabs. initViews
 * observes the stored users to find the selected profile, sets the title from its first name, and
 * either builds tabs, where choosing a tab sets the statement type and requests balance and
 * statement, or fixes the type to individual and requests at once. The picker's close, Done and
 * cancel paths each set the view model date and request the statement again. initData sets today's
 * date and observes getUserStatement: LOADING shows shimmer and progress, ERROR hides the shimmer,
 * and any response data fills the rows and turns the server's month strings into dates for both
 * the picker and setDates, which SendStatementFragment reads through the same activity-scoped view
 * model.
 */
package com.selrovio.mobileapp.ui.fragments.user.statement;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.DatesSpinnerAdapter;
import com.selrovio.mobileapp.adapters.statement.StatementAdapter;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentStatementInfoBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.StatementViewModel;
import com.selrovio.mobileapp.views.DividerItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class StatementInfoFragment extends BaseToolbarFragment<FragmentStatementInfoBinding> implements
        StatementAdapter.IOnShortDescriptionClickListener {

    private StatementAdapter mStatementAdapter;

    /**
     * Activity-scoped, so it is shared with SendStatementFragment, which the send menu item opens.
     */
    StatementViewModel mStatementViewModel;

    /**
     * Parses the server's year-month keys; SimpleDateFormat sets the unset day to the first of the
     * month and the time to midnight.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    /**
     * Label format for the chosen month; callers uppercase the result.
     */
    private static final SimpleDateFormat FULL_DATE_FORMAT = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);


    private BottomSheetDialog mBottomSheetDialog;
    private View mUsersBottomSheet;

    /**
     * Kept so onResume can restore the title after another fragment changes it.
     */
    private String firstName;
    private int pos = 0;

    @Override
    protected void initViews() {
        super.initViews();

        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);

        // Fires again whenever the user table changes, so the tab setup below checks the tab count
        // before adding tabs.
        AppAdapter.database().userDao().getAllUsers().observe(this, dbProfiles -> {
            if (dbProfiles != null) {
                ProfileInfo primaryProfile = null;
                for (ProfileInfo profile : dbProfiles) {
                    if (profile.getUserId() == AppAdapter.prefs().getSelectedProfileId()) {
                        primaryProfile = profile;
                        break;
                    }
                }
                if (primaryProfile != null) {

                    firstName = primaryProfile.getFirstName();
                    if (!TextUtil.isEmpty(firstName) && getActivity() != null) {
                        getActivity().setTitle(getString(R.string.statement_title, firstName));
                    }

                    // Tabs appear only when the selected profile is primary and more than one
                    // profile is stored; a single stored profile takes the else branch and always
                    // loads the individual statement.
                    if (primaryProfile.isPrimary() && dbProfiles.size() > 1) {
                        mBinding.tabLayout.setVisibility(View.VISIBLE);
                        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                // Position 0 is Combined and any other position is Individual; in
                                // both cases the shimmer shows and the list is marked empty until
                                // the new response arrives.
                                if (tab.getPosition() == 0) {
                                    mStatementViewModel.setType(ApiPath.STATEMENT_TYPE.COMBINED.getType());

                                    mBinding.shimmerFrameLayout.setVisibility(View.VISIBLE);
                                    mBinding.setIsDataEmpty(true);

                                } else {
                                    mStatementViewModel.setType(ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType());

                                    mBinding.shimmerFrameLayout.setVisibility(View.VISIBLE);
                                    mBinding.setIsDataEmpty(true);
                                }
                                mStatementViewModel.requestUserBalance();
                                mStatementViewModel.requestStatement();
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                        // addTab(tab, true) selects the Combined tab, which calls the listener
                        // registered above, so the first combined request comes from that
                        // listener; this is why the listener is added before the tabs.
                        if (mBinding.tabLayout.getTabCount() == 0) {
                            TabLayout.Tab tab = mBinding.tabLayout.newTab();
                            tab.setText(R.string.combined);
                            mBinding.tabLayout.addTab(tab, true);
                            tab = mBinding.tabLayout.newTab();
                            tab.setText(R.string.individual);
                            mBinding.tabLayout.addTab(tab);
                            mBinding.tabLayout.setSelectedTabIndicatorColor(
                                    ResourceUtil.getColor(R.color.colorPrimary));

                            int color = ResourceUtil.getColor(R.color.black);
                            // An alpha of 120 out of 255, about 47% opacity, makes unselected tab
                            // text a faded black.
                            int unSelectedColor = ColorUtils.setAlphaComponent(color, 120);

                            mBinding.tabLayout.setTabTextColors(unSelectedColor, color);

                        }
                    } else {
                        // Without tabs the type is set directly and both requests are made here,
                        // since no tab selection will make them.
                        mBinding.tabLayout.setVisibility(View.GONE);
                        mStatementViewModel.setType(ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType());
                        mStatementViewModel.requestUserBalance();
                        mStatementViewModel.requestStatement();
                    }
                }
            }
        });


        mBottomSheetDialog = new BottomSheetDialog(getBaseActivity(), R.style.AppBottomSheetDialogTheme);

        mUsersBottomSheet = getLayoutInflater().inflate(R.layout.select_month_dialog, null);
        ListView rvUsers = mUsersBottomSheet.findViewById(R.id.rv_users1);

        // Filled with the parsed month list each time a response carries data.
        mSpinnerAdapter = new DatesSpinnerAdapter(getBaseActivity());
        rvUsers.setAdapter(mSpinnerAdapter);

        DateFormat dateFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

        mBinding.tvDate.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        // Until another month is picked, the label shows the current month, matching the date
        // initData sets.
        mBinding.tvDate.setText(dateFormat.format(new Date()).toUpperCase());

        rvUsers.setNestedScrollingEnabled(false);

        mBinding.executePendingBindings();

        mBottomSheetDialog.setContentView(mUsersBottomSheet);

        mUsersBottomSheet.findViewById(R.id.close_users_sheet).setOnClickListener(v -> {


            // Closing uses the date nothingSelected returns, not getSelected; the label changes
            // only when that date is non-null, but the date is passed to the view model even when
            // it is null.
            Date date = mSpinnerAdapter.nothingSelected();
            if (date != null) {
                String format = FULL_DATE_FORMAT.format(date).toUpperCase();
                mBinding.tvDate.setText(format);
            }

            mStatementViewModel.setDate(date);
            mStatementViewModel.requestStatement();

            mBinding.shimmerFrameLayout.setVisibility(View.VISIBLE);

            mBottomSheetDialog.dismiss();
        });

        ResourceUtil.applyPrimaryColorTintToView(mUsersBottomSheet.findViewById(R.id.buttonDone));

        mUsersBottomSheet.findViewById(R.id.buttonDone).setOnClickListener(v -> {

            // Done applies the picked month; a null pick keeps the old label yet still sets a null
            // date and requests again.
            Date selected = mSpinnerAdapter.getSelected();
            if (selected != null) {
                String format = FULL_DATE_FORMAT.format(selected).toUpperCase();
                mBinding.tvDate.setText(format);
            }

            mStatementViewModel.setDate(selected);
            mStatementViewModel.requestStatement();

            mBinding.shimmerFrameLayout.setVisibility(View.VISIBLE);

            mBottomSheetDialog.dismiss();

        });

        // Same as the close button except that the shimmer is not shown.
        mBottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                Date date = mSpinnerAdapter.nothingSelected();
                if (date != null) {
                    String format = FULL_DATE_FORMAT.format(date).toUpperCase();
                    mBinding.tvDate.setText(format);
                }
                mStatementViewModel.setDate(date);
                mStatementViewModel.requestStatement();

                mBottomSheetDialog.dismiss();
            }
        });

        mBottomSheetDialog.setCancelable(false);
        // Called after setCancelable(false), this makes the dialog cancelable again, so a tap
        // outside the sheet cancels it and runs the cancel listener above.
        mBottomSheetDialog.setCanceledOnTouchOutside(true);

        mUsersBottomSheet.cancelDragAndDrop();

        mBinding.spinnerSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.show();
            }
        });
        // Starts empty; the statement observer sets the rows.
        mStatementAdapter = new StatementAdapter(getActivity(), new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(mStatementAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.color.divider));
    }

    private DatesSpinnerAdapter mSpinnerAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mStatementViewModel = ViewModelProviders.of(getActivity()).get(StatementViewModel.class);
        // The first statement request uses today's date, matching the label set in initViews.
        mStatementViewModel.setDate(new Date());

        mStatementViewModel.getUserStatement().observe(this, response -> {
            // A null response only hides progress; the shimmer and rows stay as they are.
            if (response == null) {
                hideToolbarProgress();
                return;
            }
            switch (response.status) {
                case LOADING:
                    mBinding.shimmerFrameLayout.startShimmer();
                    // Old rows are cleared while loading so the previous month's entries do not
                    // show with the shimmer.
                    mStatementAdapter.setData(new ArrayList<>());
                    showToolbarProgress();
                    break;

                case ERROR:
                    mBinding.setIsDataEmpty(true);
                    mBinding.shimmerFrameLayout.setVisibility(View.GONE);
                    mBinding.shimmerFrameLayout.stopShimmer();
                    Timber.e(response.errorMessage);
                    hideToolbarProgress();
                    break;
                // Covers SUCCESS; its data is handled below together with any data carried by
                // other states.
                default:
                    hideToolbarProgress();
            }

            // Runs for any status whose response carries data, not only SUCCESS.
            if (response.data != null) {
                List<Date> monthDates = new ArrayList<>();
                for (String month : response.data.getMonthList()) {
                    // A month that does not parse is logged and skipped, so the picker can list
                    // fewer months than the server sent.
                    try {
                        monthDates.add(SERVER_DATE_FORMAT.parse(month));
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }

                // Published through the shared view model, where SendStatementFragment's month
                // checklist picks it up.
                mStatementViewModel.setDates(monthDates);

                List<StatementItem> items = response.data.getRows();
                mStatementAdapter.setData(items);

                mBinding.shimmerFrameLayout.setVisibility(View.GONE);

                mBinding.recyclerView.setVisibility(View.VISIBLE);

                mSpinnerAdapter.setData(monthDates);

                // The empty state follows the row count: zero rows shows the empty view, one or
                // more hides it.
                mBinding.setIsDataEmpty(items.isEmpty());
            }

            // With no data there is nothing to show, so the shimmer is hidden while rows and the
            // empty flag stay as they were.
            if (response.status == Status.SUCCESS && response.data == null) {
                mBinding.shimmerFrameLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtil.isEmpty(firstName) && getActivity() != null) {
            getActivity().setTitle(getString(R.string.statement_title, firstName));
        }
        mBinding.shimmerFrameLayout.startLayoutAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopped while paused, since LOADING is the only state that starts the shimmer.
        mBinding.shimmerFrameLayout.stopShimmer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statement_info;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.send_menu, menu);

        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuSend) {
            // SendStatementFragment goes onto the same tab and reuses this view model's month
            // list.
            mActivity.pushFragments(mActivity.mCurrentTab, new SendStatementFragment(), true, true,
                    "sendStatementFragmentTag");
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected String getTitle() {
        // No toolbar title from here; the title is set on the activity from the profile's first
        // name instead.
        return null;
    }

    @Override
    public void onDestroyView() {
        // Resets the shared view model before the view goes away, so a later visit does not start
        // from this screen's state.
        mStatementViewModel.resetValues();
        hideToolbarProgress();
        super.onDestroyView();
    }

    @Override
    public void onShortDescriptionClicked(String shortDescription) {
        // The dialog opens only for text longer than 30 characters: 31 characters opens it, 30 or
        // fewer does nothing.
        if (shortDescription.length() > 30) {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.statement_description_title)
                    .positiveText(R.string.ok)
                    .positiveColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)))
                    .content(shortDescription)
                    .show();
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_statements);
    }
}
