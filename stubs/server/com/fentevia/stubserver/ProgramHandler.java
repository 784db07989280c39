// Part of the stand-in for the app's servers (stubs/server): the program-enrolment calls of part P8, all GraphQL
// mid-tier operations: GetHealthGoals, UpdateUserHealthGoals, GetHealthConditions, GetUserHealthConditions,
// UpdateUserHealthConditions and GetTestimonials. Each account's chosen health goals and conditions are kept in memory;
// the goals, conditions and testimonials offered are read from seed.json (program_health_goals,
// program_health_conditions, program_testimonials).
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProgramHandler {
    private final StubServer server;
    /** Chosen health goal urns and health conditions, by account uuid. */
    private final Map<String, List<String>> healthGoals = new HashMap<>();
    private final Map<String, List<String>> healthConditions = new HashMap<>();

    public ProgramHandler(StubServer server) {
        this.server = server;
    }

    public void register(Router router) {
        router.graphql("GetHealthGoals", Auth.REQUIRED, this::getHealthGoals);
        router.graphql("UpdateUserHealthGoals", Auth.REQUIRED, this::updateHealthGoals);
        router.graphql("GetHealthConditions", Auth.REQUIRED, this::getHealthConditions);
        router.graphql("GetUserHealthConditions", Auth.REQUIRED, this::getUserHealthConditions);
        router.graphql("UpdateUserHealthConditions", Auth.REQUIRED, this::updateHealthConditions);
        router.graphql("GetTestimonials", Auth.REQUIRED, this::getTestimonials);
    }

    private JsonElement getHealthGoals(Call call, JsonObject variables) {
        JsonArray goals = new JsonArray();
        for (JsonElement goal : server.seed().list("program_health_goals")) {
            goals.add(healthGoal(goal.getAsJsonObject()));
        }
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("__typename", "HealthGoals");
        wrapper.add("healthGoals", goals);
        return data("healthGoals", wrapper);
    }

    /** Replaces the account's goals with the urns sent; every urn must name an offered goal. */
    private JsonElement updateHealthGoals(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = input(call, variables);
        List<String> urns = strings(input, "healthGoalUrns");
        JsonArray chosen = new JsonArray();
        for (String urn : urns) {
            JsonObject goal = seedGoal(urn);
            if (goal == null) {
                throw new GraphQlError("Unknown health goal " + urn);
            }
            chosen.add(healthGoal(goal));
        }
        synchronized (this) {
            healthGoals.put(call.account.uuid, urns);
        }
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("__typename", "HealthGoalsMutations");
        wrapper.add("updateUserHealthGoals", chosen);
        return data("healthGoals", wrapper);
    }

    private JsonElement getHealthConditions(Call call, JsonObject variables) {
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("__typename", "HealthConditions");
        wrapper.add("healthConditions", server.seed().list("program_health_conditions").deepCopy());
        return data("healthConditions", wrapper);
    }

    private JsonElement getUserHealthConditions(Call call, JsonObject variables) throws GraphQlError {
        checkOwnUser(call, Json.string(variables, "userUrn"));
        List<String> conditions;
        synchronized (this) {
            conditions = healthConditions.getOrDefault(call.account.uuid, new ArrayList<>());
        }
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("__typename", "HealthConditions");
        wrapper.add("userHealthConditions", array(conditions));
        return data("healthConditions", wrapper);
    }

    /** Replaces the account's conditions; each must be one of the offered conditions. */
    private JsonElement updateHealthConditions(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = input(call, variables);
        List<String> conditions = strings(input, "healthConditions");
        Set<String> offered = new LinkedHashSet<>();
        for (JsonElement condition : server.seed().list("program_health_conditions")) {
            offered.add(condition.getAsString());
        }
        for (String condition : conditions) {
            if (!offered.contains(condition)) {
                throw new GraphQlError("Unknown health condition " + condition);
            }
        }
        synchronized (this) {
            healthConditions.put(call.account.uuid, conditions);
        }
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("__typename", "HealthConditionsMutations");
        wrapper.add("updateUserHealthConditions", array(conditions));
        return data("healthConditions", wrapper);
    }

    private JsonElement getTestimonials(Call call, JsonObject variables) throws GraphQlError {
        String objectUrn = Json.string(variables, "objectUrn");
        if (objectUrn == null || objectUrn.isBlank()) {
            throw new GraphQlError("objectUrn is required.");
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : server.seed().list("program_testimonials")) {
            JsonObject testimonial = element.getAsJsonObject();
            if (objectUrn.equals(Json.string(testimonial, "objectUrn"))) {
                JsonObject item = testimonial.deepCopy();
                item.addProperty("__typename", "CustomerTestimonial");
                items.add(item);
            }
        }
        JsonObject testimonials = new JsonObject();
        testimonials.addProperty("__typename", "CustomerTestimonialList");
        testimonials.add("items", items);
        JsonObject account = new JsonObject();
        account.addProperty("__typename", "AccountQueries");
        account.add("testimonials", testimonials);
        return data("account", account);
    }

    private JsonObject seedGoal(String urn) {
        for (JsonElement goal : server.seed().list("program_health_goals")) {
            if (urn.equals(Json.string(goal.getAsJsonObject(), "urn"))) {
                return goal.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject healthGoal(JsonObject seed) {
        JsonObject goal = new JsonObject();
        goal.addProperty("__typename", "HealthGoal");
        goal.addProperty("name", Json.string(seed, "name"));
        goal.addProperty("urn", Json.string(seed, "urn"));
        return goal;
    }

    private static JsonObject input(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "input");
        if (input == null) {
            throw new GraphQlError("input is required.");
        }
        checkOwnUser(call, Json.string(input, "userUrn"));
        return input;
    }

    private static List<String> strings(JsonObject object, String key) throws GraphQlError {
        JsonElement list = object.get(key);
        if (list == null || !list.isJsonArray()) {
            throw new GraphQlError(key + " is required.");
        }
        List<String> values = new ArrayList<>();
        for (JsonElement value : list.getAsJsonArray()) {
            values.add(value.getAsString());
        }
        return values;
    }

    private static JsonArray array(List<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    private static JsonObject data(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data;
    }

    private static void checkOwnUser(Call call, String userUrn) throws GraphQlError {
        if (!(HabitHandler.USER_URN_PREFIX + call.account.uuid).equals(userUrn)) {
            throw new GraphQlError("You may only see and change your own health goals and conditions.");
        }
    }
}
