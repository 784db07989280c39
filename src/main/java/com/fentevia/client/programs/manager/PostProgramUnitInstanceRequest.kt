/*
 * Describes a version 4 POST to "program-unit-instance": getRequestObject builds the JSON body
 * from CreateProgramUnitInstanceData, and parseResponse reads the reply as a ProgramUnitInstance.
 * Optional fields that are null are left out of the body instead of being sent.
 */
package com.fentevia.client.programs.manager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fentevia.client.programs.model.CreateProgramUnitInstanceData
import com.fentevia.client.programs.model.ProgramUnitInstance
import com.fentevia.client.programs.model.ProgramUnitType
import com.fentevia.client.server.BaseApiRequest

class PostProgramUnitInstanceRequest(private val data: CreateProgramUnitInstanceData)
    : BaseApiRequest<ProgramUnitInstance>(null, BaseApiRequest.Method.POST, BaseApiRequest.ApiVersion.V4, "program-unit-instance") {

    companion object {
        private const val KEY_BEHAVIOR_INSTANCE_URI = "behavior_instance_uri"
        private const val KEY_BEHAVIOR_URI = "behavior_uri"
        private const val KEY_PROGRAM_INSTANCE_URI = "program_instance_uri"
        private const val KEY_PROGRAM_UNIT_TYPE = "program_unit_type"
        private const val KEY_PROGRAM_UNIT_URI = "program_unit_uri"
        private const val KEY_PERSISTENT = "persistent"
        private const val KEY_SENDER_REASON = "sender_reason"
    }

    /**
     * Parses the whole body through the anonymous TypeToken; the !! turns a null parse result into
     * a NullPointerException instead of returning null.
     */
    override fun parseResponse(gson: Gson, content: String): ProgramUnitInstance {
        return parse(gson, content, object : TypeToken<ProgramUnitInstance>() {
        })!!
    }

    override fun getRequestObject(): Any {
        val requestObject = JsonObject()

        data.behaviorInstanceURI?.let {
            requestObject.addProperty(KEY_BEHAVIOR_INSTANCE_URI, it)
        }

        // persistent is false on every request, whatever the data holds.
        requestObject.addProperty(KEY_PERSISTENT, false)

        data.programInstanceURI?.let {
            requestObject.addProperty(KEY_PROGRAM_INSTANCE_URI, it)
        }

        // INVALID stands for no unit type, so the key is omitted instead of sending its id.
        if (data.type != ProgramUnitType.INVALID) {
            requestObject.addProperty(KEY_PROGRAM_UNIT_TYPE, data.type.id)
        }

        // These two are added with no null check; if either value is null, Gson stores it as JSON
        // null.
        requestObject.addProperty(KEY_PROGRAM_UNIT_URI, data.programUnitURI)
        requestObject.addProperty(KEY_BEHAVIOR_URI, data.behaviorURI)

        data.senderReason?.let {
            requestObject.addProperty(KEY_SENDER_REASON, it)
        }

        return requestObject
    }

}
