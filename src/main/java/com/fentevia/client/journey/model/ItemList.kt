/*
 * Holds a JSON items array that Gson reads into a typed list.
 */
package com.fentevia.client.journey.model

import com.google.gson.annotations.SerializedName

data class ItemList<out T>(
    @SerializedName("items")
    val items: List<T>
)
