/*
 * Lifts DataToPhqGad to work on a Result by passing a new DataToPhqGad to Result.map, so the
 * wrapper decides how the phqGad extraction is applied.
 */
package com.fentevia.client.questionnaire.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadQuestionsQuery

internal class ResultDataToPhqGad : Function1<Result<GetPhqGadQuestionsQuery.Data>, Result<GetPhqGadQuestionsQuery.PhqGad>> {
    override fun invoke(result: Result<GetPhqGadQuestionsQuery.Data>): Result<GetPhqGadQuestionsQuery.PhqGad> {
        return result.map(DataToPhqGad())
    }
}
