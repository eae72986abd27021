package clubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * Club server stand-in: tokens (login, bearer token, logout, password recovery), the club, its locations,
 * categories, calendars, instructors, terms and menu settings, "try us", feedback and check-ins, and the pictures and
 * capacity page the app loads from the server.
 */
final class AuthClubHandlers extends Handlers {

    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mOYsOQEVsQwtCQAkad/AdAF4qMAAAAASUVORK5CYII=");

    AuthClubHandlers(ClubState state, ClubServer server) {
        super(state, server);
    }

    @Override
    void register() {
        post("api/auth/login", OPEN, this::login);
        post("api/auth/bearer-token", OPEN, this::bearerToken);
        post("api/auth/logout", OPEN, r -> {
            r.tokens().forEach(mServer::endSession);
            return obj("success", true);
        });
        post("api/auth/password-recovery", ANY_TOKEN, this::passwordRecovery);
        get("api/club/info", ANY_TOKEN, r -> ok(pick(mState.club(), "id", "name", "primaryColor", "heroImgUrl")));
        get("api/club/app-integrations", ANY_TOKEN, r -> ok(mState.arr("appIntegrations")));
        get("api/clubs/{clubId}/announcements", ANY_TOKEN, this::announcements);
        get("api/locations", ANY_TOKEN, r -> ok(mState.arr("locations")));
        get("api/event-categories", ANY_TOKEN, r -> ok(mState.arr("categories")));
        get("api/event-calendars", ANY_TOKEN, r -> ok(mState.arr("calendars")));
        get("api/instructors", ANY_TOKEN, r -> {
            List<JsonObject> data = new ArrayList<>();
            mState.list("instructors").forEach(x -> data.add(merge(pick(x, "id", "fullName", "picture"),
                    obj("categories", obj("classes", teaching(x, "classes"), "programs", teaching(x, "programs"))))));
            return ok(data);
        });
        get("api/instructors/info", ANY_TOKEN, r -> ok(pick(mState.need("instructors", r.needInt("instructorId"), "Instructor"),
                "id", "fullName", "description", "experience", "certifications", "contactInfo", "picture")));
        get("api/terms-conditions", ANY_TOKEN, r -> ok(obj("text", str(mState.club(), "terms"))));
        post("api/try-us", ANY_TOKEN, this::tryUs);
        post("api/feedback", ANY_TOKEN, r -> {
            JsonObject item = obj("userId", r.userId(), "feedbackMessage", r.need("feedbackMessage"));
            for (String key : new String[]{"feedbackType", "clubName", "clubLocation", "reporterName", "reporterEmail", "appVersion", "osName", "osVersion",
                    "deviceMake", "deviceModel"}) {
                item.addProperty(key, r.str(key));
            }
            mState.arr("feedback").add(item);
            return okMessage("Thank you for your feedback");
        });
        get("api/v{version}/users/{userId}/menu-items", ANY_TOKEN, r -> {
            if (r.needInt("userId") != 0) {
                mState.profileOf(r, r.integer("userId"));
            }
            return ok(mState.settings());
        });
        get("api/check-ins/locations", MEMBER, r -> {
            List<JsonObject> data = new ArrayList<>();
            mState.list("locations").forEach(x -> data.add(obj("id", intv(x, "id"), "name", str(x, "title"), "entityId", intv(mState.club(), "id"), "enabled", true)));
            return ok(data);
        });
        get("api/check-ins", MEMBER, r -> {
            List<JsonObject> found = checkIns(r);
            int from = Math.min(found.size(), r.str("offset") != null && r.str("offset").matches("\\d+") ? r.integer("offset") : 0);
            return ok(found.subList(from, Math.min(found.size(), from + (r.integer("limit") == null ? found.size() : r.integer("limit")))));
        });
        post("api/check-ins/report", MEMBER, this::checkInReport);
        get("img/{name}", OPEN, r -> PICTURE);
        get("photos/{name}", OPEN, r -> {
            if (!mState.mFiles.containsKey(r.str("name"))) {
                throw ApiError.notFound("Photo " + r.str("name"));
            }
            return mState.mFiles.get(r.str("name"));
        });
        get("capacity-status", OPEN, r -> {
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><body><h2>Club capacity</h2><table><tr><th>Location</th><th>In the club</th><th>Capacity</th></tr>");
            mState.list("locations").forEach(x -> page.append("<tr><td>").append(str(x, "title")).append("</td><td>").append(intv(x, "occupancy"))
                    .append("</td><td>").append(intv(x, "capacity")).append("</td></tr>"));
            return page.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8);
        });
    }

    private Object login(ApiRequest r) throws ApiError {
        if (!mServer.checkClient(r.str("client_id"), r.str("client_secret"))) {
            throw new ApiError(401, "Invalid client credentials", "invalid_client");
        }
        int userId = r.str("ssoAuthData") != null ? ssoUser(r.str("ssoAuthData"))
                : r.str("login") == null && ("public".equals(r.str("scope")) || r.str("password") == null) ? 0 : checkPassword(r.str("login"), r.str("password"));
        return ok(obj("token", mServer.newToken(userId, false), "profileId", userId));
    }

    private Object bearerToken(ApiRequest r) throws ApiError {
        if (!mServer.checkBasicClient(r.header("Authorization"))) {
            throw new ApiError(401, "Invalid client credentials", "invalid_client");
        }
        String grant = String.valueOf(r.str("grant_type"));
        Integer userId = null;
        if (grant.equals("refresh_token")) {
            userId = mServer.useRefreshToken(r.str("refresh_token"));
        } else if (grant.equals("sso") || grant.equals("password")) {
            userId = grant.equals("sso") ? ssoUser(r.str("ssoAuthData"))
                    : r.str("username") == null && "public".equals(r.str("scope")) ? 0 : checkPassword(r.str("username"), r.str("password"));
        }
        if (userId == null) {
            throw grant.equals("refresh_token") ? new ApiError(401, "Invalid refresh token", "invalid_grant")
                    : new ApiError(400, "Unsupported grant type: " + grant, "unsupported_grant_type");
        }
        return obj("success", true, "access_token", mServer.newToken(userId, false), "token_type", "Bearer", "expires_in", ClubServer.TOKEN_LIFETIME_SECONDS,
                "refresh_token", userId == 0 ? null : mServer.newToken(userId, true), "scope", userId == 0 ? "public" : "private");
    }

    private int checkPassword(String login, String password) throws ApiError {
        JsonObject user = mState.userByLogin(login);
        if (user == null || !str(user, "password").equals(password)) {
            throw new ApiError(401, "Invalid login or password", "invalid_grant");
        }
        return intv(user, "userId");
    }

    private int ssoUser(String ssoAuthData) throws ApiError {
        return intv(mState.list("users").stream().filter(u -> !str(u, "ssoUserId").isEmpty() && str(u, "ssoUserId").equals(ssoAuthData)).findFirst()
                .orElseThrow(() -> new ApiError(401, "Single sign-on failed: unknown SSO user", "invalid_grant")), "userId");
    }

    private Object passwordRecovery(ApiRequest r) throws ApiError {
        JsonObject user = mState.userByLogin(r.need("email"));
        if (!str(mState.club(), "clientId").equals(r.str("client_id")) || user == null || str(user, "email").isEmpty()) {
            throw user == null ? ApiError.notFound("Member with the e-mail address " + r.str("email")) : new ApiError(401, "Invalid client", "invalid_client");
        }
        mState.mail(str(user, "email"), "Password recovery", "Hello " + str(user, "firstName") + ", choose a new password at "
                + mState.url() + "member-portal/reset-password");
        return okMessage("Instructions were sent to " + str(user, "email"));
    }

    private Object announcements(ApiRequest r) throws ApiError {
        int clubId = r.needInt("clubId");
        if (clubId != intv(mState.club(), "id") && mState.byId("locations", clubId) == null) {
            throw ApiError.notFound("Club " + clubId);
        }
        int limit = r.integer("limit") == null || r.integer("limit") <= 0 ? 10 : r.integer("limit");
        int page = r.integer("page") == null || r.integer("page") <= 0 ? 1 : r.integer("page");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject item : mState.list("announcements")) {
            if (!date(item, "date").isAfter(mState.today()) && (ints(item, "locationIds").isEmpty() || ints(item, "locationIds").contains(clubId))) {
                shown.add(merge(pick(item, "id", "title", "image", "videoLink", "content"), obj("timeFrom", str(item, "date") + " " + str(item, "time"))));
            }
        }
        shown.sort("asc".equalsIgnoreCase(r.str("order")) ? Comparator.comparing(a -> str(a, "timeFrom")) : Comparator.comparing((JsonObject a) -> str(a, "timeFrom")).reversed());
        List<JsonObject> items = shown.subList(Math.min(shown.size(), (page - 1) * limit), Math.min(shown.size(), page * limit));
        return obj("success", true, "announcements", obj("id", clubId, "announcements", items, "page", page));
    }

    private List<Integer> teaching(JsonObject instructor, String events) {
        List<Integer> ids = new ArrayList<>();
        mState.list(events).stream().filter(x -> ints(x, "instructorIds").contains(intv(instructor, "id"))).map(x -> intv(x, "categoryId")).distinct()
                .forEach(ids::add);
        return ids;
    }

    private Object tryUs(ApiRequest r) throws ApiError {
        JsonObject location = mState.need("locations", r.needInt("locationId"), "Location");
        String name = r.need("customerName");
        String email = r.need("customerEmail");
        if (!isEmail(email)) {
            throw ApiError.invalid("Please enter a valid e-mail address");
        }
        String rep = isEmail(r.str("clubRepEmail")) ? r.str("clubRepEmail") : str(location, "email");
        mState.arr("tryUs").add(obj("locationId", intv(location, "id"), "customerName", name, "customerEmail", email, "clubRepEmail", rep));
        mState.mail(rep, "Try us request from " + name, name + " (" + email + ") would like to try " + str(location, "title") + ".");
        return okMessage("Thank you, " + str(location, "title") + " will contact you soon");
    }

    private List<JsonObject> checkIns(ApiRequest r) throws ApiError {
        int userId = intv(mState.profileOf(r, r.integer("userId")), "userId");
        LocalDate from = r.date("dateFrom");
        LocalDate to = r.date("dateTo");
        List<Integer> locations = r.ints("location");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject x : mState.list("checkIns")) {
            LocalDate date = date(x, "date");
            if (intv(x, "userId") == userId && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))
                    && (locations.isEmpty() || locations.contains(intv(x, "locationId")))) {
                found.add(obj("location", mState.locationTitle(intv(x, "locationId")), "date", str(x, "date") + " " + str(x, "time")));
            }
        }
        found.sort(Comparator.comparing((JsonObject c) -> str(c, "date")).reversed());
        return found;
    }

    private Object checkInReport(ApiRequest r) throws ApiError {
        String email = r.need("email");
        if (!isEmail(email)) {
            throw ApiError.invalid("Please enter a valid e-mail address");
        }
        StringBuilder body = new StringBuilder("Check-ins from " + r.str("dateFrom") + " to " + r.str("dateTo") + ":");
        checkIns(r).forEach(x -> body.append('\n').append(str(x, "date")).append("  ").append(str(x, "location")));
        mState.mail(email, "Your check-in report", body.toString());
        return okMessage("The report was sent to " + email);
    }
}
