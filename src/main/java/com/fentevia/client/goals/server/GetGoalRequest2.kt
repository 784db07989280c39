/*
 * Fetches one user's goals as a page by appending "goal/" to the user's resource URI, e.g.
 * "/user/5/" becomes "/user/5/goal/".
 */
package com.fentevia.client.goals.server

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.goals.model.GoalDehydrated2
import com.fentevia.client.model.Page
import com.fentevia.client.model.User
import com.fentevia.client.server.BaseApiRequest

/**
 * Api request for goal info
 */

internal class GetGoalRequest2(user: User) : BaseApiRequest<Page<GoalDehydrated2>>(null, BaseApiRequest.Method.GET, BaseApiRequest.ApiVersion.IMPLIED_NONE, String.format("%sgoal/", user.resourceURI)) {
    /**
     * A null parse result fails with a NullPointerException through the !! operator.
     */
    override fun parseResponse(gson: Gson, content: String): Page<GoalDehydrated2> {
        return parse(gson, content, object : TypeToken<Page<GoalDehydrated2>>() {})!!
    }
}
