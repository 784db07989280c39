/*
 * Applies PhqGadToQuestions inside a Result through Result.map; its input type matches
 * ResultDataToPhqGad's output, so the two chain from a wrapped PhqGad to its wrapped question
 * list.
 */
package com.fentevia.client.questionnaire.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadQuestionsQuery

internal class ResultPhqGadToQuestions : Function1<Result<GetPhqGadQuestionsQuery.PhqGad>, Result<List<GetPhqGadQuestionsQuery.Question>>> {
    override fun invoke(result: Result<GetPhqGadQuestionsQuery.PhqGad>): Result<List<GetPhqGadQuestionsQuery.Question>> {
        return result.map(PhqGadToQuestions())
    }
}
