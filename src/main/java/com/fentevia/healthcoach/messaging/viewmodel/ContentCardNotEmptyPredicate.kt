package com.fentevia.healthcoach.messaging.viewmodel

import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.Result

/**
 * Ends the card fetch at the first result that is not empty.
 */
internal object ContentCardNotEmptyPredicate: (Result<ContentCard>) -> Boolean {
    override fun invoke(it: Result<ContentCard>): Boolean {
        return it.isEmpty().not()
    }
}
