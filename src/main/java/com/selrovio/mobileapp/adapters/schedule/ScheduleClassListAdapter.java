/*
 * Lists schedule classes in a RecyclerView. Each row shows the class, a shortened instructor line,
 * an optional strip of instructor pictures and a call-to-action button whose label and style come
 * from the class status. createFirstLine turns the class and waitlist status into that label
 * through getStatus, and bind styles the button by comparing the label with the sign-up, edit and
 * join-waitlist strings. Row taps and button taps go to one listener. Two adapter-level flags are
 * reset before every bind and carry the picture check into the holder.
 */
package com.selrovio.mobileapp.adapters.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.EventStatus;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.databinding.ViewScheduleClassItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleClassListAdapter extends RecyclerView.Adapter<ScheduleClassListAdapter.SearchGroupExVH> {
    /**
     * Replaced by reference in the constructor and in setGroupExList; getData returns this same
     * list.
     */
    private List<GroupEx> mGroupExList = new ArrayList<>();
    private List<Integer> mFavoriteClassesIds;
    private final OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClicked(GroupEx groupEx, boolean isCta);
    }

    private final Fragment mFragment;

    public ScheduleClassListAdapter(Fragment fragment, List<GroupEx> groupEx, OnItemClickListener onClickListener) {
        mFragment = fragment;
        mGroupExList = groupEx;
        mOnItemClickListener = onClickListener;
    }

    /**
     * Shared by all holders; onBindViewHolder resets both before each bind, so one row's picture
     * check does not carry into the next.
     */
    private boolean isInstructorImg;
    private boolean isInstructorImgDataCheck;

    @Override
    public SearchGroupExVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mFragment.getContext());
        ViewScheduleClassItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_schedule_class_item, parent, false);
        return new SearchGroupExVH(itemBinding);
    }

    @Override
    public void onBindViewHolder(SearchGroupExVH holder, int position) {
        final GroupEx groupEx = mGroupExList.get(position);
        isInstructorImgDataCheck = false;
        isInstructorImg = false;
        holder.bind(groupEx);
        // holder.itemView is the binding field of SearchGroupExVH, which hides RecyclerView's
        // itemView, so getRoot() gives the row view.
        holder.itemView.getRoot().setOnClickListener(view -> mOnItemClickListener.onItemClicked(groupEx, false));
        holder.itemView.btnCta.setOnClickListener(v -> {
                    CharSequence btnText = holder.itemView.btnCta.getText();
                    // The label is read back from the button at click time. Only sign up, edit and
                    // join waitlist report isCta true; any other label reports false, the same as
                    // a row tap.
                    boolean needShowDetailsPage = btnText.equals(AppAdapter.resources().getString(R.string.sign_up))
                            || btnText.equals(AppAdapter.resources().getString(R.string.edit))
                            || btnText.equals(AppAdapter.resources().getString(R.string.join_waitlist));
                    mOnItemClickListener.onItemClicked(groupEx, needShowDetailsPage);
                }
        );
    }

    @Override
    public int getItemCount() {
        return mGroupExList.size();
    }

    /**
     * Swaps in the given list without copying it and redraws every row.
     */
    public void setGroupExList(List<GroupEx> groupExList) {
        mGroupExList = groupExList;
        notifyDataSetChanged();
    }

    /**
     * Stores the ids and redraws every row.
     */
    public void setFavoriteClassesIds(List<Integer> favoriteIds) {
        mFavoriteClassesIds = favoriteIds;
        notifyDataSetChanged();
    }

    public List<GroupEx> getData() {
        return mGroupExList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class SearchGroupExVH extends RecyclerView.ViewHolder {
        final ViewScheduleClassItemBinding itemView;

        SearchGroupExVH(ViewScheduleClassItemBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }

        public void bind(GroupEx group) {
            itemView.setGroup(group);
            // Shown first because a reused holder may have hidden the button on an earlier bind.
            itemView.btnCta.setVisibility(View.VISIBLE);
            String firstLine = createFirstLine(group);
            itemView.setFirstLine(firstLine);
            String names = "";
            final List<EventInstructor> instructors = group.getInstructors();
            if (instructors != null && instructors.size() > 0) {

                // With one instructor, names is "w/ " plus the first word and the initial of the
                // second. For example, "Ann Marie Smith" splits on runs of spaces into Ann, Marie,
                // Smith and gives "w/ Ann M."; a one-word name leaves names empty.
                if (instructors.size() == 1) {
                    final String instructorFullName = instructors.get(0).getName();
                    final String[] split = instructorFullName.split(" +");
                    if (split.length > 1) {
                        names = "w/ " + split[0] + " " + split[1].charAt(0) + ".";
                    }
                } else {
                    // With two or more instructors, the first two names are shortened the same way
                    // but without "w/ ", and joined with " + " when both are non-empty. For
                    // example, "Alex Ray" and "Sam Lee" give "Alex R. + Sam L."; a one-word name
                    // is kept whole.
                    String first = instructors.get(0).getName();
                    String second = instructors.get(1).getName();

                    final String[] firstSplit = first.split(" +");
                    final String[] secondSplit = second.split(" +");

                    if (firstSplit.length > 1) {
                        first = firstSplit[0] + " " + firstSplit[1].charAt(0) + ".";
                    }

                    if (secondSplit.length > 1) {
                        second = secondSplit[0] + " " + secondSplit[1].charAt(0) + ".";
                    }
                    if (!TextUtil.isEmpty(first) && !TextUtil.isEmpty(second)) {
                        names = first + " + " + second;
                    } else if (!TextUtil.isEmpty(first) && TextUtil.isEmpty(second)) {
                        names = first;
                    } else if (TextUtil.isEmpty(first) && !TextUtil.isEmpty(second)) {
                        names = second;
                    }

                    // Beyond two instructors, "w/ " is added in front and
                    // instructors_count_dynamic is appended, then formatted with the remaining
                    // count; five instructors pass "3 more".
                    if (instructors.size() > 2) {
                        String template = "w/ " + names + " + " + mFragment.getString(R.string.instructors_count_dynamic);
                        names = String.format(template, instructors.size() - 2 + " more");
                    }
                }
            } else {
                // With no instructor list, the group supplies its own modified name text.
                names = group.getModifiedInstructorName();
            }
            itemView.setInstructorNames(names);

            // Any instructor with a non-empty picture turns the strip on. Because the flag is
            // reset before each bind, this scan runs once per bind.
            if (!isInstructorImgDataCheck && group.getInstructors() != null && !group.getInstructors().isEmpty()) {
                for (EventInstructor instructor : group.getInstructors()) {
                    if (!TextUtil.isEmpty(instructor.getPicture())) {
                        isInstructorImg = true;
                    }
                }
                isInstructorImgDataCheck = true;
            }
            if (isInstructorImg) {
                itemView.recyclerView.setVisibility(View.VISIBLE);
                // A new inner adapter and a horizontal layout manager are created on each bind for
                // this group's instructors.
                ScheduleClassListInstructorImgsAdapter scheduleClassesInstructorImgsAdapter = new ScheduleClassListInstructorImgsAdapter(group.getInstructors(), mFragment.getContext());
                LinearLayoutManager layoutManager = new LinearLayoutManager(mFragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
                itemView.recyclerView.setLayoutManager(layoutManager);
                itemView.recyclerView.setAdapter(scheduleClassesInstructorImgsAdapter);
                itemView.recyclerView.setNestedScrollingEnabled(true);
            } else {
                itemView.recyclerView.setVisibility(View.GONE);
            }

            // A null or empty label hides the button. Otherwise, sign up gets the opaque drawable
            // tinted with the primary color and white text; edit and join waitlist get the
            // transparent drawable with primary-color text; any other label keeps the opaque
            // drawable untinted, with empty_Text color.
            if (firstLine == null || TextUtil.isEmpty(firstLine)) {
                itemView.btnCta.setVisibility(View.GONE);
            } else {
                ViewCompat.setBackgroundTintList(itemView.btnCta, null);
                if (firstLine.equals(AppAdapter.resources().getString(R.string.sign_up))) {
                    itemView.btnCta.setBackground(AppAdapter.resources().getDrawable(R.drawable.btn_schedule_classes_cta_opaque));
                    ResourceUtil.applyPrimaryColorTintToView(itemView.btnCta);
                    itemView.btnCta.setTextColor(ResourceUtil.getColor(R.color.white));
                } else if (firstLine.equals(AppAdapter.resources().getString(R.string.edit)) || firstLine.equals(AppAdapter.resources().getString(R.string.join_waitlist))) {
                    itemView.btnCta.setBackground(AppAdapter.resources().getDrawable(R.drawable.btn_schedule_classes_cta_transparent));
                    ResourceUtil.applyPrimaryColorTintToView(itemView.btnCta);
                    itemView.btnCta.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
                } else {
                    itemView.btnCta.setBackground(AppAdapter.resources().getDrawable(R.drawable.btn_schedule_classes_cta_opaque));
                    itemView.btnCta.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
                }
            }
            // The location line is hidden when prefs report a single location.
            itemView.setIsLocationVisible(!AppAdapter.prefs().isSingleLocation());
            // Applies the binding changes now rather than on the next frame, so the row is laid
            // out with its new data.
            itemView.executePendingBindings();
        }

        /**
         * Maps a raw status to its display label by matching EventStatus names, and returns null
         * for null input or no match. With login disabled, a SIGN_UP match returns PLEASE_CALL's
         * toString() in upper case instead of its schedule status.
         */
        private String getStatus(String status) {
            if (status != null) {
                for (EventStatus event : EventStatus.values()) {
                    if (status.equals(event.getName())) {
                        if (AppAdapter.prefs().isLoginEnabled()) {
                            status = event.scheduleClassesStatus();
                        } else {
                            status = event == EventStatus.SIGN_UP ? EventStatus.PLEASE_CALL.toString().toUpperCase() : event.scheduleClassesStatus();
                        }
                        return status;
                    }
                }
            }
            return null;
        }

        /**
         * With the waitlist enabled, a full class shows the waitlist label when the waitlist is
         * Available or On Waitlist, and the status label when it is Full or Closed. A registered
         * class shows the waitlist label only when it is On Waitlist. Every other pair, and every
         * case with the waitlist disabled, falls through to the status label, or to null when the
         * status maps to nothing or is display-only.
         */
        private String createFirstLine(GroupEx group) {
            String firstLine;
            if (AppAdapter.prefs().isWaitListEnabled()) {
                // For example, status "full" with waitlist "Available" passes the string
                // "Available" to getStatus. The label therefore comes from the EventStatus with
                // that name, and the button is hidden if none matches.
                if (group.getStatus().equals("full") && group.getWaitlist().equals("Available")) {
                    firstLine = getStatus(group.getWaitlist());
                } else if (group.getStatus().equals("full") && group.getWaitlist().equals("Full")) {
                    firstLine = getStatus(group.getStatus());
                } else if (group.getStatus().equals("full") && group.getWaitlist().equals("Closed")) {
                    firstLine = getStatus(group.getStatus());
                } else if (group.getStatus().equals("full") && group.getWaitlist().equals("On Waitlist")) {
                    firstLine = getStatus(group.getWaitlist());
                } else if (group.getStatus().equals("registered") && group.getWaitlist().equals("Available")) {
                    firstLine = getStatus(group.getStatus());
                } else if (group.getStatus().equals("registered") && group.getWaitlist().equals("On Waitlist")) {
                    firstLine = getStatus(group.getWaitlist());
                } else if (group.getStatus().equals("registered") && group.getWaitlist().equals("Closed")) {
                    firstLine = getStatus(group.getStatus());
                } else if (group.getStatus().equals("registered") && group.getWaitlist().equals("Full")) {
                    firstLine = getStatus(group.getStatus());
                } else if (TextUtil.isEmpty(getStatus(group.getStatus())) || EventStatus.DISPLAY_ONLY.getName().equals(group.getStatus())) {
                    firstLine = null;
                } else {
                    firstLine = getStatus(group.getStatus());
                }
            } else {
                if (TextUtil.isEmpty(getStatus(group.getStatus())) || EventStatus.DISPLAY_ONLY.getName().equals(group.getStatus())) {
                    firstLine = null;
                } else {
                    firstLine = getStatus(group.getStatus());
                }
            }
            return firstLine;
        }
    }
}
