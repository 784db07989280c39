// Part of the stand-in for the app's servers (stubs/server): the calls of the account screens — the coach
// and app rating (REST POST /api/v3/userfeedback, kept per account in memory) and the member's documents from the care
// team (GraphQL GetUserDocuments, read from the "user_documents" list of seed.json; the files are DocumentFileHandler's).
package com.fentevia.stubserver;

import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AccountScreensHandler {
    private final StubServer server;
    /** The ratings each account sent, by account uuid, oldest first. */
    private final Map<String, List<JsonObject>> feedback = new HashMap<>();

    /** The handler of each running server, for tests that read back what was saved. */
    private static final Map<StubServer, AccountScreensHandler> HANDLERS = new WeakHashMap<>();

    public AccountScreensHandler(StubServer server) {
        this.server = server;
        synchronized (HANDLERS) {
            HANDLERS.put(server, this);
        }
    }

    /** The handler registered on [server] (for tests). */
    public static AccountScreensHandler of(StubServer server) {
        synchronized (HANDLERS) {
            return HANDLERS.get(server);
        }
    }

    public void register(Router router) {
        router.rest("POST", "/api/v3/userfeedback", Auth.REQUIRED, this::postFeedback);
        router.graphql("GetUserDocuments", Auth.REQUIRED, this::userDocuments);
    }

    /** The ratings an account has sent (for tests). */
    public synchronized List<JsonObject> feedbackOf(String accountUuid) {
        return new ArrayList<>(feedback.getOrDefault(accountUuid, List.of()));
    }

    /** {"rating": 1..10 (the app sends its half-star rating doubled), "coach": uri or null, "regarding_coach": text or null, "regarding_app": text or null}. */
    private Reply postFeedback(Call call) {
        JsonObject body = call.json();
        JsonElement rating = body.get("rating");
        if (rating == null || !rating.isJsonPrimitive() || !rating.getAsJsonPrimitive().isNumber()) {
            return Reply.error(400, "rating is required");
        }
        int stars = rating.getAsInt();
        if (stars < 1 || stars > 10) {
            return Reply.error(400, "rating must be between 1 and 10");
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("rating", stars);
        stored.add("coach", body.get("coach"));
        stored.add("regarding_coach", body.get("regarding_coach"));
        stored.add("regarding_app", body.get("regarding_app"));
        stored.addProperty("user", "/api/v3/user/" + call.account.uuid + "/");
        synchronized (this) {
            feedback.computeIfAbsent(call.account.uuid, key -> new ArrayList<>()).add(stored);
        }
        return Reply.json(201, stored);
    }

    /**
     * The documents of one team that the member may see: those of the team shown to the customer, and those shown to
     * all teams (answered under the asked team code). A blank team code (the app sends "") asks for the visible
     * documents of every team. Only the member's own documents can be asked for.
     */
    private JsonElement userDocuments(Call call, JsonObject variables) throws GraphQlError {
        String userUuid = Json.string(variables, "userUuid");
        String teamCode = Json.string(variables, "teamCode");
        if (!call.account.uuid.equals(userUuid)) {
            throw new GraphQlError("You may only see your own documents.");
        }
        boolean everyTeam = teamCode == null || teamCode.isBlank();
        JsonArray items = new JsonArray();
        for (JsonElement element : server.seed().list("user_documents")) {
            JsonObject seeded = element.getAsJsonObject();
            boolean allTeams = seeded.get("isVisibleToAllTeams").getAsBoolean();
            boolean visible = seeded.get("isVisibleToCustomer").getAsBoolean();
            if (visible && (everyTeam || allTeams || teamCode.equals(Json.string(seeded, "teamCode")))) {
                JsonObject item = new JsonObject();
                item.addProperty("__typename", "UserDocument");
                item.addProperty("url", server.documentFiles().url(Json.string(seeded, "docUuid"), Json.string(seeded, "fileName")));
                item.addProperty("teamCode", everyTeam ? Json.string(seeded, "teamCode") : teamCode);
                item.addProperty("fileName", Json.string(seeded, "fileName"));
                item.addProperty("isOwner", false);
                item.addProperty("docUuid", Json.string(seeded, "docUuid"));
                item.addProperty("isVisibleToCustomer", true);
                item.addProperty("isVisibleToAllTeams", allTeams);
                items.add(item);
            }
        }
        JsonObject documents = new JsonObject();
        documents.addProperty("__typename", "UserDocumentList");
        documents.add("items", items);
        JsonObject account = new JsonObject();
        account.addProperty("__typename", "Account");
        account.add("userDocuments", documents);
        JsonObject data = new JsonObject();
        data.add("account", account);
        return data;
    }
}
