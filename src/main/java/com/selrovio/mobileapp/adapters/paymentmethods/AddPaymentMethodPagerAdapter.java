/*
 * Serves a list of fragments handed in by the caller to a ViewPager by position, and names each
 * tab after the type of fragment shown on it. Title strings are looked up through AppAdapter
 * resources. The list alone decides which pages appear and in what order; the adapter only reads
 * it.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddBankAccountFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddCreditCardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the add payment method screen (a credit card page, a bank account page, or both),
 * titled by the kind of payment method they add.
 */
public class AddPaymentMethodPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public AddPaymentMethodPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        // Only the page on screen is resumed; the other pages the pager keeps stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A null list becomes empty, so the pager shows no pages instead of failing.
        mFragments = fragments != null ? fragments : new ArrayList<>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A fragment of any other type gets a null title, which leaves its tab unnamed.
        Fragment fragment = mFragments.get(position);
        if (fragment instanceof AddCreditCardFragment) {
            return AppAdapter.resources().getString(R.string.payment_method_credit_card);
        } else if (fragment instanceof AddBankAccountFragment) {
            return AppAdapter.resources().getString(R.string.payment_method_bank_account);
        }
        return null;
    }
}
