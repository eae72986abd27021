/*
 * Holds one club announcement as a Room row in club_announcement, keyed by the announcement's own
 * id; each getter and setter just reads or replaces one column.
 */
package com.selrovio.mobileapp.data.home;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A club announcement shown under "What's happening": title, picture or video, HTML content
 * and the time it is shown from (yyyy-MM-dd HH:mm:ss).
 */
@Entity(tableName = "club_announcement")
public class ClubAnnouncementAPIData {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "title")
    private String title;

    /**
     * Image and videoLink are independent columns; both, either or neither may be set.
     */
    @ColumnInfo(name = "image")
    private String image;

    @ColumnInfo(name = "videoLink")
    private String videoLink;

    /**
     * HTML text of the announcement
     */
    @ColumnInfo(name = "content")
    private String content;

    @ColumnInfo(name = "timeFrom")
    private String timeFrom;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }
}
