package com.selrovio.mobileapp.ui.fragments.locations;

import androidx.annotation.DrawableRes;

/**
 * One contact row of the location details screen: the address, the phone number or the email of
 * the location, with its icon. Tapping it opens the map, the dialer or the mail app.
 */
public class LocationContactsLink {

    /** What a contact row holds, and so what tapping it does. */
    public enum Type {
        ADDRESS,
        PHONE,
        EMAIL
    }

    private final Type mType;
    private final String mText;
    @DrawableRes
    private final int mIcon;

    public LocationContactsLink(Type type, String text, @DrawableRes int icon) {
        mType = type;
        mText = text;
        mIcon = icon;
    }

    public Type getType() {
        return mType;
    }

    public String getText() {
        return mText;
    }

    @DrawableRes
    public int getIcon() {
        return mIcon;
    }
}
