/*
 * Glide target that turns a loaded profile bitmap into a circular icon for StartActivity's
 * bottom-navigation profile item, sized to that item's current icon. On failure it draws the
 * user's initials on a grey profile drawable instead and applies it 100 ms later on the main
 * thread. In both paths, when the profile tab is selected it also asks the activity to add the
 * border; when the menu has no profile item nothing happens.
 */
package com.selrovio.mobileapp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class ProfileIconTarget extends SimpleTarget<Bitmap> {
    final StartActivity activity;

    ProfileIconTarget(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        if(activity.getBinding().bottomNavigation.getMenu().findItem(StartActivity.PROFILE_ITEM_ID) != null) {
            // Scaling to the current icon's intrinsic size keeps the tab icon's dimensions; false
            // skips filtering while scaling.
            int width = activity.getBinding().bottomNavigation.getMenu().findItem(StartActivity.PROFILE_ITEM_ID).getIcon().getIntrinsicWidth();
            int height = activity.getBinding().bottomNavigation.getMenu().findItem(StartActivity.PROFILE_ITEM_ID).getIcon().getIntrinsicHeight();
            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(),
                    Bitmap.createScaledBitmap(bitmap, width, height, false));

            roundedBitmapDrawable.setCircular(true);
            activity.getBinding().bottomNavigation.getMenu().findItem(StartActivity.PROFILE_ITEM_ID).setIcon(roundedBitmapDrawable);

            if(activity.mSelectedMenuItemId == StartActivity.PROFILE_ITEM_ID) {
                activity.addBorderToProfileIcon(bitmap);
            }
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if(activity.getBinding().bottomNavigation.getMenu().findItem(StartActivity.PROFILE_ITEM_ID) != null) {
            BitmapDrawable drawable = activity.writeOnDrawable(com.selrovio.mobileapp.R.drawable.ic_profile_grey,  activity.getSelectedUserInitials());
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                activity.getBinding().bottomNavigation.getMenu().findItem(StartActivity.PROFILE_ITEM_ID).setIcon(drawable);
                // Keeps the initials bitmap on the activity so later border drawing for the
                // selected tab uses it.
                activity.profileImageBitmap = drawable.getBitmap();

                if(activity.mSelectedMenuItemId == StartActivity.PROFILE_ITEM_ID) {
                    activity.addBorderToProfileIcon(activity.profileImageBitmap);
                }
            }, 100);
        }
    }

    /**
     * Nothing to release: the icon already set on the menu is left in place.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

};
