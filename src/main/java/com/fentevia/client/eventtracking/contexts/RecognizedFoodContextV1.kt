/*
 * Describes a food entry item and the foods recognized for it as a tracking context. data
 * assembles an ordered map of whichever of the three fields are non-null, and schemaId returns the
 * companion's single schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class RecognizedFoodContextV1(
  private val foodEntryItemDescription: String? = null,
  private val foodEntryItemUuid: String? = null,
  private val recognizedFoods: List<Any>? = null
) : VidaContext {

  override val data: Map<String, Any> get() {

    return   LinkedHashMap<String, Any>().also { map ->
      foodEntryItemDescription?.let { map.put("food_entry_item_description", it) }
      foodEntryItemUuid?.let { map.put("food_entry_item_uuid", it) }
      // The list goes into the map as the same object that was passed in, and an empty list still
      // produces the key.
      recognizedFoods?.let { map.put("recognized_foods", it) }
    }
  }

  override val schemaId: SchemaKey
    get() = SCHEMA

  companion object {
    val SCHEMA =
      CustomSchemaKey("iglu:com.fentevia.client/recognized_food_context/jsonschema/1-0-0")
  }

}
