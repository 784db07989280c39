/*
 * Builds a select-event payload: data turns each non-null constructor field into a snake_case
 * entry, and schemaId returns the SCHEMA key held in the companion.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * v1.0.0
 */
data class SelectEventV1(
  private val id: String? = null,
  private val selectedValue: String? = null,
  private val previousValue: String? = null,
  private val index: Int? = null,
  private val optionsCount: Int? = null
) : VidaContext {

  override val data: Map<String, Any>
    get() {
      val data = mutableMapOf<String, Any>()

      if (id != null) {
        data["id"] = id
      }

      if (selectedValue != null) {
        data["selected_value"] = selectedValue
      }

      if (previousValue != null) {
        data["previous_value"] = previousValue
      }

      // Only null is skipped, so an index or options count of 0 is still sent, e.g. index = 0
      // gives {"index": 0}.
      if (index != null) {
        data["index"] = index
      }

      if (optionsCount != null) {
        data["options_count"] = optionsCount
      }

      return data
    }

  override val schemaId: SchemaKey
    get() = SCHEMA

  companion object {
    val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/select_event/jsonschema/1-0-0")
  }
}
