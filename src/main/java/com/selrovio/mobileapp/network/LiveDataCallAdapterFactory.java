/*
 * Plugged into Retrofit, it accepts only methods returning LiveData<ApiResponse<T>> and hands each
 * one an adapter for the body type T. Other return types get null, so Retrofit asks its other
 * adapter factories. A LiveData in any other shape throws while the service is being set up.
 */
package com.selrovio.mobileapp.network;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets the server API methods return {@code LiveData<ApiResponse<T>>}.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData return type must be parameterized as LiveData<ApiResponse<T>>");
        }
        // getParameterUpperBound turns a wildcard such as LiveData<? extends ApiResponse<X>> into
        // ApiResponse<X>.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != ApiResponse.class) {
            throw new IllegalArgumentException("LiveData type must be ApiResponse");
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("ApiResponse must be parameterized as ApiResponse<T>");
        }
        // For LiveData<ApiResponse<List<String>>> this gives List<String>, the type Retrofit's
        // converter then decodes the body into.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }
}
