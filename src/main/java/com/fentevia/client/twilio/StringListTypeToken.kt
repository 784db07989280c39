/*
 * Keeps the generic List<String>? type available at runtime so Gson can deserialize a JSON array
 * of strings.
 */
package com.fentevia.client.twilio

import com.google.gson.reflect.TypeToken

class StringListTypeToken internal constructor() : TypeToken<List<String>?>()
