/*
 * Builds a PhqGadQuestionResult from a results-query Results object, as the Function1 that
 * ResultToPhqGadQuestionResult uses with Result.map.
 */
package com.fentevia.client.questionnaire.model

import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadResultsQuery

internal class ResultsToPhqGadQuestionResult : Function1<GetPhqGadResultsQuery.Results, PhqGadQuestionResult> {
    override fun invoke(results: GetPhqGadResultsQuery.Results): PhqGadQuestionResult {
        return PhqGadQuestionResult(results)
    }
}
