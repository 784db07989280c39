/*
 * Extracts the phqGad section from a GetPhqGadQuestionsQuery response, packaged as a Function1 so
 * it can be handed to Result.map.
 */
package com.fentevia.client.questionnaire.model

import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadQuestionsQuery

internal class DataToPhqGad : Function1<GetPhqGadQuestionsQuery.Data, GetPhqGadQuestionsQuery.PhqGad> {
    override fun invoke(data: GetPhqGadQuestionsQuery.Data): GetPhqGadQuestionsQuery.PhqGad {
        return data.phqGad()
    }
}
