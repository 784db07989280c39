/*
 * Orders PreDiabetesQuestion values by their order field, ascending, so a question with order 1
 * sorts before one with order 3.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.onboarding.model.PreDiabetesQuestion

internal class PreDiabetesOrderComparator : Comparator<PreDiabetesQuestion> {
  override fun compare(o1: PreDiabetesQuestion, o2: PreDiabetesQuestion) =
    compareValues(o1.order, o2.order)
}
