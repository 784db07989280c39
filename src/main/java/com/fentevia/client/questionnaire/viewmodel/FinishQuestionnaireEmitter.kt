/*
 * Wraps each finished PhqGadQuestionResult in a FinishQuestionnaire screen and pushes it onto the
 * view model's screen stream for its observers.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.questionnaire.model.PhqGadQuestionResult

internal class FinishQuestionnaireEmitter(private val viewModel: QuestionnaireViewModel) :
    Function1<PhqGadQuestionResult, Unit> {
    override fun invoke(phqGadQuestionResult: PhqGadQuestionResult) {
        viewModel.screenStreamSubject.onNext(QuestionnaireScreen.FinishQuestionnaire(phqGadQuestionResult))
    }
}
