/*
 * Shows a single-choice list of instructor names. Each row can have a round profile picture and a
 * tick icon that marks the chosen row. Names and picture URLs are parallel lists read at the same
 * position. The chosen row is held as a row index in checkedPosition: onBindViewHolder reads it to
 * set visibility, and the click listener updates it. Callers read the choice back through getItem
 * and getInstructorSelectedItemID.
 */
package com.selrovio.mobileapp.adapters.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.List;

public class InstructorAdapter extends RecyclerView.Adapter<InstructorAdapter.ViewHolder> {

    /**
     * Row labels; its size sets the item count, so mProfilePic needs at least as many entries.
     */
    private List<String> mData;
    private List<String> mProfilePic;
    /**
     * Index of the chosen row, or -1 when none is chosen; it is compared with getItemId, which
     * returns the position itself.
     */
    private int checkedPosition = 0;
    private int selectedInstructor = 0;
    private Context mContext;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, iv_pic;
        public TextView textView;
        public RelativeLayout relativeLayout;
        public View divider;


        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_instructor);
            iv_pic = view.findViewById(R.id.iv_instructor_image);
            textView = view.findViewById(R.id.tv_instructor);
            relativeLayout = view.findViewById(R.id.view_rl_instructor);
            divider = view.findViewById(R.id.divider);
            // The tick is tinted with the app's primary color once, when the holder is created,
            // not on each bind.
            ResourceUtil.applyPrimaryColorTintToImage(imageView);

        }
    }

    public InstructorAdapter(List<String> data, List<String> imageUrls, int instructorID, Context ctx) {
        mData = data;
        mProfilePic = imageUrls;
        selectedInstructor = instructorID;
        // The passed instructorID is used directly as a row index, so it has to be -1 or a
        // position within data.
        checkedPosition = instructorID;
        mContext = ctx;

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public InstructorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_instructor,
                parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final String text = mData.get(position);
        final String profilePicUrl = mProfilePic.get(position);
        holder.textView.setText(text);
        // An empty URL skips loading; otherwise the picture is fetched as a bitmap asynchronously
        // and wrapped in a circular drawable once it is ready.
        if (!TextUtil.isEmpty(profilePicUrl)) {
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(profilePicUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(mContext.getApplicationContext().getResources(), resource);
                            dr.setCircular(true);
                            holder.iv_pic.setImageDrawable(dr);
                        }
                    });
        }
        // With nothing chosen, both the tick and the picture stay hidden on every row.
        if (checkedPosition == -1) {
            holder.imageView.setVisibility(View.GONE);
            holder.iv_pic.setVisibility(View.GONE);
        } else {
            // Example: checkedPosition 3 shows the tick on row 3 and, because 3 is not 0, its
            // picture too; every other row hides the tick.
            if (checkedPosition == getItemId(position)) {
                holder.imageView.setVisibility(View.VISIBLE);
                if (checkedPosition != 0) {
                    holder.iv_pic.setVisibility(View.VISIBLE);
                }
            } else {
                holder.imageView.setVisibility(View.GONE);
            }

            // Row 0 is styled apart from the rest: no picture, an invisible divider that still
            // keeps its space, and the sfpro font at 16sp.
            if (position == 0) {
                holder.iv_pic.setVisibility(View.GONE);
                holder.divider.setVisibility(View.INVISIBLE);
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.sfpro);
                holder.textView.setTypeface(typeface);
                holder.textView.setTextSize(16);
            }
        }
        // The tick shows at once on the tapped row. Tapping a different row triggers a full
        // rebind, which runs on a later layout pass and so sees the new checkedPosition.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.imageView.setVisibility(View.VISIBLE);
                if (checkedPosition != getItemId(position)) {
                    notifyDataSetChanged();
                    checkedPosition = position;
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    /**
     * Returns the chosen row's label, or null when checkedPosition is -1.
     */
    public String getItem() {
        if (checkedPosition != -1) {
            return mData.get(checkedPosition);
        }
        return null;
    }

    public int getInstructorSelectedItemID() {
        return checkedPosition;
    }


}
