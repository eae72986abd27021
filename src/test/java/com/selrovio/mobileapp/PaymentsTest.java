/*
 * Tests of Pay my bill, account activity and package checkout, run with the h2000dp qualifier on a
 * tall screen. Each test first reads the server's state (the sum of statementItems amounts, or the
 * sizes of statementItems and purchasedPackages), then acts through the screens and checks the
 * entries appended from those indexes. The helpers chain: openProfileTab signs in and opens the
 * last bottom tab, openPayMyBill checks the shown balance, and openBillPayment goes on to the
 * payment screen. openPackages and openPackageCheckout reach a package's checkout, whose payment
 * child binding payment() reads again each time because the checkout rebuilds it.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.FragmentAccountActivityBinding;
import com.selrovio.mobileapp.databinding.FragmentBillPaymentBinding;
import com.selrovio.mobileapp.databinding.FragmentCategoriesBinding;
import com.selrovio.mobileapp.databinding.FragmentChooseCreditCardBinding;
import com.selrovio.mobileapp.databinding.FragmentPackageListFilterBinding;
import com.selrovio.mobileapp.databinding.FragmentPackageLocationsBinding;
import com.selrovio.mobileapp.databinding.FragmentPayMyBillBinding;
import com.selrovio.mobileapp.databinding.FragmentCheckoutPaymentBinding;
import com.selrovio.mobileapp.databinding.FragmentChoosePaymentMethodBinding;
import com.selrovio.mobileapp.databinding.ProfileFragmentBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.checkout.ChooseCreditCardFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutPaymentFragment;
import com.selrovio.mobileapp.ui.fragments.locations.PackageLocationListFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.BuyPackageCheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageCategoryListFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListDetailFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFiltersFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackagesFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.AccountActivityFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.BillPaymentFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.ChoosePaymentMethodFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.PayMyBillFragment;
import com.selrovio.mobileapp.viewmodel.StatementViewModel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import clubserver.ClubServer;

/** Payment jobs: a signed-in member pays the bill with the saved card, and buys a package (on a tall screen: every row shows). */
@Config(qualifiers = "h2000dp")
public class PaymentsTest extends AppTestSupport {

    @Test
    public void memberPaysTheCurrentBalanceWithTheSavedCard() {
        StartActivity activity = openProfileTab();
        // The balance is summed from the server's lines before paying, so the test works for any
        // starting data.
        double before = balanceOfAccount();
        // The current count marks the index where the payment's line will be appended.
        int lines = server.state().getAsJsonArray("statementItems").size();
        BillPaymentFragment billPayment = openBillPayment(activity, before);
        FragmentBillPaymentBinding payment = billPayment.mBinding;
        // The screen shows the saved card's last four digits, 1111, before any card is chosen.
        assertEquals("1111", payment.getLastDigits());
        payment.buttonPay.performClick();
        waitFor("the success screen", () -> currentFragment(activity) instanceof SuccessScreenFragment);

        // Paying the current balance adds a line of the opposite sign: a balance of 85.50 gets a
        // line of -85.50, which brings the sum to 0.
        assertEquals(0, balanceOfAccount(), 0.001);
        JsonObject paid = server.state().getAsJsonArray("statementItems").get(lines).getAsJsonObject();
        assertEquals(-before, paid.get("amount").getAsDouble(), 0.001);
        // The payment line names the card by its last four digits.
        assertTrue(paid.get("description").getAsString().contains("1111"));

        // OK: back on Pay my bill, refreshed (balance and statement): nothing left to pay
        ((SuccessScreenFragment) currentFragment(activity)).mBinding.buttonSuccess.performClick();
        StatementViewModel statement = ViewModelProviders.of(activity).get(StatementViewModel.class);
        // The wait needs both the $0.00 text and a SUCCESS statement status, so neither refresh is
        // still pending when the button is checked.
        waitFor("the new balance", () -> currentFragment(activity) instanceof PayMyBillFragment
                && "$0.00".contentEquals(((PayMyBillFragment) currentFragment(activity)).mBinding.textViewBalance.getText())
                && statement.getUserStatement().getValue().status == Status.SUCCESS);
        // With nothing owed, the pay button is expected to be disabled.
        assertFalse(((PayMyBillFragment) currentFragment(activity)).mBinding.payMyBillButton.isEnabled());
    }

    @Test
    public void memberPaysTheBillWithTheChosenBankAccount() {
        StartActivity activity = openProfileTab();
        int lines = server.state().getAsJsonArray("statementItems").size();
        // The balance passed in is compared with the Pay my bill text on the way to the payment
        // screen.
        BillPaymentFragment billPayment = openBillPayment(activity, balanceOfAccount());

        // The binding shown now is kept so the test can detect the rebuild that follows choosing
        // another method.
        FragmentBillPaymentBinding shownBefore = billPayment.mBinding;
        // The chevron by the payment method opens the list of the member's methods, bank accounts
        // included.
        shownBefore.shevronNewPaymentMethod.performClick();
        FragmentChoosePaymentMethodBinding methods = screen(activity, ChoosePaymentMethodFragment.class);
        waitFor("the bank account row", () -> rowWith(methods.recyclerViewChoosePaymentMethod, "Family checking") != null);
        clickIn(rowWith(methods.recyclerViewChoosePaymentMethod, "Family checking"));
        // back on the payment screen, built again with the chosen method
        waitFor("the chosen bank account", () -> currentFragment(activity) == billPayment && billPayment.mBinding != shownBefore
                && "Family checking".equals(billPayment.mBinding.getNickName()));
        // billPayment.mBinding is read again here because shownBefore belongs to the screen as it
        // was before the rebuild.
        billPayment.mBinding.buttonPay.performClick();
        waitFor("the success screen", () -> currentFragment(activity) instanceof SuccessScreenFragment);

        JsonObject paid = server.state().getAsJsonArray("statementItems").get(lines).getAsJsonObject();
        // The description names the bank and the last four digits of the account.
        assertEquals("Payment - First Prairie Bank account ending 6789", paid.get("description").getAsString());
    }

    @Test
    public void accountActivityShowsTheLinesOfTheTappedMonth() {
        StartActivity activity = openProfileTab();
        PayMyBillFragment payMyBill = openPayMyBill(activity, balanceOfAccount());
        StatementViewModel statement = ViewModelProviders.of(activity).get(StatementViewModel.class);
        // The statement is awaited before opening account activity, so the final check that it is
        // still SUCCESS compares against a finished load.
        waitFor("the statement", () -> statement.getUserStatement().getValue() != null
                && statement.getUserStatement().getValue().status == Status.SUCCESS);
        payMyBill.mBinding.goToActivityButton.performClick();
        waitFor("the account activity", () -> currentFragment(activity) instanceof AccountActivityFragment
                && ((AccountActivityFragment) currentFragment(activity)).mBinding != null);
        // The activity screen's RecyclerView holds one card per month, and the lines of a tapped
        // month show inside the same list.
        RecyclerView months = ((FragmentAccountActivityBinding) ((AccountActivityFragment) currentFragment(activity)).mBinding).recyclerView;

        // the member taps the month of the latest line: its lines show under it
        String month = "";
        // The first seven characters of each date are its year and month, and that zero-padded
        // text sorts like the calendar, so the greatest string is the latest month.
        for (JsonElement item : server.state().getAsJsonArray("statementItems")) {
            String date = item.getAsJsonObject().get("date").getAsString().substring(0, 7);
            month = date.compareTo(month) > 0 ? date : month;
        }
        List<String> expected = new ArrayList<>();
        // Every line dated in that month is expected, not only the latest one.
        for (JsonElement item : server.state().getAsJsonArray("statementItems")) {
            if (item.getAsJsonObject().get("date").getAsString().startsWith(month)) {
                expected.add(item.getAsJsonObject().get("description").getAsString());
            }
        }
        // The row is the number of months from that month to now, so the list is expected newest
        // first with one row per month: a latest line two months back is row 2.
        int row = (int) ChronoUnit.MONTHS.between(YearMonth.parse(month), YearMonth.now());
        // bindItem binds that position, and the tap goes to its month card so that its lines show.
        bindItem(months, row).findViewById(R.id.monthActivityCard).performClick();
        // texts(months) must contain every expected description before the wait ends.
        waitFor("the lines " + expected, () -> expected.stream().allMatch(text -> texts(months).contains(text)));
        // Pay my bill's own statement is left as it was
        assertEquals(Status.SUCCESS, statement.getUserStatement().getValue().status);
    }

    @Test
    public void memberBuysAPackageWithTheSavedCard() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        // The number of purchases before buying is also the index of the new purchase.
        int bought = server.state().getAsJsonArray("purchasedPackages").size();

        BuyPackageCheckoutFragment checkout = openPackageCheckout(activity, openPackages(activity), "10 Group Classes");
        // The checkout opened with the saved card, so paying needs no card choice.
        payment(checkout).buttonPackageCheckoutPayLayout.performClick();
        waitFor("the purchase", () -> server.state().getAsJsonArray("purchasedPackages").size() > bought);

        JsonObject purchase = server.state().getAsJsonArray("purchasedPackages").get(bought).getAsJsonObject();
        assertEquals(401, purchase.get("packageId").getAsInt());
        assertEquals(ClubServer.MEMBER_ID, purchase.get("userId").getAsInt());
        assertEquals("paid", purchase.get("paymentStatus").getAsString());
    }

    @Test
    public void memberBuysAPackageMonthlyWithTheChosenCard() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        int bought = server.state().getAsJsonArray("purchasedPackages").size();
        int lines = server.state().getAsJsonArray("statementItems").size();

        BuyPackageCheckoutFragment checkout = openPackageCheckout(activity, openPackages(activity), "5 Personal Training Sessions");
        // Choosing the monthly plan before changing the card lets the test check that the plan
        // survives the checkout being rebuilt.
        checkout.mBinding.monthlyPaymentRoot.performClick();
        payment(checkout).shevronNewPaymentMethod.performClick();
        // The card chooser's list is read from its binding; "Dues card" must be one of the
        // member's saved cards.
        RecyclerView cards = ((FragmentChooseCreditCardBinding) screen(activity, ChooseCreditCardFragment.class)).recyclerViewChooseCreditCard;
        waitFor("the saved cards", () -> rowWith(cards, "Dues card") != null);
        clickIn(rowWith(cards, "Dues card"));
        // back on the checkout, built again: the plan and the card chosen stay
        waitFor("the chosen card", () -> currentFragment(activity) == checkout && payment(checkout) != null
                && payment(checkout).getCreditCard() != null && "Dues card".equals(payment(checkout).getCreditCard().getCardNickName()));
        assertTrue(checkout.mBinding.monthlyPaymentRoot.isSelected());
        payment(checkout).buttonPackageCheckoutPayLayout.performClick();
        waitFor("the purchase", () -> server.state().getAsJsonArray("purchasedPackages").size() > bought);

        // $300.00 and 7% tax in three installments; the first is charged to the chosen card
        JsonObject purchase = server.state().getAsJsonArray("purchasedPackages").get(bought).getAsJsonObject();
        assertEquals(402, purchase.get("packageId").getAsInt());
        // The monthly plan stores three payments on the purchase.
        assertEquals(3, purchase.getAsJsonArray("payments").size());
        // The charge is the second line appended, at lines + 1: 300.00 plus 7% tax is 321.00,
        // which split in three is 107.00, stored as -107.0.
        JsonObject paid = server.state().getAsJsonArray("statementItems").get(lines + 1).getAsJsonObject();
        assertEquals(-107.0, paid.get("amount").getAsDouble(), 0.001);
        // The charge names the chosen card by its last four digits.
        assertTrue(paid.get("description").getAsString().contains("4444"));

        // OK on the success screen opens the member's packages
        waitFor("the success screen", () -> currentFragment(activity) instanceof SuccessScreenFragment);
        ((SuccessScreenFragment) currentFragment(activity)).mBinding.buttonSuccess.performClick();
        waitFor("the member's packages", () -> currentFragment(activity) instanceof PackagesFragment);
    }

    @Test
    public void memberFiltersThePackages() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        PackageListFragment list = openPackages(activity);
        // Exactly two packages are listed before filtering, so a single row afterwards shows the
        // filters took effect.
        waitFor("both packages", () -> list.mBinding.recyclerView.getAdapter().getItemCount() == 2);
        // The filter item sits in the options menu, so it is clicked through the activity's
        // shadow.
        shadowOf(activity).clickMenuItem(R.id.menuFilter);

        // private lessons of 1 to 5 sessions, of Personal Training, at Riverside instead of the home club
        FragmentPackageListFilterBinding filters = screen(activity, PackageListFiltersFragment.class);
        // The results button is enabled once the filters screen is ready, and each return to this
        // screen waits on the same signal.
        waitFor("the filters", () -> filters.btnResults.isEnabled());
        // privateLession and choiceB are tapped as they stand on the form; the single result below
        // depends on these choices.
        filters.privateLession.performClick();
        filters.choiceB.performClick();
        filters.filterCategory.performClick();
        RecyclerView categories = ((FragmentCategoriesBinding) screen(activity, PackageCategoryListFragment.class)).srcPackageCategoriesList;
        waitFor("the categories", () -> rowWith(categories, "Personal Training") != null);
        clickIn(rowWith(categories, "Personal Training"));
        // Going back from the category list returns to the same filters binding, which now shows
        // the chosen category.
        activity.onBackPressed();
        waitFor("the chosen category", () -> currentFragment(activity) instanceof PackageListFiltersFragment && filters.btnResults.isEnabled());
        assertEquals("Personal Training", filters.tvCategory.getText().toString());
        filters.filterLocation.performClick();
        RecyclerView locations = ((FragmentPackageLocationsBinding) screen(activity, PackageLocationListFragment.class)).scrPackageLocationsList;
        waitFor("the locations", () -> rowWith(locations, "Riverside Club") != null);
        // Both location rows are tapped, Downtown first; after going back, only Riverside Club is
        // expected in tvLocation.
        clickIn(rowWith(locations, "Downtown Club"));
        clickIn(rowWith(locations, "Riverside Club"));
        activity.onBackPressed();
        waitFor("the chosen location", () -> currentFragment(activity) instanceof PackageListFiltersFragment && filters.btnResults.isEnabled());
        assertEquals("Riverside Club", filters.tvLocation.getText().toString());
        filters.btnResults.performClick();

        // The results return to the same list fragment instance that was opened at the start.
        waitFor("the list", () -> currentFragment(activity) == list);
        waitFor("the matching package", () -> rowWith(list.mBinding.recyclerView, "5 Personal Training Sessions") != null);
        assertEquals(1, list.mBinding.recyclerView.getAdapter().getItemCount());
    }

    /** Home → Packages: @return the packages list */
    private static PackageListFragment openPackages(StartActivity activity) {
        // openHomeFeature opens the Packages feature from the home screen.
        openHomeFeature(activity, MenuItem.PACKAGES);
        waitFor("the packages list", () -> currentFragment(activity) instanceof PackageListFragment);
        PackageListFragment list = (PackageListFragment) currentFragment(activity);
        // The list is ready only when its binding exists and its adapter has at least one item.
        waitFor("the packages", () -> list.mBinding != null && list.mBinding.recyclerView.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The package of this name → Buy: @return the checkout, with the saved card */
    private static BuyPackageCheckoutFragment openPackageCheckout(StartActivity activity, PackageListFragment list, String name) {
        waitFor("the package row", () -> rowWith(list.mBinding.recyclerView, name) != null);
        clickIn(rowWith(list.mBinding.recyclerView, name));
        waitFor("the package details", () -> currentFragment(activity) instanceof PackageListDetailFragment);
        PackageListDetailFragment details = (PackageListDetailFragment) currentFragment(activity);
        // Checking the name makes sure the details shown are those of the tapped package before
        // Buy is tapped.
        waitFor("the package's name", () -> details.mBinding != null && name.contentEquals(details.mBinding.packageName.getText())
                && details.mBinding.btnBuy.isEnabled());
        details.mBinding.btnBuy.performClick();
        waitFor("the checkout", () -> currentFragment(activity) instanceof BuyPackageCheckoutFragment);
        BuyPackageCheckoutFragment checkout = (BuyPackageCheckoutFragment) currentFragment(activity);
        // isAdded and a non-null payment binding cover the time before the child fragment is
        // attached; getHasCreditCard shows that the saved card has arrived.
        waitFor("the saved card", () -> checkout.isAdded() && payment(checkout) != null && payment(checkout).getHasCreditCard());
        return checkout;
    }

    /** @return the binding of the checkout's payment, or null */
    private static FragmentCheckoutPaymentBinding payment(BuyPackageCheckoutFragment checkout) {
        // The payment part is a child fragment looked up by its container id, so it is null until
        // attached and is found again after each rebuild.
        CheckoutPaymentFragment payment = (CheckoutPaymentFragment) checkout.getChildFragmentManager().findFragmentById(R.id.paymentFragment);
        return payment == null ? null : (FragmentCheckoutPaymentBinding) payment.mBinding;
    }

    /** Profile → Pay my bill (showing the balance) → pay the current balance: @return the payment screen, with the saved card */
    private BillPaymentFragment openBillPayment(StartActivity activity, double balance) {
        FragmentPayMyBillBinding bill = openPayMyBill(activity, balance).mBinding;
        bill.payMyBillButton.performClick();
        // The newest dialog is the sheet that the pay button just opened; payCurrentBalance in it
        // chooses to pay the whole balance.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.payCurrentBalance).performClick();
        waitFor("the payment screen", () -> currentFragment(activity) instanceof BillPaymentFragment);
        BillPaymentFragment billPayment = (BillPaymentFragment) currentFragment(activity);
        // Non-null last digits signal that the saved card has loaded onto the payment screen.
        waitFor("the saved card", () -> billPayment.mBinding != null && billPayment.mBinding.getLastDigits() != null);
        return billPayment;
    }

    /** Profile → Pay my bill: @return the screen, showing the balance */
    private PayMyBillFragment openPayMyBill(StartActivity activity, double balance) {
        // The caller must already be on the profile screen, where openProfileTab leaves it.
        ProfileFragment profile = (ProfileFragment) currentFragment(activity);
        waitFor("the pay-my-bill action", () -> profile.mBinding != null && rowWith(((ProfileFragmentBinding) profile.mBinding).recycleViewUserActions,
                activity.getString(R.string.pay_my_bill)) != null);
        clickIn(rowWith(((ProfileFragmentBinding) profile.mBinding).recycleViewUserActions, activity.getString(R.string.pay_my_bill)));
        waitFor("the pay-my-bill screen", () -> currentFragment(activity) instanceof PayMyBillFragment);
        PayMyBillFragment payMyBill = (PayMyBillFragment) currentFragment(activity);
        // Both an enabled button and non-empty balance text are needed before the text is
        // compared.
        waitFor("the balance and the pay button", () -> payMyBill.mBinding != null && payMyBill.mBinding.payMyBillButton.isEnabled()
                && payMyBill.mBinding.textViewBalance.length() > 0);
        // The expected text is the balance with a dollar sign and two decimals, so 85.5 becomes
        // "$85.50".
        assertEquals(String.format("$%.2f", balance), payMyBill.mBinding.textViewBalance.getText().toString());
        return payMyBill;
    }

    private StartActivity openProfileTab() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        // The last bottom item is chosen by its position in the menu rather than by a fixed id.
        activity.getBinding().bottomNavigation.setSelectedItemId(
                activity.getBinding().bottomNavigation.getMenu().getItem(activity.getBinding().bottomNavigation.getMenu().size() - 1).getItemId());
        waitFor("the profile screen", () -> currentFragment(activity) instanceof ProfileFragment);
        return activity;
    }

    /** The stand-in's balance of the member's whole account (every profile on it). */
    private double balanceOfAccount() {
        // Amounts are summed with their signs, and payment lines are negative as the payment
        // checks show, so a paid-up account sums to 0.
        double sum = 0;
        for (JsonElement item : server.state().getAsJsonArray("statementItems")) {
            sum += item.getAsJsonObject().get("amount").getAsDouble();
        }
        return sum;
    }
}
