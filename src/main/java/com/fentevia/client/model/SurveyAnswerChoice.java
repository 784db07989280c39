/*
 * Holds one answer choice on a survey question as Gson reads it: its text, its blocking text and
 * its free-response type, with the resource URI inherited from BaseResource. Responses are matched
 * to a choice by comparing that URI.
 */
package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.type.FreeResponseType;

import java.io.Serializable;

/**
 * Represents an answer choice on a survey question
 */
@SuppressWarnings("unused")
public class SurveyAnswerChoice extends BaseResource implements Serializable {

    @SerializedName("blocking_text")
    private String blockingText;

    @SerializedName("free_response_type")
    private FreeResponseType freeResponseType;

    @SerializedName("text")
    private String text;

    public String getBlockingText() {
        return blockingText;
    }

    public FreeResponseType getFreeResponseType() {
        return freeResponseType;
    }

    public String getText() {
        return text;
    }
}
