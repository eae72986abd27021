package com.selrovio.mobileapp.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.user.UserAccountFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The two pages of the member's screen: the activity (schedule) first, then the account.
 * Both pages stay resumed, so the account page follows profile changes while the activity is shown.
 */
public class FragmentsWelcomeUserAdapter extends FragmentPagerAdapter {

    private static final int ACTIVITY_POSITION = 0;
    private static final int ACCOUNT_POSITION = 1;
    private static final int PAGE_COUNT = 2;

    private final List<Fragment> mFragments = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public FragmentsWelcomeUserAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments.add(new UserActivityFragment());
        mFragments.add(new UserAccountFragment());
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * Keeps the page the pager really shows (after a restore, the one the fragment manager kept).
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {
            mFragments.set(position, (Fragment) item);
        }
        return item;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case ACTIVITY_POSITION:
                return AppAdapter.resources().getString(R.string.user_tab_activity);
            case ACCOUNT_POSITION:
                return AppAdapter.resources().getString(R.string.user_tab_account);
            default:
                return null;
        }
    }

    /**
     * @return the pages: the activity page, then the account page.
     */
    public List<Fragment> getFragments() {
        return mFragments;
    }
}
