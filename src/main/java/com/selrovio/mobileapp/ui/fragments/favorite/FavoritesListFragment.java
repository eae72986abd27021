/*
 * Hosts the favorites screen as a two-page pager with tabs, and routes the toolbar plus button to
 * a picker for the active tab. In single-location mode the tabs are hidden, the title names
 * favorite classes, and every menu item leads to the classes list. The main-menu flag is read from
 * the arguments in initData and passed to the pager adapter in initViews, so the arguments must be
 * set before initData runs. Page changes are logged as analytics events.
 */
package com.selrovio.mobileapp.ui.fragments.favorite;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.FavoritesPagerAdapter;
import com.selrovio.mobileapp.databinding.FragmentFavoritesListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesListFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;

public class FavoritesListFragment extends BaseToolbarFragment<FragmentFavoritesListBinding>
        implements ViewPager.OnPageChangeListener {

    private boolean mIsFromMainMenu;

    @Override
    protected String getTitle() {
        // Single-location mode shows only classes, so the title narrows to favorite classes.
        return AppAdapter.prefs().isSingleLocation() ? getString(R.string.favorite_classes)
                : getString(R.string.favorites);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.plus_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In single-location mode this branch runs for any selected item, not only the plus
        // button.
        if (AppAdapter.prefs().isSingleLocation()) {
            goToClassesList();
        } else if (item.getItemId() == R.id.menuPlus) {
            // Tab 0 opens the club picker and tab 1 the classes list; any other position does
            // nothing, though the event is still consumed.
            switch (mBinding.tabLayout.getSelectedTabPosition()) {
                case 0:
                    AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_favorite_clubs_plus_click);
                    replaceFragment(FavoriteClubsSelectFragment.class, true);
                    break;
                case 1:
                    goToClassesList();
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * Clears the shared classes filter and applies all locations before opening the list, so it
     * starts unfiltered. Both calls go to the same activity-scoped view model.
     */
    private void goToClassesList() {
        AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_favorite_classes_plus_click);
        ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class).resetFilter();
        ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class).applyAllLocations();
        replaceFragment(ClassesListFragment.class, true);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without this argument the flag stays false.
        if (getArguments() != null && getArguments().containsKey("EXTRA_FAVORITES_IS_FROM_MAIN_MENU")) {
            mIsFromMainMenu = getArguments().getBoolean("EXTRA_FAVORITES_IS_FROM_MAIN_MENU");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.viewPagerFragments
                .setAdapter(new FavoritesPagerAdapter(getChildFragmentManager(), mIsFromMainMenu));
        int color = ResourceUtil.getColor(R.color.profileScreenOnText);
        // Unselected tabs use a translucent version of the selected text colour
        int unselectedColor = ColorUtils.setAlphaComponent(color, 120);
        // The first argument is the normal color and the second the selected one; an alpha of 120
        // out of 255 leaves about 47% opacity.
        mBinding.tabLayout.setTabTextColors(unselectedColor, color);
        if (AppAdapter.prefs().isSingleLocation()) {
            // The pager stays in place and only its tabs are hidden.
            mBinding.tabLayout.setVisibility(View.GONE);
        } else {
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerFragments);
        }
        // Registered even when the tabs are hidden, so swiping between pages is still logged.
        mBinding.viewPagerFragments.addOnPageChangeListener(this);
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 logs the clubs toggle, and any other position logs the classes toggle.
        AnalyticsUtil.logSimpleEvent(getActivity(),
                position == 0 ? R.string.analytics_event_toggle_select_favorite_clubs
                : R.string.analytics_event_toggle_select_favorite_classes);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_favorites);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites_list;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
