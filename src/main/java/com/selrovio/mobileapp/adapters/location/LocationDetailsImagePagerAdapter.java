/*
 * Pages through a list of image URLs, loading each page's image with Glide, scaled to fill and
 * cropped. Tapping a page asks the owning fragment to open its photo view with the whole list and
 * the tapped index. Each page's view is its own key object, which isViewFromObject matches and
 * destroyItem removes from the container.
 */
package com.selrovio.mobileapp.adapters.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.locations.LocationDetailsFragment;

import java.util.ArrayList;

public class LocationDetailsImagePagerAdapter extends PagerAdapter {
	private final ArrayList<String> mImageUrls;
	private final LocationDetailsFragment mFragment;

	public LocationDetailsImagePagerAdapter(ArrayList<String> aImages, LocationDetailsFragment aFragment) {
		mImageUrls = aImages;
		mFragment = aFragment;
	}

	@Override
	public int getCount() {
		return mImageUrls.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// The inflater comes from the fragment's context, which the fragment must have when a page
		// is built.
		LayoutInflater mLayoutInflater = (LayoutInflater) mFragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if(mLayoutInflater != null) {
			View itemView = mLayoutInflater.inflate(R.layout.fragment_location_details_image_pager_item, container, false);
			ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
			GlideApp.with(container.getContext())
					.load(this.mImageUrls.get(position))
					.centerCrop()
					.into(imageView);

			// The pager expects instantiateItem to add the page to the container itself; the
			// returned view then serves as that page's key.
			container.addView(itemView);

			itemView.setOnClickListener(v -> mFragment.showPhotoView(this.mImageUrls, position));

			return itemView;
		}
		return null;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((LinearLayout) object);
	}
}
