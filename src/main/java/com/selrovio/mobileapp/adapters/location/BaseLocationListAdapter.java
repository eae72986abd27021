/*
 * Shows a list of locations as RecyclerView rows built through data binding, and is meant to be
 * subclassed for each screen. Each row's bind sets the Location on the binding, keeps the title
 * and address lines to one line, loads the first image or a placeholder with Glide, and shows a
 * small star when the location's id is in the favourite ids. Taps on the row, its icons and its
 * capacity text are passed to the Callback together with the Location. The lists are changed with
 * setData or setLocations, and subclasses add their own styling after calling
 * super.onBindViewHolder.
 */
package com.selrovio.mobileapp.adapters.location;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationImage;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseLocationListAdapter extends RecyclerView.Adapter<BaseLocationListAdapter.LocationViewHolder> {
    /**
     * Package-private so the subclasses in this package can reach the activity and the row list
     * directly.
     */
    final FragmentActivity mActivity;
    /**
     * The adapter keeps the list it was given, and setLocations changes that list in place, so the
     * caller's list changes along with it.
     */
    final List<Location> mLocations;
    /**
     * Ids of the locations whose rows show the small star. It starts empty and is filled by
     * setData or setFavouriteLocationsIds.
     */
    private final List<Integer> mFavouriteLocationsIds;
    private final Callback mCallback;

    BaseLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        mLocations = locations;
        mCallback = callback;
        mActivity = activity;
        mFavouriteLocationsIds = new ArrayList<>();
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LocationsRecyclerViewItemBinding view = LocationsRecyclerViewItemBinding.inflate(LayoutInflater.from(mActivity), parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        holder.bind(mLocations.get(position));
    }

    /**
     * The argument must not be the adapter's own list: clear() would empty it first and addAll
     * would then add nothing.
     */
    public void setLocations(List<Location> locations) {
        mLocations.clear();
        mLocations.addAll(locations);
        notifyDataSetChanged();
    }

    /**
     * Replaces the favourite locations ids before setting the locations, so the rows are bound
     * with the favourite ids already in place
     *
     * @param locations given locations
     * @param favouriteIds favourite locations ids
     */
    public void setData(List<Location> locations, List<Integer> favouriteIds) {
        mFavouriteLocationsIds.clear();
        mFavouriteLocationsIds.addAll(favouriteIds);
        setLocations(locations);
    }

    /**
     * Adds the given ids to the favourite locations ids without refreshing the list
     *
     * @param favouriteIds favourite locations ids
     */
    public void setFavouriteLocationsIds(List<Integer> favouriteIds) {
        // Rows already on screen keep their star state until they are bound again, for example by
        // a later setLocations.
        mFavouriteLocationsIds.addAll(favouriteIds);
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a recycled holder is only bound again to the
        // row at the same position.
        return position;
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {
        private final LocationsRecyclerViewItemBinding mItemBinding;

        public LocationViewHolder(LocationsRecyclerViewItemBinding itemBinding) {
            super(itemBinding.getRoot());
            mItemBinding = itemBinding;
        }

        /**
         * Binds one row: the binding data first, then text limits, the image, the star with its
         * padding and the click listeners, and finally it flushes the binding.
         */
        public void bind(final Location location) {
            mItemBinding.setLocation(location);
            initAutoSizeTextViews();
            List<LocationImage> images = location.getImages();
            if (images != null && !images.isEmpty()) {
                // Only the first image of the location is shown, with the placeholder displayed
                // while it loads. A null or empty image list falls through to loading the
                // placeholder itself.
                GlideApp.with(mActivity).load(images.get(0).getSrc()).fitCenter().centerCrop().placeholder(R.drawable.image_placeholder).into(mItemBinding.locationsListRowImage);
            } else {
                GlideApp.with(mActivity).load(R.drawable.image_placeholder).fitCenter().centerCrop().into(mItemBinding.locationsListRowImage);
            }
            // Example: with favourite ids [4, 9], a location with id 9 shows the star and a
            // location with id 5 hides it.
            int visibility = mFavouriteLocationsIds != null && mFavouriteLocationsIds.contains(location.getId()) ? View.VISIBLE : View.GONE;
            // Swiping is turned off here. FavoriteLocationListAdapter turns it back on after
            // calling this bind.
            mItemBinding.swipeLayout.setSwipeEnabled(false);
            mItemBinding.imageViewSmallStar.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                // 27 dp of right padding is added only when the star is visible. The cast means
                // mActivity must be a BaseActivity whenever a favourite row is bound.
                mItemBinding.titleContainer.setPadding(0, 0, ViewsUtil.convertDpToPx((BaseActivity) mActivity, 27), 0);
            }
            mItemBinding.linearLayoutItemContainer.setOnClickListener(view -> mCallback.onTouchRow(location));
            // The icon views are cast to ImageView and the capacity view to TextView, so the
            // layout must use those widget types for these ids.
            mItemBinding.locationsListRowIcon.setOnClickListener(view -> mCallback.onClickIcon(location, (ImageView) view));
            mItemBinding.locationsIcon.setOnClickListener(view -> mCallback.onClickIcon(location, (ImageView) view));
            mItemBinding.ivPhone.setOnClickListener(view -> mCallback.onClickIcon(location, (ImageView) view));
            mItemBinding.viewClubCapacity.setOnClickListener(view -> mCallback.onClickText(location, (TextView) view));
            // Applies the binding's pending changes now rather than on the next frame, so the row
            // is complete before it is measured.
            mItemBinding.executePendingBindings();
        }

        /**
         * Forces the title and both address lines to a single line with an ellipsis at the end.
         * The title also has horizontal scrolling turned off.
         */
        private void initAutoSizeTextViews() {
            mItemBinding.locationsListRowTitle.setMaxLines(1);
            mItemBinding.locationsListRowTitle.setEllipsize(TextUtils.TruncateAt.END);
            mItemBinding.locationsListRowTitle.setHorizontallyScrolling(false);
            mItemBinding.locationsListRowTitle.setSingleLine();


            mItemBinding.locationsListRowAddress1.setMaxLines(1);
            mItemBinding.locationsListRowAddress1.setEllipsize(TextUtils.TruncateAt.END);
            mItemBinding.locationsListRowAddress1.setSingleLine();

            mItemBinding.locationsListRowAddress2.setMaxLines(1);
            mItemBinding.locationsListRowAddress2.setEllipsize(TextUtils.TruncateAt.END);
            mItemBinding.locationsListRowAddress2.setSingleLine();
        }

        public LocationsRecyclerViewItemBinding getItemBinding() {
            return mItemBinding;
        }
    }

    /**
     * Implemented by the screen that owns the list. Each method receives the Location of the row
     * that was tapped.
     */
    public interface Callback {
        void onTouchRow(Location location);

        void onClickIcon(Location location, ImageView view);

        void onClickText(Location location, TextView view);
    }
}
