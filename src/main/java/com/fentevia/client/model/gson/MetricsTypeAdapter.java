/*
 * Represents Metrics in JSON as a bare list of Metric objects. It reads the list through the
 * supplied list adapter into a new Metrics, and writes back getAllMetrics.
 */
package com.fentevia.client.model.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.fentevia.client.metrics.model.Metric;
import com.fentevia.client.metrics.model.Metrics;

import java.io.IOException;
import java.util.List;

class MetricsTypeAdapter extends TypeAdapter<Metrics> {
    /**
     * Caller-supplied adapter that does all per-element parsing and writing.
     */
    private TypeAdapter<List<Metric>> listTypeAdapter;

    MetricsTypeAdapter(TypeAdapter<List<Metric>> listTypeAdapter) {
        this.listTypeAdapter = listTypeAdapter;
    }

    @Override
    public Metrics read(JsonReader in) throws IOException {
        List<Metric> metricList = listTypeAdapter.read(in);
        return new Metrics(metricList);
    }

    @Override
    public void write(JsonWriter out, Metrics metrics) throws IOException {
        listTypeAdapter.write(out, metrics.getAllMetrics());
    }
}
