/*
 * Wraps an optional list of coaches as a payload with a single entry, paired with a fixed schema
 * key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class CoachCapacityEventV1(
  private val coaches: List<Any>? = null
): VidaContext {
  override val data: Map<String, Any> get() {
    val data = mutableMapOf<String, Any>()
    // A null list gives an empty map, but an empty list is still written under "coaches".
    coaches?.let { data["coaches"] = it }
    return data
  }

  override val schemaId: SchemaKey get() {
    return SCHEMA
  }

  companion object {
    val SCHEMA =
      CustomSchemaKey("iglu:com.fentevia.backend/coach_capacity_event/jsonschema/1-0-1")
  }
}
