package com.selrovio.mobileapp.data;

import androidx.annotation.DrawableRes;

import com.selrovio.mobileapp.R;

/**
 * The app's features: the tabs of the bottom navigation (home, schedule, explore, profile)
 * and the core features the explore screen and the club's integration menu offer (classes,
 * programs, packages, reservations). {@link #toString()} is the name of a tab's fragment stack;
 * {@link #getId()} identifies the feature in the navigation and in the integration menu
 * (an integration item's core feature id).
 */
public enum MenuItem {
    HOME(1, "Home", R.drawable.ic_person),
    SCHEDULE(2, "Schedule", R.drawable.ic_calendar_new),
    EXPLORE(3, "Explore", R.drawable.ic_settings),
    PROFILE(4, "Profile", R.drawable.ic_profile),
    CLASSES(5, "Classes", R.drawable.ic_calendar_new),
    PROGRAMS(6, "Programs", R.drawable.ic_calendar_new),
    PACKAGES(7, "Packages", R.drawable.packages),
    RESERVATIONS(8, "Reservations", R.drawable.ic_calendar_new);

    private final int mId;
    private final String mLabel;
    @DrawableRes
    private final int mIconResId;

    MenuItem(int id, String label, @DrawableRes int iconResId) {
        mId = id;
        mLabel = label;
        mIconResId = iconResId;
    }

    public int getId() {
        return mId;
    }

    public String getLabel() {
        return mLabel;
    }

    @DrawableRes
    public int getIconResId() {
        return mIconResId;
    }
}
