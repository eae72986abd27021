package com.selrovio.mobileapp.views.timeline;

import java.util.Date;

/**
 * Notified by a {@link WeekTimelineView} when a date gets selected.
 */
public interface OnDateSelectedListener {

    /**
     * A date was selected: by a tap on it, by code, or by swiping to another week.
     */
    void onDateSelected(Date date);

    /**
     * The user swiped the timeline to another week (called before {@link #onDateSelected(Date)}).
     */
    void onViewScrolledByUser();
}
