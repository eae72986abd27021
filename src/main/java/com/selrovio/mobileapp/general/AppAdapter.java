/*
 * Application subclass that lazily builds the process-wide preferences, Room database and Retrofit
 * server API, and hands them out through static accessors. onCreate records the instance, drops
 * any earlier singletons, plants a debug log tree if none exists, and loads time-zone rules. Every
 * accessor goes through instance(), so a call made before onCreate throws IllegalStateException.
 * The database and API use double-checked locking on the class lock with volatile fields, while
 * prefs() uses a synchronized method. reinitApi replaces the API under the same lock, so callers
 * still holding the old reference keep using the old base URL.
 */
package com.selrovio.mobileapp.general;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.work.Configuration;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.selrovio.mobileapp.db.AppDatabase;
import com.selrovio.mobileapp.network.LiveDataCallAdapterFactory;
import com.selrovio.mobileapp.network.PlainTextPartConverterFactory;
import com.selrovio.mobileapp.network.ServerApi;
import com.selrovio.mobileapp.prefs.PreferencesManager;
import com.selrovio.mobileapp.utils.ApiCredentials;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * The application class. Holds the app-wide singletons (preferences, database and the server API)
 * and gives static access to them.
 */
public class AppAdapter extends Application implements Configuration.Provider {

    /**
     * Room file name; changing it makes Room open a different, empty database file.
     */
    private static final String DATABASE_NAME = "selrovio_mobileapp.db";
    private static final String TZDB_ASSET = "org/threeten/bp/TZDB.dat";
    private static final long TIMEOUT_SECONDS = 60;

    /**
     * Set only in onCreate and read by instance(); it is not volatile.
     */
    private static AppAdapter sInstance;

    private static PreferencesManager sPreferencesManager;
    /**
     * Volatile so that the unlocked first check in database() sees a fully built instance
     * published under the lock.
     */
    private static volatile AppDatabase sDatabase;
    private static volatile ServerApi sServerApi;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Runs before the rest of onCreate, so each lazy getter rebuilds its object against this
        // instance's context instead of returning one from an earlier instance.
        resetSingletons();

        // The guard keeps a repeated onCreate from planting a second tree, which would log every
        // message twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        initTimeZoneRules();
    }

    /** WorkManager starts on its first use with the default settings. */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /**
     * Drops the singletons of an earlier application instance (a new one is created for each test run).
     */
    private static synchronized void resetSingletons() {
        if (sDatabase != null && sDatabase.isOpen()) {
            sDatabase.close();
        }
        sDatabase = null;
        sPreferencesManager = null;
        sServerApi = null;
    }

    /**
     * The ThreeTen backport reads its time-zone rules from the app assets when they are packaged there;
     * otherwise the rules bundled in the library jar are used.
     */
    private void initTimeZoneRules() {
        // The stream is opened only to test that the asset exists; an IOException skips init, and
        // an IllegalStateException from a second init is logged and ignored.
        try (InputStream ignored = getAssets().open(TZDB_ASSET)) {
            AndroidThreeTen.init(this);
        } catch (IOException e) {
            Timber.d("No packaged time-zone rules, using the library's own");
        } catch (IllegalStateException e) {
            Timber.d(e, "Time-zone rules already initialized");
        }
    }

    private static AppAdapter instance() {
        if (sInstance == null) {
            throw new IllegalStateException("AppAdapter is not created yet");
        }
        return sInstance;
    }

    public static Context context() {
        return instance().getApplicationContext();
    }

    public static Resources resources() {
        return instance().getResources();
    }

    public static synchronized PreferencesManager prefs() {
        if (sPreferencesManager == null) {
            sPreferencesManager = new PreferencesManager(context());
        }
        return sPreferencesManager;
    }

    public static AppDatabase database() {
        if (sDatabase == null) {
            synchronized (AppAdapter.class) {
                if (sDatabase == null) {
                    // allowMainThreadQueries lets queries run on the UI thread, and
                    // fallbackToDestructiveMigration drops and recreates the tables, losing stored
                    // data, when the schema version changes without a migration.
                    sDatabase = Room.databaseBuilder(context(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sDatabase;
    }

    public static ServerApi serverApi() {
        if (sServerApi == null) {
            synchronized (AppAdapter.class) {
                if (sServerApi == null) {
                    sServerApi = createServerApi();
                }
            }
        }
        return sServerApi;
    }

    /**
     * Rebuilds the server API on the base URL of the currently selected server (after the server was changed).
     *
     * @throws IllegalArgumentException if the selected server's URL is not a valid base URL
     */
    public static void reinitApi() {
        synchronized (AppAdapter.class) {
            // Assigned without a null check, unlike serverApi(); if createServerApi throws, the
            // previous sServerApi stays in place.
            sServerApi = createServerApi();
        }
    }

    private static ServerApi createServerApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Sets Accept only when the request has none, so a header declared on an
                    // endpoint takes precedence.
                    if (request.header("Accept") == null) {
                        request = request.newBuilder().header("Accept", "application/json").build();
                    }
                    return chain.proceed(request);
                })
                .build();

        // Lenient Gson accepts malformed JSON, such as unquoted names or single-quoted strings.
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiCredentials.getBaseUrl())
                .client(client)
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(new PlainTextPartConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(ServerApi.class);
    }
}
