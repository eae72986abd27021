/*
 * Holds one saved reservations filter as a row of the saved_filter table, which Room writes and
 * reads. Single choices are nullable Integer columns and multiple choices are integer lists, so a
 * null field is a column with no value, not zero. The filter_id key is how SavedParticipant rows
 * and SavedFilterWithParticipants attach the participants saved with the filter.
 */
package com.selrovio.mobileapp.data.reservation.databasemodel;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * The reservations search filter a member saved, by the ids of what was chosen: the service,
 * locations, duration (value and name), host, resource types, service locations, specific
 * resources, the ball machine choice and the start time interval.
 */
@Entity(tableName = "saved_filter")
public class SavedFilter {

    /**
     * Room fills this on insert when it is 0, the Java default, so a new filter built with id 0
     * gets a fresh key; a nonzero id names an existing row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "filter_id")
    private long mId;

    @ColumnInfo(name = "service_id")
    private Integer mServiceId;

    /**
     * Room can keep a List column only through a type converter. The setter and constructor store
     * the list by reference and do not copy it.
     */
    @ColumnInfo(name = "location_ids")
    private List<Integer> mLocationIds;

    @ColumnInfo(name = "duration_id")
    private Integer mDurationId;

    /**
     * Kept as plain text next to the duration id, so the name is read back exactly as it was
     * stored.
     */
    @ColumnInfo(name = "duration_name")
    private String mDurationName;

    @ColumnInfo(name = "host_id")
    private Integer mHostId;

    @ColumnInfo(name = "room_type_ids")
    private List<Integer> mRoomTypeIds;

    @ColumnInfo(name = "service_location_ids")
    private List<Integer> mServiceLocationIds;

    @ColumnInfo(name = "specific_room_ids")
    private List<Integer> mSpecificRoomIds;

    /**
     * Boolean rather than boolean, so the column can hold null as well as true or false.
     */
    @ColumnInfo(name = "ball_machine")
    private Boolean mBallMachine;

    /**
     * Both interval bounds are stored as given; nothing here parses them or checks that start
     * comes before end.
     */
    @ColumnInfo(name = "interval_start")
    private String mIntervalStart;

    @ColumnInfo(name = "interval_end")
    private String mIntervalEnd;

    public SavedFilter() {
    }

    /**
     * Sets every column at once. Pass 0 as the id for a filter not yet inserted, so that Room
     * assigns one.
     */
    @Ignore
    public SavedFilter(long id, Integer serviceId, List<Integer> locationIds, Integer durationId,
                       String durationName, Integer hostId, List<Integer> roomTypeIds,
                       List<Integer> serviceLocationIds, List<Integer> specificRoomIds,
                       Boolean ballMachine, String intervalStart, String intervalEnd) {
        mId = id;
        mServiceId = serviceId;
        mLocationIds = locationIds;
        mDurationId = durationId;
        mDurationName = durationName;
        mHostId = hostId;
        mRoomTypeIds = roomTypeIds;
        mServiceLocationIds = serviceLocationIds;
        mSpecificRoomIds = specificRoomIds;
        mBallMachine = ballMachine;
        mIntervalStart = intervalStart;
        mIntervalEnd = intervalEnd;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public Integer getServiceId() {
        return mServiceId;
    }

    public void setServiceId(Integer serviceId) {
        mServiceId = serviceId;
    }

    public List<Integer> getLocationIds() {
        return mLocationIds;
    }

    public void setLocationIds(List<Integer> locationIds) {
        mLocationIds = locationIds;
    }

    public Integer getDurationId() {
        return mDurationId;
    }

    public void setDurationId(Integer durationId) {
        mDurationId = durationId;
    }

    public String getDurationName() {
        return mDurationName;
    }

    public void setDurationName(String durationName) {
        mDurationName = durationName;
    }

    public Integer getHostId() {
        return mHostId;
    }

    public void setHostId(Integer hostId) {
        mHostId = hostId;
    }

    public List<Integer> getRoomTypeIds() {
        return mRoomTypeIds;
    }

    public void setRoomTypeIds(List<Integer> roomTypeIds) {
        mRoomTypeIds = roomTypeIds;
    }

    public List<Integer> getServiceLocationIds() {
        return mServiceLocationIds;
    }

    public void setServiceLocationIds(List<Integer> serviceLocationIds) {
        mServiceLocationIds = serviceLocationIds;
    }

    public List<Integer> getSpecificRoomIds() {
        return mSpecificRoomIds;
    }

    public void setSpecificRoomIds(List<Integer> specificRoomIds) {
        mSpecificRoomIds = specificRoomIds;
    }

    public Boolean getBallMachine() {
        return mBallMachine;
    }

    public void setBallMachine(Boolean ballMachine) {
        mBallMachine = ballMachine;
    }

    public String getIntervalStart() {
        return mIntervalStart;
    }

    public void setIntervalStart(String intervalStart) {
        mIntervalStart = intervalStart;
    }

    public String getIntervalEnd() {
        return mIntervalEnd;
    }

    public void setIntervalEnd(String intervalEnd) {
        mIntervalEnd = intervalEnd;
    }
}
