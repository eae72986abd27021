/*
 * Shows purchasable packages, each with its department and type, its name, its price and its
 * session count. A click reports the package to a listener. The caller's membership value, set
 * together with the items, decides whether group-exercise packages show the member or non-member
 * price. The list passed to the constructor is reused and refilled in place, never replaced.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.PackageListItem;
import com.selrovio.mobileapp.databinding.PackageListItemBinding;

import java.text.DecimalFormat;
import java.util.List;

public class PackageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private IOnPackageClickListener mListener;
    private List<PackageListItem> mPackageItemList;
    /**
     * Starts empty, so group-exercise rows show the non-member price until setPackageItemList
     * supplies "Member".
     */
    private String mUserMember = "";

    public PackageListAdapter(List<PackageListItem> mPackageItemList, Activity mContext, IOnPackageClickListener onPackageClickListener) {
        this.mPackageItemList = mPackageItemList;
        this.mContext = mContext;
        this.mListener = onPackageClickListener;
    }

    public interface IOnPackageClickListener {
        /**
         * All three values are passed as strings. The price is the formatted number without the
         * currency sign, for example "25.00".
         */
        void onPackageClicked(String packageId, String memberPrice, String sessionCount);
    }

    /**
     * The membership value is stored even when the list is null. In that case the current items
     * stay and no refresh is triggered.
     */
    public void setPackageItemList(List<PackageListItem> pPackageItemList, String pMember) {
        mUserMember = pMember;
        if (pPackageItemList != null) {
            // Clears and refills the existing list object. Any reference obtained from
            // getPackageItemList or the constructor therefore sees the new items.
            mPackageItemList.clear();
            mPackageItemList.addAll(pPackageItemList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's live list. Changing it outside the adapter needs a notify call before
     * it shows on screen.
     */
    public List<PackageListItem> getPackageItemList() {
        return mPackageItemList;
    }

    public void clearPackageItemList() {
        mPackageItemList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PackageItemViewHolder(PackageListItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PackageListItem packageListItem = mPackageItemList.get(position);
        ((PackageItemViewHolder) holder).bind(packageListItem, mPackageItemList.size() != position + 1);
    }

    @Override
    public int getItemCount() {
        return mPackageItemList.size();
    }

    class PackageItemViewHolder extends RecyclerView.ViewHolder {
        PackageListItemBinding packageListItemBinding;

        PackageItemViewHolder(PackageListItemBinding packageListItemBinding) {
            super(packageListItemBinding.getRoot());
            this.packageListItemBinding = packageListItemBinding;
        }

        public void bind(PackageListItem packageListItem, boolean isAddDivider) {
            packageListItemBinding.textViewDepartment.setText(packageListItem.getDepartmentName() + " - " + packageListItem.getPackageTypeName());
            // The mobile name is used when it is non-empty. A null or empty value falls back to
            // the plain name.
            if (packageListItem.getMobilePackageName() != null && !packageListItem.getMobilePackageName().isEmpty()) {
                packageListItemBinding.textViewName.setText(packageListItem.getMobilePackageName());
            } else {
                packageListItemBinding.textViewName.setText(packageListItem.getName());
            }

            DecimalFormat df = new DecimalFormat("0.00");
            String price;
            // The type is matched without regard to case and must not be null. Member status is an
            // exact, case-sensitive match with "Member". Packages that are not group exercise use
            // the member price whatever the user's status.
            if (packageListItem.getPackageType().toLowerCase().equals("groupex")) {
                if (mUserMember.equals("Member")) {
                    price = df.format(packageListItem.getMemberPrice());
                } else {
                    price = df.format(packageListItem.getNonMemberPrice());
                }
            } else {
                price = df.format(packageListItem.getMemberPrice());
            }

            packageListItemBinding.memberPrice.setText(mContext.getResources().getString(R.string.dollor_sign).concat(price));
            // Uses the singular label only for a count of exactly 1. A count of 0 gets the plural
            // label.
            if (packageListItem.getSessionCount() == 1) {
                packageListItemBinding.textViewSessionsLeft.setText(packageListItem.getSessionCount() + " " +
                        mContext.getResources().getString(R.string.session_txt));
            } else {
                packageListItemBinding.textViewSessionsLeft.setText(packageListItem.getSessionCount() + " " +
                        mContext.getString(R.string.sessions_txt));
            }

            packageListItemBinding.divider.setVisibility(isAddDivider ? View.VISIBLE : View.GONE);

            // The lambda captures this row's item and its formatted price. A recycled view is
            // given a new listener on each bind.
            packageListItemBinding.linearLayoutItemContainer.setOnClickListener(view -> {
                mListener.onPackageClicked("" + packageListItem.getId(), price, "" + packageListItem.getSessionCount());
            });
        }
    }

}
