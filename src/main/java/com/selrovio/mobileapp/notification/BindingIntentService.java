/*
 * Registers this device for push notifications when handed an intent holding an identity, and
 * reports the outcome as a broadcast with action BINDING_REGISTRATION. It picks the identity,
 * falling back to the stored one, and reads the current Firebase token. It skips the call when
 * both match the stored values. Otherwise it sends a Binding through TwilioFunctionsAPI
 * asynchronously. On success the identity, the token and the endpoint returned by the server are
 * saved to prefs, and these are the values later calls compare against. The broadcast carries
 * BINDING_SUCCEEDED and BINDING_RESPONSE, plus BINDING_IDENTITY on success.
 */
package com.selrovio.mobileapp.notification;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.notification.notifyapi.TwilioFunctionsAPI;
import com.selrovio.mobileapp.notification.notifyapi.model.Binding;
import com.selrovio.mobileapp.notification.notifyapi.model.CreateBindingResponse;
import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An {@link IntentService} subclass for completing binding with the Twilio Notification Service.
 */
public class BindingIntentService extends IntentService {
    private static final String TAG = "BindingIntentService";
    private static final String FCM_BINDING_TYPE = "fcm";
    /**
     * Created fresh for each handled intent and filled in later by the network callback, which is
     * what finally broadcasts it.
     */
    private Intent bindingResultIntent;

    public BindingIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        bindingResultIntent = new Intent();
        bindingResultIntent.setAction("BINDING_REGISTRATION");

        String identity = intent.getStringExtra("BINDING_IDENTITY");
        String twilioIdentity=AppAdapter.prefs().getTwilioIdentity();
        String twilioAddress=AppAdapter.prefs().getTwilioAddress();

        // If the provided identity is null or an empty string, we use the stored Twilio identity.
        if (identity == null || identity.equals("") || identity.trim().length() == 0) {
            if (twilioIdentity != null) {
                identity = twilioIdentity;
            } else {
                Log.w(TAG, "No identity was provided.");
                // Returning here, and at the missing-token and placeholder-URL checks, ends the
                // work without sending any broadcast.
                return;
            }
        }

        String endPoint = AppAdapter.prefs().getTwilioEndpoint();

        // The token can still be null early on, before Firebase has issued one.
        String address = FirebaseInstanceId.getInstance().getToken();
        if (address == null) {
            Log.w(TAG, "No push token is available yet.");
            return;
        }
        boolean hasBindingDataChanged = false;
        // True means both the identity and the token equal the last stored binding, and true leads
        // to skipping registration below.
        if(identity.equals(twilioIdentity) && address.equals(twilioAddress)){
            hasBindingDataChanged = true;
        }

        if (identity == null) {
            Log.i(TAG, "A new binding registration was not performed because the identity cannot be null.");
        } else if (hasBindingDataChanged) {
            Log.i(TAG, "A new binding registration was not performed because" +
                    "the binding values are the same as the last registered binding.");
        } else {
            Binding binding = new Binding(identity, endPoint, address, FCM_BINDING_TYPE);
            registerBinding(binding);
        }
    }

    /**
     * Register identity, endpoint and address with Twilio's Notification Service
     * in order to receive notifications
     *
     * @param binding - Twilio Notify binding
     */
    private void registerBinding(final Binding binding) {
        Log.i(TAG, "Binding with identity: "
                + binding.identity
                + " endpoint: " + binding.endpoint
                + " address: " + binding.Address);
        // If the resource still holds the placeholder value compared here, no request is made.
        String baseUrl = getString(R.string.base_url_string);

        if ("https://notify-functions.example".equals(baseUrl)) {
            Log.e(TAG, "Set the BASE_SERVER_URL in TwilioFunctionsAPI.java");
            return;
        }

        Call<CreateBindingResponse> bindingResponseCall;
        bindingResponseCall = TwilioFunctionsAPI.registerBinding(binding);

        // The request runs asynchronously, so these callbacks fire after onHandleIntent has
        // already returned.
        bindingResponseCall.enqueue(new Callback<CreateBindingResponse>() {
            @Override
            public void onResponse(Call<CreateBindingResponse> call, Response<CreateBindingResponse> response) {
                if (response.isSuccessful()) {
                    Log.e(TAG, "Binding success "+response.code()+"Response "+response.toString());
                    AppAdapter.prefs().clearTwilioIdentity();
                    AppAdapter.prefs().clearTwilioAddress();
                    AppAdapter.prefs().clearTwilioEndpoint();
                    AppAdapter.prefs().setTwilioIdentity(binding.identity);
                    AppAdapter.prefs().setTwilioAddress(binding.Address);
                    // The stored endpoint comes from the server response, not from the endpoint
                    // value that was sent.
                    AppAdapter.prefs().setTwilioEndpoint(response.body().endpoint);
                    bindingResultIntent.putExtra("BINDING_SUCCEEDED", true);
                    bindingResultIntent.putExtra("BINDING_IDENTITY", binding.identity);
                    bindingResultIntent.putExtra("BINDING_RESPONSE", response.toString());
                } else {
                    String errorBody = "Binding failed " + response.code() + " " + response.message();
                    Log.e(TAG, errorBody);
                    bindingResultIntent.putExtra("BINDING_SUCCEEDED", false);
                    bindingResultIntent.putExtra("BINDING_RESPONSE", errorBody);
                }
                // Both response branches end in one broadcast, so a receiver hears once per
                // completed request.
                sendBroadcast(bindingResultIntent);
            }

            @Override
            public void onFailure(Call<CreateBindingResponse> call, Throwable e) {
                // Network or conversion failures carry no HTTP code, so only the exception message
                // is reported.
                String errorBody = "Binding failed " + e.getMessage();
                Log.e(TAG, errorBody);
                bindingResultIntent.putExtra("BINDING_SUCCEEDED", false);
                bindingResultIntent.putExtra("BINDING_RESPONSE", errorBody);
                sendBroadcast(bindingResultIntent);
            }
        });
    }
}
