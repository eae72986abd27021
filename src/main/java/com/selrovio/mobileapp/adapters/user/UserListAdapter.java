/*
 * Shows a list of profiles in a RecyclerView as single-choice rows, where a tinted check image
 * marks the row at checkedPosition. getLastSelected moves that mark to the profile whose user ID
 * matches the one stored in preferences. A row tap moves it to the tapped row, and getSelected
 * returns the marked profile. Names are shown with first and last name each given an upper-case
 * first letter.
 */
package com.selrovio.mobileapp.adapters.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentUserItemListDialogListDialogItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ProfileInfo> mUserList;
    private BaseActivity mContext;
    /**
     * Index of the marked row. It starts at 0, so the first row is marked until getLastSelected or
     * a tap changes it, and -1 means no row is marked.
     */
    private int checkedPosition = 0;


    public UserListAdapter(List<ProfileInfo> mUserList, BaseActivity context) {
        this.mUserList = mUserList;
        this.mContext = context;
    }

    public void setUsers(List<ProfileInfo> usersList) {
        mUserList = new ArrayList<>();
        // Keeps the caller's list itself, not a copy.
        mUserList = usersList;
        notifyDataSetChanged();
    }

    public void getLastSelected() {
        int selectedUserId = AppAdapter.prefs().getSelectedProfileId();
        // If no profile matches, checkedPosition and the display stay as they were.
        for (int i = 0; i < mUserList.size(); i++) {
            if (mUserList.get(i).getUserId() == selectedUserId) {
                checkedPosition = i;
                notifyDataSetChanged();
                break;
            }
        }
    }

    public ProfileInfo getSelected() {
        // Returns null only for -1, the value getAdapterPosition gives for a holder no longer in
        // the layout.
        return checkedPosition != -1 ? mUserList.get(checkedPosition) : null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_user_item_list_dialog_list_dialog_item, parent, false)
        );

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProfileInfo user = mUserList.get(position);
        ((UserViewHolder) holder).bind(user, position);
    }

    @Override
    public int getItemCount() {
        return mUserList.size();
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        FragmentUserItemListDialogListDialogItemBinding itemBinding;

        UserViewHolder(FragmentUserItemListDialogListDialogItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void bind(ProfileInfo user, int position) {
            ResourceUtil.applyPrimaryColorTintToImage(itemBinding.imageView);
            // Every branch sets the visibility, since a recycled holder may still show the mark
            // from its earlier row.
            if (checkedPosition == -1) {
                itemBinding.imageView.setVisibility(View.GONE);
            } else {
                if (checkedPosition == getAdapterPosition()) {
                    itemBinding.imageView.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.imageView.setVisibility(View.GONE);
                }
            }
            String fullName = createCapitalizedUsername(user);
            itemBinding.textView.setText(fullName);
            itemBinding.linearLayout.setOnClickListener(v -> {
                // The tapped row shows its mark at once. The old row is notified before
                // checkedPosition is overwritten; its rebind sees the new value and hides the old
                // mark. Tapping the row already marked changes nothing.
                itemBinding.imageView.setVisibility(View.VISIBLE);
                if (checkedPosition != getAdapterPosition()) {
                    getAdapter().notifyItemChanged(getAdapter().checkedPosition);
                    getAdapter().checkedPosition = getAdapterPosition();
                }
            });
        }

        private UserListAdapter getAdapter() {
            return UserListAdapter.this;
        }
    }

    private String createCapitalizedUsername(ProfileInfo user) {
        // A null name becomes empty, and Math.min keeps both substrings in range for an empty
        // name: for first name "anna" and a null last name the result is "Anna " with a trailing
        // space.
        String fN = user.getFirstName() == null ? "" : user.getFirstName();
        String firstLetter = fN.substring(0, Math.min(1, fN.length()));
        String remainder = fN.substring(Math.min(1, fN.length()), fN.length());
        String capitalizedFirstLetter = firstLetter.toUpperCase() + remainder;

        String lN = user.getLastName() == null ? "" : user.getLastName();
        String firstL = lN.substring(0, Math.min(1, lN.length()));
        String reml = lN.substring(Math.min(1, lN.length()), lN.length());
        String capitalizedLastLetter = firstL.toUpperCase() + reml;

        return capitalizedFirstLetter + " " + capitalizedLastLetter;
    }
}
