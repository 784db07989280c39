/*
 * Holds an image URL with its width and height, mapped by Gson keys and Java-serializable so it
 * can travel inside UserDetail.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserDetailImageData(
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int
) : Serializable
