/*
 * Describes a data source by key, source, subsource and display text, read from JSON through Gson
 * and marked Serializable so instances can go through Java object serialization.
 */
package com.fentevia.client.metrics.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HistoricalDataStatsSource implements Serializable {
    @SerializedName("key")
    private String key;

    @SerializedName("source")
    private String source;

    @SerializedName("subsource")
    private String subsource;

    @SerializedName("display")
    private String display;

    public static HistoricalDataStatsSource localSource() {
        // Sets only source and display; key and subsource stay null.
        HistoricalDataStatsSource source = new HistoricalDataStatsSource();
        source.source = MetricSourceChoice.ANDROID.getID();
        source.display = "";
        return source;
    }

    public String getDisplay() {
        return display;
    }

    public String getSource() {
        return source;
    }

    public String getSubsource() {
        return subsource;
    }
}
