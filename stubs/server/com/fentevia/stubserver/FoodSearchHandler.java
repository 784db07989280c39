// Part of the stand-in for the app's servers (stubs/server): the food search calls, all GraphQL mid-tier
// operations answered over the small food list of seed.json ("food_items"): InstantSearchQuery (common and branded
// foods whose name or brand matches the typed text), NaturalLanguageSearch (a sentence such as "2 eggs and a
// banana" split into its foods, each with its quantity and the nutrients scaled to it) and GetItemDetails (the full
// item for each lookup, by item id, barcode (upc) or food name; null where nothing matches).
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FoodSearchHandler {
    private static final String[] BASIC = {"foodName", "servingUnit", "servingQty", "photoUrl", "nixBrandId",
            "brandName", "nixItemId"};
    private static final String[] NUTRIENTS = {"calories", "totalFat", "saturatedFat", "cholesterol", "sodium",
            "totalCarbohydrate", "dietaryFiber", "sugars", "protein", "potassium", "phosphorus"};
    /** A sentence part: an optional amount ("2", "1.5", "a", "an"), then the food's words. */
    private static final Pattern PART = Pattern.compile("^(?:(\\d+(?:\\.\\d+)?|an?|one|two|three)\\s+)?(.+)$");
    private static final Pattern SPLIT = Pattern.compile("\\s*(?:,|;|\\band\\b|\\bwith\\b|\\bplus\\b)\\s*");

    private final StubServer server;

    public FoodSearchHandler(StubServer server) {
        this.server = server;
    }

    public void register(Router router) {
        router.graphql("InstantSearchQuery", Auth.REQUIRED, this::instantSearch);
        router.graphql("NaturalLanguageSearch", Auth.REQUIRED, this::naturalLanguageSearch);
        router.graphql("GetItemDetails", Auth.REQUIRED, this::itemDetails);
    }

    private JsonElement instantSearch(Call call, JsonObject variables) throws GraphQlError {
        String text = searchQuery(variables, "input");
        JsonArray common = new JsonArray();
        JsonArray branded = new JsonArray();
        for (JsonElement element : server.seed().list("food_items")) {
            JsonObject food = element.getAsJsonObject();
            if (!matches(food, text)) continue;
            (Json.string(food, "brandName") == null ? common : branded).add(item(food, "NutritionIXSearchFoodItem", false, 1));
        }
        JsonObject search = new JsonObject();
        search.addProperty("__typename", "InstantSearch");
        search.add("common", common);
        search.add("branded", branded);
        return nutrition("instantSearch", search);
    }

    private JsonElement naturalLanguageSearch(Call call, JsonObject variables) throws GraphQlError {
        String text = searchQuery(variables, "input");
        JsonArray foods = new JsonArray();
        for (String part : SPLIT.split(text.trim().toLowerCase(Locale.ROOT))) {
            Matcher matcher = PART.matcher(part.trim());
            if (part.isBlank() || !matcher.matches()) continue;
            JsonObject food = best(matcher.group(2));
            if (food == null) continue;
            foods.add(item(food, "NutritionIXSearchDetailedFoodItem", true, amount(matcher.group(1))));
        }
        if (foods.size() == 0) throw new GraphQlError("We couldn't match any of your foods");
        return nutrition("naturalLanguageSearch", foods);
    }

    private JsonElement itemDetails(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "itemDetailsInput");
        if (input == null || !input.has("items") || !input.get("items").isJsonArray()) {
            throw new GraphQlError("itemDetailsInput.items is required");
        }
        JsonArray details = new JsonArray();
        for (JsonElement element : input.getAsJsonArray("items")) {
            JsonObject lookup = element.getAsJsonObject();
            JsonObject found = null;
            for (JsonElement candidate : server.seed().list("food_items")) {
                JsonObject food = candidate.getAsJsonObject();
                if (same(food, lookup, "nixItemId") || same(food, lookup, "upc")
                        || (Json.string(lookup, "nixItemId") == null && Json.string(lookup, "upc") == null
                        && Json.string(lookup, "foodName") != null
                        && Json.string(lookup, "foodName").equalsIgnoreCase(Json.string(food, "foodName")))) {
                    found = food;
                    break;
                }
            }
            details.add(found == null ? JsonNull.INSTANCE : item(found, "NutritionIXSearchDetailedFoodItem", true, 1));
        }
        return nutrition("itemDetails", details);
    }

    /** The food in the answer's shape; a detailed item carries the nutrients, scaled by the amount. */
    private static JsonObject item(JsonObject food, String typename, boolean detailed, double amount) {
        JsonObject item = new JsonObject();
        item.addProperty("__typename", typename);
        for (String key : BASIC) item.add(key, value(food, key));
        if (!detailed) return item;
        double servingQty = food.has("servingQty") ? food.get("servingQty").getAsDouble() : 1;
        item.addProperty("servingQty", servingQty * amount);
        item.add("servingWeightGrams", scaled(food, "servingWeightGrams", amount));
        JsonArray measures = new JsonArray();
        if (food.has("altMeasures")) {
            for (JsonElement element : food.getAsJsonArray("altMeasures")) {
                JsonObject measure = element.getAsJsonObject().deepCopy();
                measure.addProperty("__typename", "AltMeasure");
                measures.add(measure);
            }
        }
        item.add("altMeasures", measures);
        for (String key : NUTRIENTS) item.add(key, scaled(food, key, amount));
        return item;
    }

    private static JsonElement value(JsonObject food, String key) {
        return food.has(key) ? food.get(key) : JsonNull.INSTANCE;
    }

    private static JsonElement scaled(JsonObject food, String key, double amount) {
        if (!food.has(key) || food.get(key).isJsonNull()) return JsonNull.INSTANCE;
        return new com.google.gson.JsonPrimitive(Math.round(food.get(key).getAsDouble() * amount * 100) / 100.0);
    }

    /** The food whose name shares the most words with the text (plural "s" ignored); null when none does. */
    private JsonObject best(String text) {
        JsonObject best = null;
        int bestScore = 0;
        for (JsonElement element : server.seed().list("food_items")) {
            JsonObject food = element.getAsJsonObject();
            if (Json.string(food, "brandName") != null) continue;
            int score = 0;
            for (String word : Json.string(food, "foodName").toLowerCase(Locale.ROOT).split("\\s+")) {
                for (String typed : text.split("\\s+")) {
                    if (singular(typed).equals(singular(word))) score++;
                }
            }
            if (score > bestScore) {
                best = food;
                bestScore = score;
            }
        }
        return best;
    }

    private static String singular(String word) {
        return word.endsWith("es") && word.length() > 4 ? word.substring(0, word.length() - 2)
                : word.endsWith("s") && word.length() > 3 ? word.substring(0, word.length() - 1) : word;
    }

    private static double amount(String amount) {
        if (amount == null || amount.equals("a") || amount.equals("an") || amount.equals("one")) return 1;
        if (amount.equals("two")) return 2;
        if (amount.equals("three")) return 3;
        return Double.parseDouble(amount);
    }

    private static boolean matches(JsonObject food, String text) {
        String typed = text.trim().toLowerCase(Locale.ROOT);
        if (typed.isEmpty()) return false;
        String name = Json.string(food, "foodName").toLowerCase(Locale.ROOT);
        String brand = Json.string(food, "brandName");
        return name.contains(typed) || (brand != null && (brand + " " + name).toLowerCase(Locale.ROOT).contains(typed));
    }

    private static boolean same(JsonObject food, JsonObject lookup, String key) {
        String wanted = Json.string(lookup, key);
        return wanted != null && wanted.equals(Json.string(food, key));
    }

    private static String searchQuery(JsonObject variables, String input) throws GraphQlError {
        String text = Json.string(Json.object(variables, input), "searchQuery");
        if (text == null) throw new GraphQlError(input + ".searchQuery is required");
        return text;
    }

    private static JsonObject nutrition(String field, JsonElement value) {
        JsonObject nutrition = new JsonObject();
        nutrition.addProperty("__typename", "NutritionQuery");
        nutrition.add(field, value);
        JsonObject data = new JsonObject();
        data.add("nutrition", nutrition);
        return data;
    }
}
