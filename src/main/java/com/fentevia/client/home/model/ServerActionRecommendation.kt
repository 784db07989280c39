/*
 * Holds one action recommendation as the server sends it, as an ActionRecommendation with server
 * URNs, status, type text, UI data and optional tracking contexts. The second constructor builds
 * it from a GetActionRecommendationsNowQuery.Item by wrapping both urn strings in ServerUrn and
 * deriving the UI data from the item.
 */
package com.fentevia.client.home.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.actionRecommendations.GetActionRecommendationsNowQuery
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus

@StabilityInferred(parameters = 0)
data class ServerActionRecommendation(override val urn: ServerUrn,
                                      override val userUrn: ServerUrn,
                                      override val status: ActionRecommendationStatus,
                                      override val type: String,
                                      override val uiData: ActionRecommendationUIData,
                                      override val trackingInfoJson: List<String>?) : ActionRecommendation {

    /**
     * The type takes rawType() as is, and trackingInfoJson is null whenever the item has no
     * trackingInfo().
     */
    constructor(actionRecommendation: GetActionRecommendationsNowQuery.Item) : this(urn = ServerUrn(actionRecommendation.urn()),
            userUrn = ServerUrn(actionRecommendation.userUrn()),
            status = actionRecommendation.status(),
            type = actionRecommendation.rawType(),
            uiData = ActionRecommendationUIData.createFromTemplateList(actionRecommendation),
            trackingInfoJson = actionRecommendation.trackingInfo()?.additionalContexts())


}
