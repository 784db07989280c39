/*
 * Route names for the login, password recovery and two-factor screens.
 */
package com.fentevia.healthcoach.login

object LoginScreens {
    const val LOGIN = "login"
    const val PASSWORD_RECOVERY = "password_recovery"
    const val TWO_FACTOR = "two_factor"
}
