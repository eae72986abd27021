/*
 * Shows the checkout summary for registering one or more participants in either a class or a
 * program, picked by a boolean argument, and hosts a child payment fragment under a sliding
 * details panel. initData collects the registrant user ids from the checkout cached in the
 * activity-scoped programs or classes view model. It also observes the chosen event for its id
 * and, for classes, its date. initViews then shows the cached checkout or requests it, requests
 * payment options and embeds CheckoutPaymentFragment. When the package payment is not "$0.00" but
 * the total is, the panel is hidden and a confirm button registers directly; onDestroy resets the
 * request results to null.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.checkout.CheckoutAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.FragmentCheckoutBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.views.DividerItemDecoration;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CheckoutFragment extends BaseToolbarFragment<FragmentCheckoutBinding>
        implements ToolbarProgressListener, ViewPagerGoBackListener {
    /**
     * Chevron angle in degrees when the panel is collapsed; onPanelSlide subtracts 180 per full
     * slide, so it runs from 90 down to -90 when expanded.
     */
    private final float sBottomRotation = 90F;
    private CheckoutAdapter mAdapter;
    private CheckoutPaymentFragment mCheckoutPaymentFragment;
    private int mEventId;
    private String mDate;
    private boolean mIsFromProgram;
    /**
     * Registrant user ids after Utils.removeDuplicates; sent with the checkout, registration and
     * payment requests.
     */
    private List<Integer> mUsersId;
    private ViewModelProvider mProvider;
    private Menu mMenu;
    /**
     * Total string of the last checkout shown; initPaymentFragment passes it on as the amount.
     */
    private String mAmount;
    /**
     * Kept so refreshPage can rerun initData with the same bundle.
     */
    private Bundle savedInstanceState;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;

        setToolbarTitle();
        // Scoped to the activity, so these view model instances are shared with other fragments of
        // the same activity rather than private to this one.
        mProvider = ViewModelProviders.of(getBaseActivity());
        // Hands this fragment to the view models through LiveData values, as toolbar-progress
        // listener and as payment-finish listener, so they can call back into it.
        mProvider.get(PaymentMethodsViewModel.class).getToolbarProgressListener().setValue(this);
        mProvider.get(CheckoutViewModel.class).getToolbarProgressListener().setValue(this);
        mProvider.get(CheckoutViewModel.class).getPaymentFinishListener().setValue(this);

        if (getArguments() != null) {
            // Without arguments mIsFromProgram stays false and the class flow is used; the key
            // string must match the one the caller stores.
            mIsFromProgram = getArguments().getBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN");
        }

        mUsersId = new ArrayList<>();
        Checkout checkoutData;
        // Only the cached checkout is read here; if it is null, mUsersId stays empty and later
        // requests go out with an empty id list.
        if (mIsFromProgram) {
            checkoutData = mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue();
        } else {
            checkoutData = mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue();
        }

        if (checkoutData != null && checkoutData.getRegistrants() != null
                && !checkoutData.getRegistrants().isEmpty()) {
            for (EventRegistrant registrant : checkoutData.getRegistrants()) {
                mUsersId.add(registrant.getUserId());
            }
            mUsersId = Utils.removeDuplicates(mUsersId);
        }

        if (mIsFromProgram) {
            // Observed with the activity as owner, so the observer outlives this fragment, and
            // every initData call, including refreshPage, adds another one; mEventId is filled
            // only when a value is delivered.
            mProvider.get(ProgramsViewModel.class).getChosenSearchedProgram().observe(getBaseActivity(),
                    resource -> {
                        if (resource != null && resource.data != null) {
                            mEventId = resource.data.getItemId();
                        }
                    });
        } else {
            // The class flow also keeps the date string, which getFormattedDate later reparses for
            // the checkout request.
            mProvider.get(ClassesViewModel.class).getClassInfo().observe(getBaseActivity(),
                    classInfo -> {
                        if (classInfo != null) {
                            mEventId = classInfo.getClassId();
                            mDate = classInfo.getDate();
                        }
                    });
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts on the expandable list; updateCheckoutViews may switch to the plain recycler when
        // there is exactly one registrant.
        initRegistrantRecycler(mBinding.expandableRecyclerViewCheckoutItems);
        mBinding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // The cost row fades twice as fast as the panel moves: offset 0.25 gives alpha
                // 0.5, and it reaches 0 at offset 0.5.
                mBinding.linearLayoutCostContainer.setAlpha(1f - slideOffset * 2f);
                // Offset 0 gives 90, offset 0.5 gives 0, offset 1 gives -90.
                float rotation = sBottomRotation - slideOffset * 180f;
                mBinding.imageViewShevron.setRotation(rotation);
            }

            @Override
            public void onPanelStateChanged(
                    View panel,
                    SlidingUpPanelLayout.PanelState previousState,
                    SlidingUpPanelLayout.PanelState newState) {
                // Only the two resting states change the label; dragging, anchored and hidden
                // states leave it as it was.
                switch (newState) {
                    case COLLAPSED:
                        mBinding.textViewDetailsStatus.setText(R.string.checkout_view_details);
                        // secretView is shown only while collapsed; its height is set to the cost
                        // container's height in the layout listener below.
                        mBinding.secretView.setVisibility(View.VISIBLE);
                        break;
                    case EXPANDED:
                        mBinding.textViewDetailsStatus.setText(R.string.checkout_hide_details);
                        mBinding.secretView.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Tapping the items row toggles between collapsed and expanded; any other panel state is
        // left alone.
        mBinding.linearLayoutItemsContainer.setOnClickListener(v -> {
            if (mBinding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            } else if (mBinding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        // Order matters: checkout data may already set mAmount and swap the list, then the payment
        // fragment is built from the current mEventId and mAmount, then payment options are
        // requested.
        initCheckoutData();
        initPaymentFragment();
        initPaymentData();

        // Heights are known only after layout, so this waits for the first global layout and then
        // removes itself so it runs once.
        mBinding.relativeLayoutSlidingExpanded.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int totalViewHeight = mBinding.linearLayoutCostContainer.getHeight();
                        ViewGroup.LayoutParams layoutParams =
                                mBinding.secretView.getLayoutParams();
                        layoutParams.height = totalViewHeight;
                        mBinding.secretView.setLayoutParams(layoutParams);

                        // Panel height is the cost row height plus a fixed dimension, e.g. 120 px
                        // + 56.5 px gives 176 after the int cast drops the fraction.
                        int slidingLayoutPanelHeight = (int)(totalViewHeight +
                                AppAdapter.resources()
                                        .getDimension(R.dimen.checkout_screen_expanded_sliding_layout_height));
                        mBinding.slidingLayout.setPanelHeight(slidingLayoutPanelHeight);
                        mBinding.relativeLayoutSlidingExpanded.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        ResourceUtil.applyPrimaryColorTintToView(mBinding.sliderLine);
        mBinding.imageViewShevron.setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
    }

    private void setToolbarTitle() {
        getActivity().setTitle(getResources().getString(R.string.checkout_title));
    }

    /**
     * Shows the cached checkout if present; otherwise it listens for the request result and starts
     * the request. A successful result is written into the cached value, so a later call (e.g.
     * from refreshPage) skips the request.
     */
    private void initCheckoutData() {
        if (mIsFromProgram) {
            ProgramsViewModel programsViewModel =
                    mProvider.get(ProgramsViewModel.class);
            if (programsViewModel.getCheckoutValue().getValue() != null) {
                updateCheckoutViews(programsViewModel.getCheckoutValue().getValue());
            } else {
                // Drops only observers owned by this fragment, so repeated calls do not stack
                // handlers on the same LiveData.
                programsViewModel.getCheckoutData().removeObservers(this);
                programsViewModel.getCheckoutData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                hideToolbarProgress();
                                if (resource.data != null &&
                                        resource.data.getData() != null) {
                                    Checkout checkout = resource.data.getData();
                                    programsViewModel.getCheckoutValue().setValue(checkout);
                                    updateCheckoutViews(checkout);
                                }
                                break;
                            case ERROR:
                                hideToolbarProgress();
                                break;
                            case LOADING:
                                showToolbarProgress();
                                break;
                        }
                    }
                });
                // Sends whatever mEventId the chosen-program observer last stored, with the
                // deduplicated user ids.
                programsViewModel.getProgramCheckout(AppAdapter.prefs().getToken(), mUsersId, mEventId);
            }
        } else {
            ClassesViewModel classesViewModel =
                    mProvider.get(ClassesViewModel.class);
            if (classesViewModel.getCheckoutValue().getValue() != null) {
                updateCheckoutViews(classesViewModel.getCheckoutValue().getValue());
            } else {
                classesViewModel.getCheckoutData().removeObservers(this);
                classesViewModel.getCheckoutData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                hideToolbarProgress();
                                if (resource.data != null &&
                                        resource.data.getData() != null) {
                                    Checkout checkout = resource.data.getData();
                                    classesViewModel.getCheckoutValue().setValue(checkout);
                                    updateCheckoutViews(checkout);
                                }
                                break;
                            case ERROR:
                                hideToolbarProgress();
                                break;
                            case LOADING:
                                showToolbarProgress();
                                break;
                        }
                    }
                });
                // Class checkout also needs the date in the year_date_format pattern; it is null
                // when mDate cannot be parsed.
                classesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), mUsersId, mEventId, getFormattedDate());
            }
        }
    }

    /**
     * The result is copied into getPaymentOptions, which ChooseCreditCardFragment reads for its
     * card list; unlike checkout, a request is made on every call.
     */
    private void initPaymentData() {
        CheckoutViewModel checkoutViewModel = mProvider.get(CheckoutViewModel.class);
        checkoutViewModel.getPaymentOptionsData().removeObservers(this);
        checkoutViewModel.getPaymentOptionsData().observe(this, resource -> {
            if (resource != null && resource.status == Status.SUCCESS && resource.data != null &&
                    resource.data.getData() != null) {
                PaymentOptions paymentOptions = resource.data.getData();
                checkoutViewModel.getPaymentOptions().setValue(paymentOptions);
            }
        });
        checkoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    /**
     * Reads mDate with the English "MMM dd, yyyy" pattern and rewrites it with the
     * year_date_format resource pattern; on ParseException the trace is printed and null is
     * returned.
     */
    private String getFormattedDate() {
        Date date = null;
        try {
            date = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH).format(date);
        } else {
            return null;
        }
    }

    /**
     * Stops the panel from being dragged and hides its handle line.
     */
    private void disableSlider() {
        mBinding.slidingLayout.setEnabled(false);
        mBinding.sliderLine.setVisibility(View.GONE);
    }

    /**
     * With null registrants only the package-payment part runs. With one registrant the list
     * switches to the plain recycler before setData, so the data goes to the visible adapter. With
     * zero the counts are bound but the adapter keeps its empty Checkout.
     */
    private void updateCheckoutViews(Checkout checkout) {
        // A zero total with a non-zero package payment means the package covers everything
        if (!"$0.00".equals(checkout.getPackagePayment())) {
            mBinding.setPackagePayment(checkout.getPackagePayment());
            if ("$0.00".equals(checkout.getTotal())) {
                processPackagePayment();
            }
        }
        if (checkout.getRegistrants() != null) {
            int itemsCount = checkout.getRegistrants().size();
            // initPaymentFragment reads mAmount at the moment it runs.
            mAmount = checkout.getTotal();
            mBinding.setCheckout(checkout);
            mBinding.setItemsCount(itemsCount);
            if (itemsCount != 0) {
                if (itemsCount == 1) {
                    initRegistrantRecycler(mBinding.recyclerViewCheckoutItems);
                    disableSlider();
                }
                mAdapter.setData(checkout);
            }
        }
    }

    /**
     * Package-paid path: single plain list, no slider, panel hidden and an enabled confirm button.
     * executePendingBindings applies the new binding values at once instead of on the next frame.
     */
    private void processPackagePayment() {
        initRegistrantRecycler(mBinding.recyclerViewCheckoutItems);
        disableSlider();
        mBinding.setIsPaidByPackage(true);
        mBinding.slidingLayout.setVisibility(View.GONE);
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonConfirm);
        mBinding.buttonConfirm.setVisibility(View.VISIBLE);
        mBinding.buttonConfirm.setOnClickListener(view -> registerByPackagePayment());
        mBinding.executePendingBindings();
    }

    /**
     * These view models are obtained with this fragment as scope, separate from the
     * activity-scoped instances held in mProvider. The five trailing null arguments are passed as
     * is.
     */
    private void registerByPackagePayment() {
        if (mIsFromProgram) {
            ProgramsViewModel viewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
            viewModel.getProgramRegisterData().removeObservers(this);
            viewModel.getProgramRegisterData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            hideToolbarProgress();
                            // Sets the preference flag for the registration snackbar before
                            // leaving the screen.
                            AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                            goToEventDetails();
                            break;
                        case ERROR:
                            hideToolbarProgress();
                            // Clearing the error value stops a later observe from receiving the
                            // old ERROR again and repeating the toast.
                            viewModel.getProgramRegisterData().setValue(null);
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                        case LOADING:
                            showToolbarProgress();
                            break;
                    }
                }
            });
            viewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersId,
                    null, null, null, null, null);
        } else {
            ClassesViewModel viewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
            viewModel.getClassRegistrationData().removeObservers(this);
            viewModel.getClassRegistrationData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            hideToolbarProgress();
                            AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                            goToEventDetails();
                            break;
                        case ERROR:
                            hideToolbarProgress();
                            viewModel.getClassRegistrationData().setValue(null);
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                        case LOADING:
                            showToolbarProgress();
                            break;
                    }
                }
            });
            // Class registration sends the raw mDate string, not the reformatted one used for the
            // checkout request.
            viewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mDate, mUsersId,
                    null, null, null, null, null);
        }
    }

    /**
     * The ArrayList cast requires mUsersId to be an ArrayList at runtime, including whatever
     * Utils.removeDuplicates returns. The date goes only to class payments. replace with a tag
     * swaps any existing child on repeated calls.
     */
    private void initPaymentFragment() {
        mCheckoutPaymentFragment = CheckoutPaymentFragment.newInstance(mIsFromProgram ? "PROGRAM" : "CLASSES",
                mEventId, (ArrayList<Integer>) mUsersId, mIsFromProgram ? null : mDate,
                4, mAmount, null, null);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.paymentFragment, mCheckoutPaymentFragment, CheckoutPaymentFragment.class.getName())
                .commit();
    }

    /**
     * Used both for back navigation and after a package registration succeeds. Either way it logs
     * the analytics event named for a cancel click, clears the chosen participants and pops back
     * to the details screen.
     */
    public void goToEventDetails() {
        if (mIsFromProgram) {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_cancel_click_on_program_checkout);
            mProvider.get(ProgramsViewModel.class).getChosenParticipants().setValue(null);
            mActivity.popFrag(mActivity.mCurrentTab, ProgramDetailsFragment.class.getName());
        } else {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_cancel_click_on_class_checkout);
            mProvider.get(ClassesViewModel.class).getChosenParticipants().setValue(null);
            mActivity.popFrag(mActivity.mCurrentTab, ClassInfoFragment.class.getName());
        }
    }

    /**
     * Each call builds a new adapter around an empty Checkout and reassigns mAdapter, so later
     * setData calls reach the most recently initialised list.
     */
    private void initRegistrantRecycler(RecyclerView recyclerView) {
        mAdapter = new CheckoutAdapter(new Checkout(), getActivity());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                R.drawable.divider));
    }

    /**
     * Resets the request results so a later observer does not immediately receive this checkout's
     * result; the cached checkout values are not cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class)
                .getPaymentOptionsData().setValue(null);
        if (mIsFromProgram) {
            mProvider.get(ProgramsViewModel.class).getCheckoutData().setValue(null);
        } else {
            mProvider.get(ClassesViewModel.class).getCheckoutData().setValue(null);
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_checkout);
    }

    /**
     * Back from the pager returns to the event details in the same way as after registration.
     */
    @Override
    public void goBackFromPagerScreen() {
        goToEventDetails();
    }

    /**
     * Reruns the whole setup with the saved bundle. That re-registers listeners, adds the
     * activity-owned observers again and rebuilds the list and the payment fragment.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied each time the fragment resumes, e.g. after coming back from a screen pushed on
        // top.
        setToolbarTitle();
    }
}
