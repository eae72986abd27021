/*
 * Lists MenuItem entries as icon-and-label tiles in a RecyclerView and reports taps to the
 * caller's listener. The adapter shares the caller's list, replaces its contents in place, then
 * notifies so that all rows rebind. Each bind loads the icon from a resource id, tints the icon
 * and its background with the primary colour, and sets the label.
 */
package com.selrovio.mobileapp.adapters.explore;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.databinding.ItemViewExploreFeatureBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

public class ExploreCoreFeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * This is the same list object the caller passed in. Refresh and clear mutate it, so it must
     * be mutable and stays shared with the caller.
     */
    private List<MenuItem> mFeatureList;
    private BaseActivity mContext;
    private final OnItemClickListener mListener;

    public ExploreCoreFeatureAdapter(List<MenuItem> featuresList,
                                       BaseActivity context, OnItemClickListener listener)
    {
        mFeatureList = featuresList;
        mContext = context;
        mListener = listener;
    }

    /**
     * A null list leaves the current rows in place. Otherwise the contents are swapped wholesale
     * and notifyDataSetChanged rebinds every row, with no per-item change events.
     */
    public void setFeaturesList(List<MenuItem> featuresList)
    {
        if (featuresList!=null)
        {
            mFeatureList.clear();
            mFeatureList.addAll(featuresList);
            notifyDataSetChanged();
        }
    }

    public void clearFeatureList()
    {
        mFeatureList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ItemViewExploreFeatureBinding itemBinding = ItemViewExploreFeatureBinding.inflate(inflater, parent, false);
        return new HomeCoreFeatureViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        MenuItem featureItem = mFeatureList.get(position);
        // The cast holds because onCreateViewHolder only creates HomeCoreFeatureViewHolder.
        HomeCoreFeatureViewHolder featureHolder = (HomeCoreFeatureViewHolder) holder;
        featureHolder.bind(featureItem, mContext, mListener);
    }

    @Override
    public int getItemCount()
    {
        return mFeatureList.size();
    }

    public interface OnItemClickListener
    {
        void onItemClick(MenuItem package_item);
    }

    static class HomeCoreFeatureViewHolder extends RecyclerView.ViewHolder
    {
        ItemViewExploreFeatureBinding featureItemBinding;

        HomeCoreFeatureViewHolder(ItemViewExploreFeatureBinding itemBinding)
        {
            super(itemBinding.getRoot());
            featureItemBinding = itemBinding;
        }

        public void bind(MenuItem featureItem, BaseActivity context, OnItemClickListener listener)
        {
            // Icons here always come from a local resource id, so there is no network load and no
            // empty-link branch. getIconResId must name a valid drawable resource.
            Drawable featureDrawable = ContextCompat.getDrawable(context, featureItem.getIconResId());
            featureItemBinding.ivFeature.setImageDrawable(featureDrawable);
            ResourceUtil.applyPrimaryColorTintToImage(featureItemBinding.ivFeature);
            ResourceUtil.applyPrimaryColorTintToView( featureItemBinding.ivFeatureBackground);

            featureItemBinding.tvFeatureDisplayName.setText(featureItem.getLabel());

            // The listener is replaced on each bind, so a recycled tile reports its current
            // MenuItem.
            itemView.setOnClickListener(v -> listener.onItemClick(featureItem));
        }
    }

}
