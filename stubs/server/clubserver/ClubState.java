package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Club server stand-in: the in-memory state, seeded from club-data.json (the classpath resource, else
 * stubs/server/club-data.json under the working directory), with its look-ups and bookkeeping (account activity,
 * notifications, e-mails). The server lets one request at a time work on it.
 */
final class ClubState extends ClubJson {

    private final JsonObject mRoot;
    private final String mUrl;
    final Map<String, byte[]> mFiles = new HashMap<>();

    ClubState(String url) {
        mUrl = url;
        String seed;
        try (InputStream in = ClubState.class.getClassLoader().getResourceAsStream("club-data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            seed = in != null ? new String(out.toByteArray(), StandardCharsets.UTF_8)
                    : new String(Files.readAllBytes(Paths.get("stubs", "server", "club-data.json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("club-data.json not found (classpath or stubs/server/)", e);
        }
        mRoot = JsonParser.parseString(seed.replace("{server}", url)).getAsJsonObject();
        resolveDays(mRoot, LocalDate.now());
    }

    private static void resolveDays(JsonElement element, LocalDate today) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> resolveDays(item, today));
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : new ArrayList<>(element.getAsJsonObject().entrySet())) {
                if (entry.getKey().equals("day") || entry.getKey().endsWith("Day")) {
                    element.getAsJsonObject().addProperty(entry.getKey().equals("day") ? "date" : entry.getKey().replace("Day", "Date"),
                            today.plusDays(entry.getValue().getAsInt()).toString());
                } else {
                    resolveDays(entry.getValue(), today);
                }
            }
        }
    }

    JsonObject root() {
        return mRoot;
    }

    String url() {
        return mUrl;
    }

    JsonObject club() {
        return mRoot.getAsJsonObject("club");
    }

    JsonObject settings() {
        return mRoot.getAsJsonObject("settings");
    }

    JsonArray arr(String name) {
        if (!mRoot.has(name)) {
            mRoot.add(name, new JsonArray());
        }
        return mRoot.getAsJsonArray(name);
    }

    List<JsonObject> list(String name) {
        return objects(arr(name));
    }

    JsonObject byId(String arrayName, Integer id) {
        return list(arrayName).stream().filter(x -> id != null && intv(x, arrayName.equals("users") ? "userId" : "id") == id).findFirst().orElse(null);
    }

    JsonObject need(String arrayName, Integer id, String what) throws ApiError {
        if (byId(arrayName, id) == null) {
            throw ApiError.notFound(what + (id != null ? " " + id : ""));
        }
        return byId(arrayName, id);
    }

    int nextId(String arrayName, int base) {
        return list(arrayName).stream().mapToInt(x -> intv(x, arrayName.equals("users") ? "userId" : "id")).reduce(base, Math::max) + 1;
    }

    JsonObject user(int userId) {
        return byId("users", userId);
    }

    int accountOf(int userId) {
        return intv(user(userId), "accountId");
    }

    List<JsonObject> profiles(int accountId) {
        List<JsonObject> result = new ArrayList<>();
        list("users").stream().filter(u -> intv(u, "accountId") == accountId).forEach(u -> result.add(bool(u, "primary") ? 0 : result.size(), u));
        return result;
    }

    List<Integer> profileIds(int accountId) {
        List<Integer> ids = new ArrayList<>();
        profiles(accountId).forEach(user -> ids.add(intv(user, "userId")));
        return ids;
    }

    /** @return the profile a request is about (the caller without an id); 404 unless of the caller's account */
    JsonObject profileOf(ApiRequest request, Integer userId) throws ApiError {
        int id = userId == null || userId == 0 ? request.userId() : userId;
        if (user(id) == null || accountOf(id) != accountOf(request.userId())) {
            throw ApiError.notFound("Profile " + id);
        }
        return user(id);
    }

    JsonObject userByLogin(String login) {
        return list("users").stream().filter(u -> login != null && !login.trim().isEmpty()
                && (login.trim().equalsIgnoreCase(str(u, "login")) || login.trim().equalsIgnoreCase(str(u, "email")))).findFirst().orElse(null);
    }

    String locationTitle(int locationId) {
        return str(byId("locations", locationId), "title");
    }

    LocalDate today() {
        return LocalDate.now();
    }

    LocalDateTime now() {
        return LocalDateTime.now();
    }

    /** Adds a line to the account activity of a profile (amount > 0 a charge, < 0 a payment or credit); @return its id */
    int addStatementItem(int userId, String description, double amount, String type, String extendedType, boolean paid) {
        int id = nextId("statementItems", 3000);
        arr("statementItems").add(obj("id", id, "userId", userId, "date", today().toString(), "time", now().format(TIME_24),
                "description", description, "amount", round(amount), "type", type, "extendedType", extendedType, "paid", paid));
        return id;
    }

    double balance(Collection<Integer> userIds) {
        return round(list("statementItems").stream().filter(i -> userIds.contains(intv(i, "userId"))).mapToDouble(i -> num(i, "amount")).sum());
    }

    void settleCharges(Collection<Integer> userIds, double amount) {
        double left = amount;
        for (JsonObject item : list("statementItems")) {
            if (num(item, "amount") > 0 && left + 0.001 >= num(item, "amount") && !bool(item, "paid") && userIds.contains(intv(item, "userId"))) {
                item.addProperty("paid", true);
                left -= num(item, "amount");
            }
        }
    }

    int addNotification(int userId, String title, String text, int type, JsonObject customData) {
        int id = nextId("notifications", 4000);
        String[] utc = LocalDateTime.now(ZoneOffset.UTC).format(DATE_TIME).split(" ");
        arr("notifications").add(obj("id", id, "userId", userId, "title", title, "lockScreenContent", text,
                "date", utc[0], "time", utc[1], "isRead", false, "isDeleted", false, "notificationType", type, "customData", customData));
        return id;
    }

    void mail(String to, String subject, String body) {
        arr("outbox").add(obj("to", to, "subject", subject, "body", body, "sentAt", now().format(DATE_TIME)));
    }
}
