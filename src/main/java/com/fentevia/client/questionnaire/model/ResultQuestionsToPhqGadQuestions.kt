/*
 * Applies QuestionsToPhqGadQuestions inside a Result via Result.map; taking
 * ResultPhqGadToQuestions' output, it ends a three-step chain from query Data to PhqGadQuestion
 * objects.
 */
package com.fentevia.client.questionnaire.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadQuestionsQuery

internal class ResultQuestionsToPhqGadQuestions : Function1<Result<List<GetPhqGadQuestionsQuery.Question>>, Result<List<PhqGadQuestion>>> {
    override fun invoke(result: Result<List<GetPhqGadQuestionsQuery.Question>>): Result<List<PhqGadQuestion>> {
        return result.map(QuestionsToPhqGadQuestions())
    }
}
