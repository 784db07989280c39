/*
 * Sends a PATCH to the item's own resource URI, using the FoodLogItem itself as the request body,
 * and parses the reply back into a FoodLogItem.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.model.FoodLogItem;

/**
 * Patches a {@link FoodLogItem}
 */
public class PatchFoodLogItemRequest extends BaseApiRequest<FoodLogItem> {
    private final FoodLogItem item;

    public PatchFoodLogItemRequest(FoodLogItem item) {
        // The item must be non-null, because its URI is read while the super call's arguments are
        // evaluated.
        super(null, Method.PATCH, ApiVersion.IMPLIED_NONE, item.getResourceURI());
        this.item = item;
    }

    @Override
    protected FoodLogItem parseResponse(@NonNull Gson gson, @NonNull String responseString) {
        return parse(gson, responseString, new TypeToken<FoodLogItem>() {});
    }

    @Override
    protected Object getRequestObject() {
        return item;
    }
}
