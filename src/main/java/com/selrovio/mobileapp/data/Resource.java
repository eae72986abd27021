/*
 * Wraps a result for the UI with its status and, depending on the status, its data, an error
 * message with an optional HTTP code, or a progress message. All fields are public and final, and
 * the static factories set the combination each status uses. A success carries only data, and an
 * error carries a message with optional code and data. A loading value carries a progress message,
 * data or both.
 */
package com.selrovio.mobileapp.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A generic class that holds a value with its loading status.
 *
 * @param <T> type of the held data
 */
public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    @Nullable
    public final String errorMessage;

    @Nullable
    public final String progressMessage;

    /**
     * HTTP status code of a failed request, when there was an answer
     */
    @Nullable
    public final Integer code;

    /**
     * Public constructor; it leaves code null, since only the error factories pass one.
     */
    public Resource(@NonNull Status status, @Nullable T data, @Nullable String errorMessage,
                    @Nullable String progressMessage) {
        this(status, data, errorMessage, progressMessage, null);
    }

    private Resource(@NonNull Status status, @Nullable T data, @Nullable String errorMessage,
                     @Nullable String progressMessage, @Nullable Integer code) {
        this.status = status;
        this.data = data;
        this.errorMessage = errorMessage;
        this.progressMessage = progressMessage;
        this.code = code;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null, null, null);
    }

    public static <T> Resource<T> error(@Nullable String msg) {
        return new Resource<>(Status.ERROR, null, msg, null, null);
    }

    public static <T> Resource<T> error(@Nullable String msg, @Nullable Integer code) {
        return new Resource<>(Status.ERROR, null, msg, null, code);
    }

    /**
     * Keeps data alongside the error, unlike the other two error factories, which leave it null.
     */
    public static <T> Resource<T> error(@Nullable String msg, @Nullable T data, @Nullable Integer code) {
        return new Resource<>(Status.ERROR, data, msg, null, code);
    }

    public static <T> Resource<T> loading(@Nullable String progressMessage) {
        return new Resource<>(Status.LOADING, null, null, progressMessage, null);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null, null, null);
    }

    public static <T> Resource<T> loading(@Nullable String progressMessage, @Nullable T data) {
        return new Resource<>(Status.LOADING, data, null, progressMessage, null);
    }

    public boolean isLoading() {
        return status == Status.LOADING;
    }

    /**
     * True only for SUCCESS; ERROR and LOADING both give false.
     */
    public boolean isSuccessfull() {
        return status == Status.SUCCESS;
    }
}
