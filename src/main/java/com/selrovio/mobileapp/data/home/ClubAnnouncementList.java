package com.selrovio.mobileapp.data.home;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * One page of club announcements, stored by page number.
 */
@Entity(tableName = "club_announcement_list")
public class ClubAnnouncementList {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "announcements")
    private List<ClubAnnouncementAPIData> announcements;

    /**
     * number of the page of announcements, from the first one
     */
    @ColumnInfo(name = "page")
    public int page;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ClubAnnouncementAPIData> getAnnouncements() {
        return announcements;
    }

    public void setAnnouncements(List<ClubAnnouncementAPIData> announcements) {
        this.announcements = announcements;
    }
}
