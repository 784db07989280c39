/*
 * Holds the data key "url" and the schema key, at version 1.0.0, for generic web view tracking.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.view.ClientSchemaKey
import com.fentevia.client.view.SchemaVersion

object GenericUrlTracking {
    object Keys {
        const val URL = "url"
    }

    val context = ClientSchemaKey(
        name = "generic_web_view_context",
        version = SchemaVersion(1,0, 0)
    )
}
