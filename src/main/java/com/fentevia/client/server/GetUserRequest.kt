/*
 * Fetches the logged-in user with a GET to the version 3 "user" endpoint, reading the reply as a
 * page of users.
 */
package com.fentevia.client.server

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Page

class GetUserRequest :
    BaseApiRequest<LoggedInUser>(null, Method.GET, ApiVersion.V3, "user") {

    override fun parseResponse(gson: Gson, content: String): LoggedInUser? {
        // The anonymous TypeToken subclass keeps the generic Page type at runtime so Gson can
        // deserialize it.
        return parsePageSingleton(gson, content, object : TypeToken<Page<LoggedInUser>>() {})
    }
}
