// Part of the stand-in for the app's servers (stubs/server): the habit calls, all GraphQL mid-tier
// operations: GetHabitInstanceList, GetHabitInstanceOnDate, GetHabitInstanceLogsComplete, UpdateHabitInstance,
// RemoveHabitInstance, UpdateHabitInstanceLog, GetHabitActions, UpdateHabitAction, RemoveHabitAction,
// GetHabitRecommendations, GetRoutinesAndContextualIdentifiers and GetRoutines. Each account's habits, with their
// daily logs and actions, are kept in memory; streaks are counted from the logs over the habit's scheduled days.
// Routines, contextual identifiers, recommendations, behaviors and programs are read from seed.json
// (habit_routines, habit_contextual_identifiers, habit_recommendations, habit_behaviors, habit_programs).
// A palette's images are sent as URLs on this server (GET /habit-images/NAME.png), which answers each with a PNG
// of one filled circle in the palette's colour.
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HabitHandler {
    static final String USER_URN_PREFIX = "urn:vida:user:";
    /** The longest range GetHabitInstanceLogsComplete answers, in days. */
    private static final int MAX_LOG_DAYS = 366;
    /** The path under which the palettes' images are served. */
    static final String IMAGES = "/habit-images/";
    /** The RGB of the palettes' style-guide colours; any other colour is drawn grey. */
    private static final Map<String, Integer> IMAGE_COLORS = Map.of("mediumGreen", 0x43A047,
            "mediumTurquoise", 0x26A69A, "mediumOrange", 0xFB8C00);
    private static final Pattern BY_DAY = Pattern.compile("BYDAY=([A-Z,0-9+-]+)");
    /** The fields of HabitInstanceInput, kept as sent and returned as the habit's state ("habitInstanceAtTheTime"). */
    private static final String[] HABIT_FIELDS = {"contextualIdentifierText", "mostRelevantBehaviorUrn",
            "programUrnOnCreation", "remindersRrule", "routineText", "scheduledRrule", "timesADay"};
    private static final String[] AT_THE_TIME_FIELDS = {"contextualIdentifierText", "remindersRrule", "routineText",
            "scheduledRrule", "timesADay"};

    private static final class Habit {
        final String urn;
        final String userUrn;
        JsonObject fields = new JsonObject();
        LocalDate effectiveDate;
        final Map<String, JsonObject> actions = new LinkedHashMap<>();
        final TreeMap<LocalDate, JsonObject> logs = new TreeMap<>();

        Habit(String urn, String userUrn) {
            this.urn = urn;
            this.userUrn = userUrn;
        }

        int timesADay() {
            JsonElement times = fields.get("timesADay");
            return times == null || !times.isJsonPrimitive() ? 1 : Math.max(1, times.getAsInt());
        }

        JsonObject atTheTime() {
            JsonObject state = new JsonObject();
            state.addProperty("__typename", "HabitInstanceAtTheTime");
            for (String key : AT_THE_TIME_FIELDS) {
                state.add(key, fields.has(key) ? fields.get(key) : JsonNull.INSTANCE);
            }
            return state;
        }
    }

    private final StubServer server;
    /** Habits by account uuid, then by habit urn, in the order they were added. */
    private final Map<String, Map<String, Habit>> habits = new HashMap<>();

    public HabitHandler(StubServer server) {
        this.server = server;
    }

    public void register(Router router) {
        router.graphql("GetHabitInstanceList", Auth.REQUIRED, this::habitList);
        router.graphql("GetHabitInstanceOnDate", Auth.REQUIRED, this::habitOnDate);
        router.graphql("GetHabitInstanceLogsComplete", Auth.REQUIRED, this::logsComplete);
        router.graphql("UpdateHabitInstance", Auth.REQUIRED, this::updateHabit);
        router.graphql("RemoveHabitInstance", Auth.REQUIRED, this::removeHabit);
        router.graphql("UpdateHabitInstanceLog", Auth.REQUIRED, this::updateLog);
        router.graphql("GetHabitActions", Auth.REQUIRED, this::habitActions);
        router.graphql("UpdateHabitAction", Auth.REQUIRED, this::updateAction);
        router.graphql("RemoveHabitAction", Auth.REQUIRED, this::removeAction);
        router.graphql("GetHabitRecommendations", Auth.REQUIRED, this::recommendations);
        router.graphql("GetRoutinesAndContextualIdentifiers", Auth.REQUIRED, this::routinesAndIdentifiers);
        router.graphql("GetRoutines", Auth.REQUIRED, this::routines);
    }

    // --- habits ---

    private JsonElement habitList(Call call, JsonObject variables) throws GraphQlError {
        checkOwnUser(call, Json.string(variables, "userUrn"));
        LocalDate onDate = date(variables, "onDate", false);
        Set<String> urns = strings(variables, "urns");
        int limit = integer(variables, "limit", Integer.MAX_VALUE);
        JsonArray items = new JsonArray();
        synchronized (this) {
            for (Habit habit : habitsOf(call).values()) {
                boolean started = onDate == null || !habit.effectiveDate.isAfter(onDate);
                if (items.size() < limit && started && (urns == null || urns.contains(habit.urn))) {
                    items.add(habitJson(habit, onDate == null ? LocalDate.now() : onDate, call.origin()));
                }
            }
        }
        return habits("habitInstanceList", items("HabitInstanceList", items));
    }

    private JsonElement habitOnDate(Call call, JsonObject variables) throws GraphQlError {
        LocalDate onDate = date(variables, "date", false);
        synchronized (this) {
            Habit habit = habit(call, Json.string(variables, "urn"));
            return habits("habitInstance", habitJson(habit, onDate == null ? LocalDate.now() : onDate, call.origin()));
        }
    }

    /** Creates the habit under the urn the app chose, or changes it; its start day is kept from the first time. */
    private JsonElement updateHabit(Call call, JsonObject variables) throws GraphQlError {
        String urn = required(variables, "urn");
        JsonObject input = Json.object(variables, "habit");
        if (input == null) {
            throw new GraphQlError("habit is required");
        }
        String userUrn = Json.string(input, "userUrn");
        checkOwnUser(call, userUrn);
        if (Json.string(input, "scheduledRrule") == null || Json.string(input, "routineText") == null) {
            throw new GraphQlError("A habit needs a routine and a schedule.");
        }
        synchronized (this) {
            Map<String, Habit> own = habitsOf(call);
            Habit habit = own.get(urn);
            if (habit == null) {
                if (ownerOf(urn) != null) {
                    throw new GraphQlError("No habit " + urn);
                }
                habit = new Habit(urn, userUrn);
                own.put(urn, habit);
            }
            JsonObject fields = new JsonObject();
            for (String key : HABIT_FIELDS) {
                JsonElement value = input.get(key);
                fields.add(key, value == null ? JsonNull.INSTANCE : value);
            }
            // the app sends no behavior: the habit gets that of the recommendation with its routine
            for (JsonElement seed : server.seed().list("habit_recommendations")) {
                if (fields.get("mostRelevantBehaviorUrn").isJsonNull() && Json.string(input, "routineText")
                        .equalsIgnoreCase(Json.string(Json.object(seed.getAsJsonObject(), "routine"), "text"))) {
                    fields.add("mostRelevantBehaviorUrn", seed.getAsJsonObject().get("behaviorUrn"));
                }
            }
            if (!fields.get("timesADay").isJsonPrimitive() || fields.get("timesADay").getAsInt() < 1) {
                throw new GraphQlError("timesADay must be at least 1.");
            }
            habit.fields = fields;
            if (habit.effectiveDate == null) {
                LocalDate effective = date(input, "effectiveDate", false);
                habit.effectiveDate = effective == null ? LocalDate.now() : effective;
            }
            return habits("updateHabitInstance", habitJson(habit, LocalDate.now(), call.origin()));
        }
    }

    private JsonElement removeHabit(Call call, JsonObject variables) throws GraphQlError {
        String urn = required(variables, "urn");
        synchronized (this) {
            habit(call, urn);
            habitsOf(call).remove(urn);
        }
        return habits("removeHabitInstance", new JsonPrimitive(true));
    }

    // --- logs ---

    /** Sets the day's count of completions (one log a habit a day, under the urn the app chose first). */
    private JsonElement updateLog(Call call, JsonObject variables) throws GraphQlError {
        String urn = required(variables, "urn");
        JsonObject input = Json.object(variables, "log");
        if (input == null) {
            throw new GraphQlError("log is required");
        }
        LocalDate date = date(input, "date", true);
        JsonElement count = input.get("count");
        if (count == null || !count.isJsonPrimitive() || count.getAsInt() < 0) {
            throw new GraphQlError("count must be zero or more.");
        }
        synchronized (this) {
            Habit habit = habit(call, Json.string(input, "habitInstanceUrn"));
            if (date.isAfter(LocalDate.now())) {
                throw new GraphQlError("A habit can't be logged for a day still to come.");
            }
            JsonObject log = habit.logs.get(date);
            if (log == null) {
                log = new JsonObject();
                log.addProperty("__typename", "HabitInstanceLog");
                log.addProperty("urn", urn);
                log.addProperty("date", date.toString());
                log.addProperty("habitInstanceUrn", habit.urn);
                habit.logs.put(date, log);
            }
            log.addProperty("count", count.getAsInt());
            log.add("habitInstanceAtTheTime", habit.atTheTime());
            return habits("updateHabitInstanceLog", log.deepCopy());
        }
    }

    /** One log a day from "from" to "to" (not before the habit started), days without one counting zero. */
    private JsonElement logsComplete(Call call, JsonObject variables) throws GraphQlError {
        LocalDate from = date(variables, "from", true);
        LocalDate to = date(variables, "to", true);
        if (to.isBefore(from) || from.plusDays(MAX_LOG_DAYS).isBefore(to)) {
            throw new GraphQlError("from must come before to, at most " + MAX_LOG_DAYS + " days before it.");
        }
        JsonArray items = new JsonArray();
        synchronized (this) {
            Habit habit = habit(call, Json.string(variables, "urn"));
            for (LocalDate day = from.isBefore(habit.effectiveDate) ? habit.effectiveDate : from; !day.isAfter(to);
                 day = day.plusDays(1)) {
                JsonObject log = habit.logs.get(day);
                JsonObject fake = new JsonObject();
                fake.addProperty("__typename", "HabitInstanceFakeLog");
                fake.addProperty("count", log == null ? 0 : log.get("count").getAsInt());
                fake.addProperty("date", day.toString());
                fake.add("habitInstanceAtTheTime", log == null ? habit.atTheTime() : log.get("habitInstanceAtTheTime"));
                fake.addProperty("habitInstanceUrn", habit.urn);
                fake.add("urn", log == null ? JsonNull.INSTANCE : log.get("urn"));
                items.add(fake);
            }
        }
        return habits("habitInstanceLogsComplete", items("HabitInstanceFakeLogList", items));
    }

    // --- actions ---

    private JsonElement habitActions(Call call, JsonObject variables) throws GraphQlError {
        JsonArray items = new JsonArray();
        synchronized (this) {
            Habit habit = habit(call, Json.string(variables, "habitInstanceId"));
            habit.actions.values().forEach(action -> items.add(action.deepCopy()));
        }
        return habits("habitActions", items("HabitActionList", items));
    }

    private JsonElement updateAction(Call call, JsonObject variables) throws GraphQlError {
        String urn = required(variables, "actionUrn");
        JsonObject input = Json.object(variables, "habitAction");
        String text = input == null ? null : Json.string(input, "text");
        if (text == null || text.isBlank()) {
            throw new GraphQlError("An action needs a text.");
        }
        synchronized (this) {
            Habit habit = habit(call, Json.string(input, "habitInstanceUrn"));
            for (Habit other : habitsOf(call).values()) {
                if (other != habit && other.actions.containsKey(urn)) {
                    throw new GraphQlError("The action " + urn + " belongs to another habit.");
                }
            }
            JsonObject action = new JsonObject();
            action.addProperty("__typename", "HabitAction");
            action.add("contentUrn", input.has("contentUrn") ? input.get("contentUrn") : JsonNull.INSTANCE);
            action.add("deeplink", JsonNull.INSTANCE);
            action.addProperty("habitUrn", habit.urn);
            action.addProperty("icon", input.has("contentUrn") && !input.get("contentUrn").isJsonNull() ? "content" : "text");
            action.add("image", input.has("image") ? input.get("image") : JsonNull.INSTANCE);
            action.addProperty("text", text);
            action.addProperty("urn", urn);
            habit.actions.put(urn, action);
            return habits("updateHabitAction", action.deepCopy());
        }
    }

    private JsonElement removeAction(Call call, JsonObject variables) throws GraphQlError {
        String urn = required(variables, "urn");
        synchronized (this) {
            for (Habit habit : habitsOf(call).values()) {
                if (habit.actions.remove(urn) != null) {
                    return habits("removeHabitAction", new JsonPrimitive(true));
                }
            }
        }
        throw new GraphQlError("No habit action " + urn);
    }

    // --- recommendations, routines and contextual identifiers (seed) ---

    /** The seed's recommendations, but not those whose behavior and routine one of the user's habits has already. */
    private JsonElement recommendations(Call call, JsonObject variables) throws GraphQlError {
        checkOwnUser(call, Json.string(variables, "userUrn"));
        JsonArray items = new JsonArray();
        for (JsonElement element : server.seed().list("habit_recommendations")) {
            JsonObject seed = element.getAsJsonObject();
            JsonObject routine = Json.object(seed, "routine");
            String behaviorUrn = Json.string(seed, "behaviorUrn");
            if (hasHabitLike(call, behaviorUrn, Json.string(routine, "text"),
                    Json.string(Json.object(seed, "contextualIdentifier"), "text"))) {
                continue;
            }
            JsonObject behavior = behavior(behaviorUrn);
            JsonObject program = program(Json.string(seed, "programUrn"));
            JsonObject item = new JsonObject();
            item.addProperty("__typename", "HabitRecommendation");
            item.add("batchUuid", seed.get("batchUuid"));
            item.add("behaviorTitle", behavior == null ? new JsonPrimitive("") : behavior.get("title"));
            item.addProperty("color", palette(behavior, program).get("color").getAsString());
            item.add("contextualIdentifier", typed(Json.object(seed, "contextualIdentifier"), "ContextualIdentifier"));
            item.add("imageGroup", imageGroup(palette(behavior, program), call.origin()));
            item.add("insights", typed(Json.object(seed, "insights"), "HabitRecommendationInsights"));
            item.add("mostRelevantBehavior", behavior == null ? JsonNull.INSTANCE : behavior);
            item.add("programOnRequestTime", program);
            item.add("recommendationUrn", seed.get("recommendationUrn"));
            item.add("routine", typed(routine, "Routine"));
            items.add(item);
        }
        return habits("habitRecommendations", items("HabitRecommendationList", items));
    }

    private JsonElement routinesAndIdentifiers(Call call, JsonObject variables) {
        JsonObject habits = new JsonObject();
        habits.addProperty("__typename", "Habits");
        habits.add("contextualIdentifiers", textPage(server.seed().list("habit_contextual_identifiers"), variables,
                "ContextualIdentifier"));
        habits.add("routines", textPage(server.seed().list("habit_routines"), variables, "Routine"));
        JsonObject data = new JsonObject();
        data.add("habits", habits);
        return data;
    }

    private JsonElement routines(Call call, JsonObject variables) {
        return habits("routines", textPage(server.seed().list("habit_routines"), variables, "Routine"));
    }

    /** A page of {urn, text} items: those of "urns" when given, from "offset", at most "limit". */
    private static JsonObject textPage(JsonArray all, JsonObject variables, String typename) {
        Set<String> urns = strings(variables, "urns");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement element : all) {
            JsonObject item = element.getAsJsonObject();
            if (urns == null || urns.contains(Json.string(item, "urn"))) {
                chosen.add(typed(item, typename));
            }
        }
        int offset = Math.max(0, integer(variables, "offset", 0));
        int limit = Math.max(0, integer(variables, "limit", 1_000_000));
        JsonArray items = new JsonArray();
        for (int i = offset; i < chosen.size() && items.size() < limit; i++) {
            items.add(chosen.get(i));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("__typename", "PageMeta");
        meta.addProperty("limit", limit);
        meta.add("next", offset + items.size() < chosen.size()
                ? new JsonPrimitive(String.valueOf(offset + items.size())) : JsonNull.INSTANCE);
        meta.addProperty("offset", offset);
        meta.add("previous", offset > 0 ? new JsonPrimitive(String.valueOf(Math.max(0, offset - limit))) : JsonNull.INSTANCE);
        meta.addProperty("totalCount", chosen.size());
        JsonObject page = items(typename + "List", items);
        page.add("meta", meta);
        return page;
    }

    // --- the habit as HabitInstanceFragment reads it ---

    private JsonObject habitJson(Habit habit, LocalDate onDate, String origin) {
        String behaviorUrn = Json.string(habit.fields, "mostRelevantBehaviorUrn");
        JsonObject behavior = behavior(behaviorUrn);
        JsonObject program = program(Json.string(habit.fields, "programUrnOnCreation"));
        JsonObject palette = palette(behavior, program);
        JsonObject json = new JsonObject();
        json.addProperty("__typename", "HabitInstance");
        JsonArray actions = new JsonArray();
        habit.actions.values().forEach(action -> actions.add(action.deepCopy()));
        json.add("actions", actions);
        json.add("behaviorTitle", behavior == null ? new JsonPrimitive("") : behavior.get("title"));
        json.addProperty("color", palette.get("color").getAsString());
        json.add("contextualIdentifierText", habit.fields.get("contextualIdentifierText"));
        json.addProperty("effectiveDate", habit.effectiveDate.toString());
        json.add("imageGroup", imageGroup(palette, origin));
        JsonArray logs = new JsonArray();
        JsonObject log = habit.logs.get(onDate);
        if (log != null) {
            logs.add(log.deepCopy());
        }
        json.add("logs", logs);
        json.add("mostRelevantBehavior", behavior == null ? JsonNull.INSTANCE : behavior);
        json.add("mostRelevantBehaviorUrn", behaviorUrn == null ? JsonNull.INSTANCE : new JsonPrimitive(behaviorUrn));
        json.add("programOnCreation", program);
        json.add("programUrnOnCreation", program.get("urn"));
        JsonArray relatedUrns = new JsonArray();
        JsonArray relevant = new JsonArray();
        if (behavior != null) {
            relatedUrns.add(behaviorUrn);
            relevant.add(behavior.deepCopy());
        }
        json.add("relatedBehaviorUrns", relatedUrns);
        json.add("relevantBehaviors", relevant);
        json.add("remindersRrule", habit.fields.get("remindersRrule"));
        json.add("routineText", habit.fields.get("routineText"));
        json.add("scheduledRrule", habit.fields.get("scheduledRrule"));
        json.add("streak", streak(habit, LocalDate.now()));
        json.add("timesADay", habit.fields.get("timesADay"));
        json.addProperty("urn", habit.urn);
        json.addProperty("userUrn", habit.userUrn);
        return json;
    }

    /**
     * A day is complete when its log counts timesADay. Streaks run over the scheduled days (BYDAY of the schedule,
     * every day without one) from the start day; today breaks no streak while it is not yet complete. Lifetime
     * completions count every complete day.
     */
    static JsonObject streak(Set<DayOfWeek> scheduled, LocalDate start, Map<LocalDate, Integer> counts,
                             int timesADay, LocalDate today) {
        int lifetime = 0;
        for (Map.Entry<LocalDate, Integer> entry : counts.entrySet()) {
            if (entry.getValue() >= timesADay && !entry.getKey().isAfter(today)) {
                lifetime++;
            }
        }
        int run = 0;
        int longest = 0;
        for (LocalDate day = start; !day.isAfter(today); day = day.plusDays(1)) {
            if (!scheduled.contains(day.getDayOfWeek())) {
                continue;
            }
            boolean complete = counts.getOrDefault(day, 0) >= timesADay;
            if (complete) {
                run++;
                longest = Math.max(longest, run);
            } else if (!day.equals(today)) {
                run = 0;
            }
        }
        JsonObject streak = new JsonObject();
        streak.addProperty("__typename", "HabitStreak");
        streak.addProperty("current", run);
        streak.addProperty("lifetimeCompletions", lifetime);
        streak.addProperty("longest", longest);
        return streak;
    }

    private static JsonObject streak(Habit habit, LocalDate today) {
        Map<LocalDate, Integer> counts = new HashMap<>();
        habit.logs.forEach((day, log) -> counts.put(day, log.get("count").getAsInt()));
        return streak(scheduledDays(Json.string(habit.fields, "scheduledRrule")), habit.effectiveDate, counts,
                habit.timesADay(), today);
    }

    /** The week days of an RRULE's BYDAY ("RRULE:FREQ=WEEKLY;BYDAY=MO,WE"); every day when it names none. */
    static Set<DayOfWeek> scheduledDays(String rrule) {
        Matcher matcher = BY_DAY.matcher(rrule == null ? "" : rrule.toUpperCase());
        if (!matcher.find()) {
            return EnumSet.allOf(DayOfWeek.class);
        }
        Set<DayOfWeek> days = EnumSet.noneOf(DayOfWeek.class);
        for (String day : matcher.group(1).split(",")) {
            String code = day.replaceAll("[^A-Z]", "");
            for (DayOfWeek dayOfWeek : DayOfWeek.values()) {
                if (dayOfWeek.name().startsWith(code) && code.length() == 2) {
                    days.add(dayOfWeek);
                }
            }
        }
        return days.isEmpty() ? EnumSet.allOf(DayOfWeek.class) : days;
    }

    // --- seed lookups ---

    private JsonObject behavior(String urn) {
        JsonObject behavior = find(server.seed().list("habit_behaviors"), urn);
        return behavior == null ? null : typed(behavior, "Behavior");
    }

    /** The program of that urn; a habit made outside any program the stand-in knows gets the seed's first one. */
    private JsonObject program(String urn) {
        JsonArray programs = server.seed().list("habit_programs");
        JsonObject program = find(programs, urn);
        if (program == null && programs.size() > 0) {
            program = programs.get(0).getAsJsonObject();
        }
        if (program == null) {
            throw new IllegalStateException("seed.json has no habit_programs");
        }
        return typed(program, "Program");
    }

    private static JsonObject palette(JsonObject behavior, JsonObject program) {
        JsonObject palette = behavior == null ? null : Json.object(behavior, "habitPalette");
        return palette != null ? palette : Json.object(program, "habitPalette");
    }

    /** The palette's image names as URLs of this server ("http://host:port" as the app reached it). */
    private static JsonObject imageGroup(JsonObject palette, String origin) {
        JsonObject group = new JsonObject();
        group.addProperty("__typename", "ImageGroup");
        for (String key : new String[]{"fullScreen", "halfSize", "nub", "thin"}) {
            JsonElement images = palette.get(key).deepCopy();
            if (images.isJsonObject()) {
                images.getAsJsonObject().entrySet().forEach(size -> size.setValue(
                        new JsonPrimitive(origin + IMAGES + size.getValue().getAsString() + ".png")));
            } else {
                images = new JsonPrimitive(origin + IMAGES + images.getAsString() + ".png");
            }
            group.add(key, images);
        }
        return group;
    }

    /** GET /habit-images/NAME.png: a filled circle in the colour of the seed palette that names the image. */
    void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(IMAGES.length()).replaceFirst("\\.png$", "");
        String color = null;
        List<JsonElement> owners = new ArrayList<>();
        server.seed().list("habit_programs").forEach(owners::add);
        server.seed().list("habit_behaviors").forEach(owners::add);
        for (JsonElement owner : owners) {
            JsonObject palette = Json.object(owner.getAsJsonObject(), "habitPalette");
            if (palette != null && palette.toString().contains("\"" + name + "\"")) {
                color = Json.string(palette, "color");
            }
        }
        byte[] png = new byte[0];
        if (color != null && exchange.getRequestMethod().equals("GET")) {
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(new Color(IMAGE_COLORS.getOrDefault(color, 0x9E9E9E)));
            graphics.fillOval(0, 0, 96, 96);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        exchange.sendResponseHeaders(png.length == 0 ? 404 : 200, png.length == 0 ? -1 : png.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(png);
        }
    }

    private static JsonObject find(JsonArray list, String urn) {
        for (JsonElement element : list) {
            if (urn != null && urn.equals(Json.string(element.getAsJsonObject(), "urn"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A copy with "__typename" on it and on every object inside it that lacks one. */
    private static JsonObject typed(JsonObject object, String typename) {
        if (object == null) {
            return null;
        }
        JsonObject copy = object.deepCopy();
        addTypes(copy, typename);
        return copy;
    }

    private static void addTypes(JsonElement element, String typename) {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (!object.has("__typename")) {
                object.addProperty("__typename", typename);
            }
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                String key = entry.getKey();
                addTypes(entry.getValue(), Character.toUpperCase(key.charAt(0)) + key.substring(1));
            }
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> addTypes(item, typename));
        }
    }

    // --- accounts and variables ---

    private boolean hasHabitLike(Call call, String behaviorUrn, String routineText, String contextualIdentifierText) {
        synchronized (this) {
            for (Habit habit : habitsOf(call).values()) {
                // a habit taken up from the recommendation carries its routine and contextual identifier texts
                boolean sameBehavior = behaviorUrn != null
                        && behaviorUrn.equals(Json.string(habit.fields, "mostRelevantBehaviorUrn"))
                        || contextualIdentifierText != null
                        && contextualIdentifierText.equalsIgnoreCase(Json.string(habit.fields, "contextualIdentifierText"));
                if (sameBehavior && routineText != null && routineText.equals(Json.string(habit.fields, "routineText"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private Map<String, Habit> habitsOf(Call call) {
        return habits.computeIfAbsent(call.account.uuid, uuid -> new LinkedHashMap<>());
    }

    private String ownerOf(String urn) {
        for (Map.Entry<String, Map<String, Habit>> entry : habits.entrySet()) {
            if (entry.getValue().containsKey(urn)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private Habit habit(Call call, String urn) throws GraphQlError {
        Habit habit = urn == null ? null : habitsOf(call).get(urn);
        if (habit == null) {
            throw new GraphQlError("No habit " + urn);
        }
        return habit;
    }

    private static void checkOwnUser(Call call, String userUrn) throws GraphQlError {
        if (!(USER_URN_PREFIX + call.account.uuid).equals(userUrn)) {
            throw new GraphQlError("You may only see and change your own habits.");
        }
    }

    private static String required(JsonObject variables, String key) throws GraphQlError {
        String value = Json.string(variables, key);
        if (value == null || value.isBlank()) {
            throw new GraphQlError(key + " is required");
        }
        return value;
    }

    private static LocalDate date(JsonObject object, String key, boolean required) throws GraphQlError {
        String value = Json.string(object, key);
        if (value == null) {
            if (required) {
                throw new GraphQlError(key + " is required");
            }
            return null;
        }
        try {
            return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
        } catch (DateTimeParseException e) {
            throw new GraphQlError(key + " is not a date (YYYY-MM-DD): " + value);
        }
    }

    private static int integer(JsonObject object, String key, int fallback) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || !value.isJsonPrimitive() ? fallback : value.getAsInt();
    }

    private static Set<String> strings(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        if (value == null || !value.isJsonArray()) {
            return null;
        }
        Set<String> strings = new java.util.HashSet<>();
        value.getAsJsonArray().forEach(item -> strings.add(item.getAsString()));
        return strings;
    }

    private static JsonObject items(String typename, JsonArray items) {
        JsonObject list = new JsonObject();
        list.addProperty("__typename", typename);
        list.add("items", items);
        return list;
    }

    /** {"habits": {"__typename": "Habits", field: value}}: the data of every habit operation. */
    private static JsonObject habits(String field, JsonElement value) {
        JsonObject habits = new JsonObject();
        habits.addProperty("__typename", "Habits");
        habits.add(field, value);
        JsonObject data = new JsonObject();
        data.add("habits", habits);
        return data;
    }
}
