/*
 * Carries a group-membership change event with nine optional string fields. Every instance exposes
 * the companion's schema key, and its data maps each non-null field to a snake_case key. Instances
 * differ only in their field values.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class ActionableGroupMembershipChangeEventV1  constructor(
    private val actionableGroupMembershipUrn: String? = null,
    private val action: String? = null,
    private val actionableGroupUrn: String? = null,
    private val providerUrn: String? = null,
    private val memberUrn: String? = null,
    private val reason: String? = null,
    private val markedSupportedUntil: String? = null,
    private val markedSupportedAt: String? = null,
    private val qualifiedSince: String? = null
  ) : VidaContext {
    override val schemaId: SchemaKey
    get() = SCHEMA


    /**
     * Each read builds a fresh mutable map. A field that is null produces no key, so consumers
     * cannot tell an omitted field from one explicitly passed as null.
     */
    override val data: Map<String, Any?> get()  {
        val dataMap = mutableMapOf<String, Any?>()
        actionableGroupMembershipUrn?.let{dataMap["actionable_group_membership_urn"] = it}
        action?.let{dataMap["action"] = it}
        actionableGroupUrn?.let{dataMap["actionable_group_urn"] = it}
        providerUrn?.let{dataMap["provider_urn"] = it}
        memberUrn?.let{dataMap["member_urn"] = it}
        reason?.let{dataMap["reason"] = it}
        markedSupportedUntil?.let{dataMap["marked_supported_until"] = it}
        markedSupportedAt?.let{dataMap["marked_supported_at"] = it}
        qualifiedSince?.let{dataMap["qualified_since"] = it}

        return dataMap
    }

  public companion object {
    /**
     * schemaId returns this one value, so every instance reports the same schema.
     */
    public val SCHEMA: CustomSchemaKey = CustomSchemaKey(id =
        "iglu:com.fentevia.backend/actionable_group_membership_change_event/jsonschema/1-0-1")
  }
}
