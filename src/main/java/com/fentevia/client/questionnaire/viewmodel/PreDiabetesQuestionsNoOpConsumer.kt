/*
 * Accepts a PreDiabetesQuestions value and ignores it; one shared object instance.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.onboarding.model.PreDiabetesQuestions

internal object PreDiabetesQuestionsNoOpConsumer : Function1<PreDiabetesQuestions, Unit> {
  override fun invoke(it: PreDiabetesQuestions) { }
}
