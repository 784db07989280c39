package com.fentevia.client.home.model

import com.fentevia.midtier_android.midTierOperations.actionRecommendations.GetActionRecommendationsNowQuery
import java.io.Serializable

/**
 * The texts a classic action card shows: a motivation before the action, a congratulation after.
 */
data class ActionInsight(
    val congratulation: String?,
    val motivation: String?
) : Serializable {
    constructor(insight: GetActionRecommendationsNowQuery.Insight) : this(
        congratulation = insight.congratulation(),
        motivation = insight.motivation()
    )
}
