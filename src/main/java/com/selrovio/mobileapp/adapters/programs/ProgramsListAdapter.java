/*
 * Shows searched programs in a RecyclerView and forwards row taps to the fragment's click
 * listener. Each bind fills a data-bound row with four things: the program, a location name looked
 * up synchronously in the local database, a title built from dates, days and times, and a status
 * line taken from the EventStatus enum. App preferences decide whether the location is shown and
 * whether a sign-up status becomes a call prompt.
 */
package com.selrovio.mobileapp.adapters.programs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventStatus;
import com.selrovio.mobileapp.data.ProgramSearched;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.ProgramsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsListFragment;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ProgramsListAdapter extends RecyclerView.Adapter<ProgramsListAdapter.ViewHolder> {

    private List<ProgramSearched> mPrograms = new ArrayList<>();
    private final BaseActivity mActivity;
    private final ProgramsListFragment.ClickListener mOnClickListener;

    public ProgramsListAdapter(List<ProgramSearched> programs, BaseActivity activity, ProgramsListFragment.ClickListener onclick) {
        mPrograms = programs;
        mActivity = activity;
        mOnClickListener = onclick;
    }

    @Override
    public ProgramsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProgramsRecyclerViewItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.programs_recycler_view_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ProgramsListAdapter.ViewHolder holder, int position) {
        holder.bind(mPrograms.get(position));
    }

    public void setPrograms(List<ProgramSearched> programs) {
        this.mPrograms = programs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mPrograms.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ProgramsRecyclerViewItemBinding itemView;

        ViewHolder(ProgramsRecyclerViewItemBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }

        /**
         * The location name is reset to null first, so a recycled row keeps no earlier program's
         * location when this one has no id or no matching record. executePendingBindings applies
         * all the values before the row is drawn.
         */
        public void bind(ProgramSearched ps) {
            itemView.setProgram(ps);
            itemView.setLocationName(null);
            if (ps.getLocationId() != null) {
                Location location = AppAdapter.database().locationDao().findLocationByIdSync(ps.getLocationId());
                if (location != null) {
                    itemView.setLocationName(location.getTitle());
                }
            }
            
            itemView.setItemTitle(getProgramItemTitle(ps));
            itemView.setThirdLine(getThirdLine(ps));
            itemView.setIsLocationVisible(!AppAdapter.prefs().isSingleLocation());

            itemView.relativeLayoutProgramsContainer.setOnClickListener(view -> mOnClickListener.onProgramClicked(ps));
            itemView.executePendingBindings();
        }

        @Nullable
        private String getThirdLine(ProgramSearched ps) {
            if (!TextUtil.isEmpty(getStatus(ps.getStatus())) && !EventStatus.DISPLAY_ONLY.getName().equals(ps.getStatus())) {
                return getStatus(ps.getStatus());
            } else {
                return null;
            }
        }

        /**
         * Matches the raw status against each EventStatus name and returns the matched constant's
         * toString, or null when nothing matches. When login is disabled, a SIGN_UP match is shown
         * as PLEASE_CALL instead.
         */
        private String getStatus(final String status) {
            if (status != null) {
                for (EventStatus eventStatus : EventStatus.values()) {
                    if (status.equals(eventStatus.getName())) {
                        if (!AppAdapter.prefs().isLoginEnabled() && eventStatus == EventStatus.SIGN_UP) {
                            return EventStatus.PLEASE_CALL.toString();
                        }
                        return eventStatus.toString();
                    }
                }
            }
            return null;
        }

        /**
         * Joins the day list with commas, so Mon and Wed become "Mon, Wed"; a null or empty list
         * gives null.
         */
        private String getDayOfWeekFormat(ProgramSearched ps) {
            StringBuilder dayOfWeek = new StringBuilder();
            if (ps.getDayOfWeek() != null && !ps.getDayOfWeek().isEmpty()) {
                dayOfWeek.append(ps.getDayOfWeek().get(0));
                for (int i = 1; i < ps.getDayOfWeek().size(); i++) {
                    dayOfWeek.append(", ").append(ps.getDayOfWeek().get(i));
                }
                return dayOfWeek.toString();
            } else {
                return null;
            }
        }

        /**
         * Builds the title as the start date, " - ", the end date, " | " and a day-time part.
         * Group programs show only times, as in "S - E | 9:00 | 10:00". Other programs add days,
         * as in "S - E | Mon, Wed | 9:00 - 10:00".
         */
        private String getProgramItemTitle(ProgramSearched program) {
            String dayTime;
            if (program.getGroup()) {
                dayTime = program.getStartTime() + " | " + program.getEndTime();
            } else {
                dayTime = getDayOfWeekFormat(program) + " | " + program.getStartTime() + " - " + program.getEndTime();
            }
            return program.getStartDate() + " - " + program.getEndDate() + " | " + dayTime;
        }
    }
}
