/*
 * Carries one class session both as a Room row of the class_info table and as a Parcelable handed
 * between Android components. Because class_id is the primary key, the table can hold at most one
 * session per class id. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, so adding, removing or moving a field means changing both in step; otherwise every
 * later field is read from the wrong position. Nullable ids go through writeValue and readValue,
 * strings through writeString and readString, and the instructors travel as a typed list of
 * EventInstructor parcels.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * One session of a class on a given day, with the details the class screen shows.
 * Passed to the start screen as a Parcelable when the app is opened by a class link.
 */
@Entity(tableName = "class_info")
public class ClassInfo implements Parcelable {
    /**
     * Boxed Integer, so a missing id can be parcelled as null through writeValue. As the primary
     * key it is the row's identity, so two sessions of one class cannot both be stored.
     */
    @PrimaryKey
    @ColumnInfo(name = "class_id")
    private Integer classId;

    @ColumnInfo(name = "class_name")
    private String className;

    /**
     * start of the class, full date and time
     */
    @ColumnInfo(name = "time_begin")
    private String timeBegin;

    /**
     * end of the class, full date and time
     */
    @ColumnInfo(name = "time_until")
    private String timeUntil;

    @ColumnInfo(name = "description")
    private String description;

    /**
     * free places: a number, or "Unlimited"
     */
    @ColumnInfo(name = "available_spots")
    private String availableSpots;

    /**
     * free places on the waitlist
     */
    @ColumnInfo(name = "waitlist_spots")
    private String waitlistSpots;

    /**
     * day of the class (yyyy-MM-dd)
     */
    @ColumnInfo(name = "date")
    private String date;

    @ColumnInfo(name = "department")
    private String department;

    /**
     * Boxed like classId, so a session without a location keeps null rather than 0.
     */
    @ColumnInfo(name = "location_id")
    private Integer locationId;

    /**
     * room or court where the class takes place
     */
    @ColumnInfo(name = "resource")
    private String resource;

    @ColumnInfo(name = "member_fee")
    private String memberFee;

    @ColumnInfo(name = "non_member_fee")
    private String nonMemberFee;

    @ColumnInfo(name = "totalFee")
    private String totalFee;

    @ColumnInfo(name = "class_logo")
    private String classLogo;

    /**
     * Room stores no List column on its own, so the database must register a type converter for
     * List<EventInstructor> for this entity to be usable.
     */
    @ColumnInfo(name = "instructors")
    private List<EventInstructor> instructors;

    /**
     * Empty constructor for Room and for code that fills the fields through the setters.
     */
    public ClassInfo() {
    }

    /**
     * Rebuilds a session from a parcel; each read must match the type and position of the
     * corresponding write in writeToParcel.
     */
    protected ClassInfo(Parcel in) {
        // readValue pairs with writeValue, which tags the value's type, so a null id comes back as
        // null instead of 0.
        classId = (Integer) in.readValue(Integer.class.getClassLoader());
        className = in.readString();
        timeBegin = in.readString();
        timeUntil = in.readString();
        description = in.readString();
        availableSpots = in.readString();
        waitlistSpots = in.readString();
        date = in.readString();
        department = in.readString();
        // Read as a tagged value like classId, keeping a null location id.
        locationId = (Integer) in.readValue(Integer.class.getClassLoader());
        resource = in.readString();
        memberFee = in.readString();
        nonMemberFee = in.readString();
        totalFee = in.readString();
        classLogo = in.readString();
        // Uses EventInstructor.CREATOR to rebuild each instructor; a list written as null comes
        // back as null, not as an empty list.
        instructors = in.createTypedArrayList(EventInstructor.CREATOR);
    }

    /**
     * Android looks up a static field with exactly this name to unparcel the class, for example
     * from an Intent extra.
     */
    public static final Creator<ClassInfo> CREATOR = new Creator<ClassInfo>() {
        @Override
        public ClassInfo createFromParcel(Parcel in) {
            return new ClassInfo(in);
        }

        @Override
        public ClassInfo[] newArray(int size) {
            // Creates an empty array of the given size for the framework to fill.
            return new ClassInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * The write order here defines the parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(classId);
        dest.writeString(className);
        dest.writeString(timeBegin);
        dest.writeString(timeUntil);
        dest.writeString(description);
        dest.writeString(availableSpots);
        dest.writeString(waitlistSpots);
        dest.writeString(date);
        dest.writeString(department);
        dest.writeValue(locationId);
        dest.writeString(resource);
        dest.writeString(memberFee);
        dest.writeString(nonMemberFee);
        dest.writeString(totalFee);
        dest.writeString(classLogo);
        // writeTypedList writes the list size, then each instructor through its own writeToParcel.
        dest.writeTypedList(instructors);
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTimeBegin() {
        return timeBegin;
    }

    public void setTimeBegin(String timeBegin) {
        this.timeBegin = timeBegin;
    }

    public String getTimeUntil() {
        return timeUntil;
    }

    public void setTimeUntil(String timeUntil) {
        this.timeUntil = timeUntil;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAvailableSpots() {
        return availableSpots;
    }

    public void setAvailableSpots(String availableSpots) {
        this.availableSpots = availableSpots;
    }

    public String getWaitlistSpots() {
        return waitlistSpots;
    }

    public void setWaitlistSpots(String waitlistSpots) {
        this.waitlistSpots = waitlistSpots;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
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

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getClassLogo() {
        return classLogo;
    }

    public void setClassLogo(String classLogo) {
        this.classLogo = classLogo;
    }

    public List<EventInstructor> getInstructors() {
        return instructors;
    }

    public void setInstructors(List<EventInstructor> instructors) {
        this.instructors = instructors;
    }
}
