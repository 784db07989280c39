package com.fentevia.client.home.model

import com.fentevia.client.eventtracking.contexts.ActionContextV1
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * The shared action context of one carousel card: its type, the content and instance it acts on
 * and its rank (position) in the carousel.
 */
class ActionContext(private val actionRecommendation: ActionRecommendation, private val rank: Int? = null) : VidaContext {

    private val context: ActionContextV1
        get() {
            val template = actionRecommendation.uiData.classicTemplate
            return ActionContextV1(
                type = actionRecommendation.type,
                contentUrn = template?.contentUrn?.urn ?: actionRecommendation.uiData.headlineTextTemplate?.parentContentUrn?.urn,
                instanceUrn = template?.instanceUrn?.urn,
                rank = rank
            )
        }

    override val schemaId: SchemaKey
        get() = ActionContextV1.SCHEMA

    override val data: Map<String, Any>
        get() = context.data
}
