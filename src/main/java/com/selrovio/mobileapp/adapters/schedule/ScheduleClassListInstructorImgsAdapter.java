/*
 * Binds a row of at most four instructor avatars and gives each position its own view type. Remote
 * pictures are loaded through Glide as bitmaps and cropped into circles. What happens to a missing
 * picture depends on the list size: with several instructors the profile placeholder fills the
 * slot, but a lone instructor without a picture has the image hidden. From index 2 on, each
 * position gets a higher elevation so later avatars draw over earlier ones.
 */
package com.selrovio.mobileapp.adapters.schedule;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

/** Instructor image list */
public class ScheduleClassListInstructorImgsAdapter
    extends RecyclerView.Adapter<ScheduleClassListInstructorImgsAdapter.ViewHolder> {

  /**
   * Instructors in display order; getItemCount caps how many of them are shown.
   */
  private List<EventInstructor> mData;
  private Context mContext;

  public ScheduleClassListInstructorImgsAdapter(List<EventInstructor> mData, Context mContext) {
    this.mData = mData;
    this.mContext = mContext;
  }

  @Override
  public int getItemViewType(int position) {
    // Returning the position makes every row its own view type, so a holder is only ever reused
    // for the same index and keeps that index's elevation and visibility.
    return position;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_schedule_class_list_instructor_imgs, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    EventInstructor instructor = mData.get(position);
    // Reset first, because the single-instructor branch below may have set this view to GONE on an
    // earlier bind.
    holder.imageView.setVisibility(View.VISIBLE);
    // Indexes 0 and 1 keep their layout elevation; index 2 gets 2 and index 3 gets 3, stacking the
    // later avatars on top.
    if (position > 1) {
      holder.imageView.setElevation(position);
    }
    // With several instructors, a null or empty picture still takes a slot with the placeholder,
    // so the row stays full.
    if (mData.size() > 1) {
      if (instructor.getPicture() == null
          || instructor.getPicture().isEmpty()
          || instructor.getPicture().equals("")) {
        ResourceUtil.loadImgWithGlide(
            holder.imageView, "drawable://2131231145", R.drawable.ic_profile);
      } else {
        GlideApp.with(mContext)
            .asBitmap()
            .load(instructor.getPicture())
            .into(
                new SimpleTarget<Bitmap>() {
                  @Override
                  public void onResourceReady(
                      Bitmap resource, Transition<? super Bitmap> transition) {
                    // Glide delivers the decoded bitmap here; setCircular(true) crops it to a
                    // circle before it replaces the view's image.
                    RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(
                            mContext.getApplicationContext().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    holder.imageView.setImageDrawable(circularBitmapDrawable);
                  }
                });
      }
    } else if (mData.size() == 1) {
      if (instructor.getPicture() == null
          || instructor.getPicture().isEmpty()
          || instructor.getPicture().equals("")) {
        holder.imageView.setVisibility(View.GONE);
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
                    holder.imageView.setImageDrawable(circularBitmapDrawable);
                  }
                });
      }
    }
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemCount() {
    // Caps the row at four avatars: 6 instructors give 4 items, 2 give 2, and an empty list gives
    // 0, so onBindViewHolder is never called.
    return Math.min(mData.size(), 4);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ViewHolder(View v) {
      super(v);
      imageView = v.findViewById(R.id.ivInstructorImage);
    }
  }
}
