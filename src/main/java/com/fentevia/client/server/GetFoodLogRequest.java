/*
 * Sends a GET to the V3 "foodlogentry" endpoint and parses the result as a Page of FoodLogEntry.
 * An optional upper date bound set through withOnOrBeforeDate is sent as the date__lte query
 * parameter.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.model.FoodLogEntry;
import com.fentevia.client.model.Page;
import com.fentevia.client.util.DateUtil;

import java.util.Map;

import org.joda.time.LocalDate;

/**
 * Gets the user's food log
 */
public class GetFoodLogRequest extends BaseApiRequest<Page<FoodLogEntry>> {

    /**
     * Stays null until withOnOrBeforeDate is called; a later call replaces the earlier value.
     */
    private LocalDate beforeDate;

    public GetFoodLogRequest() {
        super(null, Method.GET, ApiVersion.V3, "foodlogentry");
    }

    @Override
    protected Map<String, String> getQueryParameters() {
        String date = DateUtil.ServerDateFormat.writeLocalDate(beforeDate);
        // When writeLocalDate yields null, the method returns null rather than an empty map, so no
        // date__lte key is produced. Otherwise the single entry maps date__lte to the formatted
        // date.
        return date != null ? ImmutableMap.of("date__lte", date) : null;
    }

    @Override
    protected Page<FoodLogEntry> parseResponse(@NonNull Gson gson, @NonNull String responseString) {
        return parse(gson, responseString, new TypeToken<Page<FoodLogEntry>>() {});
    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public GetFoodLogRequest withOnOrBeforeDate(@Nullable LocalDate date) {
        beforeDate = date;
        return this;
    }
}
