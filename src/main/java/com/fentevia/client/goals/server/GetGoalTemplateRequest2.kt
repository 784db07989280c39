/*
 * Fetches the available goal templates as a page from the fixed "goal-template" path, using API
 * version V4 rather than the implied version the per-user goal request uses.
 */
package com.fentevia.client.goals.server

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.goals.model.GoalTemplateImp
import com.fentevia.client.model.Page
import com.fentevia.client.server.BaseApiRequest

/**
 * Api request for goal templates
 */

internal class GetGoalTemplateRequest2 : BaseApiRequest<Page<GoalTemplateImp>>(null, BaseApiRequest.Method.GET, BaseApiRequest.ApiVersion.V4, "goal-template") {
    override fun parseResponse(gson: Gson, content: String): Page<GoalTemplateImp> {
        return parse(gson, content, object : TypeToken<Page<GoalTemplateImp>>() {})!!
    }
}
