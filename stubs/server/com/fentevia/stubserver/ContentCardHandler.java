// Part of the stand-in for the app's servers (stubs/server): reading a content card. REST GET
// content/api/v4/content-cards/URN (GetContentCardsRequest: the content service under the API base URL) answers the
// card of the seed.json list "content_cards" with that URN; GraphQL UpdateContentCardInstanceState records that the
// member opened the card: the member's instance of it (made on first open, kept in memory) goes to state "opened",
// and didChange says whether it was not opened before. The instance's favourite (its urn, or that of its favorite) is
// kept as the card's among the member's other favourites (ProgramHandler UpdateFavorite) and shown on the instance.
package com.fentevia.stubserver;

import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ContentCardHandler {
    static final String CARD_URN_PREFIX = "urn:vida:content-card:";
    private static final String INSTANCE_URN_PREFIX = "urn:vida:content-card-instance:";

    private final StubServer server;
    /** Account uuid to its card instances by card URN. */
    private final Map<String, Map<String, JsonObject>> instances = new HashMap<>();

    ContentCardHandler(StubServer server) {
        this.server = server;
    }

    void register(Router router) {
        router.rest("GET", "/content/api/v4/content-cards", Auth.REQUIRED, this::card);
        router.graphql("UpdateContentCardInstanceState", Auth.REQUIRED, this::open);
    }

    /** The account's card instance whose urn, or whose favorite's urn, is [urn]; null if none. */
    synchronized JsonObject instance(String accountUuid, String urn) {
        for (JsonObject instance : instances.getOrDefault(accountUuid, Map.of()).values()) {
            if (urn.equals(Json.string(instance, "urn")) || urn.equals(Json.string(instance.getAsJsonObject("favorite"), "urn"))) {
                return instance.deepCopy();
            }
        }
        return null;
    }

    private JsonObject seeded(String urn) {
        for (JsonElement element : server.seed().list("content_cards")) {
            JsonObject card = element.getAsJsonObject();
            if ((CARD_URN_PREFIX + Json.string(card, "uuid")).equals(urn)) {
                return card;
            }
        }
        return null;
    }

    private Reply card(Call call) {
        JsonObject seeded = seeded(call.rest);
        if (seeded == null) {
            return Reply.error(404, "No such content card.");
        }
        JsonObject card = seeded.deepCopy();
        String uuid = Json.string(card, "uuid");
        card.addProperty("urn", CARD_URN_PREFIX + uuid);
        card.addProperty("resource_uri", "/api/v4/content-cards/" + uuid + "/");
        return Reply.ok(card);
    }

    private JsonElement open(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "input");
        String userUrn = input == null ? null : Json.string(input, "userUrn");
        if (!(HabitHandler.USER_URN_PREFIX + call.account.uuid).equals(userUrn)) {
            throw new GraphQlError("You may only open content cards for yourself.");
        }
        String cardUrn = Json.string(input, "contentCardUrn");
        if (seeded(cardUrn) == null) {
            throw new GraphQlError("No such content card " + cardUrn);
        }
        String now = Json.time(Instant.now());
        boolean changed;
        JsonObject instance;
        synchronized (this) {
            Map<String, JsonObject> own = instances.computeIfAbsent(call.account.uuid, key -> new HashMap<>());
            instance = own.get(cardUrn);
            if (instance == null) {
                String uuid = UUID.randomUUID().toString();
                instance = new JsonObject();
                instance.addProperty("__typename", "ContentCardInstance");
                instance.addProperty("created", now);
                instance.addProperty("sender", userUrn);
                instance.addProperty("user", userUrn);
                instance.addProperty("contentCard", cardUrn);
                instance.addProperty("urn", INSTANCE_URN_PREFIX + uuid);
                instance.addProperty("uuid", uuid);
                JsonObject favorite = new JsonObject();
                favorite.addProperty("__typename", "Favorite");
                favorite.addProperty("urn", "urn:vida:favorite:" + uuid);
                favorite.addProperty("isFavorited", false);
                instance.add("favorite", favorite);
                own.put(cardUrn, instance);
            }
            changed = !"opened".equals(Json.string(instance, "state"));
            if (changed) {
                instance.addProperty("state", "opened");
                instance.addProperty("modified", now);
            }
            instance = instance.deepCopy();
        }
        instance.getAsJsonObject("favorite").addProperty("isFavorited",
                ProgramHandler.of(server).isFavorite(call.account.uuid, cardUrn));
        JsonObject update = new JsonObject();
        update.addProperty("__typename", "UpdateContentCardInstanceStatePayload");
        update.add("contentCardInstance", instance);
        update.addProperty("didChange", changed);
        JsonObject cards = new JsonObject();
        cards.addProperty("__typename", "ContentCardsMutation");
        cards.add("updateContentCardInstanceState", update);
        JsonObject data = new JsonObject();
        data.add("contentCards", cards);
        return data;
    }
}
