/*
 * Reports the outcome of confirming a provisional eligible user as a tracking context. Only the
 * non-null fields are emitted, in declaration order, and the schema key sits under the shared
 * vendor path rather than the client one.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class ProvisionalEligibleUserConfirmationContextV1(
  private val confirmed: Boolean? = null,
  private val provisionalEligibleUserUuid: String? = null,
  private val vidaUserUuid: String? = null,
) : VidaContext {

  override val data: Map<String, Any> get() {
    return LinkedHashMap<String, Any>().also { map ->
      confirmed?.let { map["confirmed"] = it }
      provisionalEligibleUserUuid?.let { map["provisional_eligible_user_uuid"] = it }
      vidaUserUuid?.let { map["vida_user_uuid"] = it }
    }
  }

  override val schemaId: SchemaKey
    get() = SCHEMA

  companion object {
    val SCHEMA =
      CustomSchemaKey("iglu:com.fentevia.shared/provisional_eligible_user_confirmation_context/jsonschema/1-0-0")
  }
}
