/*
 * Lists UserGroup entries in a RecyclerView, each row a data-bound two-text layout with the
 * group's category as its title and the group's name as its value. The adapter keeps one list,
 * which setData clears and refills in place, and an optional AdapterView-style click listener that
 * gets the tapped view, its position and its item id. Category enum names become labels by
 * lowercasing them and capitalising the first letter.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.profile.UserGroup;
import com.selrovio.mobileapp.data.profile.UserGroupCategory;
import com.selrovio.mobileapp.databinding.ViewRowTwoTextviewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The groups of the club a profile belongs to (membership, family, dependents, ...), one row each:
 * the kind of group and its name.
 */
public class ContactInfoDependentsAdapter extends RecyclerView.Adapter<ContactInfoDependentsAdapter.GroupViewHolder> {

    private final Context mContext;
    private final List<UserGroup> mUserGroups;
    @Nullable
    private final AdapterView.OnItemClickListener mOnItemClickListener;

    public ContactInfoDependentsAdapter(Context context, List<UserGroup> userGroups,
                                        @Nullable AdapterView.OnItemClickListener onItemClickListener) {
        mContext = context;
        // A null list becomes an empty ArrayList. A non-null list is kept by reference, and
        // setData later clears and refills that same list, so the caller's list changes with it.
        mUserGroups = userGroups != null ? userGroups : new ArrayList<>();
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(ViewRowTwoTextviewBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        holder.bind(mUserGroups.get(position));
        if (mOnItemClickListener != null) {
            // There is no AdapterView here, so null is passed as the parent. The position is read
            // at click time through getAdapterPosition, so it stays right after items move. The id
            // comes from RecyclerView's default getItemId, which is not overridden here.
            holder.mBinding.rowLayout.setOnClickListener(v ->
                    mOnItemClickListener.onItemClick(null, v, holder.getAdapterPosition(), getItemId(holder.getAdapterPosition())));
        }
    }

    @Override
    public int getItemCount() {
        return mUserGroups.size();
    }

    /**
     * Shows the given groups instead; null keeps the current ones.
     */
    public void setData(@Nullable List<UserGroup> userGroups) {
        if (userGroups != null) {
            // The incoming list is copied before clearing because it may be mUserGroups itself,
            // and clearing first would leave nothing to add back.
            List<UserGroup> groups = new ArrayList<>(userGroups);
            mUserGroups.clear();
            mUserGroups.addAll(groups);
            notifyDataSetChanged();
        }
    }

    private static String categoryLabel(@Nullable UserGroupCategory category) {
        if (category == null) {
            // A group without a category gets an empty title rather than a crash.
            return "";
        }
        String name = category.name().toLowerCase(Locale.ENGLISH);
        // Locale.ENGLISH keeps the casing the same on every device locale; a constant named FAMILY
        // would become "Family".
        return name.substring(0, 1).toUpperCase(Locale.ENGLISH) + name.substring(1);
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        final ViewRowTwoTextviewBinding mBinding;

        GroupViewHolder(ViewRowTwoTextviewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(UserGroup userGroup) {
            mBinding.setRowTitle(categoryLabel(userGroup.getCategory()));
            mBinding.setRowValue(userGroup.getName());
            // Applies the values now instead of on the next frame, so a recycled row never shows
            // the text of its previous group during layout.
            mBinding.executePendingBindings();
        }
    }
}
