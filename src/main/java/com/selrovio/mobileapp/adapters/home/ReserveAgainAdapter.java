/*
 * Binds a list of ReserveAgainData items into RecyclerView rows built from the
 * ViewItemHomeReserveAgainBinding layout. The adapter keeps the exact list it was given in the
 * constructor. setReserveAgainList refills that list in place and clearFeatureList empties it, and
 * each is followed by a full notifyDataSetChanged. Each row's bind picks a wide or narrow title
 * layout depending on whether an image string is present, loads the image with Glide behind a
 * shimmer, reformats the server date, and forwards row clicks to the optional Callback.
 */
package com.selrovio.mobileapp.adapters.home;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.home.ReserveAgainData;
import com.selrovio.mobileapp.databinding.ViewItemHomeReserveAgainBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReserveAgainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Parses the event date as the server sends it, a four-digit year, month and day separated by
     * hyphens; being static, one instance is shared by every row.
     */
    static final SimpleDateFormat SERVER_DAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Renders the parsed date as two-digit month and day plus the short weekday name; the English
     * locale keeps the weekday text the same whatever the device language.
     */
    static final SimpleDateFormat RESERVE_AGAIN_DISPLAY_DATE_FORMAT = new SimpleDateFormat("MM/dd EEE", Locale.ENGLISH);
    private final Callback mCallback;
    /**
     * This is the same list object as the constructor argument, so the refill and clear methods
     * below change the caller's list too.
     */
    private List<ReserveAgainData> mReserveAgainDataList;
    private BaseActivity mContext;


    public ReserveAgainAdapter(List<ReserveAgainData> reserveAgainList, BaseActivity activity, Callback callback) {
        this.mReserveAgainDataList = reserveAgainList;
        this.mContext = activity;
        this.mCallback = callback;
    }

    /**
     * A null argument leaves the current rows untouched; otherwise the new items are copied into
     * the held list rather than replacing the reference.
     */
    public void setReserveAgainList(List<ReserveAgainData> favouriteSearchList) {
        if (favouriteSearchList != null) {
            mReserveAgainDataList.clear();
            mReserveAgainDataList.addAll(favouriteSearchList);
            notifyDataSetChanged();
        }
    }

    public void clearFeatureList() {
        mReserveAgainDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewItemHomeReserveAgainBinding reserveAgainItemBinding = ViewItemHomeReserveAgainBinding.inflate(inflater, parent, false);
        return new ReserveAgainViewHolder(reserveAgainItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReserveAgainData reserveAgainData = mReserveAgainDataList.get(position);
        ((ReserveAgainViewHolder) holder).bind(reserveAgainData, mContext);
    }

    @Override
    public int getItemCount() {
        return mReserveAgainDataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply the positions, so an id follows the slot, not the item, when the list is
        // refilled.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type, so RecyclerView only hands
        // a pooled holder back to the same position; onCreateViewHolder ignores the type and
        // always inflates the same layout.
        return position;
    }

    /**
     * Receives the ReserveAgainData of a tapped card; it is wired up only when a non-null Callback
     * was passed in.
     */
    public interface Callback {
        void onTouchItem(ReserveAgainData item);
    }

    class ReserveAgainViewHolder extends RecyclerView.ViewHolder {
        ViewItemHomeReserveAgainBinding reserveAgainItemBinding;

        ReserveAgainViewHolder(ViewItemHomeReserveAgainBinding reserveAgainItemBinding) {
            super(reserveAgainItemBinding.getRoot());
            this.reserveAgainItemBinding = reserveAgainItemBinding;
        }

        @SuppressLint("SetTextI18n")
        public void bind(ReserveAgainData reserveAgainData, BaseActivity activity) {
            // An empty image string switches the row to the text-only look: the shimmer
            // placeholder is stopped and hidden, and a primary-colored vertical bar is shown in
            // place of a picture.
            if(reserveAgainData.getImage().isEmpty()){
                reserveAgainItemBinding.shimmerViewContainer.stopShimmer();
                reserveAgainItemBinding.shimmerViewContainer.setVisibility(View.GONE);
                reserveAgainItemBinding.mainContainer.setPadding(2,0,0,0);
                reserveAgainItemBinding.setIsImageStringEmpty(true);
                // The title gets 240 dp of width here versus 160 dp in the image case, each
                // converted to pixels for the current screen density.
                reserveAgainItemBinding.tvEventNameValue.setWidth(ViewsUtil.convertDpToPx(activity, 240));
                reserveAgainItemBinding.tvEventNameValue.setPadding(0, 0, 10, 0);
                reserveAgainItemBinding.ivEvenContent.setPadding(2,2,2,2);
                reserveAgainItemBinding.primaryColorVerticalBar.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
                reserveAgainItemBinding.setIsImageStringEmpty(true);
                reserveAgainItemBinding.primaryColorVerticalBar.setVisibility(View.VISIBLE);
            } else {
                reserveAgainItemBinding.tvEventNameValue.setWidth(ViewsUtil.convertDpToPx(activity,160));
                reserveAgainItemBinding.tvEventNameValue.setPadding(0,0,10,0);
                reserveAgainItemBinding.setIsImageStringEmpty(false);
                // Loads the image as a Bitmap into an anonymous target bound to the activity's
                // lifecycle; the shimmer runs from onLoadStarted until success or failure hides
                // it.
                Glide.with(activity)
                        .asBitmap()
                        .load(reserveAgainData.getImage())
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                reserveAgainItemBinding.shimmerViewContainer.setVisibility(View.GONE);
                                reserveAgainItemBinding.ivEvenPicture.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // On failure the bundled image_placeholder drawable is shown so
                                // the picture area is not left blank.
                                reserveAgainItemBinding.shimmerViewContainer.setVisibility(View.GONE);
                                reserveAgainItemBinding.ivEvenPicture.setImageDrawable(
                                        ContextCompat.getDrawable(activity, R.drawable.image_placeholder));

                            }

                            // Left empty, so clearing the request does not reset the picture view.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                reserveAgainItemBinding.shimmerViewContainer.startShimmer();
                                reserveAgainItemBinding.shimmerViewContainer.setVisibility(View.VISIBLE);
                            }
                        });
            }

            // Rows of type group show the class display name stored in the app preferences; any
            // other type string is shown as it arrives.
            if(reserveAgainData.getEventType().equals("group")){
                reserveAgainItemBinding.tvEventName.setText(AppAdapter.prefs().getClassDisplayName());
            } else {
                reserveAgainItemBinding.tvEventName.setText(reserveAgainData.getEventType());
            }
            reserveAgainItemBinding.tvEventNameValue.setText(reserveAgainData.getName());

            //Event Date
            String date = reserveAgainData.getEventDate();
            try {
                // If parsing fails, the exception is only printed and date keeps the raw server
                // string, so the row still shows a value.
                Date serverDate = SERVER_DAY_FORMAT.parse(reserveAgainData.getEventDate());
                date = RESERVE_AGAIN_DISPLAY_DATE_FORMAT.format(serverDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String time = reserveAgainData.getEventTime();
            // Date and time are joined with one space; the time string is shown unchanged.
            reserveAgainItemBinding.eventDataTime.setText(date + " " + time);
            // The listener is attached only when a Callback exists; the lambda captures this row's
            // data, so a tap reports the item bound at that moment.
            if (mCallback != null) {
                reserveAgainItemBinding.cvReserveAgain.setOnClickListener(view -> mCallback.onTouchItem(reserveAgainData));
            }
        }
    }
}
