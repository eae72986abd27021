/*
 * Shows each instructor of an event as a data-bound row. Each row holds a circular Glide-loaded
 * picture (or the profile placeholder), the name, an info arrow and a divider. Rows whose
 * instructor has info become clickable and report the instructor id through
 * InstructorClickListener; other rows have their click handler cleared. setInstructors swaps the
 * whole list and redraws every row.
 */
package com.selrovio.mobileapp.adapters.schedule;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.databinding.ScheduleClassesInstructorsListRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

public class ScheduleEventInstructorAdapter
    extends RecyclerView.Adapter<ScheduleEventInstructorAdapter.ViewHolder> {

  private final Context mContext;
  /**
   * Receives an instructor id from a row click; it is only wired up for instructors whose
   * isHasInfo() is true.
   */
  private final InstructorClickListener mListener;
  /**
   * Read both by getItemCount and by each ViewHolder when it decides the divider, so replacing it
   * through setInstructors keeps counts and dividers in step.
   */
  private List<EventInstructor> mInstructorList;

  public ScheduleEventInstructorAdapter(
      List<EventInstructor> instructorList,
      InstructorClickListener listener,
      Context context) {
    mListener = listener;
    mInstructorList = instructorList;
    mContext = context;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ScheduleClassesInstructorsListRecyclerViewItemBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.schedule_classes_instructors_list_recycler_view_item,
            parent,
            false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    EventInstructor instructor = mInstructorList.get(position);

    holder.bind(instructor);
  }

  public void setInstructors(List<EventInstructor> instructorList) {
    this.mInstructorList = instructorList;

    // A full refresh, since the new list may differ in size and in which row is last, and that
    // changes the dividers.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return mInstructorList.size();
  }

  public interface InstructorClickListener {
    void goToInstructorInfo(int id);
  }

  /**
   * Inner rather than static so bind can reach the adapter's context, listener and current list.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    private final ScheduleClassesInstructorsListRecyclerViewItemBinding mItemBinding;

    public ViewHolder(ScheduleClassesInstructorsListRecyclerViewItemBinding binding) {
      super(binding.getRoot());
      mItemBinding = binding;
    }

    public void bind(EventInstructor instructor) {
      // A null or empty picture URL falls back to the profile placeholder; otherwise the bitmap is
      // cropped into a circle once Glide delivers it.
      if (instructor.getPicture() == null
          || instructor.getPicture().isEmpty()
          || instructor.getPicture().equals("")) {
        ResourceUtil.loadImgWithGlide(
            mItemBinding.ivInstructorImage,
            "drawable://2131231145",
            R.drawable.ic_profile);
      } else {
        GlideApp.with(mContext)
            .asBitmap()
            .load(instructor.getPicture())
            .into(
                new SimpleTarget<Bitmap>() {
                  @Override
                  public void onResourceReady(
                      Bitmap resource, Transition<? super Bitmap> transition) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(
                            mContext.getApplicationContext().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    mItemBinding.ivInstructorImage.setImageDrawable(circularBitmapDrawable);
                  }
                });
      }
      mItemBinding.setInstructorName(instructor.getName());
      // The arrow follows the same flag that decides below whether the row is clickable.
      mItemBinding.setShouldShowInstructorArrow(instructor.isHasInfo());
      // Every row except the last gets a divider: with three instructors, rows 0 and 1 show one
      // and row 2 does not, and a single instructor shows none.
      if (mInstructorList != null && mInstructorList.size() != 0) {
        if (mInstructorList.size() == 1) {
          mItemBinding.setDivider(false);
        } else if (getAdapterPosition() == mInstructorList.size() - 1) {
          mItemBinding.setDivider(false);
        } else {
          mItemBinding.setDivider(true);
        }
      }
      // The listener is set or cleared on every bind because holders are recycled and would
      // otherwise keep a previous instructor's click action.
      if (instructor.isHasInfo()) {
        mItemBinding.relativeLayoutInstructor.setOnClickListener(
            view -> mListener.goToInstructorInfo(instructor.getId()));
      } else {
        mItemBinding.relativeLayoutInstructor.setOnClickListener(null);
      }
    }
  }
}
