/*
 * Shows a confirmation screen whose title, subtitle, button text, toolbar title and analytics name
 * come from the fragment arguments. The "IS_FROM" origin string chosen in initViews decides where
 * the button and back press lead, mostly by popping or clearing fragment stacks in the host
 * activity and switching bottom-navigation tabs. When the origin is a schedule class detail, a
 * booked class and its location are parsed from JSON arguments and can be added to the device
 * calendar after a permission check. The bottom navigation is hidden in onResume and restored in
 * onDestroyView.
 */
package com.selrovio.mobileapp.ui.fragments.login;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentSuccessBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseFragmentActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.PayMyBillFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.CalendarUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class SuccessScreenFragment extends BaseToolbarFragment<FragmentSuccessBinding> implements OnBackPressed {
    /**
     * Read from a parcelable argument; when non-null it replaces the default button behaviour in
     * the final else branch.
     */
    private ISuccessScreenButtonListener listener;
    private String mAnalyticsTitle;
    /**
     * Decides whether onDestroyView clears the back stack and whether the default button path
     * returns to PayMyBillFragment; the other button branches set it false so that leaving clears
     * the stack.
     */
    private boolean isFromPayment;
    /**
     * Origin key that selects the button and back-press branches; defaults to an empty string when
     * the argument is absent, which falls through to the default button branch.
     */
    private String isFrom;
    /**
     * Only set when a "KEY_CLASS_INFO" argument exists; showCalendarDialog reads its class name,
     * so the dialog needs it to be present.
     */
    private ClassInfo mClassInfo;
    private Location mLocations;
    private String mTitle;

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            mBinding.setTitle(getArguments().getString("KEY_SUCCESS_SCREEN_TITLE"));
            mBinding.setSubtitle(getArguments().getString("KEY_SUCCESS_SCREEN_SUBTITLE"));
            mBinding.setButtonText(getArguments().getString("KEY_SUCCESS_SCREEN_BUTTON_TEXT"));
            isFromPayment = getArguments().getBoolean("KEY_IS_FROM_PAYMENT", false);
            listener = getArguments().getParcelable("KEY_SUCCESS_SCREEN_BUTTON_CALLBACK");
            isFrom = getArguments().getString("IS_FROM","");
            // The location JSON is read under the same check, so both keys are expected together.
            if (getArguments().containsKey("KEY_CLASS_INFO")){
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();
                // The string is parsed into a JsonObject, then Gson maps it onto the data class.
                JsonObject classInfoJson = (JsonObject)jsonParser.parse(getArguments().getString("KEY_CLASS_INFO"));
                JsonObject locationJson = (JsonObject)jsonParser.parse(getArguments().getString("KEY_CLASS_LOCATION"));
                mClassInfo = gson.fromJson(classInfoJson, ClassInfo.class);
                mLocations = gson.fromJson(locationJson, Location.class);
            }
            // The calendar action starts disabled, and only the schedule-class-detail origin turns
            // it on and makes it visible.
            mBinding.tvAddToCalendar.setEnabled(false);
            mBinding.tvAddToCalendar.setClickable(false);
            if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL")){
                mBinding.tvAddToCalendar.setVisibility(View.VISIBLE);
                mBinding.tvAddToCalendar.setTextColor(ResourceUtil.getColor(R.color.add_calendar));
                mBinding.tvAddToCalendar.setEnabled(true);
                mBinding.tvAddToCalendar.setClickable(true);

                mBinding.tvAddToCalendar.setOnClickListener(v -> {
                    AnalyticsUtil.logSimpleEvent(requireActivity(), R.string.analytics_event_add_class_to_calendar);
                    processCalendarClick(SuccessScreenFragment.this); });
            }
            mBinding.buttonSuccess.setOnClickListener(v -> {
                if (isFrom.equals("KEY_IS_FROM_PACKAGE") || isFrom.equals("KEY_IS_FROM_APP_FEEDBACK") ||
                        isFrom.equals("RESOURCE_WAITLIST_CONFIRMATION")){
                    // Storing the origin in prefs before switching to the profile tab lets that
                    // tab see where the user came from.
                    AppAdapter.prefs().setIsFrom(isFrom);
                    isFromPayment = false;
                    if (isFrom.equals("KEY_IS_FROM_PACKAGE")){
                        // Pops the current tab back to the package list, then empties the profile
                        // tab so it opens fresh.
                        mActivity.popFrag(mActivity.mCurrentTab, PackageListFragment.class.getName());
                        mActivity.removeAllFrag(MenuItem.PROFILE.toString());
                    }

                    mActivity.tabsClickHandler(MenuItem.PROFILE.getId());
                    mActivity.updateNavigationCheckedItem(MenuItem.PROFILE.getId());


                }else if (isFrom.equals("KEY_IS_FROM_CHANGE_PASSWORD")){
                    isFromPayment = false;

                    // Empties all four tab stacks before landing on home, so no screen from before
                    // the password change is left.
                    mActivity.removeAllFrag(MenuItem.HOME.toString());
                    mActivity.removeAllFrag(MenuItem.PROFILE.toString());
                    mActivity.removeAllFrag(MenuItem.SCHEDULE.toString());
                    mActivity.removeAllFrag(MenuItem.EXPLORE.toString());

                    mActivity.tabsClickHandler(MenuItem.HOME.getId());
                    mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());

                }else if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL")) {
                    isFromPayment = false;
                    // Shown before the stack changes; nothing in this handler dismisses it.
                    showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));

                    // the fragment that sits below the class details screen
                    Fragment fragment = mActivity.mStacks.get(mActivity.mCurrentTab).
                            elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size()-3);

                    // The index size()-3 skips this screen and the class details below it, so a
                    // stack of five gives index 2; the stack must hold at least three fragments or
                    // elementAt throws.
                    if (fragment instanceof UserActivityFragment){
                        mActivity.popFrag(mActivity.mCurrentTab, UserActivityFragment.class.getName());

                    } else if (fragment instanceof DashboardFragment){
                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                        // From the dashboard it first returns there, then pushes a fresh activity
                        // list on top.
                        mActivity.pushFragments(mActivity.mCurrentTab,
                                new UserActivityFragment(), true, true, "userActivityFragmentTag");

                    } else {
                        mActivity.popFrag(mActivity.mCurrentTab, ScheduleFragment.class.getName());
                        // Home is highlighted after 800 ms and loadMySchedule runs after 1000 ms,
                        // so the navigation update always comes first.
                        new Handler(Looper.getMainLooper()).postDelayed(() ->
                            mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId()), 800);
                        new Handler(Looper.getMainLooper()).postDelayed(this::loadMySchedule, 1000);

                    }


                }else {
                    // A supplied listener takes priority over every built-in route.
                    if (listener != null) {
                        listener.onSuccessButtonClicked();
                    } else {
                        if (isFromPayment) {
                            backToPayMyBill();
                        } else {
                            // With no stored auth data the user goes to home; otherwise to
                            // profile.
                            if (AppAdapter.prefs().getAuthData() == null){
                                mActivity.tabsClickHandler(MenuItem.HOME.getId());
                                mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());
                            }else {
                                mActivity.tabsClickHandler(MenuItem.PROFILE.getId());
                                mActivity.updateNavigationCheckedItem(MenuItem.PROFILE.getId());
                            }
                        }
                    }
                }
            });
        }
        // Runs even without arguments, so the button and logo always get the primary colour.
        mBinding.buttonSuccess.getBackground().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        ColorStateList colorStateList = ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.scrSuccessLogo.setImageTintList(colorStateList);

    }

    /**
     * Without calendar permission it requests write and read access with request code 2 and
     * returns without showing the dialog.
     */
    public void processCalendarClick(Fragment fragment){
        if (!PermissionsUtil.hasCalendarPermissions(fragment.getActivity())) {
            fragment.requestPermissions(new String[]{"android.permission.WRITE_CALENDAR",
                    "android.permission.READ_CALENDAR"}, 2);
        } else {
            showCalendarDialog();
        }

    }

    public void showCalendarDialog() {

        // The location title falls back to an empty string when the location or its title is null;
        // choosing yes adds the class to the calendar, and cancel has no listener.
        DialogHelper.createTwoButtonDialog(getContext(),
                getString(R.string.add_to_calendar_title),
                getString(R.string.add_to_calendar_text,mClassInfo.getClassName(),
                        (mLocations != null && mLocations.getTitle() != null) ? mLocations.getTitle() : ""),
                getString(R.string.cancel),
                getString(R.string.yes),
                (dialog, which) -> CalendarUtil.addClassToCalendar(mClassInfo,mLocations, getActivity()),
                null)
                .build()
                .show();
    }

    @Override
    protected void initData(final Bundle state) {
        super.initData(state);
        if (getArguments() != null) {
            // Falls back to "Success screen" when no analytics title is passed.
            mAnalyticsTitle = getArguments().getString("KEY_SUCCESS_SCREEN_ANALYTICS_TITLE",
                    "Success screen");
            mTitle = getArguments().getString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE");
        }
    }

    @Override
    protected String getTitle() {
        // A missing toolbar title shows as an empty string instead of null.
        return mTitle == null? "" : mTitle;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Restores the bottom navigation that onResume hid.
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }

        // Payment flows keep the back stack, so the user can return to the bill screen.
        if(!isFromPayment)
            ((BaseFragmentActivity) getBaseActivity()).clearBackStack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume, after backToScheduleList may have cleared it.
        getToolbarBinding().textViewTitle.setText(getTitle());
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);

            // When the screen directly below is the class details, the toolbar shows a back
            // button.
            if (mActivity.getNthFragmentFromTop(2) instanceof ScheduleClassDetailsScreenFragment) {
                mActivity.changeBackButton(true);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success;
    }

    @Override
    public String getAnalyticsScreenName() {
        return mAnalyticsTitle;
    }

    @Override
    public void onBackPressed() {
        // Only the schedule-class-detail origin reacts to back; every other origin ignores the
        // press here.
        if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL")){

            Fragment fragment = mActivity.mStacks.get(mActivity.mCurrentTab).
                    elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size()-3);
            // On the schedule tab it returns straight to the schedule list, whatever sits below
            // the class details.
            if (mActivity.mCurrentTab.equals(MenuItem.SCHEDULE.toString())){
                backToScheduleList();
            } else if (fragment instanceof UserActivityFragment){
                mActivity.popFrag(mActivity.mCurrentTab, UserActivityFragment.class.getName());

            } else if (fragment instanceof DashboardFragment){
                mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
            }

        }
    }

    private void backToScheduleList() {
        // Clears the title and hides the back button before popping, so the schedule list does not
        // keep them.
        mTitle = "";
        getToolbarBinding().textViewTitle.setText("");
        if (mActivity != null) {
            mActivity.changeBackButton(false);
        }

        mActivity.popFrag(mActivity.mCurrentTab, ScheduleFragment.class.getName());
    }

    private void backToPayMyBill() {
        // Shows the back button, then pops the current tab down to PayMyBillFragment.
        mActivity.changeBackButton(true);
        mActivity.popFrag(mActivity.mCurrentTab, PayMyBillFragment.class.getName());
    }


    /**
     * Makes sure the user activity list is reachable after a booking by looking at the home tab's
     * stack: it pushes a new UserActivityFragment onto the current tab, or pops home back to one
     * that is already stacked there.
     */
    private void loadMySchedule(){

        String not_current = MenuItem.HOME.toString();
        boolean userActivityAlreadyInStack = false;


        // A home stack holding exactly one fragment gets a new activity list pushed onto the
        // current tab at once.
        if (mActivity.mStacks != null &&
                mActivity.mStacks.get(not_current) != null &&
                mActivity.mStacks.get(not_current).size() == 1){

            mActivity.pushFragments(mActivity.mCurrentTab,
                    new UserActivityFragment(), true, true, "userActivityFragmentTag");

        } else {

            // If the fragment returned for position 1 of the home tab is already a
            // UserActivityFragment, nothing is done.
            if (!(mActivity.getNthFragmentFromTopInTab(not_current,1) instanceof UserActivityFragment)) {
                if (mActivity.mStacks.get(not_current) != null && mActivity.mStacks.get(not_current).size() > 0){
                    // Linear scan that stops at the first UserActivityFragment found in the home
                    // stack.
                    for (int i = 0; i < mActivity.mStacks.get(not_current).size(); i++ ){
                        Fragment fragment = mActivity.mStacks.get(not_current).elementAt(i);
                        if (fragment instanceof UserActivityFragment ) {

                            userActivityAlreadyInStack = true;
                            break;
                        }
                    }
                }

                if (userActivityAlreadyInStack) {
                    // An existing instance is reused by popping home back to it instead of pushing
                    // a duplicate.
                    mActivity.popFrag(not_current, UserActivityFragment.class.getName());
                }else {
                    mActivity.pushFragments(mActivity.mCurrentTab,
                            new UserActivityFragment(), true, true, "userActivityFragmentTag");
                }

            }

        }

    }
}
