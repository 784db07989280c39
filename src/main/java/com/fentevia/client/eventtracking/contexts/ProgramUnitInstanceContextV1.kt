/*
 * Packages the optional fields of a program unit instance as a tracking context. Each read of data
 * builds a new insertion-ordered map with snake_case keys and leaves out null fields, and schemaId
 * pairs that map with one shared Iglu schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ProgramUnitInstanceContextV1(
  private val id: String? = null,
  private val puiType: String? = null,
  private val state: String? = null,
  private val sendTime: String? = null,
  private val completionTime: String? = null
) : VidaContext {

  override val data: Map<String, Any> get() {

    // With only id and state set, the map comes out as id then state, and pui_type is absent
    // rather than null.
    return   LinkedHashMap<String, Any>().also { map ->
      id?.let { map.put("id", it) }
      puiType?.let { map.put("pui_type", it) }
      state?.let { map.put("state", it) }
      sendTime?.let { map.put("send_time", it) }
      completionTime?.let { map.put("completion_time", it) }
    }
  }

  override val schemaId: SchemaKey
    get() = SCHEMA

  companion object {
    val SCHEMA =
      CustomSchemaKey("iglu:com.fentevia.client/program_unit_instance_context/jsonschema/1-0-0")
  }

}
