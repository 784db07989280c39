/*
 * Builds a version 4 DELETE call for one recognized food, addressed by its UUID in the path.
 */
package com.fentevia.client.nutrition

import com.google.gson.Gson
import com.fentevia.client.server.BaseApiRequest

/**
 * Passes null as the request body to the base request.
 */
class DeleteRecognizedFoodRequest(recognizedFoodUUID: String) :
        BaseApiRequest<Unit>(null, BaseApiRequest.Method.DELETE, BaseApiRequest.ApiVersion.V4, "recognized-foods/$recognizedFoodUUID") {
    // The delete response carries nothing that needs parsing.
    override fun parseResponse(gson: Gson, content: String) {
    }
}
