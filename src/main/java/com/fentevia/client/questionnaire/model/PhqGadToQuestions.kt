/*
 * Takes the question list out of a PhqGad object, as the Function1 that ResultPhqGadToQuestions
 * passes to Result.map.
 */
package com.fentevia.client.questionnaire.model

import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadQuestionsQuery

internal class PhqGadToQuestions : Function1<GetPhqGadQuestionsQuery.PhqGad, List<GetPhqGadQuestionsQuery.Question>> {
    override fun invoke(phqGad: GetPhqGadQuestionsQuery.PhqGad): List<GetPhqGadQuestionsQuery.Question> {
        return phqGad.questions()
    }
}
