// Part of the stand-in for the app's servers (stubs/server): the pre-consultation check-in's REST call
// v3 check-in-tasks?scheduled_call_urn. A call the member booked (ConsultationHandler) gets, on first ask, its own
// daily boolean tasks made from the seed.json object "check_in_tasks" (lists "required" and "optional"), kept among
// the member's tasks (MetricsHandler), so their check-offs (POST v3/dailybooleantaskcompletion) show; answers
// {"required": [...], "optional": [...]}. Another member's call, an unknown or a cancelled one is 404.
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fentevia.stubserver.Router.Auth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CheckInHandler {
    private final StubServer server;
    private final ConsultationHandler consultations;
    /** Scheduled call uuid to its check-in tasks. */
    private final Map<String, JsonObject> tasksByCall = new ConcurrentHashMap<>();

    CheckInHandler(StubServer server, ConsultationHandler consultations) {
        this.server = server;
        this.consultations = consultations;
    }

    void register(Router router) {
        router.rest("GET", "/api/v3/check-in-tasks", Auth.REQUIRED, this::checkInTasks);
    }

    private Reply checkInTasks(Call call) {
        String callUrn = call.query.get("scheduled_call_urn");
        if (callUrn == null || !callUrn.startsWith(ConsultationHandler.CALL_URN_PREFIX)) {
            return Reply.error(400, "scheduled_call_urn must be a scheduled-call URN");
        }
        String callUuid = callUrn.substring(ConsultationHandler.CALL_URN_PREFIX.length());
        if (!consultations.isBookedBy(callUuid, call.account.uuid)) {
            return Reply.error(404, "No such scheduled call.");
        }
        JsonObject tasks = tasksByCall.computeIfAbsent(callUuid, uuid -> {
            JsonObject seed = server.seed().object("check_in_tasks");
            JsonObject made = new JsonObject();
            made.add("required", tasks(call, seed.getAsJsonArray("required")));
            made.add("optional", tasks(call, seed.getAsJsonArray("optional")));
            return made;
        });
        JsonObject answer = tasks.deepCopy();
        // a check-in task is done once checked off (on the day the app sends, the check-in's first day)
        for (String list : new String[] {"required", "optional"}) {
            for (JsonElement task : answer.getAsJsonArray(list)) {
                boolean done = false;
                for (JsonElement completion : task.getAsJsonObject().getAsJsonArray("completions")) {
                    done |= completion.getAsJsonObject().get("completed").getAsBoolean();
                }
                task.getAsJsonObject().addProperty("state", done ? "complete" : "incomplete");
            }
        }
        return Reply.ok(answer);
    }

    /** The member's daily boolean tasks for the seed entries, kept among the member's tasks (their check-offs too). */
    private JsonArray tasks(Call call, JsonArray seeds) {
        JsonArray tasks = new JsonArray();
        for (JsonElement element : seeds) {
            tasks.add(server.metrics().addDailyBooleanTask(call, Json.string(element.getAsJsonObject(), "description")));
        }
        return tasks;
    }
}
