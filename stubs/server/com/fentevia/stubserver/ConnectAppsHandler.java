// Part of the stand-in for the app's servers (stubs/server): the calls for connected health apps and
// Bluetooth devices. The external-auth service lists the third-party vendors of seed.json ("oauth_vendors") with
// each one's connect URL and, once connected, the vendor's user id (GET external-auth/api/public/v1/auth-urls);
// opening a connect URL stands for the vendor's OAuth consent and links the vendor to the user (GET
// external-auth/api/public/v1/authorize); a vendor is unlinked with POST external-auth/api/public/v1/disconnect.
// PATCH v3/validiccredentials records when the device platform last synced. State is kept per user in memory.
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fentevia.stubserver.Router.Auth;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ConnectAppsHandler {
    static final String EXTERNAL_AUTH_PATH = "/external-auth/api/public/v1";

    private final StubServer server;
    /** user urn -> (vendor urn -> the vendor's user id). */
    private final Map<String, Map<String, String>> connections = new ConcurrentHashMap<>();
    /** account uuid -> when the device platform last synced. */
    private final Map<String, String> lastSynced = new ConcurrentHashMap<>();

    ConnectAppsHandler(StubServer server) {
        this.server = server;
    }

    void register(Router router) {
        router.rest("GET", EXTERNAL_AUTH_PATH + "/auth-urls", Auth.REQUIRED, this::authUrls);
        router.rest("GET", EXTERNAL_AUTH_PATH + "/authorize", Auth.NONE, this::authorize);
        router.rest("POST", EXTERNAL_AUTH_PATH + "/disconnect", Auth.REQUIRED, this::disconnect);
        router.rest("PATCH", "/api/v3/validiccredentials", Auth.REQUIRED, this::patchCredentials);
    }

    /** GetOAuthUrlsRequest: a page of OAuthUrl (auth_url, vendor_user_id, vendor_key, vendor_urn). */
    private Reply authUrls(Call call) {
        String userUrn = call.query.get("user_urn");
        if (!ownUrn(call, userUrn)) {
            return Reply.error(403, "user_urn is not the signed-in user");
        }
        String vendorUrn = call.query.get("vendor_urn");
        Map<String, String> linked = connections.getOrDefault(userUrn, Map.of());
        JsonArray objects = new JsonArray();
        for (JsonElement element : server.seed().list("oauth_vendors")) {
            JsonObject vendor = element.getAsJsonObject();
            String urn = Json.string(vendor, "vendor_urn");
            if (vendorUrn != null && !vendorUrn.equals(urn)) {
                continue;
            }
            JsonObject url = new JsonObject();
            url.addProperty("auth_url", call.origin() + EXTERNAL_AUTH_PATH + "/authorize?user_urn=" + encode(userUrn)
                    + "&vendor_urn=" + encode(urn));
            url.addProperty("vendor_user_id", linked.get(urn));
            url.addProperty("vendor_key", Json.string(vendor, "vendor_key"));
            url.addProperty("vendor_urn", urn);
            objects.add(url);
        }
        return Reply.ok(Json.page(objects));
    }

    /** The vendor's consent page, granted at once: links the vendor to the user of the URL. */
    private Reply authorize(Call call) {
        String userUrn = call.query.get("user_urn");
        String vendorUrn = call.query.get("vendor_urn");
        if (userUrn == null || !knownVendor(vendorUrn)) {
            return Reply.error(404, "Unknown user or vendor");
        }
        String vendorUserId = connections.computeIfAbsent(userUrn, key -> new ConcurrentHashMap<>())
                .computeIfAbsent(vendorUrn, key -> UUID.randomUUID().toString());
        JsonObject answer = new JsonObject();
        answer.addProperty("vendor_urn", vendorUrn);
        answer.addProperty("vendor_user_id", vendorUserId);
        return Reply.ok(answer);
    }

    /** PostOAuthDisconnectRequest: user_urn and vendor_urn as query parameters; the answer carries nothing. */
    private Reply disconnect(Call call) {
        String userUrn = call.query.get("user_urn");
        if (!ownUrn(call, userUrn)) {
            return Reply.error(403, "user_urn is not the signed-in user");
        }
        String vendorUrn = call.query.get("vendor_urn");
        if (!knownVendor(vendorUrn)) {
            return Reply.error(404, "Unknown vendor");
        }
        Map<String, String> linked = connections.get(userUrn);
        if (linked == null || linked.remove(vendorUrn) == null) {
            return Reply.error(400, "The vendor is not connected");
        }
        return Reply.ok();
    }

    /** PatchBelnovelCredentialsRequest: {"last_synced": "now"}; answers the credentials resource. */
    private Reply patchCredentials(Call call) {
        String value = Json.string(call.json(), "last_synced");
        if (value == null) {
            return Reply.error(400, "last_synced is required");
        }
        String time = "now".equals(value) ? Json.time(Instant.now()) : value;
        lastSynced.put(call.account.uuid, time);
        JsonObject resource = new JsonObject();
        resource.addProperty("resource_uri", "/api/v3/validiccredentials/" + call.account.uuid + "/");
        resource.addProperty("last_synced", time);
        return Reply.ok(resource);
    }

    private static boolean ownUrn(Call call, String userUrn) {
        return userUrn != null && userUrn.equals("urn:vida:user:" + call.account.uuid);
    }

    private boolean knownVendor(String vendorUrn) {
        for (JsonElement element : server.seed().list("oauth_vendors")) {
            if (vendorUrn != null && vendorUrn.equals(Json.string(element.getAsJsonObject(), "vendor_urn"))) {
                return true;
            }
        }
        return false;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
