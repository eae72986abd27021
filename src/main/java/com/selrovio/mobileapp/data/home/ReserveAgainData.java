/*
 * Holds one event the member can book again as a Room row in reserve_again. It stores the event's
 * name, type, date, time and picture, and keeps the schedule and class ids as text. Each row's key
 * comes from Room, not from the event.
 */
package com.selrovio.mobileapp.data.home;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An event the member took part in and can book again from the home screen.
 */
@Entity(tableName = "reserve_again")
public class ReserveAgainData {

    /**
     * With autoGenerate, an id of 0 counts as unset and Room assigns the next key on insert, so
     * inserting the same event twice makes two rows.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    /**
     * "group" for a class, otherwise the kind of event
     */
    @ColumnInfo(name = "eventType")
    private String eventType;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * yyyy-MM-dd
     */
    @ColumnInfo(name = "eventDate")
    private String eventDate;

    @ColumnInfo(name = "eventTime")
    private String eventTime;

    /**
     * Kept as text exactly as received; nothing here parses it.
     */
    @ColumnInfo(name = "scheduleId")
    private String scheduleId;

    @ColumnInfo(name = "image")
    private String image;

    @ColumnInfo(name = "classId")
    private String classId;

    public int getId() {
        return id;
    }

    /**
     * A nonzero id refers to that stored row's key; 0 lets Room pick a new one on insert.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
