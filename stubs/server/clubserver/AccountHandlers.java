package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Club server stand-in: payment methods (cards, bank accounts), balances, statements, payments (pay my bill,
 * payment on account, paying charges) and packages (catalog, details, buying, the packages bought, their history).
 */
final class AccountHandlers extends Handlers {

    AccountHandlers(ClubState state, ClubServer server) {
        super(state, server);
    }

    @Override
    void register() {
        get("api/payment-options", MEMBER, this::paymentOptions);
        get("api/credit-cards/add-url", MEMBER, r -> ok(obj("url", mState.url() + "card-form?buttonBackgroundColor="
                + (r.str("buttonBackgroundColor") == null ? "" : r.str("buttonBackgroundColor").replaceAll("[^0-9A-Fa-f]", "")))));
        post("api/credit-cards", MEMBER, r -> saveCard(r, null));
        put("api/credit-cards", MEMBER, r -> saveCard(r, owned(r, "creditCards", r.str("creditCardId")).deepCopy()));
        mServer.route("DELETE", "api/credit-cards", MEMBER, r -> delete(r, "creditCards", r.str("creditCardId")));
        post("api/bank-accounts", MEMBER, r -> saveBankAccount(r, null));
        put("api/bank-accounts", MEMBER, r -> saveBankAccount(r, owned(r, "bankAccounts", r.str("bankAccountId")).deepCopy()));
        mServer.route("DELETE", "api/bank-accounts", MEMBER, r -> delete(r, "bankAccounts", r.str("bankAccountId")));
        get("api/billing/balance", MEMBER, r -> ok(obj("individual", money(mState.balance(scope(r, r.integer("userId"), "individual"))),
                "combined", money(mState.balance(scope(r, r.integer("userId"), "combined"))))));
        get("api/billing/statement", MEMBER, this::statement);
        post("api/billing/statement/send", MEMBER, this::sendStatement);
        post("api/billing/pay-my-bill", MEMBER, this::payMyBill);
        post("api/billing/payment-on-account", MEMBER, r -> {
            double amount = Double.parseDouble("0" + r.need("amount").replaceAll("[^0-9.]", ""));
            JsonObject user = mState.profileOf(r, r.integer("userId"));
            return pay(r, intv(user, "userId"), scope(r, intv(user, "userId"), Boolean.FALSE.equals(r.bool("isIndividual")) ? "combined" : ""), amount, null);
        });
        post("api/billing/pay-charges", MEMBER, this::payCharges);
        get("api/packages", MEMBER, this::myPackages);
        get("api/packages/catalog", MEMBER, this::catalog);
        get("api/packages/catalog/detail", MEMBER, this::packageDetail);
        post("api/packages/buy", MEMBER, this::buyPackage);
        get("api/users/{clubUserId}/purchased-packages", MEMBER, this::purchased);
        get("api/users/purchased-packages/history", MEMBER, this::purchaseHistory);
    }

    // ---- payment methods ----

    private Object paymentOptions(ApiRequest r) {
        List<Integer> profiles = mState.profileIds(account(r));
        List<JsonObject> cards = new ArrayList<>();
        List<JsonObject> banks = new ArrayList<>();
        for (JsonObject card : mState.list("creditCards")) {
            if (profiles.contains(intv(card, "userId")) && !Boolean.FALSE.equals(r.bool("withPaymentMethods"))) {
                String last4 = last4(str(card, "number"));
                cards.add(merge(pick(card, "id", "type", "expiration", "cardNickName", "cardHolderName", "primary", "availableOnPos", "eft", "useContactAddress",
                        "billingAddress1", "billingAddress2", "billingCity", "billingState", "billingZip", "shift4UniqueId"),
                        obj("lastFourDigits", last4, "maskedCardNumber", "**** **** **** " + last4)));
            }
        }
        for (JsonObject bank : mState.list("bankAccounts")) {
            if (profiles.contains(intv(bank, "userId")) && !Boolean.FALSE.equals(r.bool("withPaymentMethods"))) {
                banks.add(merge(pick(bank, "id", "bankNickName", "bankName", "bankState", "routingNumber", "type", "primary", "eft"),
                        obj("checkingAccountNumber", str(bank, "accountNumber").replaceAll(".(?=.{4})", "*"))));
            }
        }
        JsonObject club = mState.club();
        return ok(merge(pick(club, "availableCardsType", "activePaymentGateway", "canEditOwnEftPaymentMethod", "houseCharge"), obj("creditCards", cards,
                "bankAccounts", banks, "merchantRetailersInfo", obj("site", mState.url() + "card-form"))));
    }

    /** Copies the request's fields that are given onto a payment method (request field, method field, ...; "is..."/"use..." are booleans). */
    private static void copy(ApiRequest r, JsonObject method, String... fields) {
        for (int i = 0; i < fields.length; i += 2) {
            if (r.str(fields[i]) != null) {
                method.add(fields[i + 1], json(fields[i].startsWith("is") || fields[i].startsWith("use") ? (Object) r.bool(fields[i]) : r.str(fields[i])));
            }
        }
    }

    /** Adds (card null) or changes (a copy of) a card; a new one, or a new number for one, comes with its number, or the payment gateway's card id (i4GoId). */
    private Object saveCard(ApiRequest r, JsonObject card) throws ApiError {
        checkEft(card);
        if (card == null || r.str("cardNumber") != null) {
            String digits = r.need("cardNumber").replaceAll("[\\s-]", "");
            int sum = 0;
            for (int i = 0; i < digits.length(); i++) {
                int digit = (digits.charAt(digits.length() - 1 - i) - '0') * (i % 2 + 1);
                sum += digit > 9 ? digit - 9 : digit;
            }
            if (r.str("i4GoId") == null && (!digits.matches("\\d{13,19}") || sum % 10 != 0) || r.str("expirationMonth") == null) {
                throw ApiError.invalid(r.str("expirationMonth") == null ? "The expiration date is required" : "Invalid card number");
            }
            String lead = digits.replaceAll("\\D.*", ""); // a gateway's masked number keeps only the leading digits
            card = merge(card != null ? card : obj("id", mState.nextId("creditCards", 2000), "userId", intv(mState.profileOf(r, r.integer("userId")), "userId"),
                    "eft", false), obj("number", digits, "shift4UniqueId", r.str("i4GoId"),
                    "type", lead.startsWith("4") ? "Visa" : lead.matches("5([1-5].*)?|2[2-7].*") ? "MasterCard" : lead.matches("3([47].*)?") ? "American Express" : "Discover"));
        }
        if (r.integer("expirationMonth") != null) {
            card.addProperty("expiration", String.format("%02d/%02d", r.integer("expirationMonth"), r.needInt("expirationYear") % 100));
            if (r.integer("expirationMonth") < 1 || r.integer("expirationMonth") > 12 || isExpired(card)) {
                throw ApiError.invalid("The card has expired or its expiration date is wrong");
            }
        }
        copy(r, card, "nickName", "cardNickName", "billingName", "cardHolderName", "billingAddress1", "billingAddress1", "billingAddress2", "billingAddress2",
                "billingCity", "billingCity", "billingState", "billingState", "billingZip", "billingZip", "isAvailableOnPos", "availableOnPos",
                "useContactAddress", "useContactAddress");
        JsonObject owner = mState.user(intv(card, "userId"));
        if (bool(card, "useContactAddress")) {
            merge(card, obj("billingAddress1", str(owner, "address1"), "billingAddress2", str(owner, "address2"), "billingCity", str(owner, "city"),
                    "billingState", str(owner, "state"), "billingZip", str(owner, "zip")));
        }
        return save(r, "creditCards", card);
    }

    private Object saveBankAccount(ApiRequest r, JsonObject bank) throws ApiError {
        checkEft(bank);
        if (bank == null) {
            bank = obj("id", mState.nextId("bankAccounts", 2100), "userId", intv(mState.profileOf(r, r.integer("userId")), "userId"), "eft", false,
                    "accountNumber", r.need("accountNumber"), "routingNumber", r.need("routingNumber"), "type", r.need("accountType"));
        }
        copy(r, bank, "accountNumber", "accountNumber", "routingNumber", "routingNumber", "accountType", "type", "nickName", "bankNickName",
                "bankName", "bankName", "bankState", "bankState");
        String routing = str(bank, "routingNumber");
        int sum = 0;
        for (int i = 0; routing.matches("\\d{9}") && i < 9; i++) {
            sum += (routing.charAt(i) - '0') * new int[]{3, 7, 1}[i % 3];
        }
        if (!str(bank, "accountNumber").matches("\\d{4,17}") || !routing.matches("\\d{9}") || sum % 10 != 0 || !str(bank, "type").matches("(?i)checking|savings")) {
            throw ApiError.invalid(!str(bank, "accountNumber").matches("\\d{4,17}") ? "The account number must have 4 to 17 digits"
                    : str(bank, "type").matches("(?i)checking|savings") ? "Invalid routing number" : "The account type must be checking or savings");
        }
        bank.addProperty("type", str(bank, "type").toLowerCase());
        return save(r, "bankAccounts", bank);
    }

    private void checkEft(JsonObject method) throws ApiError {
        if (bool(method, "eft") && !bool(mState.club(), "canEditOwnEftPaymentMethod")) {
            throw ApiError.conflict("This payment method pays your dues automatically; please call the club to change it");
        }
    }

    /** Stores a checked new or changed payment method; one method of a kind per account is primary (isPrimary, else the first). */
    private Object save(ApiRequest r, String kind, JsonObject changed) {
        JsonObject method = mState.byId(kind, intv(changed, "id")) == null ? changed : merge(mState.byId(kind, intv(changed, "id")), changed);
        if (method == changed) {
            mState.arr(kind).add(method);
        }
        List<Integer> profiles = mState.profileIds(account(r));
        boolean others = mState.list(kind).stream().anyMatch(x -> x != method && profiles.contains(intv(x, "userId")) && bool(x, "primary"));
        if (Boolean.TRUE.equals(r.bool("isPrimary")) || !others || (bool(method, "primary") && r.bool("isPrimary") == null)) {
            mState.list(kind).stream().filter(x -> profiles.contains(intv(x, "userId"))).forEach(x -> x.addProperty("primary", x == method));
        } else {
            method.addProperty("primary", false);
        }
        return ok(obj("id", intv(method, "id")));
    }

    private Object delete(ApiRequest r, String kind, String id) throws ApiError {
        JsonObject method = owned(r, kind, id);
        if (bool(method, "eft")) {
            throw ApiError.conflict("This payment method pays your dues automatically and cannot be removed; please call the club");
        }
        remove(mState.arr(kind), method);
        if (bool(method, "primary")) {
            mState.list(kind).stream().filter(x -> mState.accountOf(intv(x, "userId")) == account(r)).findFirst().ifPresent(x -> x.addProperty("primary", true));
        }
        return okMessage("The payment method was removed");
    }

    // ---- balances, statements, payments ----

    private List<Integer> scope(ApiRequest r, Integer userId, String type) throws ApiError {
        JsonObject user = mState.profileOf(r, userId);
        return type != null && type.toLowerCase().startsWith("combine") ? mState.profileIds(account(r)) : Collections.singletonList(intv(user, "userId"));
    }

    private double balanceBefore(List<Integer> userIds, LocalDate day) {
        return round(mState.list("statementItems").stream()
                .filter(i -> userIds.contains(intv(i, "userId")) && date(i, "date").isBefore(day)).mapToDouble(i -> num(i, "amount")).sum());
    }

    private static YearMonth month(String text) throws ApiError {
        LocalDate date = text == null ? LocalDate.now() : parseDate(text.length() == 7 ? text + "-01" : text);
        if (date == null) {
            throw ApiError.invalid("Not a month: " + text);
        }
        return YearMonth.from(date);
    }

    private Object statement(ApiRequest r) throws ApiError {
        YearMonth month = month(r.str("month"));
        List<Integer> ids = scope(r, r.integer("userId"), r.str("type"));
        List<JsonObject> items = mState.list("statementItems");
        items.removeIf(i -> !ids.contains(intv(i, "userId")));
        items.sort(Comparator.comparing((JsonObject i) -> str(i, "date") + " " + str(i, "time")).thenComparing(i -> intv(i, "id")));
        double running = 0;
        double[] sums = new double[3];
        List<JsonObject> rows = new ArrayList<>();
        List<String> months = new ArrayList<>();
        YearMonth first = items.isEmpty() ? YearMonth.now() : YearMonth.from(date(items.get(0), "date"));
        for (YearMonth m = YearMonth.now(); !m.isBefore(first); m = m.minusMonths(1)) {
            months.add(m.toString());
        }
        for (JsonObject item : items) {
            double amount = num(item, "amount");
            running += amount;
            String itemMonth = str(item, "date").substring(0, 7);
            if (itemMonth.equals(month.toString())) {
                sums[str(item, "type").equals("payment") ? 0 : amount >= 0 ? 1 : 2] += amount;
                rows.add(0, obj("dateTime", str(item, "date") + " " + str(item, "time"), "userName", name(mState.user(intv(item, "userId"))),
                        "description", str(item, "description"), "itemValue", money(amount), "runningBalance", money(running), "type", str(item, "type"),
                        "extendedType", str(item, "extendedType"), "status", amount > 0 ? (bool(item, "paid") ? "Paid" : "Open") : "Posted",
                        "transNo", "T" + intv(item, "id"), "id", intv(item, "id")));
            }
        }
        double previous = balanceBefore(ids, month.atDay(1));
        return ok(obj("rows", rows, "monthList", months, "previousBalance", plain(previous), "newBalance", plain(balanceBefore(ids, month.plusMonths(1).atDay(1))),
                "payments", plain(sums[0]), "charges", plain(sums[1]), "credits", plain(sums[2]), "statementBalance", plain(previous)));
    }

    private Object sendStatement(ApiRequest r) throws ApiError {
        String email = r.need("email");
        List<Integer> ids = scope(r, r.integer("userId"), r.str("type"));
        StringBuilder body = new StringBuilder();
        for (String text : r.strs("months")) {
            YearMonth month = month(text);
            body.append(month).append(": ").append(money(balanceBefore(ids, month.atDay(1)))).append(" -> ").append(money(balanceBefore(ids, month.plusMonths(1).atDay(1)))).append('\n');
        }
        if (!isEmail(email) || body.length() == 0) {
            throw ApiError.invalid(body.length() == 0 ? "Please choose at least one month" : "Please enter a valid e-mail address");
        }
        mState.mail(email, "Your statement", body.toString().trim());
        return okMessage("The statement was sent to " + email);
    }

    private Object pay(ApiRequest r, int userId, List<Integer> ids, double amount, String token) throws ApiError {
        if (amount <= 0 || isOnAccount(r.str("paymentType"))) {
            throw amount <= 0 ? ApiError.conflict("There is nothing to pay") : ApiError.invalid("A balance cannot be paid on account");
        }
        String paidWith = payWith(r, r.str("paymentType"), r.str("paymentMethodId"), token);
        mState.addStatementItem(userId, "Payment - " + paidWith, -amount, "payment", r.str("paymentType"), true);
        mState.settleCharges(ids, amount);
        return merge(okMessage("Thank you! " + money(amount) + " was paid with " + paidWith),
                obj("data", obj("amount", plain(amount), "balance", money(mState.balance(ids)))));
    }

    private Object payMyBill(ApiRequest r) throws ApiError {
        int userId = intv(mState.profileOf(r, r.integer("userId")), "userId");
        List<Integer> ids = scope(r, userId, r.str("individualOrCombine"));
        double amount = mState.balance(ids);
        if ("statement".equalsIgnoreCase(r.str("balanceType"))) {
            amount = Math.min(amount, balanceBefore(ids, YearMonth.now().atDay(1)));
        }
        return pay(r, userId, ids, round(amount), r.first("cardConnectToken", "googlePayToken"));
    }

    private Object payCharges(ApiRequest r) throws ApiError {
        int userId = intv(mState.profileOf(r, r.integer("userId")), "userId");
        List<JsonObject> charges = new ArrayList<>();
        for (int id : r.ints("chargeIds")) {
            JsonObject charge = mState.byId("statementItems", id);
            if (charge == null || mState.accountOf(intv(charge, "userId")) != account(r) || num(charge, "amount") <= 0 || bool(charge, "paid")) {
                throw charge == null || num(charge, "amount") <= 0 ? ApiError.notFound("Charge " + id) : ApiError.conflict("Charge " + id + " is already paid");
            }
            charges.add(charge);
        }
        if (charges.isEmpty()) {
            throw ApiError.invalid("Please choose the charges to pay");
        }
        double amount = round(charges.stream().mapToDouble(charge -> num(charge, "amount")).sum());
        String paidWith = payWith(r, r.str("paymentType"), r.str("paymentMethodId"), r.str("cardConnectToken"));
        charges.forEach(charge -> charge.addProperty("paid", true));
        mState.addStatementItem(userId, "Payment - " + paidWith, -amount, "payment", r.str("paymentType"), true);
        return okMessage("Thank you! " + money(amount) + " was paid with " + paidWith);
    }

    // ---- packages ----

    private int statusCode(JsonObject bought) {
        LocalDate expires = date(bought, "expirationDate");
        return expires != null && expires.isBefore(mState.today()) ? 4 : num(bought, "sessionsRemaining") < 1 ? 3 : 1;
    }

    private List<String> entities(JsonObject pack) {
        List<String> names = new ArrayList<>();
        ints(pack, "locationIds").forEach(id -> names.add(mState.locationTitle(id)));
        return names;
    }

    private Object myPackages(ApiRequest r) throws ApiError {
        int userId = intv(mState.profileOf(r, r.integer("userId")), "userId");
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject bought : mState.list("purchasedPackages")) {
            JsonObject pack = mState.byId("packages", intv(bought, "packageId"));
            if (intv(bought, "userId") == userId && statusCode(bought) == 1) {
                data.add(obj("name", str(pack, "mobilePackageName"), "department", str(pack, "departmentName"), "exp", "Expires " + str(bought, "expirationDate"),
                        "sessions", (int) num(bought, "sessionsRemaining") + " of " + intv(bought, "sessionCount") + " sessions left"));
            }
        }
        return ok(data);
    }

    private Object catalog(ApiRequest r) throws ApiError {
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject pack : mState.list("packages")) {
            if ((r.ints("locationIds").isEmpty() || !Collections.disjoint(r.ints("locationIds"), ints(pack, "locationIds")))
                    && (r.ints("categoryIds").isEmpty() || !Collections.disjoint(r.ints("categoryIds"), ints(pack, "calendarIds")))) {
                data.add(pick(pack, "id", "name", "mobilePackageName", "departmentName", "packageTypeName", "packageType", "memberPrice", "nonMemberPrice",
                        "sessionCount", "sessionDuration", "types"));
            }
        }
        return ok(data);
    }

    private Object packageDetail(ApiRequest r) throws ApiError {
        JsonObject pack = mState.need("packages", r.needInt("packageId"), "Package");
        String price = isMember(mState.user(r.userId())) ? "price" : "nonMemberPrice";
        List<String> activities = new ArrayList<>();
        ints(pack, "classCategoryIds").forEach(id -> activities.add(str(mState.byId("categories", id), "name")));
        List<JsonObject> rates = new ArrayList<>();
        pack.getAsJsonArray("rates").forEach(e -> rates.add(obj("id", intv(e.getAsJsonObject(), "id"), "price", plain(num(e.getAsJsonObject(), price)),
                "type", str(e.getAsJsonObject(), "type"))));
        int days = intv(pack, "expirationDays");
        return ok(Collections.singletonList(merge(pick(pack, "name", "mobilePackageName", "mobilePackageDescription", "departmentName", "packageTypeName",
                "packageType", "sessionDuration", "types", "autoRenew", "autoRenewType", "shareWithLinkedProfiles", "sharingAllowed",
                "requirePaymentAtPurchaseTime", "mobilePaymentPlanAllowed", "mobilePaymentPlanCount"), obj("packageExpiration", days + " days after purchase",
                "startDate", mState.today().toString(), "expirationDate", mState.today().plusDays(days).toString(), "packageEntities", entities(pack),
                "includedActivities", activities.isEmpty() ? new JsonArray() : json(Collections.singletonList(obj("activities", activities))),
                "packageTax", Math.round(num(mState.club(), "taxRate") * 10000) / 100.0, "rates", rates))));
    }

    /**
     * Buys a package (JSON body: packageId, rateId, startDate, paymentPlan {payments: [{date, amount}]}, paymentType,
     * paymentMethodId, paymentProcessorToken): the price with tax, or the first installment, is paid now, the rest is left on account.
     */
    private Object buyPackage(ApiRequest r) throws ApiError {
        JsonObject user = mState.profileOf(r, r.integer("userId"));
        JsonObject body = r.body();
        JsonObject pack = mState.need("packages", intv(body, "packageId"), "Package");
        String priceField = isMember(user) ? "price" : "nonMemberPrice";
        boolean anyRate = !body.has("rateId") || body.get("rateId").isJsonNull();
        JsonObject rate = objects(pack.getAsJsonArray("rates")).stream().filter(x -> anyRate || intv(x, "id") == intv(body, "rateId")).findFirst().orElse(null);
        if (rate == null) {
            throw ApiError.notFound("Rate " + str(body, "rateId") + " of " + str(pack, "mobilePackageName"));
        }
        double price = num(rate, priceField);
        double total = round(price * (1 + num(mState.club(), "taxRate")));
        JsonObject plan = body.has("paymentPlan") && body.get("paymentPlan").isJsonObject() ? body.getAsJsonObject("paymentPlan") : new JsonObject();
        List<JsonObject> payments = plan.has("payments") ? objects(plan.getAsJsonArray("payments")) : new ArrayList<>();
        if (payments.size() > 1 && (!bool(pack, "mobilePaymentPlanAllowed") || payments.size() > intv(pack, "mobilePaymentPlanCount"))) {
            throw ApiError.invalid(str(pack, "mobilePackageName") + " cannot be paid in " + payments.size() + " installments");
        }
        if (payments.size() <= 1) {
            payments = Collections.singletonList(obj("amount", total, "date", mState.today().toString()));
        }
        for (int i = 0; i < payments.size(); i++) {
            if (payments.size() > 1) { // the app sends the installments without tax
                payments.get(i).addProperty("amount", round(num(payments.get(i), "amount") * (1 + num(mState.club(), "taxRate"))));
            }
            payments.get(i).addProperty("paymentNumber", String.valueOf(i + 1));
        }
        double payNow = isOnAccount(str(body, "paymentType")) ? 0 : num(payments.get(0), "amount");
        if (payNow == 0 && !bool(mState.club(), "houseCharge")) {
            throw ApiError.conflict("The club does not take charges on account");
        }
        int userId = intv(user, "userId");
        String paidWith = payNow > 0 ? payWith(r, str(body, "paymentType"), str(body, "paymentMethodId"), str(body, "paymentProcessorToken") + str(body, "deviceData")) : null;
        int chargeId = mState.addStatementItem(userId, str(pack, "mobilePackageName"), total, "charge", "Package", payNow >= total);
        if (paidWith != null) {
            mState.addStatementItem(userId, "Payment - " + paidWith, -payNow, "payment", str(body, "paymentType"), true);
        }
        LocalDate start = date(body, "startDate") != null ? date(body, "startDate") : mState.today();
        int id = mState.nextId("purchasedPackages", 6000);
        mState.arr("purchasedPackages").add(obj("id", id, "packageId", intv(pack, "id"), "userId", userId, "rateId", intv(rate, "id"), "date", mState.today().toString(),
                "startDate", start.toString(), "expirationDate", start.plusDays(intv(pack, "expirationDays")).toString(), "sessionCount", intv(pack, "sessionCount"),
                "sessionsRemaining", intv(pack, "sessionCount"), "price", price, "paymentStatus", payNow >= total ? "paid" : "unpaid", "payments", payments,
                "history", new JsonArray()));
        return obj("success", true, "data", obj("chargeIds", Collections.singletonList(chargeId), "purchasedPackageId", id), "errors", new JsonArray());
    }

    private Object purchased(ApiRequest r) throws ApiError {
        int userId = intv(mState.profileOf(r, r.needInt("clubUserId")), "userId");
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject bought : mState.list("purchasedPackages")) {
            JsonObject pack = mState.byId("packages", intv(bought, "packageId"));
            int status = statusCode(bought);
            JsonObject rate = objects(pack.getAsJsonArray("rates")).stream().filter(x -> intv(x, "id") == intv(bought, "rateId")).findFirst().orElse(null);
            if (intv(bought, "userId") == userId) {
                data.add(obj("id", intv(bought, "id"), "name", str(pack, "name"), "mobileName", str(pack, "mobilePackageName"), "processedBy", 1,
                        "purchasedAt", str(bought, "date") + " 00:00:00", "lessonType", rate == null ? 1 : intv(rate, "type"),
                        "type", "groupex".equals(str(pack, "packageType")) ? 1 : 2, "sessionCount", num(bought, "sessionCount"),
                        "sessionsRemaining", num(bought, "sessionsRemaining"), "startDate", str(bought, "startDate"), "expirationDate", str(bought, "expirationDate"),
                        "expired", status == 4, "paymentStatus", str(bought, "paymentStatus"), "departmentName", str(pack, "departmentName"),
                        "userPackageStatus", status, "empty", false, "packageCategory", status == 1 ? "Active" : status == 3 ? "Used" : "Expired"));
            }
        }
        return ok(data);
    }

    private Object purchaseHistory(ApiRequest r) throws ApiError {
        mState.profileOf(r, r.integer("clubUserId"));
        JsonObject bought = mState.need("purchasedPackages", r.needInt("packageId"), "Purchased package");
        if (mState.accountOf(intv(bought, "userId")) != account(r)) {
            throw ApiError.notFound("Purchased package " + r.str("packageId"));
        }
        JsonObject pack = mState.byId("packages", intv(bought, "packageId"));
        List<JsonObject> used = new ArrayList<>();
        List<JsonObject> scheduled = new ArrayList<>();
        for (JsonObject session : objects(bought.getAsJsonArray("history"))) {
            (date(session, "date").isAfter(mState.today()) ? scheduled : used).add(pick(session, "name", "date"));
        }
        return ok(Collections.singletonList(merge(pick(pack, "name", "mobilePackageName", "departmentName", "packageTypeName", "types"),
                obj("packageId", String.valueOf(intv(pack, "id")), "sessionCount", String.valueOf(intv(bought, "sessionCount")),
                        "sessionsRemaining", String.valueOf((int) num(bought, "sessionsRemaining")), "packagePrice", num(bought, "price"),
                        "purchasedAtDateTime", str(bought, "date") + " 00:00:00", "paymentStatus", str(bought, "paymentStatus"), "packageEntities", entities(pack),
                        "historySession", used, "scheduleSession", scheduled, "packagePaymentInfo", bought.get("payments")))));
    }
}
