/*
 * Tracks progress through a survey. Question groups from every queue are flattened into one list,
 * and lastSeenIndex holds the furthest position fetched, with -1 meaning not started. The group
 * accessors read that list and push the index forward. updateResponsesForGroup stores answers
 * keyed by question resource URI.
 */
package com.fentevia.client.model;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.server.SerializableForPost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("serial")
public class SurveyResponse extends BaseSurveyResponse implements SerializableForPost {

    @SerializedName("com.fentevia.client.model.lastSeenIndex")
    private int lastSeenIndex = -1;

    @SerializedName("is_complete")
    private boolean isComplete;

    @SerializedName("responses")
    private HashMap<String, List<SurveyCustomerResponse>> responsesByQuestionURI;

    @SerializedName("question_queues")
    private List<SurveyQuestionQueue> surveyQuestionQueues;

    /**
     * Transient, so Gson and Java serialization skip it. It is built on first use from
     * surveyQuestionQueues and reused afterwards without being rebuilt.
     */
    private transient List<SurveyQuestionGroup> questionGroupList;

    @Override
    @Deprecated
    public void setQuestionGroupSeen(SurveyQuestionGroup questionGroup) {
        // Progress is tracked through lastSeenIndex instead.
    }

    public int getLastSeenIndex() {
        return lastSeenIndex;
    }

    @Nullable
    @Override
    public SurveyQuestionGroup findGroupByIndex(final int index) {
        // Raised before the lookup and never lowered. After viewing index 3, going back to index 1
        // keeps lastSeenIndex at 3.
        lastSeenIndex = Math.max(lastSeenIndex, index);
        return getQuestionGroupList().get(index);
    }

    private List<SurveyQuestionGroup> getQuestionGroupList() {
        if (questionGroupList != null) {
            return questionGroupList;
        }

        questionGroupList = new ArrayList<>();

        // Queues are taken in list order and each queue's groups in sorted order. With queues of 2
        // and 3 groups, indexes 0-1 belong to the first queue and 2-4 to the second.
        for (SurveyQuestionQueue queue : surveyQuestionQueues) {
            questionGroupList.addAll(queue.getGroups());
        }

        return questionGroupList;
    }

    @Override
    public int getGroupCount() {
        return getQuestionGroupList().size();
    }

    @Override
    public boolean hasSurveyFinished() {
        return isComplete;
    }

    @Override
    public boolean hasSurveyStarted() {
        return lastSeenIndex >= 0;
    }

    /**
     * Replaces the stored answers of every question in the group with the given ones.
     */
    public void updateResponsesForGroup(List<SurveyCustomerResponse> responses, SurveyQuestionGroup group) {
        if (responsesByQuestionURI == null) {
            responsesByQuestionURI = new HashMap<>();
        }
        // Each question gets a fresh list, so a question with no matching response ends with an
        // empty list and loses its earlier answers. Responses for questions outside the group are
        // ignored.
        for (SurveyQuestion question : group.getQuestions()) {
            List<SurveyCustomerResponse> questionResponses = new ArrayList<>();
            for (SurveyCustomerResponse response : responses) {
                if (question.getResourceURI().equals(response.getQuestionResourceURI())) {
                    questionResponses.add(response);
                }
            }
            responsesByQuestionURI.put(question.getResourceURI(), questionResponses);
        }
    }

    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    @Override
    public JsonElement serializeForPost() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("survey_key", surveyKey);
        jsonObject.addProperty("survey_params", surveyParameters);

        return jsonObject;
    }

    @Override
    public SurveyQuestionGroup getStartupQuestionGroup() {
        if (hasSurveyFinished()) {
            return null;
        }

        // A fresh survey opens on the first group, and a resumed one on the furthest group
        // reached.
        if (lastSeenIndex <= 0) {
            lastSeenIndex = 0;
        }

        return getQuestionGroupList().get(lastSeenIndex);
    }
}
