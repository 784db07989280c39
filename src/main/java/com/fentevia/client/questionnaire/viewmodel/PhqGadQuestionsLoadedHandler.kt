/*
 * Publishes the loaded snapshots to allQuestionsSubject first, then asks the view model to show
 * the first question from that same list.
 */
package com.fentevia.client.questionnaire.viewmodel

internal class PhqGadQuestionsLoadedHandler(private val viewModel: QuestionnaireViewModel) :
    Function1<List<QuestionSnapshot>, Unit> {
    override fun invoke(questions: List<QuestionSnapshot>) {
        viewModel.allQuestionsSubject.onNext(questions)
        viewModel.showFirstPhqGadQuestion(questions)
    }
}
