/*
 * Registers the users for a program or a class using house charge as the payment method, with no
 * card to pick. The arguments use the same keys as the credit card screen, and the toolbar and
 * go-back listeners come from the activity-scoped CheckoutViewModel. The pay button logs an
 * analytics event and then calls processPayment. That method observes the registration LiveData to
 * drive the button state and progress, and sends a request with method "houseCharge" and every
 * payment id null.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentCheckoutHouseChargeBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.List;

public class HouseChargeFragment extends BaseFragment<FragmentCheckoutHouseChargeBinding> {

    /**
     * Both listeners are read once in initData. The status callbacks call them directly.
     */
    private ToolbarProgressListener mToolbarProgressListener;
    private ViewPagerGoBackListener mViewPagerGoBackListener;

    /**
     * Picks the program or class registration path and the analytics event the pay button logs.
     */
    private boolean mIsFromProgram;

    // Register params
    private int mEventId;
    private List<Integer> mUsersIds;

    // For class
    private String mClassDate;

    /**
     * classDate is only used on the class path.
     */
    public static HouseChargeFragment newInstance(boolean isFromProgram,
                                                  final int eventId,
                                                  ArrayList<Integer> userIds, final String classDate) {
        Bundle args = new Bundle();
        args.putBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN", isFromProgram);
        args.putInt("KEY_EVENT_ID", eventId);
        args.putIntegerArrayList("KEY_USER_ID", userIds);
        args.putString("KEY_CLASS_DATE", classDate);

        HouseChargeFragment fragment = new HouseChargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the two listeners are needed from the shared view model, so it is held in a local
        // variable.
        CheckoutViewModel checkoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mToolbarProgressListener = checkoutViewModel.getToolbarProgressListener().getValue();
        mViewPagerGoBackListener = checkoutViewModel.getPaymentFinishListener().getValue();
        // Without arguments the fields keep their defaults: the class path, event id 0, and null
        // users and date.
        if (getArguments() != null) {
            mIsFromProgram = getArguments().getBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN");
            mEventId = getArguments().getInt("KEY_EVENT_ID");
            mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
            mClassDate = getArguments().getString("KEY_CLASS_DATE");
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Every tap logs analytics and starts a new registration. Repeated taps are held off only
        // once LOADING disables the button.
        mBinding.buttonCheckoutPay.setOnClickListener(v -> {
            AnalyticsUtil.logSimpleEvent(getActivity(),
                    mIsFromProgram
                            ? R.string.analytics_event_pay_house_charge_click_on_program_checkout
                            : R.string.analytics_event_pay_house_charge_click_on_class_checkout);
            processPayment();
        });
    }

    private void processPayment() {
        if (mIsFromProgram) {
            /// Processing payment with finish check
            ProgramsViewModel programsViewModel = ViewModelProviders.of(this)
                    .get(ProgramsViewModel.class);

            // Dropping earlier observers keeps one callback per tap rather than one per past tap.
            programsViewModel.getProgramRegisterData().removeObservers(this);

            // LOADING disables pay and shows progress, and SUCCESS and ERROR hide it and re-enable
            // pay. Null values are skipped.
            programsViewModel.getProgramRegisterData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            mToolbarProgressListener.hideToolbarProgress();
                            AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                            mViewPagerGoBackListener.goBackFromPagerScreen();
                            mBinding.buttonCheckoutPay.setEnabled(true);
                            break;
                        case ERROR:
                            mToolbarProgressListener.hideToolbarProgress();
                            // Resetting to null stops LiveData from handing the old error to the
                            // next observer.
                            programsViewModel.getProgramRegisterData().setValue(null);
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            mBinding.buttonCheckoutPay.setEnabled(true);
                            break;
                        case LOADING:
                            mBinding.buttonCheckoutPay.setEnabled(false);
                            mToolbarProgressListener.showToolbarProgress();
                            break;
                    }
                }
            });

            // Unlike the card screen, the request is always sent because there is no card that
            // could be missing.
            programsViewModel.registerForProgram(AppAdapter.prefs().getToken(),
                    mEventId, mUsersIds, "houseCharge", null, null,  null, null );
        } else {
            /// Processing payment with finish check
            ClassesViewModel classesViewModel = ViewModelProviders.of(this)
                    .get(ClassesViewModel.class);

            // The class path mirrors the program path on the class registration LiveData, with the
            // class snackbar flag set on success.
            classesViewModel.getClassRegistrationData().removeObservers(this);

            classesViewModel.getClassRegistrationData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            mToolbarProgressListener.hideToolbarProgress();
                            AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                            mViewPagerGoBackListener.goBackFromPagerScreen();
                            mBinding.buttonCheckoutPay.setEnabled(true);
                            break;
                        case ERROR:
                            mToolbarProgressListener.hideToolbarProgress();
                            // Clearing the stale error here stops it from replaying when the next
                            // tap adds a new observer.
                            classesViewModel.getClassRegistrationData().setValue(null);
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            mBinding.buttonCheckoutPay.setEnabled(true);
                            break;
                        case LOADING:
                            mBinding.buttonCheckoutPay.setEnabled(false);
                            mToolbarProgressListener.showToolbarProgress();
                            break;
                    }
                }
            });

            // mClassDate follows the event id, and all four payment id slots are null for house
            // charge.
            classesViewModel.registerForClass(AppAdapter.prefs().getToken(),
                    mEventId, mClassDate, mUsersIds, "houseCharge", null, null, null, null );
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout_house_charge;
    }
}
