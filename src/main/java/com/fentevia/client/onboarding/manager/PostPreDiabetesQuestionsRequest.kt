/*
 * Sends a user's pre-diabetes answers to the server. getRequestObject builds the POST body from
 * the PreDiabetesAnswers passed in at construction. parseResponse then reads the server's reply
 * into PreDiabetesChoiceResponse.
 */
package com.fentevia.client.onboarding.manager

import com.github.salomonbrys.kotson.addProperty
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.fentevia.client.onboarding.model.PreDiabetesAnswers
import com.fentevia.client.onboarding.model.PreDiabetesChoiceResponse
import com.fentevia.client.server.BaseApiRequest

class PostPreDiabetesQuestionsRequest(private val responses: PreDiabetesAnswers) :
    BaseApiRequest<PreDiabetesChoiceResponse>(
        null,
        BaseApiRequest.Method.POST,
        ApiVersion.V4,
        ENDPOINT
    ) {
    override fun getRequestObject(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("user_urn", responses.userUrn)
        val jsonArray = JsonArray()
        // Each answer becomes one object with its question key and chosen survey choice URN, in
        // the list's order; an empty list sends an empty array.
        for (answer in responses.responses) {
            val json = JsonObject()
            json.addProperty("question_key", answer.questionKey)
            json.addProperty("survey_choice_urn", answer.surveyChoiceUrn)
            jsonArray.add(json)
        }

        // The array sits next to user_urn, giving a body like {"user_urn": ..., "responses":
        // [{"question_key": ..., "survey_choice_urn": ...}]}.
        jsonObject.addProperty("responses", jsonArray)

        return jsonObject
    }

    override fun parseResponse(gson: Gson, content: String): PreDiabetesChoiceResponse {
        return gson.fromJson(content)
    }

    companion object {
        private const val ENDPOINT = "pre-diabetes/responses/"
    }
}
