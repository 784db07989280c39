/*
 * Holds the schema key for screen view events, vida_screen_view at version 1.0.0.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.view.ClientSchemaKey
import com.fentevia.client.view.SchemaVersion

object ScreenTrackingConstants {
    val SCREEN_VIEW_SCHEMA_KEY = ClientSchemaKey(name = "vida_screen_view", version = SchemaVersion(1, 0, 0))
}
