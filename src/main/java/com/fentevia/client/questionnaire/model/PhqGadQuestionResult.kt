/*
 * Holds the GAD and PHQ scores, the qualifying program URNs and a crisis-line flag. Two
 * constructors fill it the same way, one from a fetched results query and one from the
 * add-response mutation reply, so callers can handle both sources alike.
 */
package com.fentevia.client.questionnaire.model

import com.fentevia.midtier_android.midTierOperations.phqGad.AddPhqGadResponseMutation
import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadResultsQuery

data class PhqGadQuestionResult (
    val gadScore: Int,
    val phqScore: Int,
    val qualifiedProgramUrns: List<String>?,
    val requiresCrisisLine: Boolean
) {
    /**
     * Copies field by field, and a null URN list stays null.
     */
    constructor(result: GetPhqGadResultsQuery.Results) : this(
        gadScore = result.gadScore(),
        phqScore = result.phqScore(),
        qualifiedProgramUrns = result.qualifiedProgramUrns(),
        requiresCrisisLine = result.requiresCrisisLine()
    )

    constructor(response: AddPhqGadResponseMutation.AddResponse) : this(
        gadScore = response.gadScore(),
        phqScore = response.phqScore(),
        qualifiedProgramUrns = response.qualifiedProgramUrns(),
        requiresCrisisLine = response.requiresCrisisLine()
    )
}
