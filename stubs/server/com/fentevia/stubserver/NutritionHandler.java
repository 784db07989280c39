// Part of the stand-in for the app's servers (stubs/server): the food log and nutrition goals, in memory per
// member. REST: POST /api/v4/meal-items (foods of one meal logged as one food log item of the day's entry for that
// meal, each food a logged food with its nutrients from seed.json "food_items" scaled to the amount), GET
// /api/v3/foodlogentry (the member's entries, date__lte filter), PATCH /api/v3/foodlogitem/UUID (description/time;
// "food_log_entry": null takes the item out of its entry), DELETE /api/v4/recognized-foods/UUID (one logged food),
// and a photo meal sent as a message with a "foodlogupdate" attachment (POST v3/message, handed on by MetricsHandler):
// each posted item (caption, base64 photo) joins the day's entry for its meal, its photo kept as a data: URL.
// GraphQL: GetLoggedFood, UpdateLoggedFood (new serving: nutrients scaled again), GetMetricGoals (per day calories and
// macros eaten against goals from the chosen pathway's percentages, or seed.json "nutrition_goals"),
// GetNutritionPathways (seed.json "nutrition_pathways"), GetNutritionPathwayForUser, UpdateNutritionPathway.
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class NutritionHandler {
    private static final String ITEM_PATH = "/api/v3/foodlogitem/";
    private static final String ENTRY_PATH = "/api/v3/foodlogentry/";
    /** LoggedFood field -> seed food field and unit, for the nutrients the app shows. */
    private static final String[][] NUTRIENTS = {{"calories", "calories", "kcal"}, {"fat", "totalFat", "g"},
            {"saturatedFat", "saturatedFat", "g"}, {"cholesterol", "cholesterol", "mg"}, {"sodium", "sodium", "mg"},
            {"carbohydrates", "totalCarbohydrate", "g"}, {"fiber", "dietaryFiber", "g"}, {"sugar", "sugars", "g"},
            {"protein", "protein", "g"}};

    private static final class Food {
        final String uuid = UUID.randomUUID().toString();
        JsonObject seed;
        double quantity;
        String unit;
    }

    private static final class Item {
        final String uuid = UUID.randomUUID().toString();
        String description;
        String time = "12:00:00";
        JsonObject image;
        final List<Food> foods = new ArrayList<>();
    }

    private static final class Entry {
        final String uuid = UUID.randomUUID().toString();
        String date;
        String meal;
        final List<Item> items = new ArrayList<>();
    }

    private static final class Log {
        final List<Entry> entries = new ArrayList<>();
        String pathwayUrn;
    }

    private final StubServer server;
    private final Map<String, Log> logs = new HashMap<>();

    public NutritionHandler(StubServer server) {
        this.server = server;
    }

    public void register(Router router) {
        router.rest("POST", "/api/v4/meal-items", Auth.REQUIRED, this::logMeal);
        router.rest("GET", "/api/v3/foodlogentry", Auth.REQUIRED, this::entries);
        router.rest("PATCH", "/api/v3/foodlogitem", Auth.REQUIRED, this::patchItem);
        router.rest("DELETE", "/api/v4/recognized-foods", Auth.REQUIRED, this::deleteFood);
        router.graphql("GetLoggedFood", Auth.REQUIRED, this::loggedFood);
        router.graphql("UpdateLoggedFood", Auth.REQUIRED, this::updateLoggedFood);
        router.graphql("GetMetricGoals", Auth.REQUIRED, this::metricGoals);
        router.graphql("GetNutritionPathways", Auth.REQUIRED, this::pathways);
        router.graphql("GetNutritionPathwayForUser", Auth.REQUIRED, this::pathwayForUser);
        router.graphql("UpdateNutritionPathway", Auth.REQUIRED, this::updatePathway);
    }

    private synchronized Log log(Call call) {
        return logs.computeIfAbsent(call.account.uuid, uuid -> new Log());
    }

    // REST

    private Reply logMeal(Call call) {
        String meal = call.query.get("meal_name");
        String date = call.query.get("date");
        if (meal == null || date == null) return Reply.error(400, "meal_name and date are required");
        JsonArray foods = Json.GSON.fromJson(call.body, JsonArray.class);
        Item item = new Item();
        List<String> names = new ArrayList<>();
        for (JsonElement element : foods) {
            JsonObject posted = element.getAsJsonObject();
            JsonObject seed = seedFood(Json.string(posted, "nix_item_id"), Json.string(posted, "food_name"));
            if (seed == null) return Reply.error(400, "Unknown food " + Json.string(posted, "food_name"));
            Food food = new Food();
            food.seed = seed;
            food.quantity = posted.has("user_set_serving_qty") && !posted.get("user_set_serving_qty").isJsonNull()
                    ? posted.get("user_set_serving_qty").getAsDouble() : number(seed, "servingQty", 1);
            food.unit = Json.string(posted, "user_set_serving_unit") != null ? Json.string(posted, "user_set_serving_unit")
                    : Json.string(seed, "servingUnit");
            item.foods.add(food);
            names.add(Json.string(seed, "foodName"));
        }
        if (item.foods.isEmpty()) return Reply.error(400, "No foods");
        item.description = String.join(", ", names);
        synchronized (this) {
            entryFor(log(call), date, meal).items.add(item);
        }
        return Reply.json(201, new JsonArray());
    }

    private static Entry entryFor(Log log, String date, String meal) {
        for (Entry e : log.entries) if (e.date.equals(date) && e.meal.equals(meal)) return e;
        Entry entry = new Entry();
        entry.date = date;
        entry.meal = meal;
        log.entries.add(entry);
        return entry;
    }

    private synchronized Reply entries(Call call) {
        String before = call.query.get("date__lte");
        JsonArray objects = new JsonArray();
        for (Entry entry : log(call).entries) {
            if (before == null || LocalDate.parse(entry.date).compareTo(LocalDate.parse(before)) <= 0) objects.add(entry(entry));
        }
        return Reply.ok(Json.page(objects));
    }

    private synchronized Reply patchItem(Call call) {
        Log log = log(call);
        for (Entry entry : log.entries) {
            for (Item item : entry.items) {
                if (!item.uuid.equals(call.rest)) continue;
                JsonObject patch = call.json();
                if (Json.string(patch, "description") != null) item.description = Json.string(patch, "description");
                if (Json.string(patch, "time") != null) item.time = Json.string(patch, "time");
                JsonObject answer = item(item, entry);
                if (patch.has("food_log_entry") && patch.get("food_log_entry").isJsonNull()) {
                    entry.items.remove(item);
                    answer.add("food_log_entry", JsonNull.INSTANCE);
                }
                return Reply.ok(answer);
            }
        }
        return Reply.error(404, "No food log item " + call.rest);
    }

    private synchronized Reply deleteFood(Call call) {
        for (Entry entry : log(call).entries) {
            for (Item item : entry.items) {
                for (Food food : item.foods) {
                    if (!food.uuid.equals(call.rest)) continue;
                    item.foods.remove(food);
                    if (item.foods.isEmpty()) entry.items.remove(item);
                    return Reply.ok();
                }
            }
        }
        return Reply.error(404, "No recognized food " + call.rest);
    }

    /** A food log message (attachment "foodlogupdate"): the items join the entry of their date and meal. */
    Reply postFoodLogMessage(Call call) {
        JsonObject body = call.json();
        JsonObject update = Json.object(Json.object(body, "attachment"), "foodlogupdate");
        JsonObject posted = Json.object(update, "food_log_entry");
        String meal = Json.string(posted, "meal_name");
        String date = Json.string(posted, "date");
        JsonElement postedItems = meal == null || date == null ? null : update.get("food_log_entry_items");
        if (postedItems == null || !postedItems.isJsonArray()) {
            return Reply.error(400, "food_log_entry (meal_name, date) and food_log_entry_items are required");
        }
        List<Item> added = new ArrayList<>();
        for (JsonElement element : postedItems.getAsJsonArray()) {
            JsonObject postedItem = element.getAsJsonObject();
            Item item = new Item();
            item.description = Json.string(postedItem, "description");
            if (Json.string(postedItem, "time") != null) item.time = Json.string(postedItem, "time");
            JsonObject image = Json.object(postedItem, "image");
            if (image != null) {
                String data = Json.string(image, "data");
                try {
                    if (data == null || Base64.getMimeDecoder().decode(data).length == 0) throw new IllegalArgumentException();
                } catch (IllegalArgumentException e) {
                    return Reply.error(400, "Upload a valid image file.");
                }
                item.image = new JsonObject();
                item.image.addProperty("url", "data:image/jpeg;base64," + data);
                item.image.add("width", postedItem.get("image_width"));
                item.image.add("height", postedItem.get("image_height"));
            }
            added.add(item);
        }
        JsonObject answeredUpdate = new JsonObject();
        synchronized (this) {
            Entry entry = entryFor(log(call), date, meal);
            entry.items.addAll(added);
            JsonArray items = new JsonArray();
            for (Item item : added) items.add(item(item, entry));
            answeredUpdate.add("food_log_entry", entry(entry));
            answeredUpdate.add("food_log_entry_items", items);
        }
        JsonObject attachment = new JsonObject();
        attachment.addProperty("type", "foodlogupdate");
        attachment.add("foodlogupdate", answeredUpdate);
        String id = UUID.randomUUID().toString();
        JsonObject message = new JsonObject();
        message.addProperty("uuid", id);
        message.addProperty("resource_uri", "/api/v3/message/" + id + "/");
        message.addProperty("text", Json.string(body, "text"));
        message.addProperty("team", Json.string(body, "team"));
        message.addProperty("display_type", Json.string(body, "display_type"));
        message.addProperty("created", Json.time(Instant.now()));
        message.add("sender", call.account.toJson());
        message.add("attachment", attachment);
        return Reply.json(201, message);
    }

    /** The member's entries as GET v3/foodlogentry lists them. */
    public synchronized JsonArray entries(String accountUuid) {
        JsonArray objects = new JsonArray();
        Log log = logs.get(accountUuid);
        if (log != null) for (Entry entry : log.entries) objects.add(entry(entry));
        return objects;
    }

    // GraphQL

    private synchronized JsonElement loggedFood(Call call, JsonObject variables) throws GraphQlError {
        String itemUrn = Json.string(Json.object(variables, "loggedFoodInput"), "foodLogEntryItemUrn");
        if (itemUrn == null) throw new GraphQlError("loggedFoodInput.foodLogEntryItemUrn is required");
        JsonArray foods = new JsonArray();
        for (Entry entry : log(call).entries) {
            for (Item item : entry.items) {
                if (itemUrn.equals(itemUrn(item))) for (Food food : item.foods) foods.add(loggedFood(food, item));
            }
        }
        return data("nutrition", "NutritionQuery", "loggedFood", foods);
    }

    private synchronized JsonElement updateLoggedFood(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "updateLoggedFoodInput");
        String urn = Json.string(input, "urn");
        for (Entry entry : log(call).entries) {
            for (Item item : entry.items) {
                for (Food food : item.foods) {
                    if (!foodUrn(food).equals(urn)) continue;
                    food.quantity = input.get("userSetServingQuantity").getAsDouble();
                    food.unit = Json.string(input, "userSetServingUnit");
                    return data("nutrition", "NutritionMutation", "updateLoggedFood", loggedFood(food, item));
                }
            }
        }
        throw new GraphQlError("No logged food " + urn);
    }

    private synchronized JsonElement metricGoals(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "input");
        if (Json.string(input, "startDate") == null || Json.string(input, "endDate") == null) {
            throw new GraphQlError("input.startDate and input.endDate are required");
        }
        LocalDate end = LocalDate.parse(Json.string(input, "endDate"));
        JsonObject base = server.seed().object("nutrition_goals");
        JsonObject pathway = pathway(log(call).pathwayUrn);
        JsonObject shares = pathway != null ? pathway : base;
        double calories = number(base, "calories", 2000);
        JsonArray days = new JsonArray();
        for (LocalDate day = LocalDate.parse(Json.string(input, "startDate")); !day.isAfter(end); day = day.plusDays(1)) {
            Map<String, Double> eaten = new HashMap<>();
            for (Entry entry : log(call).entries) {
                if (!entry.date.equals(day.toString())) continue;
                for (Item item : entry.items) {
                    for (Food food : item.foods) {
                        for (String[] n : NUTRIENTS) eaten.merge(n[0], scaled(food, n[1]), Double::sum);
                    }
                }
            }
            JsonArray goals = new JsonArray();
            goals.add(goal("calories", "Calories", "kcal", "below", calories, eaten));
            goals.add(goal("carbohydrates", "Carbs", "g", "below", calories * number(shares, "carbPercentage", 50) / 100 / 4, eaten));
            goals.add(goal("protein", "Protein", "g", "above", calories * number(shares, "proteinPercentage", 20) / 100 / 4, eaten));
            goals.add(goal("fat", "Fat", "g", "below", calories * number(shares, "fatPercentage", 30) / 100 / 9, eaten));
            JsonObject dayData = new JsonObject();
            dayData.addProperty("__typename", "MetricGoalData");
            dayData.addProperty("date", day.toString());
            dayData.add("goals", goals);
            days.add(dayData);
        }
        return data("customerTasks", "CustomerTasksQuery", "metricGoalData", days);
    }

    private JsonElement pathways(Call call, JsonObject variables) {
        JsonArray all = new JsonArray();
        for (JsonElement element : server.seed().list("nutrition_pathways")) all.add(pathwayJson(element.getAsJsonObject()));
        return data("nutrition", "NutritionQuery", "nutritionPathways", all);
    }

    private synchronized JsonElement pathwayForUser(Call call, JsonObject variables) {
        JsonObject pathway = pathway(log(call).pathwayUrn);
        return data("nutrition", "NutritionQuery", "nutritionPathwayForUser", pathway == null ? JsonNull.INSTANCE : pathwayJson(pathway));
    }

    private synchronized JsonElement updatePathway(Call call, JsonObject variables) throws GraphQlError {
        String urn = Json.string(Json.object(variables, "updateNutritionPathwayInput"), "nutritionPathwayUrn");
        JsonObject pathway = pathway(urn);
        if (pathway == null) throw new GraphQlError("No nutrition pathway " + urn);
        log(call).pathwayUrn = urn;
        return data("nutrition", "NutritionMutation", "updateNutritionPathway", pathwayJson(pathway));
    }

    // shapes

    private static JsonObject entry(Entry entry) {
        JsonObject json = new JsonObject();
        json.addProperty("resource_uri", ENTRY_PATH + entry.uuid + "/");
        json.addProperty("urn", "urn:vida:food-log-entry:" + entry.uuid);
        json.addProperty("date", entry.date);
        json.addProperty("meal_name", entry.meal);
        json.addProperty("skipped", false);
        JsonArray items = new JsonArray();
        for (Item item : entry.items) items.add(item(item, entry));
        json.add("food_log_entry_items", items);
        return json;
    }

    private static JsonObject item(Item item, Entry entry) {
        JsonObject json = new JsonObject();
        json.addProperty("resource_uri", ITEM_PATH + item.uuid + "/");
        json.addProperty("urn", itemUrn(item));
        json.addProperty("description", item.description);
        json.add("image", item.image == null ? JsonNull.INSTANCE : item.image.deepCopy());
        json.addProperty("food_log_entry", ENTRY_PATH + entry.uuid + "/");
        json.addProperty("time", item.time);
        JsonObject source = new JsonObject();
        source.addProperty("source", "vida");
        source.addProperty("display", "Vida");
        json.add("source_object", source);
        return json;
    }

    private static JsonObject loggedFood(Food food, Item item) {
        JsonObject json = new JsonObject();
        json.addProperty("__typename", "LoggedFood");
        for (String[] n : NUTRIENTS) {
            json.addProperty(n[0], food.seed.has(n[1]) && !food.seed.get(n[1]).isJsonNull() ? format(scaled(food, n[1])) + " " + n[2] : null);
        }
        // the shares of the calories the macros give (4 kcal/g carbs and protein, 9 kcal/g fat), so they add up to 100
        double calories = scaled(food, "totalCarbohydrate") * 4 + scaled(food, "totalFat") * 9 + scaled(food, "protein") * 4;
        json.addProperty("caloriesFromFat", format(scaled(food, "totalFat") * 9) + " kcal");
        json.addProperty("carbohydrateCaloriesPercentage", share(scaled(food, "totalCarbohydrate") * 4, calories));
        json.addProperty("fatCaloriesPercentage", share(scaled(food, "totalFat") * 9, calories));
        json.addProperty("proteinCaloriesPercentage", share(scaled(food, "protein") * 4, calories));
        json.addProperty("foodLogEntryItemUrn", itemUrn(item));
        json.addProperty("name", Json.string(food.seed, "foodName"));
        json.add("brandName", food.seed.has("brandName") ? food.seed.get("brandName") : JsonNull.INSTANCE);
        json.add("photoUrl", food.seed.has("photoUrl") ? food.seed.get("photoUrl") : JsonNull.INSTANCE);
        JsonArray measures = new JsonArray();
        if (food.seed.has("altMeasures")) {
            for (JsonElement element : food.seed.getAsJsonArray("altMeasures")) {
                JsonObject measure = new JsonObject();
                measure.addProperty("__typename", "ServingMeasure");
                measure.addProperty("measure", Json.string(element.getAsJsonObject(), "unit"));
                measure.addProperty("quantity", (int) number(element.getAsJsonObject(), "defaultQuantity", 1));
                measures.add(measure);
            }
        }
        json.add("servingMeasures", measures);
        json.addProperty("servingQuantity", number(food.seed, "servingQty", 1));
        json.addProperty("servingUnit", Json.string(food.seed, "servingUnit"));
        json.addProperty("userSetServingQuantity", food.quantity);
        json.addProperty("userSetServingUnit", food.unit);
        json.add("thumbnailUrl", JsonNull.INSTANCE);
        json.addProperty("urn", foodUrn(food));
        return json;
    }

    private static JsonObject goal(String key, String name, String unit, String type, double goal, Map<String, Double> eaten) {
        double value = Math.round(eaten.getOrDefault(key, 0.0) * 10) / 10.0;
        double target = Math.round(goal);
        JsonObject json = new JsonObject();
        json.addProperty("__typename", "SingleDayMetricGoalData");
        json.addProperty("metricValue", value);
        json.addProperty("metricValueString", format(value));
        json.addProperty("unit", unit);
        json.addProperty("goalType", type);
        json.addProperty("goalValue", target);
        json.addProperty("goalValueString", format(target));
        json.addProperty("metricKey", key);
        json.addProperty("metricUrn", "urn:vida:metric:" + key);
        json.addProperty("metricName", name);
        json.addProperty("goalUrn", "urn:vida:metric-goal:" + key);
        return json;
    }

    private static JsonObject pathwayJson(JsonObject seed) {
        JsonObject json = seed.deepCopy();
        json.addProperty("__typename", "NutritionPathway");
        JsonArray testimonials = new JsonArray();
        if (seed.has("testimonials")) {
            for (JsonElement element : seed.getAsJsonArray("testimonials")) {
                JsonObject testimonial = element.getAsJsonObject().deepCopy();
                testimonial.addProperty("__typename", "Testimonial");
                testimonials.add(testimonial);
            }
        }
        json.add("testimonials", testimonials);
        return json;
    }

    private JsonObject pathway(String urn) {
        if (urn == null) return null;
        for (JsonElement element : server.seed().list("nutrition_pathways")) {
            if (urn.equals(Json.string(element.getAsJsonObject(), "urn"))) return element.getAsJsonObject();
        }
        return null;
    }

    private JsonObject seedFood(String nixItemId, String name) {
        for (JsonElement element : server.seed().list("food_items")) {
            JsonObject food = element.getAsJsonObject();
            if (nixItemId != null ? nixItemId.equals(Json.string(food, "nixItemId"))
                    : name != null && name.equalsIgnoreCase(Json.string(food, "foodName"))) return food;
        }
        return null;
    }

    /** The nutrient for the food's serving: per seed serving, times the servings eaten (in the unit's grams). */
    private static double scaled(Food food, String key) {
        if (!food.seed.has(key) || food.seed.get(key).isJsonNull()) return 0;
        double perServing = food.seed.get(key).getAsDouble();
        double servingGrams = number(food.seed, "servingWeightGrams", 0);
        double unitGrams = servingGrams / number(food.seed, "servingQty", 1);
        if (food.seed.has("altMeasures") && servingGrams > 0) {
            for (JsonElement element : food.seed.getAsJsonArray("altMeasures")) {
                JsonObject measure = element.getAsJsonObject();
                if (measure.has("unit") && measure.get("unit").getAsString().equals(food.unit)) {
                    unitGrams = number(measure, "servingWeight", 0) / number(measure, "defaultQuantity", 1);
                }
            }
        }
        double servings = servingGrams > 0 ? food.quantity * unitGrams / servingGrams : food.quantity / number(food.seed, "servingQty", 1);
        return Math.round(perServing * servings * 100) / 100.0;
    }

    private static double number(JsonObject object, String key, double fallback) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsDouble() : fallback;
    }

    private static Double share(double part, double calories) {
        return calories > 0 ? Math.round(part * 1000 / calories) / 10.0 : null;
    }

    /** One decimal at most, as a label shows it (4.8 g of fat times 9 is 43.2 kcal, not 43.199999999999996). */
    private static String format(double value) {
        value = Math.round(value * 10) / 10.0;
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String itemUrn(Item item) {
        return "urn:vida:food-log-item:" + item.uuid;
    }

    private static String foodUrn(Food food) {
        return "urn:vida:logged-food:" + food.uuid;
    }

    private static JsonObject data(String root, String rootType, String field, JsonElement value) {
        JsonObject inner = new JsonObject();
        inner.addProperty("__typename", rootType);
        inner.add(field, value);
        JsonObject data = new JsonObject();
        data.add(root, inner);
        return data;
    }
}
