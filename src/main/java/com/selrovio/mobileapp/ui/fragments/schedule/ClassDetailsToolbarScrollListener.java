/*
 * Fades the class-details toolbar colour as its scroll view moves, deriving an offset from scroll
 * position and the image and heading heights.
 */
package com.selrovio.mobileapp.ui.fragments.schedule;

import android.view.ViewTreeObserver;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

class ClassDetailsToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    final ScheduleClassDetailsScreenFragment fragment;
    final int imageHeight;
    final int headingHeight;

    ClassDetailsToolbarScrollListener(ScheduleClassDetailsScreenFragment fragment, int imageHeight, int headingHeight) {
        this.fragment = fragment;
        this.imageHeight = imageHeight;
        this.headingHeight = headingHeight;
    }

    @Override
    public void onScrollChanged() {
        // Offset is scrollY minus imageHeight plus headingHeight: with scrollY 300, image 500 and
        // heading 100 it is -100, reaching 0 once scrolling passes the image minus the heading;
        // the fragment maps it with white to the toolbar colour.
        float y = (float) fragment.mBinding.sv.getScrollY() - imageHeight + headingHeight;
        fragment.mBinding.toolbar.setBackgroundColor(fragment.getColorWithAlpha(y, AppAdapter.resources().getColor(R.color.white), fragment.mBinding));
    }
}
