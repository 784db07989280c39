/*
 * Builds the tracking contexts for an action recommendation. The list starts with a
 * schema-versioned context that carries the recommendation's URN and its optional carousel rank.
 * After it come any extra contexts built from the recommendation's tracking-info JSON strings.
 */
package com.fentevia.client.home.model

import com.fentevia.client.tracking.model.UnstructuredContext
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.SharedSchemaKey
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.VidaContext

class ActionRecommendationContext(private val actionRecommendation: ActionRecommendation, private val rank: Int? = null) :
    VidaContext {

    override val schemaId: SchemaKey
        get() = ACTION_RECOMMENDATION_SCHEMA
    /**
     * The map is rebuilt on every read. With rank 2 it holds recommendation_urn and rank=2; with
     * no rank it holds only the URN entry.
     */
    override val data: Map<String, Any>
        get() {
            val data = mutableMapOf<String, Any>(ACTION_RECOMMENDATION_URN to actionRecommendation.urn.urn)
            // The rank key is added only when a rank was given.
            rank?.let { data += RANK to it }
            return data
        }

    /**
     * In getActionRecommendationContexts, mapNotNull drops entries for which
     * UnstructuredContext.create returns null. A null tracking-info list yields just the
     * recommendation's own context.
     */
    companion object {
        const val ACTION_RECOMMENDATION_URN = "recommendation_urn"
        const val RANK = "rank"
        val ACTION_RECOMMENDATION_SCHEMA = SharedSchemaKey("action_recommendation_context", SchemaVersion(1, 0, 0))

        /**
         * The recommendation's own context first, then one unstructured context per tracking-info
         * entry.
         */
        fun getActionRecommendationContexts(
            actionRecommendation: ActionRecommendation,
            position: Int? = null
        ): List<VidaContext> = mutableListOf<VidaContext>(ActionRecommendationContext(actionRecommendation, position)).also { contextList ->
            actionRecommendation.trackingInfoJson?.mapNotNull { UnstructuredContext.create(it) }?.let { contextList.addAll(it) }
        }
    }
}
