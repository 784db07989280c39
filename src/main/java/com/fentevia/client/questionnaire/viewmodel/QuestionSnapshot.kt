/*
 * Pairs one questionnaire question with its index and the choice picked for it. selectedChoice is
 * mutable and stays null until a choice is set.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.questionnaire.model.PhqGadQuestion
import com.fentevia.client.questionnaire.model.PhqGadResponseChoice

import java.io.Serializable

data class QuestionSnapshot(
    val index: Int,
    val question: PhqGadQuestion,
    var selectedChoice: PhqGadResponseChoice? = null
) : Serializable
