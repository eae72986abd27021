package com.selrovio.mobileapp.biometricAuthentication;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserAccountFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;

import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * Biometric login: whether the device can authenticate the user with a biometric, the prompt itself, and
 * the member's login data kept encrypted (AES key wrapped by the RSA key of the Android key store) so that a
 * successful biometric check can log the member in again.
 * <p>
 * A device without biometric hardware, or without an enrolled biometric, answers that it cannot
 * authenticate: no prompt is shown and the biometric toggle is hidden.
 */
public final class BiometricUtils {

    private static final String PREFS_NAME = "biometric_login_data";
    private static final String KEY_SECRET = "encrypted_secret_key";
    private static final String KEY_USERNAME = "encrypted_username";
    private static final String KEY_PASSWORD = "encrypted_password";
    private static final String KEY_DEVICE_TOKEN = "encrypted_device_token";

    private static final int AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_WEAK;

    private BiometricUtils() {
    }

    /** Hides biometric login on a device that cannot authenticate with a biometric. */
    public static void checkDeviceBiometric(Context context) {
        if (!canAuthenticate(context)) {
            Timber.d("Biometric authentication is not available on this device");
            AppAdapter.prefs().setBiometricToggleVisibility(false);
            AppAdapter.prefs().setBiometricLogin(false);
        }
    }

    /**
     * @return true if biometric login can be switched on right away: the device can authenticate and the
     * member's login data is already stored
     */
    public static boolean canEnableBiometricToggle(Fragment fragment) {
        Context context = fragment != null ? fragment.getContext() : null;
        return context != null && canAuthenticate(context) && readLoginData(context) != null;
    }

    /**
     * Shows the biometric prompt when the screen needs it: on the login screen, to log in with the stored
     * login data; on the account screens, to confirm that the member switches biometric login on.
     */
    public static void showBiometricPrompt(Fragment fragment, Context context) {
        if (fragment == null || context == null || !fragment.isAdded() || !canAuthenticate(context)) {
            return;
        }

        if (fragment instanceof HomeUnauthorizedFragment) {
            if (!AppAdapter.prefs().getBiometricLogin()) {
                return;
            }
            final String[] loginData = readLoginData(context);
            if (loginData == null) {
                return;
            }
            authenticate(fragment, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    if (fragment.isAdded()) {
                        ((HomeUnauthorizedFragment) fragment).loginFromBiometric(loginData[0], loginData[1]);
                    }
                }
            });
        } else {
            if (AppAdapter.prefs().getBiometricLogin() || !AppAdapter.prefs().getIsBiometricPermissionGranted()) {
                return;
            }
            authenticate(fragment, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    if (!fragment.isAdded()) {
                        return;
                    }
                    // the password is asked once more; the login that follows stores it and turns biometric login on
                    if (fragment instanceof SettingsFragment) {
                        ((SettingsFragment) fragment).showEnterPasswordDialog(fragment);
                    } else if (fragment instanceof UserAccountFragment) {
                        ((UserAccountFragment) fragment).showEnterPasswordDialog(fragment);
                    }
                }

                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    // cancelled or locked out: biometric login stays off until the member asks again
                    AppAdapter.prefs().setIsBiometricPermissionGranted(false);
                    updateToggle(fragment);
                }
            });
        }
    }

    /** Asks the member whether biometric login may be used, then goes on with the biometric check. */
    public static void showPermissionDialog(Fragment fragment, Context context) {
        Context dialogContext = fragment != null && fragment.getActivity() != null ? fragment.getActivity() : context;
        if (dialogContext == null) {
            return;
        }
        new MaterialDialog.Builder(dialogContext)
                .title(dialogContext.getString(R.string.biometric_title))
                .content(dialogContext.getString(R.string.biometric_permission_message))
                .positiveText(dialogContext.getString(R.string.yes))
                .negativeText(dialogContext.getString(R.string.no))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    if (canAuthenticate(dialogContext)) {
                        AppAdapter.prefs().setIsBiometricPermissionGranted(true);
                        showBiometricPrompt(fragment, dialogContext);
                    } else {
                        AppAdapter.prefs().setIsBiometricPermissionGranted(false);
                        AppAdapter.prefs().setBiometricLogin(false);
                        Toast.makeText(dialogContext, R.string.biometric_not_available, Toast.LENGTH_SHORT).show();
                    }
                    updateToggle(fragment);
                })
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    AppAdapter.prefs().setIsBiometricPermissionGranted(false);
                    AppAdapter.prefs().setBiometricLogin(false);
                    updateToggle(fragment);
                })
                .show();
    }

    /** @return true if the stored login data belongs to this login (and device token) */
    public static boolean isLastLoggedInUser(Context context, String username, String deviceToken) {
        String[] loginData = readLoginData(context);
        if (loginData == null || username == null || !username.equalsIgnoreCase(loginData[0])) {
            return false;
        }
        String givenToken = emptyToNull(deviceToken);
        String storedToken = emptyToNull(loginData[2]);
        return givenToken == null ? storedToken == null : givenToken.equals(storedToken);
    }

    /**
     * Stores the login data encrypted with the given AES key; the key itself is kept wrapped by the RSA key
     * of the key store. Nothing is kept when the key store cannot encrypt.
     */
    public static void encryptLoginData(byte[] secretKey, String username, String password, String deviceToken) {
        Context context = AppAdapter.context();
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (secretKey == null || username == null || password == null) {
            preferences.edit().clear().apply();
            return;
        }

        AESCryptography aes = new AESCryptography(secretKey);
        String encryptedUsername = aes.encrypt(username.getBytes(StandardCharsets.UTF_8));
        String encryptedPassword = aes.encrypt(password.getBytes(StandardCharsets.UTF_8));
        String encryptedDeviceToken = aes.encrypt((deviceToken == null ? "" : deviceToken).getBytes(StandardCharsets.UTF_8));
        byte[] wrappedKey = new RSACryptography().encryptString(context, secretKey);

        if (encryptedUsername == null || encryptedPassword == null || encryptedDeviceToken == null || wrappedKey == null) {
            Timber.w("Login data could not be encrypted; biometric login keeps no data");
            preferences.edit().clear().apply();
            return;
        }

        preferences.edit()
                .putString(KEY_SECRET, Base64.encodeToString(wrappedKey, Base64.NO_WRAP))
                .putString(KEY_USERNAME, encryptedUsername)
                .putString(KEY_PASSWORD, encryptedPassword)
                .putString(KEY_DEVICE_TOKEN, encryptedDeviceToken)
                .apply();
    }

    private static boolean canAuthenticate(Context context) {
        return context != null
                && BiometricManager.from(context).canAuthenticate(AUTHENTICATORS) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    private static void authenticate(Fragment fragment, BiometricPrompt.AuthenticationCallback callback) {
        Context context = fragment.requireContext();
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.biometric_title))
                .setNegativeButtonText(context.getString(R.string.cancel))
                .setAllowedAuthenticators(AUTHENTICATORS)
                .build();
        new BiometricPrompt(fragment, ContextCompat.getMainExecutor(context), callback).authenticate(promptInfo);
    }

    /** @return username, password and device token, or null when none are stored or they cannot be decrypted */
    @Nullable
    private static String[] readLoginData(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String wrappedKey = preferences.getString(KEY_SECRET, null);
        String username = preferences.getString(KEY_USERNAME, null);
        String password = preferences.getString(KEY_PASSWORD, null);
        String deviceToken = preferences.getString(KEY_DEVICE_TOKEN, null);
        if (wrappedKey == null || username == null || password == null) {
            return null;
        }

        byte[] secretKey = new RSACryptography().decryptString(Base64.decode(wrappedKey, Base64.NO_WRAP), context);
        if (secretKey == null || secretKey.length == 0) {
            return null;
        }
        AESCryptography aes = new AESCryptography(secretKey);
        String plainUsername = decrypt(aes, username);
        String plainPassword = decrypt(aes, password);
        String plainDeviceToken = deviceToken != null ? decrypt(aes, deviceToken) : "";
        if (plainUsername == null || plainPassword == null) {
            return null;
        }
        return new String[]{plainUsername, plainPassword, plainDeviceToken};
    }

    @Nullable
    private static String decrypt(AESCryptography aes, String encrypted) {
        byte[] bytes = aes.decrypt(Base64.decode(encrypted, Base64.DEFAULT));
        return bytes != null ? new String(bytes, StandardCharsets.UTF_8) : null;
    }

    private static void updateToggle(Fragment fragment) {
        if (fragment instanceof SettingsFragment) {
            ((SettingsFragment) fragment).updateBiometricToggle();
        } else if (fragment instanceof UserAccountFragment) {
            ((UserAccountFragment) fragment).updateBiometricToggle();
        }
    }

    @Nullable
    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
