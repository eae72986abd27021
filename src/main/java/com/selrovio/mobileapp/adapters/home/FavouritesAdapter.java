/*
 * Shows the user's favourite classes as cards with a logo, class name, location title and
 * capitalised department, and reports card taps to an optional callback. The adapter shares and
 * mutates the caller's list, notifying so that all rows rebind. onBindViewHolder looks up the
 * location title synchronously in the app database, then passes it to the holder. bind loads the
 * logo through Glide, showing a shimmer while loading and hiding it on success, on failure, or
 * when there is no logo.
 */
package com.selrovio.mobileapp.adapters.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.ViewItemHomeFavouriesListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.List;

public class FavouritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list object, cleared and refilled in place by setFeaturesList and
     * clearFeatureList.
     */
    private List<FavoriteClass> mFeatureList;
    private BaseActivity mContext;
    private final Callback mCallback;

    public FavouritesAdapter(List<FavoriteClass> featuresList,
                             BaseActivity context, Callback callback) {
        mFeatureList = featuresList;
        mContext = context;
        mCallback = callback;
    }

    /**
     * A null list is ignored and the current cards stay. Otherwise the contents are replaced and
     * every card rebinds.
     */
    public void setFeaturesList(List<FavoriteClass> featuresList) {
        if (featuresList != null) {
            mFeatureList.clear();
            mFeatureList.addAll(featuresList);
            notifyDataSetChanged();
        }
    }

    public void clearFeatureList() {
        mFeatureList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewItemHomeFavouriesListBinding itemBinding = ViewItemHomeFavouriesListBinding.inflate(inflater, parent, false);
        return new FavoritesViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FavoriteClass fc = mFeatureList.get(position);

        // locationName stays null when the favourite's location id is 0 or no matching row exists.
        // setText(null) then leaves the location text empty.
        String locationName = null;

        if (fc.getLocationId() != 0) {
            // The database lookup is synchronous and runs inside binding, once per bind, with no
            // caching between binds.
            Location location = AppAdapter.database().locationDao().findLocationByIdSync(fc.getLocationId());
            if (location != null) {
                locationName = location.getTitle();
            }
        }

        FavoritesViewHolder featureHolder = (FavoritesViewHolder) holder;
        featureHolder.bind(fc, locationName, mContext);
    }

    @Override
    public int getItemCount() {
        return mFeatureList.size();
    }

    /**
     * The id equals the position, so it follows the slot rather than the favourite.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A distinct view type per position means a holder is never reused at a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The holder is an inner class rather than static so that bind can read the adapter's
     * mCallback.
     */
    class FavoritesViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        ViewItemHomeFavouriesListBinding favoritesItemBinding;

        FavoritesViewHolder(@NonNull ViewItemHomeFavouriesListBinding itemBinding) {
            super(itemBinding.getRoot());
            favoritesItemBinding = itemBinding;
        }

        public void bind(FavoriteClass fc, String locationName, BaseActivity context) {
            // A logo that TextUtil.isEmpty reports as non-empty goes through Glide. Otherwise the
            // shimmer is just stopped and hidden, and the image view is left as it was.
            if (!TextUtil.isEmpty(fc.getClassLogo())) {
                Glide.with(context)
                        .asBitmap()
                        .load(fc.getClassLogo())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // On success the shimmer is stopped and hidden before the bitmap
                                // is shown, so the placeholder never overlaps the logo.
                                favoritesItemBinding.shimmerViewContainer.stopShimmer();
                                favoritesItemBinding.shimmerViewContainer.setVisibility(View.GONE);
                                favoritesItemBinding.ivEvenPicture.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // On failure the shimmer is cleared the same way, and the image
                                // view keeps its previous content.
                                favoritesItemBinding.shimmerViewContainer.stopShimmer();
                                favoritesItemBinding.shimmerViewContainer.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                // Glide calls onLoadStarted before the fetch, so the shimmer runs
                                // for the whole load.
                                favoritesItemBinding.shimmerViewContainer.startShimmer();
                                favoritesItemBinding.shimmerViewContainer.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                favoritesItemBinding.shimmerViewContainer.stopShimmer();
                favoritesItemBinding.shimmerViewContainer.setVisibility(View.GONE);
            }

            favoritesItemBinding.tvEventName.setText(fc.getClassName());
            favoritesItemBinding.tvEventLocation.setText(locationName);
            // The department is shown with its first letter upper-cased. A null result leaves the
            // text empty.
            favoritesItemBinding.tvEventType.setText(capitalize(fc.getDepartment()));
            // mCallback is final, so either every card gets a click listener or none does. Each
            // bind replaces the listener with one bound to the current favourite.
            if (mCallback != null) {
                favoritesItemBinding.cvFavourites.setOnClickListener(v -> mCallback.onTouchItem(fc));
            }
        }

        @Nullable
        private String capitalize(@Nullable String str) {
            if (TextUtil.isEmpty(str)) return null;
            return Character.toUpperCase(str.charAt(0)) + str.substring(1);
        }
    }

    /**
     * Receives the FavoriteClass of the tapped card, which is never null.
     */
    public interface Callback {
        void onTouchItem(@NonNull FavoriteClass favoriteClass);
    }
}
