/*
 * Builds an unauthenticated POST to send_two_factor_code that carries the user's email and
 * password twice. They go once as JSON body fields from getRequestObject and once as a basic
 * Authorization header. The header is added by the OkHttp interceptor from
 * provideOptionalInterceptor, which rebuilds each outgoing request.
 */
package com.fentevia.client.twofactor.server

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fentevia.client.server.BaseApiRequest
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Request for sending two factor code with separate credentials (email and password)
 *
 * @constructor Creates new request with given [email] and [password]
 */
class PostSendTwoFactorCodeRequest(
    val email: String, val password: String
) : BaseApiRequest<Unit>(
    null, Method.POST, ApiVersion.V3, "send_two_factor_code"
) {

    override fun isAuthTokenRequired(): Boolean = false

    override fun getRequestObject(): JsonObject {
        val requestObject = JsonObject()
        requestObject.addProperty("email", email)
        requestObject.addProperty("password", password)
        return requestObject
    }

    // The response body is not used
    override fun parseResponse(gson: Gson, content: String) {}

    override fun provideOptionalInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original: Request = chain.request()

                val request = original.newBuilder()
                val CHARSET_NAME = Charsets.UTF_8
                // The credentials are joined as email:password, encoded as UTF-8 and then Base64
                // with NO_WRAP so that no line break enters the header value. For example, a:b
                // becomes YTpi.
                val usernameAndPassword = "$email:$password"
                val usernameAndPasswordBase64 = Base64.encodeToString(
                    usernameAndPassword.toByteArray(CHARSET_NAME), Base64.NO_WRAP
                )
                request.header("Authorization", "basic $usernameAndPasswordBase64")
                return chain.proceed(request.build())
            }
        }
    }
}
