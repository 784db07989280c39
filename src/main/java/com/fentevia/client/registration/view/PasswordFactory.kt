/*
 * Wraps the stored string in a new Password each time it is invoked.
 */
package com.fentevia.client.registration.view

import com.fentevia.client.model.Password

internal class PasswordFactory(private val password: String) : () -> Password {

    override fun invoke(): Password = Password(password)
}
