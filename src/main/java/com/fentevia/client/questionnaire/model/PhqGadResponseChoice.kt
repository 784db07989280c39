/*
 * One submitted answer: the chosen option's index for the question named by questionKey.
 */
package com.fentevia.client.questionnaire.model

import java.io.Serializable

data class PhqGadResponseChoice(
    val choiceIndex: Int,
    val questionKey: String
) : Serializable
