/*
 * Room data-access class that saves and removes a saved filter together with its participant rows.
 * It is an abstract class, so concrete @Transaction methods can combine its abstract Room
 * operations, each running atomically. Participants point to their filter through filter_id, so
 * each write here handles the participants first or re-links them to the filter's stored id.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilter;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilterWithParticipants;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant;

import java.util.List;

@Dao
public abstract class SavedFilterWithParticipantsDao {

    @Query("SELECT * FROM saved_filter")
    @Transaction
    public abstract LiveData<List<SavedFilterWithParticipants>> getSavedFilterWithParticipants();

    @Query("SELECT * FROM saved_filter")
    @Transaction
    public abstract List<SavedFilterWithParticipants> getSavedFilterWithParticipantsTemp();

    /**
     * Order matters: insert the filter and get its row id, delete all participants already linked
     * to that id, then insert each new participant with filterId set to it. Saving the same filter
     * again therefore replaces its participant list instead of appending to it. A null list saves
     * the filter with no participants.
     */
    @Transaction
    public void insert(@NonNull SavedFilterWithParticipants entities) {
        long id = insert(entities.getSavedFilter());

        delete(id);

        List<SavedParticipant> list = entities.getSavedParticipants();
        if (list != null) {
            for (SavedParticipant savedParticipant : list) {
                savedParticipant.setFilterId(id);
                insert(savedParticipant);
            }
        }
    }

    /**
     * Participants linked to the filter's id are removed before the filter row, so none are left
     * pointing to a missing filter.
     */
    @Transaction
    public void delete(@NonNull SavedFilterWithParticipants entities) {
        SavedFilter item = entities.getSavedFilter();
        delete(item.getId());
        delete(item);
    }

    /**
     * Returns the row id of the stored filter, which insert(SavedFilterWithParticipants) uses as
     * every participant's filter_id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insert(@NonNull SavedFilter savedFilter);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(@NonNull SavedParticipant savedParticipant);

    /**
     * Removes every participant linked to one filter and leaves the filter row in place.
     */
    @Query("DELETE FROM saved_participants WHERE filter_id = :filterId")
    abstract void delete(long filterId);

    @Delete
    abstract void delete(@NonNull SavedFilter item);

}
