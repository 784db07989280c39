package com.fentevia.client.model;

import com.fentevia.client.model.type.MetricSourceChoice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class representing the underlying JSON object
 * that describes the selected source, with the fields
 * "display", "source", "key" and "subsource".
 */
public class HistoricalDataStatsSource implements Serializable {
    @SerializedName("display") private String display;
    @SerializedName("source") private String source;
    @SuppressWarnings("unused")
    @SerializedName("key") private String key;
    @SerializedName("subsource") private String subsource;

    /**
     * Get a new instance of this class initialized with
     * ourselves as the current source and no display value.
     * @return  An instance describing ourselves as the currently
     *          selected
     */
    public static HistoricalDataStatsSource localSource() {
        // The key and subsource fields stay null. Display is set to an empty string rather than
        // left null.
        HistoricalDataStatsSource result = new HistoricalDataStatsSource();
        result.source = MetricSourceChoice.ANDROID.getID();
        result.display = "";

        return result;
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
