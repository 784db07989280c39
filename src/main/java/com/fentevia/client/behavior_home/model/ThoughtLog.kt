/*
 * Serializable thought log record that Gson fills from the serialized names or that is built from
 * a GetThoughtLogsQuery log, with its thought text taken from its survey answers.
 */
package com.fentevia.client.behavior_home.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.thoughtTracker.GetThoughtLogsQuery
import org.joda.time.DateTime
import java.io.Serializable

data class ThoughtLog (

        @SerializedName("urn")
        val urn: ServerUrn,

        @SerializedName("created")
        val createdDate: DateTime,

        @SerializedName("modified")
        val modifiedDate: DateTime,

        @SerializedName("answers")
        val answers: List<SurveyAnswer>

) : Serializable {

    companion object {
        const val QUESTION_URN_THOUGHT = "urn:vida:survey-question:32d6e94e-15d1-46c1-a349-427499078d29"
    }

    /**
     * Wraps the query urn in a ServerUrn and maps each answer through its thoughtLogAnswerFragment
     * into a SurveyAnswer, keeping answer order.
     */
    constructor(data: GetThoughtLogsQuery.Log) :
            this(
                    ServerUrn(data.urn()),
                    data.created(),
                    data.modified(),
                    data.answers().map { SurveyAnswer(it.fragments().thoughtLogAnswerFragment()) }
            )

    /**
     * Returns the free response of the first answer whose question URN equals
     * QUESTION_URN_THOUGHT, or null when no answer matches.
     */
    fun getThought(): String? {
        return answers.firstOrNull { it.questionUrn.urn == QUESTION_URN_THOUGHT }?.freeResponse
    }

}
