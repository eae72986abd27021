package com.selrovio.mobileapp.utils.Interfaces;

import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.location.Location;

import java.util.List;

/**
 * Implemented by the activity that shows the packages list: applies the choices made on the
 * package filter screen.
 */
public interface FilterInterface {

    /**
     * Filters the packages by type, number of sessions, session length and participants.
     *
     * @param fragment      the screen the filter comes from.
     * @param isShowResults true to show the filtered list.
     */
    void filter(Fragment fragment, String type, String amountOfSessions, String sessionDuration,
                String participantCount, boolean isShowResults);

    /**
     * Filters the packages by location and category.
     */
    void filterPackage(Fragment fragment, List<Location> locations, List<EventCalendars> categories);
}
