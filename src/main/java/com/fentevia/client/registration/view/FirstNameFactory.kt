/*
 * Creates a new Name from the stored first-name string whenever invoked.
 */
package com.fentevia.client.registration.view

import com.fentevia.client.model.Name

internal class FirstNameFactory(private val firstName: String) : () -> Name {

    override fun invoke(): Name = Name(firstName)
}
