/*
 * Pushes the PreDiabetesComplete screen onto the view model's screen stream each time a response
 * arrives, ignoring the response's contents.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.onboarding.model.PreDiabetesChoiceResponse

internal class PreDiabetesCompleteEmitter(private val viewModel: QuestionnaireViewModel) :
    Function1<PreDiabetesChoiceResponse, Unit> {
    override fun invoke(it: PreDiabetesChoiceResponse) {
        viewModel.screenStreamSubject.onNext(QuestionnaireScreen.PreDiabetesComplete)
    }
}
