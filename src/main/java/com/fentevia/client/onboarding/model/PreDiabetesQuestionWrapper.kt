package com.fentevia.client.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Wrapper class used to store a question and the corresponding option selected by the user
 */
@Parcelize
data class PreDiabetesQuestionWrapper(
    val preDiabetesQuestion: PreDiabetesQuestion,
    var preDiabetesChoice: PreDiabetesChoice? = null
) : Parcelable {
    /**
     * Keeps the question key even with nothing picked, so an unanswered question still yields a
     * selection, with a null surveyChoiceUrn.
     */
    fun toPreDiabetesChoiceSelection() = PreDiabetesChoiceSelection(
        questionKey = preDiabetesQuestion.key,
        surveyChoiceUrn = preDiabetesChoice?.surveyChoiceUrn
    )
}
