/*
 * Drives sign-in and profile loading for the screens that host it, and exposes each result as a
 * MediatorLiveData for the UI to observe. login() authenticates with the user's credentials, then
 * fetches a bearer token with a Basic client header and records biometric preferences. It then
 * walks a fixed chain of startup requests through onMenusLoaded, one source at a time, before it
 * publishes the profile list on the login stream. updateProfile and updateProfiles share one
 * result stream and reload the profile list after a successful save. A mediator forwards source
 * values only while it has active observers, so each flow advances only while the UI observes the
 * matching getter.
 */
package com.selrovio.mobileapp.viewmodel;

import android.annotation.SuppressLint;
import android.util.Base64;

import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.biometricAuthentication.RSACryptography;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIResponse;
import com.selrovio.mobileapp.data.home.ReserveAgainAPIResponse;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.response.AppIntegrationResponse;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.data.response.UpdateProfileResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationLiveDataResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.ClassesRepository;
import com.selrovio.mobileapp.repository.EventCalendarsRepository;
import com.selrovio.mobileapp.repository.EventCategoryRepository;
import com.selrovio.mobileapp.repository.FavoritesRepository;
import com.selrovio.mobileapp.repository.LocationRepository;
import com.selrovio.mobileapp.repository.LoginRepository;
import com.selrovio.mobileapp.repository.MenuItemsRepository;
import com.selrovio.mobileapp.repository.NotificationRepository;
import com.selrovio.mobileapp.repository.ReservationsRepository;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.dialogs.ReLoginDialogFragment;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.Utils;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class LoginViewModel extends ViewModel {

    /**
     * Each instance builds its own repositories, since none are injected.
     */
    private final LocationRepository mLocationRepository = new LocationRepository();
    private final MenuItemsRepository mMenuItemsRepository = new MenuItemsRepository();
    private final LoginRepository mLoginRepository = new LoginRepository();
    private final FavoritesRepository mFavoritesRepository = new FavoritesRepository();
    private final ClassesRepository mClassesRepository = new ClassesRepository();
    private final EventCategoryRepository mEventCategoryRepository = new EventCategoryRepository();
    private final EventCalendarsRepository mEventCalendarsRepository = new EventCalendarsRepository();
    private final ReservationsRepository mReservationsRepository = new ReservationsRepository();
    private final NotificationRepository mNotificationRepository = new NotificationRepository();


    /**
     * Carries the outcome of login(): one loading value while startup data loads, then either an
     * error or the final profile list. setLoginData and clearData also write it directly.
     */
    private final MediatorLiveData<Resource<List<ProfileInfo>>> mLoginData = new MediatorLiveData<>();
    /**
     * Shared by updateProfile and updateProfiles. It receives the save response only after the
     * profile list has been reloaded.
     */
    private final MediatorLiveData<Resource<UpdateProfileResponse>> mUpdateProfileData = new MediatorLiveData<>();
    /**
     * Fed by getProfiles and by both update flows after a successful profile reload.
     */
    private final MediatorLiveData<Resource<List<ProfileInfo>>> mProfilesLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<AppIntegrationResponse>> mAppIntegration = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ClubAnnouncementAPIResponse>> mClubAnnouncementLists = new MediatorLiveData<>();
    /**
     * Both stay null when the no-arg constructor is used. The click handlers then do nothing, and
     * login needs an activity supplied through getBaseContextUpdate.
     */
    private Fragment mFragment;
    private BaseActivity mActivity;

    /**
     * Leaves mFragment and mActivity null. login's bearer callbacks read mActivity, so set it with
     * getBaseContextUpdate before logging in.
     */
    public LoginViewModel() {
    }


    /**
     * Binds the host fragment, which the click handlers use to pick a navigation target. It also
     * binds the activity, which login uses for resources, the biometric check and RSA key
     * creation.
     */
    public LoginViewModel(BaseActivity baseActivity, Fragment fragment) {
        this.mFragment = fragment;
        this.mActivity = baseActivity;
    }

    public MediatorLiveData<Resource<UpdateProfileResponse>> getUpdateProfileData() {
        return mUpdateProfileData;
    }

    /**
     * Returns the mutable mediator rather than a LiveData view, so callers can also push values
     * into it.
     */
    public MediatorLiveData<Resource<AppIntegrationResponse>> getmAppIntegration() {
        return mAppIntegration;
    }

    public MediatorLiveData<Resource<ClubAnnouncementAPIResponse>> getmClubAnnouncementLists() {
        return mClubAnnouncementLists;
    }

    /**
     * Unlike the other getters, this one returns a read-only LiveData type; writes go through
     * setLoginData and clearData.
     */
    public LiveData<Resource<List<ProfileInfo>>> getLoginData() {
        return mLoginData;
    }

    public MediatorLiveData<Resource<List<ProfileInfo>>> getProfilesLiveData() {
        return mProfilesLiveData;
    }

    /**
     * Returns the repository's LiveData as is, without a mediator, so the caller observes it and
     * detaches from it directly.
     */
    public LiveData<Resource<AuthData>> getToken(String authCode) {
        return mLoginRepository.getToken(authCode);
    }

    public LiveData<Resource<BearerResponse>> getBearerToken() {
        return mLoginRepository.getBearerToken();
    }

    /**
     * setValue must run on the main thread, so this method must too. Observers get the value
     * exactly as given, including null or an error.
     */
    public void setLoginData(Resource<List<ProfileInfo>> value) {
        mLoginData.setValue(value);
    }

    /**
     * Runs in two stages: the credential login, then, on its success, a bearer-token request; the
     * startup chain begins only after both succeed. A LOADING value from either stage is ignored,
     * so mLoginData keeps its previous value until a result or the chain's loading message
     * arrives.
     */
    @MainThread
    public void login(String username, String password, String deviceToken) {

        LiveData<Resource<AuthData>> source = mLoginRepository.login(username, password, deviceToken);
        mLoginData.addSource(source, authDataResource -> {
            if (authDataResource != null) {
                switch (authDataResource.status) {
                    case SUCCESS:

                        // Builds an HTTP Basic authorization value from "clientId:clientSecret" in
                        // UTF-8, Base64-encoded with NO_WRAP so the header gets no line break. For
                        // example, credentials "a:b" give "Basic YTpi".
                        String credentials = ApiCredentials.getClientId() + ":" + ApiCredentials.getClientSecret();
                        byte[] encodedCredentialsAsBytes = credentials.getBytes(StandardCharsets.UTF_8);
                        String encodedCredentials = Base64.encodeToString(encodedCredentialsAsBytes, Base64.NO_WRAP);
                        String combined = "Basic " + encodedCredentials;

                        // The bearer request carries the user's own credentials plus the client
                        // header. Its observer is added to the same mediator, so both stages feed
                        // mLoginData.
                        LiveData<Resource<BearerResponse>> bearerInfo = mLoginRepository.bearerInfo(username, password, combined, deviceToken, false);

                        mLoginData.addSource(bearerInfo, bearerResponseResource -> {
                            if (bearerResponseResource != null) {
                                switch (bearerResponseResource.status) {
                                    case SUCCESS:
                                        // Records when the token was obtained, in epoch
                                        // milliseconds.
                                        Calendar calendar = Calendar.getInstance();
                                        long tokeGenrationTime = calendar.getTimeInMillis();
                                        AppAdapter.prefs().setZETokenGenerationTime(tokeGenrationTime);

                                        // Biometric setup runs only when a username was entered.
                                        // If a primary user's data is already saved and this
                                        // username and device token do not match the last
                                        // signed-in user, the toggle is hidden and permission is
                                        // marked as granted. Otherwise the toggle is shown and the
                                        // credentials are encrypted with an RSA key pair newly
                                        // created from this activity.
                                        if (!username.isEmpty()) {
                                            if (AppAdapter.prefs().isPrimaryUserDataSaved() && !BiometricUtils.isLastLoggedInUser(mActivity.getBaseContext(),
                                                    username, deviceToken)) {
                                                AppAdapter.prefs().setIsBiometricPermissionGranted(true);
                                                AppAdapter.prefs().setBiometricToggleVisibility(false);
                                            } else {
                                                AppAdapter.prefs().setBiometricToggleVisibility(true);
                                                BiometricUtils.encryptLoginData(new RSACryptography().createRSAKeyPair(mActivity), username, password, deviceToken);
                                            }
                                        }

                                        // The credential-login source is detached only here and in
                                        // the two error branches, so its observer stays attached
                                        // while the bearer request is pending.
                                        mLoginData.removeSource(source);

                                        // Without auth data, the token stays null and userId stays
                                        // 0, and those values are still passed to the requests
                                        // below.
                                        String token = null;
                                        int userId = 0;
                                        if (authDataResource.data != null) {
                                            token = authDataResource.data.getToken();
                                            userId = authDataResource.data.getProfileId();
                                        }

                                        // Stays empty when no bearer data is stored. Otherwise it
                                        // is the stored access token with the "Bearer " scheme
                                        // prefix, and only loadEventCalendars uses it.
                                        String bearerToken = "";
                                        if (AppAdapter.prefs().getBearerData() != null)
                                            bearerToken = "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token();

                                        // Starts from the last notification id cached locally for
                                        // the stored profile, and sends 0 when there is no cached
                                        // row or the cached id is 0. For example, a cached id of
                                        // 57 sends lastNotificationId 57.
                                        int serverLastNotificationId = 0;
                                        NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao().getNotificationCountData(AppAdapter.prefs().getProfileId());
                                        if (notificationCountInfo != null && notificationCountInfo.getLastNotificationId() != 0)
                                            serverLastNotificationId = notificationCountInfo.getLastNotificationId();

                                        HashMap<String, Object> notificationCountParams = new HashMap<>();
                                        notificationCountParams.put("lastNotificationId", serverLastNotificationId);

                                        // Receives the bare access token, without the "Bearer "
                                        // prefix.
                                        final LiveData<Resource<NotificationLiveDataResponse>> notificationCount = mNotificationRepository.getNotificationCount(notificationCountParams, AppAdapter.prefs().getBearerData().getAccess_token());

                                        // These ten LiveData objects and notificationCount above
                                        // are all obtained before any of them is observed;
                                        // onMenusLoaded then observes them one by one. Most take
                                        // the login token. Menus and favorites also take the
                                        // profile id from the auth data, clubReserveAgainData
                                        // takes the profile id from preferences, and classesList
                                        // gets null for both arguments.
                                        final LiveData<Resource<List<ProfileInfo>>> profiles = mLoginRepository.getProfile(token);
                                        final LiveData<Resource<List<Location>>> locations = mLocationRepository.loadLocations(token, 2);
                                        final LiveData<Resource<List<EventCategory>>> categories = mEventCategoryRepository.loadEventCategories(token);
                                        final LiveData<Resource<List<EventCalendars>>> calendars = mEventCalendarsRepository.loadEventCalendars(bearerToken);
                                        final LiveData<? extends Resource<?>> menus = mMenuItemsRepository.loadMenuItems(token, userId);
                                        final LiveData<Resource<List<FavoriteLocation>>> favoriteLocations = mFavoritesRepository.getFavoriteLocations(token, userId);
                                        final LiveData<Resource<List<FavoriteClass>>> favoriteClasses = mFavoritesRepository.getFavoriteClasses(token, userId);
                                        final LiveData<Resource<List<com.selrovio.mobileapp.data.Class>>> classesList = mClassesRepository.getClassesList(null, null);
                                        final LiveData<Resource<ReservationFilter>> reservationFilter = mReservationsRepository.getReservationsFilter(token);
                                        final LiveData<Resource<ReserveAgainAPIResponse>> clubReserveAgainData = mLoginRepository.getClubReserveAgainData(AppAdapter.prefs().getProfileId(), token);

                                        // Published before the chain starts, so observers see the
                                        // profile progress message for the whole chain. It is the
                                        // only loading value login sends.
                                        mLoginData.setValue(Resource.loading(AppAdapter.resources().getString(R.string.profile_progress_message)));

                                        // Wait for each request to finish in turn, then publish the profiles result
                                        mLoginData.addSource(menus, new LoginResourceObserver(this, menus, locations, favoriteLocations, favoriteClasses,
                                                classesList, reservationFilter, categories, calendars, notificationCount, clubReserveAgainData, profiles));

                                        break;
                                    // Any bearer failure is reported with the fixed account-locked
                                    // string rather than a server message. After that,
                                    // Utils.clearDataIfBearerTokenNotFound runs with the host
                                    // fragment and activity.
                                    case ERROR:
                                        mLoginData.removeSource(source);
                                        mLoginData.setValue(Resource.error(mActivity.getResources().getString(R.string.user_account_locked_message)));
                                        Utils.clearDataIfBearerTokenNotFound(mFragment, mActivity);
                                        break;
                                }
                            }
                        });

                        break;
                    // A failed credential login passes the server's error message through and sets
                    // the club-capacity-modal preference to false.
                    case ERROR:
                        mLoginData.removeSource(source);
                        mLoginData.setValue(Resource.error(authDataResource.errorMessage));
                        AppAdapter.prefs().setClubCapacityModal(false);
                        break;
                }
            }
        });
    }

    // the observer of login()'s menu request, as LoginResourceObserver calls it
    static void onMenusLoaded(LoginViewModel vm, LiveData<? extends Resource<?>> menus,
                                LiveData<Resource<List<Location>>> locations,
                                LiveData<Resource<List<FavoriteLocation>>> favoriteLocations,
                                LiveData<Resource<List<FavoriteClass>>> favoriteClasses,
                                LiveData<Resource<List<com.selrovio.mobileapp.data.Class>>> classesList,
                                LiveData<Resource<ReservationFilter>> reservationFilter,
                                LiveData<Resource<List<EventCategory>>> categories,
                                LiveData<Resource<List<EventCalendars>>> calendars,
                                LiveData<Resource<NotificationLiveDataResponse>> notificationCount,
                                LiveData<Resource<ReserveAgainAPIResponse>> clubReserveAgainData,
                                LiveData<Resource<List<ProfileInfo>>> profiles, Resource<?> menuResource) {
        // Runs each time the menus source emits. null and LOADING are skipped, while any other
        // status, success or error alike, moves on. The chain then visits locations, favorite
        // locations, favorite classes, the class list, the reservation filter, categories,
        // calendars, the notification count, club reserve-again data and finally profiles. Each
        // step detaches its source before it attaches the next. Only the profiles result is
        // published, so a failure in an earlier request neither stops the chain nor reaches
        // mLoginData.
        if (menuResource == null || menuResource.status == Status.LOADING) {
            return;
        }

        // Detaching first keeps later menu emissions from starting a second copy of the chain.
        // While the mediator is active, addSource on a source that already holds a value delivers
        // that value at once, so a request that finished earlier still advances the chain.
        vm.mLoginData.removeSource(menus);
        vm.mLoginData.addSource(locations, locationsResource -> {
            if (locationsResource == null || locationsResource.status == Status.LOADING) {
                return;
            }

            vm.mLoginData.removeSource(locations);
            vm.mLoginData.addSource(favoriteLocations, favoriteLocationsResource -> {
                if (favoriteLocationsResource == null || favoriteLocationsResource.status == Status.LOADING) {
                    return;
                }

                vm.mLoginData.removeSource(favoriteLocations);
                vm.mLoginData.addSource(favoriteClasses, favoriteClassesResources -> {
                    if (favoriteClassesResources == null || favoriteClassesResources.status == Status.LOADING) {
                        return;
                    }
                    vm.mLoginData.removeSource(favoriteClasses);
                    vm.mLoginData.addSource(classesList, classesListResource -> {
                        if (classesListResource == null || classesListResource.status == Status.LOADING) {
                            return;
                        }
                        vm.mLoginData.removeSource(classesList);
                        vm.mLoginData.addSource(reservationFilter, reservationFilterResources -> {
                            if (reservationFilterResources == null || reservationFilterResources.status == Status.LOADING) {
                                return;
                            }
                            vm.mLoginData.removeSource(reservationFilter);
                            vm.mLoginData.addSource(categories, categoryResource -> {
                                if (categoryResource == null || categoryResource.status == Status.LOADING) {
                                    return;
                                }
                                vm.mLoginData.removeSource(categories);
                                vm.mLoginData.addSource(calendars, calendarResource -> {
                                    if (calendarResource == null || calendarResource.status == Status.LOADING) {
                                        return;
                                    }
                                    vm.mLoginData.removeSource(calendars);
                                    vm.mLoginData.addSource(notificationCount, integerResource -> {
                                        if (integerResource == null || integerResource.status == Status.LOADING) {
                                            return;
                                        }
                                        vm.mLoginData.removeSource(notificationCount);
                                        vm.mLoginData.addSource(clubReserveAgainData, resource -> {
                                            if (resource == null || resource.status == Status.LOADING) {
                                                return;
                                            }
                                            vm.mLoginData.removeSource(clubReserveAgainData);

                                            vm.mLoginData.addSource(profiles, profilesResource -> {
                                                if (profilesResource == null || profilesResource.status == Status.LOADING) {
                                                    return;
                                                }
                                                vm.mLoginData.removeSource(profiles);
                                                // The profiles Resource, success or error, replaces
                                                // the loading value and ends the login flow.
                                                vm.mLoginData.setValue(profilesResource);
                                            });
                                        });

                                    });
                                });
                            });
                        });
                    });
                });
            });

        });
    }

    /**
     * Saves the profile, photo part included, then reloads the profile list with the same token. A
     * save error is forwarded unchanged, while a reload error becomes a new error carrying the
     * reload's message. On reload success, the list goes to mProfilesLiveData first and the save
     * response is published afterwards, so observers of the save result can already read the
     * refreshed list. LOADING values from both stages are forwarded.
     */
    @MainThread
    public void updateProfile(MultipartBody.Part photo,
                              String token,
                              Integer profileId,
                              String email,
                              String firstName,
                              String lastName,
                              String phoneNumber,
                              String day,
                              String month,
                              String year,
                              String address,
                              String city,
                              String state,
                              String zip,
                              String country,
                              String optIn,
                              String noPhoto,
                              String checkSum,
                              String contactMethodID,
                              String bday,
                              String exp,
                              String isPayment) {
        final LiveData<Resource<UpdateProfileResponse>> data = mLoginRepository.updateProfile(photo, token, profileId, email, firstName, lastName,
                phoneNumber, day, month, year, address, city, state, zip, country, optIn, noPhoto, checkSum, contactMethodID, bday, exp, isPayment);
        mUpdateProfileData.addSource(data, updateResponse -> {
            if (updateResponse != null) {
                switch (updateResponse.status) {
                    case ERROR:
                        mUpdateProfileData.removeSource(data);
                        mUpdateProfileData.setValue(updateResponse);
                        break;
                    case SUCCESS:
                        mUpdateProfileData.removeSource(data);
                        LiveData<Resource<List<ProfileInfo>>> profileInfo = mLoginRepository.getProfile(token);
                        mUpdateProfileData.addSource(profileInfo, profileResponse -> {
                            if (profileResponse != null) {
                                switch (profileResponse.status) {
                                    case ERROR:
                                        mUpdateProfileData.removeSource(profileInfo);
                                        mUpdateProfileData.setValue(Resource.error(profileResponse.errorMessage));
                                        break;
                                    case SUCCESS:
                                        mProfilesLiveData.setValue(profileResponse);
                                        mUpdateProfileData.removeSource(profileInfo);
                                        mUpdateProfileData.setValue(updateResponse);
                                        break;
                                    case LOADING:
                                        mUpdateProfileData.setValue(Resource.loading(profileResponse.progressMessage));
                                        break;
                                }
                            }
                        });
                        break;
                    case LOADING:
                        mUpdateProfileData.setValue(updateResponse);
                        break;
                }
            }
        });
    }

    /**
     * Uses the same save-then-reload flow as updateProfile, without a photo part, and writes to
     * the same two streams.
     */
    @MainThread
    public void updateProfiles(String token,
                               Integer profileId,
                               String email,
                               String firstName,
                               String lastName,
                               String phoneNumber,
                               String day,
                               String month,
                               String year,
                               String address,
                               String city,
                               String state,
                               String zip,
                               String country,
                               String optIn,
                               String noPhoto,
                               String checkSum,
                               String contactMethodID,
                               String bday,
                               String exp,
                               String isPayment) {
        final LiveData<Resource<UpdateProfileResponse>> data = mLoginRepository.updateProfiles(token, profileId, email, firstName, lastName,
                phoneNumber, day, month, year, address, city, state, zip, country, optIn, noPhoto, checkSum, contactMethodID, bday, exp, isPayment);
        mUpdateProfileData.addSource(data, updateResponse -> {
            if (updateResponse != null) {
                switch (updateResponse.status) {
                    case ERROR:
                        mUpdateProfileData.removeSource(data);
                        mUpdateProfileData.setValue(updateResponse);
                        break;
                    case SUCCESS:
                        mUpdateProfileData.removeSource(data);
                        LiveData<Resource<List<ProfileInfo>>> profileInfo = mLoginRepository.getProfile(token);
                        mUpdateProfileData.addSource(profileInfo, profileResponse -> {
                            if (profileResponse != null) {
                                switch (profileResponse.status) {
                                    case ERROR:
                                        mUpdateProfileData.removeSource(profileInfo);
                                        mUpdateProfileData.setValue(Resource.error(profileResponse.errorMessage));
                                        break;
                                    case SUCCESS:
                                        mProfilesLiveData.setValue(profileResponse);
                                        mUpdateProfileData.removeSource(profileInfo);
                                        mUpdateProfileData.setValue(updateResponse);
                                        break;
                                    case LOADING:
                                        mUpdateProfileData.setValue(Resource.loading(profileResponse.progressMessage));
                                        break;
                                }
                            }
                        });
                        break;
                    case LOADING:
                        mUpdateProfileData.setValue(updateResponse);
                        break;
                }
            }
        });
    }

    /**
     * Uses the token stored in preferences; the private overload does the work.
     */
    @MainThread
    public void getProfiles() {
        String authToken = AppAdapter.prefs().getToken();

        getProfiles(authToken);
    }

    /**
     * Forwards every value, including null and LOADING, to mProfilesLiveData.
     */
    @MainThread
    private void getProfiles(String authToken) {
        final LiveData<Resource<List<ProfileInfo>>> profiles = mLoginRepository.getProfile(authToken);
        mProfilesLiveData.addSource(profiles, resource -> {
            mProfilesLiveData.setValue(resource);

            // The source is detached only at the first finished value, so loading updates keep
            // flowing until then.
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            mProfilesLiveData.removeSource(profiles);
        });
    }

    /**
     * Opens the SSO login screen through whichever of the two host fragment types is bound. With
     * any other fragment, or none, nothing happens.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void buttonSSOLoginClick() {
        if (mFragment instanceof HomeUnauthorizedFragment) {
            ((HomeUnauthorizedFragment) mFragment).replaceSSOLoginFragment();
        } else if (mFragment instanceof ReLoginDialogFragment) {
            ((ReLoginDialogFragment) mFragment).replaceSSOLoginFragment();
        }
    }

    /**
     * Dispatches the same way for registration, but the dialog host uses its launch method instead
     * of a replace.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void registerNowClick() {
        if (mFragment instanceof HomeUnauthorizedFragment) {
            ((HomeUnauthorizedFragment) mFragment).replaceRegisterAccountFragment();
        } else if (mFragment instanceof ReLoginDialogFragment) {
            ((ReLoginDialogFragment) mFragment).launchRegisterAccountFragment();
        }
    }

    /**
     * Observers of getLoginData receive null and must handle it.
     */
    public void clearData() {
        mLoginData.setValue(null);
    }

    /**
     * Replaces the activity that login's callbacks read; this is needed when the no-arg
     * constructor left it null.
     */
    public void getBaseContextUpdate(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * Forwards only completion: ERROR carries the message, SUCCESS is published as success with no
     * data, and LOADING values are dropped. The source is detached at the first finished value.
     */
    public void getAppIntegration() {
        final LiveData<Resource<AppIntegrationResponse>> data = mLoginRepository.getAppIntegration();
        mAppIntegration.addSource(data, appIntegrationResponseResource -> {
            if (appIntegrationResponseResource != null) {
                switch (appIntegrationResponseResource.status) {
                    case ERROR:
                        mAppIntegration.removeSource(data);
                        mAppIntegration.setValue(Resource.error(appIntegrationResponseResource.errorMessage));
                        break;
                    case SUCCESS:
                        mAppIntegration.removeSource(data);
                        mAppIntegration.setValue(Resource.success(null));
                        break;
                }
            }
        });
    }

    /**
     * Loads the first page of ten announcements for the selected profile's club. Nothing is
     * requested or published if no profile is selected (id 0), the profile is not in the local
     * user table, or it has no entity id.
     */
    public void getClubAnnouncementData() {
        int primaryProfileId = AppAdapter.prefs().getSelectedProfileId();
        if (primaryProfileId != 0) {
            ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(primaryProfileId);
            if (profileInfo != null && profileInfo.getEntityId() != null) {
                // The entity id string is parsed as the club id; for example, "42" gives 42.
                int clubId = Integer.parseInt(profileInfo.getEntityId());
                int pageSize = 10;
                int pageNumber = 1;

                final LiveData<Resource<ClubAnnouncementAPIResponse>> data = mLoginRepository.getClubAnnouncementData(clubId, pageSize, pageNumber);
                mClubAnnouncementLists.addSource(data, clubAnnouncementAPIResponseResource -> {
                    if (clubAnnouncementAPIResponseResource != null) {
                        switch (clubAnnouncementAPIResponseResource.status) {
                            case ERROR:
                                // On failure, the cached announcements for page 1 are cleared. An
                                // exception from that clear is printed and swallowed, so the error
                                // is still published.
                                try {
                                    AppAdapter.database().dashboardDao().clearAnnouncementDataByPageNumber(pageNumber);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mClubAnnouncementLists.removeSource(data);
                                mClubAnnouncementLists.setValue(Resource.error(clubAnnouncementAPIResponseResource.errorMessage));
                                break;
                            case SUCCESS:
                                mClubAnnouncementLists.removeSource(data);
                                // As in getAppIntegration, success carries no data and LOADING
                                // values are dropped.
                                mClubAnnouncementLists.setValue(Resource.success(null));
                                break;
                        }
                    }
                });
            }
        }
    }

}
