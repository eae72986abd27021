/*
 * Shows a numbered list of reservation participants, each with a total fee and a nested list of
 * that participant's separate fees that opens and closes on tap. Each bind first puts the row back
 * into its collapsed state. A total whose text reads as zero gets no arrow, no nested adapter and
 * a right-aligned value; any other total gets a nested fee adapter and a click handler that calls
 * expand or collapse. Both animations change the nested list's height while turning the arrow, and
 * they share one listener that flips the expanded flag only when an animation ends.
 */
package com.selrovio.mobileapp.adapters.reservations;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant;
import com.selrovio.mobileapp.databinding.ViewItemReservationDetailsParticipantBinding;

import java.util.List;

import timber.log.Timber;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class ReservationParticipantFeeAdapter extends RecyclerView.Adapter<ReservationParticipantFeeAdapter.ViewHolder> {
    /**
     * Length in milliseconds of both the expand and the collapse animation.
     */
    private final int ANIMATION_DURATION = 800;

    private List<PreReservationParticipant> mData;
    private Context mContext;

    public ReservationParticipantFeeAdapter(Context context, List<PreReservationParticipant> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // row itself.
        ViewItemReservationDetailsParticipantBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_item_reservation_details_participant, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewItemReservationDetailsParticipantBinding itemView;
        /**
         * True once an expand animation has finished. It changes only in onAnimationEnd, so a tap
         * during an animation still sees the state from before that animation.
         */
        private boolean isExpand;
        /**
         * Arrow angle in degrees for the collapsed state. Expanding turns it by -180 to reach -90.
         */
        private final float sBottomRotation = 90f;
        /**
         * Gravity of the value container as inflated, read once so that each bind can undo the
         * Gravity.END that zero-fee rows set on a recycled holder.
         */
        private final int mDefaultGravity;

        ViewHolder(ViewItemReservationDetailsParticipantBinding binding) {
            super(binding.getRoot());
            this.itemView = binding;
            mDefaultGravity = binding.relativeLayoutParticipantFeeValueContainer.getGravity();
        }

        public void bind(final int position) {
            PreReservationParticipant participant = mData.get(position);
            // The shown index is 1-based, so position 0 shows "1".
            itemView.setIndex(String.valueOf(position+1));
            itemView.setParticipant(participant);

            // Holders are recycled, so a row left expanded or still animating for an earlier
            // participant is reset here to collapsed, with the arrow at 90 degrees.
            itemView.recyclerViewParticipantFee.clearAnimation();
            isExpand = false;
            itemView.recyclerViewParticipantFee.setVisibility(View.GONE);
            itemView.imageViewParticipantFeeExpandable.setRotation(sBottomRotation);
            itemView.relativeLayoutParticipantFeeValueContainer.setGravity(mDefaultGravity);

            // A zero total is found by comparing its text. Only "0.00" and "0.0" count as zero;
            // any other text, such as "0", takes the expandable branch.
            if (participant.getTotalFee().toString().equals("0.00") || participant.getTotalFee().toString().equals("0.0")) {
                itemView.imageViewParticipantFeeExpandable.setVisibility(View.GONE);
                // The listener and nested adapter are cleared so that a recycled row keeps neither
                // the toggle nor the fee list of its last participant.
                itemView.relativeLayoutParticipantFeeValueContainer.setOnClickListener(null);
                itemView.recyclerViewParticipantFee.setAdapter(null);
                itemView.relativeLayoutParticipantFeeValueContainer.setGravity(Gravity.END);
            } else {
                itemView.imageViewParticipantFeeExpandable.setVisibility(View.VISIBLE);

              ReservationFeeAdapter adapter = new ReservationFeeAdapter(mContext, participant.getFees());
                itemView.recyclerViewParticipantFee.setLayoutManager(new LinearLayoutManager(mContext));
                itemView.recyclerViewParticipantFee.setAdapter(adapter);

                // The lambda reads isExpand at tap time, so the direction depends on the last
                // animation that has finished.
                itemView.relativeLayoutParticipantFeeValueContainer.setOnClickListener((View v) -> {
                    if (isExpand) {
                        collapse(this.itemView.recyclerViewParticipantFee);
                    } else {
                        expand(this.itemView.recyclerViewParticipantFee);
                    }
                });
            }
        }

        /**
         * Measures the list to get a target height, shrinks it to 1 pixel, makes it visible and
         * then animates the height up to the target. Example: with a target of 300, time 0.5 gives
         * a height of 150 and an arrow angle of 90 - 90 = 0, and time 1.0 gives an angle of -90.
         */
        public void expand(final View v) {
            v.measure(MATCH_PARENT, WRAP_CONTENT);
            final int targetHeight = v.getMeasuredHeight();

            // The list starts almost flat before it becomes visible, so it does not flash at full
            // height on the first frame.
            v.getLayoutParams().height = 1;
            v.setVisibility(View.VISIBLE);
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    Timber.d(String.valueOf(interpolatedTime));
                    itemView.imageViewParticipantFeeExpandable.setRotation(sBottomRotation - ((180f) * interpolatedTime));
                    // On the final frame the height becomes WRAP_CONTENT instead of the measured
                    // number, so the list can still resize after the animation.
                    v.getLayoutParams().height = interpolatedTime == 1
                            ? WRAP_CONTENT
                            : (int)(targetHeight * interpolatedTime);
                    v.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    // Tells the animation framework that this animation changes the view's bounds.
                    return true;
                }
            };

            animation.setAnimationListener(mAnimationListener);
            animation.setDuration(ANIMATION_DURATION);
            v.startAnimation(animation);
        }

        /**
         * Shared by expand and collapse; it acts only when an animation ends.
         */
        private final Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                isExpand = !isExpand;
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        };

        /**
         * Shrinks the list from its current measured height toward zero while the arrow turns back
         * from -90 to 90. Example: from 300 at time 0.25, the height is 300 - 75 = 225 and the
         * angle is 90 - 135 = -45.
         */
        public void collapse(final View v) {
            final int initialHeight = v.getMeasuredHeight();

            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    itemView.imageViewParticipantFeeExpandable.setRotation(sBottomRotation - ((180f) * (1 - interpolatedTime)));
                    // On the last frame the list is hidden rather than set to a height of 0. The
                    // leftover height is replaced on the next expand, which starts again from 1.
                    if(interpolatedTime == 1) {
                        v.setVisibility(View.GONE);
                        return;
                    } else {
                        v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    }
                    v.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            animation.setAnimationListener(mAnimationListener);
            animation.setDuration(ANIMATION_DURATION);
            v.startAnimation(animation);
        }
    }
}
