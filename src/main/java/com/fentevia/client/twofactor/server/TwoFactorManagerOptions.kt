package com.fentevia.client.twofactor.server

/**
 * Options for sending and verifying two factor code
 *
 * @property useAuthToken whether the auth token header is used
 * @property email email of the user (empty by default)
 * @property password password of the user (empty by default)
 */
data class TwoFactorManagerOptions(val useAuthToken: Boolean, val email: String = "", val password: String = "")
