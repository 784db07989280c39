/*
 * Holds a team's plan read from JSON: the team URI, the plan text, and motivation and vision kept
 * as raw strings. getMotivation and getWellnessVision convert those strings on every call through
 * the companion fromNullable factories.
 */
package com.fentevia.client.model;

import com.fentevia.client.journey.model.Motivation;
import com.fentevia.client.journey.model.WellnessVision;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Plan implements Serializable {
    @SerializedName("team")
    private String teamURI;
    @SerializedName("text")
    private String plan;
    @SerializedName("motivation")
    private String motivation;
    @SerializedName("vision")
    private String vision;

    public Motivation getMotivation() {
        return Motivation.Companion.fromNullable(motivation);
    }

    public String getPlan() {
        return plan;
    }

    public String getTeamURI() {
        return teamURI;
    }

    public WellnessVision getWellnessVision() {
        return WellnessVision.Companion.fromNullable(vision);
    }
}
