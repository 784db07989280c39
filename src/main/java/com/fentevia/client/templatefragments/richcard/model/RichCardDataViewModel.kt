/*
 * Contract for a rich card screen's data source: cards and selection completion arrive as Result
 * streams, selectCard reports a pick, and dispose is offered for teardown.
 */
package com.fentevia.client.templatefragments.richcard.model

import com.fentevia.client.model.Result

import io.reactivex.Observable

interface RichCardDataViewModel {

    val cards: Observable<Result<List<RichCard>>>
    val cardSelectionCompleted: Observable<Result<Unit>>
    val clickCardDestinationId: String?
    val clickCardLinkId: String?
    val clickRecommendedCardLinkId: String?

    fun selectCard(card: RichCard)

    fun dispose()
}
