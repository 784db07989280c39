package com.fentevia.client.now.model

import com.fentevia.client.model.UniqueResourceName
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.Observable

/**
 * A page of the Now tab's action hero pager; the tab listens to its button events.
 */
interface ActionHeroElement {
    val actionEvent: Observable<ActionHero>
    val actionUrn: UniqueResourceName?

    fun onStatusChanged(actionStatus: ActionRecommendationStatus)
    fun onStateChanged(active: Boolean)
}
