/*
 * Accepts a PhqGadQuestionResult and does nothing with it; one shared object instance.
 */
package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.questionnaire.model.PhqGadQuestionResult

internal object PhqGadQuestionResultNoOpConsumer : Function1<PhqGadQuestionResult, Unit> {
  override fun invoke(it: PhqGadQuestionResult) { }
}
