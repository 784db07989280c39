/*
 * Sends a PATCH to the logout endpoint, signing it with the authentication method passed in rather
 * than one looked up elsewhere. The request is never treated as expired, and the response body is
 * ignored. An interceptor rebuilds the outgoing request and adds a device registration id header
 * only when token is non-null.
 */
package com.fentevia.client.server

import com.google.gson.Gson
import com.fentevia.client.model.AuthenticationMethod

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Logs the given session out, sending the device registration id when one is known.
 */
class PatchLogoutRequest(
    val authenticationMethod: AuthenticationMethod,
    val token: String?) : BaseApiRequest<Unit>(null, Method.PATCH, ApiVersion.IMPLIED_NONE, "/accounts/api_logout") {

    override fun getCurrentCredentials(): AuthenticationMethod {
        return authenticationMethod
    }

    override fun isRequestExpired(): Boolean {
        return false
    }

    override fun parseResponse(gson: Gson, content: String) {

    }

    override fun provideOptionalInterceptor(): Interceptor =
        object: Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response =
                chain.proceed(chain.request()
                                  .newBuilder()
                                  .apply {
                                      // When token is null, the request goes on rebuilt but
                                      // without the extra header.
                                      this@PatchLogoutRequest.token?.let {
                                          header("X_DEVICE_REGISTRATION_ID", it)
                                      }

                                  }.build()
                             )
        }
}
