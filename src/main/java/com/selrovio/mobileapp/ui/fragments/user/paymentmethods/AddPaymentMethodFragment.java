/*
 * Shows a tabbed screen for adding a payment method, with one credit card page and one bank
 * account page, both receiving this fragment's own arguments. The gateway type from the arguments
 * picks how a card is added: the gateway that routes to CardConnectFragment pushes that screen,
 * and any other gateway loads a card-entry page into an embedded WebView through CreditCardUtil.
 * The fragment registers itself as several listeners on the activity-scoped
 * PaymentMethodsViewModel, so other code holding that view model can trigger card creation, save
 * card details, toggle progress or go back. That shared view model is reset when this fragment is
 * destroyed.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymentmethods.AddPaymentMethodPagerAdapter;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.databinding.FragmentAddPaymentMethodBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect.CardConnectFragment;
import com.selrovio.mobileapp.utils.CreditCardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddPaymentMethodFragment extends BaseToolbarFragment<FragmentAddPaymentMethodBinding> implements
        CreateCreditCardListener, ToolbarProgressListener, ViewPagerGoBackListener, Shift4Helper {

    /**
     * Created only for gateways other than the CardConnectFragment one, and used only behind the
     * same gateway check.
     */
    private CreditCardUtil mCreditCardUtil;
    private CheckoutViewModel mCheckoutViewModel;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private boolean isFromPayMyBill = false;
    private Bundle mBundle;
    private String mPaymentGatewayType;
    private AddCreditCardFragment addCreditCardFragment;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            mBundle = getArguments();
            isFromPayMyBill = getArguments().getBoolean("FLAG_PAY_MY_BILL", false);
            mPaymentGatewayType = mBundle.getString("KEY_ACTIVE_GATEWAY_TYPE", "");
        }
        // Scoped to the activity so the state and listeners it holds are shared beyond this
        // fragment, while the checkout view model is scoped to this fragment alone.
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(this).get(CheckoutViewModel.class);
        if (!mPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil = new CreditCardUtil(this, mCheckoutViewModel);
        }
        // Publishing this fragment on the shared view model's LiveData is how code holding that
        // view model reaches the progress, card-creation and back-navigation callbacks.
        mPaymentMethodsViewModel.getToolbarProgressListener().setValue(this);
        mPaymentMethodsViewModel.getCreateCreditCardListener().setValue(this);
        mPaymentMethodsViewModel.getViewPagerGoBackListener().setValue(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initViewPager();


        // Starts loading the card-entry URL into the WebView up front, so it may already be loaded
        // when the user asks to add a card.
        if (!mPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
        }
    }

    private void initViewPager() {
        int blackColor = ResourceUtil.getColor(R.color.black);
        // An alpha of 120 out of 255 draws unselected tab labels in black at about 47% opacity.
        int inactiveBlackColor = ColorUtils.setAlphaComponent(blackColor, 120);
        mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tabLayout.setTabTextColors(inactiveBlackColor, blackColor);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerFragments);
        initViewPagerFragments();
    }

    private void initViewPagerFragments() {
        List<Fragment> mFragments = new ArrayList<>();
        addCreditCardFragment = new AddCreditCardFragment();
        Fragment bankAccountFragment = new AddBankAccountFragment();
        addCreditCardFragment.setArguments(mBundle);
        bankAccountFragment.setArguments(mBundle);
        // In pay-my-bill mode each page appears only if its preference allows it, so the pager can
        // hold one, two or zero pages.
        if (isFromPayMyBill) {
            if (AppAdapter.prefs().isPayBillWithCreaditCard()) {
                mFragments.add(addCreditCardFragment);
            }

            if (AppAdapter.prefs().isPayBillWithBankAccount()) {
                mFragments.add(bankAccountFragment);
            }
        } else {
            mFragments.add(addCreditCardFragment);
            mFragments.add(bankAccountFragment);
        }

        AddPaymentMethodPagerAdapter pagerAdapter = new AddPaymentMethodPagerAdapter(getChildFragmentManager(), mFragments);
        mBinding.viewPagerFragments.setAdapter(pagerAdapter);
    }

    @Override
    public void onCreateCardClicked() {
        if (mPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mActivity.pushFragments(mActivity.mCurrentTab, new CardConnectFragment(), true, true, CardConnectFragment.class
                    .getName());
        } else {
            // Shows the toolbar progress only while the page is still loading, because progress
            // 100 means it has finished.
            if (mBinding.webViewCreditCard.getProgress() != 100) {
                showToolbarProgress();
            }
            showWebView(true);

            mBinding.webViewCreditCard.setWebViewClient(new WebViewClient() {
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                }

                public void onPageFinished(WebView view, String url) {
                    // Hides the progress one second after the page finishes, posted to the main
                    // looper because it updates views.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> hideToolbarProgress(), 1000);
                }
            });
        }

    }

    @Override
    public void saveCardInfo(String cardType, String expMonth, String expYear, String cardNumber, String creditCardName) {
        // The stored last digits are everything after the final asterisk, so "************1234"
        // gives "1234", and a number with no asterisk is kept whole because lastIndexOf returns
        // -1. The expiry is the month and year joined by a slash.
        CreditCard creditCard = new CreditCard(null,
                creditCardName,
                cardNumber.substring(cardNumber.lastIndexOf("*") + 1),
                expMonth + "/" + expYear,
                cardType,
                false, null);

        creditCard.setMaskedCardNumber(cardNumber);

        // Handing the card to the shared view model is how the chosen card reaches code outside
        // this fragment.
        mPaymentMethodsViewModel.getChosenCreditCard().setValue(creditCard);
    }

    @Override
    public void showWebView(boolean isLoading) {
        // Drives the WebView's visibility through the binding variable, and executePendingBindings
        // applies it at once instead of on the next frame.
        mBinding.setIsWebViewShown(isLoading);
        mBinding.executePendingBindings();
    }

    @Override
    public boolean isWebViewShown() {
        // Reads the view's real visibility, not the binding variable.
        return mBinding.webViewCreditCard.getVisibility() == View.VISIBLE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_payment_method;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.add_payment_method_title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity-scoped view model outlives this fragment, so its fields are cleared here to
        // keep them from leaking into the next screen.
        mPaymentMethodsViewModel.resetFields();
    }

    @Override
    public void goBackFromPagerScreen() {
        // Takes the class name of the entry just below the top of the current tab's stack and pops
        // back to it, or passes an empty name when there is no stack for the tab.
        String previousTabName = (mActivity.mStacks != null && mActivity.mStacks.get(mActivity.mCurrentTab) != null) ?
                mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2).getClass().getName() : "";
        mActivity.popFrag(mActivity.mCurrentTab, previousTabName);
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        // Runs after initViews has built the pages, so the credit card page already exists here.
        addCreditCardFragment.setMenuVisibility(true);
    }
}
