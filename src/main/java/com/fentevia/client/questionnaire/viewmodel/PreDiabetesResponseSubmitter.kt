/*
 * Hands the collected PreDiabetesAnswers to the manager's addPreDiabetesQuestionnaireResponse and
 * returns its Observable of Result as is, leaving subscription and error handling to the caller.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.model.PreDiabetesAnswers
import com.fentevia.client.onboarding.model.PreDiabetesChoiceResponse
import com.fentevia.client.questionnaire.model.QuestionnaireRxManager

import io.reactivex.Observable

internal class PreDiabetesResponseSubmitter(private val manager: QuestionnaireRxManager) :
  Function1<PreDiabetesAnswers, Observable<Result<PreDiabetesChoiceResponse>>> {
  override fun invoke(responses: PreDiabetesAnswers) = manager.addPreDiabetesQuestionnaireResponse(responses)
}
