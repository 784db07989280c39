// Part of the stand-in for the app's servers (stubs/server): the calls for metrics, tracked ranges, goals,
// tasks and medications. Metric order (GET v4/program/metrics), metric points saved through the GraphQL
// CreateMetricsAttachment mutation or as a message with a "metricpoints" attachment (POST v3/message; a "foodlogupdate"
// attachment goes to NutritionHandler, messages with another attachment answer 400 until they are added here)
// and read back as histories with each day's value (GET v3/historicalmetricpoints; a thought log written through
// JourneyHandler adds a point of the weekly-goal template's "thought-log" metric), metric point groups
// (PATCH/DELETE on a group's resource_uri, v3/metricpointgroup/ID), the user's range of a tracked metric (PATCH on the
// tracked metric's resource_uri, v3/trackedmetric/ID), goal templates (GET v4/goal-template), goals (GET v3/user/ID/goal,
// POST v4/goal, PATCH/DELETE v4/goal/ID; each with its weekly goals as its tasks), medications
// (POST v3/medication, which adds a daily boolean task for each of its reminder times), tasks (GET v4/customertask; each account starts
// with its own copy of the coach-set tasks of seed.json "customer_tasks"), their end dates
// (PATCH v3/dailybooleantask) and their check-offs (POST v3/dailybooleantaskcompletion), weekly goals as daily metric
// tasks (POST v4/daily-metric-task, ended by PATCH on its resource_uri). State is kept per account;
// from the account's creation on, its user (GET v3/user) lists the stand-in's metrics with the user's ranges.
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MetricsHandler {
    static final String METRIC_POINT_GROUP_PATH = "/api/v3/metricpointgroup";
    static final String TRACKED_METRIC_PATH = "/api/v3/trackedmetric";
    static final String GOAL_PATH = "/api/v4/goal";
    static final String GOAL_TEMPLATE_PATH = "/api/v4/goal-template";
    static final String DAILY_BOOLEAN_TASK_PATH = "/api/v3/dailybooleantask";
    static final String DAILY_METRIC_TASK_PATH = "/api/v4/daily-metric-task";

    /**
     * The metrics the stand-in knows: key, name, group, units (plural, singular), how a day resamples, range bounds,
     * precision, default target range (lower, upper), chart type (null: none), the period its values are shown by
     * (display_aggregates: a day's value, resampled as above) and its measurement type (body, medical or none).
     */
    private static final Object[][] METRICS = {
            {"weight", "Weight", "Weight", "lbs", "lb", "last", 50.0, 700.0, 0.1, null, null, "line", "day", "body"},
            {"steps", "Steps", "Activity", "steps", "step", "sum", 0.0, 100000.0, 1.0, null, null, "bar", "day", "none"},
            {"systolic-bp", "Systolic", "Blood pressure", "mmHg", "mmHg", "mean", 60.0, 250.0, 1.0, null, null, "line", "day", "medical"},
            {"diastolic-bp", "Diastolic", "Blood pressure", "mmHg", "mmHg", "mean", 30.0, 150.0, 1.0, null, null, "line", "day", "medical"},
            {"glucose", "Blood glucose", "Blood sugar", "mg/dL", "mg/dL", "mean", 20.0, 600.0, 1.0, 70.0, 180.0, "range", "day", "medical"},
            {"medications", "Medications", "Medications", "doses", "dose", "sum", 0.0, 100.0, 1.0, null, null, null, "day", "none"},
    };

    /** What one account has saved. */
    private static final class State {
        /** Metric point groups by group id, in the order saved; each point holds its "group_resource_uri". */
        final Map<String, List<JsonObject>> pointGroups = new LinkedHashMap<>();
        /** The user's range of each tracked metric, by metric key: {lower, upper} (either may be null). */
        final Map<String, Double[]> ranges = new ConcurrentHashMap<>();
        final Map<String, JsonObject> goals = new LinkedHashMap<>();
        final Map<String, JsonObject> tasks = new LinkedHashMap<>();
        final List<JsonObject> medications = new ArrayList<>();
    }

    private final StubServer server;
    private final Map<String, State> states = new ConcurrentHashMap<>();

    public MetricsHandler(StubServer server) {
        this.server = server;
    }

    public void register(Router router) {
        router.rest("GET", "/api/v4/program/metrics", Auth.REQUIRED, this::metricOrder);
        router.graphql("CreateMetricsAttachment", Auth.REQUIRED, this::createMetricsAttachment);
        router.rest("POST", "/api/v3/message", Auth.REQUIRED, this::postMessage);
        router.rest("GET", "/api/v3/historicalmetricpoints", Auth.REQUIRED, this::metricHistories);
        router.rest("PATCH", METRIC_POINT_GROUP_PATH, Auth.REQUIRED, this::patchPointGroup);
        router.rest("DELETE", METRIC_POINT_GROUP_PATH, Auth.REQUIRED, this::deletePointGroup);
        router.rest("PATCH", TRACKED_METRIC_PATH, Auth.REQUIRED, this::patchTrackedMetric);
        router.rest("GET", GOAL_TEMPLATE_PATH, Auth.REQUIRED, this::goalTemplates);
        router.rest("POST", GOAL_PATH, Auth.REQUIRED, this::postGoal);
        router.rest("PATCH", GOAL_PATH, Auth.REQUIRED, this::patchGoal);
        router.rest("DELETE", GOAL_PATH, Auth.REQUIRED, this::deleteGoal);
        router.rest("POST", "/api/v3/medication", Auth.REQUIRED, this::postMedication);
        router.rest("GET", "/api/v4/customertask", Auth.REQUIRED, this::customerTasks);
        router.rest("PATCH", DAILY_BOOLEAN_TASK_PATH, Auth.REQUIRED, this::patchDailyBooleanTasks);
        router.rest("POST", DAILY_METRIC_TASK_PATH, Auth.REQUIRED, this::postDailyMetricTask);
        router.rest("PATCH", DAILY_METRIC_TASK_PATH, Auth.REQUIRED, this::patchDailyMetricTask);
        router.rest("POST", "/api/v3/dailybooleantaskcompletion", Auth.REQUIRED, this::postCompletion);
    }

    /** A new account (POST v3/user): its state, and the metrics on its user, from the start. */
    void open(Call call) {
        state(call);
    }

    private State state(Call call) {
        State state = states.get(call.account.uuid);
        if (state == null) {
            State created = new State();
            state = states.putIfAbsent(call.account.uuid, created);
            if (state == null) {
                state = created;
                listMetricsOnUser(call);
                // the tasks the member's coach set (seed.json "customer_tasks"), each the account's own
                synchronized (state) {
                    for (JsonElement seed : server.seed().list("customer_tasks")) {
                        JsonObject task = dailyBooleanTask(call, Json.string(seed.getAsJsonObject(), "description"),
                                null, LocalDate.now(ZoneOffset.UTC).toString());
                        state.tasks.put(idOf(Json.string(task, "resource_uri")), task);
                    }
                }
                // GetGoalRequest2 asks below the user's own resource (v3/user/ID/goal)
                server.router().rest("GET", userUri(call) + "goal", Auth.REQUIRED, this::userGoals);
            }
        }
        return state;
    }

    /**
     * The user (GET v3/user "metrics") lists the metrics the stand-in knows, with the account's ranges, and those of
     * the weekly-goal templates (seed.json "goal_action_templates").
     */
    private void listMetricsOnUser(Call call) {
        JsonArray metrics = new JsonArray();
        for (Object[] metric : METRICS) {
            metrics.add(metricJson(call, metric));
        }
        for (JsonElement template : server.seed().list("goal_action_templates")) {
            for (JsonElement relation : template.getAsJsonObject().getAsJsonArray("metrics")) {
                metrics.add(relation.getAsJsonObject().get("metric").deepCopy());
            }
        }
        call.account.setUser("metrics", metrics);
    }

    private static String userUri(Call call) {
        return "/api/v3/user/" + call.account.uuid + "/";
    }

    private static Object[] metricDefinition(String key) {
        for (Object[] metric : METRICS) {
            if (metric[0].equals(key)) {
                return metric;
            }
        }
        return null;
    }

    /** The Metric as the app reads it, with the account's tracked metric and its range. */
    private JsonObject metricJson(Call call, Object[] metric) {
        String key = (String) metric[0];
        JsonObject json = new JsonObject();
        json.addProperty("resource_uri", "/api/v3/metric/" + key + "/");
        json.addProperty("urn", "urn:vida:metric:" + key);
        json.addProperty("key", key);
        json.addProperty("name", (String) metric[1]);
        json.addProperty("group", (String) metric[2]);
        json.addProperty("display_units", (String) metric[3]);
        json.addProperty("display_units_singular", (String) metric[4]);
        json.addProperty("units", (String) metric[3]);
        json.addProperty("resample_how", (String) metric[5]);
        json.addProperty("task_resample_how", (String) metric[5]);
        json.addProperty("form", "number");
        json.addProperty("precision", (Double) metric[8]);
        json.addProperty("range_default_lower", (Double) metric[9]);
        json.addProperty("range_default_upper", (Double) metric[10]);
        json.addProperty("chart_type", (String) metric[11]);
        json.addProperty("display_aggregates", (String) metric[12]);
        json.addProperty("measurement_type", (String) metric[13]);
        json.addProperty("min_value", (Double) metric[6]);
        json.addProperty("max_value", (Double) metric[7]);
        json.addProperty("range_bound_lower", (Double) metric[6]);
        json.addProperty("range_bound_upper", (Double) metric[7]);
        Double[] range = state(call).ranges.get(key);
        json.addProperty("user_range_lower", range == null ? null : range[0]);
        json.addProperty("user_range_upper", range == null ? null : range[1]);
        json.addProperty("tracked", trackedMetricUri(call, key));
        return json;
    }

    private static String trackedMetricUri(Call call, String key) {
        return TRACKED_METRIC_PATH + "/" + key + "-" + call.account.uuid + "/";
    }

    /** GetMetricOrderRequest: the metric keys in display order. */
    private Reply metricOrder(Call call) {
        JsonArray keys = new JsonArray();
        for (Object[] metric : METRICS) {
            keys.add((String) metric[0]);
        }
        return Reply.ok(keys);
    }

    /** CreateMetricsAttachment: saves the points as one group; answers the attachment with the points saved. */
    private JsonElement createMetricsAttachment(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "input");
        if (input == null || !input.has("metricPoints") || !input.get("metricPoints").isJsonArray()) {
            throw new GraphQlError("input.metricPoints is required");
        }
        String userUuid = Json.string(input, "userUuid");
        if (userUuid != null && !userUuid.equals(call.account.uuid)) {
            throw new GraphQlError("Not allowed to add metric points for another user");
        }
        String groupId = UUID.randomUUID().toString();
        JsonArray answered = new JsonArray();
        String groupUri;
        try {
            groupUri = savePoints(call, groupId, input.getAsJsonArray("metricPoints"));
        } catch (IllegalStateException e) {
            throw new GraphQlError(e.getMessage());
        }
        for (JsonObject point : pointsOf(call, groupId)) {
            JsonObject out = new JsonObject();
            out.addProperty("__typename", "MetricPoint");
            out.addProperty("date", Json.string(point, "date"));
            out.addProperty("key", Json.string(point, "key"));
            out.addProperty("value", Json.string(point, "display_value"));
            answered.add(out);
        }
        JsonObject attachment = new JsonObject();
        attachment.addProperty("__typename", "MetricsAttachment");
        attachment.addProperty("urn", "urn:vida:metrics-attachment:" + groupId);
        attachment.add("metricPoints", answered);
        attachment.addProperty("userUuid", call.account.uuid);
        attachment.addProperty("resourceUri", groupUri);
        JsonObject metrics = new JsonObject();
        metrics.addProperty("__typename", "MetricsMutation");
        metrics.add("createMetricsAttachment", attachment);
        JsonObject data = new JsonObject();
        data.add("metrics", metrics);
        return data;
    }

    /**
     * Saves points ({key or metric, value, date, source, subsource}) as one group; throws IllegalStateException, with
     * the message for the user, for an unknown metric or a value that is not a number or out of the metric's bounds.
     */
    private String savePoints(Call call, String groupId, JsonArray in) {
        String groupUri = METRIC_POINT_GROUP_PATH + "/" + groupId + "/";
        List<JsonObject> group = new ArrayList<>();
        for (JsonElement element : in) {
            JsonObject point = element.getAsJsonObject();
            String key = Json.string(point, "key");
            if (key == null) {
                key = idOf(Json.string(point, "metric"));
            }
            Object[] metric = metricDefinition(key);
            if (metric == null) {
                throw new IllegalStateException("Unknown metric: " + key);
            }
            String value = Json.string(point, "value");
            double number;
            try {
                number = Double.parseDouble(value);
            } catch (NumberFormatException | NullPointerException e) {
                throw new IllegalStateException("Not a number: " + value);
            }
            if (number < (Double) metric[6] || number > (Double) metric[7]) {
                throw new IllegalStateException(metric[1] + " must be between " + metric[6] + " and " + metric[7]);
            }
            group.add(point(key, number, value, Json.string(point, "date"), Json.string(point, "source"),
                    Json.string(point, "subsource"), groupUri));
        }
        State state = state(call);
        synchronized (state) {
            state.pointGroups.put(groupId, group);
        }
        return groupUri;
    }

    private static JsonObject point(String key, double number, String value, String date, String source, String subsource,
                                    String groupUri) {
        JsonObject saved = new JsonObject();
        saved.addProperty("resource_uri", "/api/v3/metricpoint/" + UUID.randomUUID() + "/");
        saved.addProperty("metric", "/api/v3/metric/" + key + "/");
        saved.addProperty("key", key);
        saved.addProperty("value", number);
        saved.addProperty("display_value", value);
        saved.addProperty("date", date == null ? Json.time(Instant.now()) : date);
        saved.addProperty("source", source == null ? "manual" : source);
        saved.addProperty("subsource", subsource);
        saved.addProperty("group_resource_uri", groupUri);
        return saved;
    }

    /** A thought log written (JourneyHandler, CreateThoughtLog) counts one point of the "thought-log" metric, its own group. */
    void addThoughtLogPoint(Call call, String date) {
        String groupId = UUID.randomUUID().toString();
        List<JsonObject> group = new ArrayList<>();
        group.add(point("thought-log", 1, "1", date, "manual", null, METRIC_POINT_GROUP_PATH + "/" + groupId + "/"));
        State state = state(call);
        synchronized (state) {
            state.pointGroups.put(groupId, group);
        }
    }

    private List<JsonObject> pointsOf(Call call, String groupId) {
        State state = state(call);
        List<JsonObject> copies = new ArrayList<>();
        synchronized (state) {
            for (JsonObject point : state.pointGroups.getOrDefault(groupId, new ArrayList<>())) {
                copies.add(point.deepCopy());
            }
        }
        return copies;
    }

    /**
     * PostMessageRequest of a MetricPointsMessage: {text, team, display_type, attachment: {type: "metricpoints",
     * values: [points]}}; saves the points and answers the message with them under attachment.metric_points.
     */
    private Reply postMessage(Call call) {
        JsonObject body = call.json();
        JsonObject attachment = Json.object(body, "attachment");
        String type = attachment == null ? null : Json.string(attachment, "type");
        if ("foodlogupdate".equals(type)) {
            return server.nutrition().postFoodLogMessage(call);
        }
        if (!"metricpoints".equals(type)) {
            return Reply.error(400, "No stand-in for messages with attachment " + type);
        }
        JsonArray values = attachment.has("values") && attachment.get("values").isJsonArray()
                ? attachment.getAsJsonArray("values") : new JsonArray();
        if (values.isEmpty()) {
            return Reply.error(400, "A metric points message needs at least one point.");
        }
        String groupId = UUID.randomUUID().toString();
        try {
            savePoints(call, groupId, values);
        } catch (IllegalStateException e) {
            return Reply.error(400, e.getMessage());
        }
        JsonArray points = new JsonArray();
        for (JsonObject point : pointsOf(call, groupId)) {
            points.add(point);
        }
        JsonObject answeredAttachment = new JsonObject();
        answeredAttachment.addProperty("type", "metricpoints");
        answeredAttachment.add("metric_points", points);
        String id = UUID.randomUUID().toString();
        JsonObject message = new JsonObject();
        message.addProperty("uuid", id);
        message.addProperty("resource_uri", "/api/v3/message/" + id + "/");
        message.addProperty("text", Json.string(body, "text"));
        message.addProperty("team", Json.string(body, "team"));
        message.addProperty("display_type", Json.string(body, "display_type"));
        message.addProperty("created", Json.time(Instant.now()));
        message.add("sender", call.account.toJson());
        message.add("attachment", answeredAttachment);
        return Reply.json(201, message);
    }

    /** GetMetricHistoryRequest2: one MetricHistory per metric with points (optionally one metric_key, from startTime). */
    private Reply metricHistories(Call call) {
        String onlyKey = call.query.get("metric_key");
        String startTime = call.query.get("startTime");
        State state = state(call);
        List<JsonObject> metrics = new ArrayList<>();
        for (Object[] metric : METRICS) {
            metrics.add(metricJson(call, metric));
        }
        // and those of the weekly-goal templates (thought-log: a point per thought log)
        for (JsonElement template : server.seed().list("goal_action_templates")) {
            for (JsonElement relation : template.getAsJsonObject().getAsJsonArray("metrics")) {
                metrics.add(relation.getAsJsonObject().getAsJsonObject("metric").deepCopy());
            }
        }
        JsonArray histories = new JsonArray();
        for (JsonObject metric : metrics) {
            String key = Json.string(metric, "key");
            if (onlyKey != null && !onlyKey.equals(key)) {
                continue;
            }
            String metricUri = Json.string(metric, "resource_uri");
            JsonArray points = new JsonArray();
            synchronized (state) {
                for (List<JsonObject> group : state.pointGroups.values()) {
                    for (JsonObject point : group) {
                        if (metricUri.equals(Json.string(point, "metric")) && onOrAfter(Json.string(point, "date"), startTime)) {
                            points.add(point.deepCopy());
                        }
                    }
                }
            }
            if (points.isEmpty()) {
                continue;
            }
            JsonObject series = new JsonObject();
            series.add("raw_points", points);
            series.add("daily_aggregates", dailyAggregates(points, Json.string(metric, "resample_how")));
            if ("range".equals(Json.string(metric, "chart_type"))) {
                series.add("weekly_ranges", weeklyRanges(points, state.ranges.get(key), metricDefinition(key)));
            }
            JsonObject historical = new JsonObject();
            historical.add("series", series);
            JsonObject history = new JsonObject();
            history.addProperty("resource_uri", "/api/v3/historicalmetricpoints/" + key + "/");
            history.add("metric", metric);
            history.addProperty("user", userUri(call));
            history.add("historical_data", historical);
            histories.add(history);
        }
        return Reply.ok(Json.page(histories));
    }

    /** The points' value of each day (yyyy-MM-dd of their date), as the metric resamples a day: last, sum or mean. */
    private static JsonArray dailyAggregates(JsonArray points, String how) {
        Map<String, List<JsonObject>> days = new java.util.TreeMap<>();
        for (JsonElement point : points) {
            days.computeIfAbsent(Json.string(point.getAsJsonObject(), "date").substring(0, 10), day -> new ArrayList<>())
                    .add(point.getAsJsonObject());
        }
        JsonArray aggregates = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> day : days.entrySet()) {
            List<JsonObject> dayPoints = day.getValue();
            dayPoints.sort(java.util.Comparator.comparing(point -> Json.string(point, "date")));
            double sum = dayPoints.stream().mapToDouble(point -> point.get("value").getAsDouble()).sum();
            JsonObject aggregate = new JsonObject();
            aggregate.addProperty("date", day.getKey());
            aggregate.addProperty("value", "last".equals(how) ? dayPoints.get(dayPoints.size() - 1).get("value").getAsDouble()
                    : "sum".equals(how) ? sum : sum / dayPoints.size());
            aggregates.add(aggregate);
        }
        return aggregates;
    }

    /**
     * A range metric's weekly summaries (weeks from Monday): count, min, max, average and the shares of points below,
     * in and above the user's range, or the metric's default range where the user has set no bound.
     */
    private static JsonArray weeklyRanges(JsonArray points, Double[] userRange, Object[] metric) {
        double lower = userRange != null && userRange[0] != null ? userRange[0] : (Double) metric[9];
        double upper = userRange != null && userRange[1] != null ? userRange[1] : (Double) metric[10];
        Map<LocalDate, List<Double>> weeks = new java.util.TreeMap<>();
        for (JsonElement point : points) {
            LocalDate day = LocalDate.parse(Json.string(point.getAsJsonObject(), "date").substring(0, 10));
            weeks.computeIfAbsent(day.minusDays(day.getDayOfWeek().getValue() - 1), week -> new ArrayList<>())
                    .add(point.getAsJsonObject().get("value").getAsDouble());
        }
        JsonArray summaries = new JsonArray();
        for (Map.Entry<LocalDate, List<Double>> week : weeks.entrySet()) {
            List<Double> values = week.getValue();
            double below = values.stream().filter(v -> v < lower).count();
            double above = values.stream().filter(v -> v > upper).count();
            JsonObject summary = new JsonObject();
            summary.addProperty("date", week.getKey().toString());
            summary.addProperty("count", values.size());
            summary.addProperty("min", values.stream().mapToDouble(Double::doubleValue).min().getAsDouble());
            summary.addProperty("max", values.stream().mapToDouble(Double::doubleValue).max().getAsDouble());
            summary.addProperty("average", values.stream().mapToDouble(Double::doubleValue).average().getAsDouble());
            summary.addProperty("percent_below_range", 100 * below / values.size());
            summary.addProperty("percent_above_range", 100 * above / values.size());
            summary.addProperty("percent_in_range", 100 * (values.size() - below - above) / values.size());
            summaries.add(summary);
        }
        return summaries;
    }

    /** Whether an ISO date-time is on or after a yyyy-MM-dd day (no day: always). */
    static boolean onOrAfter(String dateTime, String day) {
        if (day == null || day.isEmpty() || dateTime == null || dateTime.length() < 10) {
            return true;
        }
        return dateTime.substring(0, 10).compareTo(day) >= 0;
    }

    /** PatchMetricPointGroupRequest: {"objects": [points]} replaces the values of the group's points. */
    private Reply patchPointGroup(Call call) {
        State state = state(call);
        JsonArray objects = call.json().getAsJsonArray("objects");
        if (objects == null) {
            return Reply.error(400, "objects is required");
        }
        JsonArray answered = new JsonArray();
        synchronized (state) {
            List<JsonObject> group = state.pointGroups.get(call.rest);
            if (group == null) {
                return Reply.error(404, "No such metric point group.");
            }
            for (JsonElement element : objects) {
                JsonObject in = element.getAsJsonObject();
                String metric = Json.string(in, "metric");
                for (JsonObject point : group) {
                    boolean same = in.has("resource_uri") && !in.get("resource_uri").isJsonNull()
                            ? Json.string(in, "resource_uri").equals(Json.string(point, "resource_uri"))
                            : metric != null && metric.equals(Json.string(point, "metric"));
                    if (same) {
                        for (String field : new String[]{"value", "display_value", "date"}) {
                            if (in.has(field)) {
                                point.add(field, in.get(field));
                            }
                        }
                    }
                }
            }
            for (JsonObject point : group) {
                answered.add(point.deepCopy());
            }
        }
        return Reply.ok(Json.page(answered));
    }

    /** DeleteMetricPointGroupRequest: removes the group's points; answers 204 with no body. */
    private Reply deletePointGroup(Call call) {
        State state = state(call);
        synchronized (state) {
            if (state.pointGroups.remove(call.rest) == null) {
                return Reply.error(404, "No such metric point group.");
            }
        }
        return Reply.noContent();
    }

    /** PatchTrackedMetricRequest: the user's range ("user_range_lower"/"user_range_upper"); answers the tracked metric. */
    private Reply patchTrackedMetric(Call call) {
        String suffix = "-" + call.account.uuid;
        if (!call.rest.endsWith(suffix)) {
            return Reply.error(404, "No such tracked metric.");
        }
        String key = call.rest.substring(0, call.rest.length() - suffix.length());
        Object[] metric = metricDefinition(key);
        if (metric == null) {
            return Reply.error(404, "No such tracked metric.");
        }
        JsonObject body = call.json();
        State state = state(call);
        Double[] range = state.ranges.getOrDefault(key, new Double[2]).clone();
        if (body.has("user_range_lower")) {
            range[0] = body.get("user_range_lower").isJsonNull() ? null : body.get("user_range_lower").getAsDouble();
        }
        if (body.has("user_range_upper")) {
            range[1] = body.get("user_range_upper").isJsonNull() ? null : body.get("user_range_upper").getAsDouble();
        }
        for (Double bound : range) {
            if (bound != null && (bound < (Double) metric[6] || bound > (Double) metric[7])) {
                return Reply.error(400, "The range must lie between " + metric[6] + " and " + metric[7] + ".");
            }
        }
        if (range[0] != null && range[1] != null && range[0] > range[1]) {
            return Reply.error(400, "The lower end of the range is above its upper end.");
        }
        state.ranges.put(key, range);
        listMetricsOnUser(call);
        JsonObject tracked = new JsonObject();
        tracked.addProperty("resource_uri", trackedMetricUri(call, key));
        tracked.addProperty("chosen_source", "manual");
        tracked.addProperty("metric", "/api/v3/metric/" + key + "/");
        tracked.add("stopped", null);
        tracked.addProperty("user_range_lower", range[0]);
        tracked.addProperty("user_range_upper", range[1]);
        return Reply.ok(tracked);
    }

    /** A goal template of a metric: reach a target amount of it. */
    private JsonObject goalTemplateJson(Call call, Object[] metric) {
        String key = (String) metric[0];
        JsonObject template = new JsonObject();
        template.addProperty("resource_uri", GOAL_TEMPLATE_PATH + "/" + key + "/");
        template.addProperty("uuid", UUID.nameUUIDFromBytes(("goal-template:" + key).getBytes()).toString());
        template.addProperty("title", metric[1] + " goal");
        template.add("metric", metricJson(call, metric));
        template.addProperty("icon", "");
        template.addProperty("description", "Reach a target " + ((String) metric[1]).toLowerCase() + ".");
        template.addProperty("journey_description", "Your " + ((String) metric[1]).toLowerCase() + " goal");
        return template;
    }

    /** GetGoalTemplateRequest2: a goal template for each metric but medications. */
    private Reply goalTemplates(Call call) {
        JsonArray templates = new JsonArray();
        for (Object[] metric : METRICS) {
            if (!"medications".equals(metric[0])) {
                templates.add(goalTemplateJson(call, metric));
            }
        }
        return Reply.ok(Json.page(templates));
    }

    /** GetGoalRequest2: the user's goals, as a page. */
    private Reply userGoals(Call call) {
        State state = state(call);
        JsonArray goals = new JsonArray();
        synchronized (state) {
            for (JsonObject goal : state.goals.values()) {
                goals.add(withTasks(state, goal));
            }
        }
        return Reply.ok(Json.page(goals));
    }

    /**
     * PostGoalRequest2: {user, template, start_amount, target_amount}; answers the goal as saved, with its template;
     * amounts must lie within the metric's bounds.
     */
    private Reply postGoal(Call call) {
        JsonObject body = call.json();
        String template = Json.string(body, "template");
        if (template == null || !body.has("start_amount") || !body.has("target_amount")) {
            return Reply.error(400, "template, start_amount and target_amount are required.");
        }
        Object[] metric = template.startsWith(GOAL_TEMPLATE_PATH + "/") ? metricDefinition(idOf(template)) : null;
        if (metric == null || "medications".equals(metric[0])) {
            return Reply.error(400, "No such goal template.");
        }
        for (String amount : new String[]{"start_amount", "target_amount"}) {
            double value = body.get(amount).getAsDouble();
            if (value < (Double) metric[6] || value > (Double) metric[7]) {
                return Reply.error(400, metric[1] + " must be between " + metric[6] + " and " + metric[7] + ".");
            }
        }
        String user = Json.string(body, "user");
        if (user != null && !user.equals(userUri(call))) {
            return Reply.error(403, "Not allowed to set a goal for another user.");
        }
        String id = UUID.randomUUID().toString();
        JsonObject goal = new JsonObject();
        goal.addProperty("resource_uri", GOAL_PATH + "/" + id + "/");
        goal.addProperty("urn", "urn:vida:goal:" + id);
        goal.addProperty("uuid", id);
        goal.addProperty("user", userUri(call));
        goal.add("template", goalTemplateJson(call, metric));
        goal.add("start_amount", body.get("start_amount"));
        goal.add("target_amount", body.get("target_amount"));
        goal.addProperty("start_time", Json.time(Instant.now()));
        goal.add("end_time", null);
        State state = state(call);
        synchronized (state) {
            state.goals.put(id, goal);
            return Reply.json(201, withTasks(state, goal));
        }
    }

    /**
     * A copy of the goal with its tasks: the account's weekly goals (daily metric tasks) posted with the goal's
     * resource_uri as "goal" and not ended before today. The caller holds the state's lock.
     */
    private static JsonObject withTasks(State state, JsonObject goal) {
        String today = LocalDate.now().toString();
        JsonArray tasks = new JsonArray();
        for (JsonObject task : state.tasks.values()) {
            String end = Json.string(task, "end_date");
            if (Json.string(goal, "resource_uri").equals(Json.string(task, "goal")) && (end == null || end.compareTo(today) >= 0)) {
                tasks.add(task.deepCopy());
            }
        }
        JsonObject copy = goal.deepCopy();
        copy.add("tasks", tasks);
        return copy;
    }

    /** PatchGoalRequest2: a new target_amount. */
    private Reply patchGoal(Call call) {
        State state = state(call);
        JsonObject body = call.json();
        synchronized (state) {
            JsonObject goal = state.goals.get(call.rest);
            if (goal == null) {
                return Reply.error(404, "No such goal.");
            }
            if (body.has("target_amount")) {
                goal.add("target_amount", body.get("target_amount"));
            }
            return Reply.ok(withTasks(state, goal));
        }
    }

    /** DeleteGoalRequest2. */
    private Reply deleteGoal(Call call) {
        State state = state(call);
        synchronized (state) {
            if (state.goals.remove(call.rest) == null) {
                return Reply.error(404, "No such goal.");
            }
        }
        return Reply.ok();
    }

    /** A new daily boolean task (CustomerTask type "boolean") of the account, once a day from startDate, not checked off. */
    static JsonObject dailyBooleanTask(Call call, String description, String group, String startDate) {
        String taskId = UUID.randomUUID().toString();
        JsonObject task = new JsonObject();
        task.addProperty("resource_uri", DAILY_BOOLEAN_TASK_PATH + "/" + taskId + "/");
        task.addProperty("urn", "urn:vida:dailybooleantask:" + taskId);
        task.addProperty("type", "boolean");
        task.addProperty("state", "incomplete");
        task.addProperty("user", userUri(call));
        task.addProperty("creator", userUri(call));
        task.addProperty("created", LocalDate.now(ZoneOffset.UTC).toString());
        task.addProperty("start_date", startDate);
        task.add("end_date", null);
        task.addProperty("description", description);
        task.addProperty("group", group);
        task.addProperty("repetitions", 1);
        task.addProperty("repetitions_period", "day");
        task.add("completions", new JsonArray());
        return task;
    }

    /** A new daily boolean task of the account, kept with its other tasks (so its check-offs are kept); the live object. */
    JsonObject addDailyBooleanTask(Call call, String description) {
        JsonObject task = dailyBooleanTask(call, description, null, LocalDate.now(ZoneOffset.UTC).toString());
        State state = state(call);
        synchronized (state) {
            state.tasks.put(idOf(Json.string(task, "resource_uri")), task);
        }
        return task;
    }

    /**
     * PostMedicationRequest: {name, start_date, reminder_times}; the medication gets a daily boolean task for each
     * reminder time (one without a reminder when it has none).
     */
    private Reply postMedication(Call call) {
        JsonObject body = call.json();
        String name = Json.string(body, "name");
        if (name == null || name.trim().isEmpty()) {
            return Reply.error(400, "A medication name is required.");
        }
        String startDate = Json.string(body, "start_date");
        if (startDate == null) {
            startDate = LocalDate.now(ZoneOffset.UTC).toString();
        }
        JsonArray times = body.has("reminder_times") && body.get("reminder_times").isJsonArray()
                ? body.getAsJsonArray("reminder_times") : new JsonArray();
        String medicationId = UUID.randomUUID().toString();
        List<JsonObject> medicationTasks = new ArrayList<>();
        for (int i = 0; i < Math.max(1, times.size()); i++) {
            JsonObject task = dailyBooleanTask(call, name, "medications", startDate);
            task.addProperty("reminder_time", times.isEmpty() ? null : times.get(i).getAsString());
            medicationTasks.add(task);
        }

        JsonObject medication = new JsonObject();
        medication.addProperty("resource_uri", "/api/v3/medication/" + medicationId + "/");
        medication.addProperty("urn", "urn:vida:medication:" + medicationId);
        medication.addProperty("name", name);
        medication.addProperty("start_date", startDate);
        medication.add("reminder_times", times.deepCopy());
        State state = state(call);
        synchronized (state) {
            state.medications.add(medication);
            JsonArray tasks = new JsonArray();
            for (JsonObject task : medicationTasks) {
                state.tasks.put(idOf(Json.string(task, "resource_uri")), task);
                tasks.add(task.deepCopy());
            }
            medication.add("tasks", tasks);
        }
        return Reply.json(201, medication);
    }

    /**
     * GetCustomerTaskRequest: the account's tasks not ended before earliest_date, as {"items": [...]}; a task's state is
     * "complete" when it is checked off for today, else "incomplete".
     */
    private Reply customerTasks(Call call) {
        String earliest = call.query.get("earliest_date");
        State state = state(call);
        JsonArray items = new JsonArray();
        synchronized (state) {
            for (JsonObject task : state.tasks.values()) {
                String end = Json.string(task, "end_date");
                if (earliest == null || end == null || end.compareTo(earliest) >= 0) {
                    JsonObject copy = task.deepCopy();
                    copy.addProperty("state", completedOn(task, LocalDate.now().toString()) ? "complete" : "incomplete");
                    items.add(copy);
                }
            }
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        return Reply.ok(page);
    }

    /** Whether a daily boolean task has a completion marked completed on the day (yyyy-MM-dd). */
    private static boolean completedOn(JsonObject task, String day) {
        for (JsonElement element : task.getAsJsonArray("completions")) {
            JsonObject completion = element.getAsJsonObject();
            if (day.equals(Json.string(completion, "date_completed")) && completion.get("completed").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /**
     * PostDailyMetricTaskRequest: {user, metric, repetitions, repetitions_period, start_date, daily_metric_goal_float?,
     * goal? or daily_metric_goal_type?}; a weekly goal kept as the account's task (CustomerTask type "metric"), which
     * replaces the account's open one of the same metric.
     */
    private Reply postDailyMetricTask(Call call) {
        JsonObject body = call.json();
        String metric = Json.string(body, "metric");
        String startDate = Json.string(body, "start_date");
        if (metric == null || startDate == null || !body.has("repetitions") || body.get("repetitions").getAsInt() < 1
                || Json.string(body, "repetitions_period") == null) {
            return Reply.error(400, "metric, start_date, repetitions and repetitions_period are required.");
        }
        String user = Json.string(body, "user");
        if (user != null && !user.equals(userUri(call))) {
            return Reply.error(403, "Not allowed to set a goal for another user.");
        }
        String taskId = UUID.randomUUID().toString();
        JsonObject task = new JsonObject();
        task.addProperty("resource_uri", DAILY_METRIC_TASK_PATH + "/" + taskId + "/");
        task.addProperty("urn", "urn:vida:dailymetrictask:" + taskId);
        task.addProperty("type", "metric");
        task.addProperty("state", "incomplete");
        task.addProperty("user", userUri(call));
        task.addProperty("creator", userUri(call));
        task.addProperty("created", LocalDate.now(ZoneOffset.UTC).toString());
        task.addProperty("start_date", startDate);
        task.add("end_date", null);
        for (String field : new String[]{"metric", "repetitions", "repetitions_period", "daily_metric_goal_float",
                "daily_metric_goal_type", "goal"}) {
            if (body.has(field)) {
                task.add(field, body.get(field));
            }
        }
        task.add("completions", new JsonArray());
        State state = state(call);
        synchronized (state) {
            // one weekly goal a metric: the one it replaces ends the day before
            for (JsonObject earlier : state.tasks.values()) {
                if ("metric".equals(Json.string(earlier, "type")) && metric.equals(Json.string(earlier, "metric"))
                        && Json.string(earlier, "end_date") == null) {
                    earlier.addProperty("end_date", LocalDate.parse(startDate).minusDays(1).toString());
                }
            }
            state.tasks.put(taskId, task);
        }
        return Reply.json(201, task.deepCopy());
    }

    /** PatchDailyMetricTaskRequest on the task's resource_uri: {end_date}; answers the task. */
    private Reply patchDailyMetricTask(Call call) {
        JsonObject body = call.json();
        State state = state(call);
        synchronized (state) {
            JsonObject task = state.tasks.get(call.rest);
            if (task == null || !"metric".equals(Json.string(task, "type"))) {
                return Reply.error(404, "No such daily metric task.");
            }
            if (body.has("end_date")) {
                task.add("end_date", body.get("end_date"));
            }
            return Reply.ok(task.deepCopy());
        }
    }

    /** PatchDailyBooleanTaskRequest: {"objects": [{resource_uri, end_date}]}; answers the tasks as a page. */
    private Reply patchDailyBooleanTasks(Call call) {
        JsonArray objects = call.json().getAsJsonArray("objects");
        if (objects == null) {
            return Reply.error(400, "objects is required");
        }
        State state = state(call);
        JsonArray answered = new JsonArray();
        synchronized (state) {
            for (JsonElement element : objects) {
                JsonObject in = element.getAsJsonObject();
                JsonObject task = state.tasks.get(idOf(Json.string(in, "resource_uri")));
                if (task == null) {
                    return Reply.error(404, "No such task: " + Json.string(in, "resource_uri"));
                }
                if (in.has("end_date")) {
                    task.add("end_date", in.get("end_date"));
                }
                answered.add(task.deepCopy());
            }
        }
        return Reply.ok(Json.page(answered));
    }

    /** PostDailyBooleanTaskCompletionRequest: {task, date_completed, completed}; one completion a task and day. */
    private Reply postCompletion(Call call) {
        JsonObject body = call.json();
        String taskUri = Json.string(body, "task");
        String day = Json.string(body, "date_completed");
        if (taskUri == null || day == null) {
            return Reply.error(400, "task and date_completed are required.");
        }
        boolean completed = !body.has("completed") || body.get("completed").getAsBoolean();
        State state = state(call);
        synchronized (state) {
            JsonObject task = state.tasks.get(idOf(taskUri));
            if (task == null) {
                return Reply.error(404, "No such task.");
            }
            JsonArray completions = task.getAsJsonArray("completions");
            JsonObject completion = null;
            for (JsonElement element : completions) {
                if (day.equals(Json.string(element.getAsJsonObject(), "date_completed"))) {
                    completion = element.getAsJsonObject();
                }
            }
            if (completion == null) {
                String id = UUID.randomUUID().toString();
                completion = new JsonObject();
                completion.addProperty("resource_uri", "/api/v3/dailybooleantaskcompletion/" + id + "/");
                completion.addProperty("task", taskUri);
                completion.addProperty("date_completed", day);
                completions.add(completion);
            }
            completion.addProperty("completed", completed);
            return Reply.json(201, completion.deepCopy());
        }
    }

    /** The last path segment of a resource URI ("/api/v3/x/ID/" gives "ID"). */
    static String idOf(String resourceUri) {
        if (resourceUri == null) {
            return "";
        }
        String trimmed = Router.trimSlash(resourceUri);
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }
}
