/*
 * Protects a random key with an RSA key pair kept in the Android Keystore under one fixed alias.
 * createRSAKeyPair makes 16 random bytes and makes sure the pair exists. It then encrypts the
 * bytes with the public key, stores the result in preferences and returns the plain bytes;
 * decryptString later turns stored bytes back into the key with the private key. Key operations
 * reload the Keystore into the shared static field. Errors are logged, and also shown as a Toast
 * in the methods taking a Context, with byte results coming back null.
 */
package com.selrovio.mobileapp.biometricAuthentication;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Log;
import android.widget.Toast;

import com.selrovio.mobileapp.general.AppAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

public final class RSACryptography {

    private static KeyStore keyStore;
    private static String mAliasKey = "ca_aliasKey";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TAG = "RSACryptography";


    public byte[] createRSAKeyPair(Context context) {
        // 16 random bytes, a 128-bit key.
        byte[] secretKey = new byte[16];
        SecureRandom random = new SecureRandom();
        random.nextBytes(secretKey);

        loadOrGenerateKey(context);
        // The pair must exist before this call, since getCipher returns null without it.
        // encryptString returns null on failure, and that null is then passed on to preferences.
        byte[] encryptedGeneratedSecretKey = encryptString(context, secretKey);
        AppAdapter.prefs().saveRSAEncryptedKey(encryptedGeneratedSecretKey);
        return secretKey;
    }

    public void loadOrGenerateKey(Context context) {
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            // An existing pair is reused, so generation happens only when the alias is missing.
            if (!keyStore.containsAlias(mAliasKey)) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The self-signed certificate is valid from now until one year from now.
                end.add(Calendar.YEAR, 1);
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(mAliasKey)
                        .setSubject(new X500Principal("CN=" + mAliasKey))
                        .setSerialNumber(BigInteger.TEN)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();

                KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE);
                kpGenerator.initialize(spec);
                kpGenerator.generateKeyPair();
            }
        } catch (Exception e) {
            Toast.makeText(context, "Exception " + e.getMessage() + " occurred", Toast.LENGTH_LONG).show();
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    public Cipher getCipher(int mode) {
        Cipher c = null;
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            // getEntry returns null for a missing alias, so the next line throws and the catch
            // leaves c null; loadOrGenerateKey must run first.
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(mAliasKey, null);
            RSAPublicKey publicKey = (RSAPublicKey) privateKeyEntry.getCertificate().getPublicKey();

            c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Encryption uses the certificate's public key and decryption the private key; any
            // other mode leaves the cipher uninitialised.
            if (mode == Cipher.ENCRYPT_MODE) {
                c.init(Cipher.ENCRYPT_MODE, publicKey);
            } else if (mode == Cipher.DECRYPT_MODE) {
                c.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return c;
    }

    public byte[] encryptString(Context context, byte[] secretKey) {
        byte[] result = null;
        try {
            Cipher c = getCipher(Cipher.ENCRYPT_MODE);
            if (c != null) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, c);
                cipherOutputStream.write(secretKey);
                // close runs the final cipher step, so the output holds the complete RSA block
                // only after it.
                cipherOutputStream.close();
                result = outputStream.toByteArray();
            }
        } catch (Exception e) {
            Toast.makeText(context, "Exception " + e.getMessage() + " occurred", Toast.LENGTH_LONG).show();
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return result;
    }

    public byte[] decryptString(byte[] encryptedSecretKey, Context context) {
        byte[] result = null;
        try {
            Cipher c = getCipher(Cipher.DECRYPT_MODE);
            if (null != c) {
                CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(encryptedSecretKey), c);
                ArrayList<Byte> values = new ArrayList<>();
                int nextByte;
                // Reads one byte at a time until the stream signals its end with -1, then copies
                // the boxed bytes into an array.
                while ((nextByte = cipherInputStream.read()) != -1) {
                    values.add((byte) nextByte);
                }
                byte[] bytes = new byte[values.size()];
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = values.get(i);
                }
                result = bytes;
            }
        } catch (Exception e) {
            Toast.makeText(context, "Exception " + e.getMessage() + " occurred", Toast.LENGTH_LONG).show();
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return result;
    }

    public void deleteKey(String keyName) {
        try {
            // Uses the Keystore last loaded by loadOrGenerateKey or getCipher, held in the static
            // field.
            keyStore.deleteEntry(keyName);
        } catch (KeyStoreException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }
}
