package com.selrovio.mobileapp.viewmodel;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.ClassesRepository;
import com.selrovio.mobileapp.repository.EventCategoryRepository;
import com.selrovio.mobileapp.repository.InstructorsRepository;
import com.selrovio.mobileapp.repository.LocationRepository;
import com.selrovio.mobileapp.repository.LoginRepository;
import com.selrovio.mobileapp.repository.MenuItemsRepository;
import com.selrovio.mobileapp.utils.NetworkUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The start-up work of the splash screen: makes sure there is an access token (a public one for a guest),
 * refreshes the data the first screens need, and reports each finished request so that the screen can
 * move its progress bar one step per request ({@link #REQUESTS_COUNT} steps in all).
 */
public class SplashViewModel extends ViewModel {

    /** Number of results {@link #getAbstractLiveData()} reports after {@link #executeRequests}. */
    private static final int REQUESTS_COUNT = 5;

    /**
     * Passed unchanged as the second argument of loadLocations.
     */
    private static final int LOCATIONS_REPORT_TYPE = 2;

    private final LoginRepository mLoginRepository = new LoginRepository();
    private final LocationRepository mLocationRepository = new LocationRepository();
    private final EventCategoryRepository mEventCategoryRepository = new EventCategoryRepository();
    private final InstructorsRepository mInstructorsRepository = new InstructorsRepository();
    private final ClassesRepository mClassesRepository = new ClassesRepository();
    private final MenuItemsRepository mMenuItemsRepository = new MenuItemsRepository();

    private final MediatorLiveData<Resource<?>> mAbstractLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<AuthData>> mAuthDataResource = new MediatorLiveData<>();
    private final MediatorLiveData<BearerResponse> mZERBearerData = new MediatorLiveData<>();

    /**
     * Set only once a token is at hand, so a call without network can be made again later and a
     * failed public token lets the screen retry.
     */
    private boolean mRequestsStarted;

    /**
     * Runs the start-up requests. Without a token a public token is asked for first; when no token can be
     * had (no network, server error) {@link #getAuthDataResource()} reports the error and nothing else runs.
     */
    @MainThread
    public void executeRequests(Activity activity, String token) {
        if (mRequestsStarted) {
            return;
        }
        // Checked before mRequestsStarted is set, so this early return leaves the next call free
        // to try again.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            mAuthDataResource.setValue(Resource.error("No network connection"));
            return;
        }
        mRequestsStarted = true;

        if (!TextUtil.isEmpty(token)) {
            // A stored token is reported as a success at once; no request is made for it.
            mAuthDataResource.setValue(Resource.success(AppAdapter.prefs().getAuthData()));
            // A stored profile id above 0 makes this a member start (profile request, member's
            // menu items); otherwise it is a guest start.
            loadData(token, isMember(AppAdapter.prefs().getAuthData()));
            return;
        }

        final LiveData<Resource<AuthData>> source = mLoginRepository.getToken("");
        mAuthDataResource.addSource(source, resource -> {
            // LOADING values are skipped so that each request reports exactly one finished result.
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            // Detached after the first finished value, so a later emission of the same source
            // cannot report twice.
            mAuthDataResource.removeSource(source);
            // Only a non-empty token counts as started; an error or an empty token leaves
            // executeRequests open to a retry.
            mRequestsStarted = resource.status == Status.SUCCESS && resource.data != null && !TextUtil.isEmpty(resource.data.getToken());
            mAuthDataResource.setValue(resource);
            if (resource.status == Status.SUCCESS && resource.data != null && !TextUtil.isEmpty(resource.data.getToken())) {
                loadData(resource.data.getToken(), false);
            } else if (resource.status == Status.SUCCESS) {
                // A success without a token is turned into an error, so the screen never moves on
                // without one.
                mAuthDataResource.setValue(Resource.error(resource.errorMessage));
            }
        });
    }

    /** Renews the bearer token of a member; {@link #getZERBearerData()} gets the new one. */
    @MainThread
    public void getZERefreshToken(String refreshToken, String authorization) {
        final LiveData<Resource<BearerResponse>> source = mLoginRepository.getZERefreshToken(refreshToken, authorization);
        mZERBearerData.addSource(source, resource -> {
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            mZERBearerData.removeSource(source);
            // A failed refresh only logs; getZERBearerData then gets no new value.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                mZERBearerData.setValue(resource.data);
            } else {
                Timber.w("Bearer token refresh failed: %s", resource.errorMessage);
            }
        });
    }

    /**
     * Always adds exactly REQUESTS_COUNT (5) requests: locations, categories, classes, profile or
     * instructors, and menu items.
     */
    private void loadData(String token, boolean isMember) {
        List<LiveData<? extends Resource<?>>> requests = new ArrayList<>(REQUESTS_COUNT);
        requests.add(mLocationRepository.loadLocations(token, LOCATIONS_REPORT_TYPE));
        requests.add(mEventCategoryRepository.loadEventCategories(token));
        requests.add(mClassesRepository.getClassesList(null, null));
        if (isMember) {
            requests.add(mLoginRepository.getProfile(token));
        } else {
            requests.add(mInstructorsRepository.loadInstructors(token));
        }
        // the club's menu items and settings (SSO, register now, try us...): a guest's are those of userId 0
        requests.add(mMenuItemsRepository.loadMenuItems(token, isMember ? AppAdapter.prefs().getProfileId() : 0));
        // Each request reports once on its own; their results arrive in whatever order they
        // finish.
        for (LiveData<? extends Resource<?>> request : requests) {
            report(request);
        }
    }

    private void report(final LiveData<? extends Resource<?>> source) {
        mAbstractLiveData.addSource(source, resource -> {
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            // Removed on its first finished value, so each of the 5 requests moves the progress
            // bar exactly one step.
            mAbstractLiveData.removeSource(source);
            mAbstractLiveData.setValue(resource);
        });
    }

    private static boolean isMember(AuthData authData) {
        // No auth data, or a profile id of 0 or below, counts as a guest.
        return authData != null && authData.getProfileId() > 0;
    }

    public LiveData<Resource<?>> getAbstractLiveData() {
        return mAbstractLiveData;
    }

    public LiveData<Resource<AuthData>> getAuthDataResource() {
        return mAuthDataResource;
    }

    public LiveData<BearerResponse> getZERBearerData() {
        return mZERBearerData;
    }
}
