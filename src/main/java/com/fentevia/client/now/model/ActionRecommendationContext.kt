/*
 * Builds the tracking contexts attached to an action recommendation. The first context carries the
 * recommendation's urn and optional rank under a fixed schema. Each tracking info entry then adds
 * one unstructured context. The data map is rebuilt on every read.
 */
package com.fentevia.client.now.model

import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.tracking.model.UnstructuredContext
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

class ActionRecommendationContext(private val actionRecommendation: ActionRecommendation, private val rank: Int? = null) :
    VidaContext {

    override val schemaId: SchemaKey
        get() = ActionHeroConstants.ACTION_RECOMMENDATION_SCHEMA
    override val data: Map<String, Any>
        get() {
            val data = mutableMapOf<String, Any>(ACTION_RECOMMENDATION_URN to actionRecommendation.urn.urn)
            // The rank entry is added only when a rank was given, so a null rank leaves the map
            // with just the urn.
            rank?.let { data += RANK to it }
            return data
        }

    companion object {
        const val ACTION_RECOMMENDATION_URN = "recommendation_urn"
        const val RANK = "rank"

        /**
         * The list always starts with the recommendation's own context; a null trackingInfoJson
         * returns only that entry, while two tracking entries give three contexts.
         */
        fun getActionRecommendationContexts(
            actionRecommendation: ActionRecommendation,
            position: Int? = null
        ): List<VidaContext> = mutableListOf<VidaContext>(
            ActionRecommendationContext(
                actionRecommendation,
                position
            )
        ).also { contextList ->
            actionRecommendation.trackingInfoJson?.map { UnstructuredContext.create(it) as VidaContext }
                .also { list ->
                    list?.let { contextList.addAll(it) }
                }
        }
    }
}
