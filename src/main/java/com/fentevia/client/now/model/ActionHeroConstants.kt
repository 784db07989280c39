package com.fentevia.client.now.model

import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey

/**
 * Tracking constants of the Now tab's action hero.
 */
object ActionHeroConstants {
    /** The schema of the action recommendation context, as in home's ActionRecommendationContext. */
    val ACTION_RECOMMENDATION_SCHEMA = SharedSchemaKey("action_recommendation_context", SchemaVersion(1, 0, 0))
}
