package com.selrovio.mobileapp;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.EditCreditCardFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.PaymentMethodsFragment;
import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.databinding.FragmentEditCreditCardBinding;
import com.selrovio.mobileapp.databinding.FragmentPaymentMethodsBinding;
import com.selrovio.mobileapp.databinding.ProfileFragmentBinding;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import clubserver.ClubServer;

/** Payment methods job: the member opens them from the profile tab, sees the stand-in's cards and bank account, deletes a card. */
public class PaymentMethodsTest extends AppTestSupport {

    @Test
    public void memberSeesAndDeletesPaymentMethods() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        RecyclerView list = openPaymentMethods(activity);
        List<String> names = new ArrayList<>();
        for (JsonElement card : server.state().getAsJsonArray("creditCards")) {
            names.add(card.getAsJsonObject().get("cardNickName").getAsString());
        }
        names.add(server.state().getAsJsonArray("bankAccounts").get(0).getAsJsonObject().get("bankNickName").getAsString());
        waitFor("the cards and bank account " + names, () -> names.stream().allMatch(name -> rowWith(list, name) != null));

        clickIn(rowWith(list, "Everyday Visa"));
        waitFor("the card screen", () -> currentFragment(activity) instanceof EditCreditCardFragment && currentFragment(activity).getView() != null);
        FragmentEditCreditCardBinding card = (FragmentEditCreditCardBinding) ((EditCreditCardFragment) currentFragment(activity)).mBinding;
        waitFor("the delete button", () -> card.cardDeleteButton.hasOnClickListeners());
        card.cardDeleteButton.performClick();
        waitFor("the payment methods again", () -> currentFragment(activity) instanceof PaymentMethodsFragment && currentFragment(activity).getView() != null);

        assertFalse(server.state().getAsJsonArray("creditCards").toString().contains("\"id\":2001"));
    }

    private RecyclerView openPaymentMethods(StartActivity activity) {
        openProfileAction(activity, "Payment methods");
        waitFor("the payment methods screen", () -> currentFragment(activity) instanceof PaymentMethodsFragment && currentFragment(activity).getView() != null);
        return ((FragmentPaymentMethodsBinding) ((PaymentMethodsFragment) currentFragment(activity)).mBinding).recyclerViewPaymentMethods;
    }

    /** Once the sign-in has ended on the dashboard, taps the profile tab, then the action of this title. */
    static void openProfileAction(StartActivity activity, String title) {
        waitFor("the dashboard", () -> currentFragment(activity) instanceof DashboardFragment);
        activity.getBinding().bottomNavigation.setSelectedItemId(15);
        waitFor("the profile action " + title, () -> {
            Fragment profile = currentFragment(activity);
            if (!(profile instanceof ProfileFragment) || profile.getView() == null) {
                return false;
            }
            RecyclerView actions = ((ProfileFragmentBinding) ((ProfileFragment) profile).mBinding).recycleViewUserActions;
            View row = rowWith(actions, title);
            if (row == null && actions.getAdapter() != null) {
                actions.scrollToPosition(actions.getAdapter().getItemCount() - 1);
            }
            return row != null && clickIn(row);
        });
    }

    /** @return the list row showing this text, or null */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static String texts(View view) {
        StringBuilder all = new StringBuilder(view instanceof TextView && view.isShown() ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Taps the view of the row that listens to taps. */
    static boolean clickIn(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickIn(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
