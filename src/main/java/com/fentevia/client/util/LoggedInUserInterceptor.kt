/*
 * Sets one group of headers on each outgoing OkHttp request: Authorization from a refreshed JWT,
 * the user URN, timezone, locale, tester flag, client identity and device ID. Login state is read
 * from LoginManager and client strings from GlobalConfig on every call, so the headers follow the
 * current login without rebuilding the HTTP client.
 */
package com.fentevia.client.util

import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import okhttp3.Interceptor
import okhttp3.Response
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Locale
import java.util.TimeZone

class LoggedInUserInterceptor(
    private val loginManager: LoginManager,
    private val globalConfig: GlobalConfig,
    private val androidId: String
) : Interceptor {

    companion object {
        private val LOG_TAG = LoggedInUserInterceptor::class.java.name
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        // getDisplayName with Locale.US gives an English display name. If it throws
        // AssertionError, the error is logged and the Joda zone name for the current instant is
        // used instead, so the timezone header is still set.
        val timeZoneString = try {
            TimeZone.getDefault().getDisplayName(Locale.US)
        } catch (ex: AssertionError) {
            VLog.error(LOG_TAG, "Failed to get timezone: $ex")
            DateTimeZone.forTimeZone(TimeZone.getDefault()).getName(DateTime.now().millis, Locale.US)
        }
        val user = loginManager.loggedInUser

        var isTester = false
        user?.let {
            isTester = it.isTester
        }

        // Runs on every request on the interceptor's thread, so any refresh blocks this call. With
        // no token or no auth header, the request goes out without Authorization.
        val jwt = loginManager.refreshJWTSynchronously()
        jwt?.let {
            it.getAuthHeader()?.let { authHeader ->
                requestBuilder.header("Authorization", authHeader)
            }
        }

        loginManager.loggedInUserUrn?.let {
            requestBuilder.header("X-VIDA-USER", it)
        }

        // header() replaces any value the original request already had for these names. The tester
        // flag stays false when no user is logged in.
        requestBuilder
            .header("X-USER-TIMEZONE", timeZoneString)
            .header("Accept", "application/json")
            .header("Accept-Language", Locale.getDefault().toLanguageTag())
            .header("Content-Type", "application/json")
            .header("is-debug-build", "false")
            .header("is-tester", isTester.toString())
            .header("User-Agent", globalConfig.userAgentInfo)
            .header("apollographql-client-name", globalConfig.userAgent)
            .header("apollographql-client-version", "4.18.0")

        // A blank ID skips the header rather than sending an empty value.
        if (androidId.isNotBlank()) {
            requestBuilder.header("X-Vida-DeviceID", androidId)
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
