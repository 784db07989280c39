/*
 * A V6 POST request to "programs/_bulk" that fetches the programs behind a set of program
 * instances in one call. It builds its own URL, sends a JSON body naming the user and the wanted
 * program urns, and parses the reply into a Result of an ItemList of DehydratedProgram.
 */
package com.fentevia.client.journey.repository

import com.github.salomonbrys.kotson.addAll
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fentevia.client.journey.model.DehydratedProgram
import com.fentevia.client.journey.model.ItemList
import com.fentevia.client.journey.model.ProgramInstanceBase
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result
import com.fentevia.client.server.BaseApiRequest

class GetProgramRequest(private val user: LoggedInUser,
                        private val items: List<ProgramInstanceBase>) :
        BaseApiRequest<Result<ItemList<DehydratedProgram>>>(null, BaseApiRequest.Method.POST, BaseApiRequest.ApiVersion.V6, "programs/_bulk") {

    /**
     * Joins the configured API base URL and type directly, with no separator or query between
     * them.
     */
    override fun createFullUrl(): String {
        return StringBuilder().apply {
            append(requestContext.globalConfig.apiBaseUrl)
            append(type)
        }.toString()
    }

    /**
     * Body shape: {"user_urn": user.urn, "urns": [...]}. For example, two instances whose program
     * urns are a and b give "urns": ["a", "b"].
     */
    override fun getRequestObject(): JsonObject {
        val body = JsonObject()
        body.addProperty("user_urn", user.urn)

        val info = JsonArray()
        // Keeps the order of items and keeps duplicates. An empty items list sends an empty array.
        info.addAll(items.map { it.programUrn })

        body.add("urns", info)
        return body
    }

    override fun parseResponse(gson: Gson, content: String): Result<ItemList<DehydratedProgram>> {
        return Result.from {
            val typeToken = object : TypeToken<ItemList<DehydratedProgram>>() {}
            // A null parse result throws here, inside the Result.from block.
            parse(gson, content, typeToken)!!
        }
    }
}
