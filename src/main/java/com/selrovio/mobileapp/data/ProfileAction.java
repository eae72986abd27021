package com.selrovio.mobileapp.data;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

/**
 * An entry of the profile and settings menus: its id (which screen it opens), its title and
 * its icon (0 for none).
 */
public class ProfileAction {

    private final int mId;
    private final String mTitle;
    @DrawableRes
    private final int mImageId;

    public ProfileAction(int id, String title, @DrawableRes int imageId) {
        mId = id;
        mTitle = title;
        mImageId = imageId;
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    @DrawableRes
    public int getImageId() {
        return mImageId;
    }

    /**
     * Shows the icon with the given resource id in the image view, or clears it for 0.
     */
    @BindingAdapter("imageResource")
    public static void loadImage(ImageView imageView, @DrawableRes int imageId) {
        if (imageId != 0) {
            imageView.setImageResource(imageId);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
