/*
 * Wraps the outcome of one server call into a single object. The Throwable constructor covers
 * calls that got no HTTP answer. The Response constructor keeps the body of a successful answer.
 * For any other answer it builds a readable message, trying the error body as JSON, then as raw
 * text, then the HTTP reason phrase. Across both constructors, errorMessage is null exactly when
 * isSuccessful returns true.
 */
package com.selrovio.mobileapp.network;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Response;
import timber.log.Timber;

/**
 * The result of a call on the server API: the HTTP code and either the parsed body or an error message.
 *
 * @param <T> the type of the response body
 */
public class ApiResponse<T> {

    /** The code given to calls that failed before any HTTP answer arrived (no connection, timeout...). */
    public static final int NO_RESPONSE_CODE = 500;

    /**
     * Keys are tried in this order and the first usable one wins, so {"message":"A","error":"B"}
     * gives "A".
     */
    private static final String[] ERROR_MESSAGE_KEYS = {"message", "errorMessage", "error_description", "error"};

    public final int code;
    @Nullable
    public final T body;
    @Nullable
    public final String errorMessage;

    public ApiResponse(Throwable error) {
        code = NO_RESPONSE_CODE;
        body = null;
        errorMessage = messageOf(error);
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        // Example: a 204 answer with no body still counts as an HTTP success, but it is reported
        // as not successful with the message "Empty response from the server".
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = body == null ? "Empty response from the server" : null;
        } else {
            body = null;
            errorMessage = parseErrorMessage(response);
        }
    }

    /**
     * @return true when the server answered with a 2xx code and a body
     */
    public boolean isSuccessful() {
        // The range matches Retrofit's own success check, so the code test only adds the body
        // requirement.
        return code >= 200 && code < 300 && body != null;
    }

    private static String messageOf(Throwable error) {
        if (error instanceof UnknownHostException) {
            return "Unable to reach the server, please check your internet connection";
        }
        if (error instanceof SocketTimeoutException) {
            return "The server did not answer in time, please try again";
        }
        // An exception without a message is named by its simple class name, for example
        // "IOException".
        String message = error.getMessage();
        return message != null ? message : error.getClass().getSimpleName();
    }

    private static String parseErrorMessage(Response<?> response) {
        String text = null;
        if (response.errorBody() != null) {
            try {
                // string() consumes the error body, so it can't be read again later. A read
                // failure is logged and the method falls back to the reason phrase.
                text = response.errorBody().string();
            } catch (IOException e) {
                Timber.e(e, "Error while reading the error body");
            }
        }
        if (text != null && !text.trim().isEmpty()) {
            String fromJson = messageFromJson(text);
            // Text that isn't JSON, such as an HTML error page, is returned whole after trimming.
            return fromJson != null ? fromJson : text.trim();
        }
        String message = response.message();
        // A 404 with an empty body and an empty reason phrase gives "HTTP error 404".
        return message != null && !message.isEmpty() ? message : "HTTP error " + response.code();
    }

    /**
     * Finds the message in a JSON error answer: {"message": "..."}, {"error_description": "..."},
     * {"error": "..."} or {"errors": ["...", ...]}.
     */
    @Nullable
    private static String messageFromJson(String text) {
        try {
            JsonElement element = new JsonParser().parse(text);
            if (!element.isJsonObject()) {
                // A body that is one JSON primitive, such as "Forbidden" in quotes, is returned as
                // its string, while an array or a JSON null gives null.
                return element.isJsonPrimitive() ? element.getAsString() : null;
            }
            JsonObject object = element.getAsJsonObject();
            for (String key : ERROR_MESSAGE_KEYS) {
                JsonElement value = object.get(key);
                if (value != null && value.isJsonPrimitive()) {
                    // getAsString also turns numbers and booleans into text, so {"error": 42}
                    // gives "42".
                    return value.getAsString();
                }
                if (value != null && value.isJsonObject()) {
                    // Covers nesting such as {"error": {"message": "Token expired"}}; a nested
                    // value that isn't a primitive moves on to the next key.
                    JsonElement nested = value.getAsJsonObject().get("message");
                    if (nested != null && nested.isJsonPrimitive()) {
                        return nested.getAsString();
                    }
                }
            }
            // Reached only when none of the keys gave a string. Non-primitive items are skipped,
            // so {"errors": ["Name is required", 5, {}]} gives "Name is required" and "5" on
            // separate lines.
            JsonElement errors = object.get("errors");
            if (errors != null && errors.isJsonArray()) {
                JsonArray array = errors.getAsJsonArray();
                StringBuilder builder = new StringBuilder();
                for (JsonElement item : array) {
                    if (item.isJsonPrimitive()) {
                        if (builder.length() > 0) {
                            builder.append('\n');
                        }
                        builder.append(item.getAsString());
                    }
                }
                if (builder.length() > 0) {
                    return builder.toString();
                }
            }
        } catch (RuntimeException e) {
            // Gson reports malformed JSON with runtime exceptions; returning null lets the caller
            // fall back to the raw text.
            Timber.d("The error body is not JSON");
        }
        return null;
    }
}
