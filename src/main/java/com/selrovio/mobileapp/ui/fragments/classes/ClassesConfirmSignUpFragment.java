/*
 * Shows a class sign up for confirmation, then either registers it directly or hands it to the
 * checkout. It reads the class info, the checkout that EventParticipantsFragment stored and the
 * payment options from activity-scoped view models, builds one price row per profile, and enables
 * the confirm button once payment options arrive. Confirm registers when isFree holds, sending the
 * deduplicated registrant ids, and otherwise pushes CheckoutFragment; isButtonClicked then keeps
 * the checkout and payment data past onDestroy. Cancel, a successful registration and a failed one
 * all clear the chosen participants and pop back to ClassInfoFragment.
 */
package com.selrovio.mobileapp.ui.fragments.classes;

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
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentClassesConfirmSignUpBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.TermsConditionsFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Sums up a class sign up before it is made: the class, its date and time, and each chosen profile
 * with its price. A free sign up (or one that needs no payment) is registered here; otherwise the
 * member goes on to the checkout.
 */
public class ClassesConfirmSignUpFragment extends BaseToolbarFragment<FragmentClassesConfirmSignUpBinding> {

    /**
     * Output patterns for the summary lines: weekday, short month, day and year for the date, and
     * 12-hour time with a marker, such as 9:05 AM. Both are static, so every instance shares the
     * same formatter objects.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.ENGLISH);
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);

    private ClassesViewModel mClassesViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    private ClassInfo mClassInfo;
    private Checkout mClassCheckout;
    /**
     * Set when Confirm is tapped; onDestroy then keeps the checkout and payment option data for
     * the screen that follows.
     */
    private boolean isButtonClicked;

    @Override
    protected String getTitle() {
        return getString(R.string.confirm_sign_up);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.cancel_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Cancel drops the chosen participants and returns to the class details without any
        // registration.
        if (item.getItemId() == R.id.menuCancel) {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_cancel_click_on_confirm_class_sign_up);
            mClassesViewModel.getChosenParticipants().setValue(null);
            mActivity.popFrag(mActivity.mCurrentTab, ClassInfoFragment.class.getName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding.scrSuccessTopView.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonConfirm);

        // The class info may arrive or change after the view is built, so everything drawn from it
        // is set in this observer; the class is kept in mClassInfo for registerForClass.
        mClassesViewModel.getClassInfo().observe(this, classInfo -> {
            if (classInfo != null) {
                mClassInfo = classInfo;
                mBinding.setClassInfo(classInfo);
                if (classInfo.getLocationId() != null) {
                    // The location name comes from the local database by id, read synchronously;
                    // without a matching location the name is left unset.
                    Location location = AppAdapter.database().locationDao().findLocationByIdSync(classInfo.getLocationId());
                    if (location != null) {
                        mBinding.setLocationName(location.getTitle());
                    }
                }
                mBinding.setFirstLine(getDateLine(classInfo));
                mBinding.setSecondLine(getTimeLine(classInfo));
                // The waitlist line shows only when the class is full and the waitlist is enabled,
                // the same test registerForClass uses to pick its snackbar flag.
                boolean toWaitlist = isClassFull(classInfo) && AppAdapter.prefs().isWaitListEnabled();
                mBinding.addedWaitlistFor.setVisibility(toWaitlist ? View.VISIBLE : View.GONE);
                if (toWaitlist) {
                    mBinding.addedWaitlistFor.setText(getString(R.string.add_participants_to_waitlist));
                }
            }
        });

        // Read once rather than observed: EventParticipantsFragment stored the checkout before
        // pushing this screen. The container is emptied first so a rebuilt view does not stack
        // duplicate rows.
        mClassCheckout = mClassesViewModel.getCheckoutValue().getValue();
        mBinding.linearLayoutInScrollView.removeAllViews();
        if (mClassCheckout != null && mClassCheckout.getRegistrants() != null) {
            createRegistrantsViews(mClassCheckout.getRegistrants());
        }

        // Payment options are fetched each time the view is built, and the confirm button is
        // enabled only when they arrive.
        getPaymentOptionsData();

        mBinding.buttonConfirm.setOnClickListener(view -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_confirm_click_on_confirm_class_sign_up);
            isButtonClicked = true;
            if (isFree()) {
                registerForClass();
            } else {
                mActivity.pushFragments(mActivity.mCurrentTab, new CheckoutFragment(), true, true,
                        CheckoutFragment.class.getName());
            }
        });
    }

    /**
     * Free when the total text is exactly "$0.00" or the checkout needs no payment; a missing
     * checkout or total is not free, so Confirm then goes to the checkout screen. A zero total
     * written another way, such as "$0", counts as free only through isRequiredPayment.
     */
    private boolean isFree() {
        return mClassCheckout != null && mClassCheckout.getTotal() != null
                && (mClassCheckout.getTotal().equals("$0.00") || !mClassCheckout.isRequiredPayment());
    }

    /**
     * Full only for a numeric spot count at or below 0: "0" and "-2" are full, while null,
     * "Unlimited" and any text that does not parse count as not full.
     */
    private boolean isClassFull(ClassInfo classInfo) {
        String spots = classInfo.getAvailableSpots();
        if (spots == null || spots.equals("Unlimited")) {
            return false;
        }
        try {
            return Integer.parseInt(spots) <= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Reparses the class date with the app's year date pattern and rewrites it with DATE_FORMAT;
     * if parsing fails or the date is null, the raw date text is shown as it is.
     */
    private String getDateLine(ClassInfo classInfo) {
        try {
            Date date = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH).parse(classInfo.getDate());
            return date != null ? DATE_FORMAT.format(date) : classInfo.getDate();
        } catch (ParseException | NullPointerException e) {
            return classInfo.getDate();
        }
    }

    /**
     * Joins begin and end with a dash, such as 9:00 AM - 10:30 AM; a missing or unparsable time at
     * either end gives null, so no time line is shown.
     */
    private String getTimeLine(ClassInfo classInfo) {
        SimpleDateFormat fullDateFormat = new SimpleDateFormat(getString(R.string.full_date_format), Locale.ENGLISH);
        try {
            Date begin = fullDateFormat.parse(classInfo.getTimeBegin());
            Date until = fullDateFormat.parse(classInfo.getTimeUntil());
            if (begin != null && until != null) {
                return TIME_FORMAT.format(begin) + " - " + TIME_FORMAT.format(until);
            }
        } catch (ParseException | NullPointerException e) {
            // shown without a time
        }
        return null;
    }

    /**
     * Ids for the registration request, deduplicated because one profile can appear in several
     * registrant entries.
     */
    private List<Integer> getRegistrantsIds() {
        List<Integer> ids = new ArrayList<>();
        if (mClassCheckout != null && mClassCheckout.getRegistrants() != null) {
            for (EventRegistrant registrant : mClassCheckout.getRegistrants()) {
                ids.add(registrant.getUserId());
            }
        }
        return Utils.removeDuplicates(ids);
    }

    // one row per profile, with the prices of its registrations summed up
    private void createRegistrantsViews(List<EventRegistrant> registrants) {
        // LinkedHashMaps keep the order in which each profile first appears. The first entry of a
        // profile supplies its name and package flag, and every entry adds its price: two entries
        // for one profile priced $10.00 and $1,200.50 make one row ending in " - $1210.50".
        Map<Integer, EventRegistrant> byUser = new LinkedHashMap<>();
        Map<Integer, Float> sums = new LinkedHashMap<>();
        for (EventRegistrant registrant : registrants) {
            if (!byUser.containsKey(registrant.getUserId())) {
                byUser.put(registrant.getUserId(), registrant);
                sums.put(registrant.getUserId(), 0f);
            }
            sums.put(registrant.getUserId(), sums.get(registrant.getUserId()) + parsePrice(registrant.getPrice()));
        }
        for (Map.Entry<Integer, EventRegistrant> entry : byUser.entrySet()) {
            EventRegistrant registrant = entry.getValue();

            // Rows are built in code, each a bold name and a price in white 16sp text, centred
            // horizontally.
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setGravity(Gravity.CENTER_HORIZONTAL);

            TextView nameTV = new TextView(getContext());
            nameTV.setText(registrant.getUserName());
            nameTV.setTextColor(AppAdapter.resources().getColor(R.color.white));
            nameTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nameTV.setTypeface(null, Typeface.BOLD);

            String priceText = " - " + String.format(Locale.ENGLISH, "$%.2f", sums.get(entry.getKey()));
            if (registrant.isPackageRate()) {
                priceText += " (package)";
            }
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
     * Strips dollar signs and thousands separators before parsing, so "$1,200.50" gives 1200.5;
     * null or unparsable text counts as 0 and adds nothing to the sum.
     */
    private float parsePrice(String price) {
        if (price == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(price.replace("$", "").replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private void setUnderlinedText() {
        String text = AppAdapter.resources().getString(R.string.confirm_sign_up_terms_conditions);
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                mActivity.pushFragments(mActivity.mCurrentTab, new TermsConditionsFragment(), true, true,
                        TermsConditionsFragment.class.getName());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Forces the underline on the link after the default link styling is applied.
                ds.setUnderlineText(true);
            }
        };
        // The last 18 characters of the text form the terms link
        int start = Math.max(0, text.length() - 18);
        // Math.max keeps the start at 0 when the text is shorter than 18 characters, so the whole
        // text becomes the link instead of setSpan getting a negative start.
        spannableString.setSpan(clickableSpan, start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.textViewBottomText.setText(spannableString);
        // Without LinkMovementMethod the span would be drawn but taps would not reach onClick.
        mBinding.textViewBottomText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void getPaymentOptionsData() {
        // Earlier observers are removed so a repeated call does not react twice.
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        if (resource.data != null && resource.data.getData() != null) {
                            PaymentOptions paymentOptions = resource.data.getData();
                            mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                        }
                        // Once options arrive the observer is detached and Confirm becomes usable;
                        // on ERROR it is detached too, but the button is not enabled here.
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                        mBinding.buttonConfirm.setEnabled(true);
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

    /**
     * Registers the chosen profiles directly, the path for free sign ups. Sends nothing if the
     * class info never arrived.
     */
    private void registerForClass() {
        if (mClassInfo == null) {
            return;
        }
        // Decided before the request, from the class state at confirm time, so the success branch
        // knows which snackbar flag to raise.
        boolean toWaitlist = isClassFull(mClassInfo) && AppAdapter.prefs().isWaitListEnabled();
        mClassesViewModel.getClassRegistrationData().removeObservers(this);
        mClassesViewModel.getClassRegistrationData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        mClassesViewModel.getClassRegistrationData().removeObservers(this);
                        mClassesViewModel.getClassRegistrationData().setValue(null);
                        if (toWaitlist) {
                            // Only a preference flag is stored; this screen shows no snackbar
                            // itself.
                            AppAdapter.prefs().setNeedToShowJoinWaitlistSnackbar(true);
                        } else {
                            AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                        }
                        mClassesViewModel.getChosenParticipants().setValue(null);
                        mClassesViewModel.getGroupsExResult().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, ClassInfoFragment.class.getName());
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mClassesViewModel.getClassRegistrationData().removeObservers(this);
                        mClassesViewModel.getClassRegistrationData().setValue(null);
                        // A failed registration shows the server's message, drops the choice and
                        // still returns to the class details.
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        mClassesViewModel.getChosenParticipants().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, ClassInfoFragment.class.getName());
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        // The remaining five arguments are passed as null on this path.
        mClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(),
                getRegistrantsIds(), null, null, null, null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        // The terms link is rebuilt on every resume.
        setUnderlinedText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When Confirm was not tapped the screen is being left without going forward, so the
        // checkout and payment option results are reset; the observers are removed either way.
        if (!isButtonClicked) {
            mClassesViewModel.getCheckoutData().setValue(null);
            mCheckoutViewModel.getPaymentOptionsData().setValue(null);
        }
        mClassesViewModel.getCheckoutData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_class_confirm_sign_up);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classes_confirm_sign_up;
    }
}
