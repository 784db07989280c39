/*
 * Reads and writes a metric choice as a two-element JSON array of value then display text, such as
 * [3, "Three"] or ["low", "Low"].
 */
package com.fentevia.client.model.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.fentevia.client.metrics.model.Metric;

import java.io.IOException;
import java.math.BigDecimal;

class MetricChoiceTypeAdapter extends TypeAdapter<Metric.Choice> {

    @Override
    public Metric.Choice read(JsonReader in) throws IOException {
        in.beginArray();

        Object value;
        if (in.peek() == JsonToken.NUMBER) {

            // Numbers pass through double before becoming BigDecimal. BigDecimal.valueOf uses the
            // double's shortest string form, so 2.5 reads as 2.5.
            BigDecimal numberValue = BigDecimal.valueOf(in.nextDouble());
            value = numberValue;
        } else {

            value = in.nextString();
        }

        String displayValue = in.nextString();

        // Throws if the array holds more than two elements.
        in.endArray();
        return new Metric.Choice(value, displayValue);
    }

    @Override
    public void write(JsonWriter out, Metric.Choice value) throws IOException {
        out.beginArray();

        final Object metricValue = value.getValue();
        if (metricValue instanceof BigDecimal) {
            out.value((BigDecimal) metricValue);
        } else {
            // Any value that is not a BigDecimal is cast to String, so other types fail with
            // ClassCastException.
            out.value((String) metricValue);
        }

        out.value(value.getDisplayValue());
        out.endArray();
    }
}
