/*
 * Feeds a RecyclerView with one tile per AppIntegration, each showing an icon and a display name
 * and passing taps to the caller's listener. The adapter keeps the caller's list object and
 * changes it in place on refresh or clear, then calls notifyDataSetChanged so every visible row
 * rebinds. onCreateViewHolder inflates the item binding. onBindViewHolder takes the item at the
 * position and hands it, with the activity and listener, to the holder's bind. bind shows either a
 * bundled drawable or a remote image, depending on whether the icon link is empty.
 */
package com.selrovio.mobileapp.adapters.explore;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.ViewItemExploreAppIntergrationBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

public class ExploreAppIntegrationCoreFeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * This is the caller's own list, not a copy. setFeaturesList and clearFeatureList clear and
     * refill this same object, so the caller sees the changes and the list must be mutable.
     */
    private List<AppIntegration> mFeatureList;
    private BaseActivity mContext;
    private final OnItemClickListener mListner;

    public ExploreAppIntegrationCoreFeatureAdapter(List<AppIntegration> featuresList,
                                                   BaseActivity context, OnItemClickListener listner)
    {
        mFeatureList = featuresList;
        mContext = context;
        mListner = listner;
    }

    /**
     * A null list is ignored and the current rows stay. Any other list, even an empty one,
     * replaces the contents completely and every row rebinds.
     */
    public void setFeaturesList(List<AppIntegration> featuresList, List<MenuItem> menuItem)
    {
        if(featuresList!=null)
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
        ViewItemExploreAppIntergrationBinding itemBinding = ViewItemExploreAppIntergrationBinding.inflate(inflater, parent, false);
        return new HomeCoreFeatureViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // RecyclerView passes a position in 0..getItemCount()-1. That index stays valid as long as
        // the list only changes through this adapter's notifying methods.
        AppIntegration featureItem = mFeatureList.get(position);
        // The cast holds because onCreateViewHolder only ever creates HomeCoreFeatureViewHolder.
        HomeCoreFeatureViewHolder featureHolder = (HomeCoreFeatureViewHolder) holder;
        featureHolder.bind(featureItem, mContext, mListner);
    }

    @Override
    public int getItemCount()
    {
        return mFeatureList.size();
    }

    public interface OnItemClickListener
    {
        void onItemClick(AppIntegration package_item);
    }

    static class HomeCoreFeatureViewHolder extends RecyclerView.ViewHolder
    {
        ViewItemExploreAppIntergrationBinding featureItemBinding;

        HomeCoreFeatureViewHolder(ViewItemExploreAppIntergrationBinding itemBinding)
        {
            super(itemBinding.getRoot());
            featureItemBinding = itemBinding;
        }

        public void bind(AppIntegration featureItem, BaseActivity context, OnItemClickListener listener)
        {

            // An empty link selects the bundled drawable by its resource id. Any other link is
            // fetched by Glide as a bitmap straight into the image view. getIconLink must not
            // return null, because equals is called on its result.
            if(featureItem.getIconLink().equals(""))
            {
                Drawable featureDrawable = ContextCompat.getDrawable(context, featureItem.getCoreFeatureDrawableID());
                featureItemBinding.ivFeature.setImageDrawable(featureDrawable);
            }else
            {
                Glide.with(context).
                        asBitmap()
                        .load(featureItem.getIconLink())
                        .into(featureItemBinding.ivFeature);
            }

            // The colour filter sits on the ImageView, so it tints whichever image ends up shown,
            // including a bitmap that Glide delivers later.
            featureItemBinding.ivFeature.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
            ResourceUtil.applyPrimaryColorTintToView( featureItemBinding.ivFeatureBackground);

            featureItemBinding.tvFeatureDisplayName.setText(featureItem.getDisplayName());

            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now rather than an earlier one.
            itemView.setOnClickListener(v -> listener.onItemClick(featureItem));
        }

    }

}
