// Part of the stand-in for the app's servers (stubs/server): the chat. The chat back end the chat client talks to
// under /chat/... (the protocol is described at the top of stubs/chat-sdk/io/getstream/chat/android/client/ChatClient.kt):
// users, channels with members and read state, messages with threads, quotes, reactions and attachments, uploaded
// files (served as sent under /chat/files/) and an event feed, all in memory, so that a message sent is a message listed. And the app's own chat calls:
// the chat token (GET v1/stream-user-auth), attachment upload and signing (POST v1/attachment/upload and
// v1/attachment/sign), the team-viewed mark (POST v3/teamviewing) and the teams as the GraphQL mid-tier gives them
// (GetTeamsV5, GetBrowsableTeams, AddTeamMembership, RemoveTeamMembership, GetMemberships): a team is a chat channel. Every signed-in
// user gets a care-team channel on first use, with no coach until coach matching chooses one (setPrimaryCoach); the social groups of seed.json ("social_groups") are group
// channels the users browse and join.
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public final class ChatHandler {
    public static final String CARE_TEAM_TYPE = "care-team";
    public static final String GROUP_TYPE = "group";
    private static final String USER_URN_PREFIX = "urn:vida:user:";
    private static final Duration TOKEN_LIFETIME = Duration.ofHours(24);
    private static final Duration SIGNED_URL_LIFETIME = Duration.ofHours(1);
    static final String FILES = "/chat/files/";
    private static final int DEFAULT_LIMIT = 30;
    private static final String[] MEMBER_CAPABILITIES = {
            "send-message", "send-reaction", "send-reply", "upload-file", "read-events", "delete-own-message",
            "update-own-message", "flag-message", "quote-message"};

    private static final class Member {
        /** The membership's own uuid (RemoveTeamMembership names it). */
        final String uuid = UUID.randomUUID().toString();
        final String userId;
        final String role;
        final String createdAt;
        String lastRead;
        int unread;

        Member(String userId, String role, String createdAt) {
            this.userId = userId;
            this.role = role;
            this.createdAt = createdAt;
            this.lastRead = createdAt;
        }
    }

    private static final class Channel {
        final String type;
        final String id;
        final JsonObject data;
        final Map<String, Member> members = new LinkedHashMap<>();
        /** Message ids in the order they were first sent. */
        final List<String> messages = new ArrayList<>();

        Channel(String type, String id, JsonObject data) {
            this.type = type;
            this.id = id;
            this.data = data;
        }

        String cid() {
            return type + ":" + id;
        }
    }

    private static final class StoredMessage {
        JsonObject data;
        final String cid;
        final String userId;
        /** Reactions, newest last. */
        final List<JsonObject> reactions = new ArrayList<>();
        final List<String> replies = new ArrayList<>();
        boolean flagged;

        StoredMessage(JsonObject data, String cid, String userId) {
            this.data = data;
            this.cid = cid;
            this.userId = userId;
        }

        String type() {
            return Json.string(data, "type");
        }
    }

    private static final class Event {
        final long number;
        final String type;
        final String cid;
        final String messageId;
        final String userId;
        final String createdAt;

        Event(long number, String type, String cid, String messageId, String userId, String createdAt) {
            this.number = number;
            this.type = type;
            this.cid = cid;
            this.messageId = messageId;
            this.userId = userId;
            this.createdAt = createdAt;
        }
    }

    private static final class StoredFile {
        final String id;
        final String name;
        final String mimeType;
        /** The bytes, one char each (ISO-8859-1). */
        final String content;

        StoredFile(String id, String name, String mimeType, String content) {
            this.id = id;
            this.name = name;
            this.mimeType = mimeType;
            this.content = content;
        }
    }

    /** The chat of each server, for tests that act as the coach. */
    private static final Map<StubServer, ChatHandler> BY_SERVER = java.util.Collections.synchronizedMap(new WeakHashMap<>());

    private final StubServer server;
    /** Chat tokens: token to account uuid and expiry. */
    private final Map<String, Map.Entry<String, Instant>> chatTokens = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Open connections: connection id to user id. */
    private final Map<String, String> connections = new LinkedHashMap<>();
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private final Map<String, StoredMessage> messages = new LinkedHashMap<>();
    private final List<Event> events = new ArrayList<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** Push devices by user id. */
    private final Map<String, JsonArray> devices = new LinkedHashMap<>();
    /** The last time each account marked each team viewed (account uuid to team URI to time). */
    private final Map<String, Map<String, String>> teamViews = new LinkedHashMap<>();
    private final JsonObject coach;
    /** The social groups of the seed by team code, their channels made at start. */
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();

    public ChatHandler(StubServer server) {
        this.server = server;
        BY_SERVER.put(server, this);
        JsonArray seeded = server.seed().list("coaches");
        JsonObject first = seeded.size() > 0 && seeded.get(0).isJsonObject() ? seeded.get(0).getAsJsonObject() : null;
        String coachUuid = first != null && Json.string(first, "uuid") != null ? Json.string(first, "uuid") : UUID.randomUUID().toString();
        String coachName = first != null && Json.string(first, "first_name") != null ? Json.string(first, "first_name") : "Coach";
        coach = chatUser(coachUuid, coachName, true);
        users.put(coachUuid, coach);
        for (JsonElement element : server.seed().list("social_groups")) {
            JsonObject group = element.getAsJsonObject();
            groups.put(Json.string(group, "code"), group);
            Channel channel = newTeamChannel(GROUP_TYPE, Json.string(group, "code"), Json.string(group, "title"),
                    Json.string(group, "tagline"), orEmpty(Json.string(group, "icon")));
            channel.members.put(coachId(), new Member(coachId(), "moderator", Json.string(channel.data, "created_at")));
        }
    }

    public void register(Router router) {
        router.rest("GET", "/api/v1/stream-user-auth", Auth.REQUIRED, this::chatToken);
        router.rest("POST", "/api/v1/attachment/upload", Auth.REQUIRED, this::uploadAttachment);
        router.rest("POST", "/api/v1/attachment/sign", Auth.REQUIRED, this::signAttachments);
        router.rest("POST", "/api/v3/teamviewing", Auth.REQUIRED, this::teamViewed);
        router.graphql("GetTeamsV5", Auth.REQUIRED, this::getTeamsV5);
        router.graphql("GetBrowsableTeams", Auth.REQUIRED, this::getBrowsableTeams);
        router.graphql("AddTeamMembership", Auth.REQUIRED, this::addTeamMembership);
        router.graphql("RemoveTeamMembership", Auth.REQUIRED, this::removeTeamMembership);
        router.graphql("GetMemberships", Auth.REQUIRED, this::getMemberships);

        router.rest("POST", "/chat/connect", Auth.NONE, this::connect);
        router.rest("POST", "/chat/disconnect", Auth.NONE, call -> chat(call, this::disconnect));
        router.rest("GET", "/chat/channels", Auth.NONE, call -> chat(call, this::getChannels));
        router.rest("POST", "/chat/channels", Auth.NONE, call -> chat(call, this::postToChannel));
        router.rest("GET", "/chat/messages", Auth.NONE, call -> chat(call, this::getMessage));
        router.rest("PUT", "/chat/messages", Auth.NONE, call -> chat(call, this::updateMessage));
        router.rest("DELETE", "/chat/messages", Auth.NONE, call -> chat(call, this::deleteFromMessage));
        router.rest("POST", "/chat/messages", Auth.NONE, call -> chat(call, this::postToMessage));
        router.rest("POST", "/chat/devices", Auth.NONE, call -> chat(call, this::addDevice));
        router.rest("GET", "/chat/events", Auth.NONE, call -> chat(call, this::getEvents));
    }

    // ---- what other handlers and tests may use ------------------------------------------------------------------------

    /** The chat of the server. */
    public static ChatHandler of(StubServer server) {
        return BY_SERVER.get(server);
    }

    /** The coach who moderates the social groups. */
    public synchronized String coachId() {
        return Json.string(coach, "id");
    }

    /** The first name of the social groups' coach. */
    public synchronized String coachName() {
        return Json.string(coach, "name");
    }

    /**
     * The coach chosen for the account's care team with this code (coach matching): the team's primary coach and a
     * member of its channel, in place of an earlier one.
     */
    /** The cid ("type:id") of the account's care-team channel, made on first use. */
    public synchronized String careTeamCid(Account account) {
        return careTeam(account.uuid, account.user).cid();
    }

    /**
     * The coach the member chose (coach matching or switching) becomes the primary coach of the member's team with
     * that code and joins its channel; false when the member has no such team.
     */
    public synchronized boolean setPrimaryCoach(Account account, String teamCode, String coachUuid, String coachName) {
        careTeam(account.uuid, account.user);
        Channel channel = channelByCode(teamCode);
        if (channel == null || !channel.members.containsKey(account.uuid)) {
            return false;
        }
        users.putIfAbsent(coachUuid, chatUser(coachUuid, orEmpty(coachName), true));
        channel.members.values().removeIf(member -> member.role.equals("coach") && !member.userId.equals(coachUuid));
        channel.members.putIfAbsent(coachUuid, new Member(coachUuid, "coach", Json.time(Instant.now())));
        JsonObject extra = channel.data.getAsJsonObject("extra_data");
        extra.addProperty("primaryProviderURN", USER_URN_PREFIX + coachUuid);
        extra.addProperty("subtitle", orEmpty(coachName));
        addEvent("channel.updated", channel.cid(), null, account.uuid);
        return true;
    }

    /** The team code of the account's care-team channel (its customer profile's solo team), made on first use. */
    public synchronized String careTeamCode(Account account) {
        return teamField(careTeam(account.uuid, account.user), "teamCode");
    }

    /** Posts a message as [userId] (a member of the channel), as the coach's apps would; returns it as stored. */
    public synchronized JsonObject postAs(String userId, String cid, String text) {
        Channel channel = channels.get(cid);
        if (channel == null || !channel.members.containsKey(userId)) {
            throw new IllegalArgumentException("No member " + userId + " in " + cid);
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", userId + "-" + UUID.randomUUID());
        message.addProperty("text", text);
        return render(storeMessage(channel, userId, message), userId);
    }

    /** The texts of a channel's messages, oldest first. */
    public synchronized List<String> texts(String cid) {
        List<String> texts = new ArrayList<>();
        Channel channel = channels.get(cid);
        if (channel != null) {
            for (String id : channel.messages) {
                texts.add(Json.string(messages.get(id).data, "text"));
            }
        }
        return texts;
    }

    // ---- the app's own REST calls --------------------------------------------------------------------------------------

    private synchronized Reply chatToken(Call call) {
        // The chat token is a random string kept in this handler's map with a 24-hour expiry and
        // checked only against that map, whereas Stream's user tokens are JWTs signed with the
        // app's API secret.
        String token = server.tokens().randomToken();
        Instant expires = Instant.now().plus(TOKEN_LIFETIME);
        chatTokens.put(token, Map.entry(call.account.uuid, expires));
        careTeam(call.account.uuid, call.account.user);
        JsonObject json = new JsonObject();
        json.addProperty("stream_auth_token", token);
        json.addProperty("expires", Json.time(expires));
        return Reply.ok(json);
    }

    /** Multipart "channel_id" and "data" in; {"uri": "gs://..."} out, to be signed before it can be read. */
    private synchronized Reply uploadAttachment(Call call) {
        Map<String, String> parts = call.multipart();
        String data = parts.get("data");
        if (data == null) {
            return Reply.error(400, "No file was sent.");
        }
        String name = fileName(call.body, "data");
        StoredFile file = storeFile(name, partType(call.body, "data"), data);
        JsonObject json = new JsonObject();
        json.addProperty("uri", "gs://chat-attachments/" + file.id + "/" + file.name);
        return Reply.json(201, json);
    }

    /** [{"uri"}] in; [{"uri", "signed_url", "expires"}] out, for the uris this server stored. */
    private synchronized Reply signAttachments(Call call) {
        JsonElement body = call.body == null || call.body.isBlank() ? new JsonArray() : JsonParser.parseString(call.body);
        if (!body.isJsonArray()) {
            return Reply.error(400, "A list of attachment uris is expected.");
        }
        Instant expires = Instant.now().plus(SIGNED_URL_LIFETIME);
        JsonArray signed = new JsonArray();
        for (JsonElement element : body.getAsJsonArray()) {
            String uri = element.isJsonObject() ? Json.string(element.getAsJsonObject(), "uri") : null;
            String prefix = "gs://chat-attachments/";
            if (uri == null || !uri.startsWith(prefix)) {
                continue;
            }
            String id = uri.substring(prefix.length()).split("/")[0];
            StoredFile file = files.get(id);
            if (file == null) {
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("uri", uri);
            entry.addProperty("signed_url", fileUrl(call, file) + "?expires=" + expires.getEpochSecond());
            entry.addProperty("expires", Json.time(expires));
            signed.add(entry);
        }
        return Reply.ok(signed);
    }

    private synchronized Reply teamViewed(Call call) {
        String team = Json.string(call.json(), "team");
        if (team == null) {
            return Reply.error(400, "A team is required.");
        }
        teamViews.computeIfAbsent(call.account.uuid, key -> new LinkedHashMap<>()).put(team, Json.time(Instant.now()));
        return Reply.json(201, new JsonObject());
    }

    // ---- the teams (GraphQL) -------------------------------------------------------------------------------------------

    /** The teams of the user ("userUrn", else the caller), optionally of one "teamType" or browsable or not. */
    private synchronized JsonElement getTeamsV5(Call call, JsonObject variables) {
        String userId = userIdOf(Json.string(variables, "userUrn"), call.account);
        Account account = server.accounts().byUuid(userId);
        careTeam(userId, account == null ? null : account.user);
        String teamType = Json.string(variables, "teamType");
        Boolean browsable = variables.has("isBrowsable") && !variables.get("isBrowsable").isJsonNull()
                ? variables.get("isBrowsable").getAsBoolean() : null;
        JsonArray teams = new JsonArray();
        for (Channel channel : channels.values()) {
            Member member = channel.members.get(userId);
            boolean isBrowsable = channel.type.equals(GROUP_TYPE);
            if (member == null || (teamType != null && !teamType.equals(channel.type))
                    || (browsable != null && browsable != isBrowsable)) {
                continue;
            }
            JsonObject team = new JsonObject();
            team.addProperty("__typename", "Team");
            team.addProperty("code", teamField(channel, "teamCode"));
            team.addProperty("created", Json.string(channel.data, "created_at"));
            team.addProperty("icon", teamField(channel, "imageURL"));
            team.addProperty("isBrowsable", isBrowsable);
            team.addProperty("lastSeen", member.lastRead);
            team.addProperty("modality", teamField(channel, "modality"));
            team.addProperty("primaryCoach", teamField(channel, "primaryProviderURN"));
            team.add("socialGroupConfigurationKey", isBrowsable ? new com.google.gson.JsonPrimitive(teamField(channel, "teamCode")) : JsonNull.INSTANCE);
            team.addProperty("subtitle", teamField(channel, "subtitle"));
            team.addProperty("teamType", channel.type);
            team.addProperty("title", teamField(channel, "title"));
            team.addProperty("urn", teamField(channel, "urn"));
            team.addProperty("uuid", channel.id);
            team.addProperty("unreadMessageCount", member.unread);
            teams.add(team);
        }
        JsonObject holder = new JsonObject();
        holder.addProperty("__typename", "TeamsQuery");
        holder.add("teamsV5", teams);
        return data("teams", holder);
    }

    /** The social groups, the recommended one apart, each telling whether the user has joined it. */
    private synchronized JsonElement getBrowsableTeams(Call call, JsonObject variables) {
        String userId = userIdOf(Json.string(variables, "userUrn"), call.account);
        JsonElement codes = variables.get("teamCodes");
        List<String> wanted = new ArrayList<>();
        if (codes != null && codes.isJsonArray()) {
            codes.getAsJsonArray().forEach(code -> wanted.add(code.getAsString()));
        }
        JsonElement recommended = JsonNull.INSTANCE;
        JsonArray others = new JsonArray();
        for (JsonObject group : groups.values()) {
            String code = Json.string(group, "code");
            Channel channel = channelByCode(code);
            if (channel == null || (!wanted.isEmpty() && !wanted.contains(code))) {
                continue;
            }
            JsonObject team = new JsonObject();
            team.addProperty("__typename", "BrowsableTeam");
            team.addProperty("backgroundColor", orEmpty(Json.string(group, "color")));
            team.addProperty("groupDetailsAsset", imageUrl(call, Json.string(group, "asset")));
            team.addProperty("groupDetailsText", orEmpty(Json.string(group, "details")));
            team.addProperty("groupIcon", imageUrl(call, Json.string(group, "icon")));
            team.addProperty("groupName", orEmpty(Json.string(group, "title")));
            team.addProperty("hasJoined", channel.members.containsKey(userId));
            team.addProperty("joinDeepLink", call.origin() + "/add-team?team-code=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
            team.addProperty("tagline", orEmpty(Json.string(group, "tagline")));
            team.addProperty("teamCode", code);
            team.addProperty("urn", teamField(channel, "urn"));
            boolean isRecommended = group.has("recommended") && group.get("recommended").getAsBoolean();
            if (isRecommended && recommended.isJsonNull()) {
                recommended = team;
            } else {
                others.add(team);
            }
        }
        JsonObject browsable = new JsonObject();
        browsable.addProperty("__typename", "BrowsableTeams");
        browsable.add("recommendedTeam", recommended);
        browsable.add("otherTeams", others);
        JsonObject holder = new JsonObject();
        holder.addProperty("__typename", "TeamsQuery");
        holder.add("browsableTeams", browsable);
        return data("teams", holder);
    }

    /** Adds the user to the team with the code, in the role given; wasAdded is false when already a member. */
    private synchronized JsonElement addTeamMembership(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "input");
        String code = Json.string(input, "teamCode");
        Channel channel = channelByCode(code);
        if (channel == null) {
            throw new GraphQlError("No team with code " + code);
        }
        String userId = userIdOf(Json.string(input, "userUrn"), call.account);
        if (server.accounts().byUuid(userId) == null) {
            throw new GraphQlError("No such user");
        }
        boolean added = !channel.members.containsKey(userId);
        if (added) {
            if (!users.containsKey(userId)) {
                users.put(userId, chatUser(userId, orEmpty(Json.string(server.accounts().byUuid(userId).user, "first_name")), false));
            }
            String role = Json.string(input, "role");
            channel.members.put(userId, new Member(userId, role == null ? "customer" : role, Json.time(Instant.now())));
            addEvent("channel.updated", channel.cid(), null, userId);
        }
        JsonObject result = new JsonObject();
        result.addProperty("__typename", "AddTeamMembershipPayload");
        result.addProperty("wasAdded", added);
        JsonObject holder = new JsonObject();
        holder.addProperty("__typename", "TeamsMutation");
        holder.add("addTeamMembership", result);
        return data("teams", holder);
    }

    /** Ends the caller's membership "membershipUuid" in the team with the code; wasDeleted tells whether it did. */
    private synchronized JsonElement removeTeamMembership(Call call, JsonObject variables) throws GraphQlError {
        String code = Json.string(variables, "teamCode");
        Channel channel = channelByCode(code);
        if (channel == null) {
            throw new GraphQlError("No team with code " + code);
        }
        Member member = channel.members.get(call.account.uuid);
        boolean deleted = member != null && member.uuid.equals(Json.string(variables, "membershipUuid"));
        if (deleted) {
            channel.members.remove(call.account.uuid);
            addEvent("channel.updated", channel.cid(), null, call.account.uuid);
        }
        JsonObject result = new JsonObject();
        result.addProperty("__typename", "RemoveTeamMembershipPayload");
        result.addProperty("wasDeleted", deleted);
        JsonObject holder = new JsonObject();
        holder.addProperty("__typename", "TeamsMutation");
        holder.add("removeTeamMembership", result);
        return data("teams", holder);
    }

    /**
     * The memberships of the teams the caller belongs to, narrowed by "teamUrn", "userUrn", "role" and "teamType" when
     * given; without a team or user, the caller's own.
     */
    private synchronized JsonElement getMemberships(Call call, JsonObject variables) {
        JsonObject input = Json.object(variables, "input");
        String teamUrn = Json.string(input, "teamUrn");
        String userUrn = Json.string(input, "userUrn");
        String userId = teamUrn == null || userUrn != null ? userIdOf(userUrn, call.account) : null;
        String role = Json.string(input, "role");
        String teamType = Json.string(input, "teamType");
        JsonArray items = new JsonArray();
        for (Channel channel : channels.values()) {
            if (!channel.members.containsKey(call.account.uuid) || (teamType != null && !teamType.equals(channel.type))
                    || (teamUrn != null && !teamUrn.equals(teamField(channel, "urn")))) {
                continue;
            }
            for (Member member : channel.members.values()) {
                if ((userId != null && !userId.equals(member.userId)) || (role != null && !role.equals(member.role))) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("__typename", "TeamsMembership");
                item.addProperty("userUrn", USER_URN_PREFIX + member.userId);
                item.addProperty("teamUrn", teamField(channel, "urn"));
                item.addProperty("role", member.role);
                item.addProperty("membershipUuid", member.uuid);
                items.add(item);
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("__typename", "MembershipsList");
        list.add("items", items);
        JsonObject holder = new JsonObject();
        holder.addProperty("__typename", "MembershipsQuery");
        holder.add("memberships", list);
        return data("memberships", holder);
    }

    /** The user of a "urn:vida:user:..." (or a bare uuid), else the caller. */
    private static String userIdOf(String urn, Account caller) {
        if (urn == null || urn.isEmpty()) {
            return caller.uuid;
        }
        return urn.startsWith(USER_URN_PREFIX) ? urn.substring(USER_URN_PREFIX.length()) : urn;
    }

    private static JsonObject data(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data;
    }

    /** A seed image path ("/images/...") as a URL of this server. */
    private static String imageUrl(Call call, String path) {
        return path == null || !path.startsWith("/") ? orEmpty(path) : call.origin() + path;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    // ---- the chat back end ---------------------------------------------------------------------------------------------

    private interface ChatCall {
        Reply handle(Call call, String userId) throws Exception;
    }

    /** Runs a chat call for the user of a valid chat token ("Authorization: Bearer ..." with "X-Chat-User"). */
    private synchronized Reply chat(Call call, ChatCall handler) throws Exception {
        String authorization = call.header("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        String userId = tokenUser(token);
        if (userId == null || !userId.equals(call.header("X-Chat-User"))) {
            return chatError(401, "The chat token is missing, expired or not this user's.");
        }
        return handler.handle(call, userId);
    }

    private String tokenUser(String token) {
        Map.Entry<String, Instant> entry = token == null ? null : chatTokens.get(token);
        return entry == null || entry.getValue().isBefore(Instant.now()) ? null : entry.getKey();
    }

    private synchronized Reply connect(Call call) {
        JsonObject body = call.json();
        String userId = tokenUser(Json.string(body, "token"));
        JsonObject user = Json.object(body, "user");
        if (userId == null || user == null || !userId.equals(Json.string(user, "id"))) {
            return chatError(401, "The chat token is missing, expired or not this user's.");
        }
        Account account = server.accounts().byUuid(userId);
        JsonObject stored = user.deepCopy();
        if (!stored.has("extra_data") || !stored.get("extra_data").isJsonObject()) {
            stored.add("extra_data", new JsonObject());
        }
        users.put(userId, stored);
        careTeam(userId, account == null ? null : account.user);
        String connectionId = UUID.randomUUID().toString();
        connections.put(connectionId, userId);
        JsonObject json = new JsonObject();
        json.addProperty("connection_id", connectionId);
        json.add("user", stored.deepCopy());
        json.addProperty("last_event", events.isEmpty() ? 0 : events.get(events.size() - 1).number);
        return Reply.ok(json);
    }

    private Reply disconnect(Call call, String userId) {
        String connectionId = call.header("X-Connection-Id");
        if (connectionId != null) {
            connections.remove(connectionId);
        }
        return Reply.ok();
    }

    /** "" lists the user's channels; "type/id" gives one with its newest messages; "type/id/messages" pages back. */
    private Reply getChannels(Call call, String userId) {
        List<String> path = segments(call.rest);
        if (path.isEmpty()) {
            int limit = intParam(call, "limit", DEFAULT_LIMIT);
            int offset = intParam(call, "offset", 0);
            JsonArray list = new JsonArray();
            int index = 0;
            for (Channel channel : channels.values()) {
                if (!channel.members.containsKey(userId)) {
                    continue;
                }
                if (index++ >= offset && list.size() < limit) {
                    list.add(renderChannel(channel, userId, 0));
                }
            }
            JsonObject json = new JsonObject();
            json.add("channels", list);
            return Reply.ok(json);
        }
        Channel channel = memberChannel(path, userId);
        if (channel == null) {
            return chatError(404, "No such channel.");
        }
        if (path.size() == 2) {
            JsonObject json = new JsonObject();
            json.add("channel", renderChannel(channel, userId, intParam(call, "messages", DEFAULT_LIMIT)));
            return Reply.ok(json);
        }
        if (path.size() == 3 && path.get(2).equals("messages")) {
            List<String> visible = visibleMessages(channel, userId);
            String before = call.query.get("before");
            int end = before == null ? visible.size() : Math.max(0, visible.indexOf(before));
            if (before != null && !visible.contains(before)) {
                end = visible.size();
            }
            int limit = intParam(call, "limit", DEFAULT_LIMIT);
            return Reply.ok(messageList(visible.subList(Math.max(0, end - limit), end), userId));
        }
        return chatError(404, "No such channel call.");
    }

    /** "type/id/messages" sends, "type/id/read" marks read, "type/id/files" uploads. */
    private Reply postToChannel(Call call, String userId) {
        List<String> path = segments(call.rest);
        Channel channel = memberChannel(path, userId);
        if (channel == null || path.size() != 3) {
            return chatError(404, "No such channel.");
        }
        switch (path.get(2)) {
            case "messages": {
                JsonObject message = Json.object(call.json(), "message");
                if (message == null) {
                    return chatError(400, "A message is required.");
                }
                StoredMessage stored = storeMessage(channel, userId, message.deepCopy());
                JsonObject json = new JsonObject();
                json.add("message", render(stored, userId));
                return Reply.json(201, json);
            }
            case "read": {
                Member member = channel.members.get(userId);
                member.unread = 0;
                member.lastRead = Json.time(Instant.now());
                addEvent("notification.mark_read", channel.cid(), null, userId);
                return Reply.ok();
            }
            case "files": {
                String data = call.multipart().get("file");
                if (data == null) {
                    return chatError(400, "No file was sent.");
                }
                StoredFile file = storeFile(fileName(call.body, "file"), partType(call.body, "file"), data);
                JsonObject json = new JsonObject();
                json.addProperty("file", fileUrl(call, file));
                return Reply.json(201, json);
            }
            default:
                return chatError(404, "No such channel call.");
        }
    }

    /** "id" gives a message, "id/replies" its thread. */
    private Reply getMessage(Call call, String userId) {
        List<String> path = segments(call.rest);
        StoredMessage message = path.isEmpty() ? null : visibleMessage(path.get(0), userId);
        if (message == null) {
            return chatError(404, "No such message.");
        }
        if (path.size() == 1) {
            JsonObject json = new JsonObject();
            json.add("message", render(message, userId));
            return Reply.ok(json);
        }
        if (path.size() == 2 && path.get(1).equals("replies")) {
            List<String> replies = new ArrayList<>();
            for (String id : message.replies) {
                if (isVisible(messages.get(id), userId)) {
                    replies.add(id);
                }
            }
            int limit = intParam(call, "limit", 100);
            return Reply.ok(messageList(replies.subList(Math.max(0, replies.size() - limit), replies.size()), userId));
        }
        return chatError(404, "No such message call.");
    }

    /** Replaces text, attachments, pinned and extra data of the user's own message. */
    private Reply updateMessage(Call call, String userId) {
        List<String> path = segments(call.rest);
        StoredMessage message = path.size() == 1 ? visibleMessage(path.get(0), userId) : null;
        JsonObject update = Json.object(call.json(), "message");
        if (message == null || update == null) {
            return chatError(404, "No such message.");
        }
        if (!message.userId.equals(userId)) {
            return chatError(403, "Only the sender can edit a message.");
        }
        for (String key : new String[]{"text", "attachments", "pinned", "extra_data"}) {
            if (update.has(key)) {
                message.data.add(key, update.get(key).deepCopy());
            }
        }
        message.data.addProperty("updated_at", Json.time(Instant.now()));
        addEvent("message.updated", message.cid, message.data.get("id").getAsString(), userId);
        JsonObject json = new JsonObject();
        json.add("message", render(message, userId));
        return Reply.ok(json);
    }

    /** "id" deletes the user's own message; "id/reactions/type" removes the user's reaction of that type. */
    private Reply deleteFromMessage(Call call, String userId) {
        List<String> path = segments(call.rest);
        StoredMessage message = path.isEmpty() ? null : visibleMessage(path.get(0), userId);
        if (message == null) {
            return chatError(404, "No such message.");
        }
        String id = path.get(0);
        if (path.size() == 1) {
            if (!message.userId.equals(userId)) {
                return chatError(403, "Only the sender can delete a message.");
            }
            String now = Json.time(Instant.now());
            message.data.addProperty("type", "deleted");
            message.data.addProperty("deleted_at", now);
            message.data.addProperty("updated_at", now);
            addEvent("message.deleted", message.cid, id, userId);
        } else if (path.size() == 3 && path.get(1).equals("reactions")) {
            String type = path.get(2);
            message.reactions.removeIf(r -> type.equals(Json.string(r, "type")) && userId.equals(Json.string(r, "user_id")));
            addEvent("reaction.deleted", message.cid, id, userId);
        } else {
            return chatError(404, "No such message call.");
        }
        JsonObject json = new JsonObject();
        json.add("message", render(message, userId));
        return Reply.ok(json);
    }

    /** "id/reactions" adds a reaction, "id/flag" flags, "id/action" answers a giphy preview. */
    private Reply postToMessage(Call call, String userId) {
        List<String> path = segments(call.rest);
        StoredMessage message = path.size() == 2 ? visibleMessage(path.get(0), userId) : null;
        if (message == null) {
            return chatError(404, "No such message.");
        }
        String id = path.get(0);
        JsonObject body = call.json();
        switch (path.get(1)) {
            case "reactions": {
                JsonObject reaction = Json.object(body, "reaction");
                String type = reaction == null ? null : Json.string(reaction, "type");
                if (type == null || type.isEmpty()) {
                    return chatError(400, "A reaction type is required.");
                }
                boolean unique = body.has("enforce_unique") && body.get("enforce_unique").getAsBoolean();
                message.reactions.removeIf(r -> userId.equals(Json.string(r, "user_id"))
                        && (unique || type.equals(Json.string(r, "type"))));
                JsonObject stored = new JsonObject();
                stored.addProperty("message_id", id);
                stored.addProperty("type", type);
                stored.addProperty("score", reaction.has("score") ? reaction.get("score").getAsInt() : 1);
                stored.addProperty("user_id", userId);
                stored.addProperty("created_at", Json.time(Instant.now()));
                message.reactions.add(stored);
                addEvent("reaction.new", message.cid, id, userId);
                break;
            }
            case "flag":
                message.flagged = true;
                return Reply.ok();
            case "action": {
                if (!message.userId.equals(userId) || !"ephemeral".equals(message.type())) {
                    return chatError(400, "Only the sender's own preview can be answered.");
                }
                String action = Json.string(body, "image_action");
                if ("send".equals(action)) {
                    message.data.addProperty("type", "regular");
                    message.data.addProperty("created_at", Json.time(Instant.now()));
                    addEvent("message.new", message.cid, id, userId);
                } else if ("shuffle".equals(action)) {
                    message.data.add("attachments", giphyAttachments(Json.string(message.data, "text"), message.data));
                    addEvent("message.updated", message.cid, id, userId);
                } else if ("cancel".equals(action)) {
                    message.data.addProperty("type", "deleted");
                    message.data.addProperty("deleted_at", Json.time(Instant.now()));
                    addEvent("message.deleted", message.cid, id, userId);
                } else {
                    return chatError(400, "Unknown image action " + action + ".");
                }
                break;
            }
            default:
                return chatError(404, "No such message call.");
        }
        JsonObject json = new JsonObject();
        json.add("message", render(message, userId));
        return Reply.ok(json);
    }

    private Reply addDevice(Call call, String userId) {
        JsonObject body = call.json();
        if (Json.string(body, "id") == null) {
            return chatError(400, "A device id is required.");
        }
        JsonArray list = devices.computeIfAbsent(userId, key -> new JsonArray());
        for (int i = list.size() - 1; i >= 0; i--) {
            if (Json.string(list.get(i).getAsJsonObject(), "id").equals(Json.string(body, "id"))) {
                list.remove(i);
            }
        }
        list.add(body.deepCopy());
        return Reply.ok();
    }

    /** The events above "after" in the user's channels, the messages as they now stand. */
    private Reply getEvents(Call call, String userId) {
        // Events here are polled by number, returning everything after "after", whereas Stream
        // pushes events to a connected client over its WebSocket.
        long after = call.query.containsKey("after") ? Long.parseLong(call.query.get("after")) : 0;
        JsonArray list = new JsonArray();
        for (Event event : events) {
            if (event.number <= after) {
                continue;
            }
            Channel channel = channels.get(event.cid);
            // a member who left still hears of the leaving
            if (channel == null || (!channel.members.containsKey(userId) && !(event.messageId == null && userId.equals(event.userId)))) {
                continue;
            }
            StoredMessage message = event.messageId == null ? null : messages.get(event.messageId);
            if (message != null && !isVisible(message, userId)) {
                continue;
            }
            JsonObject json = new JsonObject();
            json.addProperty("type", event.type);
            json.addProperty("cid", event.cid);
            json.add("message", message == null ? JsonNull.INSTANCE : render(message, userId));
            json.add("user", userJson(event.userId));
            json.addProperty("created_at", event.createdAt);
            json.addProperty("total_unread_count", totalUnread(userId));
            list.add(json);
        }
        JsonObject json = new JsonObject();
        json.add("events", list);
        json.addProperty("last_event", events.isEmpty() ? 0 : events.get(events.size() - 1).number);
        return Reply.ok(json);
    }

    /** GET /chat/files/{id}/{name} (the URLs of the chat's uploads and of attachment/sign): the stored file's bytes. */
    void file(HttpExchange exchange) throws IOException {
        List<String> path = segments(exchange.getRequestURI().getPath().substring(FILES.length()));
        StoredFile file;
        synchronized (this) {
            file = path.isEmpty() || !exchange.getRequestMethod().equals("GET") ? null : files.get(path.get(0));
        }
        byte[] bytes = file == null ? new byte[0] : file.content.getBytes(StandardCharsets.ISO_8859_1);
        exchange.getResponseHeaders().set("Content-Type", file == null ? "text/plain" : file.mimeType);
        exchange.sendResponseHeaders(file == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- the state ---------------------------------------------------------------------------------------------------

    /** The user's care-team channel (its solo team), made on first use without a coach. */
    private Channel careTeam(String userId, JsonObject accountUser) {
        for (Channel channel : channels.values()) {
            if (channel.type.equals(CARE_TEAM_TYPE) && channel.members.containsKey(userId)) {
                return channel;
            }
        }
        if (!users.containsKey(userId)) {
            String firstName = accountUser == null ? null : Json.string(accountUser, "first_name");
            users.put(userId, chatUser(userId, firstName == null ? "" : firstName, false));
        }
        Channel channel = newTeamChannel(CARE_TEAM_TYPE, null, "Care Team", null, "");
        channel.data.getAsJsonObject("extra_data").remove("primaryProviderURN");
        channel.members.put(userId, new Member(userId, "customer", Json.string(channel.data, "created_at")));
        Account account = server.accounts().byUuid(userId);
        if (account != null) {
            // the member's solo team: the app takes it for the primary team, with or without a coach
            account.setProfile("solo_team_code", new com.google.gson.JsonPrimitive(teamField(channel, "teamCode")));
        }
        return channel;
    }

    /** A team's channel: its id is the team uuid, its extra data the team fields the app reads. */
    private Channel newTeamChannel(String type, String code, String title, String subtitle, String image) {
        String teamUuid = UUID.randomUUID().toString();
        String now = Json.time(Instant.now());
        JsonObject extra = new JsonObject();
        extra.addProperty("teamType", type);
        extra.addProperty("uuid", teamUuid);
        extra.addProperty("urn", "urn:vida:team:" + teamUuid);
        extra.addProperty("teamCode", code != null ? code : type + "-" + teamUuid.substring(0, 8));
        extra.addProperty("title", title);
        extra.addProperty("subtitle", subtitle);
        extra.addProperty("modality", "async");
        extra.addProperty("imageURL", image);
        extra.addProperty("primaryProviderURN", USER_URN_PREFIX + coachId());
        JsonObject data = new JsonObject();
        data.addProperty("name", title);
        data.addProperty("image", image);
        data.addProperty("created_at", now);
        data.addProperty("updated_at", now);
        data.add("extra_data", extra);
        Channel channel = new Channel(type, teamUuid, data);
        channels.put(channel.cid(), channel);
        return channel;
    }

    private Channel channelByCode(String code) {
        for (Channel channel : channels.values()) {
            if (code != null && code.equals(teamField(channel, "teamCode"))) {
                return channel;
            }
        }
        return null;
    }

    private static String teamField(Channel channel, String key) {
        return Json.string(channel.data.getAsJsonObject("extra_data"), key);
    }

    /**
     * Keeps the client's id (a repeat replaces that message), sets cid, user and times, fills reply_to; a reply counts
     * in its parent and shows in the channel only when show_in_channel; a giphy command becomes the sender's preview.
     */
    private StoredMessage storeMessage(Channel channel, String userId, JsonObject message) {
        String id = Json.string(message, "id");
        if (id == null || id.isBlank()) {
            id = userId + "-" + UUID.randomUUID();
        }
        String now = Json.time(Instant.now());
        StoredMessage existing = messages.get(id);
        if (existing != null && !existing.userId.equals(userId)) {
            throw new IllegalArgumentException("Message id " + id + " belongs to another user");
        }
        message.addProperty("id", id);
        message.addProperty("cid", channel.cid());
        message.remove("user");
        message.remove("own_reactions");
        message.remove("latest_reactions");
        message.remove("reaction_counts");
        message.remove("reply_to");
        message.remove("reply_count");
        message.remove("thread_participants");
        if (!message.has("text") || message.get("text").isJsonNull()) {
            message.addProperty("text", "");
        }
        if (!message.has("attachments") || !message.get("attachments").isJsonArray()) {
            message.add("attachments", new JsonArray());
        }
        if (!message.has("extra_data") || !message.get("extra_data").isJsonObject()) {
            message.add("extra_data", new JsonObject());
        }
        String text = Json.string(message, "text");
        boolean giphy = "giphy".equals(Json.string(message, "command"))
                || (existing == null && text.startsWith("/giphy "));
        if (giphy && existing == null) {
            message.addProperty("command", "giphy");
            message.addProperty("text", text.startsWith("/giphy ") ? text.substring(7).trim() : text);
            message.add("attachments", giphyAttachments(Json.string(message, "text"), message));
            message.addProperty("type", "ephemeral");
        } else if (existing == null) {
            message.addProperty("type", "regular");
        } else {
            message.addProperty("type", existing.type());
        }
        message.addProperty("created_at", existing == null ? now : Json.string(existing.data, "created_at"));
        message.addProperty("updated_at", now);

        // A repeated id from the same sender overwrites the stored message and records
        // message.updated, whereas Stream's send-message call rejects an id that already exists.
        if (existing != null) {
            existing.data = message;
            addEvent("message.updated", channel.cid(), id, userId);
            return existing;
        }
        StoredMessage stored = new StoredMessage(message, channel.cid(), userId);
        messages.put(id, stored);
        String parentId = Json.string(message, "parent_id");
        StoredMessage parent = parentId == null ? null : messages.get(parentId);
        if (parent != null && parent.cid.equals(channel.cid())) {
            parent.replies.add(id);
        }
        channel.messages.add(id);
        if (!"ephemeral".equals(stored.type())) {
            String lastMessageAt = now;
            channel.data.addProperty("updated_at", lastMessageAt);
            channel.data.getAsJsonObject("extra_data").addProperty("last_message_at", lastMessageAt);
            for (Member member : channel.members.values()) {
                if (member.userId.equals(userId)) {
                    member.lastRead = now;
                    member.unread = 0;
                } else {
                    member.unread++;
                }
            }
        }
        addEvent("message.new", channel.cid(), id, userId);
        if (parent != null) {
            addEvent("message.updated", channel.cid(), parentId, userId);
        }
        return stored;
    }

    /** A giphy preview's attachment for the query: a placeholder image named after it. */
    private JsonArray giphyAttachments(String query, JsonObject message) {
        // The giphy attachment gets empty image and thumbnail URLs, so no gif is shown, whereas
        // Stream's giphy command fills them with an image found on Giphy for the query.
        JsonObject attachment = new JsonObject();
        attachment.addProperty("type", "giphy");
        attachment.addProperty("title", query);
        attachment.addProperty("title_link", "https://giphy.com/search/" + URLEncoder.encode(query, StandardCharsets.UTF_8));
        attachment.addProperty("image_url", "");
        attachment.addProperty("thumb_url", "");
        attachment.addProperty("fallback", query);
        JsonObject extra = new JsonObject();
        extra.addProperty("shuffle", UUID.randomUUID().toString());
        attachment.add("extra_data", extra);
        JsonArray attachments = new JsonArray();
        attachments.add(attachment);
        return attachments;
    }

    /**
     * Uploads are kept in memory and served by this server under /chat/files/, whereas Stream
     * stores uploaded files on its own CDN and returns that URL.
     */
    private StoredFile storeFile(String name, String mimeType, String content) {
        String id = UUID.randomUUID().toString();
        String safeName = name == null || name.isBlank() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        StoredFile file = new StoredFile(id, safeName, mimeType == null ? "application/octet-stream" : mimeType, content);
        files.put(id, file);
        return file;
    }

    private void addEvent(String type, String cid, String messageId, String userId) {
        long number = events.isEmpty() ? 1 : events.get(events.size() - 1).number + 1;
        events.add(new Event(number, type, cid, messageId, userId, Json.time(Instant.now())));
    }

    // ---- what the client reads -----------------------------------------------------------------------------------------

    private Channel memberChannel(List<String> path, String userId) {
        if (path.size() < 2) {
            return null;
        }
        Channel channel = channels.get(path.get(0) + ":" + path.get(1));
        return channel != null && channel.members.containsKey(userId) ? channel : null;
    }

    /** A message the user may see: in one of the user's channels, and not someone else's preview. */
    private StoredMessage visibleMessage(String id, String userId) {
        StoredMessage message = messages.get(id);
        if (message == null || !isVisible(message, userId)) {
            return null;
        }
        Channel channel = channels.get(message.cid);
        return channel != null && channel.members.containsKey(userId) ? message : null;
    }

    private boolean isVisible(StoredMessage message, String userId) {
        return !"ephemeral".equals(message.type()) || message.userId.equals(userId);
    }

    /** The channel's messages shown in it: not replies (unless also shown in the channel), not others' previews. */
    private List<String> visibleMessages(Channel channel, String userId) {
        List<String> visible = new ArrayList<>();
        for (String id : channel.messages) {
            StoredMessage message = messages.get(id);
            boolean reply = Json.string(message.data, "parent_id") != null;
            boolean shown = message.data.has("show_in_channel") && !message.data.get("show_in_channel").isJsonNull()
                    && message.data.get("show_in_channel").getAsBoolean();
            if (isVisible(message, userId) && (!reply || shown)) {
                visible.add(id);
            }
        }
        return visible;
    }

    private JsonObject messageList(List<String> ids, String userId) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            list.add(render(messages.get(id), userId));
        }
        JsonObject json = new JsonObject();
        json.add("messages", list);
        return json;
    }

    private JsonObject renderChannel(Channel channel, String userId, int messageCount) {
        JsonObject json = channel.data.deepCopy();
        json.addProperty("id", channel.id);
        json.addProperty("type", channel.type);
        json.addProperty("cid", channel.cid());
        JsonArray members = new JsonArray();
        JsonArray reads = new JsonArray();
        for (Member member : channel.members.values()) {
            JsonObject entry = new JsonObject();
            entry.add("user", userJson(member.userId));
            entry.addProperty("role", member.role);
            entry.addProperty("created_at", member.createdAt);
            members.add(entry);
            JsonObject read = new JsonObject();
            read.add("user", userJson(member.userId));
            read.addProperty("last_read", member.lastRead);
            read.addProperty("unread_messages", member.unread);
            reads.add(read);
        }
        json.add("members", members);
        json.add("read", reads);
        json.getAsJsonObject("extra_data").addProperty("member_count", channel.members.size());
        json.addProperty("unread_count", channel.members.get(userId).unread);
        List<String> visible = visibleMessages(channel, userId);
        json.add("messages", messageList(visible.subList(Math.max(0, visible.size() - messageCount), visible.size()), userId)
                .get("messages"));
        json.add("config", channelConfig(channel));
        JsonArray capabilities = new JsonArray();
        // Every member gets the same fixed capability list whatever their role or channel type,
        // whereas Stream derives own_capabilities from the member's role and the channel type's
        // permissions.
        for (String capability : MEMBER_CAPABILITIES) {
            capabilities.add(capability);
        }
        json.add("own_capabilities", capabilities);
        return json;
    }

    private JsonObject channelConfig(Channel channel) {
        JsonObject config = new JsonObject();
        config.addProperty("name", channel.type);
        config.addProperty("created_at", Json.string(channel.data, "created_at"));
        config.addProperty("updated_at", Json.string(channel.data, "created_at"));
        config.addProperty("is_reactions_enabled", true);
        config.addProperty("is_thread_enabled", true);
        config.addProperty("uploads_enabled", true);
        config.addProperty("max_message_length", 5000);
        JsonObject giphy = new JsonObject();
        giphy.addProperty("name", "giphy");
        giphy.addProperty("description", "Post a random gif to the channel");
        giphy.addProperty("args", "[text]");
        giphy.addProperty("set", "fun_set");
        JsonArray commands = new JsonArray();
        commands.add(giphy);
        config.add("commands", commands);
        return config;
    }

    /** The message as [userId] sees it: its sender, quote, thread and reactions, with that user's own reactions. */
    private JsonObject render(StoredMessage message, String userId) {
        JsonObject json = message.data.deepCopy();
        json.add("user", userJson(message.userId));
        String quoted = Json.string(json, "reply_message_id");
        StoredMessage replyTo = quoted == null ? null : messages.get(quoted);
        json.add("reply_to", replyTo == null ? JsonNull.INSTANCE : renderPlain(replyTo));
        int replyCount = 0;
        JsonArray participants = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (String id : message.replies) {
            StoredMessage reply = messages.get(id);
            if ("deleted".equals(reply.type()) || "ephemeral".equals(reply.type())) {
                continue;
            }
            replyCount++;
            if (!seen.contains(reply.userId)) {
                seen.add(reply.userId);
                participants.add(userJson(reply.userId));
            }
        }
        json.addProperty("reply_count", replyCount);
        json.add("thread_participants", participants);
        JsonObject counts = new JsonObject();
        JsonArray own = new JsonArray();
        JsonArray latest = new JsonArray();
        for (JsonObject reaction : message.reactions) {
            String type = Json.string(reaction, "type");
            counts.addProperty(type, counts.has(type) ? counts.get(type).getAsInt() + 1 : 1);
            JsonObject rendered = reaction.deepCopy();
            rendered.add("user", userJson(Json.string(reaction, "user_id")));
            latest.add(rendered);
            if (userId.equals(Json.string(reaction, "user_id"))) {
                own.add(rendered.deepCopy());
            }
        }
        json.add("reaction_counts", counts);
        json.add("own_reactions", own);
        json.add("latest_reactions", latest);
        return json;
    }

    /** A quoted message: as stored, with its sender, without its own quote and reactions. */
    private JsonObject renderPlain(StoredMessage message) {
        JsonObject json = message.data.deepCopy();
        json.add("user", userJson(message.userId));
        return json;
    }

    private JsonObject userJson(String userId) {
        JsonObject user = userId == null ? null : users.get(userId);
        return user == null ? chatUser(userId == null ? "" : userId, "", false) : user.deepCopy();
    }

    private int totalUnread(String userId) {
        int total = 0;
        for (Channel channel : channels.values()) {
            Member member = channel.members.get(userId);
            if (member != null) {
                total += member.unread;
            }
        }
        return total;
    }

    // ---- helpers ---------------------------------------------------------------------------------------------------------

    private static JsonObject chatUser(String id, String name, boolean isCoach) {
        JsonObject extra = new JsonObject();
        extra.addProperty("uuid", id);
        extra.addProperty("firstName", name);
        extra.addProperty("isProvider", isCoach);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("name", name);
        user.addProperty("image", "");
        user.add("extra_data", extra);
        return user;
    }

    private static Reply chatError(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        return Reply.json(status, json);
    }

    private static List<String> segments(String rest) {
        List<String> segments = new ArrayList<>();
        for (String segment : rest.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
        }
        return segments;
    }

    private static int intParam(Call call, String name, int fallback) {
        String value = call.query.get(name);
        try {
            return value == null ? fallback : Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String fileUrl(Call call, StoredFile file) {
        return call.origin() + FILES + file.id + "/" + file.name;
    }

    /** The filename="..." of a multipart part. */
    private static String fileName(String body, String part) {
        String header = partHeader(body, part);
        int at = header == null ? -1 : header.indexOf("filename=\"");
        return at < 0 ? null : header.substring(at + 10, header.indexOf('"', at + 10));
    }

    /** The Content-Type of a multipart part. */
    private static String partType(String body, String part) {
        String header = partHeader(body, part);
        if (header == null) {
            return null;
        }
        for (String line : header.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-type:")) {
                return line.substring("content-type:".length()).trim();
            }
        }
        return null;
    }

    private static String partHeader(String body, String part) {
        int name = body == null ? -1 : body.indexOf("name=\"" + part + "\"");
        if (name < 0) {
            return null;
        }
        int start = body.lastIndexOf("\r\n", name);
        int end = body.indexOf("\r\n\r\n", name);
        return end < 0 ? null : body.substring(Math.max(0, start), end);
    }
}
