/*
 * Keeps the app's settings in one named preferences file through the get, set, drop and object
 * helpers of BasePreferencesManager, with objects stored as JSON text. Auth data, bearer token and
 * menu items are also mirrored in LiveData seeded from storage at construction. Their setters
 * write storage first and then publish, so observers and later reads agree while these values
 * change only through this class. Club feature flags and display names are read field by field
 * from the stored menu JSON on every call. They fall back to a per-field default when the menu,
 * the field or its value is missing. Unreadable stored JSON is logged and treated as absent rather
 * than thrown.
 */
package com.selrovio.mobileapp.prefs;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.MenuItems;
import com.selrovio.mobileapp.data.UserBalance;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The app's persistent settings: the session (access token, auth data, bearer token), the member's
 * profiles, the club's configuration (menu items, feature flags, display names, colours), the chosen
 * server, notification registration, biometric login and assorted screen state.
 */
public class PreferencesManager extends BasePreferencesManager {

    /**
     * Every key below lives in this one file; renaming a key or the file name leaves values
     * already stored under the old name unread.
     */
    private static final String PREFS_NAME = "selrovio_mobileapp_prefs";

    // Session
    private static final String KEY_TOKEN = "token";
    /**
     * The member's AuthData as JSON, present only after a login whose answer carried a profile id,
     * which is what getAuthData's null check relies on.
     */
    private static final String KEY_AUTH_DATA = "auth_data";
    /**
     * The bearer token answer as JSON; getRefreshToken reads its raw fields, so the stored form
     * has to keep the field name refresh_token.
     */
    private static final String KEY_BEARER_DATA = "bearer_data";
    /**
     * Epoch milliseconds set by setZETokenGenerationTime; clearAuthData leaves it in place, so it
     * can outlive the bearer token it dates.
     */
    private static final String KEY_ZE_TOKEN_GENERATION_TIME = "ze_token_generation_time";
    private static final String KEY_SSO_USER_ID = "sso_user_id";

    // Profiles
    private static final String KEY_PROFILE_ID = "profile_id";
    /**
     * 0 or absent means no linked profile has been chosen, and getSelectedProfileId then falls
     * back to the logged-in member.
     */
    private static final String KEY_SELECTED_PROFILE_ID = "selected_profile_id";

    // Club configuration
    private static final String KEY_MENU_ITEMS = "menu_items";
    /**
     * Written and read through the base class's list helpers rather than saveObject and getObject.
     */
    private static final String KEY_APP_INTEGRATION_ITEMS = "app_integration_items";
    private static final String KEY_CLUBS_PRIMARY_COLOR = "clubs_primary_color";
    private static final String KEY_HERO_IMAGE_URL = "hero_image_url";
    private static final String KEY_LOCATIONS_COUNT = "locations_count";
    private static final String KEY_CLUB_CAPACITY_MODAL = "club_capacity_modal";

    // Server
    private static final String KEY_IS_CUSTOM_SERVER = "is_custom_server";
    private static final String KEY_CUSTOM_URL = "custom_url";
    private static final String KEY_CUSTOM_CLIENT_ID = "custom_client_id";
    private static final String KEY_CUSTOM_SECRET = "custom_secret";
    /**
     * Absent means the default server; setDemoAppApiType(null) removes it.
     */
    private static final String KEY_DEMO_APP_API_TYPE = "demo_app_api_type";

    // Twilio notifications
    private static final String KEY_TWILIO_IDENTITY = "twilio_identity";
    private static final String KEY_TWILIO_ADDRESS = "twilio_address";
    private static final String KEY_TWILIO_ENDPOINT = "twilio_endpoint";

    // Biometric login
    private static final String KEY_BIOMETRIC_LOGIN = "biometric_login";
    private static final String KEY_BIOMETRIC_TOGGLE_VISIBLE = "biometric_toggle_visible";
    private static final String KEY_BIOMETRIC_PERMISSION_GRANTED = "biometric_permission_granted";
    /**
     * Holds the key as Base64 text, since the preferences store strings and not bytes.
     */
    private static final String KEY_RSA_ENCRYPTED_KEY = "rsa_encrypted_key";

    // Payments
    private static final String KEY_MERCHANT_INFO = "merchant_info";
    private static final String KEY_AVAILABLE_CARD_TYPES = "available_card_types";
    private static final String KEY_HAS_CARD_EXPIRED = "has_card_expired";
    private static final String KEY_EXPIRED_CARD_COUNT = "expired_card_count";
    private static final String KEY_HAS_PAYMENT_OPTIONS_VIEWED = "has_payment_options_viewed";
    private static final String KEY_IS_INDIVIDUAL = "is_individual";
    /**
     * Dropped by clearAuthData together with the session.
     */
    private static final String KEY_USER_BALANCE = "user_balance";

    // Package list filter
    private static final String KEY_PACKAGE_TYPE = "package_filter_type";
    private static final String KEY_PACKAGE_SESSION_AMOUNT = "package_filter_session_amount";
    private static final String KEY_PACKAGE_SESSION_DURATION = "package_filter_session_duration";
    private static final String KEY_PACKAGE_PARTICIPANT_COUNT = "package_filter_participant_count";
    private static final String KEY_PACKAGE_FILTER_APPLIED = "package_filter_applied";

    // Screen state
    private static final String KEY_IS_FROM = "is_from";
    private static final String KEY_IS_FROM_LOCK_SCREEN = "is_from_lock_screen";
    private static final String KEY_IS_USER_FIRST_TIME_LOGGED = "is_user_first_time_logged";
    private static final String KEY_SHOW_RE_LOGIN_POPUP = "show_re_login_popup";
    private static final String KEY_SHOW_CLASS_REGISTRATION_SNACKBAR = "show_class_registration_snackbar";
    private static final String KEY_SHOW_JOIN_WAITLIST_SNACKBAR = "show_join_waitlist_snackbar";
    private static final String KEY_SHOW_PROGRAM_REGISTRATION_SNACKBAR = "show_program_registration_snackbar";
    private static final String KEY_UPLOAD_LAST_POSITION_IN_CALENDAR = "upload_last_position_in_calendar";
    private static final String KEY_PENDO_VISITOR = "pendo_visitor";
    private static final String KEY_RESET_PROGRAM = "reset_program";

    /*
     * Fields of the club's menu configuration (the menu items answer) that switch features on and off and
     * rename them; a missing field leaves the default.
     */
    private static final String MENU_CLASSES_ENABLED = "classesEnabled";
    private static final String MENU_FAVORITES_ENABLED = "favoritesEnabled";
    private static final String MENU_WAITLIST_ENABLED = "waitlistEnabled";
    private static final String MENU_RESOURCE_WAITLIST_ENABLED = "resourceWaitlistEnabled";
    private static final String MENU_LOGIN_ENABLED = "loginEnabled";
    private static final String MENU_TRY_US_ENABLED = "tryUsEnabled";
    private static final String MENU_SSO_ENABLED = "ssoEnabled";
    private static final String MENU_REGISTER_NOW_ENABLED = "registerNowEnabled";
    private static final String MENU_CAPACITY_COUNTER_ENABLED = "capacityCounterEnabled";
    private static final String MENU_MEMBERSHIP_ENABLED = "membershipEnabled";
    private static final String MENU_PAY_BILL_ENABLED = "payBillEnabled";
    private static final String MENU_PAY_BILL_WITH_CREDIT_CARD = "payBillWithCreditCard";
    private static final String MENU_PAY_BILL_WITH_BANK_ACCOUNT = "payBillWithBankAccount";
    private static final String MENU_GOOGLE_PAY_ENABLED = "googlePayEnabled";
    /**
     * For the display name fields, a value that is missing, not a primitive or blank after
     * trimming gives the matching DEFAULT_ name below.
     */
    private static final String MENU_CLASSES_DISPLAY_NAME = "classesDisplayName";
    private static final String MENU_PROGRAMS_DISPLAY_NAME = "programsDisplayName";
    private static final String MENU_PACKAGES_DISPLAY_NAME = "packagesDisplayName";
    private static final String MENU_RESERVATIONS_DISPLAY_NAME = "reservationsDisplayName";

    private static final String DEFAULT_CLASSES_NAME = "Classes";
    private static final String DEFAULT_PROGRAMS_NAME = "Programs";
    private static final String DEFAULT_PACKAGES_NAME = "Packages";
    private static final String DEFAULT_RESERVATIONS_NAME = "Reservations";
    /**
     * Defaults of the package filter getters while nothing has been stored: "Any type" for the
     * type, "Any" for the other three.
     */
    private static final String ANY = "Any";
    private static final String ANY_TYPE = "Any type";

    /**
     * Used only for the card type list; other objects go through the base class's saveObject and
     * getObject.
     */
    private final Gson mGson = new Gson();

    /**
     * Observable copies of three stored values that change only through the setters and
     * clearAuthData below, so a write made straight to storage is not seen by observers.
     */
    private final MutableLiveData<AuthData> mAuthLiveData;
    private final MutableLiveData<BearerResponse> mBearerLiveData;
    private final MutableLiveData<MenuItems> mMenuItemsLiveData;

    public PreferencesManager(Context context) {
        super(context, PREFS_NAME);
        // Seeded from storage so an observer attached right after start sees the saved session and
        // menu. A stored value that can't be parsed starts as null.
        mAuthLiveData = new MutableLiveData<>(readAuthData());
        mBearerLiveData = new MutableLiveData<>(readBearerData());
        mMenuItemsLiveData = new MutableLiveData<>(readMenuItems());
    }

    // ---------------------------------------------------------------------------------------------
    // Session
    // ---------------------------------------------------------------------------------------------

    /**
     * @return the access token of the API: the member's after a login, else the public (guest) one
     */
    public String getToken() {
        // null until a token answer has been stored, and again after clearAuthData drops the
        // member's token.
        return getString(KEY_TOKEN, null);
    }

    /**
     * Stores the answer of a token request. The access token is always kept; a member login (an answer
     * with a profile id) also becomes the session's auth data and logged-in profile.
     */
    public void setAuthData(AuthData authData) {
        // Passing null logs out, exactly as clearAuthData does.
        if (authData == null) {
            clearAuthData();
            return;
        }
        // The token is stored for every answer. A guest answer (profile id 0 or below) replaces
        // the access token, while the stored auth data, the profile ids and the auth LiveData stay
        // as they were.
        setString(KEY_TOKEN, authData.getToken());
        if (authData.getProfileId() > 0) {
            saveObject(KEY_AUTH_DATA, authData);
            setInt(KEY_PROFILE_ID, authData.getProfileId());
            // Keeps a linked profile chosen earlier: with selection 0 a login as 123 selects 123,
            // but with 456 selected it stays 456.
            if (getInt(KEY_SELECTED_PROFILE_ID, 0) == 0) {
                setInt(KEY_SELECTED_PROFILE_ID, authData.getProfileId());
            }
            publish(mAuthLiveData, authData);
        }
    }

    /**
     * @return the logged-in member's auth data, or null when no member is logged in
     */
    @Nullable
    public AuthData getAuthData() {
        // Read from storage on each call rather than from the LiveData, whose value lags when
        // publish had to use postValue from a background thread.
        return readAuthData();
    }

    public LiveData<AuthData> getAuthLiveData() {
        return mAuthLiveData;
    }

    /**
     * Logs the member out: drops the auth data (and the member's access token), the bearer token and the
     * profile selection.
     */
    public void clearAuthData() {
        AuthData authData = readAuthData();
        String token = getToken();
        // The access token is removed only when it is the member's own or can't be compared. A
        // guest token that replaced it stays, so calls as a guest keep working. With auth token A
        // and stored token A it is dropped; with stored token G it is kept.
        if (authData == null || token == null || token.equals(authData.getToken())) {
            drop(KEY_TOKEN);
        }
        drop(KEY_AUTH_DATA);
        drop(KEY_BEARER_DATA);
        drop(KEY_PROFILE_ID);
        drop(KEY_SELECTED_PROFILE_ID);
        // The balance belongs to the member being logged out, so it goes with the session, while
        // the token generation time and the SSO id are left.
        drop(KEY_USER_BALANCE);
        publish(mAuthLiveData, null);
        // Bearer observers are told too, since the bearer token was dropped above without going
        // through setBearerData.
        publish(mBearerLiveData, null);
    }

    public void setBearerData(BearerResponse bearerData) {
        if (bearerData == null) {
            drop(KEY_BEARER_DATA);
        } else {
            saveObject(KEY_BEARER_DATA, bearerData);
        }
        // Published even for null, so observers learn of the removal.
        publish(mBearerLiveData, bearerData);
    }

    @Nullable
    public BearerResponse getBearerData() {
        return readBearerData();
    }

    public LiveData<BearerResponse> getBearerLiveData() {
        return mBearerLiveData;
    }

    /**
     * @return the refresh token ("refresh_token") of the stored bearer token, or null
     */
    @Nullable
    public String getRefreshToken() {
        // Reads the raw JSON rather than a BearerResponse, so only the field name matters. A
        // number is returned as its text; a missing, null or object value gives null.
        JsonObject bearer = readJsonObject(KEY_BEARER_DATA);
        if (bearer == null) {
            return null;
        }
        JsonElement refreshToken = bearer.get("refresh_token");
        return refreshToken != null && refreshToken.isJsonPrimitive() ? refreshToken.getAsString() : null;
    }

    /**
     * @return when the bearer token was obtained (milliseconds since the epoch), 0 when there is none
     */
    public long getZETokenGenerationTime() {
        // 0 when the time was never stored.
        return getLong(KEY_ZE_TOKEN_GENERATION_TIME, 0L);
    }

    public void setZETokenGenerationTime(long time) {
        setLong(KEY_ZE_TOKEN_GENERATION_TIME, time);
    }

    /**
     * Stores the id of the member logged in through SSO (0 when none).
     */
    public void saveSSOUserID(int userId) {
        setInt(KEY_SSO_USER_ID, userId);
    }

    // ---------------------------------------------------------------------------------------------
    // Profiles
    // ---------------------------------------------------------------------------------------------

    /**
     * @return the logged-in member's profile id, 0 when no member is logged in
     */
    public int getProfileId() {
        return getInt(KEY_PROFILE_ID, 0);
    }

    /**
     * @return the profile the member is acting for (the member or a linked profile)
     */
    public int getSelectedProfileId() {
        int selected = getInt(KEY_SELECTED_PROFILE_ID, 0);
        // With nothing selected and member 123 logged in this gives 123; with linked profile 456
        // selected it gives 456; with no member and no selection it gives 0.
        return selected != 0 ? selected : getProfileId();
    }

    public void setSelectedProfileId(int profileId) {
        setInt(KEY_SELECTED_PROFILE_ID, profileId);
    }

    /**
     * Goes back from a temporarily chosen linked profile to the logged-in member.
     */
    public void clearTempUser() {
        // Only the selection is removed; the member's own profile id and session remain.
        drop(KEY_SELECTED_PROFILE_ID);
    }

    /**
     * @return the number of profiles (the member and the linked ones) stored from the server
     */
    public int getUserProfileSize() {
        // Counts the users kept in the app database on each call; this count is not kept in the
        // preferences.
        return AppAdapter.database().userDao().getUserCount();
    }

    // ---------------------------------------------------------------------------------------------
    // Club configuration
    // ---------------------------------------------------------------------------------------------

    public void setMenuItems(MenuItems menuItems) {
        if (menuItems == null) {
            // Without a stored menu, every feature flag and display name below goes back to its
            // default.
            drop(KEY_MENU_ITEMS);
        } else {
            saveObject(KEY_MENU_ITEMS, menuItems);
        }
        // Published after the write, so an observer that calls a flag getter already reads the new
        // menu.
        publish(mMenuItemsLiveData, menuItems);
    }

    public LiveData<MenuItems> getMenuItems() {
        return mMenuItemsLiveData;
    }

    public void setAppIntegrationItems(ArrayList<AppIntegration> items) {
        // Stored through the base class's list helper, not saveObject; the list is passed on as
        // given, null included.
        saveAppIntergrationList(items, KEY_APP_INTEGRATION_ITEMS);
    }

    /**
     * @return the Explore items saved from the club's answer (the app's own features, then the club's links),
     * or, until one has been saved, the app's own features (the Explore tab is open before the answer comes)
     */
    public ArrayList<AppIntegration> getAppIntegrationItems() {
        ArrayList<AppIntegration> items = getAppIntegrationList(KEY_APP_INTEGRATION_ITEMS);
        // The fallback is a fresh list copying the core feature menu, so a caller that adds or
        // removes items does not change the list Utils returns.
        return items != null ? items : new ArrayList<>(Utils.getCoreFeatureMenu());
    }

    /**
     * @return true when the club's Explore items have been saved ({@link #setAppIntegrationItems})
     */
    public boolean hasAppIntegrationItems() {
        // Any list that reads back non-null counts, whatever its size; the fallback of
        // getAppIntegrationItems does not.
        return getAppIntegrationList(KEY_APP_INTEGRATION_ITEMS) != null;
    }

    public boolean isClassesEnabled() {
        // Flags default on, except SSO, the capacity counter and Google Pay, which stay off until
        // the club's menu sets them.
        return menuFlag(MENU_CLASSES_ENABLED, true);
    }

    public boolean isFavoritesEnabled() {
        return menuFlag(MENU_FAVORITES_ENABLED, true);
    }

    public boolean isWaitListEnabled() {
        return menuFlag(MENU_WAITLIST_ENABLED, true);
    }

    public boolean isResourceWaitlistEnabled() {
        return menuFlag(MENU_RESOURCE_WAITLIST_ENABLED, true);
    }

    public boolean isLoginEnabled() {
        return menuFlag(MENU_LOGIN_ENABLED, true);
    }

    public boolean isTryUsEnabled() {
        return menuFlag(MENU_TRY_US_ENABLED, true);
    }

    public boolean isSSOEnabled() {
        return menuFlag(MENU_SSO_ENABLED, false);
    }

    public boolean isRegisterNowEnabled() {
        return menuFlag(MENU_REGISTER_NOW_ENABLED, true);
    }

    /**
     * @return whether the club shows its capacity counter
     */
    public boolean isCapacityCounter() {
        return menuFlag(MENU_CAPACITY_COUNTER_ENABLED, false);
    }

    public boolean isMembershipEnabled() {
        return menuFlag(MENU_MEMBERSHIP_ENABLED, true);
    }

    public boolean isPayBillEnabled() {
        return menuFlag(MENU_PAY_BILL_ENABLED, true);
    }

    public boolean isPayBillWithCreaditCard() {
        return menuFlag(MENU_PAY_BILL_WITH_CREDIT_CARD, true);
    }

    public boolean isPayBillWithBankAccount() {
        return menuFlag(MENU_PAY_BILL_WITH_BANK_ACCOUNT, true);
    }

    public boolean isGooglePayEnabled() {
        return menuFlag(MENU_GOOGLE_PAY_ENABLED, false);
    }

    public String getClassDisplayName() {
        // A classesDisplayName of "Lessons" gives "Lessons", while a missing or blank one gives
        // "Classes"; the other three names work the same way.
        return menuText(MENU_CLASSES_DISPLAY_NAME, DEFAULT_CLASSES_NAME);
    }

    public String getProgramDisplayName() {
        return menuText(MENU_PROGRAMS_DISPLAY_NAME, DEFAULT_PROGRAMS_NAME);
    }

    public String getPackagesDisplayName() {
        return menuText(MENU_PACKAGES_DISPLAY_NAME, DEFAULT_PACKAGES_NAME);
    }

    public String getReservationsDisplayName() {
        return menuText(MENU_RESERVATIONS_DISPLAY_NAME, DEFAULT_RESERVATIONS_NAME);
    }

    public void setClubsPrimaryColor(String color) {
        setString(KEY_CLUBS_PRIMARY_COLOR, color);
    }

    /**
     * @return the club's primary colour as "#RRGGBB": the one the server sent, else the app's own
     */
    @NonNull
    public String getClubsPrimaryColor() {
        String color = getString(KEY_CLUBS_PRIMARY_COLOR, null);
        if (color != null) {
            // Trimmed before use, so " ff5722 " gives "#ff5722" and "#00AA00" stays as is; the
            // text is not otherwise checked to be a colour.
            color = color.trim();
            if (!color.isEmpty()) {
                return color.startsWith("#") ? color : "#" + color;
            }
        }
        int appColor = ContextCompat.getColor(AppAdapter.context(), R.color.colorPrimary);
        // Masking with 0xFFFFFF drops the alpha byte, so the result has exactly six hex digits: an
        // app colour of 0xFF2196F3 gives "#2196F3".
        return String.format("#%06X", 0xFFFFFF & appColor);
    }

    public void setHeroImageUrl(String url) {
        setString(KEY_HERO_IMAGE_URL, url);
    }

    public void setLocationsCount(int count) {
        setInt(KEY_LOCATIONS_COUNT, count);
    }

    public int getLocationsCount() {
        return getInt(KEY_LOCATIONS_COUNT, 0);
    }

    /**
     * @return whether the club has a single location (location choices are then hidden)
     */
    public boolean isSingleLocation() {
        // Both 0 (nothing stored) and any count above 1 give false.
        return getLocationsCount() == 1;
    }

    /**
     * Marks that the club capacity modal is to be shown (after the login in progress).
     */
    public void setClubCapacityModal(boolean show) {
        setBoolean(KEY_CLUB_CAPACITY_MODAL, show);
    }

    // ---------------------------------------------------------------------------------------------
    // Server
    // ---------------------------------------------------------------------------------------------

    public boolean isCustomServer() {
        return getBoolean(KEY_IS_CUSTOM_SERVER, false);
    }

    public void setIsCustomServer(boolean isCustomServer) {
        setBoolean(KEY_IS_CUSTOM_SERVER, isCustomServer);
    }

    public String getCustomUrl() {
        return getString(KEY_CUSTOM_URL, null);
    }

    public void setCustomUrl(String url) {
        // setOrDrop removes the key for null, so getCustomUrl returns null again instead of the
        // old value; the client id and secret setters below work the same way.
        setOrDrop(KEY_CUSTOM_URL, url);
    }

    public String getCustomClientId() {
        return getString(KEY_CUSTOM_CLIENT_ID, null);
    }

    public void setCustomClientId(String clientId) {
        setOrDrop(KEY_CUSTOM_CLIENT_ID, clientId);
    }

    public String getCustomSecret() {
        return getString(KEY_CUSTOM_SECRET, null);
    }

    public void setCustomSecret(String secret) {
        setOrDrop(KEY_CUSTOM_SECRET, secret);
    }

    /**
     * @return the name of the chosen named server, null for the default one
     */
    @Nullable
    public String getDemoAppApiType() {
        return getString(KEY_DEMO_APP_API_TYPE, null);
    }

    public void setDemoAppApiType(String serverName) {
        setOrDrop(KEY_DEMO_APP_API_TYPE, serverName);
    }

    // ---------------------------------------------------------------------------------------------
    // Twilio notifications registration
    // ---------------------------------------------------------------------------------------------

    public String getTwilioIdentity() {
        return getString(KEY_TWILIO_IDENTITY, null);
    }

    public void setTwilioIdentity(String identity) {
        // A null identity removes the key, like clearTwilioIdentity; the address and endpoint
        // setters behave the same.
        setOrDrop(KEY_TWILIO_IDENTITY, identity);
    }

    public void clearTwilioIdentity() {
        drop(KEY_TWILIO_IDENTITY);
    }

    public String getTwilioAddress() {
        return getString(KEY_TWILIO_ADDRESS, null);
    }

    public void setTwilioAddress(String address) {
        setOrDrop(KEY_TWILIO_ADDRESS, address);
    }

    public void clearTwilioAddress() {
        drop(KEY_TWILIO_ADDRESS);
    }

    public String getTwilioEndpoint() {
        return getString(KEY_TWILIO_ENDPOINT, null);
    }

    public void setTwilioEndpoint(String endpoint) {
        setOrDrop(KEY_TWILIO_ENDPOINT, endpoint);
    }

    public void clearTwilioEndpoint() {
        drop(KEY_TWILIO_ENDPOINT);
    }

    // ---------------------------------------------------------------------------------------------
    // Biometric login
    // ---------------------------------------------------------------------------------------------

    public boolean getBiometricLogin() {
        return getBoolean(KEY_BIOMETRIC_LOGIN, false);
    }

    public void setBiometricLogin(boolean enabled) {
        setBoolean(KEY_BIOMETRIC_LOGIN, enabled);
    }

    public boolean getBiometricToggleVisible() {
        return getBoolean(KEY_BIOMETRIC_TOGGLE_VISIBLE, false);
    }

    public void setBiometricToggleVisibility(boolean visible) {
        setBoolean(KEY_BIOMETRIC_TOGGLE_VISIBLE, visible);
    }

    public boolean getIsBiometricPermissionGranted() {
        return getBoolean(KEY_BIOMETRIC_PERMISSION_GRANTED, false);
    }

    public void setIsBiometricPermissionGranted(boolean granted) {
        setBoolean(KEY_BIOMETRIC_PERMISSION_GRANTED, granted);
    }

    /**
     * Stores the RSA-encrypted secret key that encrypts the saved login data.
     */
    public void saveRSAEncryptedKey(byte[] encryptedKey) {
        if (encryptedKey == null) {
            drop(KEY_RSA_ENCRYPTED_KEY);
        } else {
            // NO_WRAP keeps the encoded key on one line, with no line breaks inside the stored
            // string.
            setString(KEY_RSA_ENCRYPTED_KEY, Base64.encodeToString(encryptedKey, Base64.NO_WRAP));
        }
    }

    /**
     * @return whether the login data of a member was saved for biometric login (its key is stored)
     */
    public boolean isPrimaryUserDataSaved() {
        String key = getString(KEY_RSA_ENCRYPTED_KEY, null);
        // Checks only that a non-empty encoded key is stored; the key itself is not decoded or
        // tested here.
        return key != null && !key.isEmpty();
    }

    // ---------------------------------------------------------------------------------------------
    // Payments
    // ---------------------------------------------------------------------------------------------

    /**
     * Stores the club's merchant (card processor) information.
     */
    public void setMerchantInfo(Object merchantInfo) {
        if (merchantInfo == null) {
            drop(KEY_MERCHANT_INFO);
        } else {
            saveObject(KEY_MERCHANT_INFO, merchantInfo);
        }
    }

    public void setAvailableCardsType(List<String> cardTypes) {
        if (cardTypes == null) {
            drop(KEY_AVAILABLE_CARD_TYPES);
        } else {
            // Saved as a JSON array, which getAvailableCardTypes parses back with Gson.
            saveObject(KEY_AVAILABLE_CARD_TYPES, cardTypes);
        }
    }

    /**
     * @return the card types the club accepts ("Visa", "Master Card"...), empty when unknown
     */
    @NonNull
    public List<String> getAvailableCardTypes() {
        String json = getString(KEY_AVAILABLE_CARD_TYPES, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken carries the ArrayList<String> type that erasure would otherwise lose, so
        // Gson builds a list of strings.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        try {
            List<String> types = mGson.fromJson(json, type);
            // Gson gives null for a stored JSON null; the caller still gets an empty list.
            return types != null ? types : new ArrayList<>();
        } catch (RuntimeException e) {
            // A value that can't be parsed is logged and reported as no known card types rather
            // than thrown.
            Timber.e(e, "Unreadable card types");
            return new ArrayList<>();
        }
    }

    public boolean getHasCardExpired() {
        return getBoolean(KEY_HAS_CARD_EXPIRED, false);
    }

    public void setHasCardExpired(boolean hasCardExpired) {
        setBoolean(KEY_HAS_CARD_EXPIRED, hasCardExpired);
    }

    public void setExpiredCardCount(int count) {
        setInt(KEY_EXPIRED_CARD_COUNT, count);
    }

    public void setHasPaymentOptionsViewed(boolean viewed) {
        setBoolean(KEY_HAS_PAYMENT_OPTIONS_VIEWED, viewed);
    }

    /**
     * @return whether the member pays the individual balance (rather than the combined one)
     */
    public boolean isIndividual() {
        // Defaults to true, so until setISIndividual is called the individual balance is assumed.
        return getBoolean(KEY_IS_INDIVIDUAL, true);
    }

    public void setISIndividual(boolean isIndividual) {
        setBoolean(KEY_IS_INDIVIDUAL, isIndividual);
    }

    public void setUserBalance(UserBalance balance) {
        if (balance == null) {
            drop(KEY_USER_BALANCE);
        } else {
            saveObject(KEY_USER_BALANCE, balance);
        }
    }

    @Nullable
    public UserBalance getUserBalance() {
        // null when nothing is stored or the stored JSON can't be read, as readObject handles
        // both.
        return (UserBalance) readObject(KEY_USER_BALANCE, UserBalance.class);
    }

    // ---------------------------------------------------------------------------------------------
    // Package list filter
    // ---------------------------------------------------------------------------------------------

    /**
     * Stores the package list filter: type, amount of sessions, session duration, participant count and
     * whether the filter is applied.
     */
    public void setFilterTypeData(String type, String sessionAmount, String sessionDuration,
                                  String participantCount, boolean isApplied) {
        // The five values are written one by one; the getters below fall back to "Any type" or
        // "Any" only for keys that hold no value.
        setString(KEY_PACKAGE_TYPE, type);
        setString(KEY_PACKAGE_SESSION_AMOUNT, sessionAmount);
        setString(KEY_PACKAGE_SESSION_DURATION, sessionDuration);
        setString(KEY_PACKAGE_PARTICIPANT_COUNT, participantCount);
        setBoolean(KEY_PACKAGE_FILTER_APPLIED, isApplied);
    }

    public String getPackageType() {
        return getString(KEY_PACKAGE_TYPE, ANY_TYPE);
    }

    public String getPackageSessionAmount() {
        return getString(KEY_PACKAGE_SESSION_AMOUNT, ANY);
    }

    public String getPackageSessionDuration() {
        return getString(KEY_PACKAGE_SESSION_DURATION, ANY);
    }

    public String getPackageParticipantCount() {
        return getString(KEY_PACKAGE_PARTICIPANT_COUNT, ANY);
    }

    // ---------------------------------------------------------------------------------------------
    // Screen state
    // ---------------------------------------------------------------------------------------------

    /**
     * @return where the user came from to the current flow (e.g. "KEY_IS_FROM_PACKAGE"), "" when unknown
     */
    @NonNull
    public String getIsFrom() {
        String isFrom = getString(KEY_IS_FROM, "");
        // Guarantees a non-null result whatever getString returns.
        return isFrom != null ? isFrom : "";
    }

    public void setIsFrom(String isFrom) {
        // Null removes the key, after which getIsFrom returns the empty string.
        setOrDrop(KEY_IS_FROM, isFrom);
    }

    public void clearIsFrom() {
        drop(KEY_IS_FROM);
    }

    public boolean getIsFromLockScreen() {
        return getBoolean(KEY_IS_FROM_LOCK_SCREEN, false);
    }

    public void setIsFromLockScreen(boolean isFromLockScreen) {
        setBoolean(KEY_IS_FROM_LOCK_SCREEN, isFromLockScreen);
    }

    public boolean getIsUserFirstTimeLogged() {
        return getBoolean(KEY_IS_USER_FIRST_TIME_LOGGED, false);
    }

    public void setIsUserFirstTimeLogged(boolean firstTime) {
        setBoolean(KEY_IS_USER_FIRST_TIME_LOGGED, firstTime);
    }

    public boolean getShowReLoginPopUp() {
        return getBoolean(KEY_SHOW_RE_LOGIN_POPUP, false);
    }

    public void setShowReLoginPopUp(boolean show) {
        setBoolean(KEY_SHOW_RE_LOGIN_POPUP, show);
    }

    public void dropShowReLoginPopupKey() {
        // Removes the key instead of storing false; getShowReLoginPopUp reads both cases as false.
        drop(KEY_SHOW_RE_LOGIN_POPUP);
    }

    public boolean isNeedToShowClassRegistrationSnackbar() {
        return getBoolean(KEY_SHOW_CLASS_REGISTRATION_SNACKBAR, false);
    }

    public void setNeedToShowClassRegistrationSnackbar(boolean show) {
        setBoolean(KEY_SHOW_CLASS_REGISTRATION_SNACKBAR, show);
    }

    public boolean isNeedToShowJoinWaitlistSnackbar() {
        return getBoolean(KEY_SHOW_JOIN_WAITLIST_SNACKBAR, false);
    }

    public void setNeedToShowJoinWaitlistSnackbar(boolean show) {
        setBoolean(KEY_SHOW_JOIN_WAITLIST_SNACKBAR, show);
    }

    public boolean isNeedToShowProgramRegistrationSnackbar() {
        return getBoolean(KEY_SHOW_PROGRAM_REGISTRATION_SNACKBAR, false);
    }

    public void setNeedToShowProgramRegistrationSnackbar(boolean show) {
        setBoolean(KEY_SHOW_PROGRAM_REGISTRATION_SNACKBAR, show);
    }

    public void setNeedToUploadLastPositionInCalendar(boolean upload) {
        setBoolean(KEY_UPLOAD_LAST_POSITION_IN_CALENDAR, upload);
    }

    /**
     * Marks that the analytics visitor is the logged-in member.
     */
    public void setPendoVisitor(boolean isVisitor) {
        setBoolean(KEY_PENDO_VISITOR, isVisitor);
    }

    /**
     * @return whether the program search filters are to be reset (after a new login)
     */
    public boolean isRestProgram() {
        return getBoolean(KEY_RESET_PROGRAM, false);
    }

    public void resetProgram(boolean reset) {
        setBoolean(KEY_RESET_PROGRAM, reset);
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------------------------

    private void setOrDrop(String key, String value) {
        // Lets the nullable string setters treat null as a removal rather than storing it.
        if (value == null) {
            drop(key);
        } else {
            setString(key, value);
        }
    }

    @Nullable
    private AuthData readAuthData() {
        return (AuthData) readObject(KEY_AUTH_DATA, AuthData.class);
    }

    @Nullable
    private BearerResponse readBearerData() {
        return (BearerResponse) readObject(KEY_BEARER_DATA, BearerResponse.class);
    }

    @Nullable
    private MenuItems readMenuItems() {
        return (MenuItems) readObject(KEY_MENU_ITEMS, MenuItems.class);
    }

    @Nullable
    private Object readObject(String key, Class<?> type) {
        try {
            // Any runtime failure from getObject, such as malformed JSON, becomes null. The
            // constructor reads through here, so a damaged stored value can't stop the manager
            // from being built.
            return getObject(key, type);
        } catch (RuntimeException e) {
            Timber.e(e, "Unreadable stored %s", key);
            return null;
        }
    }

    @Nullable
    private JsonObject readJsonObject(String key) {
        String json = getString(key, null);
        // An absent or empty stored string counts as no object.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JsonElement element = new JsonParser().parse(json);
            // A stored array or primitive also counts as no object.
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            Timber.e(e, "Unreadable stored %s", key);
            return null;
        }
    }

    private boolean menuFlag(String field, boolean defaultValue) {
        // Parses the stored menu JSON again on each call instead of using the MenuItems LiveData,
        // so the MENU_ field names above have to match the JSON that setMenuItems stores.
        JsonObject menu = readJsonObject(KEY_MENU_ITEMS);
        JsonElement value = menu != null ? menu.get(field) : null;
        if (value == null || !value.isJsonPrimitive()) {
            return defaultValue;
        }
        try {
            // getAsBoolean is true for a JSON true or for the text "true" in any letter case, and
            // false for any other text or number: "TRUE" gives true, while 1 gives false.
            return value.getAsBoolean();
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    private String menuText(String field, String defaultValue) {
        JsonObject menu = readJsonObject(KEY_MENU_ITEMS);
        JsonElement value = menu != null ? menu.get(field) : null;
        if (value == null || !value.isJsonPrimitive()) {
            return defaultValue;
        }
        // A number is returned as its text, so 5 gives "5".
        String text = value.getAsString();
        // Blank text falls back to the default; any other text is returned untrimmed.
        return text.trim().isEmpty() ? defaultValue : text;
    }

    private static <T> void publish(MutableLiveData<T> liveData, T value) {
        // setValue works only on the main thread, so other threads use postValue. postValue
        // delivers later on the main thread, and when several posts arrive before then, only the
        // last is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
