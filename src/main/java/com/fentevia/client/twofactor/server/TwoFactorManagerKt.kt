/*
 * Declares package-level string constants named for email, code and password.
 */
package com.fentevia.client.twofactor.server

const val EMAIL = "email"
const val CODE = "code"
const val PASSWORD = "password"
