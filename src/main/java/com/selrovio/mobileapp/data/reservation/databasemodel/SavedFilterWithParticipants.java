/*
 * Pairs a saved filter row with its participant rows for Room queries. The embedded SavedFilter
 * supplies the filter_id column. Room fills the list with every saved_participants row whose
 * filter_id equals it, and leaves the list empty when none match.
 */
package com.selrovio.mobileapp.data.reservation.databasemodel;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import java.util.List;

/**
 * A saved reservations filter with the participants saved with it.
 */
public class SavedFilterWithParticipants {

    @Embedded
    private SavedFilter mSavedFilter;

    @Relation(parentColumn = "filter_id", entityColumn = "filter_id")
    private List<SavedParticipant> mSavedParticipants;

    public SavedFilterWithParticipants() {
    }

    /**
     * Room uses the no-argument constructor and setters; this constructor is for building the pair
     * in code.
     */
    @Ignore
    public SavedFilterWithParticipants(SavedFilter savedFilter, List<SavedParticipant> savedParticipants) {
        mSavedFilter = savedFilter;
        mSavedParticipants = savedParticipants;
    }

    public SavedFilter getSavedFilter() {
        return mSavedFilter;
    }

    public void setSavedFilter(SavedFilter savedFilter) {
        mSavedFilter = savedFilter;
    }

    public List<SavedParticipant> getSavedParticipants() {
        return mSavedParticipants;
    }

    public void setSavedParticipants(List<SavedParticipant> savedParticipants) {
        mSavedParticipants = savedParticipants;
    }
}
