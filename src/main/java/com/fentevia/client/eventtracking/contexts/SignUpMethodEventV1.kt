/*
 * Wraps an optional sign-up method as a VidaContext whose data holds one sign_up_method entry, or
 * is empty when the method is null, paired with a fixed schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * v1.0.0
 */
data class SignUpMethodEventV1(private val signUpMethod: String? = null) : VidaContext {
  override val data: Map<String, Any>
    get() {
      val data = mutableMapOf<String, Any>()
      if (signUpMethod != null) {
        data["sign_up_method"] = signUpMethod
      }
      return data
    }

  override val schemaId: SchemaKey
    get() = SCHEMA

  companion object {
    val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/sign_up_method_event/jsonschema/1-0-0")
  }
}
