/*
 * Keeps header names and fixed header values in one place so request-building code spells them the
 * same way everywhere. Keys holds header and field names, and Values holds literal values.
 */
package com.fentevia.client.util

object RequestHeaderConstants {
    object Keys {
        const val authorization = "Authorization"
        const val accept = "Accept"
        const val acceptLanguage = "Accept-Language"
        /**
         * These two keys are lowercase names, unlike the header-style names around them.
         */
        const val contentData = "data"
        const val contentChannelId = "channel_id"
        const val contentType = "Content-Type"
        const val contentLength = "Content-Length"
        const val contentDisposition = "Content-Disposition"
        const val xDeviceRegistrationId = "X_DEVICE_REGISTRATION_ID"
        const val xVidaDeviceId = "X-Vida-DeviceID"
        const val xUserTimezone = "X-USER-TIMEZONE"
        const val xVidaUser = "X-VIDA-USER"
        /**
         * Lets a request sent with one HTTP method ask a server that honours this header to treat
         * it as another.
         */
        const val xMethodOverride = "X-HTTP-Method-Override"
        const val userAgent = "User-Agent"
        const val isDebugBuild = "is-debug-build"
        const val isTester = "is-tester"
        const val apolloClientName = "apollographql-client-name"
        const val apolloClientVersion = "apollographql-client-version"
    }

    object Values {
        const val authorizationBasic = "basic"
        const val applicationJson = "application/json"
        const val applicationOctetStream = "application/octet-stream"
    }
}
