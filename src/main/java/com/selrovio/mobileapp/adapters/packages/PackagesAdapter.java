/*
 * Shows a list of PackageItem rows in a RecyclerView, inflating one data-bound row per item and
 * hiding rows whose item reports itself empty. The list given to the constructor is kept and
 * changed in place by setPackageItemList and clearPackageItemList, and each then redraws every
 * row. A click on a visible row only tells the listener that some package was clicked, without
 * saying which.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.PackageItem;
import com.selrovio.mobileapp.databinding.ViewItemPackageItemBinding;

import java.util.List;

public class PackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference rather than copied, so the caller's list is cleared and refilled by the
     * setters below.
     */
    private List<PackageItem> mPackageItemList;
    private final Context mContext;
    private IOnPackageClickListener mListener;

    public interface IOnPackageClickListener{
        void onPackageClicked();
    }

    public PackagesAdapter(List<PackageItem> packageItemList, Context context, IOnPackageClickListener listener) {
        this.mPackageItemList = packageItemList;
        mContext = context;
        this.mListener = listener;
    }

    public void setPackageItemList(List<PackageItem> packageItemList) {
        this.mPackageItemList.clear();
        this.mPackageItemList.addAll(packageItemList);
        // A full refresh is used because the old and new contents are not compared.
        notifyDataSetChanged();
    }

    public void clearPackageItemList() {
        this.mPackageItemList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewItemPackageItemBinding viewItemPackageItemBinding = ViewItemPackageItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        return new PackageItemViewHolder(viewItemPackageItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The second argument is true for every row but the last: with three items, position 2
        // gives 3 - 1 != 2, which is false, so the last row shows no divider.
        PackageItem packageItem = mPackageItemList.get(i);
        ((PackageItemViewHolder) viewHolder).bind(packageItem, mPackageItemList.size() - 1 != i);
    }

    @Override
    public int getItemCount() {
        return mPackageItemList.size();
    }

    class PackageItemViewHolder extends RecyclerView.ViewHolder {

        ViewItemPackageItemBinding viewItemPackageItemBinding;

        PackageItemViewHolder(@NonNull ViewItemPackageItemBinding viewItemPackageItemBinding) {
            super(viewItemPackageItemBinding.getRoot());
            this.viewItemPackageItemBinding = viewItemPackageItemBinding;
        }

        public void bind(PackageItem packageItem, boolean isNotLast){
            // Both branches set the container and divider visibility because a recycled holder may
            // have shown the other kind of item before.
            if (packageItem.isEmpty()) {
                viewItemPackageItemBinding.linearLayoutItemContainer.setVisibility(View.GONE);
                viewItemPackageItemBinding.divider.setVisibility(View.GONE);
            }
            else {
                viewItemPackageItemBinding.linearLayoutItemContainer.setVisibility(View.VISIBLE);
                viewItemPackageItemBinding.setPackageItem(packageItem);
                viewItemPackageItemBinding.divider.setVisibility(isNotLast ? View.VISIBLE : View.GONE);
                viewItemPackageItemBinding.linearLayoutItemContainer.setOnClickListener(v -> {
                    mListener.onPackageClicked();
                });
            }
        }
    }
}
