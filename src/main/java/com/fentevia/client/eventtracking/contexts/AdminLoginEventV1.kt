/*
 * Records an admin login as a context with two optional fields, keyed by a fixed schema id.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class AdminLoginEventV1  constructor(
    private val adminId: String? = null,
    private val adminRole: String? = null
  ) : VidaContext {
    override val schemaId: SchemaKey
    get() = SCHEMA


    /**
     * Only non-null fields become keys, so a login with neither id nor role sends an empty data
     * map.
     */
    override val data: Map<String, Any?> get()  {
        val dataMap = mutableMapOf<String, Any?>()
        adminId?.let{dataMap["admin_id"] = it}
        adminRole?.let{dataMap["admin_role"] = it}

        return dataMap
    }

  public companion object {
    public val SCHEMA: CustomSchemaKey =
        CustomSchemaKey(id = "iglu:com.fentevia.admin/admin_login_event/jsonschema/1-0-0")
  }
}
