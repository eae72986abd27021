/*
 * Shows a list of instructor rows, each bound from an EventInstructor through a data-binding
 * layout. The list comes from the constructor or setInstructors, which keep the caller's list
 * itself (an empty list for null) and redraw every row. Each bind stripes the row, sets the name
 * and arrow, and attaches a tap handler only when the instructor has info, an id and a listener
 * exists; that handler hands the id to InstructorClickListener.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.databinding.ClassesInstructorsListRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The instructors of a class or program. Instructors that have a bio show an arrow and open it on tap.
 */
public class EventInstructorsAdapter extends RecyclerView.Adapter<EventInstructorsAdapter.ViewHolder> {

    private final Context mContext;
    private final InstructorClickListener mListener;
    /**
     * The caller's list, kept by reference; never null, since null input is replaced by an empty
     * list.
     */
    private List<EventInstructor> mInstructorList;

    public EventInstructorsAdapter(List<EventInstructor> instructorList, InstructorClickListener listener, Context context) {
        mInstructorList = instructorList != null ? instructorList : new ArrayList<>();
        mListener = listener;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClassesInstructorsListRecyclerViewItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.classes_instructors_list_recycler_view_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stripes rows by parity: position 0 is white, 1 gray, 2 white again.
        int backgroundColorId = (position % 2) == 0 ? R.color.white : R.color.gray_background;
        holder.mItemBinding.relativeLayoutInstructorContainer.setBackgroundColor(AppAdapter.resources().getColor(backgroundColorId));
        holder.bind(mInstructorList.get(position));
    }

    public void setInstructors(List<EventInstructor> instructorList) {
        mInstructorList = instructorList != null ? instructorList : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mInstructorList.size();
    }

    public interface InstructorClickListener {
        void goToInstructorInfo(int id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ClassesInstructorsListRecyclerViewItemBinding mItemBinding;

        ViewHolder(ClassesInstructorsListRecyclerViewItemBinding binding) {
            super(binding.getRoot());
            mItemBinding = binding;
        }

        void bind(EventInstructor instructor) {
            mItemBinding.setInstructorName(instructor.getName());
            mItemBinding.setShouldShowInstructorArrow(instructor.isHasInfo());
            // All three are needed before a tap can work: the id is unboxed into the int the
            // listener takes, and a null listener has nothing to call.
            if (instructor.isHasInfo() && instructor.getId() != null && mListener != null) {
                mItemBinding.relativeLayoutInstructorContainer.setOnClickListener(
                        view -> mListener.goToInstructorInfo(instructor.getId()));
            } else {
                // Cleared explicitly because a recycled holder may still carry the listener of an
                // instructor it showed earlier.
                mItemBinding.relativeLayoutInstructorContainer.setOnClickListener(null);
            }
            // Applies the bound values now instead of on the next frame, so a recycled row never
            // shows the previous instructor.
            mItemBinding.executePendingBindings();
        }
    }
}
