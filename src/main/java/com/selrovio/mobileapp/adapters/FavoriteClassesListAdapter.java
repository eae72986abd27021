/*
 * Shows the member's favorite classes as striped, swipeable rows and removes favorites from them.
 * Row taps and chevron taps go to Callback. A tap on the delete button behind the swipe takes the
 * row out of the list at its current position, then sends the class ids of every row left to
 * FavoritesViewModel and observes the activity-scoped LiveData once to show an error toast. Each
 * bind also looks up the location title in the local database when the club has several locations.
 */
package com.selrovio.mobileapp.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FavoriteClassesRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's favorite classes. A row opens the class; swiping a row reveals a delete button that
 * removes the class from the favorites on the server.
 */
public class FavoriteClassesListAdapter extends RecyclerView.Adapter<FavoriteClassesListAdapter.ViewHolder> {

    private final BaseActivity mActivity;
    private final Callback mCallback;
    /**
     * Never null. After the constructor it is the caller's list itself, so deletes edit that list;
     * after setFavoriteClasses it is a private copy.
     */
    private List<FavoriteClass> mFavoriteClasses;

    public FavoriteClassesListAdapter(BaseActivity activity, List<FavoriteClass> favoriteClasses, Callback callback) {
        mActivity = activity;
        mFavoriteClasses = favoriteClasses != null ? favoriteClasses : new ArrayList<>();
        mCallback = callback;
    }

    public void setFavoriteClasses(List<FavoriteClass> favoriteClasses) {
        mFavoriteClasses = favoriteClasses != null ? new ArrayList<>(favoriteClasses) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FavoriteClassesRecyclerViewItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.favorite_classes_recycler_view_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int backgroundColorId = (position % 2) == 0 ? R.color.white : R.color.gray_background;
        holder.mBinding.linearLayoutContainer.setBackgroundColor(AppAdapter.resources().getColor(backgroundColorId));
        holder.bind(mFavoriteClasses.get(position));
    }

    @Override
    public int getItemCount() {
        return mFavoriteClasses.size();
    }

    /**
     * Order matters: the row leaves the list before updateFavorites reads it, so the ids sent no
     * longer include the deleted class.
     */
    private void removeItem(int position) {
        mFavoriteClasses.remove(position);
        notifyItemRemoved(position);
        updateFavorites();
    }

    private void updateFavorites() {
        FavoritesViewModel favoritesViewModel = ViewModelProviders.of(mActivity).get(FavoritesViewModel.class);
        // Dropping earlier observers first keeps repeated deletes from stacking one observer per
        // tap.
        favoritesViewModel.getFavoriteClassesData().removeObservers(mActivity);
        favoritesViewModel.getFavoriteClassesData().observe(mActivity, resource -> {
            // Null (the reset below) and LOADING are skipped, so the observer stays attached until
            // a final status arrives.
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            favoritesViewModel.getFavoriteClassesData().removeObservers(mActivity);
            // Resetting to null keeps the finished result from being replayed to the next observer
            // attached, which LiveData would deliver at once.
            favoritesViewModel.getFavoriteClassesData().setValue(null);
            if (resource.status == Status.ERROR && !TextUtil.isEmpty(resource.errorMessage)) {
                Toast.makeText(mActivity, resource.errorMessage, Toast.LENGTH_SHORT).show();
            }
        });

        // The whole remaining set of ids is sent, not just the removed one; deleting the last
        // favorite sends an empty list.
        List<Integer> classIds = new ArrayList<>();
        for (FavoriteClass favoriteClass : mFavoriteClasses) {
            classIds.add(favoriteClass.getClassId());
        }
        favoritesViewModel.updateFavoriteClasses(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getSelectedProfileId(), classIds);
    }

    public interface Callback {
        void onTouchRow(FavoriteClass favoriteClass);

        void onClickIcon(FavoriteClass favoriteClass, ImageView view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final FavoriteClassesRecyclerViewItemBinding mBinding;

        ViewHolder(FavoriteClassesRecyclerViewItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(FavoriteClass favoriteClass) {
            String locationName = null;
            // The location name is only looked up when the club has several locations and the id
            // is neither null nor 0; otherwise locationName stays null.
            if (!AppAdapter.prefs().isSingleLocation() && favoriteClass.getLocationId() != null
                    && favoriteClass.getLocationId() != 0) {
                // A synchronous database query made while binding; an unknown id leaves the name
                // null.
                Location location = AppAdapter.database().locationDao().findLocationByIdSync(favoriteClass.getLocationId());
                if (location != null) {
                    locationName = location.getTitle();
                }
            }
            mBinding.setFavoriteClass(favoriteClass);
            mBinding.setLocationName(locationName);
            mBinding.setDepartment(capitalize(favoriteClass.getDepartment()));

            // Recycled rows may have been left swiped open, so each bind re-enables swiping and
            // closes the row without animation.
            mBinding.swipeLayoutFavoriteClass.setSwipeEnabled(true);
            mBinding.swipeLayoutFavoriteClass.close(false);
            mBinding.linearLayoutContainer.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onTouchRow(favoriteClass);
                }
            });
            mBinding.imageViewShevron.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onClickIcon(favoriteClass, mBinding.imageViewShevron);
                }
            });
            mBinding.relativeLayoutDeleteContainer.setOnClickListener(v -> {
                // the bound position goes stale after earlier removals, so use the current one
                int currentPosition = getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    removeItem(currentPosition);
                }
            });
            mBinding.executePendingBindings();
        }

        /**
         * Uppercases only the first character, for example "yoga class" becomes "Yoga class";
         * empty text, as TextUtil.isEmpty judges it, gives null rather than an empty string.
         */
        private String capitalize(String text) {
            if (TextUtil.isEmpty(text)) {
                return null;
            }
            return Character.toUpperCase(text.charAt(0)) + text.substring(1);
        }
    }
}
