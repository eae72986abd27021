/*
 * Hosts the reservations search as a child fragment inside this tab. initViews adds a FrameLayout
 * with a generated id to the layout's root. onViewCreated then places a fresh
 * ReservationsSearchFragment into that frame, so initViews must have set mContainerId before
 * onViewCreated uses it.
 */
package com.selrovio.mobileapp.ui.fragments.schedule;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentScheduleReservationsBinding;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSearchFragment;

/**
 * The reservations tab of the schedule. Its layout is an empty frame; the tab holds the reservations
 * search ({@link ReservationsSearchFragment}) as a child, from which the member books a court or a room.
 */
public class ScheduleReservationsFragment extends BaseFragment<FragmentScheduleReservationsBinding> {

    private static final String SEARCH_TAG = "scheduleReservationsSearchTag";

    /**
     * Generated again for each view, so it only matches the container of the view created last.
     */
    private int mContainerId;

    @Override
    protected void initViews() {
        super.initViews();
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        FrameLayout container = new FrameLayout(root.getContext());
        // An id generated at run time cannot clash with the ids declared in the layout.
        mContainerId = ViewCompat.generateViewId();
        container.setId(mContainerId);
        root.addView(container, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A search that the child fragment manager restored would still be tied to an earlier
        // view's container. It is removed with commitNow, so the removal has finished before a new
        // search is added under the same tag.
        Fragment search = getChildFragmentManager().findFragmentByTag(SEARCH_TAG);
        if (search != null) {
            getChildFragmentManager().beginTransaction().remove(search).commitNow();
        }
        getChildFragmentManager().beginTransaction()
                .add(mContainerId, new ReservationsSearchFragment(), SEARCH_TAG)
                .commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_reservations;
    }
}
