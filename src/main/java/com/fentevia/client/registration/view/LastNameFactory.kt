/*
 * Creates a new Name from the stored last-name string whenever invoked.
 */
package com.fentevia.client.registration.view

import com.fentevia.client.model.Name

internal class LastNameFactory(private val lastName: String) : () -> Name {

    override fun invoke(): Name = Name(lastName)
}
