/*
 * Holds the arguments for one reservations-filter save so the save can run later as a Runnable,
 * for example on an executor thread. The constructor stores each value once in a final field, and
 * run forwards the captured service, duration, host, lists, flag and texts to
 * ReservationsRepository.saveReservationsFilter in a single call. The lists are kept by reference,
 * so anything the caller changes in them before run executes is what gets saved.
 */
package com.selrovio.mobileapp.repository;

import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.data.reservation.ReservationDuration;
import com.selrovio.mobileapp.data.reservation.ReservationHost;
import com.selrovio.mobileapp.data.reservation.ReservationService;

import java.util.List;

/**
 * Immutable after construction, so one instance always replays the same save with the same
 * arguments.
 */
public final class SaveReservationsFilterRunnable implements Runnable {
    private final ReservationsRepository repository;
    private final ReservationService service;
    private final ReservationDuration duration;
    private final ReservationHost host;
    /**
     * Raw List fields, so element types are not checked here; whatever the caller passed reaches
     * the repository as is.
     */
    private final List firstList;
    private final List secondList;
    private final List thirdList;
    private final List fourthList;
    private final Boolean flag;
    private final String firstText;
    private final String secondText;
    private final List fifthList;
    private final MutableLiveData data;

    public SaveReservationsFilterRunnable(ReservationsRepository repository,
                                   ReservationService service,
                                   ReservationDuration duration,
                                   ReservationHost host,
                                   List firstList,
                                   List secondList,
                                   List thirdList,
                                   List fourthList,
                                   Boolean flag,
                                   String firstText,
                                   String secondText,
                                   List fifthList,
                                   MutableLiveData data) {
        this.repository = repository;
        this.service = service;
        this.duration = duration;
        this.host = host;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fifthList = fifthList;
        this.data = data;
    }

    /**
     * The argument order here differs from the constructor's order: fifthList goes in right after
     * host, ahead of secondList, thirdList and fourthList. Keep this order in step with the
     * saveReservationsFilter signature when either side changes.
     */
    public final void run() {
        this.repository.saveReservationsFilter(this.service, this.firstList, this.duration, this.host, this.fifthList, this.secondList, this.thirdList, this.fourthList, this.flag, this.firstText, this.secondText);
    }
}
