package com.selrovio.mobileapp.network;

/**
 * Paths of the club server's API (relative to the selected server's base URL) and the values that the
 * API takes for payment and statement types.
 */
public final class ApiPath {

    private ApiPath() {
    }

    // Authorization
    public static final String LOGIN = "api/auth/login";
    public static final String BEARER_TOKEN = "api/auth/bearer-token";
    public static final String LOGOUT = "api/auth/logout";
    public static final String PASSWORD_RECOVERY = "api/auth/password-recovery";

    // Club
    public static final String CLUB_INFO = "api/club/info";
    public static final String APP_INTEGRATIONS = "api/club/app-integrations";
    public static final String CLUB_ANNOUNCEMENTS = "api/clubs/{clubId}/announcements";
    public static final String LOCATIONS = "api/locations";
    public static final String EVENT_CATEGORIES = "api/event-categories";
    public static final String EVENT_CALENDARS = "api/event-calendars";
    public static final String INSTRUCTORS = "api/instructors";
    public static final String INSTRUCTOR_INFO = "api/instructors/info";
    public static final String TERMS_CONDITIONS = "api/terms-conditions";
    public static final String TRY_US = "api/try-us";
    public static final String FEEDBACK = "api/feedback";

    // Users and profiles
    public static final String PROFILES = "api/v{version}/profiles";
    public static final String PROFILE_UPDATE = "api/v{version}/profiles/update";
    public static final String PROFILE_UPDATE_WITH_PHOTO = "api/v{version}/profiles/update-with-photo";
    public static final String MENU_ITEMS = "api/v{version}/users/{userId}/menu-items";
    public static final String LOGIN_INFO = "api/users/login-info";
    public static final String TWILIO_BINDING = "api/users/twilio";
    public static final String FAVORITE_LOCATIONS = "api/favorite-locations";
    public static final String FAVORITE_CLASSES = "api/favorite-classes";
    public static final String USER_ACTIVITY = "api/users/activity";
    public static final String USER_UPCOMING_EVENTS = "api/users/upcoming-events";
    public static final String RESERVE_AGAIN = "api/users/reserve-again";

    // Classes
    public static final String CLASSES = "api/classes";
    public static final String CLASS_INFO = "api/classes/{classId}/info";
    public static final String CLASS_PARTICIPANTS = "api/classes/participants";
    public static final String CLASS_UNREGISTRATION_FEE = "api/classes/unregistration-fee";
    public static final String CLASS_CHECKOUT = "api/classes/checkout";
    public static final String CLASS_REGISTER = "api/classes/register";
    public static final String CLASS_UNREGISTER = "api/classes/unregister";
    public static final String GROUP_EX = "api/group-ex";

    // Programs
    public static final String PROGRAMS = "api/programs";
    public static final String PROGRAMS_SEARCH = "api/programs/search";
    public static final String PROGRAM_INFO = "api/programs/info";
    public static final String PROGRAM_PARTICIPANTS = "api/programs/participants";
    public static final String PROGRAM_CLASSES = "api/programs/classes";
    public static final String PROGRAM_CHECKOUT = "api/programs/checkout";
    public static final String PROGRAM_REGISTER = "api/programs/register";

    // Reservations
    public static final String RESERVATION_FILTER = "api/reservations/filter";
    public static final String RESERVATIONS_SEARCH = "api/reservations/search";
    public static final String RESERVATION_DETAILS = "api/reservations/details";
    public static final String RESERVATIONS = "api/reservations";
    public static final String RESOURCE_WAITLIST = "api/reservations/waitlist";
    public static final String CANCEL_RESERVATION_INFO = "api/reservations/cancel-info";
    public static final String CANCEL_RESERVATION = "api/reservations/cancel";
    public static final String RESERVATION_INFO_HOME = "api/reservations/home-info";
    public static final String RECENT_PARTICIPANTS = "api/reservations/recent-participants";
    public static final String PARTICIPANTS_SEARCH = "api/participants/search";

    // Check-ins
    public static final String CHECK_IN_LOCATIONS = "api/check-ins/locations";
    public static final String CHECK_IN_HISTORY = "api/check-ins";
    public static final String CHECK_IN_REPORT = "api/check-ins/report";

    // Payment methods and payments
    public static final String PAYMENT_OPTIONS = "api/payment-options";
    public static final String CREDIT_CARD_ADD_URL = "api/credit-cards/add-url";
    public static final String CREDIT_CARDS = "api/credit-cards";
    public static final String BANK_ACCOUNTS = "api/bank-accounts";
    public static final String USER_BALANCE = "api/billing/balance";
    public static final String STATEMENT = "api/billing/statement";
    public static final String STATEMENT_SEND = "api/billing/statement/send";
    public static final String PAY_MY_BILL = "api/billing/pay-my-bill";
    public static final String PAYMENT_ON_ACCOUNT = "api/billing/payment-on-account";
    public static final String PAY_CHARGES = "api/billing/pay-charges";

    // Packages
    public static final String PACKAGES = "api/packages";
    public static final String PACKAGES_CATALOG = "api/packages/catalog";
    public static final String PACKAGE_DETAIL = "api/packages/catalog/detail";
    public static final String BUY_PACKAGE = "api/packages/buy";
    public static final String PURCHASED_PACKAGES = "api/users/{clubUserId}/purchased-packages";
    public static final String PURCHASED_PACKAGE_HISTORY = "api/users/purchased-packages/history";

    // Notifications
    public static final String NOTIFICATIONS = "api/notifications";
    public static final String NOTIFICATIONS_COUNT = "api/notifications/count";
    public static final String NOTIFICATIONS_STATUS = "api/notifications/status";
    public static final String WAITLIST_RESPONSE = "api/notifications/waitlist-response";

    /**
     * How a payment is made (the "paymentType" values the API takes).
     */
    public enum PAYMENT_TYPES {
        CREDIT_CARD("creditCard"),
        BANK_ACCOUNT("bankAccount"),
        GOOGLE_PAY("googlePay"),
        CARD_CONNECT("cardConnect");

        private final String mType;

        PAYMENT_TYPES(String type) {
            mType = type;
        }

        public String getType() {
            return mType;
        }
    }

    /**
     * Whose charges a statement covers: the selected member only, or the member and the linked profiles.
     */
    public enum STATEMENT_TYPE {
        INDIVIDUAL("individual"),
        COMBINED("combined");

        private final String mType;

        STATEMENT_TYPE(String type) {
            mType = type;
        }

        public String getType() {
            return mType;
        }
    }
}
