/*
 * Makes urn-bearing types Serializable and hands the isValid check to UniqueResourceNameValidator.
 */
package com.fentevia.client.model

import java.io.Serializable

interface UniqueResourceName : Serializable {

    val urn: String

    fun isValid(): Boolean {
        return UniqueResourceNameValidator.isValid(this)
    }
}
