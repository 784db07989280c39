/*
 * Requests one paying organization by UUID from the V3 API, putting the UUID in the endpoint path
 * and mapping the JSON reply with Gson.
 */
package com.fentevia.client.onboarding.model

import com.google.gson.Gson
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.server.BaseApiRequest

class GetPayingOrganization(
    organizationUuid: String
) : BaseApiRequest<PayingOrganization> (
    null,
    BaseApiRequest.Method.GET,
    ApiVersion.V3,
    "payingorganization/$organizationUuid"
) {
    override fun parseResponse(gson: Gson, content: String): PayingOrganization {
        return gson.fromJson(content, PayingOrganization::class.java)
    }
}
