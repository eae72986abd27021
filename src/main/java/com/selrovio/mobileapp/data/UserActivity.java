package com.selrovio.mobileapp.data;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An event on the member's schedule for a day: a class ("group"), a program or a reservation.
 */
@Entity(tableName = "user_activities")
public class UserActivity {

    @PrimaryKey
    @ColumnInfo(name = "eventId")
    private int eventId;

    @NonNull
    @ColumnInfo(name = "startTime")
    private String startTime;

    @ColumnInfo(name = "department")
    private String department;

    /**
     * the location of the event
     */
    @ColumnInfo(name = "entity")
    private String entity;

    @ColumnInfo(name = "duration")
    private String duration;

    @ColumnInfo(name = "instructor")
    private String instructor;

    @NonNull
    @ColumnInfo(name = "itemName")
    private String itemName;

    @ColumnInfo(name = "lessonTerminology")
    private String lessonTerminology;

    /**
     * "group", "program" or "reservation"
     */
    @NonNull
    @ColumnInfo(name = "eventType")
    private String eventType;

    @ColumnInfo(name = "canBeCanceled")
    private boolean canBeCanceled;

    /**
     * the room or court booked for the event
     */
    @ColumnInfo(name = "resourcesInfo")
    private String resourcesInfo;

    /**
     * the day of the schedule (yyyy-MM-dd)
     */
    @ColumnInfo(name = "date")
    private String date;

    /**
     * the profile whose schedule it is
     */
    @ColumnInfo(name = "userId")
    private String userId;

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getLessonTerminology() {
        return lessonTerminology;
    }

    public void setLessonTerminology(String lessonTerminology) {
        this.lessonTerminology = lessonTerminology;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public boolean isCanBeCanceled() {
        return canBeCanceled;
    }

    public void setCanBeCanceled(boolean canBeCanceled) {
        this.canBeCanceled = canBeCanceled;
    }

    public String getResourcesInfo() {
        return resourcesInfo;
    }

    public void setResourcesInfo(String resourcesInfo) {
        this.resourcesInfo = resourcesInfo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return the first line the activity lists show: the name of the event
     */
    public String getLine1() {
        if (itemName != null && !itemName.trim().isEmpty()) {
            return itemName;
        }
        return lessonTerminology;
    }

    /**
     * @return the second line the activity lists show: where it takes place, with what and with whom
     * ("Downtown Club, Court 2, John Smith")
     */
    public String getLine2() {
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{entity, resourcesInfo, instructor}) {
            if (part != null && !part.trim().isEmpty()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(part.trim());
            }
        }
        return builder.length() > 0 ? builder.toString() : null;
    }

    /**
     * @return true when the member may still cancel his registration
     */
    public boolean canBeCancelled() {
        return canBeCanceled;
    }
}
