/*
 * This is the last step of a program sign-up. It shows the chosen program, its location title and
 * one row per registrant with that registrant's summed price, then either registers the users
 * directly or opens checkout. Program details arrive through the activity-scoped
 * ProgramsViewModel, the checkout snapshot is read once in initViews, and payment options are
 * requested from CheckoutViewModel as the screen opens. Pressing confirm sets isButtonClicked,
 * which onDestroy reads to decide whether to wipe the checkout and payment options data. Cancel
 * and both registration outcomes clear the chosen participants and pop back to
 * ProgramDetailsFragment.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.DayOfWeek;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentProgramConfirmSignUpBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.TermsConditionsFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProgramConfirmSignUpFragment extends BaseToolbarFragment<FragmentProgramConfirmSignUpBinding> {

    private ProgramsViewModel mProgramsViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    private ProgramInfo mProgramInfo;
    private Checkout mProgramCheckout;

    /**
     * Set by the confirm tap. While it is still false, onDestroy clears the shared checkout and
     * payment options data so later readers of those view models do not see them.
     */
    private boolean isButtonClicked;
    /**
     * User ids sent with the registration request. The list is refilled from the checkout
     * registrants only when confirm takes the direct registration path.
     */
    private List<Integer> mUsersId;

    @Override
    protected String getTitle() {
        return getString(R.string.confirm_sign_up);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mUsersId = new ArrayList<>();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.cancel_menu, menu);

        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuCancel:
                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_cancel_click_on_confirm_program_sign_up);

                // Clears the chosen participants before popping back to ProgramDetailsFragment.
                // The same reset follows a successful or failed registration.
                mProgramsViewModel.getChosenParticipants().setValue(null);
                mActivity.popFrag(mActivity.mCurrentTab, ProgramDetailsFragment.class.getName());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding.scrSuccessTopView.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonConfirm);

        mProgramsViewModel.getChosenSearchedProgram().removeObservers(this);
        mProgramsViewModel.getChosenSearchedProgram().observe(this, programInfoResource -> {
            if (programInfoResource != null && programInfoResource.data != null) {
                mProgramInfo = programInfoResource.data;

                // The location title comes from a synchronous local database lookup run inside the
                // observer. With no location id, or no stored row, the location name binding stays
                // unset.
                if (mProgramInfo.getLocationId() != null) {
                    Location location = AppAdapter.database().locationDao().findLocationByIdSync(mProgramInfo.getLocationId());
                    if (location != null)
                        mBinding.setLocationName(location.getTitle());
                }

                mBinding.setProgram(programInfoResource.data);
                mBinding.setDateLine(getDateLine());
            }
        });

        // The checkout is read once here and not observed, so the registrant rows reflect its
        // value when initViews runs. Rows are built only when it has a non-empty registrant list.
        mProgramCheckout = (Checkout) mProgramsViewModel.getCheckoutValue().getValue();
        if (mProgramCheckout != null && mProgramCheckout.getRegistrants() != null && !mProgramCheckout.getRegistrants().isEmpty())
            createRegistrantsViews(mProgramCheckout.getRegistrants());

        // Payment options are requested on every initViews, and the confirm button is enabled only
        // from their successful result.
        getPaymentOptionsData();

        mBinding.buttonConfirm.setOnClickListener(view -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_confirm_click_on_confirm_program_sign_up);

            // The flag is set before branching, so onDestroy leaves the checkout and payment
            // options data in place for both the checkout screen and the direct registration.
            isButtonClicked = true;
            // Free or payment-optional sign ups are registered directly, otherwise go through checkout
            if (mProgramCheckout != null && mProgramCheckout.getTotal() != null && (mProgramCheckout.getTotal().equals("$0.00") || !mProgramCheckout.isRequiredPayment())) {
                mUsersId = getRegistrantsIds();
                registerToProgram();
            } else {
                Bundle bundle = new Bundle();
                // Argument flag marking that checkout was opened from this screen; anything
                // reading it must use the key exactly as spelled here.
                bundle.putBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN", true);

                CheckoutFragment checkoutFragment = new CheckoutFragment();
                checkoutFragment.setArguments(bundle);
                mActivity.pushFragments(mActivity.mCurrentTab, checkoutFragment, true, true, CheckoutFragment.class.getName());
            }
        });
    }

    /**
     * Collects the user id of each checkout registrant in order, keeping repeats when a user
     * appears twice. Returns an empty list when the checkout has no registrant list.
     */
    private List<Integer> getRegistrantsIds() {
        List<Integer> regUsersId = new ArrayList<>();

        if (mProgramCheckout.getRegistrants() != null) {
            for (EventRegistrant eventRegistrant : mProgramCheckout.getRegistrants()) {
                regUsersId.add(eventRegistrant.getUserId());
            }
        }
        return regUsersId;
    }

    /**
     * SUCCESS with data stores the options in getPaymentOptions(), stops observing and enables
     * confirm. SUCCESS without data only hides the spinner and keeps observing. ERROR hides the
     * spinner and stops observing without enabling the button. LOADING shows the toolbar spinner.
     */
    private void getPaymentOptionsData() {
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, resourcePaymentOptions -> {
            if (resourcePaymentOptions != null) {
                switch (resourcePaymentOptions.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        if (resourcePaymentOptions.data != null && resourcePaymentOptions.data.getData() != null) {
                            PaymentOptions paymentOptions = resourcePaymentOptions.data.getData();
                            mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                            mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                            mBinding.buttonConfirm.setEnabled(true);
                        }
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    // Merges registrants of the same user into a single entry with the summed price
    private List<EventRegistrant> summarizeRegistrantsPrices(List<EventRegistrant> regsToSumm) {
        // The ids come from mProgramCheckout, not from the argument. An id still present in this
        // list marks a user whose merged entry has not been emitted yet.
        List<Integer> regUsersId = getRegistrantsIds();

        List<EventRegistrant> registrantsToSumm = new ArrayList<>();
        // The price updates below are made on the objects returned by clone(), not on the list
        // passed in.
        for (EventRegistrant eventRegistrant : regsToSumm) {
            EventRegistrant registrantInput = (EventRegistrant) eventRegistrant.clone();
            registrantsToSumm.add(registrantInput);
        }

        List<EventRegistrant> sumRegistrants = new ArrayList<>();
        for (int i = 0; i < registrantsToSumm.size(); i++) {
            EventRegistrant instantReg = registrantsToSumm.get(i);
            // Example: registrants A $10.00, B $5.00, A $3.00 give A $13.00 then B $5.00. The
            // second A is skipped because its id was removed after the first was merged. Output
            // keeps first-appearance order and the first entry's other fields, such as
            // isPackageRate.
            if (regUsersId.contains(instantReg.getUserId())) {
                String price = instantReg.getPrice();

                for (int j = i + 1; j < registrantsToSumm.size(); j++) {
                    if (instantReg.getUserId().equals(registrantsToSumm.get(j).getUserId())) {
                        price = sumPrices(price, registrantsToSumm.get(j).getPrice());
                    }
                }
                instantReg.setPrice(price);
                sumRegistrants.add(instantReg);

                // List.remove(Object) drops only the first matching id, so the loop repeats until
                // every copy is gone.
                while (regUsersId.contains(instantReg.getUserId())) {
                    regUsersId.remove(instantReg.getUserId());
                }
            }
        }

        return sumRegistrants;
    }

    /**
     * Drops the first character of each price (the currency sign), parses the rest as a float, and
     * formats the sum with two decimals and a leading "$" in English locale. For example, "$10.50"
     * and "$4.25" give "$14.75". A remainder that does not parse throws NumberFormatException.
     */
    private String sumPrices(String firstPrice, String secondPrice) {
        float firstFloat = Float.parseFloat(firstPrice.substring(1));
        float secondFloat = Float.parseFloat(secondPrice.substring(1));

        float sum = firstFloat + secondFloat;
        return String.format(Locale.ENGLISH, "$%.2f", sum);
    }

    /**
     * Appends one centered horizontal row per merged registrant to the scroll view's linear
     * layout: a bold white 16sp name, then " - " and the price, plus " (package)" for package
     * rates, e.g. "name - $13.00 (package)". Existing children are not removed first.
     */
    private void createRegistrantsViews(List<EventRegistrant> registrants) {
        for (EventRegistrant eventRegistrant : summarizeRegistrantsPrices(registrants)) {

            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setGravity(Gravity.CENTER_HORIZONTAL);

            TextView nameTV = new TextView(getContext());
            nameTV.setText(eventRegistrant.getUserName());
            nameTV.setTextColor(AppAdapter.resources().getColor(R.color.white));
            nameTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nameTV.setTypeface(null, Typeface.BOLD);

            String priceText = " - " + eventRegistrant.getPrice();
            if (eventRegistrant.isPackageRate()) priceText += " (package)";
            TextView priceTV = new TextView(getContext());
            priceTV.setText(priceText);
            priceTV.setTextColor(AppAdapter.resources().getColor(R.color.white));
            priceTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            rowLayout.addView(nameTV);
            rowLayout.addView(priceTV);
            mBinding.linearLayoutInScrollView.addView(rowLayout);
        }
    }

    /**
     * Runs on each onResume. Tapping the span shows a progress dialog, then pushes the terms
     * screen. LinkMovementMethod is needed for the TextView to deliver clicks to a ClickableSpan.
     */
    private void setUnderlinedText() {
        String text = AppAdapter.resources().getString(R.string.confirm_sign_up_terms_conditions);
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                mActivity.pushFragments(mActivity.mCurrentTab, new TermsConditionsFragment(), true, true, TermsConditionsFragment.class.getName());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        // The last 18 characters of the text form the terms link
        spannableString.setSpan(clickableSpan, text.length() - 18, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.textViewBottomText.setText(spannableString);
        mBinding.textViewBottomText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Joins the full day names for the program's short day codes with ", ", so two codes give two
     * full names separated by a comma. Returns null when the day list is null or empty.
     */
    private String getDayOfWeekFormat() {
        StringBuilder dateInfoBuilder = new StringBuilder();

        if (mProgramInfo.getDayOfWeek() != null && !mProgramInfo.getDayOfWeek().isEmpty()) {

            dateInfoBuilder.append(DayOfWeek.getFullNameByShort(mProgramInfo.getDayOfWeek().get(0)));

            for (int i = 1; i < mProgramInfo.getDayOfWeek().size(); i++) {
                dateInfoBuilder.append(", ");
                dateInfoBuilder.append(DayOfWeek.getFullNameByShort(mProgramInfo.getDayOfWeek().get(i)));
            }

            return dateInfoBuilder.toString();
        }

        return null;
    }

    private String getDateLine() {
        return mProgramInfo.getItemName();
    }

    /**
     * On SUCCESS it sets the preference that asks for the registration snackbar, clears the chosen
     * participants and pops back to ProgramDetailsFragment. On ERROR it toasts the message and
     * leaves the same way, so the user ends up on the details screen either way. The request sends
     * the program's item id and mUsersId, with the five remaining arguments null.
     */
    private void registerToProgram() {

        mProgramsViewModel.getProgramRegisterData().removeObservers(this);
        mProgramsViewModel.getProgramRegisterData().observe(this, programRegisterResponse -> {
            if (programRegisterResponse != null) {
                switch (programRegisterResponse.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                        mProgramsViewModel.getChosenParticipants().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, ProgramDetailsFragment.class.getName());
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        Toast.makeText(getContext(), programRegisterResponse.errorMessage, Toast.LENGTH_SHORT).show();
                        mProgramsViewModel.getChosenParticipants().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, ProgramDetailsFragment.class.getName());
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mProgramsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mProgramInfo.getItemId(), mUsersId,
                null, null, null, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (!isButtonClicked) {
            mProgramsViewModel.getCheckoutData().setValue(null);
            mCheckoutViewModel.getPaymentOptionsData().setValue(null);
        }

        // Observers are removed whether or not confirm was tapped.
        mProgramsViewModel.getCheckoutData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_program_confirm_sign_up);
    }

    @Override
    public void onResume() {
        super.onResume();

        getToolbarBinding().textViewTitle.setText(getTitle());
        setUnderlinedText();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_confirm_sign_up;
    }
}
