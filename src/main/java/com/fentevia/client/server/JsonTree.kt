package com.fentevia.client.server

import com.fentevia.client.model.gson.GsonUtil
import com.google.gson.JsonElement

/**
 * This object as JSON, by the app's shared Gson.
 */
fun Any.toJsonTree(): JsonElement = GsonUtil.getStaticGson().toJsonTree(this)
