package clubserver;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Club server stand-in: classes (schedule, session details, participants, checkout, sign-up, unregistering,
 * waitlist and its offers) and programs (search, details, sessions, checkout, sign-up). A class recurs on its
 * week days; a session is a class on a date. Classes keep "registrations" and "waitlist" entries (userId,
 * date), programs the user ids of their "registrations".
 */
final class ClassHandlers extends Handlers {

    ClassHandlers(ClubState state, ClubServer server) {
        super(state, server);
    }

    @Override
    void register() {
        get("api/classes", ANY_TOKEN, r -> ok(events(r, "classes", "category", "location")));
        get("api/group-ex", ANY_TOKEN, this::groupEx);
        get("api/classes/info", ANY_TOKEN, this::classInfo);
        get("api/classes/participants", ANY_TOKEN, this::classParticipants);
        get("api/classes/unregistration-fee", MEMBER, this::unregistrationFee);
        get("api/classes/checkout", MEMBER, r -> ok(checkout(classLines(session(r), r.needDate("date"), participantIds(r)))));
        post("api/classes/register", MEMBER, this::registerForClass);
        post("api/classes/unregister", MEMBER, this::unregister);
        post("api/notifications/waitlist-response", MEMBER, this::waitlistResponse);
        get("api/programs", ANY_TOKEN, r -> ok(events(r, "programs", "categoryId", "locationId")));
        get("api/programs/search", ANY_TOKEN, this::searchPrograms);
        get("api/programs/info", ANY_TOKEN, this::programInfo);
        get("api/programs/participants", ANY_TOKEN, this::programParticipants);
        get("api/programs/classes", ANY_TOKEN, r -> {
            JsonObject program = program(r);
            List<JsonObject> data = new ArrayList<>();
            programDates(program).forEach(date -> data.add(obj("date", date.toString(), "startTime", time12(program, "startTime"),
                    "endTime", time12(program, "endTime"))));
            return ok(data);
        });
        get("api/programs/checkout", MEMBER, r -> ok(checkout(programLines(program(r), participantIds(r)))));
        post("api/programs/register", MEMBER, this::registerForProgram);
    }

    // ---- sessions ----

    static boolean occursOn(JsonObject event, LocalDate date) {
        return strs(event, "days").contains(date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US));
    }

    private static LocalDateTime start(JsonObject cls, LocalDate date) {
        return LocalDateTime.of(date, time(cls, "startTime"));
    }

    private static String time12(JsonObject event, String key) {
        return time(event, key).format(TIME_12);
    }

    private List<JsonObject> entries(JsonObject cls, String list, LocalDate date, int userId) {
        List<JsonObject> found = new ArrayList<>();
        cls.getAsJsonArray(list).forEach(e -> found.add(e.getAsJsonObject()));
        found.removeIf(e -> !date.toString().equals(str(e, "date")) || (userId != 0 && intv(e, "userId") != userId));
        return found;
    }

    private JsonObject entryOf(JsonObject cls, String list, LocalDate date, int userId) {
        List<JsonObject> found = entries(cls, list, date, userId);
        return found.isEmpty() ? null : found.get(0);
    }

    private int taken(JsonObject cls, LocalDate date) {
        return entries(cls, "registrations", date, 0).size() + (int) entries(cls, "waitlist", date, 0).stream().filter(e -> bool(e, "offered")).count();
    }

    private boolean anyOf(JsonObject cls, String list, LocalDate date, List<Integer> userIds) {
        return entries(cls, list, date, 0).stream().anyMatch(e -> userIds.contains(intv(e, "userId")));
    }

    private String classStatus(JsonObject cls, LocalDate date, List<Integer> profiles) {
        int capacity = intv(cls, "capacity");
        return bool(cls, "displayOnly") ? "displayOnly" : anyOf(cls, "registrations", date, profiles) ? "registered"
                : start(cls, date).isBefore(mState.now()) ? "closed"
                : date.isAfter(mState.today().plusDays(intv(mState.club(), "bookingWindowDays"))) ? "notYetOpen"
                : capacity > 0 && taken(cls, date) >= capacity ? "full" : "signUp";
    }

    private String waitlistStatus(JsonObject cls, LocalDate date, List<Integer> profiles) {
        int size = intv(cls, "waitlistCapacity");
        return anyOf(cls, "waitlist", date, profiles) ? "On Waitlist"
                : size == 0 || !bool(mState.settings(), "waitlistEnabled") || start(cls, date).isBefore(mState.now()) ? "Closed"
                : entries(cls, "waitlist", date, 0).size() >= size ? "Full" : "Available";
    }

    private JsonObject session(ApiRequest r) throws ApiError {
        JsonObject cls = mState.need("classes", r.needInt("classId"), "Class");
        if (!occursOn(cls, r.needDate("date"))) {
            throw ApiError.notFound("Session of " + str(cls, "name") + " on " + r.date("date"));
        }
        return cls;
    }

    private List<JsonObject> instructors(JsonObject event) {
        List<JsonObject> result = new ArrayList<>();
        for (int id : ints(event, "instructorIds")) {
            JsonObject instructor = mState.byId("instructors", id);
            result.add(obj("id", id, "name", str(instructor, "fullName"), "hasInfo", !str(instructor, "description").isEmpty(),
                    "picture", str(instructor, "picture")));
        }
        return result;
    }

    private String instructorNames(JsonObject event) {
        List<String> names = new ArrayList<>();
        instructors(event).forEach(instructor -> names.add(str(instructor, "name")));
        return String.join(", ", names);
    }

    private static double fee(JsonObject event, JsonObject user) {
        return num(event, isMember(user) ? "memberFee" : "nonMemberFee");
    }

    private double withTax(double amount) {
        return round(amount * (1 + num(mState.club(), "taxRate")));
    }

    private List<JsonObject> events(ApiRequest r, String kind, String categoryParam, String locationParam) throws ApiError {
        Integer category = r.integer(categoryParam);
        List<Integer> locations = r.ints(locationParam);
        locations.remove(Integer.valueOf(0));
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject event : mState.list(kind)) {
            if ((category == null || intv(event, "categoryId") == category) && (locations.isEmpty() || locations.contains(intv(event, "locationId")))) {
                data.add(obj("id", intv(event, "id"), "name", str(event, "name"), "category", Collections.singletonList(intv(event, "categoryId")),
                        "location", Collections.singletonList(intv(event, "locationId"))));
            }
        }
        return data;
    }

    // ---- classes ----

    private Object groupEx(ApiRequest r) throws ApiError {
        LocalDate date = r.needDate("date");
        LocalTime from = r.time("startTimeBegin");
        LocalTime to = r.time("startTimeEnd");
        Integer category = r.integer("category");
        Integer instructor = r.integer("instructor");
        List<Integer> classIds = r.ints("classes");
        List<Integer> locations = r.ints("location");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject cls : mState.list("classes")) {
            LocalTime time = time(cls, "startTime");
            if (occursOn(cls, date) && (from == null || !time.isBefore(from)) && (to == null || !time.isAfter(to))
                    && (category == null || intv(cls, "categoryId") == category) && (instructor == null || ints(cls, "instructorIds").contains(instructor))
                    && (classIds.isEmpty() || classIds.contains(intv(cls, "id"))) && (locations.isEmpty() || locations.contains(intv(cls, "locationId")))) {
                found.add(cls);
            }
        }
        found.sort(Comparator.comparing((JsonObject c) -> time(c, "startTime")).thenComparing(c -> str(c, "name")));
        int limit = r.integer("limit") == null || r.integer("limit") <= 0 ? 25 : r.integer("limit");
        int page = r.integer("page") == null || r.integer("page") <= 0 ? 1 : r.integer("page");
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject cls : found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit))) {
            data.add(obj("classId", intv(cls, "id"), "groupActivityName", str(cls, "name"), "startTime", time12(cls, "startTime"),
                    "status", classStatus(cls, date, accountProfiles(r)), "waitlist", waitlistStatus(cls, date, accountProfiles(r)),
                    "instructorName", instructorNames(cls), "memberFee", money(num(cls, "memberFee")), "nonMemberFee", money(num(cls, "nonMemberFee")),
                    "locationName", mState.locationTitle(intv(cls, "locationId")), "instructors", instructors(cls)));
        }
        return ok(data);
    }

    private Object classInfo(ApiRequest r) throws ApiError {
        JsonObject cls = session(r);
        LocalDate date = r.needDate("date");
        int capacity = intv(cls, "capacity");
        return ok(merge(pick(cls, "description", "department", "locationId", "resource"), obj("classId", intv(cls, "id"), "className", str(cls, "name"),
                "timeBegin", start(cls, date).format(DATE_TIME), "timeUntil", start(cls, date).plusMinutes(intv(cls, "duration")).format(DATE_TIME),
                "availableSpots", capacity == 0 ? "Unlimited" : String.valueOf(Math.max(0, capacity - taken(cls, date))),
                "waitlistSpots", String.valueOf(Math.max(0, intv(cls, "waitlistCapacity") - entries(cls, "waitlist", date, 0).size())),
                "date", date.toString(), "memberFee", money(num(cls, "memberFee")), "nonMemberFee", money(num(cls, "nonMemberFee")),
                "totalFee", money(fee(cls, mState.user(r.userId()))), "classLogo", str(cls, "logo"), "instructors", instructors(cls))));
    }

    private JsonObject participants(List<Integer> profiles, String status, String waitlist, boolean canUnregister,
                                    Predicate<Integer> registered, Predicate<Integer> waitlisted) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : profiles) {
            JsonObject user = mState.user(id);
            list.add(obj("userId", id, "userName", name(user), "userStatus", registered.test(id) ? "registered" : waitlisted.test(id) ? "On Waitlist" : "notRegistered",
                    "registered", registered.test(id), "waitlisted", waitlisted.test(id), "primary", bool(user, "primary"), "secondary", bool(user, "secondary")));
        }
        String reason = status.equals("closed") ? "Registration is closed" : status.equals("full") ? "It is full"
                : status.equals("notYetOpen") ? "Registration is not open yet" : status.equals("displayOnly") ? "No sign-up is needed" : null;
        return obj("participants", list, "status", status, "waitlist", waitlist, "canUnregister", canUnregister, "cantSignupReason", reason);
    }

    private Object classParticipants(ApiRequest r) throws ApiError {
        JsonObject cls = session(r);
        LocalDate date = r.needDate("date");
        List<Integer> profiles = accountProfiles(r);
        return ok(participants(profiles, classStatus(cls, date, profiles), waitlistStatus(cls, date, profiles),
                start(cls, date).isAfter(mState.now()) && anyOf(cls, "registrations", date, profiles),
                id -> entryOf(cls, "registrations", date, id) != null, id -> entryOf(cls, "waitlist", date, id) != null));
    }

    private boolean isLate(JsonObject cls, LocalDate date) {
        return mState.now().isAfter(start(cls, date).minusHours(intv(mState.club(), "classLateUnregisterHours")));
    }

    private Object unregistrationFee(ApiRequest r) throws ApiError {
        JsonObject cls = session(r);
        LocalDate date = r.needDate("date");
        JsonObject user = mState.profileOf(r, r.integer("userId"));
        boolean registered = entryOf(cls, "registrations", date, intv(user, "userId")) != null;
        if (!registered && entryOf(cls, "waitlist", date, intv(user, "userId")) == null) {
            throw ApiError.notFound("Registration of " + name(user) + " for " + str(cls, "name") + " on " + date);
        }
        boolean late = registered && isLate(cls, date);
        return ok(obj("userName", name(user), "lateFee", late ? "customFee" : "no", "customFee", money(late ? num(mState.club(), "classLateFee") : 0)));
    }

    private List<Integer> participantIds(ApiRequest r) throws ApiError {
        List<Integer> ids = r.ints("userIds");
        if (ids.isEmpty()) {
            ids.add(r.userId());
        }
        for (int id : ids) {
            mState.profileOf(r, id);
        }
        return ids;
    }

    private JsonObject checkout(List<JsonObject> lines) {
        double subTotal = 0;
        for (JsonObject line : lines) {
            subTotal += num(line, "price");
            line.addProperty("price", money(num(line, "price")));
        }
        double tax = round(subTotal * num(mState.club(), "taxRate"));
        return obj("registrants", lines, "subTotal", money(subTotal), "tax", money(tax), "total", money(subTotal + tax), "packagePayment", money(0),
                "requiredPayment", subTotal + tax > 0);
    }

    private JsonObject line(int userId, JsonObject event, String itemInfo) {
        JsonObject user = mState.user(userId);
        return obj("userId", userId, "userName", name(user), "itemName", str(event, "name"), "itemInfo", itemInfo, "price", fee(event, user), "packageRate", false);
    }

    private List<JsonObject> classLines(JsonObject cls, LocalDate date, List<Integer> ids) {
        String info = date.format(LONG_DATE) + ", " + time12(cls, "startTime") + ", " + mState.locationTitle(intv(cls, "locationId"));
        List<JsonObject> lines = new ArrayList<>();
        ids.forEach(id -> lines.add(line(id, cls, info)));
        return lines;
    }

    private Object registerForClass(ApiRequest r) throws ApiError {
        JsonObject cls = session(r);
        LocalDate date = r.needDate("date");
        List<Integer> ids = participantIds(r);
        String status = classStatus(cls, date, new ArrayList<>());
        if (status.equals("displayOnly") || status.equals("closed") || status.equals("notYetOpen")) {
            throw ApiError.conflict(status.equals("displayOnly") ? "No sign-up is needed for this class" : "Registration for this class is "
                    + (status.equals("closed") ? "closed" : "not open yet"));
        }
        ids.removeIf(id -> entryOf(cls, "registrations", date, id) != null || entryOf(cls, "waitlist", date, id) != null);
        if (ids.isEmpty()) {
            throw ApiError.conflict("Already signed up for " + str(cls, "name") + " on " + date);
        }
        int capacity = intv(cls, "capacity");
        int free = capacity == 0 ? ids.size() : Math.max(0, Math.min(ids.size(), capacity - taken(cls, date)));
        List<Integer> waiting = new ArrayList<>(ids.subList(free, ids.size()));
        if (!waiting.isEmpty() && (!waitlistStatus(cls, date, new ArrayList<>()).equals("Available")
                || intv(cls, "waitlistCapacity") - entries(cls, "waitlist", date, 0).size() < waiting.size())) {
            throw ApiError.conflict("The class is full");
        }
        List<Integer> signUps = ids.subList(0, free);
        double due = 0;
        for (int id : signUps) {
            due += fee(cls, mState.user(id));
        }
        int chargeId = charge(r, r.userId(), withTax(due), str(cls, "name") + " on " + date, "Class", r.str("paymentType"),
                r.str("creditCardId"), r.first("cardConnectToken", "googlePayToken", "fees"));
        for (int id : signUps) {
            signUp(cls, date, mState.user(id), chargeId);
        }
        waiting.forEach(id -> cls.getAsJsonArray("waitlist").add(obj("userId", id, "date", date.toString(), "offered", false)));
        return okMessage(signUps.isEmpty() ? "Added to the waitlist of " + str(cls, "name")
                : "Signed up for " + str(cls, "name") + " on " + date + (waiting.isEmpty() ? "" : ", " + waiting.size() + " on the waitlist"));
    }

    private void signUp(JsonObject cls, LocalDate date, JsonObject user, int chargeId) {
        int userId = intv(user, "userId");
        double due = withTax(fee(cls, user));
        cls.getAsJsonArray("registrations").add(obj("userId", userId, "date", date.toString(), "paid", due, "chargeId", due <= 0 ? null
                : chargeId != 0 ? chargeId : mState.addStatementItem(userId, str(cls, "name") + " on " + date, due, "charge", "Class", false)));
    }

    private Object unregister(ApiRequest r) throws ApiError {
        JsonObject cls = session(r);
        LocalDate date = r.needDate("date");
        JsonObject user = mState.profileOf(r, r.integer("userId"));
        int userId = intv(user, "userId");
        String what = str(cls, "name") + " on " + date;
        JsonObject waiting = entryOf(cls, "waitlist", date, userId);
        JsonObject entry = entryOf(cls, "registrations", date, userId);
        if (start(cls, date).isBefore(mState.now()) || (waiting == null && entry == null)) {
            throw waiting == null && entry == null ? ApiError.notFound("Registration of " + name(user) + " for " + what)
                    : ApiError.conflict("The class has already started");
        }
        remove(cls.getAsJsonArray(waiting != null ? "waitlist" : "registrations"), waiting != null ? waiting : entry);
        if (waiting == null && isLate(cls, date)) {
            mState.addStatementItem(userId, "Late cancellation - " + what, num(mState.club(), "classLateFee"), "charge", "Class", false);
        } else if (waiting == null && num(entry, "paid") > 0) {
            mState.addStatementItem(userId, "Refund - " + what, -num(entry, "paid"), "credit", "Class", true);
        }
        offerSpot(cls, date);
        return okMessage(name(user) + (waiting != null ? " left the waitlist of " : " is no longer signed up for ") + what);
    }

    /** Offers the free places to the first waitlisted members not asked yet, by a waitlist notification. */
    private void offerSpot(JsonObject cls, LocalDate date) {
        for (JsonObject entry : entries(cls, "waitlist", date, 0)) {
            if (intv(cls, "capacity") > taken(cls, date) && !bool(entry, "offered")) {
                entry.addProperty("offered", true);
                mState.addNotification(intv(entry, "userId"), "A spot opened up in " + str(cls, "name"), "A spot opened up in " + str(cls, "name")
                                + " on " + date.format(LONG_DATE) + " at " + time12(cls, "startTime") + ". Do you take it?", 2,
                        obj("eventId", intv(cls, "id"), "scheduleId", intv(cls, "id"), "date", date.toString(), "acceptButton", "Accept", "declineButton", "Decline"));
            }
        }
    }

    private Object waitlistResponse(ApiRequest r) throws ApiError {
        int requestType = r.needInt("requestType");
        JsonObject cls = mState.need("classes", r.integer("eventId") != null ? r.integer("eventId") : r.integer("scheduleId"), "Class");
        LocalDate date = r.needDate("date");
        JsonObject offer = entries(cls, "waitlist", date, 0).stream()
                .filter(e -> bool(e, "offered") && mState.accountOf(intv(e, "userId")) == mState.accountOf(r.userId())).findFirst().orElse(null);
        if (offer == null || (requestType != 1 && requestType != 2)) {
            throw offer == null ? ApiError.notFound("Spot offered to you in " + str(cls, "name") + " on " + date)
                    : ApiError.invalid("requestType must be 1 (accept) or 2 (decline)");
        }
        remove(cls.getAsJsonArray("waitlist"), offer);
        JsonObject user = mState.user(intv(offer, "userId"));
        if (requestType == 2) {
            offerSpot(cls, date);
            return okMessage("The spot was passed on to the next member. Thank you for letting us know.");
        }
        signUp(cls, date, user, 0);
        return okMessage(name(user) + " is signed up for " + str(cls, "name") + " on " + date.format(LONG_DATE));
    }

    // ---- programs ----

    private static List<LocalDate> programDates(JsonObject program) {
        List<LocalDate> dates = new ArrayList<>();
        for (LocalDate day = date(program, "startDate"); !day.isAfter(date(program, "endDate")); day = day.plusDays(1)) {
            if (occursOn(program, day)) {
                dates.add(day);
            }
        }
        return dates;
    }

    private String programStatus(JsonObject program, List<Integer> profiles) {
        List<Integer> registered = ints(program, "registrations");
        return profiles.stream().anyMatch(registered::contains) ? "registered" : date(program, "endDate").isBefore(mState.today()) ? "closed"
                : registered.size() >= intv(program, "capacity") ? "full" : "signUp";
    }

    /** The fields a program's search item and details share. */
    private JsonObject programItem(JsonObject program) {
        return merge(pick(program, "locationId", "startDate", "endDate", "group"), obj("itemId", intv(program, "id"), "programName", str(program, "name"),
                "startTime", time12(program, "startTime"), "endTime", time12(program, "endTime"), "dayOfWeek", program.get("days"),
                "memberFee", money(num(program, "memberFee")), "nonMemberFee", money(num(program, "nonMemberFee"))));
    }

    private JsonObject program(ApiRequest r) throws ApiError {
        return mState.need("programs", r.needInt("programId"), "Program");
    }

    private Object searchPrograms(ApiRequest r) throws ApiError {
        Integer category = r.integer("categoryId");
        Integer age = r.integer("age");
        Integer instructor = r.integer("instructorId");
        Integer programId = r.integer("programId");
        List<Integer> locations = r.ints("location");
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject program : mState.list("programs")) {
            if ((category == null || intv(program, "categoryId") == category) && (age == null || (age >= intv(program, "ageMin") && age <= intv(program, "ageMax")))
                    && (instructor == null || ints(program, "instructorIds").contains(instructor)) && (programId == null || intv(program, "id") == programId)
                    && (locations.isEmpty() || locations.contains(0) || locations.contains(intv(program, "locationId")))) {
                data.add(merge(programItem(program), obj("locationName", mState.locationTitle(intv(program, "locationId")),
                        "status", programStatus(program, accountProfiles(r)))));
            }
        }
        return ok(data);
    }

    private Object programInfo(ApiRequest r) throws ApiError {
        JsonObject program = program(r);
        List<LocalDate> dates = programDates(program);
        LocalTime begin = time(program, "startTime");
        LocalTime end = time(program, "endTime");
        JsonObject range = new JsonObject();
        dates.stream().filter(date -> LocalDateTime.of(date, end).isAfter(mState.now())).findFirst().ifPresent(date -> merge(range,
                obj("nextEventStart", LocalDateTime.of(date, begin).format(DATE_TIME), "nextEventEnd", LocalDateTime.of(date, end).format(DATE_TIME))));
        if (!dates.isEmpty()) {
            range.addProperty("lastEventEnd", LocalDateTime.of(dates.get(dates.size() - 1), end).format(DATE_TIME));
        }
        int capacity = intv(program, "capacity");
        return ok(merge(merge(programItem(program), pick(program, "itemName", "description", "department", "resource", "session")), obj(
                "ageRange", intv(program, "ageMin") + " - " + intv(program, "ageMax"), "capacity", String.valueOf(capacity), "instructors", instructors(program),
                "numberOfClasses", dates.size(), "eventDateRange", Collections.singletonList(range), "maxParticipants", capacity,
                "availableSpots", Math.max(0, capacity - ints(program, "registrations").size()))));
    }

    private Object programParticipants(ApiRequest r) throws ApiError {
        JsonObject program = program(r);
        List<Integer> profiles = accountProfiles(r);
        return ok(participants(profiles, programStatus(program, profiles), null, false, ints(program, "registrations")::contains, id -> false));
    }

    private List<JsonObject> programLines(JsonObject program, List<Integer> ids) {
        String info = str(program, "startDate") + " - " + str(program, "endDate") + ", " + String.join("/", strs(program, "days")) + " "
                + time12(program, "startTime") + ", " + mState.locationTitle(intv(program, "locationId"));
        List<JsonObject> lines = new ArrayList<>();
        ids.forEach(id -> lines.add(line(id, program, info)));
        return lines;
    }

    private Object registerForProgram(ApiRequest r) throws ApiError {
        JsonObject program = program(r);
        List<Integer> ids = participantIds(r);
        ids.removeAll(ints(program, "registrations"));
        String status = programStatus(program, new ArrayList<>());
        if (ids.isEmpty() || status.equals("closed") || ints(program, "registrations").size() + ids.size() > intv(program, "capacity")) {
            throw ApiError.conflict(ids.isEmpty() ? "Already signed up for " + str(program, "name") : "The program is " + (status.equals("closed") ? "over" : "full"));
        }
        double due = 0;
        for (JsonObject line : programLines(program, ids)) {
            due += num(line, "price");
        }
        charge(r, r.userId(), withTax(due), str(program, "name"), "Program", r.str("paymentType"), r.str("creditCardId"),
                r.first("cardConnectToken", "googlePayToken", "shiftId"));
        ids.forEach(program.getAsJsonArray("registrations")::add);
        return okMessage("Signed up for " + str(program, "name"));
    }

    // ---- the member's schedule ----

    List<JsonObject> activities(int userId, LocalDate from, LocalDate to) {
        List<JsonObject> result = new ArrayList<>();
        for (LocalDate date = from; !date.isAfter(to); date = date.plusDays(1)) {
            for (JsonObject cls : mState.list("classes")) {
                if (occursOn(cls, date) && entryOf(cls, "registrations", date, userId) != null) {
                    result.add(activity(cls, date, userId, "group", intv(cls, "duration"), start(cls, date).isAfter(mState.now())));
                }
            }
            for (JsonObject program : mState.list("programs")) {
                if (ints(program, "registrations").contains(userId) && programDates(program).contains(date)) {
                    result.add(activity(program, date, userId, "program",
                            (int) Duration.between(time(program, "startTime"), time(program, "endTime")).toMinutes(), false));
                }
            }
        }
        return result;
    }

    private JsonObject activity(JsonObject event, LocalDate date, int userId, String type, int minutes, boolean cancelable) {
        return obj("eventId", intv(event, "id"), "startTime", time12(event, "startTime"), "department", str(event, "department"),
                "entity", mState.locationTitle(intv(event, "locationId")), "duration", minutes + " min", "instructor", instructorNames(event),
                "itemName", str(event, "name"), "lessonTerminology", type.equals("group") ? "Class" : "Program", "eventType", type,
                "canBeCanceled", cancelable, "resourcesInfo", str(event, "resource"), "date", date.toString(), "userId", String.valueOf(userId),
                "image", str(event, "logo"), "sortKey", date + " " + time(event, "startTime"));
    }
}
