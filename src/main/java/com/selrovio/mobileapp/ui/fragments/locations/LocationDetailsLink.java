package com.selrovio.mobileapp.ui.fragments.locations;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/**
 * One link row of the location details screen (classes, programs, packages, ... at the location):
 * its text, icon and colours, and whether a divider follows it.
 */
public class LocationDetailsLink {

    private final int mId;
    private final String mText;
    @DrawableRes
    private final int mIcon;
    @ColorRes
    private final int mTextColor;
    @ColorRes
    private final int mBackColor;
    private boolean mHasDivider;

    /**
     * @param id what the link opens, one of the ids the location details screen defines.
     */
    public LocationDetailsLink(int id, String text, @DrawableRes int icon, @ColorRes int textColor,
                               @ColorRes int backColor, boolean hasDivider) {
        mId = id;
        mText = text;
        mIcon = icon;
        mTextColor = textColor;
        mBackColor = backColor;
        mHasDivider = hasDivider;
    }

    public int getId() {
        return mId;
    }

    public String getText() {
        return mText;
    }

    @DrawableRes
    public int getIcon() {
        return mIcon;
    }

    @ColorRes
    public int getTextColor() {
        return mTextColor;
    }

    @ColorRes
    public int getBackColor() {
        return mBackColor;
    }

    public boolean isHasDivider() {
        return mHasDivider;
    }

    public void setHasDivider(boolean hasDivider) {
        mHasDivider = hasDivider;
    }
}
