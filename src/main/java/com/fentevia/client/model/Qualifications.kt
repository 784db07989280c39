/*
 * Holds a nullable qualification list read by Gson; each lookup treats a null list as empty,
 * yielding an empty string or list.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Qualifications(@SerializedName("qualifications")
                          val qualifications: List<Qualification>?) : Serializable {

    /**
     * Matches names exactly and takes the first hit, giving an empty string when nothing matches.
     */
    fun getAbbreviationFor(text: String): String {
        return qualifications?.find { it.name == text }?.abbreviation ?: ""
    }
    fun getNames() = qualifications?.map { it.name } ?: listOf()

    // Non-blank names as a bulleted list, one per line
    fun getText() = getNames()
            .filter { !it.isNullOrBlank() }
            .joinToString(
                    separator = "\n") { " \u2022 $it" }
}
