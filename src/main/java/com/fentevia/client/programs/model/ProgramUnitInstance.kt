/*
 * Gson-mapped record of one program unit instance: its lesson, state, unit, optional parent
 * program instance, completion results and survey responses. The companion converts between URNs
 * and API resource paths. It builds a path from the last colon-separated part of a URN and hands
 * the reverse conversion to UniqueResourceUtil with this resource's URN prefix.
 */
package com.fentevia.client.programs.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.journey.model.DehydratedProgramUnit
import com.fentevia.client.model.BaseResource
import com.fentevia.client.model.SurveyCustomerResponse
import com.fentevia.client.model.UniqueResourceUtil
import java.io.Serializable
import java.util.LinkedList
import org.joda.time.DateTime

class ProgramUnitInstance(

    @SerializedName("completion_time")
    val completionTime: DateTime? = null,

    @SerializedName("lesson_number")
    val lessonNumber: Int,

    @SerializedName("program_unit_id")
    val programUnitId: Int,

    @SerializedName("program_unit_type")
    val programUnitType: ProgramUnitType,

    @SerializedName("state")
    val state: ProgramUnitInstanceState,

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("program_unit")
    val programUnit: DehydratedProgramUnit,

    @SerializedName("program_instance")
    val programInstance: ProgramInstance? = null,

    @SerializedName("created")
    val createdDate: DateTime? = null,

    @SerializedName("completion_results")
    val completionResults: List<CompletionResult>,

    @SerializedName("responses")
    val responseList: LinkedList<SurveyCustomerResponse>

) : BaseResource(), Serializable {

    /**
     * Forwards to the nested unit's resource URI rather than this instance's own.
     */
    fun getProgramUnitResourceURI(): String {
        return programUnit.programUnitResourceURI
    }

    companion object {

        private const val PROGRAM_UNIT_INSTANCE_URN_PREFIX: String = "urn:vida:program-unit-instance:"
        private const val PROGRAM_UNIT_INSTANCE_URI_PREFIX: String = "/api/v4/program-unit-instance/"

        @JvmStatic
        fun getResourceURI(instanceUrn: String): String? {
            val components: List<String> = instanceUrn.split(":")

            // For example, "urn:vida:program-unit-instance:abc" becomes
            // "/api/v4/program-unit-instance/abc/". A string with no colon is used whole, and a
            // trailing colon leaves an empty last part.
            return if (components.isNotEmpty()) "$PROGRAM_UNIT_INSTANCE_URI_PREFIX${components[components.size-1]}/" else null
        }

        @JvmStatic
        fun toUrn(resourceUri: String): String {
            return UniqueResourceUtil.resourceUriToUrn(resourceUri, PROGRAM_UNIT_INSTANCE_URN_PREFIX)
        }

    }
}
