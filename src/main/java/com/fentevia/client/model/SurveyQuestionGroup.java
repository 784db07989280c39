/*
 * Gson-mapped group of survey questions with its own heading text, exposing only the text and the
 * question list as read.
 */
package com.fentevia.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SurveyQuestionGroup extends BaseResource implements Serializable {

    @SerializedName("text")
    private String text;

    @SerializedName("questions")
    private List<SurveyQuestion> questions;

    public List<SurveyQuestion> getQuestions() {
        return questions;
    }

    public String getText() {
        return text;
    }
}
