/*
 * Turns the two optional completion values into a tracking context tagged with the companion
 * schema key, whose data map holds only the fields that were set.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/*
 * A way to track the completion of the hg onboarding flow
 */
public data class HgOnboardingCompletionContextV1(
  private val userCreated: String? = null,
  private val timeCompleted: String? = null
) : VidaContext {
  override val schemaId: SchemaKey
    get() = SCHEMA

  /**
   * Both strings pass through unchanged, so timeCompleted keeps whatever format the caller
   * supplied; with both null the map is empty.
   */
  override val data: Map<String, Any>
    get() =
      mapOf<String, Any>()
          .plus<String, Any>(
              userCreated?.let { mapOf("user_created" to it) } ?: mapOf()
          )
          .plus<String, Any>(
              timeCompleted?.let { mapOf("time_completed" to it) } ?: mapOf()
          )
  public companion object {
    public val SCHEMA: CustomSchemaKey =
        CustomSchemaKey("iglu:com.fentevia.shared/hg_onboarding_completion_context/jsonschema/1-0-0")
  }
}
