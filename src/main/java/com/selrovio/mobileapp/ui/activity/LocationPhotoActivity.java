/*
 * Full-screen image gallery: reads a list of image URLs and a starting index from the launching
 * intent and shows them in a swipeable pager, one zoomable PhotoView loaded by Glide per page. The
 * status bar and action bar are painted black, a screen-view analytics event is logged on create,
 * and the close button finishes the activity.
 */
package com.selrovio.mobileapp.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.locations.LocationPhotoViewPager;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocationPhotoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsUtil.logScreenView(this, getString(R.string.analytics_screen_location_image), getString(R.string.analytics_screen_location_image));

        setContentView(R.layout.activity_location_photo);
        getWindow().setStatusBarColor(ResourceUtil.getColor(R.color.black));

        ActionBar appBar = getSupportActionBar();
        if (appBar != null) {
            appBar.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor(R.color.black)));
        }

        ArrayList<String> urls = new ArrayList<>();

        // Anything other than a List is ignored and leaves the pager empty; elements are cast to
        // String without a per-element check.
        Serializable value = getIntent().getSerializableExtra("EXTRA_URLS");
        if (value != null && value instanceof List) {
            //noinspection unchecked
            urls.addAll((List<String>) value);
        }

        // Defaults to the first page when the extra is missing.
        int position = getIntent().getIntExtra("EXTRA_POSITION", 0);

        // The layout's pager must be a LocationPhotoViewPager or this cast throws.
        ViewPager mViewPager = (LocationPhotoViewPager) findViewById(R.id.photoview_pager);
        mViewPager.setAdapter(new SamplePagerAdapter(urls));
        mViewPager.setCurrentItem(position);

        findViewById(R.id.photoview_close).setOnClickListener(v -> LocationPhotoActivity.this.finish());
    }

    /**
     * Pages are keyed by their own view: instantiateItem returns the PhotoView it added, so
     * isViewFromObject is an identity check and destroyItem can remove the key directly.
     */
    private class SamplePagerAdapter extends PagerAdapter {
        private final ArrayList<String> imageUrls;

        SamplePagerAdapter(ArrayList<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Glide fits each image inside the page, and PhotoView supplies pinch zoom.
            GlideApp.with(container.getContext())
                    .load(imageUrls.get(position))
                    .fitCenter()
                    .into(photoView);

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
