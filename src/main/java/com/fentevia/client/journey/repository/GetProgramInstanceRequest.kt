/*
 * A V5 GET request that lists the signed-in user's program instances, filtered by the user's urn
 * in the query string. The parsed list comes back wrapped in a Result.
 */
package com.fentevia.client.journey.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.journey.model.ItemList
import com.fentevia.client.journey.model.ProgramInstanceBase
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result
import com.fentevia.client.server.BaseApiRequest

class GetProgramInstanceRequest(user: LoggedInUser): BaseApiRequest<Result<ItemList<ProgramInstanceBase>>>(null, BaseApiRequest.Method.GET, BaseApiRequest.ApiVersion.V5, "program-instances/?user_urn=${user.urn}&") {
    override fun parseResponse(gson: Gson, content: String): Result<ItemList<ProgramInstanceBase>> {
        return Result.from {
            val typeToken = object : TypeToken<ItemList<ProgramInstanceBase>>() {}
            // The !! throws if parse yields null, and it does so inside the block passed to
            // Result.from.
            parse(gson, content, typeToken)!!
        }
    }

    /**
     * Returns false because the path already ends in a query string and not in a path segment.
     */
    override fun isTrailingSlashRequired() = false
}
