/*
 * Shows the classes of one chosen day as a list, backed by a ClassesViewModel held at activity
 * scope, so the search and class details screens share its chosen locations, selected date and
 * class info. initData makes sure locations are set before initViews starts observing the groups
 * result, and the week strip reports days back through onDateSelected, which hands each one to
 * updateDate. The list itself only changes when getGroupsExResult emits. A tapped row goes through
 * openClass, which waits for one fresh class-info result, stores it in the view model and pushes
 * the details screen. Favorite ids read from the local database live in a field that every row
 * binding checks to show a heart.
 */
package com.selrovio.mobileapp.ui.fragments.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventStatus;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.databinding.FragmentActivityAccountBinding;
import com.selrovio.mobileapp.databinding.ViewClassItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.views.timeline.OnDateSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The classes of a day that match the search of {@link ClassesSearchFragment} (all classes of the chosen
 * locations by default). A week strip picks the day, the search icon refines the search and a class
 * opens its details ({@link ClassInfoFragment}). It uses the date strip and list layout of the member's
 * activity screen.
 */
public class ClassesListFragment extends BaseToolbarFragment<FragmentActivityAccountBinding>
        implements OnDateSelectedListener {

    /**
     * Fixed to Locale.ENGLISH so the year-month-day text from the server parses the same under any
     * device locale. It is shared and static, and is used here only from click handling on the
     * main thread.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private ClassesViewModel mClassesViewModel;
    private ClassesAdapter mAdapter;
    /**
     * Replaced on each emission of the favorites query and read by ViewHolder.bind. It starts
     * empty, so rows can bind before the query answers, and it stays empty for a member without
     * auth data.
     */
    private List<Integer> mFavoriteClassesIds = new ArrayList<>();
    /**
     * Blocks a second tap from starting another class-info request while one is pending. It is
     * cleared on SUCCESS, on ERROR and in onResume.
     */
    private boolean isOpeningClass;

    @Override
    protected String getTitle() {
        return AppAdapter.prefs().getClassDisplayName();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuSearch) {
            mActivity.pushFragments(mActivity.mCurrentTab, new ClassesSearchFragment(), true, true,
                    ClassesSearchFragment.class.getName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity rather than the fragment, so the same instance and its values
        // outlive this screen and are seen by the fragments pushed from it.
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
        // Falls back to all locations only when no choice exists yet (null, not an empty list), so
        // a choice made in the search screen survives coming back here.
        if (mClassesViewModel.getChosenLocations().getValue() == null) {
            mClassesViewModel.applyAllLocations();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        mAdapter = new ClassesAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.textViewLabel.setText(getString(R.string.classes_list_empty_dynamic, AppAdapter.prefs().getClassDisplayName()));
        // Both flags start false, so the empty label stays hidden until the first result decides
        // it.
        mBinding.setHasExpiredCard(false);
        mBinding.setIsDataEmpty(false);

        mClassesViewModel.getGroupsExResult().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    mBinding.setIsProgressVisible(true);
                    break;
                case SUCCESS:
                    mBinding.setIsProgressVisible(false);
                    // A SUCCESS without data counts as an empty day, so the empty label shows
                    // instead of stale rows.
                    List<GroupEx> groups = resource.data != null ? resource.data : new ArrayList<>();
                    mAdapter.setGroups(groups);
                    mBinding.setIsDataEmpty(groups.isEmpty());
                    break;
                case ERROR:
                    mBinding.setIsProgressVisible(false);
                    // On failure the previous day's rows are cleared, so they are not mistaken for
                    // the newly selected day.
                    mAdapter.setGroups(new ArrayList<>());
                    mBinding.setIsDataEmpty(true);
                    if (!TextUtil.isEmpty(resource.errorMessage)) {
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });

        // Favorites exist only for a signed-in member and are keyed by the selected profile. Every
        // row's heart depends on the list, so all rows are rebound when it changes.
        if (AppAdapter.prefs().getAuthData() != null) {
            AppAdapter.database().favoriteClassDao().getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId())
                    .observe(this, ids -> {
                        mFavoriteClassesIds = ids != null ? ids : new ArrayList<>();
                        mAdapter.notifyDataSetChanged();
                    });
        }

        mBinding.datePickerTimeLine.setListener(this);
        // The date kept in the shared view model wins over today, so coming back to this screen
        // shows the day last chosen.
        Date selectedDate = mClassesViewModel.getSelectedDate().getValue();
        mBinding.datePickerTimeLine.selectDate(selectedDate != null ? selectedDate : new Date());
    }

    @Override
    public void onDateSelected(Date date) {
        // A null date is ignored. A real one moves the month header and is handed to the view
        // model, which owns the groups reload.
        if (date != null) {
            mBinding.datePickerTimeLine.setMonthView(date);
            mClassesViewModel.updateDate(date, true);
        }
    }

    @Override
    public void onViewScrolledByUser() {
        // the week changed; the date it selects comes through onDateSelected
    }

    private void openClass(GroupEx groupEx) {
        // Rows without a class id cannot be opened and do nothing.
        if (isOpeningClass || groupEx.getClassId() == null) {
            return;
        }
        Date date;
        try {
            // Prefers the class's own date. If it is missing or unparseable, the selected day is
            // used instead, and with neither the tap is silently ignored.
            date = groupEx.getDate() != null ? SERVER_DATE_FORMAT.parse(groupEx.getDate())
                    : mClassesViewModel.getSelectedDate().getValue();
        } catch (ParseException e) {
            date = mClassesViewModel.getSelectedDate().getValue();
        }
        if (date == null) {
            return;
        }
        isOpeningClass = true;
        // Drops observers left by an earlier tap, so one result cannot push the details screen
        // twice.
        mClassesViewModel.getClassInfoData().removeObservers(this);
        // LiveData hands its current value to a new observer at once. Capturing it here and
        // comparing by reference below skips that old value, so only a result produced by this
        // loadClassInfo call counts.
        Object staleResult = mClassesViewModel.getClassInfoData().getValue();
        mClassesViewModel.getClassInfoData().observe(this, resource -> {
            if (resource == null || resource == staleResult) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    // Removing the observer after one final result keeps later updates to the
                    // class info data from pushing the details screen again.
                    mClassesViewModel.getClassInfoData().removeObservers(this);
                    isOpeningClass = false;
                    if (resource.data != null) {
                        // Clears the participants before the new class info is set.
                        mClassesViewModel.getEventParticipants().setValue(null);
                        mClassesViewModel.getClassInfo().setValue(resource.data);
                        mActivity.pushFragments(mActivity.mCurrentTab, new ClassInfoFragment(), true, true,
                                ClassInfoFragment.class.getName());
                    }
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mClassesViewModel.getClassInfoData().removeObservers(this);
                    isOpeningClass = false;
                    Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        // Requested only after the observer is in place, so even a result delivered right away is
        // seen.
        mClassesViewModel.loadClassInfo(groupEx.getClassId(), date);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this screen, even with a request left unanswered, makes rows tappable
        // again. The toolbar title is also set again on each resume.
        isOpeningClass = false;
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_classes_list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_account;
    }

    /** The classes found, one row each (name, start time, location, instructor and status). */
    private class ClassesAdapter extends RecyclerView.Adapter<ClassesAdapter.ViewHolder> {

        /**
         * Replaced wholesale by setGroups, which takes the caller's list itself.
         */
        private List<GroupEx> mGroups = new ArrayList<>();

        void setGroups(List<GroupEx> groups) {
            mGroups = groups;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewClassItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.view_class_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Rows alternate backgrounds: an even position such as 2 gets white, and an odd one
            // such as 3 (3 % 2 = 1) gets gray.
            int backgroundColorId = (position % 2) == 0 ? R.color.white : R.color.gray_background;
            holder.mBinding.linearLayoutContainer.setBackgroundColor(AppAdapter.resources().getColor(backgroundColorId));
            holder.bind(mGroups.get(position));
        }

        @Override
        public int getItemCount() {
            return mGroups.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            final ViewClassItemBinding mBinding;

            ViewHolder(ViewClassItemBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }

            void bind(GroupEx group) {
                mBinding.setGroup(group);
                mBinding.setFirstLine(getStatusLine(group));
                mBinding.setIsLocationVisible(!AppAdapter.prefs().isSingleLocation());
                // A row without a class id never shows a heart. INVISIBLE rather than GONE keeps
                // the icon's space, so row contents line up.
                boolean isFavorite = group.getClassId() != null && mFavoriteClassesIds.contains(group.getClassId());
                mBinding.imageView.setVisibility(isFavorite ? View.VISIBLE : View.INVISIBLE);
                if (isFavorite) {
                    mBinding.imageView.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.heart_filled, R.color.colorPrimary));
                }
                // The listener captures this row's group, and rebinding a recycled holder replaces
                // it.
                mBinding.linearLayoutContainer.setOnClickListener(v -> openClass(group));
                // Applies the bound values now instead of on the next frame, so a recycled row
                // never shows its previous class.
                mBinding.executePendingBindings();
            }

            /**
             * With wait lists enabled, a full class whose waitlist value names WAITLIST_AVAILABLE
             * or ON_WAITLIST shows that state instead of "full". A null or DISPLAY_ONLY status
             * gives no line, and so does a status matching no EventStatus name. For example,
             * "full" with ON_WAITLIST's name as waitlist becomes that name and returns
             * ON_WAITLIST.toString(). SIGN_UP becomes PLEASE_CALL when login is disabled.
             */
            private String getStatusLine(GroupEx group) {
                String status = group.getStatus();
                if (AppAdapter.prefs().isWaitListEnabled() && "full".equals(status) && group.getWaitlist() != null
                        && (group.getWaitlist().equals(EventStatus.WAITLIST_AVAILABLE.getName())
                        || group.getWaitlist().equals(EventStatus.ON_WAITLIST.getName()))) {
                    status = group.getWaitlist();
                }
                if (status == null || EventStatus.DISPLAY_ONLY.getName().equals(status)) {
                    return null;
                }
                for (EventStatus eventStatus : EventStatus.values()) {
                    if (status.equals(eventStatus.getName())) {
                        if (!AppAdapter.prefs().isLoginEnabled() && eventStatus == EventStatus.SIGN_UP) {
                            return EventStatus.PLEASE_CALL.toString();
                        }
                        return eventStatus.toString();
                    }
                }
                return null;
            }
        }
    }
}
