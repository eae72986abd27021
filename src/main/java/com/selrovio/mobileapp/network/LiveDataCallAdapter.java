package com.selrovio.mobileapp.network;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.general.AppAdapter;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit adapter that converts the Call into a LiveData of ApiResponse. The call starts when the
 * LiveData first becomes active. A 401 answer to a signed-in member's call (other than the sign-in calls) posts
 * the sticky AuthErrorEvent, on which ReLoginHelper shows the re-login dialog.
 *
 * @param <R> the type of the response body
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {

    private static final Object sLock = new Object();
    private static Call<?> sLastCall;

    private final Type mResponseType;

    public LiveDataCallAdapter(Type responseType) {
        this.mResponseType = responseType;
    }

    /**
     * Cancels the most recently started call if it is still running (used when a screen that started a
     * long request is left).
     */
    public static void cancelAPICall() {
        Call<?> call;
        synchronized (sLock) {
            call = sLastCall;
            sLastCall = null;
        }
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    @Override
    public Type responseType() {
        return mResponseType;
    }

    @Override
    public LiveData<ApiResponse<R>> adapt(@NonNull Call<R> call) {
        return new LiveData<ApiResponse<R>>() {
            private final AtomicBoolean mStarted = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (mStarted.compareAndSet(false, true)) {
                    synchronized (sLock) {
                        sLastCall = call;
                    }
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                            forget(call);
                            // the server refuses a signed-in member's token: the re-login dialog takes over
                            String path = call.request().url().encodedPath();
                            if (response.code() == 401 && AppAdapter.prefs().getAuthData() != null
                                    && !path.endsWith(ApiPath.LOGIN) && !path.endsWith(ApiPath.BEARER_TOKEN)) {
                                EventBus.getDefault().postSticky(new AuthErrorEvent());
                            }
                            postValue(new ApiResponse<>(response));
                        }

                        @Override
                        public void onFailure(@NonNull Call<R> call, @NonNull Throwable throwable) {
                            forget(call);
                            postValue(new ApiResponse<R>(throwable));
                        }
                    });
                }
            }
        };
    }

    private static void forget(Call<?> call) {
        synchronized (sLock) {
            if (sLastCall == call) {
                sLastCall = null;
            }
        }
    }
}
