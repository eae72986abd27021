package clubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Club server stand-in: a request, with its path, query and form parameters (url-encoded or multipart;
 * "name[]" arrays), JSON body, uploaded files, headers and the caller's session. The getters throw the 422
 * answer the server gives for a missing or malformed value.
 */
final class ApiRequest {

    final Map<String, String> mPathParams = new HashMap<>();
    final Map<String, byte[]> mFiles = new LinkedHashMap<>();
    private final Map<String, List<String>> mParams = new LinkedHashMap<>();
    private final HttpExchange mExchange;
    private JsonElement mJson;
    ClubServer.Session mSession;

    ApiRequest(HttpExchange exchange, byte[] body) {
        mExchange = exchange;
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), mParams);
        String type = header("Content-Type") == null ? "" : header("Content-Type");
        if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), mParams);
        } else if (type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, type);
        } else if (type.toLowerCase().contains("json") && body.length > 0) {
            try {
                mJson = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                mJson = null;
            }
        }
    }

    String method() {
        return mExchange.getRequestMethod().toUpperCase();
    }

    String header(String name) {
        return mExchange.getRequestHeaders().getFirst(name);
    }

    List<String> tokens() {
        List<String> tokens = all("access_token");
        if (header("access_token") != null) {
            tokens.add(header("access_token"));
        }
        String authorization = header("Authorization");
        if (authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            tokens.add(authorization.substring(7).trim());
        }
        return tokens;
    }

    int userId() {
        return mSession == null ? 0 : mSession.mUserId;
    }

    JsonObject body() throws ApiError {
        if (mJson == null || !mJson.isJsonObject()) {
            throw ApiError.invalid("A JSON object body is expected");
        }
        return mJson.getAsJsonObject();
    }

    // ---- parameters ----

    List<String> all(String name) {
        List<String> values = new ArrayList<>();
        if (mPathParams.containsKey(name)) {
            values.add(mPathParams.get(name));
        }
        values.addAll(mParams.getOrDefault(name, new ArrayList<>()));
        values.addAll(mParams.getOrDefault(name + "[]", new ArrayList<>()));
        return values;
    }

    String str(String name) {
        List<String> values = all(name);
        String value = values.isEmpty() ? null : values.get(0).trim();
        return value == null || value.isEmpty() || value.equals("null") ? null : value;
    }

    String need(String name) throws ApiError {
        if (str(name) == null) {
            throw ApiError.invalid("The " + name + " field is required");
        }
        return str(name);
    }

    /** @return the parameter read by the parser, null when missing; 422 when the parser cannot read it */
    private <T> T parsed(String name, Function<String, T> parser, String what) throws ApiError {
        T value = str(name) == null ? null : parser.apply(str(name));
        if (str(name) != null && value == null) {
            throw ApiError.invalid("The " + name + " field is not " + what + ": " + str(name));
        }
        return value;
    }

    Integer integer(String name) throws ApiError {
        return parsed(name, v -> v.matches("-?\\d+(\\.0*)?") ? Integer.valueOf(v.replaceAll("\\..*", "")) : null, "a number");
    }

    int needInt(String name) throws ApiError {
        need(name);
        return integer(name);
    }

    List<Integer> ints(String name) throws ApiError {
        List<Integer> result = new ArrayList<>();
        for (String value : strs(name)) {
            if (!value.matches("-?\\d+")) {
                throw ApiError.invalid("The " + name + " field must hold numbers");
            }
            result.add(Integer.valueOf(value));
        }
        return result;
    }

    List<String> strs(String name) {
        List<String> result = new ArrayList<>();
        for (String value : all(name)) {
            if (!value.trim().isEmpty()) {
                result.add(value.trim());
            }
        }
        return result;
    }

    Boolean bool(String name) {
        return str(name) == null ? null : str(name).equalsIgnoreCase("true") || str(name).equals("1");
    }

    LocalDate date(String name) throws ApiError {
        return parsed(name, ClubJson::parseDate, "a date");
    }

    LocalDate needDate(String name) throws ApiError {
        need(name);
        return date(name);
    }

    LocalTime time(String name) throws ApiError {
        return parsed(name, ClubJson::parseTime, "a time");
    }

    String first(String... names) {
        for (String name : names) {
            if (str(name) != null) {
                return str(name);
            }
        }
        return null;
    }

    // ---- parsing ----

    static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static void parseUrlEncoded(String text, Map<String, List<String>> into) {
        for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private void parseMultipart(byte[] body, String contentType) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!boundary.find()) {
            return;
        }
        // ISO-8859-1 keeps one char per byte: the parts are cut as text and turned back into bytes
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(Pattern.quote("--" + boundary.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headerEnd < 0 ? "" : part.substring(0, headerEnd));
            if (!name.find()) {
                continue;
            }
            String content = part.substring(headerEnd + 4).replaceAll("\r\n$", "");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, headerEnd).contains("filename=")) {
                mFiles.put(name.group(1), bytes);
            } else {
                mParams.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
