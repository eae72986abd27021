/*
 * Drives class sign-up through the UI as the signed-in member and checks the result in the JSON
 * state of the test server: one test signs up for a free class, the other adds a new card along
 * the way and pays with it. Both start with confirmSignUp, which opens the class on a given day,
 * presses the bottom action, picks the member's profile in the participants sheet and returns once
 * the confirmation sheet shows. Each test then presses done and waits for the success screen
 * before reading the server state through classById. Every step waits on a described condition
 * before it touches the next screen.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovio.mobileapp.databinding.FragmentAddCardConnectBinding;
import com.selrovio.mobileapp.databinding.FragmentScheduleAddcreditCardBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.ScheduleEventParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.ScheduleSelectPayMethodFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.ScheduleAddCreditCardFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect.CardConnectFragment;

import org.junit.Test;

import java.time.LocalDate;
import java.time.Year;

import clubserver.ClubServer;

/** Class booking job: a signed-in member opens the schedule, picks a class and signs up for it (paying with a new card). */
public class BookClassTest extends AppTestSupport {

    @Test
    public void memberSignsUpForAClassFromTheSchedule() {
        // The app is launched first and then signed in as the member.
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        // the day after tomorrow, Sunrise Yoga (free) is open to sign-up
        LocalDate day = LocalDate.now().plusDays(2);
        ScheduleClassDetailsScreenFragment details = confirmSignUp(activity, day, "Sunrise Yoga");
        details.mBottomSheetConfirmDialog.findViewById(R.id.buttonDone_confirm).performClick();
        waitFor("the success screen", () -> currentFragment(activity) instanceof SuccessScreenFragment);

        // The registrations are serialised to JSON, and the contains check matches the object only
        // up to the date's closing quote, so fields that follow it don't matter.
        String registrations = classById(101).getAsJsonArray("registrations").toString();
        // The list itself is the failure message, so a failing run shows what was registered.
        assertTrue(registrations, registrations.contains("{\"userId\":" + ClubServer.MEMBER_ID + ",\"date\":\"" + day + "\""));
    }

    @Test
    public void memberPaysAClassWithANewCard() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        // Two days ahead, the same day offset as the free sign-up.
        LocalDate day = LocalDate.now().plusDays(2);
        ScheduleClassDetailsScreenFragment details = confirmSignUp(activity, day, "HIIT Express");
        // the pay sheet → a new payment method → the add card screen
        details.mBottomSheetConfirmDialog.findViewById(R.id.relativeLayoutPaymentInfo).performClick();
        // The pay sheet is a child fragment of the details, found by its class name used as the
        // tag.
        waitFor("the pay sheet", () -> details.getChildFragmentManager().findFragmentByTag(ScheduleSelectPayMethodFragment.class.getName()) != null);
        RecyclerView methods = details.getChildFragmentManager().findFragmentByTag(ScheduleSelectPayMethodFragment.class.getName())
                .requireView().findViewById(R.id.recyclerView);
        // The last row of the payment methods list is taken as the entry for adding a new method.
        clickIn(bindItem(methods, methods.getAdapter().getItemCount() - 1));
        FragmentScheduleAddcreditCardBinding card = screen(activity, ScheduleAddCreditCardFragment.class);
        card.editTextCardNickName.setText("Gym card");
        card.editTextCardHolderName.setText("Alex Morgan");
        // Tapping the card number field opens the gateway screen, where the number is entered.
        card.cardNumberClickContainer.performClick();
        FragmentAddCardConnectBinding gateway = screen(activity, CardConnectFragment.class);
        gateway.textEditCreditCardNumber.setText("4012 8888 8888 1881");
        // Expiry as MMYY: month 11 and the year three years ahead in two digits, so a year ending
        // in 98 gives "1101".
        gateway.textEditCreditCardExpirationDate.setText(String.format("11%02d", (Year.now().getValue() + 3) % 100));
        gateway.textEditCreditCardCvv.setText("123");
        gateway.buttonSecureInformation.performClick();
        // The form has to be current again with save enabled, which shows that the gateway handed
        // back its result.
        waitFor("the tokenized card on the form", () -> currentFragment(activity) instanceof ScheduleAddCreditCardFragment
                && card.cardSaveButton.isEnabled());
        card.cardSaveButton.performClick();

        // back on the details, the sign-up goes on with the new card chosen
        waitFor("the confirmation with the new card", () -> currentFragment(activity) == details && details.mBottomSheetConfirmDialog.isShowing()
                && ((TextView) details.mBottomSheetConfirmDialog.findViewById(R.id.class_tv_Payment_Info)).getText().toString().endsWith("1881"));
        // The confirmation now shows the new card, ending in 1881, as the payment.
        details.mBottomSheetConfirmDialog.findViewById(R.id.buttonDone_confirm).performClick();
        waitFor("the success screen", () -> currentFragment(activity) instanceof SuccessScreenFragment);

        // The loop keeps the last registration whose date equals the day; if there is none it
        // stays null and the next line fails.
        JsonObject registration = null;
        for (JsonElement entry : classById(103).getAsJsonArray("registrations")) {
            registration = entry.getAsJsonObject().get("date").getAsString().equals(day.toString()) ? entry.getAsJsonObject() : registration;
        }
        assertEquals(ClubServer.MEMBER_ID, registration.get("userId").getAsInt());
        JsonObject payment = null;
        // The payment is taken as the last entry of statementItems.
        for (JsonElement item : server.state().getAsJsonArray("statementItems")) {
            payment = item.getAsJsonObject();
        }
        // The expected description carries the last four digits of the number entered.
        assertEquals("Payment - Visa ending 1881", payment.get("description").getAsString());
    }

    /** Schedule → the day → the class → Sign up → the member's own profile: @return the details, the confirmation shown. */
    private static ScheduleClassDetailsScreenFragment confirmSignUp(StartActivity activity, LocalDate day, String name) {
        // The bottom button only gets its click listener once the details are ready, so the wait
        // checks for that listener as well as for the bar being visible.
        ScheduleClassDetailsScreenFragment details = openClass(activity, day, name);
        waitFor("the sign-up button", () -> details.mBinding != null && details.mBinding.relativeLayoutBottom.getVisibility() == View.VISIBLE
                && details.mBinding.bottomLayoutText.hasOnClickListeners());
        details.mBinding.bottomLayoutText.performClick();

        // several profiles on the account: the member picks their own in the participants sheet
        waitFor("the participants sheet", () -> details.getChildFragmentManager()
                .findFragmentByTag(ScheduleEventParticipantsFragment.class.getName()) != null);
        // Looked up again by tag, now that the wait has seen it.
        ScheduleEventParticipantsFragment sheet = (ScheduleEventParticipantsFragment) details.getChildFragmentManager()
                .findFragmentByTag(ScheduleEventParticipantsFragment.class.getName());
        RecyclerView people = sheet.requireView().findViewById(R.id.recyclerView);
        // Rows appear once the profiles have loaded; rowWith is null until then.
        waitFor("the member's profile", () -> rowWith(people, "Alex") != null);
        // The tap goes to the row's participant container, and Done then confirms the choice.
        rowWith(people, "Alex").findViewById(R.id.relativeLayoutProgramParticipantContainer).performClick();
        sheet.requireView().findViewById(R.id.buttonDone).performClick();
        // The dialog field stays null until the confirmation is created, so null is checked before
        // isShowing.
        waitFor("the confirmation", () -> details.mBottomSheetConfirmDialog != null && details.mBottomSheetConfirmDialog.isShowing());
        return details;
    }

    /**
     * Linear search by id; returns null when no class has that id.
     */
    private JsonObject classById(int id) {
        for (JsonElement c : server.state().getAsJsonArray("classes")) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }
}
