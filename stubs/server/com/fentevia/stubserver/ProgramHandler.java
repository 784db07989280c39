// Part of the stand-in for the app's servers (stubs/server): the program-enrolment calls, all GraphQL
// mid-tier operations: GetHealthGoals, UpdateUserHealthGoals, GetHealthConditions, GetUserHealthConditions,
// UpdateUserHealthConditions and GetTestimonials. Each account's chosen health goals and conditions are kept in memory;
// the goals, conditions and testimonials offered are read from seed.json (program_health_goals,
// program_health_conditions, program_testimonials). The Explore tab (GetBrowseViewData, UpdateFavorite): the content
// buckets of seed.json (explore_buckets), with each account's favourites kept in memory and shown first as the
// "favorited" bucket; a unit the member has an instance of is shown as that instance (its urn, link and progress), so
// favouriting a unit (the app first makes an instance of it) marks the instance; favouriting the member's instance of a
// content card (by its urn or its favorite's, ContentCardHandler) marks the card. GetFavorites answers the member's
// favourite state of any urns. Your program (GetYourProgramViewData): each program the member is enrolled in
// (CreateProgram below), with its seeded content (seed.json your_program_content) as getting-started content and its
// behaviors (program_behaviors), all content shown as in Explore. Lessons and tools (REST v4/program-unit-instance: create, read, start and finish transitions):
// the units of seed.json (program_units), each account's unit instances kept in memory; the answers to the question
// groups of a unit's content cards (REST PATCH v3/surveycustomerresponse, {"objects": [...]}) are checked against
// the unit and kept on the instance they name, as its responses.
// Enrolment (GraphQL GetPrograms, getPrescribedPrograms, GetBehaviorsForProgram, CreateProgram, GetProgramInstances):
// the programs offered are seed.json's habit_programs, their behaviors named by program_behaviors; each account's
// program instances are kept in memory, and a program the member is enrolled in is no longer prescribed.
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
    /** Program unit instances by uuid; each holds its owner's account uuid under "local:owner". */
    private final Map<String, JsonObject> unitInstances = new HashMap<>();
    /** Favourite content urns, by account uuid, in the order they were marked. */
    private final Map<String, Set<String>> favorites = new HashMap<>();

    /** Program instances by account uuid, in the order they were created. */
    private final Map<String, List<JsonObject>> programInstances = new HashMap<>();

    /** The handler of each running server, for tests that read back what was saved. */
    private static final Map<StubServer, ProgramHandler> HANDLERS = new java.util.WeakHashMap<>();

    public ProgramHandler(StubServer server) {
        this.server = server;
        synchronized (HANDLERS) {
            HANDLERS.put(server, this);
        }
    }

    /** The handler registered on [server] (for tests). */
    public static ProgramHandler of(StubServer server) {
        synchronized (HANDLERS) {
            return HANDLERS.get(server);
        }
    }

    /** The account's unit instances (for tests). */
    public synchronized List<JsonObject> unitInstancesOf(String accountUuid) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject instance : unitInstances.values()) {
            if (accountUuid.equals(Json.string(instance, "local:owner"))) {
                own.add(answer(instance));
            }
        }
        return own;
    }

    public void register(Router router) {
        router.graphql("GetHealthGoals", Auth.REQUIRED, this::getHealthGoals);
        router.graphql("UpdateUserHealthGoals", Auth.REQUIRED, this::updateHealthGoals);
        router.graphql("GetHealthConditions", Auth.REQUIRED, this::getHealthConditions);
        router.graphql("GetUserHealthConditions", Auth.REQUIRED, this::getUserHealthConditions);
        router.graphql("UpdateUserHealthConditions", Auth.REQUIRED, this::updateHealthConditions);
        router.graphql("GetTestimonials", Auth.REQUIRED, this::getTestimonials);
        router.graphql("GetBrowseViewData", Auth.REQUIRED, this::browseViewData);
        router.graphql("UpdateFavorite", Auth.REQUIRED, this::updateFavorite);
        router.graphql("GetFavorites", Auth.REQUIRED, this::getFavorites);
        router.graphql("GetYourProgramViewData", Auth.REQUIRED, this::yourProgramViewData);
        router.graphql("GetPrograms", Auth.REQUIRED, this::getPrograms);
        router.graphql("getPrescribedPrograms", Auth.REQUIRED, this::getPrescribedPrograms);
        router.graphql("GetBehaviorsForProgram", Auth.REQUIRED, this::getBehaviorsForProgram);
        router.graphql("CreateProgram", Auth.REQUIRED, this::createProgram);
        router.graphql("GetProgramInstances", Auth.REQUIRED, this::getProgramInstances);
        router.rest("POST", UNIT_INSTANCE_PATH, Auth.REQUIRED, this::createUnitInstance);
        router.rest("GET", UNIT_INSTANCE_PATH, Auth.REQUIRED, this::getUnitInstance);
        router.rest("PUT", UNIT_INSTANCE_PATH, Auth.REQUIRED, this::transitionUnitInstance);
        router.rest("PATCH", "/api/v3/surveycustomerresponse", Auth.REQUIRED, this::patchResponses);
    }

    private static final String UNIT_INSTANCE_PATH = "/api/v4/program-unit-instance";

    /** The instance the account owns at the path, or null. */
    public synchronized JsonObject unitInstance(String accountUuid, String uuid) {
        JsonObject instance = unitInstances.get(uuid);
        return instance != null && accountUuid.equals(Json.string(instance, "local:owner")) ? instance : null;
    }

    /** PostProgramUnitInstanceRequest: a new, initialized instance of a seeded unit for the account. */
    private Reply createUnitInstance(Call call) {
        JsonObject body = call.json();
        String unitUri = Json.string(body, "program_unit_uri");
        JsonObject unit = null;
        for (JsonElement element : server.seed().list("program_units")) {
            JsonObject seeded = element.getAsJsonObject();
            if (unitUri != null && unitUri.equals("/api/v4/program-unit/" + Json.string(seeded, "uuid") + "/")) {
                unit = seeded;
            }
        }
        if (unit == null) {
            return Reply.error(400, "Unknown program unit " + unitUri);
        }
        String uuid = java.util.UUID.randomUUID().toString();
        JsonObject programUnit = unit.deepCopy();
        programUnit.remove("type");
        programUnit.addProperty("resource_uri", "/api/v4/program-unit/" + Json.string(unit, "uuid") + "/");
        programUnit.addProperty("urn", "urn:vida:program-unit:" + Json.string(unit, "uuid"));
        JsonObject instance = new JsonObject();
        instance.addProperty("uuid", uuid);
        instance.addProperty("resource_uri", UNIT_INSTANCE_PATH + "/" + uuid + "/");
        instance.addProperty("urn", "urn:vida:program-unit-instance:" + uuid);
        instance.addProperty("lesson_number", unit.has("lesson_number") ? unit.get("lesson_number").getAsInt() : 1);
        instance.addProperty("program_unit_id", unit.get("id").getAsInt());
        instance.addProperty("program_unit_type", Json.string(unit, "type"));
        instance.addProperty("state", "initialized");
        instance.add("completion_time", com.google.gson.JsonNull.INSTANCE);
        instance.add("program_unit", programUnit);
        instance.add("program_instance", com.google.gson.JsonNull.INSTANCE);
        instance.addProperty("created", Json.time(java.time.Instant.now()));
        instance.add("completion_results", new JsonArray());
        instance.add("responses", new JsonArray());
        instance.addProperty("local:owner", call.account.uuid);
        synchronized (this) {
            unitInstances.put(uuid, instance);
        }
        return Reply.json(201, answer(instance));
    }

    private Reply getUnitInstance(Call call) {
        JsonObject instance = unitInstance(call.account.uuid, call.rest);
        return instance == null ? Reply.error(404, "Not found.") : Reply.ok(answer(instance));
    }

    /** PutProgramUnitInstanceTransitionRequest {"transition": "start"|"finish"}: initialized -> in_progress -> complete. */
    private Reply transitionUnitInstance(Call call) {
        String transition = Json.string(call.json(), "transition");
        synchronized (this) {
            JsonObject instance = unitInstance(call.account.uuid, call.rest);
            if (instance == null) {
                return Reply.error(404, "Not found.");
            }
            String state = Json.string(instance, "state");
            if ("start".equals(transition) && "initialized".equals(state)) {
                instance.addProperty("state", "in_progress");
            } else if ("finish".equals(transition) && !"complete".equals(state)) {
                instance.addProperty("state", "complete");
                instance.addProperty("completion_time", Json.time(java.time.Instant.now()));
            } else {
                return Reply.error(400, "Can't " + transition + " a program unit instance that is " + state + ".");
            }
            return Reply.ok(answer(instance));
        }
    }

    /**
     * Each response naming a program unit instance must name one of the account's, a question group of one of its
     * unit's content cards, a question of that group and (unless null) an answer choice of that question. The responses
     * are kept on the instance in the form the instance is read back in (group, question and choice as objects); those
     * sent for a question replace the ones kept for it.
     */
    private Reply patchResponses(Call call) {
        JsonElement objects = call.json().get("objects");
        if (objects == null || !objects.isJsonArray()) {
            return Reply.error(400, "objects is required");
        }
        synchronized (this) {
            Map<JsonObject, List<JsonObject>> byInstance = new java.util.LinkedHashMap<>();
            for (JsonElement element : objects.getAsJsonArray()) {
                JsonObject sent = element.getAsJsonObject();
                String uri = Json.string(sent, "program_unit_instance");
                if (uri == null) {
                    // an answer to a survey response (the coach-switch survey) is kept by that survey
                    if (Json.string(sent, "survey_response") != null && !server.consultations().keepSurveyAnswer(call.account, sent)) {
                        return Reply.error(400, "Not an answer of " + Json.string(sent, "survey_response"));
                    }
                    continue;
                }
                JsonObject instance = unitInstance(call.account.uuid, uuidOf(uri));
                if (instance == null) {
                    return Reply.error(400, "Unknown program unit instance " + uri);
                }
                JsonObject group = null;
                for (JsonElement card : instance.getAsJsonObject("program_unit").getAsJsonArray("content_cards")) {
                    JsonObject cardGroup = Json.object(card.getAsJsonObject(), "question_group");
                    if (cardGroup != null && java.util.Objects.equals(Json.string(cardGroup, "resource_uri"), Json.string(sent, "question_group"))) {
                        group = cardGroup;
                    }
                }
                JsonObject question = group == null ? null : byUri(group.getAsJsonArray("questions"), Json.string(sent, "question"));
                if (question == null) {
                    return Reply.error(400, "No question " + Json.string(sent, "question") + " in question group "
                            + Json.string(sent, "question_group") + " of " + uri);
                }
                String answerUri = Json.string(sent, "answer");
                JsonObject answer = answerUri == null ? null : byUri(question.getAsJsonArray("answer_choices"), answerUri);
                if (answerUri != null && answer == null) {
                    return Reply.error(400, "No answer choice " + answerUri + " for question " + Json.string(question, "resource_uri"));
                }
                JsonObject kept = new JsonObject();
                kept.add("question_group", group.deepCopy());
                kept.add("question", question.deepCopy());
                kept.add("answer", answer == null ? com.google.gson.JsonNull.INSTANCE : answer.deepCopy());
                kept.add("free_response", sent.has("free_response") ? sent.get("free_response") : com.google.gson.JsonNull.INSTANCE);
                kept.add("skipped", sent.has("skipped") ? sent.get("skipped") : com.google.gson.JsonNull.INSTANCE);
                kept.addProperty("program_unit_instance", Json.string(instance, "resource_uri"));
                byInstance.computeIfAbsent(instance, key -> new ArrayList<>()).add(kept);
            }
            for (Map.Entry<JsonObject, List<JsonObject>> entry : byInstance.entrySet()) {
                Set<String> answered = new java.util.HashSet<>();
                entry.getValue().forEach(kept -> answered.add(Json.string(kept.getAsJsonObject("question"), "resource_uri")));
                JsonArray responses = new JsonArray();
                for (JsonElement old : entry.getKey().getAsJsonArray("responses")) {
                    if (!answered.contains(Json.string(old.getAsJsonObject().getAsJsonObject("question"), "resource_uri"))) {
                        responses.add(old);
                    }
                }
                entry.getValue().forEach(responses::add);
                entry.getKey().add("responses", responses);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("objects", objects.deepCopy());
        return Reply.json(202, answer);
    }

    /** The object of the array whose resource_uri is [uri], or null. */
    private static JsonObject byUri(JsonArray array, String uri) {
        if (array != null && uri != null) {
            for (JsonElement element : array) {
                if (uri.equals(Json.string(element.getAsJsonObject(), "resource_uri"))) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static String uuidOf(String resourceUri) {
        String trimmed = resourceUri.endsWith("/") ? resourceUri.substring(0, resourceUri.length() - 1) : resourceUri;
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    private static JsonObject answer(JsonObject instance) {
        JsonObject copy = instance.deepCopy();
        copy.remove("local:owner");
        return copy;
    }

    /** The seeded buckets, after the account's favourites as the "favorited" bucket; only bucketKeys when given. */
    private JsonElement browseViewData(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "input");
        if (input == null) {
            throw new GraphQlError("input is required.");
        }
        checkOwnUser(call, Json.string(input, "userUrn"));
        Set<String> keys = input.has("bucketKeys") && input.get("bucketKeys").isJsonArray()
                ? new LinkedHashSet<>(strings(input, "bucketKeys")) : null;
        Set<String> favored = favoritesOf(call);
        Map<String, JsonObject> instances = newestInstances(call.account.uuid);
        Map<String, JsonObject> byUrn = new HashMap<>();
        JsonArray buckets = new JsonArray();
        for (JsonElement element : server.seed().list("explore_buckets")) {
            JsonObject seeded = element.getAsJsonObject();
            JsonArray content = new JsonArray();
            for (JsonElement item : seeded.getAsJsonArray("content")) {
                JsonObject container = contentContainer(item.getAsJsonObject(), favored, instances);
                byUrn.put(Json.string(container, "contentUrn"), container);
                content.add(container);
            }
            buckets.add(bucket(Json.string(seeded, "key"), Json.string(seeded, "title"), content));
        }
        if (!favored.isEmpty()) {
            JsonArray content = new JsonArray();
            for (String urn : favored) {
                if (byUrn.containsKey(urn)) {
                    content.add(byUrn.get(urn).deepCopy());
                }
            }
            JsonArray all = new JsonArray();
            all.add(bucket("favorited", "Favorites", content));
            all.addAll(buckets);
            buckets = all;
        }
        JsonArray answered = new JsonArray();
        for (JsonElement bucket : buckets) {
            if (keys == null || keys.contains(Json.string(bucket.getAsJsonObject(), "key"))) {
                answered.add(bucket);
            }
        }
        JsonObject viewData = new JsonObject();
        viewData.addProperty("__typename", "BrowseViewData");
        viewData.add("buckets", answered);
        JsonObject contentHome = new JsonObject();
        contentHome.addProperty("__typename", "ContentHomeQueries");
        contentHome.add("browseViewData", viewData);
        return data("contentHome", contentHome);
    }

    /** Marks or unmarks one seeded content item as the account's favourite. */
    private JsonElement updateFavorite(Call call, JsonObject variables) throws GraphQlError {
        String urn = Json.string(variables, "contentUrn");
        if (urn == null || !variables.has("isFavorited")) {
            throw new GraphQlError("contentUrn and isFavorited are required.");
        }
        String key = favoriteKey(call, urn);
        if (key.equals(urn) && seedContent(urn) == null && unitInstance(call.account.uuid, urn.substring(urn.lastIndexOf(':') + 1)) == null) {
            throw new GraphQlError("Unknown content " + urn);
        }
        boolean favorited = variables.get("isFavorited").getAsBoolean();
        synchronized (this) {
            Set<String> own = favorites.computeIfAbsent(call.account.uuid, k -> new LinkedHashSet<>());
            if (favorited) {
                own.add(key);
            } else {
                own.remove(key);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("__typename", "FavoritesMutations");
        result.add("updateFavorite", favorite(urn, favorited));
        return data("favorites", result);
    }

    /** The urn a favourite is kept under: a card instance of the member (by its urn or its favorite's) is its card. */
    private String favoriteKey(Call call, String urn) {
        JsonObject cardInstance = server.contentCards().instance(call.account.uuid, urn);
        return cardInstance == null ? urn : Json.string(cardInstance, "contentCard");
    }

    /** Whether the account has marked the content urn as a favourite. */
    public synchronized boolean isFavorite(String accountUuid, String urn) {
        return favorites.getOrDefault(accountUuid, Set.of()).contains(urn);
    }

    private JsonObject seedContent(String urn) {
        for (JsonElement bucket : server.seed().list("explore_buckets")) {
            for (JsonElement item : bucket.getAsJsonObject().getAsJsonArray("content")) {
                if (urn.equals(Json.string(item.getAsJsonObject(), "contentUrn"))) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject bucket(String key, String title, JsonArray content) {
        JsonObject bucket = new JsonObject();
        bucket.addProperty("__typename", "BrowseBucket");
        bucket.addProperty("key", key);
        bucket.addProperty("title", title);
        bucket.add("content", content);
        return bucket;
    }

    /** GetFavorites: the member's favourite state of each urn asked for, in the order asked. */
    private JsonElement getFavorites(Call call, JsonObject variables) throws GraphQlError {
        Set<String> favored = favoritesOf(call);
        JsonArray ordered = new JsonArray();
        for (String urn : strings(variables, "urns")) {
            ordered.add(favorite(urn, favored.contains(favoriteKey(call, urn))));
        }
        JsonObject result = new JsonObject();
        result.addProperty("__typename", "FavoritesQueries");
        result.add("orderedFavorites", ordered);
        return data("favorites", result);
    }

    /** Each enrolled program: the program, its instance, its seeded content and its behaviors, with the content counts. */
    private JsonElement yourProgramViewData(Call call, JsonObject variables) throws GraphQlError {
        checkOwnUser(call, Json.string(variables, "userUrn"));
        Set<String> favored = favoritesOf(call);
        Map<String, JsonObject> instances = newestInstances(call.account.uuid);
        List<JsonObject> enrolled = new ArrayList<>();
        synchronized (this) {
            for (JsonObject instance : programInstances.getOrDefault(call.account.uuid, List.of())) {
                enrolled.add(instance.deepCopy());
            }
        }
        JsonArray programs = new JsonArray();
        int completed = 0;
        int total = 0;
        for (JsonObject instance : enrolled) {
            String programUrn = Json.string(instance, "programUrn");
            JsonObject seeded = seedProgram(programUrn);
            if (seeded == null) {
                continue;
            }
            JsonObject program = program(seeded, true);
            program.addProperty("__typename", "ProgramV2");
            JsonArray containers = new JsonArray();
            for (JsonElement element : server.seed().list("your_program_content")) {
                if (programUrn.equals(Json.string(element.getAsJsonObject(), "programUrn"))) {
                    for (JsonElement urn : element.getAsJsonObject().getAsJsonArray("contentUrns")) {
                        JsonObject content = seedContent(urn.getAsString());
                        if (content != null) {
                            JsonObject container = contentContainer(content, favored, instances);
                            containers.add(container);
                            total++;
                            completed += "completed".equals(Json.string(container, "progress")) ? 1 : 0;
                        }
                    }
                }
            }
            JsonArray behaviors = new JsonArray();
            for (JsonElement behavior : seedBehaviors(programUrn)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("__typename", "ContentHomeBehavior");
                entry.add("behavior", behavior);
                entry.add("behaviorInstance", com.google.gson.JsonNull.INSTANCE);
                entry.add("domains", new JsonArray());
                entry.addProperty("behaviorContentCompletedCount", 0);
                entry.addProperty("behaviorContentTotalCount", 0);
                behaviors.add(entry);
            }
            JsonObject programInstance = new JsonObject();
            programInstance.addProperty("__typename", "ProgramInstance");
            for (String key : new String[]{"created", "state", "urn", "uuid"}) {
                programInstance.add(key, instance.get(key));
            }
            programInstance.add("modified", com.google.gson.JsonNull.INSTANCE);
            JsonObject entry = new JsonObject();
            entry.addProperty("__typename", "YourProgramProgram");
            entry.add("program", program);
            entry.add("programInstance", programInstance);
            entry.add("programContentContainers", containers);
            entry.add("behaviors", behaviors);
            programs.add(entry);
        }
        JsonObject viewData = new JsonObject();
        viewData.addProperty("__typename", "YourProgramViewData");
        viewData.add("programs", programs);
        viewData.addProperty("programsAndAppLevelContentCompletedCount", completed);
        viewData.addProperty("programsAndAppLevelContentTotalCount", total);
        JsonObject contentHome = new JsonObject();
        contentHome.addProperty("__typename", "ContentHomeQueries");
        contentHome.add("yourProgramViewData", viewData);
        return data("contentHome", contentHome);
    }

    private synchronized Set<String> favoritesOf(Call call) {
        return new LinkedHashSet<>(favorites.getOrDefault(call.account.uuid, new LinkedHashSet<>()));
    }

    /** The account's newest instance of each program unit, by the unit's urn. */
    private synchronized Map<String, JsonObject> newestInstances(String accountUuid) {
        Map<String, JsonObject> byUnit = new HashMap<>();
        for (JsonObject instance : unitInstances.values()) {
            if (accountUuid.equals(Json.string(instance, "local:owner"))) {
                String unitUrn = Json.string(instance.getAsJsonObject("program_unit"), "urn");
                JsonObject known = byUnit.get(unitUrn);
                if (known == null || Json.string(instance, "created").compareTo(Json.string(known, "created")) > 0) {
                    byUnit.put(unitUrn, instance.deepCopy());
                }
            }
        }
        return byUnit;
    }

    /** A seeded content item; a unit the member has an instance of is shown as that instance, with its progress. */
    private static JsonObject contentContainer(JsonObject seeded, Set<String> favored, Map<String, JsonObject> instances) {
        JsonObject container = new JsonObject();
        container.addProperty("__typename", "ContentContainer");
        for (String key : new String[]{"title", "imageUrl", "contentType", "estimatedDuration", "estimatedDurationUnits",
                "contentUrn", "parentUrn", "deeplink", "progress", "progressPercentage", "senderUrn", "timeSent", "timeUpdated"}) {
            container.add(key, seeded.has(key) ? seeded.get(key).deepCopy() : com.google.gson.JsonNull.INSTANCE);
        }
        String urn = Json.string(seeded, "contentUrn");
        JsonObject instance = instances.get(urn);
        if (instance != null) {
            String instanceUrn = Json.string(instance, "urn");
            String path = "lesson".equals(Json.string(instance, "program_unit_type")) ? "/lesson/view" : "/tool/view";
            container.addProperty("contentUrn", instanceUrn);
            container.addProperty("deeplink", "coachapp://open?path=" + path + "&urn=" + instanceUrn + "&unit-urn=" + urn);
            String state = Json.string(instance, "state");
            container.addProperty("progress",
                    "complete".equals(state) ? "completed" : "in_progress".equals(state) ? "in_progress" : "none");
            urn = instanceUrn;
        }
        container.add("favorite", favorite(urn, favored.contains(urn)));
        return container;
    }

    private static JsonObject favorite(String contentUrn, boolean favorited) {
        JsonObject favorite = new JsonObject();
        favorite.addProperty("__typename", "Favorite");
        favorite.addProperty("urn", contentUrn);
        favorite.addProperty("isFavorited", favorited);
        return favorite;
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

    /** The seeded programs of the urns asked for, in the order asked. */
    private JsonElement getPrograms(Call call, JsonObject variables) throws GraphQlError {
        JsonArray items = new JsonArray();
        for (String urn : strings(variables, "urns")) {
            JsonObject program = seedProgram(urn);
            if (program != null) {
                items.add(program(program, true));
            }
        }
        return programs("programs", list("ProgramList", items));
    }

    /** The seeded programs the member is not yet enrolled in. */
    private JsonElement getPrescribedPrograms(Call call, JsonObject variables) throws GraphQlError {
        checkOwnUser(call, Json.string(variables, "userUrn"));
        Set<String> enrolled = new LinkedHashSet<>();
        synchronized (this) {
            for (JsonObject instance : programInstances.getOrDefault(call.account.uuid, List.of())) {
                enrolled.add(Json.string(instance, "programUrn"));
            }
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : server.seed().list("habit_programs")) {
            if (!enrolled.contains(Json.string(element.getAsJsonObject(), "urn"))) {
                items.add(program(element.getAsJsonObject(), false));
            }
        }
        JsonObject prescribed = list("PrescribedPrograms", items);
        prescribed.addProperty("additionalChoicesAllowed", true);
        prescribed.addProperty("goStraightToDetailsPage", items.size() == 1);
        return programs("prescribedPrograms", prescribed);
    }

    /** The seeded behaviors program_behaviors names for the program. */
    private JsonElement getBehaviorsForProgram(Call call, JsonObject variables) throws GraphQlError {
        String programUrn = Json.string(variables, "programUrn");
        if (seedProgram(programUrn) == null) {
            throw new GraphQlError("Unknown program " + programUrn);
        }
        return programs("behaviors", list("BehaviorList", seedBehaviors(programUrn)));
    }

    private JsonArray seedBehaviors(String programUrn) {
        JsonArray items = new JsonArray();
        for (JsonElement element : server.seed().list("program_behaviors")) {
            if (programUrn.equals(Json.string(element.getAsJsonObject(), "programUrn"))) {
                for (JsonElement urn : element.getAsJsonObject().getAsJsonArray("behaviorUrns")) {
                    for (JsonElement behavior : server.seed().list("habit_behaviors")) {
                        if (urn.getAsString().equals(Json.string(behavior.getAsJsonObject(), "urn"))) {
                            JsonObject item = behavior.getAsJsonObject().deepCopy();
                            item.addProperty("__typename", "Behavior");
                            item.add("habitPalette", palette(Json.object(item, "habitPalette")));
                            items.add(item);
                        }
                    }
                }
            }
        }
        return items;
    }

    /** Enrols the member (userUuid must be the caller) in a seeded program, once; a team code names the team. */
    private JsonElement createProgram(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "program");
        if (input == null || !call.account.uuid.equals(Json.string(input, "userUuid"))) {
            throw new GraphQlError("You may only enrol yourself in a program.");
        }
        JsonObject program = seedProgram("urn:vida:program:" + Json.string(input, "programUuid"));
        if (program == null) {
            throw new GraphQlError("Unknown program " + Json.string(input, "programUuid"));
        }
        String teamCode = Json.string(input, "teamCode");
        String teamUuid = teamCode != null
                ? java.util.UUID.nameUUIDFromBytes(teamCode.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString()
                : java.util.UUID.randomUUID().toString();
        String uuid = java.util.UUID.randomUUID().toString();
        JsonObject instance = new JsonObject();
        instance.addProperty("__typename", "ProgramInstanceWithProgram");
        instance.addProperty("created", Json.time(java.time.Instant.now()));
        instance.addProperty("programCategory", Json.string(program, "category"));
        instance.addProperty("programTitle", Json.string(program, "title"));
        instance.addProperty("programUrn", Json.string(program, "urn"));
        instance.addProperty("state", "initialized");
        instance.addProperty("teamUrn", "urn:vida:team:" + teamUuid);
        instance.addProperty("urn", "urn:vida:program-instance:" + uuid);
        instance.addProperty("uuid", uuid);
        synchronized (this) {
            List<JsonObject> own = programInstances.computeIfAbsent(call.account.uuid, key -> new ArrayList<>());
            for (JsonObject existing : own) {
                if (Json.string(program, "urn").equals(Json.string(existing, "programUrn"))) {
                    throw new GraphQlError("You are already enrolled in " + Json.string(program, "title") + ".");
                }
            }
            own.add(instance);
        }
        JsonObject result = new JsonObject();
        result.addProperty("__typename", "ProgramsMutations");
        result.addProperty("createProgram", true);
        return data("programs", result);
    }

    /** The member's program instances, only those of the team when teamUrn is given. */
    private JsonElement getProgramInstances(Call call, JsonObject variables) throws GraphQlError {
        checkOwnUser(call, Json.string(variables, "userUrn"));
        String teamUrn = Json.string(variables, "teamUrn");
        JsonArray items = new JsonArray();
        synchronized (this) {
            for (JsonObject instance : programInstances.getOrDefault(call.account.uuid, List.of())) {
                if (teamUrn == null || teamUrn.equals(Json.string(instance, "teamUrn"))) {
                    items.add(instance.deepCopy());
                }
            }
        }
        return programs("programInstances", list("ProgramInstanceList", items));
    }

    private JsonObject seedProgram(String urn) {
        for (JsonElement program : server.seed().list("habit_programs")) {
            if (urn != null && urn.equals(Json.string(program.getAsJsonObject(), "urn"))) {
                return program.getAsJsonObject();
            }
        }
        return null;
    }

    /** A seeded program in the Program shape; the palette only where the fragment asks for it. */
    private static JsonObject program(JsonObject seed, boolean withPalette) {
        JsonObject program = seed.deepCopy();
        program.addProperty("__typename", "Program");
        program.remove("habitPalette");
        if (withPalette) {
            program.add("habitPalette", palette(Json.object(seed, "habitPalette")));
        }
        return program;
    }

    private static JsonElement palette(JsonObject seed) {
        if (seed == null) {
            return com.google.gson.JsonNull.INSTANCE;
        }
        JsonObject palette = seed.deepCopy();
        palette.addProperty("__typename", "HabitPalette");
        for (String key : new String[]{"nub", "thin"}) {
            palette.getAsJsonObject(key).addProperty("__typename", "ImageSet");
        }
        return palette;
    }

    private static JsonObject list(String typename, JsonArray items) {
        JsonObject list = new JsonObject();
        list.addProperty("__typename", typename);
        list.add("items", items);
        return list;
    }

    private static JsonObject programs(String key, JsonElement value) {
        JsonObject programs = new JsonObject();
        programs.addProperty("__typename", "ProgramsQueries");
        programs.add(key, value);
        return data("programs", programs);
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
            throw new GraphQlError("You may only see and change your own programs, health goals and conditions.");
        }
    }
}
