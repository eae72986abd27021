package com.selrovio.mobileapp.data.response;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.selrovio.mobileapp.data.EventInstructor;

import java.util.List;

/**
 * A group-exercise session found by the schedule search, kept in the {@code groups_ex} table.
 * {@code date}, {@code locationsIds} and {@code pageNo} are not sent by the server: the app sets them
 * to the day, locations and page of the search that found the session.
 */
@Entity(tableName = "groups_ex")
public class GroupEx {

    @PrimaryKey
    private Integer classId;
    private String groupActivityName;
    private String startTime;
    /** The member's state: "registered", "full", "display_only"... */
    private String status;
    /** The waitlist state: "Available", "Full", "Closed", "On Waitlist". */
    private String waitlist;
    private String instructorName;
    private String memberFee;
    private String nonMemberFee;
    private String locationName;
    private int pageNo;
    private List<Integer> locationsIds;
    private List<EventInstructor> instructors;
    private String date;

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public String getGroupActivityName() {
        return groupActivityName;
    }

    public void setGroupActivityName(String groupActivityName) {
        this.groupActivityName = groupActivityName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWaitlist() {
        return waitlist;
    }

    public void setWaitlist(String waitlist) {
        this.waitlist = waitlist;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    /**
     * @return the instructor's name as the schedule shows it: "w/ First L." ("w/ Name" for a one-word
     * name), "" without an instructor
     */
    public String getModifiedInstructorName() {
        if (instructorName == null || instructorName.trim().isEmpty()) {
            return "";
        }
        String[] parts = instructorName.trim().split("\\s+");
        if (parts.length > 1) {
            return "w/ " + parts[0] + " " + parts[1].charAt(0) + ".";
        }
        return "w/ " + parts[0];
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

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<Integer> getLocationsIds() {
        return locationsIds;
    }

    public void setLocationsIds(List<Integer> locationsIds) {
        this.locationsIds = locationsIds;
    }

    public List<EventInstructor> getInstructors() {
        return instructors;
    }

    public void setInstructors(List<EventInstructor> instructors) {
        this.instructors = instructors;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
