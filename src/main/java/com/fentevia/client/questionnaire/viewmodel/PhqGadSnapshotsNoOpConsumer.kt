/*
 * Accepts a list of question snapshots and ignores it; one shared instance.
 */
package com.fentevia.client.questionnaire.viewmodel

internal object PhqGadSnapshotsNoOpConsumer : Function1<List<QuestionSnapshot>, Unit> {
  override fun invoke(snapshots: List<QuestionSnapshot>) { }
}
