/*
 * Holds a member's current search choices in memory; the class has no Room or Gson annotations.
 * Each list field starts empty, and its setter swaps null for a new empty list, so list getters
 * never return null. Single choices (service, duration, host, interval bounds) stay null until
 * set. Getters return the held lists themselves, so a caller that edits a returned list changes
 * these settings directly.
 */
package com.selrovio.mobileapp.data.reservation;

import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;

import java.util.ArrayList;
import java.util.List;

/**
 * The reservations search filter a member saved, resolved against the current reservations
 * filter: the chosen service, locations, duration, host, participants, resources and time interval.
 */
public class ReservationsFilterSettings {

    /**
     * Null means no service has been chosen.
     */
    private ReservationService mReservationService;
    /**
     * Passing null to the setter gives an empty list, so getChosenLocations().isEmpty() is true
     * rather than throwing.
     */
    private List<ReservationLocation> mChosenLocations = new ArrayList<>();
    private ReservationDuration mDuration;
    private ReservationHost mHost;
    /**
     * Typed as ArrayList in the field, getter and setter alike, so callers must supply that
     * concrete class.
     */
    private ArrayList<ReservationParticipant> mParticipants = new ArrayList<>();
    private List<ReservationResourceType> mResourceTypes = new ArrayList<>();
    private List<ReservationServiceLocation> mServiceLocations = new ArrayList<>();
    /**
     * Specific resources chosen, held apart from the resource type choice.
     */
    private List<ReservationResource> mSpecificResources = new ArrayList<>();
    /**
     * False until set.
     */
    private boolean mIsBallMachineSelected;
    /**
     * Kept as given, with no format check in this class. Both bounds may be null.
     */
    private String mIntervalStart;
    private String mIntervalEnd;

    public ReservationService getReservationService() {
        return mReservationService;
    }

    public void setReservationService(ReservationService reservationService) {
        mReservationService = reservationService;
    }

    public List<ReservationLocation> getChosenLocations() {
        return mChosenLocations;
    }

    public void setChosenLocations(List<ReservationLocation> chosenLocations) {
        // Every list setter follows the same rule of replacing null with a new empty list.
        mChosenLocations = chosenLocations != null ? chosenLocations : new ArrayList<>();
    }

    public ReservationDuration getDuration() {
        return mDuration;
    }

    public void setDuration(ReservationDuration duration) {
        mDuration = duration;
    }

    public ReservationHost getHost() {
        return mHost;
    }

    public void setHost(ReservationHost host) {
        mHost = host;
    }

    public ArrayList<ReservationParticipant> getParticipants() {
        return mParticipants;
    }

    public void setParticipants(ArrayList<ReservationParticipant> participants) {
        mParticipants = participants != null ? participants : new ArrayList<>();
    }

    public List<ReservationResourceType> getResourceTypes() {
        return mResourceTypes;
    }

    public void setResourceTypes(List<ReservationResourceType> resourceTypes) {
        mResourceTypes = resourceTypes != null ? resourceTypes : new ArrayList<>();
    }

    public List<ReservationServiceLocation> getServiceLocations() {
        return mServiceLocations;
    }

    public void setServiceLocations(List<ReservationServiceLocation> serviceLocations) {
        mServiceLocations = serviceLocations != null ? serviceLocations : new ArrayList<>();
    }

    public List<ReservationResource> getSpecificResources() {
        return mSpecificResources;
    }

    public void setSpecificResources(List<ReservationResource> specificResources) {
        mSpecificResources = specificResources != null ? specificResources : new ArrayList<>();
    }

    public boolean isBallMachineSelected() {
        return mIsBallMachineSelected;
    }

    public void setBallMachineSelected(boolean ballMachineSelected) {
        mIsBallMachineSelected = ballMachineSelected;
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
