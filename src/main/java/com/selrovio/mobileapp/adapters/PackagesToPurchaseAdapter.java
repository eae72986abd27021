/*
 * Lists purchasable packages through one view-binding row per item, with a divider under every row
 * but the last. The list passed to the constructor is kept and refilled in place by setPackages,
 * so it always mirrors what is shown. Empty items keep their position but collapse to nothing.
 * Taps on other rows call IOnPackageClickListener without saying which package was tapped.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.PackageItem;
import com.selrovio.mobileapp.databinding.ViewItemPackageItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The packages the member can buy, one row each (name, department, sessions, expiration); a tap on
 * a package tells the listener. Items without a name stand for "no package" and are hidden.
 */
public class PackagesToPurchaseAdapter extends RecyclerView.Adapter<PackagesToPurchaseAdapter.PackageViewHolder> {

    private final Context mContext;
    /**
     * Final and never null; when the constructor got a list, it is that caller's list, which
     * setPackages empties and refills.
     */
    private final List<PackageItem> mPackages;
    private final IOnPackageClickListener mListener;

    public PackagesToPurchaseAdapter(Context context, List<PackageItem> packages, IOnPackageClickListener listener) {
        mContext = context;
        mPackages = packages != null ? packages : new ArrayList<>();
        mListener = listener;
    }

    /**
     * Shows the given packages instead of the current ones.
     */
    public void setPackages(List<PackageItem> packages) {
        // Copied first because the argument may be mPackages itself; clearing it before reading
        // would leave nothing to add.
        List<PackageItem> items = packages != null ? new ArrayList<>(packages) : new ArrayList<>();
        mPackages.clear();
        mPackages.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PackageViewHolder(ViewItemPackageItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
        // The second argument is false only for the last position; with 3 packages, for example,
        // only position 2 hides its divider.
        holder.bind(mPackages.get(position), position != mPackages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return mPackages.size();
    }

    class PackageViewHolder extends RecyclerView.ViewHolder {
        private final ViewItemPackageItemBinding mBinding;

        PackageViewHolder(ViewItemPackageItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(PackageItem packageItem, boolean isNotLast) {
            // An empty item still takes a position, so it is hidden rather than removed, and its
            // old listener is cleared since the holder may be recycled.
            if (packageItem.isEmpty()) {
                mBinding.linearLayoutItemContainer.setVisibility(View.GONE);
                mBinding.divider.setVisibility(View.GONE);
                mBinding.linearLayoutItemContainer.setOnClickListener(null);
            } else {
                mBinding.linearLayoutItemContainer.setVisibility(View.VISIBLE);
                mBinding.setPackageItem(packageItem);
                mBinding.divider.setVisibility(isNotLast ? View.VISIBLE : View.GONE);
                mBinding.linearLayoutItemContainer.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onPackageClicked();
                    }
                });
            }
            mBinding.executePendingBindings();
        }
    }

    /**
     * Told when a package is tapped.
     */
    public interface IOnPackageClickListener {
        void onPackageClicked();
    }
}
