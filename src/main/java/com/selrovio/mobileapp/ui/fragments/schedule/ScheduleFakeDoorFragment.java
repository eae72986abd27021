/*
 * Toolbar fragment that shows the fragment_schedule_fake_door layout with an empty title and, when
 * its views are set up, calls ViewsUtil.changeColor with the dialog_fragment_background colour for
 * its host activity.
 */
package com.selrovio.mobileapp.ui.fragments.schedule;

import android.os.Bundle;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentScheduleFakeDoorBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ViewsUtil;

public class ScheduleFakeDoorFragment extends BaseToolbarFragment<FragmentScheduleFakeDoorBinding> {

    /**
     * Adds nothing to the base data setup.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ViewsUtil.changeColor(R.color.dialog_fragment_background, getBaseActivity());
    }

    /**
     * Unlike the other toolbar fragments here, it does not set the toolbar title text on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_fake_door;
    }

    @Override
    protected String getTitle() {
        return "";
    }

}
