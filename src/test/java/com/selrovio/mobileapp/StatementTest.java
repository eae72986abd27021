/*
 * Signs a member in, opens Billing from the profile tab and waits until the statement fragment is
 * current and has a view, so that its binding can be read. It then builds the expected line
 * descriptions from the server's state, keeping the statement items whose date text starts with
 * last month's year-month. The month picker is opened only after this month's load has settled.
 * Then the second row of the picker is chosen, and the test waits until the list shows exactly the
 * expected lines.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.FragmentStatementInfoBinding;
import com.selrovio.mobileapp.databinding.ViewLocationListScheduleBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.user.statement.StatementInfoFragment;
import com.selrovio.mobileapp.viewmodel.StatementViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import clubserver.ClubServer;

/** Statement job: the member opens the statement from the profile tab, picks last month and sees that month's lines. */
public class StatementTest extends AppTestSupport {

    @Test
    public void statementShowsTheLinesOfTheChosenMonth() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        openProfileAction(activity, "Billing");
        waitFor("the statement screen", () -> currentFragment(activity) instanceof StatementInfoFragment && currentFragment(activity).getView() != null);
        FragmentStatementInfoBinding screen = (FragmentStatementInfoBinding) ((StatementInfoFragment) currentFragment(activity)).mBinding;

        // YearMonth.toString gives the year-month text, and each item's date is matched against it
        // by prefix only.
        String lastMonth = YearMonth.now().minusMonths(1).toString();
        List<String> expected = new ArrayList<>();
        for (JsonElement item : server.state().getAsJsonArray("statementItems")) {
            JsonObject line = item.getAsJsonObject();
            if (line.get("date").getAsString().startsWith(lastMonth)) {
                expected.add(line.get("description").getAsString());
            }
        }
        // the screen first loads this month; the member picks another once it has come
        StatementViewModel statement = ViewModelProviders.of(activity).get(StatementViewModel.class);
        // The wait ends on any status other than LOADING, so an error answer also lets the test go
        // on.
        waitFor("this month's statement", () -> statement.getUserStatement().getValue() != null
                && statement.getUserStatement().getValue().status != Status.LOADING);
        screen.spinnerSelectDate.performClick();
        Dialog months = ShadowDialog.getLatestDialog();
        ListView list = months.findViewById(R.id.rv_users1);
        waitFor("the months to choose from", () -> list.getAdapter().getCount() > 1);
        // The second row is taken and read through the binding held in its view's tag; the next
        // assert checks that its title names last month.
        ViewLocationListScheduleBinding row = (ViewLocationListScheduleBinding) list.getAdapter().getView(1, null, list).getTag();
        assertEquals(YearMonth.now().minusMonths(1).getMonth().getValue(), monthOf(row.textViewTitle.getText().toString()));
        row.relativeLayoutContainer.performClick();
        months.findViewById(R.id.buttonDone).performClick();

        // Both the child count and the presence of each description must hold, so extra or missing
        // lines keep it waiting; if last month has no items, the list must be empty.
        waitFor("the lines " + expected, () -> screen.recyclerView.getChildCount() == expected.size()
                && expected.stream().allMatch(text -> rowWith(screen.recyclerView, text) != null));
        System.out.println("Statement: " + texts(screen.recyclerView).replace('\n', '|'));
    }

    /**
     * Takes the first space-separated word of the title, so "March ..." gives MARCH and then 3.
     * Month.valueOf throws if that word is not an English month name.
     */
    private static int monthOf(String title) {
        return java.time.Month.valueOf(title.split(" ")[0].toUpperCase()).getValue();
    }
}
