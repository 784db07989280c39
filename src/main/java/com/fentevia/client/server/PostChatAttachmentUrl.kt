/*
 * Posts a JSON array holding one object per id, with each id stored under "uri", and parses the
 * reply as a list of ChatAttachmentUrlResponse.
 */
package com.fentevia.client.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Requests signed urls for the given attachment uris.
 */
class PostChatAttachmentUrl(val ids: List<String>): BaseApiRequest<List<ChatAttachmentUrlResponse>>(null, Method.POST, ApiVersion.V1, "attachment/sign") {
    override fun getRequestObject(): JsonArray {
        val objects = JsonArray()
        // The order of ids is kept, so ["a","b"] is sent as [{"uri":"a"},{"uri":"b"}]. An empty
        // list sends [].
        ids.forEach { id ->
            objects.add(JsonObject().apply { addProperty("uri", id) })
        }
        return objects
    }

    override fun parseResponse(gson: Gson, content: String): List<ChatAttachmentUrlResponse>? {
        return parse(gson, content, object: TypeToken<List<ChatAttachmentUrlResponse>>() {})
    }
}
