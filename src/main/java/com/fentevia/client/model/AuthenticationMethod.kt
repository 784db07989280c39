package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.authentication.model.RefreshResponse
import org.joda.time.DateTime

/**
 * Models an authentication method used by the client
 */
data class AuthenticationMethod(
      // The user's email
      @SerializedName("email")
      val emailAddress: EmailAddress,
      // Value passed to server in order to authenticate
      @SerializedName("token")
      val authenticationValue: AuthenticationValue,
      // The type of Authentication
      @SerializedName("type")
      val type: AuthenticationType,
      // Server info used to authenticate this user
      @SerializedName("config")
      val serverInfo: ServerInfo?
) {
      companion object {
            /**
             * Get an [AuthenticationMethod] of type PASSWORD (using a user's email and password)
             */
            fun newEmailAuth(
                  emailAddress: EmailAddress,
                  password: Password,
                  serverInfo: ServerInfo?
            ): AuthenticationMethod {
                  // The password becomes the token value; the other two fields stay null.
                  return AuthenticationMethod(
                        emailAddress,
                        AuthenticationValue(
                              password.value,
                              null,
                              null
                        ),
                        AuthenticationType.PASSWORD,
                        serverInfo
                  )
            }

            /**
             * Get an [AuthenticationMethod] of type JWT.
             */
            fun newJWTAuth(
                  emailAddress: EmailAddress,
                  jsonWebToken: AuthenticationValue,
                  serverInfo: ServerInfo?
            ): AuthenticationMethod {
                  // The caller supplies the whole token value, unlike newEmailAuth, which builds
                  // it from a password.
                  return AuthenticationMethod(
                        emailAddress,
                        jsonWebToken,
                        AuthenticationType.JWT,
                        serverInfo
                  )
            }

      }

      /**
       * @return The auth header used for network requests
       */
      fun getAuthHeader(): String? {
            // PASSWORD yields null, so no header is sent. TOKEN is sent bare; JWT gets a prefix,
            // e.g. key "abc" gives "JWT abc".
            return when (type) {
                  AuthenticationType.TOKEN -> authenticationValue.authenticationKey
                  AuthenticationType.JWT -> "JWT " + authenticationValue.authenticationKey
                  else -> null
            }
      }

      /**
       * Whether the auth has expired at a given time
       */
      fun isExpiredAt(currentTime: DateTime): Boolean {
            // Expiry depends only on the token value, not on the type or server info.
            return authenticationValue.isExpiredAt(currentTime)
      }

      /**
       * Replace the authentication data with that received after a refresh
       */
      fun replaceAuthentication(refreshResponse: RefreshResponse): AuthenticationMethod {
            val newValue = authenticationValue.replaceAuthentication(refreshResponse)
            // copy keeps the email, type and serverInfo and leaves this instance unchanged.
            return copy(authenticationValue = newValue)
      }

      /**
       * Whether this may be refreshed
       */
      fun hasRefreshToken(): Boolean {
            return authenticationValue.hasRefreshToken()
      }

}
