/*
 * Wraps one named SharedPreferences file with typed getters and setters, plus Gson storage of
 * objects and AppIntegration lists as JSON strings. Most writes use commit, which blocks until the
 * value is on disk; saveAppIntergrationList uses apply, which writes in the background. Doubles
 * are stored as long bit patterns, and string sets are replaced with copies instead of being
 * edited in place.
 */
package com.selrovio.mobileapp.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.StringRes;

import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.general.AppAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@SuppressLint("CommitPrefEdits, ApplySharedPref")
class BasePreferencesManager {

    private final SharedPreferences mSettings;
    private final Gson mGson = new Gson();

    BasePreferencesManager(Context context, final String prefsName) {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        mSettings = context.getSharedPreferences(prefsName, 0);
    }

    void saveObject(final String key, Object object) {
        final SharedPreferences.Editor preferencesEditor = mSettings.edit();
        preferencesEditor.remove(key);
        preferencesEditor.putString(key, mGson.toJson(object));
        preferencesEditor.commit();
    }

    Object getObject(final String key, Class classOfT) {
        // A missing key gives "", which Gson parses to null, so callers get null instead of an
        // exception.
        String json = mSettings.getString(key, "");
        return mGson.fromJson(json, classOfT);
    }

    public void saveAppIntergrationList(ArrayList<AppIntegration> appIntegrationArrayList, String key) {
        final SharedPreferences.Editor preferencesEditor = mSettings.edit();

        preferencesEditor.remove(key);
        preferencesEditor.putString(key, new Gson().toJson(appIntegrationArrayList));
        preferencesEditor.apply();
    }

    public ArrayList<AppIntegration> getAppIntegrationList(String key) {
        // This returns null when no list has been saved under the key.
        String appIntegrationListRapidoString = mSettings.getString(key, "");
        Type type = new TypeToken<ArrayList<AppIntegration>>() {
        }.getType();
        ArrayList<AppIntegration> appIntegrationList = mGson.fromJson(appIntegrationListRapidoString, type);

        return appIntegrationList;
    }

    void setString(final String key, final String value) {
        final SharedPreferences.Editor preferencesEditor = mSettings.edit();
        preferencesEditor.putString(key, value);
        preferencesEditor.commit();
    }

    void setInt(final String key, final int value) {
        final SharedPreferences.Editor preferencesEditor = mSettings.edit();
        preferencesEditor.putInt(key, value);
        preferencesEditor.commit();
    }

    void setBoolean(final String key, final boolean value) {
        final SharedPreferences.Editor preferencesEditor = mSettings.edit();
        preferencesEditor.putBoolean(key, value);
        preferencesEditor.commit();
    }

    void setFloat(final String key, final float value) {
        final SharedPreferences.Editor preferencesEditor = mSettings.edit();
        preferencesEditor.putFloat(key, value);
        preferencesEditor.commit();
    }

    void setLong(final String key, final long value) {
        final SharedPreferences.Editor preferencesEditor = mSettings.edit();
        preferencesEditor.putLong(key, value);
        preferencesEditor.commit();
    }

    private void setStringSet(final String key, final Set<String> values) {
        final SharedPreferences.Editor preferencesEditor = mSettings.edit();
        preferencesEditor.putStringSet(key, values);
        preferencesEditor.commit();
    }

    void addToStringSet(final String key, final String value) {
        // The set returned by SharedPreferences must not be modified, so it is copied before
        // adding. The HashSet ignores a value that is already present.
        Set<String> stringSet = getStringSet(key, null);
        if (stringSet == null) {
            stringSet = new HashSet<>();
        }
        stringSet = new HashSet<>(stringSet);
        stringSet.add(value);
        setStringSet(key, stringSet);
    }

    void deleteFromStringSet(final String key, final String value) {
        // A missing key leaves the preferences untouched; removing a value that is not in the set
        // still rewrites the same set.
        Set<String> stringSet = getStringSet(key, null);
        if (stringSet != null) {
            stringSet = new HashSet<>(stringSet);
            stringSet.remove(value);
            setStringSet(key, stringSet);
        }
    }

    void setDouble(final String key, final double value) {
        final SharedPreferences.Editor preferencesEditor = mSettings.edit();
        // The double is stored as its 64-bit pattern; for example, 1.0 is stored as
        // 4607182418800017408. A getLong on this key therefore returns the bits, not the number.
        preferencesEditor.putLong(key, Double.doubleToRawLongBits(value));
        preferencesEditor.commit();
    }


    String getString(final String key, final String defValue) {
        return mSettings.getString(key, defValue);
    }

    String getString(@StringRes final int keyId) {
        // The resolved resource string is used as the key, and a missing value returns null.
        return getString(AppAdapter.resources().getString(keyId), null);
    }

    int getInt(final String key, final int defValue) {
        return mSettings.getInt(key, defValue);
    }

    boolean getBoolean(final String key, final boolean defValue) {
        return mSettings.getBoolean(key, defValue);
    }

    float getFloat(final String key, final float defValue) {
        return mSettings.getFloat(key, defValue);
    }

    long getLong(final String key, final long defValue) {
        return mSettings.getLong(key, defValue);
    }

    private Set<String> getStringSet(final String key, final Set<String> defValue) {
        return mSettings.getStringSet(key, defValue);
    }

    double getDouble(final String key, final double defValue) {
        // The default goes through the same bit conversion, so it comes back unchanged when the
        // key is absent. A key written by setLong is read back with its bits reinterpreted as a
        // double.
        return Double.longBitsToDouble(mSettings.getLong(key, Double.doubleToLongBits(defValue)));
    }

    void drop(final String key) {
        mSettings.edit().remove(key).commit();
    }

    /**
     * This clears every key in this preferences file, including keys not written through this
     * class.
     */
    void dropAll() {
        final SharedPreferences.Editor preferencesEditor = mSettings.edit();
        preferencesEditor.clear();
        preferencesEditor.commit();
    }

    public SharedPreferences getSettings() {
        return mSettings;
    }
}
