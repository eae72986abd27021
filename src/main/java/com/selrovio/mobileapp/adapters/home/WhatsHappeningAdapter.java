/*
 * Binds club announcements into RecyclerView cards built from ViewItemHomeWhatsHappeningBinding.
 * The adapter keeps the list passed to its constructor and refills or clears it in place, each
 * time with a full notifyDataSetChanged. Each card's bind parses the start timestamp and sets
 * binding flags for whether a video link and an image are present. It then either loads the image
 * through Glide behind a shimmer or restyles the title and content for a text-only card. Finally
 * it renders the HTML content through ViewsUtil and forwards taps to the optional ClickListener.
 */
package com.selrovio.mobileapp.adapters.home;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIData;
import com.selrovio.mobileapp.databinding.ViewItemHomeWhatsHappeningBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WhatsHappeningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Display format for the start date: two-digit month, day and year separated by slashes.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yy", Locale.ENGLISH);
    /**
     * Server timestamp format with the date and a 24-hour time; a value that does not match it
     * raises ParseException in bind.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private ClickListener mClickListener;
    /**
     * This is the same list object as the constructor argument; setFeaturesList and
     * clearFeatureList change it in place.
     */
    private List<ClubAnnouncementAPIData> mClubAnnouncementData;
    private BaseActivity mActivity;

    public WhatsHappeningAdapter(List<ClubAnnouncementAPIData> clubAnnouncementData, BaseActivity activity, ClickListener listener) {
        this.mClubAnnouncementData = clubAnnouncementData;
        this.mActivity = activity;
        mClickListener = listener;
    }

    /**
     * Null input is ignored; otherwise the held list's contents are replaced by a copy of the new
     * items.
     */
    public void setFeaturesList(List<ClubAnnouncementAPIData> favouriteSearchList) {
        if (favouriteSearchList != null) {
            mClubAnnouncementData.clear();
            mClubAnnouncementData.addAll(favouriteSearchList);
            notifyDataSetChanged();
        }
    }

    public void clearFeatureList() {
        mClubAnnouncementData.clear();
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        ViewItemHomeWhatsHappeningBinding whatsHappeningItemBinding = ViewItemHomeWhatsHappeningBinding.inflate(inflater, parent, false);
        return new AnnouncementViewHolder(whatsHappeningItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClubAnnouncementAPIData clubAnnouncementAPIData = mClubAnnouncementData.get(position);
        ((AnnouncementViewHolder) holder).bind(clubAnnouncementAPIData, mActivity);
    }

    @Override
    public int getItemCount() {
        return mClubAnnouncementData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so pooled holders are only reused for the same
        // position; the type does not change which layout is inflated.
        return position;
    }

    /**
     * Receives the announcement of a tapped card; it is attached only when a non-null listener was
     * given.
     */
    public interface ClickListener {
        void onItemClick(ClubAnnouncementAPIData item);
    }

    class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        ViewItemHomeWhatsHappeningBinding clubAnnouncementBinding;

        AnnouncementViewHolder(ViewItemHomeWhatsHappeningBinding clubAnnouncementBinding) {
            super(clubAnnouncementBinding.getRoot());
            this.clubAnnouncementBinding = clubAnnouncementBinding;
        }

        public void bind(ClubAnnouncementAPIData clubAnnouncementAPIData, BaseActivity activity) {
            clubAnnouncementBinding.tvEventTitle.setText(clubAnnouncementAPIData.getTitle());
            try {
                // The parse is the first step inside the try, so a ParseException here skips every
                // later step, leaving the date, flags, image, content and click listener unset for
                // this card.
                Date startDate = SERVER_DATE_FORMAT.parse(clubAnnouncementAPIData.getTimeFrom());
                // Guards against a null Date before formatting; when it is null, the date text is
                // not updated.
                if (null != startDate) {
                    String Date = DATE_FORMAT.format(startDate);
                    clubAnnouncementBinding.eventDataTime.setText(Date);
                }
                // Null and empty video links both count as no video, and the result goes into the
                // binding's video flag.
                if (clubAnnouncementAPIData.getVideoLink() == null || clubAnnouncementAPIData.getVideoLink().isEmpty()) {
                    clubAnnouncementBinding.setIsVideoStringEmpty(true);
                } else {
                    clubAnnouncementBinding.setIsVideoStringEmpty(false);
                }

                //Announcement with image
                if (clubAnnouncementAPIData.getImage() != null && !clubAnnouncementAPIData.getImage().isEmpty()) {
                    clubAnnouncementBinding.setIsImageStringEmpty(false);
                    Glide.with(activity)
                            .asBitmap()
                            .load(clubAnnouncementAPIData.getImage())
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    clubAnnouncementBinding.shimmerViewContainer.setVisibility(View.GONE);
                                    clubAnnouncementBinding.ivEvenPicture.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    // A failed load only hides the shimmer; no fallback drawable
                                    // is set, so the picture view keeps whatever it already held.
                                    clubAnnouncementBinding.shimmerViewContainer.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                // The shimmer is restarted and shown whenever a request begins,
                                // covering the image area until onResourceReady or onLoadFailed
                                // hides it.
                                @Override
                                public void onLoadStarted(Drawable placeholder) {
                                    clubAnnouncementBinding.shimmerViewContainer.startShimmer();
                                    clubAnnouncementBinding.shimmerViewContainer.setVisibility(View.VISIBLE);
                                }
                            });
                }

                //Announcement without image
                else {
                    // Text-only cards restyle the title with a semibold font, 1.33 px of extra
                    // line spacing, 24 sp text and at most two lines, and the content is allowed
                    // three lines.
                    Typeface tvTypeFace = ResourcesCompat.getFont(activity, R.font.semibold);
                    clubAnnouncementBinding.setIsImageStringEmpty(true);
                    clubAnnouncementBinding.tvEventTitle.setTypeface(tvTypeFace);
                    clubAnnouncementBinding.tvEventTitle.setLineSpacing(1.33f, 1.0f);
                    clubAnnouncementBinding.tvEventTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    clubAnnouncementBinding.tvEventTitle.setMaxLines(2);
                    clubAnnouncementBinding.tvEventContent.setMaxLines(3);
                    // Adds 32 dp above and 10 dp below the date, converted to pixels for the
                    // screen density, then colors the view-more text with the primary color.
                    clubAnnouncementBinding.eventDataTime.setPadding(0, ViewsUtil.convertDpToPx(activity, 32), 0, ViewsUtil.convertDpToPx(activity, 10));
                    clubAnnouncementBinding.eventViewMore.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
                    // No image is loaded in this branch, so the shimmer is hidden directly instead
                    // of waiting for a Glide callback.
                    clubAnnouncementBinding.shimmerViewContainer.setVisibility(View.GONE);
                }
                // Runs for both image and text-only cards, filling the content view from the
                // announcement's HTML through ViewsUtil.
                ViewsUtil.convertHTMLContentToString(activity, clubAnnouncementAPIData, clubAnnouncementBinding.tvEventContent);
                if (mClickListener != null) {
                    // The lambda captures this card's data, so a tap reports the announcement
                    // bound at that moment.
                    clubAnnouncementBinding.cvAnnouncements.setOnClickListener(view -> mClickListener.onItemClick(clubAnnouncementAPIData));

                }
            } catch (ParseException e) {
                // Parse errors are only printed; the card keeps the title set before the try but
                // gets nothing else from this bind.
                e.printStackTrace();
            }
        }
    }
}
