package com.fentevia.client.goals.server

import com.google.gson.Gson
import com.fentevia.client.goals.model.Goal2
import com.fentevia.client.server.BaseApiRequest

/**
 * Api request for deleting a goal
 */

internal class DeleteGoalRequest2(goal: Goal2) : BaseApiRequest<Unit>(null, BaseApiRequest.Method.DELETE, BaseApiRequest.ApiVersion.IMPLIED_NONE, goal.resourceURI!!) {
    /**
     * Returns Unit: the delete reply carries nothing the caller needs, so no parse is done.
     */
    override fun parseResponse(gson: Gson, content: String) {
        // No response for a delete
    }
}
