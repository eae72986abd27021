package com.selrovio.mobileapp.data;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * Registration statuses of an event (class or program) as the server names them
 * ({@link #getName()}), with the text that lists show for them ({@link #toString()}) and the
 * text of the call-to-action button of the schedule ({@link #scheduleClassesStatus()}).
 */
public enum EventStatus {
    SIGN_UP("signUp", R.string.sign_up, R.string.sign_up),
    REGISTERED("registered", R.string.registered_title, R.string.edit),
    FULL("full", R.string.full_class, R.string.full_class),
    CLOSED("closed", R.string.closed_class, R.string.closed_class),
    NOT_YET_OPEN("notYetOpen", R.string.not_yet_open_class, R.string.not_yet_open_class),
    PLEASE_CALL("pleaseCall", R.string.call_us_class, R.string.call_us_class),
    WAITLIST_AVAILABLE("Available", R.string.join_waitlist, R.string.join_waitlist),
    ON_WAITLIST("On Waitlist", R.string.on_waitlist, R.string.on_waitlist),
    DISPLAY_ONLY("displayOnly", 0, 0);

    private final String mName;
    @StringRes
    private final int mTitleRes;
    @StringRes
    private final int mScheduleTitleRes;

    EventStatus(String name, @StringRes int titleRes, @StringRes int scheduleTitleRes) {
        mName = name;
        mTitleRes = titleRes;
        mScheduleTitleRes = scheduleTitleRes;
    }

    /**
     * @return the status as the server sends it
     */
    public String getName() {
        return mName;
    }

    /**
     * @return the text of the schedule's button for an event in this status
     * (empty for an event that is only displayed)
     */
    public String scheduleClassesStatus() {
        return mScheduleTitleRes == 0 ? "" : AppAdapter.resources().getString(mScheduleTitleRes);
    }

    /**
     * @return the text that lists show for this status (empty for an event that is only displayed)
     */
    @NonNull
    @Override
    public String toString() {
        return mTitleRes == 0 ? "" : AppAdapter.resources().getString(mTitleRes);
    }
}
