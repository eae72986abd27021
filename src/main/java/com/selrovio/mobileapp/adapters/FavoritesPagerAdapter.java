/*
 * Builds the favorites pager with two pages, clubs at position 0 and classes at 1, or, for a
 * single-location club, one classes page at position 0. getItem and getPageTitle use the same test
 * on the single-location flag. That flag is read from preferences once in the constructor, so a
 * later change to it takes effect only with a new adapter.
 */
package com.selrovio.mobileapp.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoriteClassesListFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoriteClubsListFragment;

/**
 * Pages of the favorites screen: the favorite clubs, then the favorite classes. A club with a single
 * location has no clubs to choose from, so it shows the favorite classes only.
 */
public class FavoritesPagerAdapter extends FragmentStatePagerAdapter {

    private static final int CLUBS_POSITION = 0;

    private final boolean mIsFromMainMenu;
    private final boolean mIsSingleLocation;

    public FavoritesPagerAdapter(FragmentManager fragmentManager, boolean isFromMainMenu) {
        // With this behavior only the page on screen reaches the resumed state; the others stop at
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mIsFromMainMenu = isFromMainMenu;
        mIsSingleLocation = AppAdapter.prefs().isSingleLocation();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (!mIsSingleLocation && position == CLUBS_POSITION) {
            FavoriteClubsListFragment clubsFragment = new FavoriteClubsListFragment();
            clubsFragment.setFromMainMenu(mIsFromMainMenu);
            return clubsFragment;
        }
        // Reached for position 1 when there are several locations, and for every position when
        // there is a single location.
        FavoriteClassesListFragment classesFragment = new FavoriteClassesListFragment();
        classesFragment.setFromMainMenu(mIsFromMainMenu);
        return classesFragment;
    }

    @Override
    public int getCount() {
        return mIsSingleLocation ? 1 : 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (!mIsSingleLocation && position == CLUBS_POSITION) {
            return AppAdapter.resources().getString(R.string.favorite_clubs);
        }
        return AppAdapter.resources().getString(R.string.favorite_classes);
    }
}
