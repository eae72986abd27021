package com.selrovio.mobileapp;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.FragmentActivityAccountBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.ScheduleEventParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassesListFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import clubserver.ClubServer;

/** Class booking job: a signed-in member opens the schedule, picks a class and signs up for it. */
public class BookClassTest extends AppTestSupport {

    @Test
    public void memberSignsUpForAClassFromTheSchedule() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        tapBottomItem(activity, "Schedule");
        waitFor("the schedule", () -> currentFragment(activity) instanceof ScheduleFragment && currentFragment(activity).isAdded()
                && !currentFragment(activity).getChildFragmentManager().getFragments().isEmpty());
        ScheduleClassesListFragment list = (ScheduleClassesListFragment)
                currentFragment(activity).getChildFragmentManager().getFragments().get(0);
        FragmentActivityAccountBinding listBinding = (FragmentActivityAccountBinding) list.mBinding;

        // once today's classes have come, the day after tomorrow, as the member taps it in the week line:
        // Sunrise Yoga (free) is open to sign-up
        ScheduleClassesViewModel days = ViewModelProviders.of(activity).get(ScheduleClassesViewModel.class);
        waitFor("today's classes", () -> days.getGroupsExResult().getValue() != null
                && days.getGroupsExResult().getValue().status != Status.LOADING);
        LocalDate day = LocalDate.now().plusDays(2);
        listBinding.datePickerTimeLine.selectDate(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        RecyclerView classes = listBinding.recyclerView;
        waitFor("Sunrise Yoga in the list", () -> rowWith(classes, "Sunrise Yoga") != null);
        rowWith(classes, "Sunrise Yoga").performClick();

        waitFor("the class details", () -> currentFragment(activity) instanceof ScheduleClassDetailsScreenFragment);
        ScheduleClassDetailsScreenFragment details = (ScheduleClassDetailsScreenFragment) currentFragment(activity);
        waitFor("the sign-up button", () -> details.mBinding != null && details.mBinding.relativeLayoutBottom.getVisibility() == View.VISIBLE
                && details.mBinding.bottomLayoutText.hasOnClickListeners());
        details.mBinding.bottomLayoutText.performClick();

        // several profiles on the account: the member picks their own in the participants sheet
        waitFor("the participants sheet", () -> details.getChildFragmentManager()
                .findFragmentByTag(ScheduleEventParticipantsFragment.class.getName()) != null);
        ScheduleEventParticipantsFragment sheet = (ScheduleEventParticipantsFragment) details.getChildFragmentManager()
                .findFragmentByTag(ScheduleEventParticipantsFragment.class.getName());
        RecyclerView people = sheet.requireView().findViewById(R.id.recyclerView);
        waitFor("the member's profile", () -> rowWith(people, "Alex") != null);
        rowWith(people, "Alex").findViewById(R.id.relativeLayoutProgramParticipantContainer).performClick();
        sheet.requireView().findViewById(R.id.buttonDone).performClick();

        waitFor("the confirmation", () -> details.mBottomSheetConfirmDialog != null && details.mBottomSheetConfirmDialog.isShowing());
        details.mBottomSheetConfirmDialog.findViewById(R.id.buttonDone_confirm).performClick();
        waitFor("the success screen", () -> currentFragment(activity) instanceof SuccessScreenFragment);

        JsonObject yoga = null;
        for (JsonElement c : server.state().getAsJsonArray("classes")) {
            if (c.getAsJsonObject().get("id").getAsInt() == 101) {
                yoga = c.getAsJsonObject();
            }
        }
        String registrations = yoga.getAsJsonArray("registrations").toString();
        assertTrue(registrations, registrations.contains("{\"userId\":" + ClubServer.MEMBER_ID + ",\"date\":\"" + day + "\""));
    }
}
