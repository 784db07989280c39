/*
 * Submits a list of PhqGadResponseChoice values through the manager's addQuestionnaireResponse and
 * returns that Observable of Result as is, leaving subscription and error handling to the caller.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.model.Result
import com.fentevia.client.questionnaire.model.PhqGadQuestionResult
import com.fentevia.client.questionnaire.model.PhqGadResponseChoice
import com.fentevia.client.questionnaire.model.QuestionnaireRxManager

import io.reactivex.Observable

internal class QuestionnaireResponseSubmitter(private val manager: QuestionnaireRxManager) :
  Function1<List<PhqGadResponseChoice>, Observable<Result<PhqGadQuestionResult>>> {
  override fun invoke(responses: List<PhqGadResponseChoice>) = manager.addQuestionnaireResponse(responses)
}
