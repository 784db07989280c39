/*
 * Returns true for a non-empty content card result, so takeUntil completes the card fetch after
 * it.
 */
package com.fentevia.healthcoach.messaging.viewmodel

import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.Result

internal object ContentCardNotEmptyPredicate: (Result<ContentCard>) -> Boolean {
    override fun invoke(result: Result<ContentCard>): Boolean {
        return result.isEmpty().not()
    }
}
