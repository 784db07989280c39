/*
 * Records a routed link's path, its app-open flag and its query string as a tracking context
 * tagged with the companion schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class LinkRoutingEventV1(
  private val path: String? = null,
  private val isAppOpen: Boolean? = null,
  private val queryParams: String? = null
) : VidaContext {
  override val schemaId: SchemaKey
    get() = SCHEMA

  /**
   * isAppOpen = false is non-null and is sent as false; only null leaves is_app_open out.
   * queryParams stays one unparsed string.
   */
  override val data: Map<String, Any>
    get() =
      mapOf<String, Any>()
          .plus<String, Any>(path?.let { mapOf("path" to it) } ?: mapOf())
          .plus<String, Any>(
              isAppOpen?.let { mapOf("is_app_open" to it) } ?: mapOf()
          )
          .plus<String, Any>(
              queryParams?.let { mapOf("query_params" to it) } ?: mapOf()
          )
  public companion object {
    public val SCHEMA: CustomSchemaKey =
        CustomSchemaKey("iglu:com.fentevia.client/link_routing_event/jsonschema/1-0-0")
  }
}
