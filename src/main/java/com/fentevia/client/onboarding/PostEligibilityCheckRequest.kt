/*
 * Builds a version 4 POST that sends a user's identity and employer details for an eligibility
 * check, with getRequestObject building the JSON body and parseResponse reading the reply as
 * EligibilityCheckData.
 */
package com.fentevia.client.onboarding

import android.net.Uri

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fentevia.client.server.BaseApiRequest

import org.joda.time.LocalDate

class PostEligibilityCheckRequest(
    private val firstName: String,
    private val lastName: String,
    private val orgUuid: String,
    private val employeeId: String,
    private val dateOfBirth: LocalDate,
    private val vidaUserUuid: String,
    private val isTester: Boolean,
    private val email: String?,
    private val gender: String?,
) : BaseApiRequest<EligibilityCheckData>(
    null,
    BaseApiRequest.Method.POST,
    BaseApiRequest.ApiVersion.V4,
    "eligibility_check"
) {
    // Eligibility checks go to the B2B host rather than the default API host.
    override fun createBaseUrl(): Uri.Builder {
        // encodedPath replaces any path already in b2bBaseUrl, and format=json is added as a query
        // parameter.
        return Uri.parse(requestContext.globalConfig.b2bBaseUrl)
            .buildUpon()
            .encodedPath("$type/")
            .appendQueryParameter("format", "json")
    }

    override fun getRequestObject(): JsonObject {
        return JsonObject().apply {
            addProperty("first_name", firstName)
            addProperty("last_name", lastName)
            addProperty("org_uuid", orgUuid)
            addProperty("employee_id", employeeId)
            // Joda's LocalDate.toString gives ISO form, so 7 March 1990 is sent as "1990-03-07".
            addProperty("date_of_birth", dateOfBirth.toString())
            addProperty("vida_user_uuid", vidaUserUuid)
            addProperty("is_tester", isTester)
            // A null email or gender leaves the key out of the body instead of sending a JSON
            // null.
            email?.let { addProperty("email", it) }
            gender?.let { addProperty("gender", it) }
        }
    }

    override fun parseResponse(gson: Gson, content: String): EligibilityCheckData {
        // The !! throws a NullPointerException if parse returns null.
        return parse(gson, content, TypeToken.get(EligibilityCheckData::class.java))!!
    }

    companion object {
        const val INVALID_ELIGIBILITY_INFO_STATUS_CODE = 403
        const val ERROR_MESSAGE_EXCEEDED_MAX_CHECK = "Exceed_Max_Check"
    }

    init {
        validErrorCodes = listOf(INVALID_ELIGIBILITY_INFO_STATUS_CODE)
    }
}
