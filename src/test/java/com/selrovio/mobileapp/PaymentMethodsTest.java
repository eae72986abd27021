/*
 * UI tests for the payment methods screens, reached from the profile through openProfileAction,
 * which take their expected names from the server's creditCards and bankAccounts arrays and check
 * those arrays after each action. Going back to the list rebuilds the screen, so list is called
 * again each time instead of reusing an old RecyclerView, and it waits on the activity-scoped
 * CheckoutViewModel as well as on the fragment. addPage opens the add screen on the requested tab,
 * shows scrolls the list one step per check, and pick answers a MaterialDialog choice list.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddBankAccountFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddCreditCardFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddPaymentMethodFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.EditCreditCardFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect.CardConnectFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.PaymentMethodsFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.databinding.FragmentAddBankAccountBinding;
import com.selrovio.mobileapp.databinding.FragmentAddCardConnectBinding;
import com.selrovio.mobileapp.databinding.FragmentAddCreditCardBinding;
import com.selrovio.mobileapp.databinding.FragmentAddPaymentMethodBinding;
import com.selrovio.mobileapp.databinding.FragmentEditCreditCardBinding;
import com.selrovio.mobileapp.databinding.FragmentPaymentMethodsBinding;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Year;
import java.util.ArrayList;
import java.util.List;

import clubserver.ClubServer;

/** Payment methods job: the member opens them from the profile tab, sees the stand-in's cards and bank account, deletes a card. */
public class PaymentMethodsTest extends AppTestSupport {

    @Test
    public void memberSeesAndDeletesPaymentMethods() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        RecyclerView list = openPaymentMethods(activity);
        // Names are read from the server's state rather than written out, so the wait follows
        // whatever cards exist, plus the first bank account.
        List<String> names = new ArrayList<>();
        for (JsonElement card : server.state().getAsJsonArray("creditCards")) {
            names.add(card.getAsJsonObject().get("cardNickName").getAsString());
        }
        names.add(server.state().getAsJsonArray("bankAccounts").get(0).getAsJsonObject().get("bankNickName").getAsString());
        // The wait description carries the list of names, and the condition needs a row for every
        // one of them.
        waitFor("the cards and bank account " + names, () -> names.stream().allMatch(name -> rowWith(list, name) != null));

        clickIn(rowWith(list, "Everyday Visa"));
        waitFor("the card screen", () -> currentFragment(activity) instanceof EditCreditCardFragment && currentFragment(activity).getView() != null);
        FragmentEditCreditCardBinding card = (FragmentEditCreditCardBinding) ((EditCreditCardFragment) currentFragment(activity)).mBinding;
        // A tap before the edit screen attaches its listener would be ignored, so the wait is on
        // the listener and not just on the view.
        waitFor("the delete button", () -> card.cardDeleteButton.hasOnClickListeners());
        card.cardDeleteButton.performClick();
        waitFor("the payment methods again", () -> currentFragment(activity) instanceof PaymentMethodsFragment && currentFragment(activity).getView() != null);

        // The check is a text search in the serialized array, which Gson writes without spaces, so
        // it depends on the exact "id":2001 form.
        assertFalse(server.state().getAsJsonArray("creditCards").toString().contains("\"id\":2001"));
    }

    @Test
    public void memberAddsACardAndABankAccount() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        RecyclerView list = openPaymentMethods(activity);
        waitFor("the saved payment methods", () -> rowWith(list, "Family checking") != null);

        // the card: names on the form, the number on the card gateway's own screen (CardConnect tokenizes it)
        FragmentAddCreditCardBinding card = (FragmentAddCreditCardBinding) addPage(activity, list, AddCreditCardFragment.class).mBinding;
        // The card binding kept here is read again after the gateway returns, for the tokenized
        // number and the save button.
        card.editTextCardNickName.setText("Travel card");
        card.editTextCardHolderName.setText("Alex Morgan");
        card.cardNumberClickContainer.performClick();
        waitFor("the card gateway's form", () -> currentFragment(activity) instanceof CardConnectFragment && currentFragment(activity).getView() != null);
        FragmentAddCardConnectBinding gateway = (FragmentAddCardConnectBinding) ((CardConnectFragment) currentFragment(activity)).mBinding;
        gateway.textEditCreditCardNumber.setText("4012 8888 8888 1881");
        // The expiry is month 11 of the year three ahead, in two digits: (year + 3) % 100,
        // zero-padded, so a year ending in 98 gives "1101".
        gateway.textEditCreditCardExpirationDate.setText(String.format("11%02d", (Year.now().getValue() + 3) % 100));
        gateway.textEditCreditCardCvv.setText("123");
        gateway.buttonSecureInformation.performClick();
        // On the return from the gateway, the form must show a number ending in 1881 and an
        // enabled save button before the save tap.
        waitFor("the tokenized card on the form", () -> currentFragment(activity) instanceof AddPaymentMethodFragment
                && card.editTextCardNumber.getText().toString().endsWith("1881") && card.cardSaveButton.isEnabled());
        card.cardSaveButton.performClick();
        // shows is checked inside the wait, so each check scrolls one step further until the row
        // with the new nickname appears.
        waitFor("the new card in the list", () -> currentFragment(activity) instanceof PaymentMethodsFragment && shows(list(activity), "Travel card"));
        JsonObject saved = last(server, "creditCards");
        assertEquals("Visa", saved.get("type").getAsString());
        // The stored number keeps the leading 4 and the last four digits 1881, with one or more
        // asterisks between them; the expiry comes back as MM/YY.
        assertTrue(saved.get("number").getAsString().matches("4\\*+1881"));
        assertEquals(String.format("11/%02d", (Year.now().getValue() + 3) % 100), saved.get("expiration").getAsString());
        assertEquals("Alex Morgan", saved.get("cardHolderName").getAsString());

        // the bank account: the second page of the same screen
        FragmentAddBankAccountBinding bank = (FragmentAddBankAccountBinding) addPage(activity, list(activity), AddBankAccountFragment.class).mBinding;
        bank.editTextAccountNickName.getEditText().setText("Savings at Prairie");
        bank.editTextRoutingNumber.getEditText().setText("011000015");
        bank.editTextCheckingNumber.getEditText().setText("9876543210");
        bank.editTextBankName.getEditText().setText("First Prairie Bank");
        pick(bank.accountTypeClickContainer, "Savings");
        pick(bank.bankStateClickContainer, "IL");
        // The save button must be enabled once every field and both choices are set.
        assertTrue(bank.bankAccountSaveButton.isEnabled());
        bank.bankAccountSaveButton.performClick();
        // The count of two assumes the bank account list held exactly one entry before this save.
        waitFor("the new bank account saved", () -> server.state().getAsJsonArray("bankAccounts").size() == 2);
        waitFor("the new bank account in the list", () -> currentFragment(activity) instanceof PaymentMethodsFragment && shows(list(activity), "Savings at Prairie"));
        JsonObject account = last(server, "bankAccounts");
        // Joining the four fields lets one assertion cover them all; the type reads "savings" in
        // lower case although "Savings" was picked.
        assertEquals("savings/011000015/9876543210/IL", account.get("type").getAsString() + "/" + account.get("routingNumber").getAsString() + "/"
                + account.get("accountNumber").getAsString() + "/" + account.get("bankState").getAsString());
    }

    /** Taps "New payment method" and returns the page of this class, shown. */
    private static <T extends BaseFragment<?>> T addPage(StartActivity activity, RecyclerView list, Class<T> page) {
        String add = activity.getString(R.string.payment_methods_new_payment_method);
        // The last row is scrolled into view on each check, and the wait ends only when clickIn
        // returns true for the row with the new payment method label.
        waitFor("the new payment method row", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return rowWith(list, add) != null && clickIn(rowWith(list, add));
        });
        waitFor("the add payment method screen", () -> currentFragment(activity) instanceof AddPaymentMethodFragment && currentFragment(activity).getView() != null);
        AddPaymentMethodFragment screen = (AddPaymentMethodFragment) currentFragment(activity);
        // A one-slot array lets the lambda hand the found page back, since a local variable it
        // captures cannot be reassigned.
        Fragment[] found = new Fragment[1];
        waitFor("the page " + page.getSimpleName(), () -> {
            for (Fragment child : screen.getChildFragmentManager().getFragments()) {
                // typed text must not meet the page's first bindings still to run
                if (page.isInstance(child) && child.getView() != null && !page.cast(child).mBinding.hasPendingBindings()) {
                    found[0] = child;
                }
            }
            return found[0] != null;
        });
        ((FragmentAddPaymentMethodBinding) screen.mBinding).tabLayout.getTabAt(page == AddBankAccountFragment.class ? 1 : 0).select();
        return page.cast(found[0]);
    }

    /** @return true if a row of the list shows this text; else scrolls the list on (from the end back to the top) */
    private static boolean shows(RecyclerView list, String text) {
        if (rowWith(list, text) == null) {
            // Each call moves at most once: down by half the height while the list can scroll
            // down, otherwise back by the whole offset to the top; with a height of 800, that is
            // steps of 400, then one jump back.
            list.scrollBy(0, list.canScrollVertically(1) ? list.getHeight() / 2 : -list.computeVerticalScrollOffset());
        }
        return rowWith(list, text) != null;
    }

    /** Taps a choice field and, in the list it offers, the item of this text. */
    private static void pick(View field, String item) {
        field.performClick();
        // The choice field is expected to open a MaterialDialog, whose list is the older
        // support-library RecyclerView type, not the androidx one.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        android.support.v7.widget.RecyclerView choices = dialog.getRecyclerView();
        // The item text must match one of the dialog's items exactly, or indexOf gives -1 and no
        // holder ever appears.
        int position = dialog.getItems().indexOf(item);
        choices.scrollToPosition(position);
        waitFor("the choice " + item, () -> choices.findViewHolderForAdapterPosition(position) != null);
        choices.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static JsonObject last(ClubServer server, String kind) {
        // The newest entry is the last in the array; an empty array fails on index -1.
        return server.state().getAsJsonArray(kind).get(server.state().getAsJsonArray(kind).size() - 1).getAsJsonObject();
    }

    private RecyclerView openPaymentMethods(StartActivity activity) {
        openProfileAction(activity, "Payment methods");
        return list(activity);
    }

    /**
     * The list of the payment methods screen shown (built again when the app goes back to it), once the screen has
     * its payment options: until then it takes no tap on a row.
     */
    private static RecyclerView list(StartActivity activity) {
        CheckoutViewModel checkout = ViewModelProviders.of(activity).get(CheckoutViewModel.class);
        // The screen counts as ready when the fragment is current and resumed and the view model's
        // payment options value is null.
        waitFor("the payment methods screen", () -> currentFragment(activity) instanceof PaymentMethodsFragment && currentFragment(activity).isResumed()
                && checkout.getPaymentOptionsData().getValue() == null);
        return ((FragmentPaymentMethodsBinding) ((PaymentMethodsFragment) currentFragment(activity)).mBinding).recyclerViewPaymentMethods;
    }
}
