/*
 * Gson wrapper for one page of results, whose items stay null when the response has none.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName

class PageList<T> {
    @SerializedName("items")
    var items: List<T>? = null
        private set
}
