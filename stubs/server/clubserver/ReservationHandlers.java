package clubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Club server stand-in: reservations. A service (Tennis) is offered at locations, in service locations
 * (Indoor Courts) with resource types (Hard Court) and resources (Court 1). Free times come from the service's
 * hours and the reservations, in 30 minute steps. Fees, all on account: the hourly rate shared by the member
 * players, guest fees and the ball machine for the host.
 */
final class ReservationHandlers extends Handlers {

    ReservationHandlers(ClubState state, ClubServer server) {
        super(state, server);
    }

    @Override
    void register() {
        get("api/reservations/filter", ANY_TOKEN, this::filter);
        get("api/reservations/search", ANY_TOKEN, this::search);
        post("api/reservations/waitlist", MEMBER, this::waitlist);
        get("api/reservations/details", MEMBER, r -> ok(new Booking(r).details()));
        post("api/reservations", MEMBER, this::reserve);
        get("api/reservations/cancel-info", MEMBER, r -> {
            boolean late = inCancellationPeriod(ownReservation(r));
            return ok(obj("cancellationPeriod", late, "feeType", late ? "CancellationFee" : null, "fee", late ? num(mState.club(), "reservationCancelFee") : 0));
        });
        post("api/reservations/cancel", MEMBER, this::cancel);
        get("api/reservations/home-info", MEMBER, this::homeInfo);
        get("api/reservations/recent-participants", MEMBER, this::recentParticipants);
        get("api/participants/search", MEMBER, this::searchParticipants);
    }

    private JsonObject serviceOf(JsonObject resource) {
        return mState.byId("services", intv(resource, "serviceId"));
    }

    private Object filter(ApiRequest r) {
        List<JsonObject> locations = new ArrayList<>();
        for (JsonObject service : mState.list("services")) {
            for (int locationId : ints(service, "locationIds")) {
                boolean ballMachine = mState.list("resources").stream()
                        .anyMatch(x -> bool(x, "ballMachine") && intv(x, "serviceId") == intv(service, "id") && intv(x, "locationId") == locationId);
                locations.add(merge(pick(service, "durations", "defaultDuration", "allowedNumberOfPlayers"), obj("id", locationId,
                        "name", mState.locationTitle(locationId), "serviceId", intv(service, "id"), "canBookBallMachine", ballMachine,
                        "canSearchByTimeInterval", true, "canBookParticipants", true, "canBookByServiceLocation", true, "canBookByResourceType", true,
                        "canBookByResource", true, "viewReservationTimesByResourceType", false, "canAddGuestPlaceholder", num(service, "guestFee") > 0)));
            }
        }
        List<JsonObject> services = new ArrayList<>();
        mState.list("services").forEach(s -> services.add(pick(s, "id", "name", "resourceTitle", "durations", "serviceWaitlistAvailable")));
        List<JsonObject> hosts = new ArrayList<>();
        if (r.userId() != 0) {
            mState.profiles(mState.accountOf(r.userId())).forEach(user -> hosts.add(obj("id", intv(user, "userId"), "name", name(user))));
        }
        return ok(obj("services", services, "locations", locations, "serviceLocations", mState.arr("serviceLocations"),
                "resourceTypes", mState.arr("resourceTypes"), "resources", mState.arr("resources"), "hosts", hosts));
    }

    private static LocalTime startTimeOf(JsonObject reservation) {
        return time(reservation, "startTime");
    }

    private static LocalDateTime startsAt(JsonObject reservation) {
        return LocalDateTime.of(date(reservation, "date"), startTimeOf(reservation));
    }

    private class Search {
        final JsonObject mService;
        final LocalDate mDate;
        final int mDuration;
        final List<JsonObject> mResources = new ArrayList<>();
        final LocalTime mFrom;
        final LocalTime mTo;

        /** @param single one booking (resourceId or serviceLocationId or resourceTypeId, startTime, ballMachine), else a search */
        Search(ApiRequest r, boolean single) throws ApiError {
            // a booking names its resource, or a service location or resource type to take one of; a search names the service
            JsonObject named = single && r.integer("resourceId") != null ? mState.need("resources", r.integer("resourceId"), "Resource") : null;
            JsonObject place = named != null || !single ? named : mState.byId("serviceLocations", r.integer("serviceLocationId"));
            place = place != null || !single ? place : mState.byId("resourceTypes", r.integer("resourceTypeId"));
            mService = mState.need("services", place != null ? (Integer) intv(place, "serviceId") : r.integer("serviceId"), "Service");
            mDate = r.needDate("date");
            mDuration = r.integer("duration") == null ? intv(mService, "defaultDuration") : r.integer("duration");
            boolean allowed = false;
            for (JsonElement option : mService.getAsJsonArray("durations")) {
                allowed |= intv(option.getAsJsonObject(), "value") == mDuration;
            }
            if (!allowed) {
                throw ApiError.invalid(mDuration + " minutes is not a duration " + str(mService, "name") + " can be booked for");
            }
            int players = 1 + r.ints("participantIds").size() + r.strs("participantNames").size();
            if (players > 1 && !ints(mService, "allowedNumberOfPlayers").contains(players)) {
                throw ApiError.invalid(str(mService, "name") + " is booked for " + ints(mService, "allowedNumberOfPlayers") + " players, not " + players);
            }
            List<Integer> locations = r.ints("locationIds");
            List<Integer> serviceLocations = r.ints(single ? "serviceLocationId" : "serviceLocationIds");
            List<Integer> types = r.ints(single ? "resourceTypeId" : "resourceTypeIds");
            List<Integer> resources = single ? new ArrayList<>() : r.ints("resourceIds");
            boolean ballMachine = Integer.valueOf(1).equals(r.integer(single ? "ballMachine" : "ballMachineOnly"));
            for (JsonObject x : mState.list("resources")) {
                if ((named != null ? x == named : intv(x, "serviceId") == intv(mService, "id")) && (locations.isEmpty() || locations.contains(intv(x, "locationId")))
                        && (serviceLocations.isEmpty() || serviceLocations.contains(intv(x, "serviceLocationId")))
                        && (types.isEmpty() || types.contains(intv(x, "resourceTypeId"))) && (resources.isEmpty() || resources.contains(intv(x, "id")))
                        && (!ballMachine || bool(x, "ballMachine"))) {
                    mResources.add(x);
                }
            }
            mFrom = r.time(single ? "startTime" : "startTimeFrom");
            mTo = single ? mFrom : r.time("startTimeTo");
        }

        /** @return the free [resource, start time] pairs, by start time */
        List<Object[]> freeTimes() {
            List<Object[]> found = new ArrayList<>();
            LocalTime close = time(mService, "openTo");
            for (LocalTime start = time(mService, "openFrom"); !start.plusMinutes(mDuration).isAfter(close) && start.isBefore(close);
                 start = start.plusMinutes(30)) {
                for (JsonObject resource : mResources) {
                    if ((mFrom == null || !start.isBefore(mFrom)) && (mTo == null || !start.isAfter(mTo)) && LocalDateTime.of(mDate, start).isAfter(mState.now())
                            && isFree(resource, start)) {
                        found.add(new Object[]{resource, start});
                    }
                }
            }
            return found;
        }

        private boolean isFree(JsonObject resource, LocalTime start) {
            return mState.list("reservations").stream().noneMatch(x -> intv(x, "resourceId") == intv(resource, "id") && mDate.toString().equals(str(x, "date"))
                    && start.isBefore(startTimeOf(x).plusMinutes(intv(x, "duration"))) && startTimeOf(x).isBefore(start.plusMinutes(mDuration)));
        }
    }

    private Object search(ApiRequest r) throws ApiError {
        Search search = new Search(r, false);
        List<JsonObject> data = new ArrayList<>();
        for (Object[] free : search.freeTimes()) {
            JsonObject x = (JsonObject) free[0];
            LocalTime start = (LocalTime) free[1];
            data.add(obj("date", search.mDate.toString(), "startTime", start.format(TIME_24),
                    "endTime", start.plusMinutes(search.mDuration).format(TIME_24), "duration", search.mDuration,
                    "location", obj("id", intv(x, "locationId"), "name", mState.locationTitle(intv(x, "locationId"))),
                    "serviceLocation", pick(mState.byId("serviceLocations", intv(x, "serviceLocationId")), "id", "name"),
                    "resourceType", pick(mState.byId("resourceTypes", intv(x, "resourceTypeId")), "id", "name"), "resource", pick(x, "id", "name"),
                    "ballMachine", bool(x, "ballMachine")));
        }
        return ok(data);
    }

    private Object waitlist(ApiRequest r) throws ApiError {
        Search search = new Search(r, false);
        if (!bool(search.mService, "serviceWaitlistAvailable") || !bool(mState.settings(), "resourceWaitlistEnabled") || !search.freeTimes().isEmpty()) {
            throw ApiError.conflict(search.freeTimes().isEmpty() ? str(search.mService, "name") + " has no waitlist" : "Times are free for this search: book one of them");
        }
        List<Integer> resourceIds = new ArrayList<>();
        search.mResources.forEach(resource -> resourceIds.add(intv(resource, "id")));
        mState.arr("resourceWaitlist").add(obj("userId", intv(mState.profileOf(r, r.integer("hostId")), "userId"), "date", search.mDate.toString(),
                "duration", search.mDuration, "startTimeFrom", (search.mFrom == null ? LocalTime.MIN : search.mFrom).format(HH_MM),
                "startTimeTo", (search.mTo == null ? LocalTime.of(23, 59) : search.mTo).format(HH_MM), "resourceIds", resourceIds));
        return okMessage("You are on the waitlist for " + str(search.mService, "name") + " on " + search.mDate.format(LONG_DATE));
    }

    /**
     * The fees of a booking: "host" and "participants" ({name, totalFee, fees: [{name, amount}]}) and "totalFee": the
     * hourly rate (member's or not) shared by the member players, each guest's guest fee, the ball machine for the host.
     */
    private JsonObject fees(JsonObject service, List<JsonObject> players, List<String> guests, int minutes, boolean ballMachine) {
        List<JsonObject> payers = new ArrayList<>();
        double total = 0;
        for (JsonObject player : players) {
            List<JsonObject> fees = new ArrayList<>();
            fees.add(fee("Court fee", num(service, isMember(player) ? "ratePerHour" : "nonMemberRatePerHour") * minutes / 60.0 / players.size()));
            if (payers.isEmpty() && ballMachine) {
                fees.add(fee("Ball machine", num(service, "ballMachineFee")));
            }
            payers.add(payer(name(player), fees));
        }
        for (String guest : guests) {
            List<JsonObject> fees = new ArrayList<>();
            fees.add(fee("Guest fee", num(service, "guestFee")));
            payers.add(payer(guest, fees));
        }
        for (JsonObject payer : payers) {
            total += num(payer, "totalFee");
        }
        return obj("host", payers.get(0), "participants", payers.subList(1, payers.size()), "totalFee", round(total));
    }

    private static JsonObject fee(String name, double amount) {
        return obj("name", name, "amount", round(amount));
    }

    private static JsonObject payer(String name, List<JsonObject> fees) {
        return obj("name", name, "totalFee", round(fees.stream().mapToDouble(fee -> num(fee, "amount")).sum()), "fees", fees);
    }

    private class Booking {
        final Search mSearch;
        final JsonObject mResource;
        final List<JsonObject> mPlayers = new ArrayList<>();
        final List<String> mGuests;
        final boolean mBallMachine;

        Booking(ApiRequest r) throws ApiError {
            mSearch = new Search(r, true);
            List<Object[]> free = mSearch.freeTimes();
            if (mSearch.mFrom == null || free.isEmpty()) {
                throw mSearch.mFrom == null ? ApiError.invalid("The startTime field is required") : ApiError.conflict("No " + str(mSearch.mService, "resourceTitle")
                        .toLowerCase() + " is free on " + mSearch.mDate + " at " + mSearch.mFrom.format(TIME_12) + " for " + mSearch.mDuration + " minutes");
            }
            mResource = (JsonObject) free.get(0)[0];
            mPlayers.add(mState.profileOf(r, r.integer("hostId")));
            for (int id : r.ints("participantIds")) {
                JsonObject player = mState.need("users", id, "Member");
                if (!mPlayers.contains(player)) {
                    mPlayers.add(player);
                }
            }
            mGuests = r.strs("participantNames");
            mBallMachine = Integer.valueOf(1).equals(r.integer("ballMachine")) && bool(mResource, "ballMachine");
        }

        JsonObject details() {
            LocalDateTime start = LocalDateTime.of(mSearch.mDate, mSearch.mFrom);
            return merge(fees(mSearch.mService, mPlayers, mGuests, mSearch.mDuration, mBallMachine), obj("date", mSearch.mDate.toString(),
                    "startDate", start.format(DATE_TIME).replace(' ', 'T'), "endDate", start.plusMinutes(mSearch.mDuration).format(DATE_TIME).replace(' ', 'T'),
                    "locationName", mState.locationTitle(intv(mResource, "locationId")), "resourceName", str(mResource, "name")));
        }
    }

    private Object reserve(ApiRequest r) throws ApiError {
        Booking booking = new Booking(r);
        List<Integer> participantIds = new ArrayList<>();
        booking.mPlayers.subList(1, booking.mPlayers.size()).forEach(player -> participantIds.add(intv(player, "userId")));
        int hostId = intv(booking.mPlayers.get(0), "userId");
        int chargeId = mState.addStatementItem(hostId, str(booking.mSearch.mService, "name") + " - " + str(booking.mResource, "name") + " on "
                + booking.mSearch.mDate + " " + booking.mSearch.mFrom.format(HH_MM), num(booking.details(), "totalFee"), "charge", "Reservation", false);
        int id = mState.nextId("reservations", 5000);
        mState.arr("reservations").add(obj("id", id, "hostId", hostId, "resourceId", intv(booking.mResource, "id"), "date", booking.mSearch.mDate.toString(),
                "startTime", booking.mSearch.mFrom.format(HH_MM), "duration", booking.mSearch.mDuration, "participantIds", participantIds,
                "guestNames", booking.mGuests, "ballMachine", booking.mBallMachine, "createdBy", r.userId(), "chargeId", chargeId));
        return merge(okMessage(str(booking.mResource, "name") + " is reserved for " + booking.mSearch.mDate.format(LONG_DATE)
                + " at " + booking.mSearch.mFrom.format(TIME_12)), obj("id", id));
    }

    private JsonObject ownReservation(ApiRequest r) throws ApiError {
        JsonObject reservation = mState.byId("reservations", r.integer("eventId"));
        List<Integer> people = new ArrayList<>(ints(reservation, "participantIds"));
        people.add(intv(reservation, "hostId"));
        people.add(intv(reservation, "createdBy"));
        if (reservation == null || people.stream().noneMatch(id -> mState.accountOf(id) == mState.accountOf(r.userId()))) {
            throw ApiError.notFound("Reservation " + r.str("eventId"));
        }
        return reservation;
    }

    private boolean inCancellationPeriod(JsonObject reservation) throws ApiError {
        if (startsAt(reservation).isBefore(mState.now())) {
            throw ApiError.conflict("The reservation has already started");
        }
        return mState.now().isAfter(startsAt(reservation).minusHours(intv(mState.club(), "reservationCancelHours")));
    }

    private Object cancel(ApiRequest r) throws ApiError {
        JsonObject reservation = ownReservation(r);
        JsonObject resource = mState.byId("resources", intv(reservation, "resourceId"));
        String what = str(resource, "name") + " on " + str(reservation, "date") + " " + str(reservation, "startTime");
        JsonObject charge = mState.byId("statementItems", intv(reservation, "chargeId"));
        if (inCancellationPeriod(reservation)) {
            mState.addStatementItem(intv(reservation, "hostId"), "Late cancellation - " + what, num(mState.club(), "reservationCancelFee"), "charge", "Fee", false);
        } else if (charge != null && !bool(charge, "paid")) {
            charge.addProperty("paid", true);
            mState.addStatementItem(intv(charge, "userId"), "Cancelled - " + what, -num(charge, "amount"), "credit", "Refund", true);
        }
        remove(mState.arr("reservations"), reservation);
        return okMessage("The reservation of " + what + " is cancelled");
    }

    private Object homeInfo(ApiRequest r) throws ApiError {
        JsonObject reservation = ownReservation(r);
        JsonObject resource = mState.byId("resources", intv(reservation, "resourceId"));
        List<JsonObject> players = new ArrayList<>();
        players.add(mState.user(intv(reservation, "hostId")));
        ints(reservation, "participantIds").forEach(id -> players.add(mState.user(id)));
        JsonObject fees = fees(serviceOf(resource), players, strs(reservation, "guestNames"), intv(reservation, "duration"), bool(reservation, "ballMachine"));
        LocalTime start = startTimeOf(reservation);
        return ok(obj("id", intv(reservation, "id"), "date", str(reservation, "date"),
                "time", start.format(HH_MM) + "-" + start.plusMinutes(intv(reservation, "duration")).format(HH_MM),
                "location", mState.locationTitle(intv(resource, "locationId")), "locationId", intv(resource, "locationId"),
                "serviceLocation", str(mState.byId("serviceLocations", intv(resource, "serviceLocationId")), "name"),
                "courtType", str(mState.byId("resourceTypes", intv(resource, "resourceTypeId")), "name"), "specificCourt", str(resource, "name"),
                "host", name(players.get(0)), "hostFee", fees.getAsJsonObject("host").get("fees"), "totalFee", num(fees.getAsJsonObject("host"), "totalFee"),
                "resourceTitle", str(serviceOf(resource), "resourceTitle"), "participants", fees.get("participants"), "totalAmount", num(fees, "totalFee")));
    }

    private JsonObject participant(JsonObject user) {
        return obj("id", intv(user, "userId"), "name", name(user), "picture", str(user, "userpic"), "homeClub", mState.locationTitle(intv(user, "entityId")),
                "city", str(user, "city"), "state", str(user, "state"), "zip", str(user, "zip"), "status", isMember(user) ? "Member" : "Non-member");
    }

    private Object recentParticipants(ApiRequest r) throws ApiError {
        int userId = intv(mState.profileOf(r, r.integer("userId")), "userId");
        Integer serviceId = r.integer("serviceId");
        List<JsonObject> reservations = mState.list("reservations");
        reservations.sort(Comparator.comparing((JsonObject x) -> str(x, "date") + str(x, "startTime")).reversed());
        Map<Integer, JsonObject> recent = new LinkedHashMap<>();
        for (JsonObject reservation : reservations) {
            List<Integer> people = ints(reservation, "participantIds");
            people.add(0, intv(reservation, "hostId"));
            if (people.contains(userId) && (serviceId == null || intv(mState.byId("resources", intv(reservation, "resourceId")), "serviceId") == serviceId)) {
                people.stream().filter(id -> id != userId).forEach(id -> recent.putIfAbsent(id, participant(mState.user(id))));
            }
        }
        return ok(new ArrayList<>(recent.values()));
    }

    private Object searchParticipants(ApiRequest r) {
        String text = r.str("search") == null ? "" : r.str("search").toLowerCase();
        String digits = text.replaceAll("\\D", "");
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject user : mState.list("users")) {
            boolean byPhone = digits.length() >= 3 && (str(user, "cellPhone").contains(digits) || str(user, "homePhone").contains(digits));
            if (text.length() >= 2 && (name(user).toLowerCase().contains(text) || byPhone) && intv(user, "userId") != r.userId() && data.size() < 20) {
                data.add(participant(user));
            }
        }
        return ok(data);
    }

    List<JsonObject> activities(int userId, LocalDate from, LocalDate to) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject x : mState.list("reservations")) {
            LocalDate date = date(x, "date");
            if ((intv(x, "hostId") == userId || ints(x, "participantIds").contains(userId)) && !date.isBefore(from) && !date.isAfter(to)) {
                JsonObject resource = mState.byId("resources", intv(x, "resourceId"));
                JsonObject service = serviceOf(resource);
                result.add(obj("eventId", intv(x, "id"), "startTime", startTimeOf(x).format(TIME_12), "department", str(service, "name"),
                        "entity", mState.locationTitle(intv(resource, "locationId")), "duration", intv(x, "duration") + " min", "instructor", "",
                        "itemName", str(service, "name"), "lessonTerminology", str(service, "resourceTitle") + " reservation", "eventType", "reservation",
                        "canBeCanceled", intv(x, "hostId") == userId && startsAt(x).isAfter(mState.now()), "resourcesInfo", str(resource, "name"),
                        "date", date.toString(), "userId", String.valueOf(userId), "resourceId", intv(resource, "id"), "image", "",
                        "sortKey", date + " " + startTimeOf(x)));
            }
        }
        return result;
    }
}
