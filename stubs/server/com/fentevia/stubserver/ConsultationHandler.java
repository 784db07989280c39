// Part of the stand-in for the app's servers (stubs/server): the calls of coach matching, scheduling and
// video calls. Coach availability (calendaring v3 coach_availability), call categories (v3 scheduled-call-categories),
// scheduled calls (calendaring v4 scheduledcall: list, create, patch for reschedule or cancel), the calls the member
// missed (calendaring v1 handle_scheduled_calls), the video room of a call (multi-media-communications
// join-room, complete-call, and the video service's room-ended webhook, twilio/room-status), the choice of a team's primary coach (v4 team/CODE/primary_coach), which the team's
// chat (ChatHandler) takes on, and the coach-switch survey (v3 surveyresponse from seed.json's "surveys", its answers
// as PATCH v3/surveycustomerresponse brings them, then .../complete); GraphQL: the matching coaches
// (GetMatchingCoachesWithTracking, GetMatchingCoachesForSwitchingWithTracking, from seed.json's "matching_coaches"),
// UpdateCoachingPreferences, UpdateCoachForTeam and the profiles of the chosen coaches (GetCoachProfile).
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fentevia.stubserver.Router.Auth;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ConsultationHandler {
    static final String CALL_URI_PREFIX = "/api/v3/scheduledcall/";
    static final String CALL_URN_PREFIX = "urn:vida:scheduled-call:";
    static final String USER_URI_PREFIX = "/api/v3/user/";
    /** Calls may be joined from this long before their start until their end. */
    static final Duration JOIN_WINDOW = Duration.ofMinutes(10);
    /** Slots are offered on weekdays from 14:00 to 22:00 UTC, every half hour, for this many days. */
    static final int AVAILABILITY_DAYS = 14;
    static final int FIRST_HOUR_UTC = 14;
    static final int LAST_HOUR_UTC = 22;
    /** Slots start at least this long from now. */
    static final Duration LEAD_TIME = Duration.ofHours(1);

    private static final String[] PATCHABLE = {"date", "scheduled_end_time", "state", "category",
            "member_added_to_calendar", "availability_uri"};

    private final StubServer server;
    /** Every scheduled call by uuid, with the uuid of the account that owns it. */
    private final Map<String, JsonObject> calls = new ConcurrentHashMap<>();
    private final Map<String, String> owners = new ConcurrentHashMap<>();
    /** The calls whose room the member entered (join-room SUCCESS): not missed, even when not completed. */
    private final java.util.Set<String> joined = ConcurrentHashMap.newKeySet();
    /** Primary coach uuid by account uuid and team code. */
    private final Map<String, Map<String, String>> primaryCoaches = new ConcurrentHashMap<>();
    /** Survey responses by uuid, with the uuid of the account that started each. */
    private final Map<String, JsonObject> surveys = new ConcurrentHashMap<>();
    private final Map<String, String> surveyOwners = new ConcurrentHashMap<>();

    public ConsultationHandler(StubServer server) {
        this.server = server;
    }

    /** Whether the scheduled call with the uuid is one the account booked and has not cancelled. */
    boolean isBookedBy(String callUuid, String accountUuid) {
        JsonObject scheduled = calls.get(callUuid);
        return scheduled != null && accountUuid.equals(owners.get(callUuid))
                && !"cancelled".equals(Json.string(scheduled, "state"));
    }

    public void register(Router router) {
        router.rest("GET", "/calendaring/api/v3/coach_availability", Auth.REQUIRED, this::coachAvailability);
        router.rest("GET", "/api/v3/scheduled-call-categories", Auth.REQUIRED, this::callCategories);
        router.rest("GET", "/calendaring/api/v4/scheduledcall", Auth.REQUIRED, this::listCalls);
        router.rest("POST", "/calendaring/api/v4/scheduledcall", Auth.REQUIRED, this::createCall);
        router.rest("PATCH", "/calendaring/api/v4/scheduledcall", Auth.REQUIRED, this::patchCall);
        router.rest("GET", "/calendaring/api/v1/handle_scheduled_calls", Auth.REQUIRED, this::handleScheduledCalls);
        router.rest("GET", "/multi-media-communications/join-room", Auth.REQUIRED, this::joinRoom);
        router.rest("POST", "/multi-media-communications/complete-call", Auth.REQUIRED, this::completeCall);
        router.rest("POST", "/twilio/room-status", Auth.NONE, this::roomStatus);
        router.rest("PUT", "/api/v4/team", Auth.REQUIRED, this::selectCoach);
        router.rest("POST", "/api/v3/surveyresponse", Auth.REQUIRED, this::startSurvey);
        router.rest("PATCH", "/api/v3/surveyresponse", Auth.REQUIRED, this::completeSurvey);
        router.graphql("GetMatchingCoachesWithTracking", Auth.REQUIRED, this::matchingCoaches);
        router.graphql("GetMatchingCoachesForSwitchingWithTracking", Auth.REQUIRED, this::matchingCoachesForSwitching);
        router.graphql("UpdateCoachingPreferences", Auth.REQUIRED, this::updateCoachingPreferences);
        router.graphql("UpdateCoachForTeam", Auth.REQUIRED, this::updateCoachForTeam);
        router.graphql("GetCoachProfile", Auth.REQUIRED, this::coachProfiles);
    }

    /**
     * GetCoachProfile: the profiles of the coaches the member chose for their teams (coach matching, UpdateCoachForTeam),
     * then of the social groups' coach (ChatHandler's), who has no care team of the member's until chosen.
     */
    private JsonElement coachProfiles(Call call, JsonObject variables) {
        JsonArray profiles = new JsonArray();
        Map<String, String> chosen = primaryCoaches.getOrDefault(call.account.uuid, Map.of());
        for (String coachUuid : new java.util.LinkedHashSet<>(chosen.values())) {
            profiles.add(matchingCoach(coachUuid));
        }
        ChatHandler chat = ChatHandler.of(server);
        if (chat != null && !chosen.containsValue(chat.coachId())) {
            JsonObject groupCoach = matchingCoach(chat.coachId());
            profiles.add(groupCoach != null ? groupCoach : careTeamCoachProfile(chat.coachId(), chat.coachName()));
        }
        return coachingData("coachProfile", profiles);
    }

    /** GetMatchingCoachesWithTracking: every seeded coach, as one offered batch. */
    private JsonElement matchingCoaches(Call call, JsonObject variables) {
        return coachingData("matchingCoachesWithTracking", offeredBatch(null));
    }

    /** GetMatchingCoachesForSwitchingWithTracking(input.teamCode): the seeded coaches but the team's current one. */
    private JsonElement matchingCoachesForSwitching(Call call, JsonObject variables) throws Router.GraphQlError {
        JsonObject input = Json.object(variables, "input");
        String teamCode = input == null ? null : Json.string(input, "teamCode");
        if (teamCode == null) {
            throw new Router.GraphQlError("input.teamCode is required.");
        }
        String current = primaryCoaches.getOrDefault(call.account.uuid, Map.of()).get(teamCode);
        return coachingData("matchingCoachesForSwitchingWithTracking", offeredBatch(current));
    }

    /** UpdateCoachingPreferences(input): stored on the customer profile as the REST profile keeps them. */
    private JsonElement updateCoachingPreferences(Call call, JsonObject variables) throws Router.GraphQlError {
        JsonObject input = Json.object(variables, "input");
        if (input == null || !input.has("coachingStyles") || !input.has("weekdayAvailability") || !input.has("weekendAvailability")) {
            throw new Router.GraphQlError("coachingStyles, weekdayAvailability and weekendAvailability are required.");
        }
        call.account.setProfile("coach_types", input.get("coachingStyles"));
        call.account.setProfile("weekday_availability", input.get("weekdayAvailability"));
        call.account.setProfile("weekend_availability", input.get("weekendAvailability"));
        if (input.has("timezone") && !input.get("timezone").isJsonNull()) {
            call.account.setProfile("time_zone", input.get("timezone"));
        }
        JsonObject updated = new JsonObject();
        updated.addProperty("__typename", "UpdateCoachingPreferencesResponse");
        updated.add("coachingStyles", input.get("coachingStyles"));
        updated.add("timezone", input.has("timezone") ? input.get("timezone") : null);
        updated.addProperty("wasUpdated", true);
        updated.add("weekdayAvailability", input.get("weekdayAvailability"));
        updated.add("weekendAvailability", input.get("weekendAvailability"));
        return coachingData("updateCoachingPreferences", updated);
    }

    /** UpdateCoachForTeam(input): a seeded coach becomes the team's primary coach. */
    private JsonElement updateCoachForTeam(Call call, JsonObject variables) throws Router.GraphQlError {
        JsonObject input = Json.object(variables, "input");
        String coachUuid = input == null ? null : Json.string(input, "coachUuid");
        String teamCode = input == null ? null : Json.string(input, "teamCode");
        if (coachUuid == null || teamCode == null) {
            throw new Router.GraphQlError("coachUuid and teamCode are required.");
        }
        if (matchingCoach(coachUuid) == null) {
            throw new Router.GraphQlError("No such coach.");
        }
        if (!choosePrimaryCoach(call.account, teamCode, coachUuid)) {
            throw new Router.GraphQlError("No such team.");
        }
        JsonObject updated = new JsonObject();
        updated.addProperty("__typename", "UpdateCoachForTeamResponse");
        updated.addProperty("coachUuid", coachUuid);
        return coachingData("updateCoachForTeam", updated);
    }

    private JsonObject offeredBatch(String exceptCoachUuid) {
        JsonArray coaches = new JsonArray();
        for (JsonElement element : server.seed().list("matching_coaches")) {
            if (!Json.string(Json.object(element.getAsJsonObject(), "user"), "uuid").equals(exceptCoachUuid)) {
                coaches.add(element);
            }
        }
        JsonObject batch = new JsonObject();
        batch.addProperty("__typename", "GetMatchingCoachesWithTracking");
        batch.addProperty("batchUuid", UUID.randomUUID().toString());
        batch.add("coaches", coaches);
        return batch;
    }

    private static JsonObject coachingData(String field, JsonElement value) {
        JsonObject coaching = new JsonObject();
        coaching.addProperty("__typename", "Coaching");
        coaching.add(field, value);
        JsonObject data = new JsonObject();
        data.add("coaching", coaching);
        return data;
    }

    /** A seeded coach profile (matching_coaches) by its user's uuid, or null. */
    /** The profile of a coach known only from the chat (the care teams' coach): their user, no credentials yet. */
    /** The care-team coach (ChatHandler's) with the specialties, qualifications and description of the seed's first "coaches" entry. */
    private JsonObject careTeamCoachProfile(String coachUuid, String firstName) {
        JsonArray seededCoaches = server.seed().list("coaches");
        JsonObject seeded = seededCoaches.size() > 0 ? seededCoaches.get(0).getAsJsonObject() : new JsonObject();
        JsonObject image = new JsonObject();
        image.addProperty("__typename", "Image");
        image.add("url", null);
        JsonObject user = new JsonObject();
        user.addProperty("__typename", "User");
        user.addProperty("coachTitle", "Coach");
        user.addProperty("firstName", firstName);
        user.add("image", image);
        user.addProperty("resourceUri", USER_URI_PREFIX + coachUuid + "/");
        user.addProperty("uuid", coachUuid);
        JsonObject profile = new JsonObject();
        profile.addProperty("__typename", "CoachProfile");
        profile.addProperty("coachType", "HEALTH_COACH");
        profile.addProperty("description", seeded.has("description") ? Json.string(seeded, "description") : "");
        profile.addProperty("isOutOfOffice", false);
        for (String field : new String[] {"largeImage", "longDescription", "outOfOfficeMessage", "providerDisplayName", "quote", "shortDescription"}) {
            profile.add(field, null);
        }
        for (String field : new String[] {"licenses", "qualifications", "specialties", "testimonials"}) {
            profile.add(field, seeded.has(field) ? seeded.get(field) : new JsonArray());
        }
        profile.add("user", user);
        profile.addProperty("uuid", "profile-" + coachUuid);
        return profile;
    }

    private JsonObject matchingCoach(String coachUuid) {
        for (JsonElement element : server.seed().list("matching_coaches")) {
            JsonObject coach = element.getAsJsonObject();
            if (coachUuid.equals(Json.string(Json.object(coach, "user"), "uuid"))) {
                return coach;
            }
        }
        return null;
    }

    /** GetCoachAvailabilityRequest: ".../coach_availability/COACH_UUID?call_type=..." gives CoachAvailability. */
    private Reply coachAvailability(Call call) {
        if (call.rest.isEmpty()) {
            return Reply.error(404, "No coach given.");
        }
        int duration = duration(call.query.get("call_type"));
        if (duration <= 0) {
            return Reply.error(400, "Unknown call_type.");
        }
        JsonArray slots = new JsonArray();
        for (Instant slot : freeSlots(call.rest, duration, Instant.now())) {
            slots.add(Json.time(slot));
        }
        JsonObject availability = new JsonObject();
        availability.addProperty("duration", duration);
        availability.add("timeslots", slots);
        return Reply.ok(availability);
    }

    /** GetScheduleCallCategoriesRequest: ScheduleCallCategories for a provider and member. */
    private Reply callCategories(Call call) {
        if (call.query.get("provider_urn") == null || call.query.get("member_urn") == null) {
            return Reply.error(400, "provider_urn and member_urn are required.");
        }
        JsonObject answer = new JsonObject();
        answer.add("supported_call_categories", server.seed().list("call_categories"));
        answer.addProperty("reason", "");
        return Reply.ok(answer);
    }

    /** GetScheduledCallsRequest: the account's calls as PaginatedScheduledCallResponse (count, next, previous, results). */
    private Reply listCalls(Call call) {
        String uuid = call.query.get("uuid");
        String from = call.query.get("date__gte");
        Instant since = from == null ? null : instant(from);
        boolean all = "1".equals(call.query.get("include_all_calls"));
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, JsonObject> entry : calls.entrySet()) {
            if (!call.account.uuid.equals(owners.get(entry.getKey()))) {
                continue;
            }
            JsonObject scheduled = entry.getValue();
            synchronized (scheduled) {
                if (uuid != null && !uuid.equals(entry.getKey())) {
                    continue;
                }
                if (uuid == null && since != null && instant(Json.string(scheduled, "date")).isBefore(since)) {
                    continue;
                }
                if (uuid == null && !all && !"scheduled".equals(Json.string(scheduled, "state"))) {
                    continue;
                }
                found.add(scheduled.deepCopy());
            }
        }
        found.sort((a, b) -> instant(Json.string(a, "date")).compareTo(instant(Json.string(b, "date"))));
        int limit = call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : found.size();
        JsonArray results = new JsonArray();
        for (JsonObject scheduled : found.subList(0, Math.min(limit, found.size()))) {
            results.add(scheduled);
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", found.size());
        page.addProperty("next", (String) null);
        page.addProperty("previous", (String) null);
        page.add("results", results);
        return Reply.ok(page);
    }

    /** PostScheduledCallRequest: a ScheduledCall as posted; the start must be a free slot of the coach. */
    private Reply createCall(Call call) {
        JsonObject body = call.json();
        // the app posts the coach as coach_urn and the category as call_type
        String coachUrn = Json.string(body, "coach_urn");
        String coachUri = coachUrn == null ? Json.string(body, "coach")
                : USER_URI_PREFIX + coachUrn.substring(coachUrn.lastIndexOf(':') + 1) + "/";
        String date = Json.string(body, "date");
        if (coachUri == null || date == null) {
            return Reply.error(400, "coach and date are required.");
        }
        String category = body.has("call_type") ? Json.string(body, "call_type") : Json.string(body, "category");
        int duration = duration(category);
        if (duration <= 0) {
            return Reply.error(400, "Unknown category.");
        }
        String coachUuid = lastSegment(coachUri);
        Instant start = instant(date);
        if (!freeSlots(coachUuid, duration, Instant.now()).contains(start)) {
            return Reply.error(400, "The coach is not available at that time.");
        }
        String uuid = UUID.randomUUID().toString();
        String now = Json.time(Instant.now());
        JsonObject scheduled = new JsonObject();
        scheduled.addProperty("uuid", uuid);
        scheduled.addProperty("urn", CALL_URN_PREFIX + uuid);
        scheduled.addProperty("resource_uri", CALL_URI_PREFIX + uuid + "/");
        scheduled.addProperty("coach", coachUri);
        scheduled.addProperty("customer", USER_URI_PREFIX + call.account.uuid + "/");
        scheduled.addProperty("created", now);
        scheduled.addProperty("date", Json.time(start));
        scheduled.addProperty("scheduled_end_time", Json.time(start.plus(Duration.ofMinutes(duration))));
        scheduled.addProperty("category", category);
        scheduled.addProperty("state", "scheduled");
        scheduled.addProperty("scheduled_by", "customer");
        scheduled.addProperty("is_scheduled_by_customer", true);
        scheduled.addProperty("member_added_to_calendar", body.has("member_added_to_calendar")
                && body.get("member_added_to_calendar").getAsBoolean());
        scheduled.addProperty("last_modified_by_user_id", call.account.uuid);
        scheduled.add("coach_detail", coachDetail(coachUuid));
        scheduled.add("participants", memberParticipant(call.account));
        calls.put(uuid, scheduled);
        owners.put(uuid, call.account.uuid);
        return Reply.json(201, scheduled.deepCopy());
    }

    /** PatchScheduledCallRequest on ".../scheduledcall/UUID/": a new start (reschedule), a state (cancel) or flags. */
    private Reply patchCall(Call call) {
        String id = call.rest.endsWith("/") ? call.rest.substring(0, call.rest.length() - 1) : call.rest;
        JsonObject scheduled = calls.get(id);
        if (scheduled == null || !call.account.uuid.equals(owners.get(id))) {
            return Reply.error(404, "No such scheduled call.");
        }
        JsonObject body = call.json();
        synchronized (scheduled) {
            if (!"scheduled".equals(Json.string(scheduled, "state"))) {
                return Reply.error(400, "Only a scheduled call can be changed.");
            }
            String date = Json.string(body, "date");
            if (date != null && !instant(date).equals(instant(Json.string(scheduled, "date")))) {
                int duration = duration(body.has("category") ? Json.string(body, "category") : Json.string(scheduled, "category"));
                Instant start = instant(date);
                // the call's own slot is free for itself
                scheduled.addProperty("state", "rescheduled-from");
                boolean free = freeSlots(lastSegment(Json.string(scheduled, "coach")), duration, Instant.now()).contains(start);
                scheduled.addProperty("state", "scheduled");
                if (!free) {
                    return Reply.error(400, "The coach is not available at that time.");
                }
                body.addProperty("date", Json.time(start));
                body.addProperty("scheduled_end_time", Json.time(start.plus(Duration.ofMinutes(duration))));
            }
            for (String key : PATCHABLE) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    scheduled.add(key, body.get(key));
                }
            }
            // the pre-call check-in: a sent participant's "checked_in", matched by urn
            if (body.has("participants") && body.get("participants").isJsonArray()) {
                for (JsonElement sent : body.getAsJsonArray("participants")) {
                    for (JsonElement kept : scheduled.getAsJsonArray("participants")) {
                        String urn = Json.string(kept.getAsJsonObject(), "urn");
                        if (urn != null && urn.equals(Json.string(sent.getAsJsonObject(), "urn")) && sent.getAsJsonObject().has("checked_in")) {
                            kept.getAsJsonObject().add("checked_in", sent.getAsJsonObject().get("checked_in"));
                        }
                    }
                }
            }
            scheduled.addProperty("last_modified_by_user_id", call.account.uuid);
            return Reply.ok(scheduled.deepCopy());
        }
    }

    /** GetHandleScheduledCalls: ItemList of the member's missed calls (past their end, never joined nor completed), with the call's team and coach. */
    private Reply handleScheduledCalls(Call call) {
        JsonArray items = new JsonArray();
        for (Map.Entry<String, JsonObject> entry : calls.entrySet()) {
            JsonObject scheduled = entry.getValue();
            synchronized (scheduled) {
                // a call still "scheduled" after its end, its room never entered: the member missed it
                if (!call.account.uuid.equals(owners.get(entry.getKey())) || !"scheduled".equals(Json.string(scheduled, "state")) || joined.contains(entry.getKey())
                        || Instant.now().isBefore(instant(Json.string(scheduled, "scheduled_end_time")))) {
                    continue;
                }
                String coachUuid = lastSegment(Json.string(scheduled, "coach"));
                for (Map.Entry<String, String> team : primaryCoaches.getOrDefault(call.account.uuid, Map.of()).entrySet()) {
                    if (coachUuid.equals(team.getValue())) {
                        JsonObject item = new JsonObject();
                        item.addProperty("team_urn", "urn:vida:team:" + team.getKey());
                        item.addProperty("coach_urn", "urn:vida:user:" + coachUuid);
                        item.addProperty("coach_name", Json.string(coachDetail(coachUuid), "name"));
                        item.addProperty("category", Json.string(scheduled, "category"));
                        items.add(item);
                    }
                }
            }
        }
        JsonObject list = new JsonObject();
        list.add("items", items);
        return Reply.ok(list);
    }

    /**
     * TwilioRoomJoin: the room of a call. 404 for an unknown call; a cancelled or rescheduled call comes back as it
     * is; 207 JOIN_ROOM_TOO_EARLY before the join window, 206 JOIN_ROOM_EXPIRED after its end; else SUCCESS with the
     * room (session_id) and a token.
     */
    private Reply joinRoom(Call call) {
        String uuid = call.query.get("uuid");
        JsonObject scheduled = uuid == null ? null : calls.get(uuid);
        if (scheduled == null || !call.account.uuid.equals(owners.get(uuid))) {
            return Reply.error(404, "Scheduled call does not exist.");
        }
        JsonObject answer = new JsonObject();
        synchronized (scheduled) {
            answer.add("scheduled_call", scheduled.deepCopy());
            Instant now = Instant.now();
            int status = 200;
            String code;
            if (!"scheduled".equals(Json.string(scheduled, "state"))) {
                code = "CALL_NOT_ACTIVE";
            } else if (now.isBefore(instant(Json.string(scheduled, "date")).minus(JOIN_WINDOW))) {
                status = 207;
                code = "JOIN_ROOM_TOO_EARLY";
            } else if (now.isAfter(instant(Json.string(scheduled, "scheduled_end_time")))) {
                status = 206;
                code = "JOIN_ROOM_EXPIRED";
            } else {
                code = "SUCCESS";
                joined.add(uuid);
                answer.addProperty("session_id", roomId(uuid));
                answer.addProperty("token", videoToken(call, roomId(uuid)));
            }
            answer.addProperty("error_code", code);
            return Reply.json(status, answer);
        }
    }

    /**
     * The video service's access token for the room (header.claims.signature, as Twilio's): the member's identity, the
     * room grant, and where the service reports the room's status (its status callback, set by this server).
     */
    private String videoToken(Call call, String room) {
        JsonObject video = new JsonObject();
        video.addProperty("room", room);
        JsonObject grants = new JsonObject();
        grants.addProperty("identity", call.account.uuid);
        grants.add("video", video);
        JsonObject claims = new JsonObject();
        claims.addProperty("jti", server.tokens().randomToken());
        claims.add("grants", grants);
        claims.addProperty("status_callback", call.origin() + "/twilio/room-status");
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"typ\":\"JWT\",\"alg\":\"none\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(Json.GSON.toJson(claims).getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".";
    }

    /** TwilioRoomExit / PostCompleteTwilioCallRequest on ".../complete-call/ROOM": the call of that room is completed. */
    private Reply completeCall(Call call) {
        return complete(call.rest, call.account.uuid) ? Reply.ok(new JsonObject()) : Reply.error(404, "No such room.");
    }

    /** The video service's status callback (form fields): a room that ended (everyone left it) completes its call. */
    private Reply roomStatus(Call call) {
        Map<String, String> form = call.form();
        if ("room-ended".equals(form.get("StatusCallbackEvent"))) {
            complete(form.get("RoomName"), null);
        }
        return Reply.ok(new JsonObject());
    }

    /** Completes the still scheduled call of the room (of the owner, when given); false when there is no such room. */
    private boolean complete(String room, String owner) {
        for (Map.Entry<String, JsonObject> entry : calls.entrySet()) {
            if (roomId(entry.getKey()).equals(room) && (owner == null || owner.equals(owners.get(entry.getKey())))) {
                synchronized (entry.getValue()) {
                    if ("scheduled".equals(Json.string(entry.getValue(), "state"))) {
                        entry.getValue().addProperty("state", "completed");
                    }
                }
                return true;
            }
        }
        return false;
    }

    /** PutCoachSelectionRequest on "team/CODE/primary_coach" with {"coach_uuid"}. */
    private Reply selectCoach(Call call) {
        String[] parts = call.rest.split("/");
        String coachUuid = Json.string(call.json(), "coach_uuid");
        if (parts.length != 2 || !parts[1].equals("primary_coach")) {
            return Reply.error(404, "No stand-in for " + call.path);
        }
        if (coachUuid == null || coachUuid.isEmpty()) {
            return Reply.error(400, "coach_uuid is required.");
        }
        if (!choosePrimaryCoach(call.account, parts[0], coachUuid)) {
            return Reply.error(404, "No such team.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("team_code", parts[0]);
        answer.addProperty("coach_uuid", coachUuid);
        return Reply.ok(answer);
    }

    /** The coach becomes the primary coach of the account's team, in its chat too; false when the account has no such team. */
    private boolean choosePrimaryCoach(Account account, String teamCode, String coachUuid) {
        ChatHandler chat = ChatHandler.of(server);
        if (chat != null && !chat.setPrimaryCoach(account, teamCode, coachUuid, Json.string(coachDetail(coachUuid), "first_name"))) {
            return false;
        }
        primaryCoaches.computeIfAbsent(account.uuid, key -> new ConcurrentHashMap<>()).put(teamCode, coachUuid);
        return true;
    }

    /**
     * A call the coach books for the member (as the coach's tools do), at any start, e.g. one that can be joined now;
     * returns its uuid.
     */
    public String bookByCoach(Account account, String coachUuid, Instant start, String category) {
        int duration = duration(category);
        if (duration <= 0 || coachBusy(coachUuid, start, start.plus(Duration.ofMinutes(duration)))) {
            throw new IllegalArgumentException("The coach can't take a " + category + " call then.");
        }
        String uuid = UUID.randomUUID().toString();
        JsonObject scheduled = new JsonObject();
        scheduled.addProperty("uuid", uuid);
        scheduled.addProperty("urn", CALL_URN_PREFIX + uuid);
        scheduled.addProperty("resource_uri", CALL_URI_PREFIX + uuid + "/");
        scheduled.addProperty("coach", USER_URI_PREFIX + coachUuid + "/");
        scheduled.addProperty("customer", USER_URI_PREFIX + account.uuid + "/");
        scheduled.addProperty("created", Json.time(Instant.now()));
        scheduled.addProperty("date", Json.time(start));
        scheduled.addProperty("scheduled_end_time", Json.time(start.plus(Duration.ofMinutes(duration))));
        scheduled.addProperty("category", category);
        scheduled.addProperty("state", "scheduled");
        scheduled.addProperty("scheduled_by", "coach");
        scheduled.addProperty("is_scheduled_by_customer", false);
        scheduled.addProperty("member_added_to_calendar", false);
        scheduled.addProperty("last_modified_by_user_id", coachUuid);
        scheduled.add("coach_detail", coachDetail(coachUuid));
        scheduled.add("participants", memberParticipant(account));
        calls.put(uuid, scheduled);
        owners.put(uuid, account.uuid);
        return uuid;
    }

    /** The state of a scheduled call ("scheduled", "cancelled", "completed"...), or null for none. */
    public String callState(String callUuid) {
        JsonObject scheduled = calls.get(callUuid);
        if (scheduled == null) {
            return null;
        }
        synchronized (scheduled) {
            return Json.string(scheduled, "state");
        }
    }

    /** PostSurveyResponseRequest {"survey_key"}: a new response to that seeded survey, not yet answered. */
    private Reply startSurvey(Call call) {
        String key = Json.string(call.json(), "survey_key");
        for (JsonElement element : server.seed().list("surveys")) {
            if (Json.string(element.getAsJsonObject(), "survey_key").equals(key)) {
                String uuid = UUID.randomUUID().toString();
                JsonObject response = element.getAsJsonObject().deepCopy();
                response.addProperty("resource_uri", "/api/v3/surveyresponse/" + uuid + "/");
                response.addProperty("is_complete", false);
                response.add("responses", new JsonObject());
                surveys.put(uuid, response);
                surveyOwners.put(uuid, call.account.uuid);
                return Reply.json(201, response.deepCopy());
            }
        }
        return Reply.error(400, "No survey " + key + ".");
    }

    /**
     * One answer of PATCH v3/surveycustomerresponse for a survey response (its "survey_response"): kept under its
     * question, which must be in the survey, as must a chosen answer. False when the response is not the account's
     * open one or the question or answer is not in it.
     */
    boolean keepSurveyAnswer(Account account, JsonObject sent) {
        String uuid = lastSegment(Json.string(sent, "survey_response"));
        JsonObject response = surveys.get(uuid);
        if (response == null || !account.uuid.equals(surveyOwners.get(uuid))) {
            return false;
        }
        synchronized (response) {
            if (response.get("is_complete").getAsBoolean()) {
                return false;
            }
            for (JsonElement queue : response.getAsJsonArray("question_queues")) {
                for (JsonElement ordered : queue.getAsJsonObject().getAsJsonArray("groups")) {
                    for (JsonElement question : ordered.getAsJsonObject().getAsJsonObject("group").getAsJsonArray("questions")) {
                        String questionUri = Json.string(question.getAsJsonObject(), "resource_uri");
                        if (!questionUri.equals(Json.string(sent, "question"))) {
                            continue;
                        }
                        String answer = Json.string(sent, "answer");
                        boolean offered = answer == null;
                        for (JsonElement choice : question.getAsJsonObject().getAsJsonArray("answer_choices")) {
                            offered |= answer != null && answer.equals(Json.string(choice.getAsJsonObject(), "resource_uri"));
                        }
                        if (!offered) {
                            return false;
                        }
                        JsonObject answers = response.getAsJsonObject("responses");
                        if (!answers.has(questionUri)) {
                            answers.add(questionUri, new JsonArray());
                        }
                        answers.getAsJsonArray(questionUri).add(sent.deepCopy());
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /** PatchSurveyResponseCompleteRequest on ".../surveyresponse/UUID/complete/": the account's response is complete. */
    private Reply completeSurvey(Call call) {
        String[] parts = call.rest.split("/");
        JsonObject response = surveys.get(parts[0]);
        if (parts.length != 2 || !parts[1].equals("complete") || response == null
                || !call.account.uuid.equals(surveyOwners.get(parts[0]))) {
            return Reply.error(404, "No such survey response.");
        }
        synchronized (response) {
            response.addProperty("is_complete", true);
            return Reply.ok(response.deepCopy());
        }
    }

    /** The account's survey responses, as kept (answers by question uri under "responses"). */
    public List<JsonObject> surveyResponses(Account account) {
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, JsonObject> entry : surveys.entrySet()) {
            if (account.uuid.equals(surveyOwners.get(entry.getKey()))) {
                synchronized (entry.getValue()) {
                    found.add(entry.getValue().deepCopy());
                }
            }
        }
        return found;
    }

    /** Weekday half-hour starts of the coming days, minus those overlapping the coach's scheduled calls. */
    List<Instant> freeSlots(String coachUuid, int durationMinutes, Instant now) {
        List<Instant> slots = new ArrayList<>();
        ZonedDateTime day = now.atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS);
        for (int i = 0; i < AVAILABILITY_DAYS; i++, day = day.plusDays(1)) {
            DayOfWeek weekday = day.getDayOfWeek();
            if (weekday == DayOfWeek.SATURDAY || weekday == DayOfWeek.SUNDAY) {
                continue;
            }
            for (ZonedDateTime slot = day.plusHours(FIRST_HOUR_UTC);
                 !slot.plusMinutes(durationMinutes).isAfter(day.plusHours(LAST_HOUR_UTC)); slot = slot.plusMinutes(30)) {
                Instant start = slot.toInstant();
                if (!start.isBefore(now.plus(LEAD_TIME)) && !coachBusy(coachUuid, start, start.plus(Duration.ofMinutes(durationMinutes)))) {
                    slots.add(start);
                }
            }
        }
        return slots;
    }

    private boolean coachBusy(String coachUuid, Instant start, Instant end) {
        for (JsonObject scheduled : calls.values()) {
            synchronized (scheduled) {
                if ("scheduled".equals(Json.string(scheduled, "state"))
                        && coachUuid.equals(lastSegment(Json.string(scheduled, "coach")))
                        && instant(Json.string(scheduled, "date")).isBefore(end)
                        && instant(Json.string(scheduled, "scheduled_end_time")).isAfter(start)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The call length of a category from seed.json's "call_categories", or 0 when unknown. */
    private int duration(String category) {
        for (JsonElement element : server.seed().list("call_categories")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("category").getAsString().equals(category)) {
                return entry.get("duration_minutes").getAsInt();
            }
        }
        return 0;
    }

    /** The UserDetail of a seeded coach (matching_coaches, by uuid), else a plain one named "Coach". */
    /** The call's member as its participant, not checked in until the pre-call check-in PATCHes "participants". */
    private static JsonArray memberParticipant(Account account) {
        String firstName = Json.string(account.toJson(), "first_name");
        JsonObject member = new JsonObject();
        member.addProperty("first_name", firstName == null ? "" : firstName);
        member.addProperty("last_name", "");
        member.addProperty("name", firstName == null ? "" : firstName);
        JsonObject image = new JsonObject();
        image.addProperty("url", "");
        image.addProperty("width", 0);
        image.addProperty("height", 0);
        member.add("image", image);
        member.addProperty("uuid", account.uuid);
        member.addProperty("urn", "urn:vida:user:" + account.uuid);
        member.addProperty("resource_uri", USER_URI_PREFIX + account.uuid + "/");
        member.addProperty("checked_in", false);
        JsonArray participants = new JsonArray();
        participants.add(member);
        return participants;
    }

    private JsonObject coachDetail(String coachUuid) {
        JsonObject coach = matchingCoach(coachUuid);
        JsonObject user = coach == null ? null : Json.object(coach, "user");
        JsonObject detail = new JsonObject();
        String firstName = user == null ? "Coach" : Json.string(user, "firstName");
        detail.addProperty("first_name", firstName);
        detail.addProperty("last_name", "");
        detail.addProperty("name", coach == null || Json.string(coach, "providerDisplayName") == null
                ? firstName : Json.string(coach, "providerDisplayName"));
        JsonObject image = new JsonObject();
        JsonObject userImage = user == null ? null : Json.object(user, "image");
        image.addProperty("url", userImage == null ? "" : Json.string(userImage, "url"));
        image.addProperty("width", 0);
        image.addProperty("height", 0);
        detail.add("image", image);
        detail.addProperty("uuid", coachUuid);
        detail.addProperty("urn", "urn:vida:user:" + coachUuid);
        detail.addProperty("resource_uri", USER_URI_PREFIX + coachUuid + "/");
        return detail;
    }

    static String roomId(String callUuid) {
        return "room-" + callUuid;
    }

    static String lastSegment(String uri) {
        String trimmed = Router.trimSlash(uri);
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    static Instant instant(String iso) {
        return OffsetDateTime.parse(iso).toInstant();
    }
}
