/*
 * Gives the schedule ViewPager its tab fragments and titles from two parallel lists that are
 * matched by index. As a state pager adapter, it may destroy pages away from the current one and
 * keep only their saved state.
 */
package com.selrovio.mobileapp.adapters.schedule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the schedule screen: one fragment per tab, with the tab titles given alongside.
 */
public class SchedulePagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public SchedulePagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments != null ? fragments : new ArrayList<>();
        mTitles = titles != null ? titles : new ArrayList<>();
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
        // With three fragments and two titles, the third tab gets an empty title rather than an
        // exception.
        return position < mTitles.size() ? mTitles.get(position) : "";
    }
}
