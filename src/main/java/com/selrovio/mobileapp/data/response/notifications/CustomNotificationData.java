package com.selrovio.mobileapp.data.response.notifications;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The extra data of a waitlist notification: the class session it is about and the labels of its
 * accept and decline buttons.
 */
@Entity
public class CustomNotificationData {

    private int eventId;
    @PrimaryKey
    private int scheduleId;
    /** The day of the session, "yyyy-MM-dd". */
    private String date;
    private String acceptButton;
    private String declineButton;

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAcceptButton() {
        return acceptButton;
    }

    public void setAcceptButton(String acceptButton) {
        this.acceptButton = acceptButton;
    }

    public String getDeclineButton() {
        return declineButton;
    }

    public void setDeclineButton(String declineButton) {
        this.declineButton = declineButton;
    }
}
