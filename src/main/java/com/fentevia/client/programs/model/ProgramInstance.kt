/*
 * Gson-mapped program instance whose fields default to empty strings, INVALID or null, so missing
 * JSON keys keep those defaults. The nullable fields have private setters and are read-only
 * outside the class.
 */
package com.fentevia.client.programs.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.BaseResource
import java.io.Serializable
import org.joda.time.DateTime

class ProgramInstance : BaseResource(), Serializable {
    @SerializedName("uuid")
    val uuid: String = ""
    @SerializedName("program_category")
    val programCategory: String = ""
    @SerializedName("program_title")
    val programTitle: String = ""
    @SerializedName("program_leader_title")
    var programLeaderTitle: String? = null
        private set
    @SerializedName("state")
    val state: ProgramInstanceState = ProgramInstanceState.INVALID
    @SerializedName("created")
    var created: DateTime? = null
        private set
}
