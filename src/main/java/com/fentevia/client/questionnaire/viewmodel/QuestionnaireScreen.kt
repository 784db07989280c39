/*
 * Lists the screens a questionnaire flow can show as a sealed hierarchy, so a when expression over
 * it can cover every case. Object cases carry no data. The data classes carry a pre-diabetes
 * question, a question snapshot or a possibly null result.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.onboarding.model.PreDiabetesQuestionWrapper
import com.fentevia.client.questionnaire.model.PhqGadQuestionResult

sealed class QuestionnaireScreen {

    object Null : QuestionnaireScreen()

    object PreDiabetesIntro : QuestionnaireScreen()

    data class PreDiabetesQuestion(val preDiabetesQuestion: PreDiabetesQuestionWrapper) : QuestionnaireScreen()

    object PreDiabetesComplete : QuestionnaireScreen()

    data class MultiChoiceQuestionScreen(val questionSnapshot: QuestionSnapshot) : QuestionnaireScreen()
    data class FinishQuestionnaire(val phqGadResult: PhqGadQuestionResult?) : QuestionnaireScreen()
    object Finish : QuestionnaireScreen()
}
