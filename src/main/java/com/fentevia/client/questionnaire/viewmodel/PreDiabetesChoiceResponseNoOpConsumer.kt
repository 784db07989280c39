/*
 * Accepts a PreDiabetesChoiceResponse and discards it with no side effects; one shared singleton
 * instance.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.onboarding.model.PreDiabetesChoiceResponse

internal object PreDiabetesChoiceResponseNoOpConsumer : Function1<PreDiabetesChoiceResponse, Unit> {
  override fun invoke(it: PreDiabetesChoiceResponse) { }
}
