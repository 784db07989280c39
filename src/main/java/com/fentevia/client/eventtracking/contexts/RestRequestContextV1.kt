/*
 * Captures a REST request's URI, status code and errors as a tracking context. Its data map
 * carries only the fields that were given, keyed in snake_case, under a schema key from the shared
 * vendor path.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class RestRequestContextV1(
  private val requestUri: String? = null,
  private val statusCode: Int? = null,
  private val errors: List<Any>? = null,
) : VidaContext {

  override val data: Map<String, Any> get() {
    return LinkedHashMap<String, Any>().also { map ->
      requestUri?.let { map["request_uri"] = it }
      // Stored as a number, so a status code of 0 is still sent.
      statusCode?.let { map["status_code"] = it }
      errors?.let { map["errors"] = it }
    }
  }

  override val schemaId: SchemaKey
    get() = SCHEMA

  companion object {
    val SCHEMA =
      CustomSchemaKey("iglu:com.fentevia.shared/rest_request_context/jsonschema/1-0-0")
  }
}
