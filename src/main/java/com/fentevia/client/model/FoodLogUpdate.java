/*
 * Bundles one food log entry with a list of its changed items into a single POST body.
 * createUpdate fills both fields, and serializeForPost then writes the entry's own serialized form
 * under "food_log_entry" and the items as a JSON array under "food_log_entry_items", the same keys
 * Gson uses for the annotated fields.
 */
package com.fentevia.client.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.gson.GsonUtil;
import com.fentevia.client.server.SerializableForPost;
import com.fentevia.client.server.SerializationException;

import java.util.List;

public class FoodLogUpdate implements SerializableForPost
{
    @SerializedName("food_log_entry") private FoodLogEntry fullFoodLogEntry;
    @SerializedName("food_log_entry_items") private List<FoodLogItem> updatedFoodLogItems;

    public static FoodLogUpdate createUpdate(FoodLogEntry foodLogEntry, List<FoodLogItem> updatedItems) {
        FoodLogUpdate update = new FoodLogUpdate();
        update.fullFoodLogEntry = foodLogEntry;
        update.updatedFoodLogItems = updatedItems;
        
        return update;
    }

    @Override
    public JsonElement serializeForPost() throws SerializationException {
        JsonObject object = new JsonObject();

        // The entry must have been set through createUpdate first, because a null entry fails here
        // when its serializeForPost is called.
        object.add("food_log_entry",fullFoodLogEntry.serializeForPost());
        object.add("food_log_entry_items", GsonUtil.serializeArray(updatedFoodLogItems));

        return object;
    }


    public FoodLogEntry getFullFoodLogEntry() {
        return fullFoodLogEntry;
    }

    public List<FoodLogItem> getUpdatedFoodLogItems() {
        return updatedFoodLogItems;
    }
}
