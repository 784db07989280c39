/*
 * Converts the results of two generated query types into one ActionRecommendation record. Both
 * secondary constructors copy urn, user urn, status and raw type the same way, wrapping each id in
 * ServerUrn. They differ in how UI data is built and in tracking contexts, so callers can handle
 * items from either query alike.
 */
package com.fentevia.client.now.model

import com.fentevia.client.home.model.ActionRecommendationUIData
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.midtier_android.midTierOperations.actionRecommendations.GetActionRecommendationsNowQuery
import com.fentevia.midtier_android.midTierOperations.actionRecommendations.GetActionRecommendationsQuery
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import com.fentevia.client.model.ServerUrn

data class ServerActionRecommendation(
    override val urn: ServerUrn,
    override val userUrn: ServerUrn,
    override val status: ActionRecommendationStatus,
    override val type: String,
    override val uiData: ActionRecommendationUIData,
    override val trackingInfoJson: List<String>?
) : ActionRecommendation {
    /**
     * trackingInfoJson becomes null when the item has no tracking info, because of the safe call.
     */
    constructor(actionRecommendation: GetActionRecommendationsNowQuery.Item) : this(
        urn = ServerUrn(actionRecommendation.urn()),
        userUrn = ServerUrn(actionRecommendation.userUrn()),
        status = actionRecommendation.status(),
        type = actionRecommendation.rawType(),
        uiData = ActionRecommendationUIData.createFromTemplateList(actionRecommendation),
        trackingInfoJson = actionRecommendation.trackingInfo()?.additionalContexts()
    )

    /**
     * This constructor never reads tracking contexts, so trackingInfoJson is always null. It
     * builds UI data with the ActionRecommendationUIData constructor rather than
     * createFromTemplateList.
     */
    constructor(actionRecommendation: GetActionRecommendationsQuery.ActionRecommendation) : this(
        urn = ServerUrn(actionRecommendation.urn()),
        userUrn = ServerUrn(actionRecommendation.userUrn()),
        status = actionRecommendation.status(),
        type = actionRecommendation.rawType(),
        uiData = ActionRecommendationUIData(actionRecommendation),
        trackingInfoJson = null
    )
}
