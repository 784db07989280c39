/*
 * Records one answer a customer gave to a survey question: the question group and question, an
 * optional answer choice or free text, a skipped flag, and optional links to a survey response and
 * a program unit instance. Gson reads the group, question and answer as nested objects, but
 * serializeForPost posts only their resource URIs, so the posted form is flatter than the form
 * that is read. create fills every field. equals and hashCode cover the same seven fields.
 * QuestionGroup sorts responses to their questions through getQuestionResourceURI and matches them
 * to choices through getAnswerChoiceResourceURI.
 */
package com.fentevia.client.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.server.SerializableForPost;

import java.io.Serializable;
import java.util.Objects;

/**
 * Represents a response a Customer provided to a Survey.
 */
@SuppressWarnings("unused")
public class SurveyCustomerResponse implements SerializableForPost,  Serializable {
    @SerializedName("answer")
    private SurveyAnswerChoice answerChoice;

    @SerializedName("free_response")
    private String freeResponse;

    @SerializedName("program_unit_instance")
    private String programUnitInstanceURI;

    /**
     * Unlike the other fields this one is package-private, so classes in this package can read or
     * set it directly.
     */
    @SerializedName("question_group")
    SurveyQuestionGroup questionGroup;

    @SerializedName("question")
    private SurveyQuestion question;

    @SerializedName("skipped")
    private Boolean skipped;

    @SerializedName("survey_response")
    private String surveyResponseURI;


    /**
     * Nothing is checked here; questionGroup and question must be non-null for serializeForPost
     * and getQuestionResourceURI, while the choice, free text, skipped flag and both URIs may be
     * null.
     */
    public static SurveyCustomerResponse create(SurveyQuestionGroup questionGroup,
                                                SurveyQuestion question,
                                                SurveyAnswerChoice answerChoice,
                                                String freeResponse, Boolean skipped,
                                                String surveyResponseURI, String
                                                        programUnitInstanceURI) {
        SurveyCustomerResponse r = new SurveyCustomerResponse();
        r.questionGroup = questionGroup;
        r.question = question;
        r.answerChoice = answerChoice;
        r.freeResponse = freeResponse;
        r.skipped = skipped;
        r.surveyResponseURI = surveyResponseURI;
        r.programUnitInstanceURI = programUnitInstanceURI;
        return r;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        SurveyCustomerResponse that = (SurveyCustomerResponse) o;
        // Every one of the seven fields takes part, and the nested objects are compared through
        // their own equals, which keeps this consistent with hashCode.
        return Objects.equals(questionGroup, that.questionGroup) &&
                Objects.equals(question, that.question) &&
                Objects.equals(answerChoice, that.answerChoice) &&
                Objects.equals(freeResponse, that.freeResponse) &&
                Objects.equals(surveyResponseURI, that.surveyResponseURI) &&
                Objects.equals(programUnitInstanceURI, that.programUnitInstanceURI) &&
                Objects.equals(skipped, that.skipped);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so a response with no choice, free text or URIs still hashes
        // without error.
        return Objects.hash(questionGroup, question, answerChoice, freeResponse, surveyResponseURI,
                programUnitInstanceURI, skipped);
    }

    @Override
    public JsonObject serializeForPost() {
        JsonObject json = new JsonObject();
        json.addProperty("question_group", questionGroup.getResourceURI());
        json.addProperty("question", question.getResourceURI());
        // A response with no choice, such as free text or a skip, still sends "answer" as null
        // rather than leaving the key out.
        json.addProperty("answer", answerChoice == null ? null : answerChoice.getResourceURI());
        json.addProperty("free_response", freeResponse);
        // skipped is a Boolean, so an unset value is sent as a null key rather than false.
        json.addProperty("skipped", skipped);
        // Unlike answer and free_response, these two keys are left out entirely when null, so the
        // server sees no key instead of null.
        if (surveyResponseURI != null) {
            json.addProperty("survey_response", surveyResponseURI);
        }
        if (programUnitInstanceURI != null) {
            json.addProperty("program_unit_instance", programUnitInstanceURI);
        }

        return json;
    }

    @Nullable
    public SurveyAnswerChoice getAnswerChoice() {
        return answerChoice;
    }

    @Nullable
    public String getAnswerChoiceResourceURI() {
        // Returns null when no choice was picked; the matching code calls equals on the choice's
        // URI, so a null here never matches any choice.
        return answerChoice == null ? null : answerChoice.getResourceURI();
    }

    /**
     * The free-text response returned from the customer, if any
     *
     * @return {@link #freeResponse}
     */
    @Nullable
    public String getFreeResponse() {
        return freeResponse;
    }

    /**
     * If this SurveyCustomerResponse was collected as part of a program.
     *
     * @return the URI of a ProgramUnitInstance
     */
    public String getProgramUnitInstanceURI() {
        return programUnitInstanceURI;
    }

    /**
     * The SurveyQuestion that this is a response to.
     * @return {@link #question}
     */
    public SurveyQuestion getQuestion() {
        return question;
    }

    public SurveyQuestionGroup getQuestionGroup() {
        return questionGroup;
    }

    @NonNull
    public String getQuestionResourceURI() {
        // The @NonNull promise holds only when question is set; a response without a question
        // throws NullPointerException here, and that would also break the grouping by question in
        // QuestionGroup.
        return question.getResourceURI();
    }

    /**
     * Whether the customer skipped the question.
     *
     * @return {@link #skipped}
     */
    public Boolean getSkipped() {
        return skipped;
    }

    public String getSurveyResponseURI() {
        return surveyResponseURI;
    }
}
