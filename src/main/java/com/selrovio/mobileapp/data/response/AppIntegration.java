package com.selrovio.mobileapp.data.response;

import androidx.annotation.DrawableRes;

/**
 * An entry of the club's "Explore" menu. Entries from the server link to a web page ({@code linkType}
 * "web") or to another app ({@code linkType} "mobile"); the app puts its own core features (classes,
 * programs, packages, reservations) in front of them, which carry a feature id and a drawable instead
 * of links.
 */
public class AppIntegration {

    private String displayName;
    private String iconLink;
    private String linkType;
    private String webLink;
    private String androidLink;

    /** The {@code MenuItem} id of a core feature; 0 for entries from the server. */
    private int coreFeatureID;
    /** The icon of a core feature; 0 for entries from the server. */
    @DrawableRes
    private int coreFeatureDrawableID;

    /**
     * A core feature of the app shown among the integrations.
     *
     * @param coreFeatureID         the id of the feature's {@code MenuItem}
     * @param displayName           the name shown under the icon
     * @param coreFeatureDrawableID the icon
     */
    public AppIntegration(int coreFeatureID, String displayName, @DrawableRes int coreFeatureDrawableID) {
        this.coreFeatureID = coreFeatureID;
        this.displayName = displayName;
        this.coreFeatureDrawableID = coreFeatureDrawableID;
        this.iconLink = "";
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * @return the icon's URL, "" when the entry has none (core features use their drawable)
     */
    public String getIconLink() {
        return iconLink == null ? "" : iconLink;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getWebLink() {
        return webLink;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public int getCoreFeatureID() {
        return coreFeatureID;
    }

    @DrawableRes
    public int getCoreFeatureDrawableID() {
        return coreFeatureDrawableID;
    }
}
