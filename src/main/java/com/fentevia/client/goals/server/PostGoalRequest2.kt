/*
 * Creates a goal by POSTing to the V4 "goal" path with the owning user, the chosen template and
 * both amounts, then parses the reply as the new dehydrated goal.
 */
package com.fentevia.client.goals.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fentevia.client.goals.model.GoalDehydrated2
import com.fentevia.client.goals.model.LocalGoal
import com.fentevia.client.server.BaseApiRequest
import com.fentevia.client.server.SerializationException

/**
 * Api request for goal creation
 */

internal class PostGoalRequest2(
    private val userURI: String,
    private val goal: LocalGoal
) : BaseApiRequest<GoalDehydrated2>(null, BaseApiRequest.Method.POST, BaseApiRequest.ApiVersion.V4, "goal") {

    /**
     * Links the goal to its user and template through resource URI strings rather than nested
     * objects, and sends each amount as its unwrapped value.
     */
    @Throws(SerializationException::class)
    override fun getRequestObject(): Any? {
        val jsonObject = JsonObject()
        jsonObject.addProperty("user", userURI)
        jsonObject.addProperty("template", goal.goalTemplate.resourceURI)
        jsonObject.addProperty("start_amount", goal.startingAmount.value)
        jsonObject.addProperty("target_amount", goal.targetAmount.value)
        return jsonObject
    }

    override fun parseResponse(gson: Gson, content: String): GoalDehydrated2 {
        return parse(gson, content, object : TypeToken<GoalDehydrated2>() {})!!
    }
}
