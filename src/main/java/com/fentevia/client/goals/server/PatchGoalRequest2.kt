/*
 * Sends a PATCH to an existing goal's resource URI that changes only its target amount, then
 * parses the server's reply into the updated dehydrated goal.
 */
package com.fentevia.client.goals.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fentevia.client.goals.model.Goal2
import com.fentevia.client.goals.model.GoalDehydrated2
import com.fentevia.client.goals.model.LocalGoal
import com.fentevia.client.server.BaseApiRequest
import com.fentevia.client.server.SerializationException

/**
 * Api request for updating a goal's target amount.
 */

internal class PatchGoalRequest2(
    goal: Goal2,
    private val updateGoal: LocalGoal
) : BaseApiRequest<GoalDehydrated2>(null, BaseApiRequest.Method.PATCH, BaseApiRequest.ApiVersion.IMPLIED_NONE, goal.resourceURI!!) {

    /**
     * Builds the body by hand so that only target_amount is sent; other fields of the local goal,
     * such as its starting amount, are not part of the request.
     */
    @Throws(SerializationException::class)
    override fun getRequestObject(): Any? {
        val jsonObject = JsonObject()
        jsonObject.addProperty("target_amount", updateGoal.targetAmount.value)
        return jsonObject
    }

    override fun parseResponse(gson: Gson, content: String): GoalDehydrated2 {
        return parse(gson, content, object : TypeToken<GoalDehydrated2>() {})!!
    }

}
