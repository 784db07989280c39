// Part of the stand-in for the app's servers (stubs/server): the account calls. Create user (POST v3/user), sign-in
// (GraphQL CreateJwt), JWT refresh (api/v2/api-token-auth/refresh), current user (GET v3/user) and its patches
// (user resource_uri, customer profile resource_uri), the share link (v3/user/UUID/branch_io_url), logout (/accounts/api_logout), password reset
// (/accounts/password/reset), two-factor check/send/verify (v3/*two_factor*), sign-in links (v4/send-login-link,
// v4/token-login), server info (v1/ping_auth), app-update check (v3/shouldupdate), push tokens (v3/gcmdevice), and
// the device platform's (Belnovel) sync page that each account's sync_url opens (/belnovel/sync).
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the app's account calls against the accounts the given StubServer keeps in memory.
 * register binds each REST path or GraphQL operation to a private method, together with the
 * authentication that call needs; each method reads the Call, changes the Account through its
 * synchronized setters, and returns a Reply. Sign-ins and refreshes go through the server's
 * Tokens, and jwt and createJwt shape the token, refresh token and expiry the way the app reads
 * them. For an account with two-factor enabled, createJwt accepts a sign-in only within five
 * minutes of a successful verifyTwoFactorCode, and each such verification serves only one sign-in.
 * Sign-in link tokens are kept only in loginTokens, are removed on their first use, and are
 * refused once fifteen minutes have passed.
 */
public final class AccountHandler {
    /** Customer-profile fields PatchCustomerProfileRequest sends, stored as sent. */
    private static final String[] PROFILE_FIELDS = {
            "gender", "height", "birthday", "weight", "survey_status", "notification_setting", "weekday_availability",
            "weekend_availability", "coach_types", "twofactor_enabled", "reg_verification_completed", "time_zone",
            "preferred_language"};
    /** Consent flags: stored with the time they were accepted ("..._at"). */
    private static final String[] CONSENT_FIELDS = {"terms_and_conditions_accepted", "informed_consent_accepted"};
    /** User fields PatchCurrentUserRequest sends, stored as sent. */
    private static final String[] USER_FIELDS = {"phone", "zip_code", "timezone", "opted_in_to_recording"};
    /** Address fields PatchCurrentUserRequest nests under customer_profile. */
    private static final String[] ADDRESS_FIELDS = {"address_city", "address_first_line", "address_second_line"};

    private static final long LOGIN_LINK_SECONDS = 15 * 60;
    private static final String SYNC_PATH = "/belnovel/sync";

    private final StubServer server;
    /** Sign-in link tokens: token to account uuid and expiry. */
    private final Map<String, Map.Entry<String, Instant>> loginTokens = new ConcurrentHashMap<>();

    public AccountHandler(StubServer server) {
        this.server = server;
    }

    public void register(Router router) {
        router.rest("POST", "/api/v3/user", Auth.NONE, this::createUser);
        router.rest("GET", "/api/v3/user", Auth.REQUIRED, this::getUser);
        router.rest("PATCH", "/api/v3/user", Auth.REQUIRED, this::patchUser);
        router.rest("PATCH", "/api/v3/customer_profile", Auth.REQUIRED, this::patchProfile);
        router.graphql("CreateJwt", Auth.NONE, this::createJwt);
        router.rest("POST", "/api/v2/api-token-auth/refresh", Auth.NONE, this::refreshJwt);
        router.rest("PATCH", "/accounts/api_logout", Auth.REQUIRED, this::logout);
        router.rest("POST", "/accounts/password/reset", Auth.NONE, this::resetPassword);
        router.rest("POST", "/api/v3/check_two_factor_enabled", Auth.NONE, this::checkTwoFactor);
        router.rest("POST", "/api/v3/send_two_factor_code", Auth.OPTIONAL, this::sendTwoFactorCode);
        router.rest("POST", "/api/v3/verify_two_factor_code", Auth.OPTIONAL, this::verifyTwoFactorCode);
        router.rest("POST", "/api/v4/send-login-link", Auth.NONE, this::sendLoginLink);
        router.rest("GET", "/api/v4/token-login", Auth.NONE, this::tokenLogin);
        router.rest("GET", "/api/v1/ping_auth", Auth.REQUIRED, this::serverInfo);
        router.rest("GET", "/api/v3/shouldupdate", Auth.NONE, this::appUpdate);
        router.rest("POST", "/api/v3/gcmdevice", Auth.REQUIRED, this::addPushToken);
        router.rest("DELETE", "/api/v3/gcmdevice", Auth.REQUIRED, this::removePushToken);
        router.rest("GET", SYNC_PATH, Auth.NONE, this::syncPage);
    }

    /** SignupUser.serializeForPost in; LoggedInUser with its first "jwt" out. */
    private Reply createUser(Call call) {
        JsonObject body = call.json();
        String email = Json.string(body, "email");
        String password = Json.string(body, "password");
        if (email == null || !email.contains("@")) {
            return Reply.error(400, "Enter a valid email address.");
        }
        if (password == null || password.isEmpty()) {
            return Reply.error(400, "A password is required.");
        }
        if (password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            return Reply.error(400, "A valid password must have at least 8 characters, with a letter and a number.");
        }
        JsonObject in = Json.object(body, "customer_profile");
        if (in == null) {
            in = new JsonObject();
        }
        String now = Json.time(Instant.now());
        String firstName = orEmpty(Json.string(body, "first_name"));
        String lastName = orEmpty(Json.string(body, "last_name"));

        JsonObject user = new JsonObject();
        user.addProperty("first_name", firstName);
        user.addProperty("last_name", lastName);
        user.addProperty("name", (firstName + " " + lastName).trim());
        user.addProperty("display_name", firstName);
        user.addProperty("coach_title", "");
        user.add("image", image(""));
        copy(body, "timezone", user);
        user.addProperty("is_coach", false);
        user.addProperty("is_tester", false);
        copy(body, "phone", user);
        copy(body, "zip_code", user);
        user.add("metrics", new JsonArray());
        user.addProperty("last_opened", now);
        String inviteCode = server.tokens().randomToken().substring(0, 8).toUpperCase();
        user.addProperty("free_invite_code", inviteCode);
        user.addProperty("opted_in_to_email", false);
        user.addProperty("date_joined", now);
        user.add("feature_params", new JsonObject());
        user.addProperty("subscription_status", "in_onboarding");
        user.addProperty("opted_in_to_recording", false);

        JsonObject profile = new JsonObject();
        profile.addProperty("gender", Json.string(in, "gender") == null ? "U" : Json.string(in, "gender"));
        profile.addProperty("survey_status", "in_progress");
        profile.addProperty("notification_setting", "all");
        // the member's own invite link, which the share screen sends to friends
        profile.addProperty("referral_link", "https://get.coach.example/?path=/registration&invite-code=" + inviteCode);
        profile.addProperty("reg_verification_completed", false);
        profile.addProperty("twofactor_enabled", false);
        profile.addProperty("birthday", Json.string(in, "birthday") != null ? Json.string(in, "birthday") : Json.string(body, "birthday"));
        profile.addProperty("time_zone", Json.string(body, "timezone"));
        for (String key : new String[]{"weekday_availability", "weekend_availability", "health_goals", "health_conditions",
                "sms_allowed", "preferred_language"}) {
            copy(in, key, profile);
        }
        JsonObject info = Json.object(body, "info");
        profile.add("coach_types", info != null && info.has("coach_types") ? info.get("coach_types") : new JsonArray());
        for (String key : CONSENT_FIELDS) {
            setConsent(profile, key, in.has(key) ? in.get(key) : body.get(key), now);
        }

        JsonObject signup = new JsonObject();
        for (String key : new String[]{"coach", "invite_code", "invitation_uuid"}) {
            copy(body, key, signup);
        }

        Account account = server.accounts().create(email, password, user, profile, signup);
        if (account == null) {
            return Reply.error(400, "A user with that email address already exists.");
        }
        // the user of the device platform (Belnovel), which the app signs its SDK in with before pairing a device
        JsonObject belnovel = new JsonObject();
        belnovel.addProperty("org_id", "fentevia");
        belnovel.addProperty("user_id", "belnovel-" + account.uuid);
        String belnovelToken = server.tokens().randomToken();
        belnovel.addProperty("access_token", belnovelToken);
        belnovel.addProperty("sync_url", call.origin() + SYNC_PATH + "?user_id=belnovel-" + account.uuid + "&access_token=" + belnovelToken);
        account.setUser("belnovel", belnovel);
        RegistrationHandler.of(server).sendVerificationCode(account); // the code the verify-e-mail screen asks for
        server.metrics().open(call.withAccount(account));
        ChatHandler.of(server).careTeamCid(account); // its care team, given a coach by coach matching
        JsonObject created = account.toJson();
        created.add("jwt", jwt(account, server.tokens().signIn(account)));
        return Reply.json(201, created);
    }

    /** GetUserRequest reads a page holding the signed-in user; ".../user/UUID/" gives the user alone. */
    private Reply getUser(Call call) {
        Account account = call.account;
        if (call.rest.equals(account.uuid + "/branch_io_url")) {
            return shareLink(account);
        }
        if (!call.rest.isEmpty() && !call.rest.equals(account.uuid)) {
            return Reply.error(404, "No such user.");
        }
        account.setUser("last_opened", new JsonPrimitive(Json.time(Instant.now())));
        // the member's one-to-one care team, which the app takes as its primary team
        account.setProfile("solo_team_code", new JsonPrimitive(ChatHandler.of(server).careTeamCode(account)));
        return Reply.ok(call.rest.isEmpty() ? Json.page(account.toJson()) : account.toJson());
    }

    /** GetShareVidaRequest (".../user/UUID/branch_io_url"): the member's own referral link and invite code. */
    private static Reply shareLink(Account account) {
        JsonObject profile = account.profileJson();
        JsonObject share = new JsonObject();
        share.add("branch_io_url", profile.get("referral_link"));
        share.add("invite_code", account.toJson().get("free_invite_code"));
        return Reply.ok(share);
    }

    /** PatchCurrentUserRequest on the user's resource_uri; a password change needs the old password and answers 202. */
    private Reply patchUser(Call call) {
        Account account = call.account;
        if (!call.rest.isEmpty() && !call.rest.equals(account.uuid)) {
            return Reply.error(403, "You may only change your own account.");
        }
        JsonObject body = call.json();
        String newPassword = Json.string(body, "password");
        if (newPassword != null) {
            if (!account.checkPassword(Json.string(body, "old_password"))) {
                return Reply.error(400, "Your old password was entered incorrectly.");
            }
            if (newPassword.isEmpty()) {
                return Reply.error(400, "A password is required.");
            }
            server.accounts().setPassword(account, newPassword);
        }
        for (String key : USER_FIELDS) {
            if (body.has(key)) {
                account.setUser(key, body.get(key));
            }
        }
        String image = Json.string(body, "image");
        if (image != null) {
            // The app sends a data: URL (base64 with line breaks), which its image loader can show as it is.
            if (!isImageData(image)) {
                return Reply.error(400, "Upload a valid image file.");
            }
            account.setUser("image", image(image));
        }
        JsonObject address = Json.object(body, "customer_profile");
        for (String key : ADDRESS_FIELDS) {
            if (address != null && address.has(key)) {
                account.setProfile(key, address.get(key));
            }
        }
        // PasswordChangeFragment takes a changed password as done only on 202 Accepted
        return Reply.json(newPassword != null ? 202 : 200, account.toJson());
    }

    /** PatchCustomerProfileRequest on the profile's resource_uri; answers the CustomerProfile. */
    private Reply patchProfile(Call call) {
        Account account = call.account;
        if (!call.rest.equals(account.uuid)) {
            return Reply.error(403, "You may only change your own profile.");
        }
        JsonObject body = call.json();
        for (String key : PROFILE_FIELDS) {
            if (body.has(key)) {
                account.setProfile(key, body.get(key));
            }
        }
        String now = Json.time(Instant.now());
        for (String key : CONSENT_FIELDS) {
            if (body.has(key)) {
                synchronized (account) {
                    setConsent(account.profile, key, body.get(key), now);
                }
            }
        }
        return Reply.ok(account.profileJson());
    }

    /** LoginStorageManagerImp.createJWT: email and passcode in, authenticationToken/expirationDate/refreshToken out. */
    private JsonElement createJwt(Call call, JsonObject variables) throws GraphQlError {
        Account account = server.accounts().signIn(Json.string(variables, "email"), Json.string(variables, "passcode"));
        if (account == null) {
            throw new GraphQlError("Invalid email or password.");
        }
        if (account.twoFactorEnabled() && !account.takeTwoFactorVerification()) {
            throw new GraphQlError("Two-factor verification is required.");
        }
        Tokens.Issued issued = server.tokens().signIn(account);
        JsonObject jwt = new JsonObject();
        jwt.addProperty("__typename", "Jwt");
        jwt.addProperty("authenticationToken", issued.token);
        jwt.addProperty("expirationDate", Json.time(issued.expires));
        jwt.addProperty("refreshToken", issued.refreshToken);
        JsonObject accountMutations = new JsonObject();
        accountMutations.addProperty("__typename", "AccountMutations");
        accountMutations.add("createJwt", jwt);
        JsonObject data = new JsonObject();
        data.add("account", accountMutations);
        return data;
    }

    /** LoginManager.refreshJWTSynchronously posts the form field "refresh"; a new token and expiry come back. */
    private Reply refreshJwt(Call call) {
        Tokens.Issued issued = server.tokens().refresh(call.form().get("refresh"));
        if (issued == null) {
            return Reply.error(401, "The refresh token is invalid or the session has ended.");
        }
        JsonObject refreshed = new JsonObject();
        refreshed.addProperty("token", issued.token);
        refreshed.addProperty("expires", Json.time(issued.expires));
        return Reply.ok(refreshed);
    }

    /** PatchLogoutRequest: ends the session of the token; drops the device's push token it names. */
    private Reply logout(Call call) {
        server.tokens().logout(call.header("Authorization").substring(4).trim());
        String deviceToken = call.header("X_DEVICE_REGISTRATION_ID");
        if (deviceToken != null) {
            call.account.removePushToken(deviceToken);
        }
        return Reply.ok();
    }

    /** PostPasswordResetRequest posts the e-mail as multipart form data; a reset mail goes to known accounts. */
    private Reply resetPassword(Call call) {
        String email = call.multipart().get("email");
        if (email == null || email.isBlank()) {
            return Reply.error(400, "Enter a valid email address.");
        }
        Account account = server.accounts().byEmail(email.trim());
        if (account != null) {
            server.outbox().send(Outbox.PASSWORD_RESET, account.email(), server.tokens().randomToken());
        }
        return Reply.ok();
    }

    private Reply checkTwoFactor(Call call) {
        Account account = server.accounts().signIn(Json.string(call.json(), "email"), Json.string(call.json(), "password"));
        if (account == null) {
            return Reply.error(401, "Invalid email or password.");
        }
        JsonObject enabled = new JsonObject();
        enabled.addProperty("is_enabled", account.twoFactorEnabled());
        return Reply.ok(enabled);
    }

    private Reply sendTwoFactorCode(Call call) {
        Account account = twoFactorAccount(call);
        if (account == null) {
            return Reply.error(401, "Invalid email or password.");
        }
        String code = String.format("%05d", server.tokens().random().nextInt(100_000)); // the app takes five digits
        account.setTwoFactorCode(code);
        server.outbox().send(Outbox.TWO_FACTOR_CODE, account.email(), code);
        return Reply.ok();
    }

    private Reply verifyTwoFactorCode(Call call) {
        Account account = twoFactorAccount(call);
        if (account == null) {
            return Reply.error(401, "Invalid email or password.");
        }
        if (!account.verifyTwoFactorCode(Json.string(call.json(), "code"))) {
            return Reply.error(400, "The code is invalid or has expired.");
        }
        return Reply.ok();
    }

    /** The signed-in account (JWT), else the one of email/password in the body or a "basic" Authorization. */
    private Account twoFactorAccount(Call call) {
        if (call.account != null) {
            return call.account;
        }
        String email = Json.string(call.json(), "email");
        String password = Json.string(call.json(), "password");
        String authorization = call.header("Authorization");
        if (email == null && authorization != null && authorization.regionMatches(true, 0, "basic ", 0, 6)) {
            String pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            email = colon < 0 ? null : pair.substring(0, colon);
            password = colon < 0 ? null : pair.substring(colon + 1);
        }
        return server.accounts().signIn(email, password);
    }

    /** PostSendLoginLink: mails a one-time sign-in token to a known account. */
    private Reply sendLoginLink(Call call) {
        String email = Json.string(call.json(), "email");
        if (email == null || email.isBlank()) {
            return Reply.error(400, "Enter a valid email address.");
        }
        Account account = server.accounts().byEmail(email.trim());
        if (account != null) {
            String token = server.tokens().randomToken();
            loginTokens.put(token, Map.entry(account.uuid, Instant.now().plusSeconds(LOGIN_LINK_SECONDS)));
            server.outbox().send(Outbox.LOGIN_TOKEN, account.email(), token);
        }
        return Reply.ok();
    }

    /** GetSesameLinkRequest: a sign-in token, used once and while fresh, is traded for a JWT. */
    private Reply tokenLogin(Call call) {
        String token = call.query.get("login_token");
        Map.Entry<String, Instant> entry = token == null ? null : loginTokens.remove(token);
        Account account = entry == null || Instant.now().isAfter(entry.getValue()) ? null
                : server.accounts().byUuid(entry.getKey());
        if (account == null) {
            return Reply.error(401, "This sign-in link is invalid or has expired.");
        }
        return Reply.ok(jwt(account, server.tokens().signIn(account)));
    }

    /** GetServerInfoRequest: where the app finds this server's REST and GraphQL endpoints. */
    private Reply serverInfo(Call call) {
        JsonObject info = new JsonObject();
        info.addProperty("web", call.origin());
        info.addProperty("midtier_url", call.origin() + Router.GRAPHQL_PATH);
        return Reply.ok(info);
    }

    /** GetAppUpdateRequest: compares the app's version code with the seed's app_versions for its os. */
    private Reply appUpdate(Call call) {
        JsonObject versions = Json.object(server.seed().object("app_versions"), orEmpty(call.query.get("os")));
        if (versions == null) {
            return Reply.error(400, "Unknown os.");
        }
        int version = Integer.parseInt(call.query.getOrDefault("version", "0"));
        String update = version < versions.get("minimum_version").getAsInt() ? "required"
                : version < versions.get("latest_version").getAsInt() ? "suggested" : "none";
        JsonObject appUpdate = new JsonObject();
        appUpdate.addProperty("update", update);
        appUpdate.addProperty("message", update.equals("none") ? "" : Json.string(versions, "message"));
        appUpdate.addProperty("url", Json.string(versions, "url"));
        return Reply.ok(Json.page(appUpdate));
    }

    private Reply addPushToken(Call call) {
        String token = Json.string(call.json(), "token");
        if (token == null || token.isBlank()) {
            return Reply.error(400, "A token is required.");
        }
        call.account.addPushToken(token);
        JsonObject device = new JsonObject();
        device.addProperty("token", token);
        return Reply.json(201, device);
    }

    /** DeleteFcmTokenRequest names the token to remove as registration_id in its body; a DELETE naming none removes all. */
    private Reply removePushToken(Call call) {
        String token = Json.string(call.json(), "registration_id");
        call.account.removePushToken(token != null ? token : call.query.get("registration_id"));
        return Reply.ok();
    }

    /** The sync page of the device platform user and token its URL names, where the member connects apps and devices. */
    private Reply syncPage(Call call) {
        String userId = call.query.getOrDefault("user_id", "");
        Account account = server.accounts().byUuid(userId.startsWith("belnovel-") ? userId.substring(9) : null);
        JsonObject belnovel = account == null ? null : Json.object(account.toJson(), "belnovel");
        if (belnovel == null || !Json.string(belnovel, "access_token").equals(call.query.get("access_token"))) {
            return Reply.html(404, "<html><body><h1>This link is not valid</h1></body></html>");
        }
        return Reply.html(200, "<html><head><title>Sync your apps</title></head><body><h1>Sync your apps</h1>"
                + "<p>Connect the health apps and devices you use, so your care team sees your readings.</p></body></html>");
    }

    /** The JWT form the app's JWT model reads (create user, sign-in link). */
    private static JsonObject jwt(Account account, Tokens.Issued issued) {
        JsonObject jwt = new JsonObject();
        jwt.addProperty("email", account.email());
        jwt.addProperty("token", issued.token);
        jwt.addProperty("refresh", issued.refreshToken);
        jwt.addProperty("expires", Json.time(issued.expires));
        return jwt;
    }

    /** "data:image/...;base64," followed by base64 that decodes to something. */
    private static boolean isImageData(String url) {
        int comma = url.indexOf(',');
        if (!url.startsWith("data:image/") || comma < 0 || !url.substring(0, comma).endsWith(";base64")) {
            return false;
        }
        try {
            return Base64.getMimeDecoder().decode(url.substring(comma + 1)).length > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static JsonObject image(String url) {
        JsonObject image = new JsonObject();
        image.addProperty("url", url);
        image.addProperty("height", 0);
        image.addProperty("width", 0);
        return image;
    }

    private static void setConsent(JsonObject profile, String key, JsonElement value, String now) {
        boolean accepted = value != null && value.isJsonPrimitive() && value.getAsBoolean();
        profile.addProperty(key, accepted);
        if (accepted && !profile.has(key + "_at")) {
            profile.addProperty(key + "_at", now);
        }
    }

    private static void copy(JsonObject from, String key, JsonObject to) {
        if (from.has(key)) {
            to.add(key, from.get(key));
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
