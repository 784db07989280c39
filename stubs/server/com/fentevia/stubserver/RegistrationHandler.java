// Part of the stand-in for the app's servers (stubs/server): the onboarding calls. Eligibility: the partner
// list (GraphQL GetPartners, GetPartnersWithInput), the checks against a partner's eligibility file (GraphQL
// CheckEligibilityWithUserInfo, CheckEligibilityWithEmployeeId, CheckEligibilityWithUserInfoAndEmployeeId; REST
// eligibility_check), invite and promo codes (v3/invitecodevalidity, v3/invitecodeusage) and paying organizations
// (v3/payingorganization/UUID). E-mail verification (a code sent when the account is made, a new one by
// v3/send_verification_email; v3/verify_account_by_code). The paywall: plans (v4/payment-plan), the payment sheet
// (v5/payment-sheet), subscriptions (v5/subscriptions) and the account standing (v4/account-standing). Payment is a
// billing service: no payment is ever taken here, so a subscription stays unpaid unless a test's own call
// (paymentsSucceed) says otherwise.
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Built once for each StubServer, it loads the seed's partners, records itself in a weak map so a
 * test can fetch it with of(), and attaches its GraphQL and REST handlers through
 * register(Router). An eligibility check looks for a member whose birthday matches and whose given
 * name or employee-ID fields also match. A match makes the account join the partner's organization
 * and clears its failure count; a miss adds one to the count, and once the count reaches three the
 * account's checks are refused. Each account keeps only its latest verification code until that
 * code is used. Each account's subscription takes its status from the paymentsSucceed flag when it
 * is created, and the account standing reads that status together with the organization's
 * payment_needed.
 */
public final class RegistrationHandler {
    /** The kind of the e-mail that carries an account verification code. */
    public static final String VERIFICATION_CODE = "verification_code";
    /** Failed eligibility checks an account may make before the checks are refused. */
    static final int MAX_FAILED_CHECKS = 3;

    private static final Map<StubServer, RegistrationHandler> HANDLERS = new WeakHashMap<>();

    private final StubServer server;
    /** Partners by uuid, as in the seed's "partners" (with their invite codes and eligibility files). */
    private final Map<String, JsonObject> partners = new ConcurrentHashMap<>();
    private final Map<String, String> verificationCodes = new ConcurrentHashMap<>();
    private final Map<String, Integer> failedChecks = new ConcurrentHashMap<>();
    /** Subscriptions by account uuid, in the SubscriptionInfo form. */
    private final Map<String, JsonObject> subscriptions = new ConcurrentHashMap<>();
    private volatile boolean paymentsSucceed;

    public RegistrationHandler(StubServer server) {
        this.server = server;
        for (JsonElement partner : server.seed().list("partners")) {
            JsonObject object = partner.getAsJsonObject();
            partners.put(Json.string(object, "uuid"), object);
        }
        synchronized (HANDLERS) {
            HANDLERS.put(server, this);
        }
    }

    /** The handler the server registered, for a test's own calls. */
    public static RegistrationHandler of(StubServer server) {
        synchronized (HANDLERS) {
            return HANDLERS.get(server);
        }
    }

    /** A test's own call: whether the billing service takes the payment of a new subscription (default: no). */
    public void paymentsSucceed(boolean succeed) {
        paymentsSucceed = succeed;
    }

    public void register(Router router) {
        router.graphql("GetPartners", Auth.OPTIONAL, this::getPartners);
        router.graphql("GetPartnersWithInput", Auth.OPTIONAL, this::getPartnersWithInput);
        router.graphql("CheckEligibilityWithUserInfo", Auth.REQUIRED, this::checkWithUserInfo);
        router.graphql("CheckEligibilityWithEmployeeId", Auth.REQUIRED, this::checkWithEmployeeId);
        router.graphql("CheckEligibilityWithUserInfoAndEmployeeId", Auth.REQUIRED, this::checkWithUserInfoAndEmployeeId);
        // PostEligibilityCheckRequest goes to the B2B base URL: "/eligibility_check/" there, or under the API here.
        router.rest("POST", "/eligibility_check", Auth.REQUIRED, this::eligibilityCheck);
        router.rest("POST", "/api/v4/eligibility_check", Auth.REQUIRED, this::eligibilityCheck);
        router.rest("POST", "/api/v3/invitecodevalidity", Auth.NONE, this::inviteCodeValidity);
        router.rest("POST", "/api/v3/invitecodeusage", Auth.REQUIRED, this::inviteCodeUsage);
        router.rest("GET", "/api/v3/payingorganization", Auth.REQUIRED, this::payingOrganization);
        router.rest("POST", "/api/v3/send_verification_email", Auth.REQUIRED, this::sendVerificationEmail);
        router.rest("POST", "/api/v3/verify_account_by_code", Auth.REQUIRED, this::verifyAccountByCode);
        router.rest("GET", "/api/v4/payment-plan", Auth.REQUIRED, this::paymentPlans);
        router.rest("POST", "/api/v5/payment-sheet", Auth.REQUIRED, this::paymentSheet);
        router.rest("POST", "/api/v5/subscriptions", Auth.REQUIRED, this::createSubscription);
        router.rest("PATCH", "/api/v5/subscriptions", Auth.REQUIRED, this::changeSubscription);
        router.rest("GET", "/api/v5/subscriptions", Auth.REQUIRED, this::getSubscription);
        router.rest("GET", "/api/v4/account-standing", Auth.REQUIRED, this::accountStanding);
    }

    // ---- eligibility ----

    private JsonElement getPartners(Call call, JsonObject variables) {
        JsonArray list = new JsonArray();
        for (JsonObject partner : visiblePartners(false)) {
            JsonObject item = new JsonObject();
            item.addProperty("__typename", "Partner");
            item.addProperty("name", Json.string(partner, "name"));
            item.addProperty("uuid", Json.string(partner, "uuid"));
            list.add(item);
        }
        return eligibility("partners", list);
    }

    /** PartnersInput {version, isTester}: testers also see the partners marked tester_only. */
    private JsonElement getPartnersWithInput(Call call, JsonObject variables) {
        JsonObject input = Json.object(variables, "partnersInput");
        boolean tester = input != null && input.has("isTester") && input.get("isTester").getAsBoolean();
        JsonArray list = new JsonArray();
        for (JsonObject partner : visiblePartners(tester)) {
            JsonObject item = new JsonObject();
            item.addProperty("__typename", "Partner");
            item.add("eligibilityCheckFields", partner.get("eligibility_check_fields"));
            item.add("employeeIdDisplayName", partner.get("employee_id_display_name"));
            item.add("employeeIdDescription", partner.get("employee_id_description"));
            item.add("employeeIdInteger", partner.get("employee_id_integer"));
            item.addProperty("name", Json.string(partner, "name"));
            item.add("ssoUrl", partner.has("sso_url") ? partner.get("sso_url") : null);
            item.add("supportsEligibilityCheck", partner.get("supports_eligibility_check"));
            item.addProperty("uuid", Json.string(partner, "uuid"));
            item.addProperty("webserverOrgUuid", Json.string(partner, "uuid"));
            list.add(item);
        }
        return eligibility("partners", list);
    }

    private JsonElement checkWithUserInfo(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "userInfo");
        return eligibility("checkEligibilityWithUserInfo",
                graphQlCheck(call.account, input, true, false, "userInfo", "CheckEligibilityWithUserInfoPayload"));
    }

    private JsonElement checkWithEmployeeId(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "employeeInfo");
        return eligibility("checkEligibilityWithEmployeeId",
                graphQlCheck(call.account, input, false, true, "employeeId", "CheckEligibilityWithEmployeeIdPayload"));
    }

    private JsonElement checkWithUserInfoAndEmployeeId(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "eligibilityInput");
        return eligibility("checkEligibilityWithUserInfoAndEmployeeId",
                graphQlCheck(call.account, input, true, true, "userInfoAndEmployeeId",
                        "CheckEligibilityWithUserInfoAndEmployeeIdPayload"));
    }

    private JsonObject graphQlCheck(Account account, JsonObject input, boolean byName, boolean byEmployeeId,
                                    String matchMethod, String typename) throws GraphQlError {
        if (input == null) {
            throw new GraphQlError("The eligibility input is missing.");
        }
        JsonObject partner = partners.get(Json.string(input, "orgUuid"));
        if (partner == null) {
            throw new GraphQlError("No such organization.");
        }
        if (!partner.get("supports_eligibility_check").getAsBoolean()) {
            throw new GraphQlError("This organization has no eligibility file.");
        }
        if (failedChecks.getOrDefault(account.uuid, 0) >= MAX_FAILED_CHECKS) {
            throw new GraphQlError("Too many eligibility checks for this account.");
        }
        JsonObject member = findMember(partner, byName ? Json.string(input, "firstName") : null,
                byName ? Json.string(input, "lastName") : null, dateOfBirth(input.get("dateOfBirth")),
                byEmployeeId ? Json.string(input, "employeeId") : null);
        if (member == null) {
            failedChecks.merge(account.uuid, 1, Integer::sum);
            throw new GraphQlError(byName ? "No member matches the name and birthday."
                    : "No member matches the employee ID and birthday.");
        }
        joinOrganization(account, partner);
        JsonObject result = new JsonObject();
        result.addProperty("__typename", typename);
        result.addProperty("webserverOrgUuid", Json.string(partner, "uuid"));
        result.addProperty("vidaUserUuid", account.uuid);
        result.addProperty("eligibleUserId", eligibleUserId(partner, member));
        result.addProperty("successfulMatchMethod", matchMethod);
        result.addProperty("shouldVerifyEligibilityEmail", partner.get("should_verify_eligibility_email").getAsBoolean());
        return result;
    }

    /** PostEligibilityCheckRequest: name, employee ID and birthday in; EligibilityCheckData out, 403 when no match. */
    private Reply eligibilityCheck(Call call) {
        JsonObject body = call.json();
        JsonObject partner = partners.get(Json.string(body, "org_uuid"));
        if (partner == null) {
            return Reply.error(404, "No such organization.");
        }
        if (failedChecks.getOrDefault(call.account.uuid, 0) >= MAX_FAILED_CHECKS) {
            return Reply.error(403, "Exceed_Max_Check");
        }
        JsonObject member = findMember(partner, Json.string(body, "first_name"), Json.string(body, "last_name"),
                dateOfBirth(body.get("date_of_birth")), Json.string(body, "employee_id"));
        if (member == null) {
            failedChecks.merge(call.account.uuid, 1, Integer::sum);
            return Reply.error(403, "No matching eligibility record.");
        }
        joinOrganization(call.account, partner);
        JsonObject data = new JsonObject();
        data.addProperty("eligible_user_id", eligibleUserId(partner, member));
        data.addProperty("webserver_org_uuid", Json.string(partner, "uuid"));
        data.addProperty("should_verify_eligibility_email", partner.get("should_verify_eligibility_email").getAsBoolean());
        data.addProperty("successful_match_method", "FN_LN_DOB_EID");
        data.addProperty("vida_user_uuid", call.account.uuid);
        return Reply.ok(data);
    }

    /** PostInviteCodeValidityRequest: a page holding the Invite of a known code; an unknown code gets an empty page. */
    private Reply inviteCodeValidity(Call call) {
        String code = Json.string(call.json(), "code");
        JsonObject partner = partnerOfCode(code);
        if (partner == null) {
            return Reply.ok(Json.page(new JsonArray()));
        }
        JsonObject invite = new JsonObject();
        invite.addProperty("code", code.trim().toUpperCase(Locale.ROOT));
        invite.addProperty("mode", "paying-organization");
        invite.add("paying_organization", organization(partner));
        invite.addProperty("trial_days", 0);
        invite.addProperty("eligibility_check_type", partner.get("supports_eligibility_check").getAsBoolean()
                ? "ELIGIBILITY_CHECK_API" : "NONE");
        invite.addProperty("enforce_eligibility_file", partner.get("supports_eligibility_check").getAsBoolean());
        invite.add("coaches_available_to_bearer", new JsonArray());
        return Reply.ok(Json.page(invite));
    }

    /** PostReferralCodeRequest: applies the code's organization to the account; CodeUsage out. */
    private Reply inviteCodeUsage(Call call) {
        String code = Json.string(call.json(), "code");
        JsonObject partner = partnerOfCode(code);
        if (partner == null) {
            return Reply.error(400, "This code is not valid.");
        }
        joinOrganization(call.account, partner);
        JsonObject usage = new JsonObject();
        usage.addProperty("code", code.trim().toUpperCase(Locale.ROOT));
        usage.add("subscription_status", subscriptionInfo(call.account));
        return Reply.json(201, usage);
    }

    private Reply payingOrganization(Call call) {
        JsonObject partner = partners.get(call.rest);
        return partner == null ? Reply.error(404, "No such organization.") : Reply.ok(organization(partner));
    }

    // ---- e-mail verification ----

    /** A new five-digit code (the length the app's form takes) for the account's address; an earlier one stops working. */
    private Reply sendVerificationEmail(Call call) {
        sendVerificationCode(call.account);
        return Reply.ok();
    }

    /** Also sent when the account is made (AccountHandler). */
    void sendVerificationCode(Account account) {
        String code = String.format("%05d", server.tokens().random().nextInt(100_000));
        verificationCodes.put(account.uuid, code);
        server.outbox().send(VERIFICATION_CODE, account.email(), code);
    }

    private Reply verifyAccountByCode(Call call) {
        String code = Json.string(call.json(), "code");
        String expected = verificationCodes.get(call.account.uuid);
        if (expected == null || !expected.equals(code)) {
            return Reply.error(400, "The code is invalid or has expired.");
        }
        verificationCodes.remove(call.account.uuid);
        call.account.setProfile("reg_verification_completed", new JsonPrimitive(true));
        call.account.setUser("email_verified", new JsonPrimitive(true));
        return Reply.ok();
    }

    // ---- paywall ----

    private Reply paymentPlans(Call call) {
        JsonObject plans = new JsonObject();
        plans.add("payment_plans", server.seed().list("payment_plans"));
        return Reply.ok(plans);
    }

    /** The secrets the payment sheet opens with; the billing service stand-in takes no payment with them. */
    private Reply paymentSheet(Call call) {
        JsonObject sheet = new JsonObject();
        sheet.addProperty("client_secret", "seti_" + server.tokens().randomToken());
        sheet.addProperty("ephemeral_key", "ek_" + server.tokens().randomToken());
        sheet.addProperty("stripe_customer_id", "cus_" + call.account.uuid.replace("-", "").substring(0, 14));
        return Reply.ok(sheet);
    }

    /** PostSubscriptionRequest: a plan is chosen; it is active only when the billing service took the payment. */
    private Reply createSubscription(Call call) {
        String planUrn = Json.string(call.json(), "plan_urn");
        JsonObject plan = plan(planUrn);
        if (plan == null) {
            return Reply.error(400, "No such payment plan.");
        }
        Instant now = Instant.now();
        JsonObject subscription = new JsonObject();
        subscription.addProperty("cancel_at_period_end", false);
        subscription.addProperty("next_payment_date",
                Json.time(now.atZone(ZoneOffset.UTC).plusMonths(plan.get("initial_plan_months").getAsInt()).toInstant()));
        subscription.addProperty("selected_plan", planUrn);
        subscription.addProperty("status", paymentsSucceed ? "active" : "unpaid");
        subscription.addProperty("plan_id", planUrn);
        JsonObject info = new JsonObject();
        info.addProperty("credit_available", 0);
        info.add("subscription", subscription);
        info.addProperty("type", "paid");
        subscriptions.put(call.account.uuid, info);
        call.account.setUser("subscription_status", new JsonPrimitive(Json.string(subscription, "status")));
        return Reply.json(201, info.deepCopy());
    }

    /** PatchSubscriptionRequest: another plan and/or cancel_at_period_end. */
    private Reply changeSubscription(Call call) {
        JsonObject info = subscriptions.get(call.account.uuid);
        if (info == null) {
            return Reply.error(404, "There is no subscription to change.");
        }
        JsonObject body = call.json();
        JsonObject subscription = info.getAsJsonObject("subscription");
        synchronized (info) {
            String planUrn = Json.string(body, "plan_urn");
            if (planUrn != null) {
                if (plan(planUrn) == null) {
                    return Reply.error(400, "No such payment plan.");
                }
                subscription.addProperty("selected_plan", planUrn);
                subscription.addProperty("plan_id", planUrn);
            }
            if (body.has("cancel_at_period_end")) {
                subscription.addProperty("cancel_at_period_end", body.get("cancel_at_period_end").getAsBoolean());
            }
            return Reply.ok(info.deepCopy());
        }
    }

    /** GetSubscriptionRequest: subscriptions/UUID, for the signed-in account only. */
    private Reply getSubscription(Call call) {
        if (!call.rest.isEmpty() && !call.rest.equals(call.account.uuid)) {
            return Reply.error(403, "You may only read your own subscription.");
        }
        return Reply.ok(subscriptionInfo(call.account));
    }

    /**
     * GetAccountStandingRequest (member_urn): delinquent when the account's organization needs payment and no
     * subscription is paid, or when it has no organization the eligibility checks admitted it to.
     */
    private Reply accountStanding(Call call) {
        String memberUrn = call.query.get("member_urn");
        String urn = Json.string(call.account.toJson(), "urn");
        if (memberUrn != null && !memberUrn.equals(urn)) {
            return Reply.error(403, "You may only read your own account standing.");
        }
        JsonObject organization = Json.object(call.account.toJson(), "paying_organization");
        String status;
        if (organization == null) {
            status = "not_eligible";
        } else if (organization.get("payment_needed").getAsBoolean() && !isPaid(call.account)) {
            status = "vida_subscription_expired";
        } else {
            status = "valid";
        }
        JsonObject standing = new JsonObject();
        standing.addProperty("is_delinquent", !status.equals("valid"));
        standing.addProperty("status", status);
        return Reply.ok(standing);
    }

    // ---- helpers ----

    private Iterable<JsonObject> visiblePartners(boolean tester) {
        java.util.List<JsonObject> visible = new java.util.ArrayList<>();
        for (JsonObject partner : partners.values()) {
            JsonElement testerOnly = partner.get("tester_only");
            if (tester || testerOnly == null || !testerOnly.getAsBoolean()) {
                visible.add(partner);
            }
        }
        visible.sort((a, b) -> Json.string(a, "name").compareTo(Json.string(b, "name")));
        return visible;
    }

    /** The member of the partner's eligibility file matching every criterion given (null ones are not checked). */
    private static JsonObject findMember(JsonObject partner, String firstName, String lastName, LocalDate birthday,
                                         String employeeId) {
        if (birthday == null) {
            return null;
        }
        for (JsonElement element : partner.getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            if (!birthday.toString().equals(Json.string(member, "date_of_birth"))) {
                continue;
            }
            if (firstName != null && !firstName.trim().equalsIgnoreCase(Json.string(member, "first_name"))) {
                continue;
            }
            if (lastName != null && !lastName.trim().equalsIgnoreCase(Json.string(member, "last_name"))) {
                continue;
            }
            if (employeeId != null && !employeeId.trim().equalsIgnoreCase(Json.string(member, "employee_id"))) {
                continue;
            }
            return member;
        }
        return null;
    }

    /** The app sends the birthday as "yyyy-MM-dd" (a longer date-time string is cut to its date). */
    private static LocalDate dateOfBirth(JsonElement value) {
        if (value == null || !value.isJsonPrimitive()) {
            return null;
        }
        String text = value.getAsString();
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }

    private JsonObject partnerOfCode(String code) {
        if (code == null || code.isBlank()) {
            return null;
        }
        for (JsonObject partner : partners.values()) {
            for (JsonElement known : partner.getAsJsonArray("invite_codes")) {
                if (known.getAsString().equalsIgnoreCase(code.trim())) {
                    return partner;
                }
            }
        }
        return null;
    }

    /** The account now belongs to the organization; it starts free unless the organization needs payment. */
    private void joinOrganization(Account account, JsonObject partner) {
        account.setUser("paying_organization", organization(partner));
        failedChecks.remove(account.uuid);
        if (!partner.get("payment_needed").getAsBoolean()) {
            account.setUser("subscription_status", new JsonPrimitive("free"));
        }
    }

    private JsonObject subscriptionInfo(Account account) {
        JsonObject info = subscriptions.get(account.uuid);
        if (info != null) {
            synchronized (info) {
                return info.deepCopy();
            }
        }
        JsonObject organization = Json.object(account.toJson(), "paying_organization");
        boolean free = organization != null && !organization.get("payment_needed").getAsBoolean();
        JsonObject empty = new JsonObject();
        empty.addProperty("credit_available", 0);
        empty.add("subscription", null);
        empty.addProperty("type", free ? "free" : "paid");
        return empty;
    }

    private boolean isPaid(Account account) {
        JsonObject info = subscriptions.get(account.uuid);
        if (info == null) {
            return false;
        }
        synchronized (info) {
            String status = Json.string(info.getAsJsonObject("subscription"), "status");
            return "active".equals(status) || "trialing".equals(status);
        }
    }

    private JsonObject plan(String urn) {
        for (JsonElement plan : server.seed().list("payment_plans")) {
            if (Json.string(plan.getAsJsonObject(), "urn").equals(urn)) {
                return plan.getAsJsonObject();
            }
        }
        return null;
    }

    /** The PayingOrganization the app reads. */
    private static JsonObject organization(JsonObject partner) {
        JsonObject organization = new JsonObject();
        organization.addProperty("uuid", Json.string(partner, "uuid"));
        organization.addProperty("name", Json.string(partner, "name"));
        organization.addProperty("urn", Json.string(partner, "urn"));
        organization.addProperty("resource_uri", "/api/v3/payingorganization/" + Json.string(partner, "uuid") + "/");
        JsonObject image = new JsonObject();
        image.addProperty("url", "");
        organization.add("image", image);
        for (String key : new String[]{"phq_gad_required", "pre_diabetes_required"}) {
            organization.addProperty(key, partner.has(key) && partner.get(key).getAsBoolean());
        }
        for (String key : new String[]{"payment_needed", "eligibility_description", "onboarding_description",
                "collect_phone", "collect_address", "show_invite_eligible_members", "referral_copy"}) {
            organization.add(key, partner.get(key));
        }
        return organization;
    }

    private static String eligibleUserId(JsonObject partner, JsonObject member) {
        return Json.string(partner, "uuid").substring(0, 8) + ":" + Json.string(member, "employee_id");
    }

    /** The "data" of an eligibility operation: {eligibility: {__typename, FIELD: value}}. */
    private static JsonObject eligibility(String field, JsonElement value) {
        JsonObject eligibility = new JsonObject();
        eligibility.addProperty("__typename", "Eligibility");
        eligibility.add(field, value);
        JsonObject data = new JsonObject();
        data.add("eligibility", eligibility);
        return data;
    }
}
