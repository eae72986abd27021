package com.selrovio.mobileapp.ui.fragments.dashboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentDashboardBinding;
import com.selrovio.mobileapp.general.AppAdapter;

class DashboardFragmentClosure4 implements ViewTreeObserver.OnGlobalLayoutListener {

        final DashboardFragment fragment;

        DashboardFragmentClosure4(DashboardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onGlobalLayout() {
            // calculate the layout based on the screen size
            WindowManager wm = (WindowManager) fragment.requireActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int screenHeight = size.y;

            // get navigation bar height
            int navigationBarHeight = 0;
            Resources resources = fragment.requireActivity().getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId);
            }

            // set height
            int currentHeight = (int) (screenHeight - (((FragmentDashboardBinding) fragment.mBinding).getStartedCtn.getY() + navigationBarHeight +
                    AppAdapter.resources().getDimensionPixelSize(R.dimen.bottom_navigation_height)));
            ViewGroup.LayoutParams layoutParams = ((FragmentDashboardBinding) fragment.mBinding).getStartedCtn.getLayoutParams();
            layoutParams.height = currentHeight;
            ((FragmentDashboardBinding) fragment.mBinding).getStartedCtn.requestLayout();

            // stop listening to resizing events after two seconds
            final DashboardFragmentClosure4 layoutListener = this;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                ((FragmentDashboardBinding) fragment.mBinding).getStartedCtn.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }, 2000L);
        }
}
