/*
 * Key, allowed values and schema key for recording how the app was opened: from a push
 * notification, a fresh start, or a return to the foreground.
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.view.ClientSchemaKey
import com.fentevia.client.view.SchemaVersion

const val APP_OPEN_KEY_SOURCE = "source"
const val APP_OPEN_VALUE_PUSH_NOTIFICATION = "PUSH_NOTIFICATION"
const val APP_OPEN_VALUE_FRESH_OPEN = "FRESH_OPEN"
const val APP_OPEN_VALUE_BRING_TO_FOREGROUND = "BRING_TO_FOREGROUND"

val APP_OPEN_CONTEXT = ClientSchemaKey("app_open_event", SchemaVersion(1, 0, 0))
