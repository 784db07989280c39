/*
 * Wraps the stored string in a new EmailAddress, so its construction runs only when invoked.
 */
package com.fentevia.client.registration.view

import com.fentevia.client.model.EmailAddress

internal class EmailAddressFactory(private val emailAddress: String) : () -> EmailAddress {

    override fun invoke(): EmailAddress = EmailAddress(emailAddress)
}
