/*
 * Turns a wrapped GetPhqGadResultsQuery.Results into a wrapped PhqGadQuestionResult by handing
 * ResultsToPhqGadQuestionResult to Result.map, making a new mapper per call.
 */
package com.fentevia.client.questionnaire.model

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadResultsQuery

internal class ResultToPhqGadQuestionResult : Function1<Result<GetPhqGadResultsQuery.Results>, Result<PhqGadQuestionResult>> {
    override fun invoke(result: Result<GetPhqGadResultsQuery.Results>): Result<PhqGadQuestionResult> {
        return result.map(ResultsToPhqGadQuestionResult())
    }
}
