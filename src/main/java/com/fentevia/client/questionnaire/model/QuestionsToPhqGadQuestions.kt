package com.fentevia.client.questionnaire.model

import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadQuestionsQuery

internal class QuestionsToPhqGadQuestions : Function1<List<GetPhqGadQuestionsQuery.Question>, List<PhqGadQuestion>> {
    override fun invoke(questions: List<GetPhqGadQuestionsQuery.Question>): List<PhqGadQuestion> {
        // Each raw query question is wrapped in a PhqGadQuestion, keeping input order, so an empty
        // list yields an empty list.
        return questions.map { PhqGadQuestion(it) }
    }
}
