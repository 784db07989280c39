/*
 * Passes each Throwable it receives to logError, called on the owner object given at construction.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.util.logError

internal class PhqGadLoadErrorLogger(private val owner: Any) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) = owner.logError(error)
}
