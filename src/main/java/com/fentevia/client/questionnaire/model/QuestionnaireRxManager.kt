/*
 * Declares reactive questionnaire operations: fetching PHQ/GAD and pre-diabetes questions,
 * submitting answers for each, reading the stored PHQ/GAD result and updating user state. Every
 * call returns an Observable of Result. PHQ/GAD submission and result lookup both yield the same
 * PhqGadQuestionResult type.
 */
package com.fentevia.client.questionnaire.model

import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.model.PreDiabetesAnswers
import com.fentevia.client.onboarding.model.PreDiabetesChoiceResponse
import com.fentevia.client.onboarding.model.PreDiabetesQuestions
import com.fentevia.client.util.State
import io.reactivex.Observable
import kotlin.Unit

interface QuestionnaireRxManager {

    fun getQuestions(): Observable<Result<List<PhqGadQuestion>>>

    fun getPreDiabetesQuestions(): Observable<Result<PreDiabetesQuestions>>

    fun addQuestionnaireResponse(
        responses: List<PhqGadResponseChoice>
    ): Observable<Result<PhqGadQuestionResult>>

    fun addPreDiabetesQuestionnaireResponse(
        responses: PreDiabetesAnswers
    ): Observable<Result<PreDiabetesChoiceResponse>>

    fun getQuestionnaireResult(): Observable<Result<PhqGadQuestionResult>>

    fun updateUserState(state: State): Observable<Result<Unit>>
}
