/*
 * Feeds a RecyclerView with a user's activity rows, each drawn through a data-binding layout. The
 * adapter owns the row list and the favourite event IDs; setActivities and setFavoriteClassesIds
 * replace them and redraw all rows. Each ViewHolder binds one UserActivity and adds a heart icon
 * when its event ID is among the favourites. Taps on the cancel text and on the row go to the two
 * listeners given at construction.
 */
package com.selrovio.mobileapp.adapters.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.databinding.ViewUserActivityItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UserActivityAdapter extends RecyclerView.Adapter<UserActivityAdapter.ViewHolder> {

    private final Context mContext;

    /**
     * The constructor replaces this with the caller's list itself, so setActivities clears and
     * refills that same list object in place.
     */
    private List<UserActivity> mData = new ArrayList<>();
    private OnCancelClickListener mCancelClickListener;
    private UserActivityFragment.OnActivityViewClickListener mClickListener;
    /**
     * Stays null until setFavoriteClassesIds runs; bind treats null as no favourites.
     */
    private List<Integer> mFavoriteClassesIds;

    public UserActivityAdapter(List<UserActivity> data, Context context, OnCancelClickListener cancelClickListener, UserActivityFragment.OnActivityViewClickListener clickListener) {
        mData = data;
        mContext = context;
        mCancelClickListener = cancelClickListener;
        mClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_user_activity_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    public void setActivities(List<UserActivity> activities) {
        mData.clear();
        mData.addAll(activities);
        notifyDataSetChanged();
    }
    public void setFavoriteClassesIds(List<Integer> favoriteClassesIds){
        mFavoriteClassesIds = favoriteClassesIds;
        // Redraws every row so hearts appear or vanish on rows already on screen.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ViewUserActivityItemBinding mBinding;

        ViewHolder(ViewUserActivityItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(UserActivity activity) {
            try {
                mBinding.textViewTime.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
                mBinding.setUserActivity(activity);
                // Holders are reused, so the else branch must clear the heart; otherwise a
                // recycled row would keep the icon of its previous activity.
                if(mFavoriteClassesIds!=null && mFavoriteClassesIds.contains(activity.getEventId())){
                    mBinding.textViewName.setCompoundDrawables(null, null,
                            ResourceUtil.getResizedCompoundDrawableWithTint(R.drawable.heart_filled,R.color.black,AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_18)), null);
                    // This padding is in pixels, not dp.
                    mBinding.textViewName.setCompoundDrawablePadding(16);
                }else {
                    mBinding.textViewName.setCompoundDrawables(null, null,
                            null, null);
                }
                // Listeners are set again on each bind so the lambda captures the activity this
                // recycled row now shows; the adapter's listener field is read at click time.
                mBinding.textViewCancel.setOnClickListener(view ->
                        getAdapter().mCancelClickListener.onClick(activity)
                );
                mBinding.userActivityLayout.setOnClickListener(view ->
                        getAdapter().mClickListener.onViewClick(activity)
                );
                mBinding.executePendingBindings();
            } catch (Exception e) {
                // Any exception is only logged at debug level, and steps before it stay applied,
                // so the row may be partly bound.
                Timber.d(e.getLocalizedMessage());
            }
        }

        private UserActivityAdapter getAdapter() {
            return UserActivityAdapter.this;
        }
    }

    public interface OnCancelClickListener {
        void onClick(UserActivity activity);
    }
}
