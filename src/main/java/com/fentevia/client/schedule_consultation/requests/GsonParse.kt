package com.fentevia.client.schedule_consultation.requests

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads [content] as a [T]; null when the content holds no JSON value (e.g. an empty body).
 */
inline fun <reified T> Gson.parse(content: String): T? =
    fromJson<T>(content, object : TypeToken<T>() {}.type)
