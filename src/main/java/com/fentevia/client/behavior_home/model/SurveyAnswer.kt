/*
 * Holds one answer to a survey question. It is mapped to JSON by Gson under the listed field names
 * and implements java.io.Serializable. The secondary constructor builds it from a
 * ThoughtLogAnswerFragment.
 */
package com.fentevia.client.behavior_home.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.fragment.ThoughtLogAnswerFragment

import java.io.Serializable

data class SurveyAnswer(@SerializedName("urn") val urn: ServerUrn?,
                        @SerializedName("questionUrn") val questionUrn: ServerUrn,
                        @SerializedName("answerChoiceUrn") val answerChoiceUrn: ServerUrn?,
                        @SerializedName("freeResponse") val freeResponse: String?) :
    Serializable {

  /**
   * Wraps each raw string in a ServerUrn. urn and answerChoiceUrn stay null when the fragment's
   * values are null, while questionUrn is always wrapped.
   */
  constructor(data: ThoughtLogAnswerFragment)
      : this(
      urn = data.urn()?.let { ServerUrn(it) },
      questionUrn = ServerUrn(data.questionUrn()),
      answerChoiceUrn = data.answerChoiceUrn()?.let { ServerUrn(it) },
      freeResponse = data.freeResponse())

}
