/*
 * Packages health guide onboarding details as a tracking context: schemaId returns the companion
 * schema key, and data turns the three optional UUIDs into a map that is rebuilt on each read.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class HealthGuideOnboardingContextV1(
  private val healthGuideUuid: String? = null,
  private val memberUuid: String? = null,
  private val payingOrgUuid: String? = null
) : VidaContext {
  override val schemaId: SchemaKey
    get() = SCHEMA

  /**
   * A null field drops its key instead of mapping to null; for example, setting only memberUuid =
   * "m1" gives just member_uuid to m1.
   */
  override val data: Map<String, Any>
    get() =
      mapOf<String, Any>()
          .plus<String, Any>(
              healthGuideUuid?.let { mapOf("health_guide_uuid" to it) } ?: mapOf()
          )
          .plus<String, Any>(memberUuid?.let { mapOf("member_uuid" to it) } ?: mapOf())
          .plus<String, Any>(
              payingOrgUuid?.let { mapOf("paying_org_uuid" to it) } ?: mapOf()
          )
  public companion object {
    public val SCHEMA: CustomSchemaKey =
        CustomSchemaKey(
            "iglu:com.fentevia.shared/health_guide_onboarding_context/jsonschema/1-0-1"
        )
  }
}
