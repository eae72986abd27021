/*
 * Exposes one static call, registerBinding, which posts a Binding as JSON to the
 * register-binding-app endpoint and returns a Retrofit Call that the caller still has to run. The
 * Retrofit client is built once, when the class loads, with 45-second timeouts and an interceptor
 * that can send each request to the configured custom server instead.
 */
package com.selrovio.mobileapp.notification.notifyapi;

import com.selrovio.mobileapp.notification.notifyapi.model.Binding;
import com.selrovio.mobileapp.notification.notifyapi.model.CreateBindingResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

import timber.log.Timber;

public class TwilioFunctionsAPI {
    public static final String SAMPLE_SERVER_URL = "https://notify-functions.example";
    /**
     * Because of NON_NULL inclusion, null fields of the Binding are left out of the JSON body.
     */
    private static FunctionsService functionsService = new Retrofit.Builder()
            .client(buildHttpClient())
            .baseUrl(SAMPLE_SERVER_URL)
            .addConverterFactory(JacksonConverterFactory.create(new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL)))
            .build()
            .create(FunctionsService.class);

    public static Call<CreateBindingResponse> registerBinding(Binding bindings) {
        return functionsService.register(bindings);
    }


    interface FunctionsService {
        /**
         * The annotation holds a full URL, which Retrofit uses in place of the base URL.
         */
        @POST(SAMPLE_SERVER_URL + "/register-binding-app")
        Call<CreateBindingResponse> register(@Body Binding bindings);
    }

    private static OkHttpClient buildHttpClient() {
        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        int connectTimeOut = 45;
        Timber.d("Server timeout %d", connectTimeOut);
        okHttpClientBuilder.connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                .readTimeout(connectTimeOut, TimeUnit.SECONDS)
                .writeTimeout(connectTimeOut, TimeUnit.SECONDS);
        // with the custom server setting, the functions are served by that server (a run points it at this machine)
        okHttpClientBuilder.addInterceptor(chain -> chain.proceed(!AppAdapter.prefs().isCustomServer() ? chain.request()
                : chain.request().newBuilder().url(HttpUrl.get(ApiCredentials.getBaseUrl())
                .resolve(chain.request().url().encodedPath().substring(1))).build()));
        return okHttpClientBuilder.build();
    }

}
