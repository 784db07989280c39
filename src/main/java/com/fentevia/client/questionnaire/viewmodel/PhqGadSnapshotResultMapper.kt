package com.fentevia.client.questionnaire.viewmodel

import com.fentevia.client.model.Result
import com.fentevia.client.questionnaire.model.PhqGadQuestion

// Sorts the loaded questions by their order and wraps each one with its position.
internal class PhqGadSnapshotResultMapper :
  Function1<Result<List<PhqGadQuestion>>, Result<List<QuestionSnapshot>>> {
  /**
   * Stable sort keeps ties in loaded order; positions start at 0 after sorting.
   */
  override fun invoke(result: Result<List<PhqGadQuestion>>) =
    result.map { it.sortedBy { it.order }.mapIndexed(::QuestionSnapshot) }
}
