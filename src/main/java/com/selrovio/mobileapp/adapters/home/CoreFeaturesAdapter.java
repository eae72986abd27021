/*
 * Builds the home-screen row of AppIntegration tiles. Each tile shows an icon and a name, shows a
 * shimmer placeholder while a remote icon loads, and passes taps to the caller's listener. The
 * adapter shares and mutates the caller's list, notifying so all rows rebind. bind uses a local
 * drawable when the icon link is empty. Otherwise it loads the bitmap through a Glide target that
 * drives the shimmer and shows the image two seconds after it arrives. It also sets each tile's
 * name area to the screen width divided by 5.05, so five tiles fit within one screen width.
 */
package com.selrovio.mobileapp.adapters.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.ViewItemHomeCoreFeaturesBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.List;

public class CoreFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * This is the caller's list object. setFeaturesList and clearFeatureList mutate it directly,
     * so it must be non-null and mutable for those calls.
     */
    private List<AppIntegration> mFeatureList;
    private BaseActivity mContext;
    private final OnItemClickListener mListener;

    public CoreFeaturesAdapter(List<AppIntegration> featuresList,
                               BaseActivity context, OnItemClickListener listener)
    {
        mFeatureList = featuresList;
        mContext = context;
        mListener = listener;
    }

    /**
     * A null list is ignored. Otherwise the contents are replaced and every row rebinds.
     */
    public void setFeaturesList(List<AppIntegration> featuresList)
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
        ViewItemHomeCoreFeaturesBinding itemBinding = ViewItemHomeCoreFeaturesBinding.inflate(inflater, parent, false);
        return new HomeCoreFeatureViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        AppIntegration featureItem = mFeatureList.get(position);
        HomeCoreFeatureViewHolder featureHolder = (HomeCoreFeatureViewHolder) holder;
        featureHolder.bind(featureItem, mContext, mListener);
    }

    @Override
    public int getItemCount()
    {
        // getItemCount tolerates a null list and reports zero rows, although refresh and clear do
        // not check for null.
        if(mFeatureList!=null)
        {
            return mFeatureList.size();
        }
        return 0;
    }

    /**
     * The id is just the position, so it follows the slot rather than the item if the list is
     * reordered.
     */
    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /**
     * Every position gets its own view type. RecyclerView therefore never reuses a holder from one
     * position at another, and each position inflates its own binding.
     */
    @Override
    public int getItemViewType(int position)
    {
        return position;
    }

    public interface OnItemClickListener
    {
        void onItemClick(AppIntegration package_item);
    }

    static class HomeCoreFeatureViewHolder extends RecyclerView.ViewHolder
    {
        ViewItemHomeCoreFeaturesBinding featureItemBinding;

        HomeCoreFeatureViewHolder(ViewItemHomeCoreFeaturesBinding itemBinding)
        {
            super(itemBinding.getRoot());
            featureItemBinding = itemBinding;
        }

        public void bind(AppIntegration featureItem, BaseActivity context, OnItemClickListener listener)
        {

            // An empty link selects the bundled drawable. getIconLink must not be null, since
            // equals is called on it.
            if(featureItem.getIconLink().equals(""))
            {
                Drawable featureDrawable = ContextCompat.getDrawable(context, featureItem.getCoreFeatureDrawableID());
               featureItemBinding.ivFeature.setImageDrawable(featureDrawable);
               // A local drawable is available immediately, so the shimmer is hidden straight
               // away.
               featureItemBinding.shimmerViewContainer.setVisibility(View.GONE);
            }else
            {
                Glide.with(context).
                        asBitmap()
                        .load(featureItem.getIconLink())
                        .into(new SimpleTarget<Bitmap>()
                        {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
                            {

                                // After Glide delivers the bitmap, the shimmer keeps running for
                                // 2000 ms. Only then, on the main looper, is the shimmer hidden
                                // and the bitmap set.
                                new Handler(Looper.getMainLooper()).postDelayed(()->{
                                    featureItemBinding.shimmerViewContainer.setVisibility (View.GONE);
                                    featureItemBinding.ivFeature.setImageBitmap(resource);
                                },2000);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable)
                            {
                                // On failure the shimmer is hidden and the image view keeps
                                // whatever it already showed.
                                featureItemBinding.shimmerViewContainer.setVisibility (View.GONE);
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder)
                            {
                                // Glide calls onLoadStarted before fetching, so the shimmer is
                                // started and made visible for the whole load.
                                featureItemBinding.shimmerViewContainer.startShimmer ();
                                featureItemBinding.shimmerViewContainer.setVisibility (View.VISIBLE);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }

            // The colour filter lives on the ImageView, so it also tints the bitmap that is set
            // later by the delayed runnable.
            featureItemBinding.ivFeature.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
            ResourceUtil.applyPrimaryColorTintToView( featureItemBinding.ivFeatureBackground);

            featureItemBinding.tvFeatureDisplayName.setText(featureItem.getDisplayName());

            itemView.setOnClickListener(v -> listener.onItemClick(featureItem));

            // Example: for a screen width of 1080, 1080/5.05 = 213.86, which truncates to 213.
            // Five such widths (1065) fit across the screen.
            int coreFetureViewWidth  = (int) (WindowScreenSize.getScreenWidth(context)/5.05);

            // Height wraps the content, so only the width is fixed to the computed value.
            LinearLayout.LayoutParams coreFeatureListingViewParams =
                    new LinearLayout.LayoutParams(coreFetureViewWidth,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

            // New LayoutParams replace the existing ones on every bind, so the width is recomputed
            // from the current screen width each time.
            featureItemBinding.llCoreFeatureName.setLayoutParams(coreFeatureListingViewParams);

        }
    }

}
