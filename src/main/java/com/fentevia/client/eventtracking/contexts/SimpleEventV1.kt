/*
 * Wraps an optional link id as a VidaContext: data yields a map with link_id when it is set and an
 * empty map otherwise, and schemaId returns the constant SCHEMA.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * v1.0.0
 */
data class SimpleEventV1(private val linkId: String? = null) : VidaContext {
  override val data: Map<String, Any>
    get() {
      val data = mutableMapOf<String, Any>()
      if (linkId != null) {
        data["link_id"] = linkId
      }
      return data
    }

  override val schemaId: SchemaKey
    get() = SCHEMA

  companion object {
    val SCHEMA = CustomSchemaKey("iglu:com.fentevia.test/simple_event/jsonschema/1-0-0")
  }
}
