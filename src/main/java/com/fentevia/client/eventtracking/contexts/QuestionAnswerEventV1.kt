/*
 * Exposes a list of responses as a tracking payload under a single schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class QuestionAnswerEventV1(
  private val responses: List<Any>? = null
) : VidaContext {

  override val data: Map<String, Any> get() {

    return   LinkedHashMap<String, Any>().also { map ->
      responses?.let { map.put("responses", it) }
    }
  }

  override val schemaId: SchemaKey
    get() = SCHEMA

  companion object {
    val SCHEMA =
      CustomSchemaKey("iglu:com.fentevia.client/question_answer_event/jsonschema/1-0-0")
  }

}
