package com.selrovio.mobileapp.ui.fragments.locations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

/**
 * The pager of the full-screen location photos. Its pages are zoomable PhotoViews: while a photo
 * is zoomed with two fingers the pager can get touch events whose pointer it no longer tracks,
 * which makes ViewPager throw; such an event is dropped instead of crashing the screen.
 */
public class LocationPhotoViewPager extends ViewPager {

    public LocationPhotoViewPager(@NonNull Context context) {
        super(context);
    }

    public LocationPhotoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Timber.w(e, "Pointer lost while zooming a location photo");
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Timber.w(e, "Pointer lost while zooming a location photo");
            return false;
        }
    }
}
