package clubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Club server stand-in: the member's profiles (reading and changing them, login and password), device
 * registration (and the push service's register-binding-app function), favorites, the member's schedule (a day, the
 * upcoming events, what to book again) and push notifications (counts, list, read and deleted).
 */
final class ProfileHandlers extends Handlers {

    private static final String[] PROFILE_FIELDS = {"userId", "primary", "secondary", "login", "userpic", "email", "firstName",
            "middleName", "lastName", "address1", "address2", "city", "state", "zip", "accessCardNumber", "dateOfBirth", "gender",
            "cellPhone", "homePhone", "workPhone", "otherPhone", "emergencyPhone", "emergencyContact", "emergencyRelation",
            "specialNeeds", "favoriteLocations", "clubCapacityMsg", "entityId", "userPackagePrice", "deviceRegistrationId",
            "deviceRegistered", "mobileUserPic"};

    private static final String[][] UPDATE_FIELDS = {{"email", "email"}, {"firstName", "firstName"}, {"middleName", "middleName"},
            {"lastName", "lastName"}, {"address1", "address1"}, {"address2", "address2"}, {"city", "city"}, {"state", "state"},
            {"zipCode", "zip"}, {"gender", "gender"}, {"cellPhone", "cellPhone"}, {"homePhone", "homePhone"}, {"workPhone", "workPhone"},
            {"otherPhone", "otherPhone"}, {"emergencyPhone", "emergencyPhone"}, {"emergencyContactName", "emergencyContact"},
            {"emergencyRelationship", "emergencyRelation"}, {"aboutMe", "aboutMe"}};

    private final ClassHandlers mClasses;
    private final ReservationHandlers mReservations;

    ProfileHandlers(ClubState state, ClubServer server, ClassHandlers classes, ReservationHandlers reservations) {
        super(state, server);
        mClasses = classes;
        mReservations = reservations;
    }

    @Override
    void register() {
        get("api/v{version}/profiles", MEMBER, this::profiles);
        post("api/v{version}/profiles/update", MEMBER, this::updateProfile);
        post("api/v{version}/profiles/update-with-photo", MEMBER, this::updateProfile);
        post("api/users/login-info", MEMBER, this::loginInfo);
        post("api/users/twilio", MEMBER, this::twilio);
        // the push service's own function (Twilio Notify), which the app reaches at the same server here
        post("register-binding-app", OPEN, this::registerBinding);
        get("api/users/favorite-locations", MEMBER, r -> favorites(r, "favoriteLocations", "locations"));
        put("api/users/favorite-locations", MEMBER, r -> favorites(r, "favoriteLocations", "locations"));
        get("api/users/favorite-classes", MEMBER, r -> favorites(r, "favoriteClasses", "classes"));
        put("api/users/favorite-classes", MEMBER, r -> favorites(r, "favoriteClasses", "classes"));
        get("api/users/activity", MEMBER, r -> ok(schedule(r, r.needDate("date"), r.needDate("date"))));
        get("api/users/upcoming-events", MEMBER, this::upcoming);
        get("api/users/reserve-again", MEMBER, this::reserveAgain);
        get("api/notifications/count", MEMBER, this::notificationCount);
        get("api/notifications", MEMBER, this::notifications);
        post("api/notifications/status", MEMBER, this::notificationStatus);
    }

    // ---- profiles ----

    private Object profiles(ApiRequest r) {
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject user : mState.profiles(mState.accountOf(r.userId()))) {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement group : user.getAsJsonArray("userGroups")) {
                groups.add(merge(group.getAsJsonObject().deepCopy(), obj("userId", intv(user, "userId"))));
            }
            JsonObject profile = merge(pick(user, PROFILE_FIELDS), obj("userGroups", groups));
            for (String field : PROFILE_FIELDS) {
                if (!profile.has(field)) {
                    profile.add(field, json(field.equals("deviceRegistered") ? (Object) false : ""));
                }
            }
            data.add(profile);
        }
        return ok(data);
    }

    private Object updateProfile(ApiRequest r) throws ApiError {
        JsonObject user = mState.profileOf(r, r.integer("mobileUserId"));
        String email = r.str("email");
        JsonObject other = mState.userByLogin(email);
        if (email != null && (!isEmail(email) || (other != null && other != user))) {
            throw other == null ? ApiError.invalid("Please enter a valid e-mail address")
                    : ApiError.conflict("The e-mail address " + email + " is used by another member");
        }
        LocalDate born = r.date("dob");
        if (born != null && born.isAfter(mState.today())) {
            throw ApiError.invalid("The date of birth cannot be in the future");
        }
        for (String[] field : UPDATE_FIELDS) {
            if (r.str(field[0]) != null) {
                user.addProperty(field[1], r.str(field[0]));
            }
        }
        if (born != null) {
            user.addProperty("dateOfBirth", born.toString());
        }
        for (byte[] photo : r.mFiles.values()) {
            String name = intv(user, "userId") + "-" + (mState.mFiles.size() + 1) + ".jpg";
            mState.mFiles.put(name, photo);
            user.addProperty("mobileUserPic", mState.url() + "photos/" + name);
        }
        return okMessage("The profile of " + name(user) + " was updated");
    }

    private Object loginInfo(ApiRequest r) throws ApiError {
        JsonObject user = mState.profileOf(r, r.integer("userId"));
        if (!r.need("oldPassword").equals(str(user, "password"))) {
            throw ApiError.invalid("The current password is incorrect");
        }
        String login = r.str("login");
        if (login != null && mState.userByLogin(login) != null && mState.userByLogin(login) != user) {
            throw ApiError.conflict("The login " + login + " is taken");
        }
        String password = r.str("newPassword");
        if (password != null && password.length() < 6) {
            throw ApiError.invalid("The new password must have at least 6 characters");
        }
        user.addProperty("login", login != null ? login : str(user, "login"));
        user.addProperty("password", password != null ? password : str(user, "password"));
        return okMessage(password != null ? "The password was changed" : "The login was changed");
    }

    private Object twilio(ApiRequest r) throws ApiError {
        merge(mState.user(r.userId()), obj("deviceRegistrationId", r.need("identity"), "deviceRegistered", true,
                "twilioBinding", r.str("binding")));
        return obj("success", true);
    }

    /** Keeps the device's binding (one per identity and endpoint; a new endpoint when none is sent) and answers its endpoint. */
    private Object registerBinding(ApiRequest r) throws ApiError {
        JsonObject body = r.body();
        String identity = str(body, "identity");
        String address = str(body, "Address");
        if (identity.isEmpty() || address.isEmpty()) {
            throw ApiError.invalid("The identity and the Address are required");
        }
        String endpoint = !str(body, "endpoint").isEmpty() ? str(body, "endpoint") : "endpoint-" + identity + "-" + (mState.arr("bindings").size() + 1);
        mState.list("bindings").stream().filter(b -> str(b, "identity").equals(identity) && str(b, "endpoint").equals(endpoint))
                .forEach(b -> mState.arr("bindings").remove(b));
        mState.arr("bindings").add(obj("identity", identity, "endpoint", endpoint, "address", address, "bindingType", str(body, "BindingType")));
        return obj("endpoint", endpoint);
    }

    private Object favorites(ApiRequest r, String field, String param) throws ApiError {
        JsonObject user = mState.profileOf(r, r.needInt("userId"));
        boolean locations = param.equals("locations");
        if ("PUT".equals(r.method())) {
            for (int id : r.ints(param)) {
                mState.need(param, id, locations ? "Location" : "Class");
            }
            user.add(field, json(new ArrayList<>(new LinkedHashSet<>(r.ints(param)))));
        }
        List<JsonObject> data = new ArrayList<>();
        for (int id : ints(user, field)) {
            JsonObject item = mState.byId(param, id);
            data.add(locations ? merge(pick(item, "title", "address1", "address2", "phone"), obj("locationId", id, "userId", intv(user, "userId")))
                    : obj("classId", id, "userId", intv(user, "userId"), "className", str(item, "name"), "department", str(item, "department"),
                    "locationId", intv(item, "locationId"), "classLogo", str(item, "logo")));
        }
        return ok(data);
    }

    // ---- schedule ----

    private List<JsonObject> schedule(ApiRequest r, LocalDate from, LocalDate to) throws ApiError {
        int userId = intv(mState.profileOf(r, r.integer("userId")), "userId");
        List<JsonObject> items = new ArrayList<>(mClasses.activities(userId, from, to));
        items.addAll(mReservations.activities(userId, from, to));
        items.sort(Comparator.comparing(item -> str(item, "sortKey")));
        items.forEach(item -> item.remove("sortKey"));
        return items;
    }

    private Object upcoming(ApiRequest r) throws ApiError {
        LocalDate from = r.date("startDate") != null ? r.date("startDate") : mState.today();
        LocalDate to = r.date("endDate") != null ? r.date("endDate") : from.plusDays(30);
        if (to.isBefore(from)) {
            LocalDate swap = from;
            from = to;
            to = swap;
        }
        if (to.isAfter(from.plusDays(92))) {
            throw ApiError.invalid("The period can be at most 92 days long");
        }
        List<JsonObject> items = schedule(r, from, to);
        items.removeIf(item -> date(item, "date").isBefore(mState.today()));
        return ok(items);
    }

    private Object reserveAgain(ApiRequest r) throws ApiError {
        List<JsonObject> past = schedule(r, mState.today().minusDays(60), mState.today());
        List<JsonObject> data = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (int i = past.size() - 1; i >= 0 && data.size() < 6; i--) {
            JsonObject item = past.get(i);
            boolean group = str(item, "eventType").equals("group");
            boolean isPast = LocalDateTime.of(date(item, "date"), parseTime(str(item, "startTime"))).isBefore(mState.now());
            if (isPast && !str(item, "eventType").equals("program") && seen.add(group ? "class" + intv(item, "eventId") : "resource" + intv(item, "resourceId"))) {
                data.add(obj("id", data.size() + 1, "eventType", str(item, "eventType"),
                        "name", group ? str(item, "itemName") : str(item, "itemName") + " - " + str(item, "resourcesInfo"),
                        "eventDate", str(item, "date"), "eventTime", str(item, "startTime"), "scheduleId", String.valueOf(intv(item, "eventId")),
                        "image", str(item, "image"), "classId", group ? String.valueOf(intv(item, "eventId")) : ""));
            }
        }
        return ok(data);
    }

    // ---- notifications ----

    private List<JsonObject> notificationsOf(ApiRequest r) {
        List<Integer> profiles = mState.profileIds(mState.accountOf(r.userId()));
        List<JsonObject> found = new ArrayList<>();
        mState.list("notifications").stream().filter(n -> profiles.contains(intv(n, "userId")) && !bool(n, "isDeleted")).forEach(found::add);
        found.sort(Comparator.comparing((JsonObject n) -> str(n, "date") + str(n, "time")).thenComparing(n -> intv(n, "id")).reversed());
        return found;
    }

    private Object notificationCount(ApiRequest r) throws ApiError {
        Integer known = r.integer("lastNotificationId");
        List<JsonObject> items = notificationsOf(r);
        int read = 0;
        int fresh = 0;
        int last = 0;
        for (JsonObject item : items) {
            read += bool(item, "isRead") ? 1 : 0;
            fresh += known != null && intv(item, "id") > known ? 1 : 0;
            last = Math.max(last, intv(item, "id"));
        }
        return ok(obj("userId", r.userId(), "totalNotifications", items.size(), "readNotifications", read,
                "unreadNotifications", items.size() - read, "newNotifications", known == null ? items.size() - read : fresh,
                "lastNotificationId", last, "isNotificationReadStatusSyncRequired", false, "isNotificationDeleteStatusSyncRequired", false));
    }

    private Object notifications(ApiRequest r) throws ApiError {
        List<JsonObject> items = notificationsOf(r);
        int skip = r.integer("skip") == null ? 0 : Math.max(0, r.integer("skip"));
        int limit = r.integer("limit") == null || r.integer("limit") <= 0 ? 50 : r.integer("limit");
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject item : items.subList(Math.min(skip, items.size()), Math.min(items.size(), skip + limit))) {
            data.add(merge(pick(item, "id", "title", "lockScreenContent", "isRead", "isDeleted", "notificationType", "customData"), obj("empty", false,
                    "fullContent", "<p>" + str(item, "lockScreenContent") + "</p>", "utcDate", str(item, "date") + " " + str(item, "time"))));
        }
        return ok(data);
    }

    private Object notificationStatus(ApiRequest r) throws ApiError {
        JsonObject body = r.body();
        int status = intv(body, "status");
        Set<Integer> ids = new HashSet<>(ints(body, "pushNotificationIds"));
        ids.addAll(ints(body, "mailIds"));
        if ((status != 3 && status != 4) || ids.isEmpty()) {
            throw ApiError.invalid(ids.isEmpty() ? "No notification was named" : "status must be 3 (read) or 4 (deleted)");
        }
        List<Integer> profiles = mState.profileIds(mState.accountOf(r.userId()));
        List<JsonObject> items = new ArrayList<>();
        for (int id : ids) {
            JsonObject item = mState.byId("notifications", id);
            if (item == null || !profiles.contains(intv(item, "userId"))) {
                throw ApiError.notFound("Notification " + id);
            }
            items.add(item);
        }
        items.forEach(item -> item.addProperty(status == 3 ? "isRead" : "isDeleted", true));
        return okMessage(items.size() + " notification(s) marked " + (status == 3 ? "read" : "deleted"));
    }
}
