/*
 * Modal dialog hosted by StartActivity. It sizes its window from the screen, draws a white
 * background on its root container and offers two actions. Close dismisses the dialog; view status
 * pushes a ClubCapacityCounterModalFragment onto the activity's current tab and then dismisses.
 * initData captures the host before the base class builds the views, so the click handlers can
 * reach it.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.DialogClubCapacityCounterBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.clubcapacity.ClubCapacityCounterModalFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

public class ClubCapacityCounterModalDialogFragment extends BaseLifecycleDialogFragment<DialogClubCapacityCounterBinding> {

    /**
     * Cast from getActivity in initData. It is used only for navigation in goToViewStatusPage.
     */
    private StartActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (getDialog().getWindow() != null) {
            // The window is the display size minus 50 px in width and 80 px in height. On a 1080 x
            // 1920 display that gives 1030 x 1840.
            Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x - 50;
            int height = size.y - 80;
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            // Copying the current attributes first keeps every field except width and height
            // unchanged.
            wmlp.copyFrom(getDialog().getWindow().getAttributes());
            wmlp.width = width;
            wmlp.height = height;
            getDialog().getWindow().setAttributes(wmlp);
            getDialog().show();

            // A transparent window background leaves the root container's drawable from
            // initBackground as the only visible background.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(true);

        return v;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mActivity = (StartActivity) getActivity();
        super.initData(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_club_capacity_counter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initBackground();
        mBinding.buttonViewStatus.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonViewStatus);
        mBinding.buttonViewStatus.setOnClickListener(view -> onViewStatusClicked());
        mBinding.closeDialog.setOnClickListener(view -> onCloseDialogClicked());
    }

    private void onCloseDialogClicked() {
        dismiss();
    }

    private void onViewStatusClicked() {
        goToViewStatusPage();
    }

    private void goToViewStatusPage() {
        // Pushes onto the activity's current tab, with the class name as the tag. dismiss follows
        // so the dialog does not stay above the pushed fragment.
        mActivity.pushFragments(mActivity.mCurrentTab, new ClubCapacityCounterModalFragment(),
                true, true, ClubCapacityCounterModalFragment.class.getName());
        dismiss();
    }

    private void initBackground() {
        @SuppressLint("UseCompatLoadingForDrawables")
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getBaseActivity(),
                R.drawable.bg_chosen_round);
        // If getDrawable returns null, setBackground(null) leaves the root container without a
        // background.
        if (drawable != null) {
            drawable.setColor(ResourceUtil.getColor(R.color.white));
        }
        mBinding.relativeLayoutRootContainer.setBackground(drawable);
    }
}
