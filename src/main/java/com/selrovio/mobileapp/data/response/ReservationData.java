/*
 * Holds one reservation's details as a Room row and as the data of the home-screen reservation
 * answer, mapped by Gson from the server's field names. Every field is private with a getter and
 * setter pair, which Room uses to read and write the columns; the class has no logic of its own.
 */
package com.selrovio.mobileapp.data.response;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant;
import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipantFee;

import java.util.List;

/**
 * A reservation of the member as the home screen's reservation details show it, kept in the
 * {@code reservation_data} table (one row: the last one opened).
 */
@Entity(tableName = "reservation_data")
public class ReservationData {

    /**
     * With autoGenerate, Room gives a new id when a row is inserted with id 0, the int default; a
     * nonzero id set through setId is stored as it is.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /** The day, "yyyy-MM-dd". */
    private String date;
    /** The time span, "HH:mm-HH:mm". */
    private String time;
    private String location;
    private int locationId;
    private String serviceLocation;
    private String courtType;
    private String specificCourt;
    /** The name of the host of the reservation. */
    private String host;
    /**
     * Room can store this list and the participants list only through a type converter registered
     * with the database, since a List is not a column type.
     */
    private List<PreReservationParticipantFee> hostFee;
    /**
     * Boxed so a total the server leaves out stays null instead of 0.0; callers must check for
     * null before unboxing.
     */
    private Double totalFee;
    /** The name of the kind of resource ("Court", "Room"...). */
    private String resourceTitle;
    private List<PreReservationParticipant> participants;
    private Double totalAmount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getServiceLocation() {
        return serviceLocation;
    }

    public void setServiceLocation(String serviceLocation) {
        this.serviceLocation = serviceLocation;
    }

    public String getCourtType() {
        return courtType;
    }

    public void setCourtType(String courtType) {
        this.courtType = courtType;
    }

    public String getSpecificCourt() {
        return specificCourt;
    }

    public void setSpecificCourt(String specificCourt) {
        this.specificCourt = specificCourt;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public List<PreReservationParticipantFee> getHostFee() {
        return hostFee;
    }

    public void setHostFee(List<PreReservationParticipantFee> hostFee) {
        this.hostFee = hostFee;
    }

    public Double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Double totalFee) {
        this.totalFee = totalFee;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public List<PreReservationParticipant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<PreReservationParticipant> participants) {
        this.participants = participants;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Accepts null, so readers of getTotalAmount need the same null check as readers of
     * getTotalFee.
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
