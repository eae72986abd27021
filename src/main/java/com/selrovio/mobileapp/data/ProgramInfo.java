/*
 * Carries one program's details both as a Room row in programs_info, keyed by item id, and as a
 * Parcelable that Android can flatten into a Parcel and rebuild. writeToParcel writes the fields
 * one after another, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The Parcel holds no field names, so adding, removing or reordering a field in one of
 * the two but not the other shifts every later value. The nullable Integer fields go through
 * writeValue and readValue so that null survives the round trip.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * The details of a program as its screens show them. Passed to the start screen as a Parcelable
 * when the app is opened by a program link.
 */
@Entity(tableName = "programs_info")
public class ProgramInfo implements Parcelable {

    /**
     * Boxed, so an unset id stays null rather than 0; as the primary key, a second row with the
     * same item id clashes with the stored one, and the insert's conflict strategy decides the
     * outcome.
     */
    @PrimaryKey
    @ColumnInfo(name = "item_id")
    private Integer itemId;

    /**
     * name of the program's item (its session or group)
     */
    @ColumnInfo(name = "item_name")
    private String itemName;

    @ColumnInfo(name = "program_name")
    private String programName;

    @ColumnInfo(name = "description")
    private String description;

    @ColumnInfo(name = "location_id")
    private Integer locationId;

    @ColumnInfo(name = "department")
    private String department;

    /**
     * Unlike the other columns this name is camel case; column names are part of the stored table,
     * so renaming one changes the schema Room expects.
     */
    @ColumnInfo(name = "ageRange")
    private String ageRange;

    @ColumnInfo(name = "start_time")
    private String startTime;

    @ColumnInfo(name = "end_time")
    private String endTime;

    @ColumnInfo(name = "start_date")
    private String startDate;

    @ColumnInfo(name = "end_date")
    private String endDate;

    /**
     * Capacity is kept as text and parceled with writeString, while maxParticipants and
     * availableSpots are Integers parceled with writeValue.
     */
    @ColumnInfo(name = "capacity")
    private String capacity;

    @ColumnInfo(name = "resource")
    private String resource;

    /**
     * short names of the days the program takes place on ("Mon", "Wed"...)
     */
    @ColumnInfo(name = "day_of_week")
    private List<String> dayOfWeek;

    @ColumnInfo(name = "member_fee")
    private String memberFee;

    @ColumnInfo(name = "non_member_fee")
    private String nonMemberFee;

    /**
     * Parceled as a typed list, so EventInstructor must be Parcelable with its own CREATOR; in the
     * table, Room can store a list only through a type converter.
     */
    @ColumnInfo(name = "instructors")
    private List<EventInstructor> instructors;

    @ColumnInfo(name = "number_of_classes")
    private Integer numberOfClasses;

    @ColumnInfo(name = "session")
    private String session;

    /**
     * Parceled like instructors, through EventDateRange.CREATOR.
     */
    @ColumnInfo(name = "event_date_range")
    private List<EventDateRange> eventDateRange;

    /**
     * true for a group program, false for an individual one
     */
    @ColumnInfo(name = "is_group")
    private boolean group;

    @ColumnInfo(name = "max_participants")
    private Integer maxParticipants;

    @ColumnInfo(name = "available_spots")
    private Integer availableSpots;

    /**
     * Room can build rows through this empty constructor and the setters.
     */
    public ProgramInfo() {
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order and with the matching method
     * for each type: readValue for writeValue, readString for writeString, createStringArrayList
     * for writeStringList and createTypedArrayList for writeTypedList.
     */
    protected ProgramInfo(Parcel in) {
        // readValue returns null when writeValue wrote null and the boxed Integer otherwise, so
        // the cast keeps a missing id as null.
        itemId = (Integer) in.readValue(Integer.class.getClassLoader());
        itemName = in.readString();
        programName = in.readString();
        description = in.readString();
        locationId = (Integer) in.readValue(Integer.class.getClassLoader());
        department = in.readString();
        ageRange = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        capacity = in.readString();
        resource = in.readString();
        // A null list written by writeStringList comes back as null, and an empty one as an empty
        // ArrayList.
        dayOfWeek = in.createStringArrayList();
        memberFee = in.readString();
        nonMemberFee = in.readString();
        instructors = in.createTypedArrayList(EventInstructor.CREATOR);
        numberOfClasses = (Integer) in.readValue(Integer.class.getClassLoader());
        session = in.readString();
        eventDateRange = in.createTypedArrayList(EventDateRange.CREATOR);
        // Any nonzero byte reads as true; writeToParcel writes 1 for a group program and 0
        // otherwise.
        group = in.readByte() != 0;
        maxParticipants = (Integer) in.readValue(Integer.class.getClassLoader());
        availableSpots = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name to rebuild ProgramInfo objects from a Parcel,
     * such as one carried in an Intent's extras.
     */
    public static final Creator<ProgramInfo> CREATOR = new Creator<ProgramInfo>() {
        @Override
        public ProgramInfo createFromParcel(Parcel in) {
            return new ProgramInfo(in);
        }

        @Override
        public ProgramInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ProgramInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened object holds no file descriptors.
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before the value, so a null itemId is written and read
        // back as null.
        dest.writeValue(itemId);
        dest.writeString(itemName);
        dest.writeString(programName);
        dest.writeString(description);
        dest.writeValue(locationId);
        dest.writeString(department);
        dest.writeString(ageRange);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(capacity);
        dest.writeString(resource);
        dest.writeStringList(dayOfWeek);
        dest.writeString(memberFee);
        dest.writeString(nonMemberFee);
        dest.writeTypedList(instructors);
        dest.writeValue(numberOfClasses);
        dest.writeString(session);
        dest.writeTypedList(eventDateRange);
        // The boolean is written as a byte, 1 or 0.
        dest.writeByte((byte) (group ? 1 : 0));
        dest.writeValue(maxParticipants);
        dest.writeValue(availableSpots);
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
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

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    /**
     * Returns the stored list itself, so changes made to it also change this object and what
     * writeToParcel writes later.
     */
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

    public List<EventInstructor> getInstructors() {
        return instructors;
    }

    public void setInstructors(List<EventInstructor> instructors) {
        this.instructors = instructors;
    }

    public Integer getNumberOfClasses() {
        return numberOfClasses;
    }

    public void setNumberOfClasses(Integer numberOfClasses) {
        this.numberOfClasses = numberOfClasses;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public List<EventDateRange> getEventDateRange() {
        return eventDateRange;
    }

    public void setEventDateRange(List<EventDateRange> eventDateRange) {
        this.eventDateRange = eventDateRange;
    }

    /**
     * A primitive, so a ProgramInfo that never had setGroup called reads as an individual program.
     */
    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public Integer getMaxParticipants() {
        return maxParticipants;
    }

    public void setMaxParticipants(Integer maxParticipants) {
        this.maxParticipants = maxParticipants;
    }

    public Integer getAvailableSpots() {
        return availableSpots;
    }

    public void setAvailableSpots(Integer availableSpots) {
        this.availableSpots = availableSpots;
    }
}
