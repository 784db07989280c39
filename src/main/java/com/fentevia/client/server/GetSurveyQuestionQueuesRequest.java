/*
 * Fetches survey question queues, optionally filtered by goals, conditions and an invite code, and
 * returns them sorted. The with methods set those filters on the same instance and return it, so
 * they must be called before the URL is built. Goals and conditions go into createFullUrl as
 * repeated array parameters, while the invite code goes through getQueryParameters.
 */
package com.fentevia.client.server;

import com.fentevia.client.model.Page;
import com.fentevia.client.model.SurveyQuestionQueue;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Ordering;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class GetSurveyQuestionQueuesRequest extends GsonApiRequest<Page<SurveyQuestionQueue>> {
    private List<String> conditions;
    private List<String> goals;
    private String inviteCode;

    protected Page<SurveyQuestionQueue> parseResponse(Gson gson, String response) {
        // The parsed page is reordered by Guava's natural ordering before it is returned.
        return parse(gson, response, new TypeToken<Page<SurveyQuestionQueue>>() {
        }).sorted(Ordering.natural());
    }

    public GetSurveyQuestionQueuesRequest() {
        super(null, Method.GET, ApiVersion.V3, "surveyquestionqueue");
        this.authTokenRequired = false;
    }

    protected String createFullUrl() {
        StringBuilder builder = new StringBuilder(super.createFullUrl());
        // Each value is appended after the parent's URL with a leading "&", so goals ["a", "b"]
        // add "&goals[]=a&goals[]=b". Values are added as given, and a null list adds nothing.
        if (this.goals != null) {
            for (String goal : this.goals) {
                builder.append("&");
                builder.append("goals[]=");
                builder.append(goal);
            }
        }
        if (this.conditions != null) {
            for (String condition : this.conditions) {
                builder.append("&");
                builder.append("conditions[]=");
                builder.append(condition);
            }
        }
        return builder.toString();
    }

    protected Map<String, String> getQueryParameters() {
        // Without an invite code, no extra query parameters are returned.
        if (this.inviteCode == null) {
            return null;
        }
        return ImmutableMap.of("invite_code", this.inviteCode);
    }

    public GetSurveyQuestionQueuesRequest withConditions(List<String> conditions) {
        this.conditions = conditions;
        return this;
    }

    public GetSurveyQuestionQueuesRequest withGoals(List<String> goals) {
        this.goals = goals;
        return this;
    }

    public GetSurveyQuestionQueuesRequest withInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }
}
