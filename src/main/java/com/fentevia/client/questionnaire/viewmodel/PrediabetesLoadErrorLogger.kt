/*
 * Sends each Throwable to logError, called on the owner object supplied at construction.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.util.logError

internal class PrediabetesLoadErrorLogger(private val owner: Any) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) = owner.logError(error)
}
