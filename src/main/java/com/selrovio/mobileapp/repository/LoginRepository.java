/*
 * Wraps the authentication, profile and club-setup server calls, storing their results in
 * preferences or the database. There are two base shapes. NetworkResource subclasses supply a
 * call, a save step and a progress setting. NetworkBoundResource subclasses also supply a local
 * source and a fetch rule. getToken and getBearerToken reshape the raw responses through
 * Transformations.map. The club info, app integration and announcement calls build their
 * Authorization value from the bearer data already stored in preferences. So a bearer token must
 * have been saved, by bearerInfo or getZERefreshToken, before those calls are built.
 */
package com.selrovio.mobileapp.repository;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIResponse;
import com.selrovio.mobileapp.data.home.ClubAnnouncementList;
import com.selrovio.mobileapp.data.home.ReserveAgainAPIResponse;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.data.response.AppIntegrationResponse;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.data.response.LoginResponse;
import com.selrovio.mobileapp.data.response.ProfileInformationResponse;
import com.selrovio.mobileapp.data.response.UpdateProfileResponse;
import com.selrovio.mobileapp.data.response.clubInfo.ClubInfoResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.NetworkUtil;
import com.selrovio.mobileapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class LoginRepository {

    /**
     * One executor set shared by every resource this repository object creates.
     */
    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * Requests a login token without showing progress. On success it stores the returned AuthData
     * in preferences. getToken exposes this stream with the wrapper stripped.
     */
    private LiveData<Resource<LoginResponse>> getTokenResponse(String ssoAuthData) {
        return new NetworkResource<LoginResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull LoginResponse item) {
                AppAdapter.prefs().setAuthData(item.getData());
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<LoginResponse>> createCall() {
                // Without SSO data a public token is requested
                if (ssoAuthData.equals("")) {
                    return AppAdapter
                            .serverApi()
                            .login(null,
                                    null, ApiCredentials.getClientId(),
                                    ApiCredentials.getClientSecret(),
                                    "public", "");
                } else {
                    // With SSO data, no scope value is sent, and the SSO payload goes in the last
                    // argument instead of an empty string.
                    return AppAdapter
                            .serverApi()
                            .login(null,
                                    null, ApiCredentials.getClientId(),
                                    ApiCredentials.getClientSecret(),
                                    null, ssoAuthData);
                }
            }
        }.asLiveData();
    }

    /**
     * Requests a public bearer token using only the client credentials. The save step is empty, so
     * the token reaches the caller through the LiveData and is not written to preferences.
     */
    private LiveData<Resource<BearerResponse>> getBearerTokenResponse() {
        return new NetworkResource<BearerResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull BearerResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BearerResponse>> createCall() {
                return AppAdapter
                        .serverApi()
                        .getBearerToken(null,
                                null, ApiCredentials.getClientId()
                                , ApiCredentials.getClientSecret()
                                , "", "public"
                                , "application/x-www-form-urlencoded", "");
            }
        }.asLiveData();
    }

    public LiveData<Resource<AuthData>> getToken(String ssoAuthData) {
        // Reshapes the login stream so observers see the AuthData inside LoginResponse instead of
        // the whole response. Loading and error states keep their message. On error, any data
        // carried by the source Resource is dropped.
        return Transformations.map(getTokenResponse(ssoAuthData), data -> {
            switch (data.status) {
                case SUCCESS:
                    return Resource.success(data.data.getData());
                case LOADING:
                    return Resource.loading(data.progressMessage);
                case ERROR:
                    return Resource.error(data.errorMessage);
                default:
                    // Any status other than the three handled ones emits null. Observers must
                    // allow for a null Resource.
                    return null;
            }
        });
    }

    public LiveData<Resource<BearerResponse>> getBearerToken() {
        // Same status mapping as getToken, but the BearerResponse is passed through whole rather
        // than unwrapped.
        return Transformations.map(getBearerTokenResponse(), data -> {
            switch (data.status) {
                case SUCCESS:
                    return Resource.success(data.data);
                case LOADING:
                    return Resource.loading(data.progressMessage);
                case ERROR:
                    return Resource.error(data.errorMessage);
                default:
                    return null;
            }
        });
    }

    /**
     * Authenticates and stores the resulting AuthData in preferences, the same store that
     * loadFromDb reads. ssoAuthData must be non-null, and an empty string selects the email and
     * password path.
     */
    public LiveData<Resource<AuthData>> login(String email, String password,
                                              String ssoAuthData) {
        return new NetworkBoundResource<AuthData, LoginResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull LoginResponse item) {
                AppAdapter.prefs().setAuthData(item.getData());
            }

            @Override
            protected boolean shouldFetch(@Nullable AuthData data) {
                // Always fetches, so every call sends a login request regardless of any stored
                // AuthData.
                return true;
            }

            @NonNull
            @Override
            protected LiveData<AuthData> loadFromDb() {
                return AppAdapter.prefs().getAuthLiveData();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<LoginResponse>> createCall() {
                // Empty SSO data sends email and password with the private scope and a null SSO
                // field. Otherwise email and password are replaced by null and only the SSO
                // payload identifies the user.
                if (ssoAuthData.equals("")) {
                    return AppAdapter
                            .serverApi()
                            .login(email, password, ApiCredentials.getClientId(),
                                    ApiCredentials.getClientSecret(), "private", null);
                } else {
                    return AppAdapter
                            .serverApi()
                            .login(null, null, ApiCredentials.getClientId(),
                                    ApiCredentials.getClientSecret(), null, ssoAuthData);
                }
            }
        }.asLiveData();
    }

    /**
     * Obtains a bearer token and stores it through setBearerData, which getClubsPrimaryColor,
     * getAppIntegration and getClubAnnouncementData later read. It always fetches.
     */
    public LiveData<Resource<BearerResponse>> bearerInfo(String email, String password, String token,
                                                         String ssoAuthData, boolean isPublicToken) {
        return new NetworkBoundResource<BearerResponse, BearerResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull BearerResponse item) {
                AppAdapter.prefs().setBearerData(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable BearerResponse data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<BearerResponse> loadFromDb() {
                return AppAdapter.prefs().getBearerLiveData();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BearerResponse>> createCall() {
                // Three branches pick the grant and scope values sent. Empty SSO data with
                // isPublicToken false sends password and private. Empty SSO data with
                // isPublicToken true sends password and public. Any non-empty SSO data sends sso
                // and private whatever isPublicToken is. For example, ssoAuthData "x" with
                // isPublicToken true takes the last branch. Email, password and token are sent in
                // every branch.
                if (ssoAuthData.equals("") && !isPublicToken) {
                    return AppAdapter
                            .serverApi()
                            .getBearerToken(email, password,
                                    "password"
                                    , "private"
                                    , "", token
                                    , "application/x-www-form-urlencoded", "");
                } else if (ssoAuthData.equals("") && isPublicToken) {
                    return AppAdapter
                            .serverApi()
                            .getBearerToken(email, password, "password"
                                    , "public"
                                    , "", token
                                    , "application/x-www-form-urlencoded", "");
                } else {
                    // Only this branch forwards ssoAuthData. The other two send an empty string in
                    // that position.
                    return AppAdapter
                            .serverApi()
                            .getBearerToken(email, password,
                                    "sso"
                                    , "private"
                                    , "", token
                                    , "application/x-www-form-urlencoded", ssoAuthData);
                }
            }
        }.asLiveData();
    }

    /**
     * Loads the profile list. The stored users are refetched whenever the network is reachable and
     * read back from the user DAO.
     */
    public LiveData<Resource<List<ProfileInfo>>> getProfile(String bearToken) {
        return new NetworkBoundResource<List<ProfileInfo>, ProfileInformationResponse>
                (appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ProfileInformationResponse item) {
                // deleteAll runs before saveUsers, so the table holds only the users from the
                // latest response.
                AppAdapter.database().userDao().deleteAll();
                AppAdapter.database().userDao().saveUsers(item.getData());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<ProfileInfo> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<ProfileInfo>> loadFromDb() {
                return AppAdapter.database().userDao().getAllUsers();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ProfileInformationResponse>> createCall() {
                // The fixed first argument 2 is the same value passed by updateProfile,
                // updateProfiles and getMenuItems.
                return AppAdapter.serverApi().getProfileInfo(2, bearToken);
            }
        }.asLiveData();
    }

    /**
     * Sends a profile update together with a multipart file and shows a progress message while the
     * request runs. The save step is empty, so the result is only delivered to the observer.
     */
    public LiveData<Resource<UpdateProfileResponse>> updateProfile(MultipartBody.Part file, String bearToken,
                                                                   Integer mobileUserId, String email, String firstName, String middleName, String lastName,
                                                                   String address1, String address2, String city, String state, String zipCode,
                                                                   String dob, String gender, String cellPhone, String homePhone,
                                                                   String workPhone, String otherPhone, String emergencyPhone, String emergencyContactName,
                                                                   String emergencyRelationship, String aboutMe) {
        return new NetworkResource<UpdateProfileResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull UpdateProfileResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                // The message comes from string resources, so it follows the device locale.
                return AppAdapter.resources().getString(R.string.updating_user_profile);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<UpdateProfileResponse>> createCall() {
                return AppAdapter.serverApi().updateProfile(2, file, bearToken
                        , mobileUserId
                        , email
                        , firstName
                        , middleName
                        , lastName
                        , address1
                        , address2
                        , city
                        , state
                        , zipCode
                        , dob
                        , gender
                        , cellPhone
                        , homePhone
                        , workPhone
                        , otherPhone
                        , emergencyPhone
                        , emergencyContactName
                        , emergencyRelationship
                        , aboutMe);

            }
        }.asLiveData();
    }

    /**
     * Same as updateProfile but without the file part, and it goes to the updateProfiles endpoint.
     * It also stores nothing locally.
     */
    public LiveData<Resource<UpdateProfileResponse>> updateProfiles(String bearToken,
                                                                     Integer mobileUserId, String email, String firstName, String middleName, String lastName,
                                                                     String address1, String address2, String city, String state, String zipCode,
                                                                     String dob, String gender, String cellPhone, String homePhone,
                                                                     String workPhone, String otherPhone, String emergencyPhone, String emergencyContactName,
                                                                     String emergencyRelationship, String aboutMe) {
        return new NetworkResource<UpdateProfileResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull UpdateProfileResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return AppAdapter.resources().getString(R.string.updating_user_profile);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<UpdateProfileResponse>> createCall() {
                return AppAdapter.serverApi().updateProfiles(2, bearToken
                        , mobileUserId
                        , email
                        , firstName
                        , middleName
                        , lastName
                        , address1
                        , address2
                        , city
                        , state
                        , zipCode
                        , dob
                        , gender
                        , cellPhone
                        , homePhone
                        , workPhone
                        , otherPhone
                        , emergencyPhone
                        , emergencyContactName
                        , emergencyRelationship
                        , aboutMe);

            }
        }.asLiveData();
    }



    /**
     * Exchanges a refresh token for a new bearer token. This uses the five-argument getBearerToken
     * overload with the refresh_token grant and private scope. The result overwrites the stored
     * bearer data on each call, since shouldFetch always returns true.
     */
    public LiveData<Resource<BearerResponse>> getZERefreshToken(String refreshToken, String token) {
        return new NetworkBoundResource<BearerResponse, BearerResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull BearerResponse item) {
                AppAdapter.prefs().setBearerData(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable BearerResponse data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<BearerResponse> loadFromDb() {
                return AppAdapter.prefs().getBearerLiveData();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BearerResponse>> createCall() {
                return AppAdapter.serverApi().getBearerToken("refresh_token", "private"
                        , refreshToken, token, "application/x-www-form-urlencoded");
            }
        }.asLiveData();
    }


    /**
     * Fetches club info and saves its primary colour and hero image URL to preferences. No
     * progress is shown.
     */
    public LiveData<Resource<ClubInfoResponse>> getClubsPrimaryColor() {
        return new NetworkResource<ClubInfoResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ClubInfoResponse item) {
                AppAdapter.prefs().setClubsPrimaryColor(item.getData().getPrimaryColor());
                AppAdapter.prefs().setHeroImageUrl(item.getData().getHeroImgUrl());
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ClubInfoResponse>> createCall() {
                // The token is read from stored bearer data when the call is built, and "Bearer "
                // is prefixed here. getBearerData must return a value by then, or this line
                // throws.
                return AppAdapter.serverApi().getClubInfo("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
            }
        }.asLiveData();
    }

    /**
     * Loads the reserve-again list for a location. The access token is passed to the server
     * unchanged, unlike the methods that build their header from stored bearer data.
     */
    public LiveData<Resource<ReserveAgainAPIResponse>> getClubReserveAgainData(final int LOCATION_ID, final String ACCESS_TOKEN) {
        return new NetworkResource<ReserveAgainAPIResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ReserveAgainAPIResponse item) {
                Log.d("ReserveAgain", item.getData().toString());
                // The table is cleared before saving, so only the latest list for the most recent
                // location is kept.
                AppAdapter.database().dashboardDao().clearReserveAgainTable();
                AppAdapter.database().dashboardDao().saveReserveAgainList(item.getData());
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ReserveAgainAPIResponse>> createCall() {
                return AppAdapter.serverApi().getReserveAgainData(ACCESS_TOKEN, LOCATION_ID);
            }
        }.asLiveData();
    }


    /**
     * Fetches the server's app integration items and stores them in preferences with the built-in
     * core feature entries placed first.
     */
    public LiveData<Resource<AppIntegrationResponse>> getAppIntegration() {
        return new NetworkResource<AppIntegrationResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull AppIntegrationResponse item) {
                final ArrayList<AppIntegration> list;
                // When the server sends items, the core entries are inserted at index 0 of that
                // same list. If the server returns [A, B] and the core menu is [C1, C2], the
                // stored list is [C1, C2, A, B]. With null data, the stored list holds only the
                // core entries.
                if (item.getData() != null) {
                    list = item.getData();
                    list.addAll(0, Utils.getCoreFeatureMenu());
                } else {
                    list = new ArrayList<>();
                    list.addAll(0, Utils.getCoreFeatureMenu());
                }
                AppAdapter.prefs().setAppIntegrationItems(list);
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<AppIntegrationResponse>> createCall() {
                return AppAdapter.serverApi().getAppIntegration("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
            }
        }.asLiveData();
    }

    /**
     * Loads one page of announcements for a club, sorted descending with the given limit. Each
     * page is cached separately.
     */
    public LiveData<Resource<ClubAnnouncementAPIResponse>> getClubAnnouncementData(final int HOME_CLUB_ID
            , final int limit, final int page) {
        return new NetworkResource<ClubAnnouncementAPIResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ClubAnnouncementAPIResponse item) {
                // A response without announcements changes nothing, so any cached rows for that
                // page stay.
                if (item.getAnnouncements() != null) {
                    Log.d("ClubAnnouncementData", item.getAnnouncements().toString());
                    // Only rows for this page number are removed, so cached rows for other pages
                    // survive. The saved list is tagged with the same page number.
                    AppAdapter.database().dashboardDao().clearAnnouncementDataByPageNumber(page);
                    ClubAnnouncementList clubAnnouncementList = new ClubAnnouncementList();
                    clubAnnouncementList.setAnnouncements(item.getAnnouncements().getAnnouncements());
                    clubAnnouncementList.page = page;
                    AppAdapter.database().dashboardDao().saveClubAnnouncementData(clubAnnouncementList);
                }
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ClubAnnouncementAPIResponse>> createCall() {
                return AppAdapter.serverApi().getClubAnnouncementData("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token()
                        , HOME_CLUB_ID, "desc", limit, page);
            }
        }.asLiveData();
    }
}
