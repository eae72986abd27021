package com.selrovio.mobileapp.utils;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that holds null: what a view model returns when there is nothing to load.
 *
 * @param <T> the type of the data
 */
public class AbsentLiveData<T> extends LiveData<T> {

    private AbsentLiveData() {
        postValue(null);
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
