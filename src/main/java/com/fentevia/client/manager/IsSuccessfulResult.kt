/*
 * Predicate over a customer profile Result that returns its isSuccess flag, usable as a filter.
 */
package com.fentevia.client.manager

import com.fentevia.client.model.CustomerProfile
import com.fentevia.client.model.Result

internal object IsSuccessfulResult : (Result<CustomerProfile>) -> Boolean {
      override fun invoke(result: Result<CustomerProfile>): Boolean {
            return result.isSuccess
      }
}
