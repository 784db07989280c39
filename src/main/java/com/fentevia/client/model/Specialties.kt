/*
 * Turns a nullable list of specialty names into bulleted text.
 */
package com.fentevia.client.model

import java.io.Serializable

data class Specialties(
        val names: List<String>?
) : Serializable {
    /**
     * Blank names are dropped, so ["A", "", "B"] gives " • A\n • B"; a null list gives "", but an
     * empty or all-blank list still gives the prefix " • ".
     */
    val text: String
        get() = names?.filter { name -> !name.isNullOrBlank() }?.joinToString(separator = "\n \u2022 ", prefix = " \u2022 ") ?: ""
}
