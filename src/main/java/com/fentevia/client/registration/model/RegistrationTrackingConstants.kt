/*
 * Holds the page, button and link identifiers used by the registration flow's tracking, plus three
 * ClientSchemaKey values that each pair an event name with SchemaVersion(1, 0, 0).
 */
package com.fentevia.client.registration.model

import com.fentevia.client.view.ClientSchemaKey
import com.fentevia.client.view.SchemaVersion

const val PHYSICAL_INFO_PAGE_ID = "vida2_client_register2"
const val REGISTRATION_INTRO_PAGE_KEY = "get_started"
const val REGISTRATION_INTRO_NEXT_BUTTON = "registration_intro_next_button"
const val REISTRATION_INTRO_NEXT_BUTTON_LINK_ID = "registration_intro_next_button_clicked"

/**
 * These are plain vals, not const, because each holds a constructed ClientSchemaKey object, which
 * const cannot hold.
 */
val REGISTRATION_ONBOARDING_COMPLETED_EVENT_SCHEMA_KEY = ClientSchemaKey(
    "onboarding_completed_event",
    SchemaVersion(1, 0, 0),
)

val REGISTRATION_PHYSICAL_INFO_CONTEXT_SCHEMA_KEY = ClientSchemaKey(
    "physical_info_submitted_event",
    SchemaVersion(1, 0, 0),
)

val REGISTRATION_NOTIFICATION_EVENT_SCHEMA_KEY = ClientSchemaKey(
    "notifications_permission_event",
    SchemaVersion(1, 0, 0),
)
