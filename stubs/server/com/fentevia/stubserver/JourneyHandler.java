// Part of the stand-in for the app's servers (stubs/server): the Journey tab and the behavior home with its
// thought log. Journey: the member's plans (GET v3/plan, a page of {text, team, plan_type}), the member's
// program instances (GET v5/program-instances?user_urn=..., {"items": [...]}) and the programs they name
// (POST v6/programs/_bulk {user_urn, urns}, {"items": [...]} in the order asked). Each account starts with the plans of
// seed.json (journey_plans) and an active instance of each program of seed.json (journey_programs), kept in memory.
// Behavior home: the goal action templates (GET v4/goal-action-template, seed goal_action_templates), the behavior
// metric groups (GraphQL GetBehaviorMetricGroups, seed behavior_metric_groups) and each account's thought logs, written
// by the web thought logger (GraphQL CreateThoughtLog, each with a "thought-log" metric point, as the app counts it
// toward a weekly goal) and read back by date range (GraphQL GetThoughtLogs).
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps each account's plans, program instances and thought logs in memory only, so they last as
 * long as this process does. The State for an account is built from seed.json on that account's
 * first call to any route here. Reads copy the account's lists while holding that State's lock,
 * and CreateThoughtLog appends under the same lock.
 */
public final class JourneyHandler {
    private static final String USER_URN_PREFIX = "urn:vida:user:";

    /** What one account has. */
    private static final class State {
        final List<JsonObject> plans = new ArrayList<>();
        final List<JsonObject> programInstances = new ArrayList<>();
        final List<JsonObject> thoughtLogs = new ArrayList<>();
    }

    private final StubServer server;
    private final Map<String, State> states = new ConcurrentHashMap<>();

    public JourneyHandler(StubServer server) {
        this.server = server;
    }

    public void register(Router router) {
        router.rest("GET", "/api/v3/plan", Auth.REQUIRED, this::plans);
        router.rest("GET", "/api/v5/program-instances", Auth.REQUIRED, this::programInstances);
        router.rest("POST", "/api/v6/programs/_bulk", Auth.REQUIRED, this::programsBulk);
        router.rest("GET", "/api/v4/goal-action-template", Auth.REQUIRED, this::goalActionTemplates);
        router.graphql("GetBehaviorMetricGroups", Auth.REQUIRED, this::behaviorMetricGroups);
        router.graphql("GetThoughtLogs", Auth.REQUIRED, this::thoughtLogs);
        router.graphql("CreateThoughtLog", Auth.REQUIRED, this::createThoughtLog);
    }

    private State state(Call call) {
        // Each account's program instances get new random UUIDs, a care-team URN built from the
        // account's uuid, and one creation time shared by all of them.
        return states.computeIfAbsent(call.account.uuid, uuid -> {
            State state = new State();
            for (JsonElement plan : server.seed().list("journey_plans")) {
                JsonObject copy = plan.getAsJsonObject();
                if (!copy.has("team")) {
                    copy.add("team", JsonNull.INSTANCE);
                }
                state.plans.add(copy);
            }
            String created = Json.time(Instant.now());
            for (JsonElement program : server.seed().list("journey_programs")) {
                String instanceUuid = UUID.randomUUID().toString();
                JsonObject instance = new JsonObject();
                instance.addProperty("uuid", instanceUuid);
                instance.addProperty("urn", "urn:vida:program-instance:" + instanceUuid);
                instance.addProperty("program_urn", programUrn(program.getAsJsonObject()));
                instance.addProperty("state", "active");
                instance.addProperty("team_urn", "urn:vida:team:care-team-" + uuid);
                instance.addProperty("created", created);
                state.programInstances.add(instance);
            }
            return state;
        });
    }

    private static String userUrn(Call call) {
        return USER_URN_PREFIX + call.account.uuid;
    }

    private static String programUrn(JsonObject program) {
        return "urn:vida:program:" + Json.string(program, "uuid");
    }

    /** GetPlanRequest: the member's plans, as a page. */
    private Reply plans(Call call) {
        State state = state(call);
        JsonArray plans = new JsonArray();
        synchronized (state) {
            for (JsonObject plan : state.plans) {
                plans.add(plan.deepCopy());
            }
        }
        return Reply.ok(Json.page(plans));
    }

    /** GetProgramInstanceRequest: the member's program instances; user_urn must name the caller. */
    private Reply programInstances(Call call) {
        String asked = call.query.get("user_urn");
        if (asked != null && !asked.equals(userUrn(call))) {
            return Reply.error(403, "Not allowed to list another user's program instances.");
        }
        State state = state(call);
        JsonArray items = new JsonArray();
        synchronized (state) {
            for (JsonObject instance : state.programInstances) {
                items.add(instance.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return Reply.ok(answer);
    }

    /** GetProgramRequest: the programs of the urns asked, in order; each must be one the member is enrolled in. */
    private Reply programsBulk(Call call) {
        JsonObject body = call.json();
        String asked = Json.string(body, "user_urn");
        if (asked != null && !asked.equals(userUrn(call))) {
            return Reply.error(403, "Not allowed to read another user's programs.");
        }
        if (!body.has("urns") || !body.get("urns").isJsonArray()) {
            return Reply.error(400, "urns is required.");
        }
        State state = state(call);
        List<String> enrolled = new ArrayList<>();
        synchronized (state) {
            for (JsonObject instance : state.programInstances) {
                enrolled.add(Json.string(instance, "program_urn"));
            }
        }
        JsonArray items = new JsonArray();
        for (JsonElement urn : body.getAsJsonArray("urns")) {
            JsonObject found = null;
            for (JsonElement program : server.seed().list("journey_programs")) {
                if (programUrn(program.getAsJsonObject()).equals(urn.getAsString())) {
                    found = program.getAsJsonObject();
                }
            }
            if (found == null || !enrolled.contains(urn.getAsString())) {
                return Reply.error(400, "No program " + urn.getAsString() + " for this user.");
            }
            found.addProperty("urn", programUrn(found));
            items.add(found);
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return Reply.ok(answer);
    }

    /** GetGoalActionTemplateRequest: the goal action templates, as a page. */
    private Reply goalActionTemplates(Call call) {
        return Reply.ok(Json.page(server.seed().list("goal_action_templates")));
    }

    /** GetBehaviorMetricGroups: {metrics {behaviorMetricGroups [...]}}. */
    private JsonElement behaviorMetricGroups(Call call, JsonObject variables) {
        JsonArray groups = new JsonArray();
        for (JsonElement group : server.seed().list("behavior_metric_groups")) {
            JsonObject typed = group.getAsJsonObject();
            typed.addProperty("__typename", "BehaviorMetricGroup");
            groups.add(typed);
        }
        JsonObject metrics = new JsonObject();
        metrics.addProperty("__typename", "MetricsQuery");
        metrics.add("behaviorMetricGroups", groups);
        JsonObject data = new JsonObject();
        data.add("metrics", metrics);
        return data;
    }

    /** GetThoughtLogs(input {userUrn, startDate, endDate, limit, offset}): the user's logs modified in the range. */
    private JsonElement thoughtLogs(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "input");
        if (input == null || !userUrn(call).equals(Json.string(input, "userUrn"))) {
            throw new GraphQlError("input.userUrn must name the signed-in user");
        }
        Instant start = instant(Json.string(input, "startDate"));
        Instant end = instant(Json.string(input, "endDate"));
        int offset = number(Json.string(input, "offset"), 0);
        int limit = number(Json.string(input, "limit"), Integer.MAX_VALUE);
        State state = state(call);
        JsonArray logs = new JsonArray();
        synchronized (state) {
            int skipped = 0;
            for (JsonObject log : state.thoughtLogs) {
                Instant modified = instant(Json.string(log, "modified"));
                // Both ends of the range are inclusive, because only times strictly before the
                // start or strictly after the end are dropped; a missing date leaves that side
                // open.
                if ((start != null && modified.isBefore(start)) || (end != null && modified.isAfter(end))) {
                    continue;
                }
                // Offset counts only logs already inside the date range. With offset 1, limit 2
                // and four matching logs, the first is skipped (skipped goes from 0 to 1), the
                // second and third are added, and the fourth is passed over because two are
                // already kept.
                if (skipped++ < offset || logs.size() >= limit) {
                    continue;
                }
                logs.add(log.deepCopy());
            }
        }
        JsonObject tracker = new JsonObject();
        tracker.addProperty("__typename", "ThoughtTrackerQuery");
        tracker.add("logs", logs);
        JsonObject data = new JsonObject();
        data.add("thoughtTracker", tracker);
        return data;
    }

    /** CreateThoughtLog(input {urn (the user), answers [{questionUrn, freeResponse, answerChoiceUrn}], questionGroupUrn}). */
    private JsonElement createThoughtLog(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "input");
        if (input == null || !input.has("answers") || !input.get("answers").isJsonArray()
                || Json.string(input, "questionGroupUrn") == null) {
            throw new GraphQlError("input.answers and input.questionGroupUrn are required");
        }
        if (!userUrn(call).equals(Json.string(input, "urn"))) {
            throw new GraphQlError("Not allowed to log thoughts for another user");
        }
        JsonArray answers = new JsonArray();
        for (JsonElement element : input.getAsJsonArray("answers")) {
            JsonObject given = element.getAsJsonObject();
            if (Json.string(given, "questionUrn") == null) {
                throw new GraphQlError("Each answer needs its questionUrn");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("__typename", "ThoughtLogAnswer");
            answer.addProperty("urn", "urn:vida:thought-log-answer:" + UUID.randomUUID());
            answer.addProperty("questionUrn", Json.string(given, "questionUrn"));
            answer.addProperty("answerChoiceUrn", Json.string(given, "answerChoiceUrn"));
            answer.addProperty("freeResponse", Json.string(given, "freeResponse"));
            answers.add(answer);
        }
        String now = Json.time(Instant.now());
        JsonObject log = new JsonObject();
        log.addProperty("__typename", "ThoughtLog");
        log.addProperty("urn", "urn:vida:thought-log:" + UUID.randomUUID());
        log.addProperty("userUrn", userUrn(call));
        log.addProperty("created", now);
        log.addProperty("modified", now);
        log.add("answers", answers);
        log.add("questions", new JsonArray());
        State state = state(call);
        synchronized (state) {
            state.thoughtLogs.add(log);
        }
        server.metrics().addThoughtLogPoint(call, now);
        JsonObject tracker = new JsonObject();
        tracker.addProperty("__typename", "ThoughtTrackerMutation");
        tracker.add("createThoughtLog", log.deepCopy());
        JsonObject data = new JsonObject();
        data.add("thoughtTracker", tracker);
        return data;
    }

    private static Instant instant(String text) {
        return text == null ? null : OffsetDateTime.parse(text).toInstant();
    }

    private static int number(String text, int fallback) {
        return text == null ? fallback : Integer.parseInt(text);
    }
}
