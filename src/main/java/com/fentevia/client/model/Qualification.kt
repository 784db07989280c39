/*
 * A name and abbreviation pair that Gson maps from JSON keys of the same names, also
 * Java-serializable.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Qualification(
    @SerializedName("name")
    val name: String,
    @SerializedName("abbreviation")
    val abbreviation: String
): Serializable
