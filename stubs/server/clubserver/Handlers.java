package clubserver;

import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * Club server stand-in: what the handler classes share, the state and the routes, and how money is taken: with a
 * saved card or bank account of the member's account, with a payment gateway's token (Shift4, CardConnect, Google Pay)
 * or on account (house charge). Every payment shows in the account activity.
 */
abstract class Handlers extends ClubJson {

    static final ClubServer.Access OPEN = ClubServer.Access.OPEN;
    static final ClubServer.Access ANY_TOKEN = ClubServer.Access.ANY_TOKEN;
    static final ClubServer.Access MEMBER = ClubServer.Access.MEMBER;

    final ClubState mState;
    final ClubServer mServer;

    Handlers(ClubState state, ClubServer server) {
        mState = state;
        mServer = server;
    }

    abstract void register();

    void get(String path, ClubServer.Access access, ClubServer.Handler handler) {
        mServer.route("GET", path, access, handler);
    }

    void post(String path, ClubServer.Access access, ClubServer.Handler handler) {
        mServer.route("POST", path, access, handler);
    }

    void put(String path, ClubServer.Access access, ClubServer.Handler handler) {
        mServer.route("PUT", path, access, handler);
    }

    int account(ApiRequest r) {
        return mState.accountOf(r.userId());
    }

    List<Integer> accountProfiles(ApiRequest r) {
        return r.userId() == 0 ? new ArrayList<>() : mState.profileIds(account(r));
    }

    static boolean isOnAccount(String paymentType) {
        return String.valueOf(paymentType).replaceAll("[^A-Za-z]", "").toLowerCase().matches("housecharge|onaccount");
    }

    String payWith(ApiRequest r, String paymentType, String methodId, String token) throws ApiError {
        String type = String.valueOf(paymentType).replaceAll("[^A-Za-z0-9]", "").toLowerCase();
        if (type.equals("creditcard") || type.equals("bankaccount")) {
            JsonObject method = owned(r, type.equals("creditcard") ? "creditCards" : "bankAccounts", methodId);
            if (isExpired(method)) {
                throw ApiError.invalid("The card has expired");
            }
            return (type.equals("creditcard") ? str(method, "type") : str(method, "bankName") + " account") + " ending " + last4(str(method, "number") + str(method, "accountNumber"));
        }
        if (!type.matches("shift4|cardconnect|googlepay") || token == null || token.trim().isEmpty()) {
            throw ApiError.invalid(type.equals("null") ? "Please choose how to pay" : type.matches("shift4|cardconnect|googlepay")
                    ? "The payment token is missing" : "Unknown payment type: " + paymentType);
        }
        return type.equals("googlepay") ? "Google Pay" : paymentType + " card";
    }

    /** Charges a profile: a paid charge with its payment, or an unpaid charge on account; @return the charge id, 0 for nothing */
    int charge(ApiRequest r, int userId, double amount, String description, String kind, String paymentType, String methodId, String token) throws ApiError {
        if (round(amount) <= 0) {
            return 0;
        }
        if (isOnAccount(paymentType) && !bool(mState.club(), "houseCharge")) {
            throw ApiError.conflict("The club does not take charges on account");
        }
        String paidWith = isOnAccount(paymentType) ? null : payWith(r, paymentType, methodId, token);
        int chargeId = mState.addStatementItem(userId, description, amount, "charge", kind, paidWith != null);
        if (paidWith != null) {
            mState.addStatementItem(userId, "Payment - " + paidWith, -amount, "payment", paymentType, true);
        }
        return chargeId;
    }

    JsonObject owned(ApiRequest r, String kind, String id) throws ApiError {
        JsonObject found = id == null || !id.matches("\\d+") ? null : mState.byId(kind, Integer.valueOf(id));
        if (found == null || mState.accountOf(intv(found, "userId")) != account(r)) {
            throw id == null ? ApiError.invalid("Please choose a payment method") : ApiError.notFound("Payment method " + id);
        }
        return found;
    }

    static boolean isExpired(JsonObject card) {
        String[] parts = (str(card, "expiration") + "/0").split("/");
        return parts[0].matches("\\d+") && YearMonth.of(2000 + Integer.parseInt(parts[1]) % 100, Integer.parseInt(parts[0])).isBefore(YearMonth.now());
    }

    static String last4(String number) {
        return number.substring(Math.max(0, number.length() - 4));
    }
}
