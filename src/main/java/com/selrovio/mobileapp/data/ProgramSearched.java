/*
 * Holds one program from the search results as a Room row in programs_searched, keyed by item id.
 * It keeps the fields a result needs: name, location, dates, hours, days, fees, whether it is a
 * group program and its registration status. It is plain data: each getter returns its field and
 * each setter replaces it.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A program found by the program search.
 */
@Entity(tableName = "programs_searched")
public class ProgramSearched {

    /**
     * Boxed key; a row saved with an item id already in the table clashes with the stored one, and
     * the insert's conflict strategy decides what remains.
     */
    @PrimaryKey
    @ColumnInfo(name = "item_id")
    private Integer itemId;

    /**
     * Both locationId and locationName are stored, and nothing here keeps them consistent; setting
     * one does not update the other.
     */
    @ColumnInfo(name = "location_id")
    private Integer locationId;

    @ColumnInfo(name = "program_name")
    private String programName;

    @ColumnInfo(name = "start_time")
    private String startTime;

    @ColumnInfo(name = "end_time")
    private String endTime;

    @ColumnInfo(name = "start_date")
    private String startDate;

    @ColumnInfo(name = "end_date")
    private String endDate;

    /**
     * Room can store this list column only through a type converter.
     */
    @ColumnInfo(name = "day_of_week")
    private List<String> dayOfWeek;

    @ColumnInfo(name = "member_fee")
    private String memberFee;

    @ColumnInfo(name = "non_member_fee")
    private String nonMemberFee;

    /**
     * true for a group program, false for an individual one
     */
    @ColumnInfo(name = "is_group")
    private Boolean group;

    @ColumnInfo(name = "location_name")
    private String locationName;

    /**
     * registration status as the server names it (see EventStatus)
     */
    @ColumnInfo(name = "status")
    private String status;

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<String> getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(List<String> dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getMemberFee() {
        return memberFee;
    }

    public void setMemberFee(String memberFee) {
        this.memberFee = memberFee;
    }

    public String getNonMemberFee() {
        return nonMemberFee;
    }

    public void setNonMemberFee(String nonMemberFee) {
        this.nonMemberFee = nonMemberFee;
    }

    /**
     * Returns the boxed value, which is null when the field was never set; unboxing it as a
     * boolean then throws a NullPointerException, so check for null first.
     */
    public Boolean getGroup() {
        return group;
    }

    public void setGroup(Boolean group) {
        this.group = group;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the server's text as it is; no check is made against known statuses.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
