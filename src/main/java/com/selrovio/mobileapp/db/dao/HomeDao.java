/*
 * Declares writes and deletes for two tables, reserve_again and club_announcement_list: inserts
 * that overwrite conflicting rows, a delete that empties reserve_again, and a delete of the
 * announcement rows for one page number.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.home.ClubAnnouncementList;
import com.selrovio.mobileapp.data.home.ReserveAgainData;

import java.util.List;

@Dao
public interface HomeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReserveAgainList(List<ReserveAgainData> reserveAgainList);

    @Query("DELETE FROM reserve_again")
    void clearReserveAgainTable();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveClubAnnouncementData(ClubAnnouncementList clubAnnouncementList);

    @Query("DELETE FROM club_announcement_list WHERE page = :page")
    void clearAnnouncementDataByPageNumber(int page);
}
