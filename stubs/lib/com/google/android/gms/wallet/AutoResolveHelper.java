// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet), AutoResolveHelper
// (not served by any registry here). Only the members the app uses.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Turns the outcome of a Wallet task into an activity result: when the task completes, the activity's
 * onActivityResult gets the request code with RESULT_OK and the result in the Intent, RESULT_CANCELED,
 * or {@link #RESULT_ERROR} and the failure's Status in the Intent.
 */
public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <TResult extends AutoResolvableResult> void resolveTask(@NonNull Task<TResult> task,
                                                                         @NonNull Activity activity,
                                                                         int requestCode) {
        task.addOnCompleteListener(activity, completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isSuccessful()) {
                TResult result = completed.getResult();
                if (result != null) {
                    result.putIntoIntent(data);
                }
                resultCode = Activity.RESULT_OK;
            } else {
                Exception exception = completed.getException();
                Status status = exception instanceof ApiException
                        ? new Status(((ApiException) exception).getStatusCode(), ((ApiException) exception).getStatusMessage())
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, exception == null ? null : exception.getMessage());
                if (completed.isCanceled() || status.getStatusCode() == CommonStatusCodes.CANCELED) {
                    resultCode = Activity.RESULT_CANCELED;
                } else {
                    resultCode = RESULT_ERROR;
                    data.putExtra(EXTRA_STATUS, status);
                }
            }
            deliver(activity, requestCode, resultCode, data);
        });
    }

    /**
     * @return the Status of a failed task from the Intent of a {@link #RESULT_ERROR} result.
     */
    @Nullable
    public static Status getStatusFromIntent(@Nullable Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot deliver the activity result", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
