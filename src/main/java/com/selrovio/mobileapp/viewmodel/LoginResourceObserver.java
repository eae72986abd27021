/*
 * Relays a LiveData observation into LoginViewModel's static onMenusLoaded handler. The
 * constructor captures the view model and eleven LiveData references. Each change the observer
 * receives is forwarded with all of them, so the handler gets the same targets on every call.
 * Nothing changes after construction; the observer only passes values on.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.selrovio.mobileapp.data.Resource;

public final class LoginResourceObserver implements Observer {
    private final LoginViewModel loginViewModel;
    private final LiveData menus;
    private final LiveData locations;
    private final LiveData favoriteLocations;
    private final LiveData favoriteClasses;
    private final LiveData classesList;
    private final LiveData reservationFilter;
    private final LiveData categories;
    private final LiveData calendars;
    private final LiveData notificationCount;
    private final LiveData clubReserveAgainData;
    private final LiveData profiles;

    public LoginResourceObserver(LoginViewModel loginViewModel, LiveData menus, LiveData locations, LiveData favoriteLocations, LiveData favoriteClasses, LiveData classesList, LiveData reservationFilter, LiveData categories, LiveData calendars, LiveData notificationCount, LiveData clubReserveAgainData, LiveData profiles) {
        this.loginViewModel = loginViewModel;
        this.menus = menus;
        this.locations = locations;
        this.favoriteLocations = favoriteLocations;
        this.favoriteClasses = favoriteClasses;
        this.classesList = classesList;
        this.reservationFilter = reservationFilter;
        this.categories = categories;
        this.calendars = calendars;
        this.notificationCount = notificationCount;
        this.clubReserveAgainData = clubReserveAgainData;
        this.profiles = profiles;
    }

    @Override
    public final void onChanged(Object obj) {
        // The incoming value is cast to Resource before it is forwarded. Any LiveData this
        // observer is attached to must therefore emit Resource values or null; any other type
        // fails here with a ClassCastException.
        LoginViewModel.onMenusLoaded(this.loginViewModel, this.menus, this.locations, this.favoriteLocations, this.favoriteClasses, this.classesList, this.reservationFilter, this.categories, this.calendars, this.notificationCount, this.clubReserveAgainData, this.profiles, (Resource) obj);
    }
}
