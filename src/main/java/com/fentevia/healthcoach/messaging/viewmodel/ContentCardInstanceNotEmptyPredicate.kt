/*
 * Returns true for a non-empty result, which lets takeUntil end the instance update stream after
 * that emission.
 */
package com.fentevia.healthcoach.messaging.viewmodel

import com.fentevia.client.model.ContentCardInstance
import com.fentevia.client.model.Result

internal object ContentCardInstanceNotEmptyPredicate : (Result<ContentCardInstance>) -> Boolean {
    override fun invoke(result: Result<ContentCardInstance>): Boolean {
        return result.isEmpty().not()
    }
}
