/*
 * Shows the user's purchased packages in a RecyclerView where each UsersPurchasedPackage is either
 * a section header, when it reports itself empty, or a full package row. Header rows show the
 * package category as a title, or an empty-list message when the category is null. Package rows
 * get a paid or unpaid badge background and a divider unless they are last. A click on a package
 * row passes that package's status and its id as a string to the listener. The list may start
 * null: getItemCount then reports zero, and setPackageItemList creates a list before filling it.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;
import com.selrovio.mobileapp.databinding.ViewPackagePurchasedItemBinding;

import java.util.ArrayList;
import java.util.List;

public class PurchasedPackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null until setPackageItemList runs; a list given to the constructor is used and
     * changed in place.
     */
    private List<UsersPurchasedPackage> mPackageItemList;
    private final Context mContext;
    private IOnPackageClickListener mListener;

    public interface IOnPackageClickListener {
        void onPackageClicked(int status, String packageId);
    }

    public PurchasedPackagesAdapter(List<UsersPurchasedPackage> packageItemList, Context context, IOnPackageClickListener listener) {
        this.mPackageItemList = packageItemList;
        mContext = context;
        this.mListener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewPackagePurchasedItemBinding viewItemPackageItemBinding = ViewPackagePurchasedItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        return new PackageItemViewHolder(viewItemPackageItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // isNotLast is false only at the final position, so the last row hides its divider.
        UsersPurchasedPackage usersPurchasedPackage = mPackageItemList.get(i);
        ((PackageItemViewHolder) viewHolder).bind(usersPurchasedPackage, mPackageItemList.size() - 1 != i);
    }

    @Override
    public int getItemCount() {
        return mPackageItemList == null ? 0 : mPackageItemList.size();
    }

    /**
     * Replaces all rows with the given list and redraws everything; the argument itself must not
     * be null because addAll reads it.
     */
    public void setPackageItemList(List<UsersPurchasedPackage> packageItemList) {
        if (this.mPackageItemList == null)
            this.mPackageItemList = new ArrayList<>();
        this.mPackageItemList.clear();
        this.mPackageItemList.addAll(packageItemList);
        notifyDataSetChanged();
    }

    class PackageItemViewHolder extends RecyclerView.ViewHolder {

        ViewPackagePurchasedItemBinding viewItemPackageItemBinding;

        PackageItemViewHolder(@NonNull ViewPackagePurchasedItemBinding viewItemPackageItemBinding) {
            super(viewItemPackageItemBinding.getRoot());
            this.viewItemPackageItemBinding = viewItemPackageItemBinding;
        }

        public void bind(UsersPurchasedPackage upp, boolean isNotLast) {
            // An empty entry acts as a header: it hides the package body and divider, shows the
            // category text, and shows the empty-package message only when there is no category.
            if (upp.isEmpty()) {
                viewItemPackageItemBinding.tvActiveInactive.setVisibility(View.VISIBLE);
                viewItemPackageItemBinding.tvActiveInactive.setText(upp.getPackageCategory());
                viewItemPackageItemBinding.containerPackageItem.setVisibility(View.GONE);
                viewItemPackageItemBinding.divider.setVisibility(View.GONE);

                if (upp.getPackageCategory()==null){
                    viewItemPackageItemBinding.tvEmptyPackage.setVisibility(View.VISIBLE);
                }
                else {
                    viewItemPackageItemBinding.tvEmptyPackage.setVisibility(View.GONE);
                }
            } else {
                // Every view the header branch touches is reset here, since holders are reused
                // between header and package rows.
                viewItemPackageItemBinding.tvActiveInactive.setVisibility(View.GONE);
                viewItemPackageItemBinding.tvEmptyPackage.setVisibility(View.GONE);
                viewItemPackageItemBinding.containerPackageItem.setVisibility(View.VISIBLE);
                int sdk = android.os.Build.VERSION.SDK_INT;

                viewItemPackageItemBinding.frameLayoutItemContainer.setOnClickListener(v -> {
                    // The id is converted to a String by string concatenation before being passed
                    // on.
                    mListener.onPackageClicked(upp.getUserPackageStatus(), upp.getId() + "");
                });

                // Only an exact, case-sensitive match of "paid" gets the paid background; any
                // other status gets the unpaid one.
                if (upp.getPaymentStatus().equals("paid")) {
                    // setBackground exists from API 16 (JELLY_BEAN); older devices use the earlier
                    // setBackgroundDrawable with the same drawable.
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        viewItemPackageItemBinding.tvPaymentStatus.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.tv_paid_bg));
                    } else {
                        viewItemPackageItemBinding.tvPaymentStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_paid_bg));

                    }
                } else {
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        viewItemPackageItemBinding.tvPaymentStatus.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.tv_unpaid_bg));
                    } else {
                        viewItemPackageItemBinding.tvPaymentStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_unpaid_bg));

                    }
                }
                viewItemPackageItemBinding.setPackageItem(upp);
                viewItemPackageItemBinding.divider.setVisibility(isNotLast ? View.VISIBLE : View.GONE);
            }
        }
    }
}
