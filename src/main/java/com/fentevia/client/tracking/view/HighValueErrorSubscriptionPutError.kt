/*
 * Exposes a TextInputLayoutRxHolderModel's putError as a (Result<String>) -> Unit callback,
 * passing each result straight to that model.
 */
package com.fentevia.client.tracking.view

import com.fentevia.client.model.Result
import com.fentevia.client.view.view_holder_models.TextInputLayoutRxHolderModel

internal class HighValueErrorSubscriptionPutError(
  private val receiver: TextInputLayoutRxHolderModel
) : (Result<String>) -> Unit {
  override fun invoke(result: Result<String>) {
    (receiver::putError)(result)
  }
}
