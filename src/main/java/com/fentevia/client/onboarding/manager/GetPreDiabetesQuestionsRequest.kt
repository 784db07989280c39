/*
 * Fetches the pre-diabetes question set with a GET to the versioned endpoint and turns the JSON
 * body into PreDiabetesQuestions.
 */
package com.fentevia.client.onboarding.manager

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.fentevia.client.onboarding.model.PreDiabetesQuestions
import com.fentevia.client.server.BaseApiRequest

class GetPreDiabetesQuestionsRequest :
    BaseApiRequest<PreDiabetesQuestions>(null, BaseApiRequest.Method.GET, ApiVersion.V4, ENDPOINT) {
    override fun parseResponse(gson: Gson, content: String): PreDiabetesQuestions {
        // Kotson's reified fromJson takes its target type from the declared return type.
        return gson.fromJson(content)
    }

    companion object {
        private const val ENDPOINT = "pre-diabetes/questions/"
    }
}
