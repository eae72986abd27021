/*
 * Hosts the schedule tabs. It reads optional class and location ids from its arguments, styles the
 * tab layout and binds child fragments to a view pager through SchedulePagerAdapter. The pager
 * receives only the classes list, and only when prefs report classes enabled, titled with the
 * class display name from prefs. refreshPage and resetPage identify the selected tab by comparing
 * its page title to those display names and forward to the classes fragment on a match.
 */
package com.selrovio.mobileapp.ui.fragments.schedule;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.SchedulePagerAdapter;
import com.selrovio.mobileapp.databinding.FragmentScheduleBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScheduleFragment extends BaseToolbarFragment<FragmentScheduleBinding> {

    private ScheduleClassesListFragment scheduleClassesListFragment;
    private ScheduleProgramListFragment scheduleProgramListFragment;
    private ScheduleReservationsFragment scheduleReservationsFragment;

    /**
     * Zero means not supplied; initViewPagerFragments forwards an id only when it is non-zero.
     */
    private int mClassId;
    private int mLocationId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_CLASS_ID")) {
                mClassId = getArguments().getInt("KEY_CLASS_ID");
            }
            if (getArguments().containsKey("KEY_LOCATION_ID")) {
                mLocationId = getArguments().getInt("KEY_LOCATION_ID");
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        initViewPager();
    }

    private void initViewPager() {
        mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtil.getColor(R.color.colorPrimary));
        int color = ResourceUtil.getColor(R.color.textColor);
        // Alpha 120 of 255 gives unselected tabs roughly half-strength text, while the selected
        // tab uses the full colour.
        int changedColor = ColorUtils.setAlphaComponent(color, 120);
        mBinding.tabLayout.setTabTextColors(changedColor, color);
        mBinding.tabLayout.setSelectedTabIndicator(R.drawable.bg_tab_indicator);
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            // The tab layout's first child is the strip holding the tab views; each tab present at
            // this point gets a 5-pixel right margin, and requestLayout applies it.
            View tab = ((ViewGroup) mBinding.tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 5, 0);
            tab.requestLayout();
        }
        initViewPagerFragments();
    }

    private void initViewPagerFragments() {
        List<Fragment> fragmentsArray = new ArrayList<>();
        List<String> fragmentsNamesArray = new ArrayList<>();
        scheduleClassesListFragment = new ScheduleClassesListFragment();
        // A bundle is built only when at least one id is set: class 7 with location 0 yields a
        // bundle holding only KEY_CLASS_ID.
        if (mClassId != 0 || mLocationId != 0) {
            Bundle bundle = new Bundle();
            if (mClassId != 0) {
                bundle.putInt("KEY_CLASS_ID", mClassId);
            }
            if (mLocationId != 0) {
                bundle.putInt("KEY_LOCATION_ID", mLocationId);
            }
            scheduleClassesListFragment.setArguments(bundle);
        }
        scheduleProgramListFragment = new ScheduleProgramListFragment();
        scheduleReservationsFragment = new ScheduleReservationsFragment();

        // With classes disabled, both lists stay empty and the pager has no pages.
        if (AppAdapter.prefs().isClassesEnabled()) {
            fragmentsArray.add(scheduleClassesListFragment);
            fragmentsNamesArray.add(AppAdapter.prefs().getClassDisplayName());
        }
        mBinding.viewPagerFragments.setAdapter(new SchedulePagerAdapter(getChildFragmentManager(), fragmentsArray, fragmentsNamesArray));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerFragments);
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    public void refreshPage() {
        // requireNonNull throws unless initViews has already set the pager adapter; matching uses
        // the title text, so if two display names were equal the first branch would win.
        CharSequence pageTitle = Objects.requireNonNull(mBinding.viewPagerFragments.getAdapter()).getPageTitle(mBinding.tabLayout.getSelectedTabPosition());
        if (pageTitle.equals(AppAdapter.prefs().getClassDisplayName())) {
            scheduleClassesListFragment.refreshPage();
        } else if (pageTitle.equals(AppAdapter.prefs().getProgramDisplayName())) {
        } else if (pageTitle.equals(AppAdapter.prefs().getReservationsDisplayName())) {
        }
    }

    public void resetPage() {
        // Same title-based dispatch as refreshPage, forwarding resetPage to the classes fragment.
        CharSequence pageTitle = Objects.requireNonNull(mBinding.viewPagerFragments.getAdapter()).getPageTitle(mBinding.tabLayout.getSelectedTabPosition());
        if (pageTitle.equals(AppAdapter.prefs().getClassDisplayName())) {
            scheduleClassesListFragment.resetPage();
        } else if (pageTitle.equals(AppAdapter.prefs().getProgramDisplayName())) {
        } else if (pageTitle.equals(AppAdapter.prefs().getReservationsDisplayName())) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule;
    }

    @Override
    protected String getTitle() {
        return "";
    }

}
