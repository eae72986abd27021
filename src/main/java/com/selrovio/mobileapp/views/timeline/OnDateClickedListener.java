package com.selrovio.mobileapp.views.timeline;

/**
 * Notified by a week of the timeline when one of its days is tapped.
 */
public interface OnDateClickedListener {

    /**
     * @param position the position of the tapped day in its week (0 to 6).
     */
    void onDateClicked(int position);
}
