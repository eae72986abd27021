/*
 * Shows linked profiles as data-bound rows and reports the user id of a tapped row to
 * OnProfileItemClickListener. onBindViewHolder binds each ProfileInfo, hides the divider on the
 * final row and attaches the click handler. setData copies a non-null list into the held list in
 * place. That held list is the one given to the constructor, so its contents change as well.
 */
package com.selrovio.mobileapp.adapters.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.ViewLinkedProfileInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class LinkedProfilesAdapter extends RecyclerView.Adapter<LinkedProfilesAdapter.MyViewHolder> {
    private final Context mContext;
    private final OnProfileItemClickListener mOnItemClickListener;
    /**
     * Replaced by the constructor argument, then only cleared and refilled by setData.
     */
    private List<ProfileInfo> mUserGroups = new ArrayList<>();

    public LinkedProfilesAdapter(Context context, List<ProfileInfo> userGroups, OnProfileItemClickListener onProfileItemClickListener) {
        mUserGroups = userGroups;
        mContext = context;
        mOnItemClickListener = onProfileItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewLinkedProfileInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_linked_profile_info, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProfileInfo profileInfo = getItemForPosition(position);
        // Only the final row hides its divider. With three profiles, only position 2 does.
        holder.bind(profileInfo, position == mUserGroups.size() - 1);
        holder.getRoot().setOnClickListener(view -> {
            // The listener receives the profile's user id, not its row position.
            mOnItemClickListener.onProfileItemClick(profileInfo.getUserId());
        });
    }

    private ProfileInfo getItemForPosition(int position) {
        return mUserGroups.get(position);
    }

    @Override
    public int getItemCount() {
        return mUserGroups.size();
    }

    /**
     * A null argument is ignored, and the rows already shown stay.
     */
    public void setData(@Nullable List<ProfileInfo> userGroups) {
        if (userGroups != null) {
            mUserGroups.clear();
            mUserGroups.addAll(userGroups);
            notifyDataSetChanged();
        }
    }

    public interface OnProfileItemClickListener {
        void onProfileItemClick(int selectedProfileId);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewLinkedProfileInfoBinding binding;

        MyViewHolder(ViewLinkedProfileInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProfileInfo profileInfo, boolean isLast) {
            binding.setProfileInfo(profileInfo);
            binding.setShouldHideDivider(isLast);
            // This applies the bound values at once, so the row's views are correct in the current
            // layout pass rather than a frame later.
            binding.executePendingBindings();
        }

        public View getRoot() {
            return binding.getRoot();
        }

    }
}
