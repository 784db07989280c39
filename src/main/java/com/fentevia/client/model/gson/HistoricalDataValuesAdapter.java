/*
 * Stores HistoricalDataValues in JSON as nothing more than a list of LocalDateDecimal entries.
 * Reading converts the parsed list with fromList, and writing converts with toList before
 * emitting, so the wrapper adds no JSON structure of its own.
 */
package com.fentevia.client.model.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.fentevia.client.metrics.model.HistoricalDataValues;
import com.fentevia.client.model.LocalDateDecimal;

import java.io.IOException;
import java.util.List;

/**
 * Custom Gson type adapter for HistoricalDataValues, backed by the
 * TypeAdapter for List<LocalDateDecimal>.
 */
class HistoricalDataValuesAdapter extends TypeAdapter<HistoricalDataValues> {
    /**
     * Supplied by the caller; it does all token-level parsing and writing.
     */
    private final TypeAdapter<List<LocalDateDecimal>> listTypeAdapter;

    HistoricalDataValuesAdapter(TypeAdapter<List<LocalDateDecimal>> listTypeAdapter) {
        this.listTypeAdapter = listTypeAdapter;
    }

    @Override
    public HistoricalDataValues read(JsonReader in) throws IOException {
        List<LocalDateDecimal> values = listTypeAdapter.read(in);
        return HistoricalDataValues.fromList(values);
    }

    @Override
    public void write(JsonWriter out, HistoricalDataValues values) throws IOException {
        listTypeAdapter.write(out, HistoricalDataValues.toList(values));
    }
}
