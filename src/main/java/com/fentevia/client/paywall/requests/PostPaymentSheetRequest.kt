/*
 * Issues a V5 POST to payment-sheet without overriding getRequestObject, and reads the reply as
 * PaymentSheetInfo.
 */
package com.fentevia.client.paywall.requests

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevia.client.paywall.model.PaymentSheetInfo
import com.fentevia.client.server.BaseApiRequest

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
class PostPaymentSheetRequest : BaseApiRequest<PaymentSheetInfo>(
    null,
    Method.POST,
    ApiVersion.V5,
    "payment-sheet",
) {
    override fun parseResponse(gson: Gson, content: String): PaymentSheetInfo {
        // The !! makes a null parse result throw an exception instead of being returned.
        return parse<PaymentSheetInfo>(gson, content, TypeToken.get(PaymentSheetInfo::class.java))!!
    }
}
