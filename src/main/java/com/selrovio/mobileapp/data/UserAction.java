package com.selrovio.mobileapp.data;

/**
 * An entry of the account menu: its id (which screen it opens) and its title.
 */
public class UserAction {

    private final int mId;
    private final String mTitle;

    public UserAction(int id, String title) {
        mId = id;
        mTitle = title;
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }
}
