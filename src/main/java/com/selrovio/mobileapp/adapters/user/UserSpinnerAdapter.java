/*
 * Supplies the rows of a Spinner that picks a user profile. The closed spinner shows the chosen
 * profile with a tinted drop-down arrow. Each drop-down row shows a profile and, for the one whose
 * ID matches the profile ID stored in preferences, a check icon. Both views reuse convertView by
 * keeping their holder in the view's tag, so a binding is inflated once per view.
 */
package com.selrovio.mobileapp.adapters.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.ViewItemSpinnerUserBinding;
import com.selrovio.mobileapp.databinding.ViewItemSpinnerUserDropDownBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class UserSpinnerAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Starts empty, so getCount is 0 before setData; setData keeps the caller's list itself, not a
     * copy.
     */
    private List<ProfileInfo> mData = new ArrayList<>();

    public UserSpinnerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ProfileInfo getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs do not follow a profile across setData calls.
        return position;
    }

    public void setData(List<ProfileInfo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            ViewItemSpinnerUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_item_spinner_user, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder();
            holder.mBinding = binding;
            // The tag carries the holder so a recycled convertView skips inflation;
            // getDropDownView keeps its own holder type because the two layouts differ.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ProfileInfo user = getItem(position);
        if (user != null) {
            holder.bind(user);
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolderDropDown holder;
        if (convertView == null) {
            ViewItemSpinnerUserDropDownBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_item_spinner_user_drop_down, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolderDropDown();
            holder.mBinding = binding;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderDropDown) convertView.getTag();
        }

        ProfileInfo user = getItem(position);
        if (user != null) {
            holder.bind(user);
        }
        return convertView;
    }

    private static class ViewHolder {
        private ViewItemSpinnerUserBinding mBinding;

        public void bind(ProfileInfo user) {
            mBinding.setUser(user);
            mBinding.textViewUser.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    ResourceUtil.getDrawableWithTint(R.drawable.ic_drop_down_arrow, R.color.profileScreenTopText),
                    null);
            // executePendingBindings applies the setUser change now instead of on the next frame,
            // so a reused view does not briefly show the old user.
            mBinding.executePendingBindings();
        }
    }

    private static class ViewHolderDropDown {
        private ViewItemSpinnerUserDropDownBinding mBinding;

        public void bind(ProfileInfo user) {
            mBinding.setUser(user);
            // This overload of setCompoundDrawablesWithIntrinsicBounds takes resource IDs, where 0
            // means no drawable. Resetting end to 0 on every bind clears a check left on a
            // recycled row.
            int start = 0;
            int end = 0;
            // The check follows the ID saved in preferences, not the spinner's current selection,
            // and it is read afresh on each bind.
            if (user.getUserId() == AppAdapter.prefs().getSelectedProfileId()) {
                end = R.drawable.ic_ok_black;
            }
            mBinding.textViewUser.setCompoundDrawablesWithIntrinsicBounds(start, 0, end, 0);
            mBinding.executePendingBindings();
        }
    }
}
