/*
 * Packages an optional notifications-enabled flag as a tracking context under a fixed schema key,
 * rebuilding its data map on each read.
 */
package com.fentevia.client.eventtracking.contexts

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

@StabilityInferred(parameters = 0)
data class OnboardingEnableNotificationsEventV1(
    private val notificationsEnabled: Boolean? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/onboarding_enable_notifications_event/jsonschema/1-0-0")
    }

    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            // A null flag leaves the map empty, while false is still sent, since only null is
            // skipped.
            notificationsEnabled?.let { put("notifications_enabled", it) }
        }
    override val schemaId: SchemaKey
        get() = SCHEMA
}
