/*
 * Builds an AES Cipher from a key given as raw bytes. On construction it opens the Android
 * Keystore and looks for an entry whose alias is the Base64 text of those bytes; if there is none,
 * the bytes themselves become the key. encrypt returns Base64 text, while decrypt expects raw
 * ciphertext bytes, so callers decode first. Failures are printed and swallowed, and encrypt and
 * decrypt then return null.
 */
package com.selrovio.mobileapp.biometricAuthentication;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AESCryptography {

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TAG = "AESEncryptionDecryption";

    private String ALGO = "AES";
    private KeyStore keyStore;
    private SecretKey secretKey;

    public AESCryptography(byte[] SecretKeyBytes) {
        try {
            initKeystore();
            loadOrGenerateKey(SecretKeyBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadOrGenerateKey(byte[] SecretKeyBytes){
        try {
            getKey(SecretKeyBytes);
            if (secretKey == null) {
                getSecretKey(SecretKeyBytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initKeystore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // The Android Keystore must be loaded with load(null) before any lookup.
        keyStore.load(null);
    }

    public Cipher getCipher(int mode) {
        Cipher c = null;
        try {
            c = Cipher.getInstance(ALGO);
            // If init fails, for example with no key set, the cipher is returned uninitialised;
            // the later doFinal in encrypt or decrypt then throws and yields null.
            c.init(mode, secretKey);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
            e.printStackTrace();
        }
        return c;
    }

    private void getSecretKey(byte[] SecretKeyBytes){
        secretKey = new SecretKeySpec(SecretKeyBytes, ALGO);
    }

    private void getKey(byte[] SecretKeyBytes) {
        try {
            KeyStore.SecretKeyEntry secretKeyEntry;
            // getEntry returns null when no entry has this alias. secretKey then stays null and
            // loadOrGenerateKey falls back to the raw bytes.
            secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(Base64.encodeToString(SecretKeyBytes, Base64.DEFAULT), null);
            if (null != secretKeyEntry) {
                secretKey = secretKeyEntry.getSecretKey();
            }
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
            e.printStackTrace();
        }
    }

    public String encrypt(byte[] inputBytes) {
        try {
            Cipher c = getCipher(Cipher.ENCRYPT_MODE);
            byte[] encryptedBytes = c.doFinal(inputBytes);
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public byte[] decrypt(byte[] encryptedBytes) {
        try {
            Cipher c = getCipher(Cipher.DECRYPT_MODE);
            return c.doFinal(encryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * keyName is a Keystore alias; for entries found by getKey, that alias is the Base64 text of
     * the key bytes.
     */
    public void deleteKey(String keyName) {
        try {
            keyStore.deleteEntry(keyName);
        } catch (KeyStoreException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }
}
