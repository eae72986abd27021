package clubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Club server stand-in: the helpers of the state and the handlers, for reading and building JSON, and for the
 * dates, times and amounts the app's answers hold.
 */
abstract class ClubJson {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    static final DateTimeFormatter TIME_12 = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
    static final DateTimeFormatter TIME_24 = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US);
    static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm", Locale.US);
    static final DateTimeFormatter LONG_DATE = DateTimeFormatter.ofPattern("EEE, MMM d, yyyy", Locale.US);

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int intv(JsonObject object, String key) {
        return str(object, key).isEmpty() ? 0 : object.get(key).getAsInt();
    }

    static double num(JsonObject object, String key) {
        return str(object, key).isEmpty() ? 0 : object.get(key).getAsDouble();
    }

    static boolean bool(JsonObject object, String key) {
        return str(object, key).equals("true");
    }

    static List<Integer> ints(JsonObject object, String key) {
        List<Integer> result = new ArrayList<>();
        if (object != null && object.has(key)) {
            object.getAsJsonArray(key).forEach(item -> result.add(item.getAsInt()));
        }
        return result;
    }

    static List<String> strs(JsonObject object, String key) {
        List<String> result = new ArrayList<>();
        if (object != null && object.has(key)) {
            object.getAsJsonArray(key).forEach(item -> result.add(item.getAsString()));
        }
        return result;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> result = new ArrayList<>();
        array.forEach(element -> result.add(element.getAsJsonObject()));
        return result;
    }

    static void remove(JsonArray array, JsonObject object) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) == object) {
                array.remove(i);
                return;
            }
        }
    }

    /** A JSON object of key, value pairs (nulls left out). */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                object.add((String) pairs[i], json(pairs[i + 1]));
            }
        }
        return object;
    }

    static JsonElement json(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    static JsonObject pick(JsonObject source, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (source != null && source.has(key)) {
                copy.add(key, source.get(key).deepCopy());
            }
        }
        return copy;
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(entry -> into.add(entry.getKey(), entry.getValue()));
        return into;
    }

    static JsonObject ok(Object data) {
        return obj("success", true, "data", data);
    }

    static JsonObject okMessage(String message) {
        return obj("success", true, "message", message, "error", message);
    }

    static String name(JsonObject user) {
        return (str(user, "firstName") + " " + str(user, "lastName")).trim();
    }

    static boolean isMember(JsonObject user) {
        return user == null || "Member".equals(str(user, "userPackagePrice"));
    }

    static boolean isEmail(String text) {
        return text != null && text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** Reads yyyy-MM-dd (a time may follow), M/d/yyyy, "MMM d, yyyy"...; null if no date */
    static LocalDate parseDate(String text) {
        String value = text.trim().matches("\\d{4}-\\d{2}-\\d{2}.*") ? text.trim().substring(0, 10) : text.trim();
        for (String pattern : new String[]{"yyyy-MM-dd", "M/d/yyyy", "MMM d, yyyy", "MMMM d, yyyy", "dd MM yyyy"}) {
            try {
                return LocalDate.parse(value, new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern).toFormatter(Locale.US));
            } catch (DateTimeParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    static LocalTime parseTime(String text) {
        for (String pattern : new String[]{"H:mm", "H:mm:ss", "h:mm a", "h:mma"}) {
            try {
                return LocalTime.parse(text.trim(), new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern).toFormatter(Locale.US));
            } catch (DateTimeParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    static LocalDate date(JsonObject object, String key) {
        return str(object, key).isEmpty() ? null : parseDate(str(object, key));
    }

    static LocalTime time(JsonObject object, String key) {
        return str(object, key).isEmpty() ? null : parseTime(str(object, key));
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    static String money(double amount) {
        return (round(amount) < 0 ? "-$" : "$") + String.format(Locale.US, "%,.2f", Math.abs(round(amount)));
    }

    static String plain(double amount) {
        return String.format(Locale.US, "%.2f", round(amount));
    }
}
