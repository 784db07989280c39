package com.fentevia.client.questionnaire.viewmodel

internal class PhqGadQuestionsLoadedHandler(private val viewModel: QuestionnaireViewModel) :
    Function1<List<QuestionSnapshot>, Unit> {
    override fun invoke(p1: List<QuestionSnapshot>) {
        // Order matters: the full list is emitted before the first question shows.
        viewModel.allQuestionsSubject.onNext(p1)
        viewModel.showFirstPhqGadQuestion(p1)
    }
}
