/*
 * Carries one testimonial's image, text, user name and identifiers as a Serializable value. Gson
 * maps it from the named JSON keys, and the secondary constructor copies the same six fields from
 * a TestimonialFragment.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import com.fentevia.midtier_android.midTierOperations.fragment.TestimonialFragment
import java.io.Serializable

data class Testimonial(
        @SerializedName("image")
        val image: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("objectUrn")
        val objectUrn: String,
        @SerializedName("urn")
        val urn: String,
        @SerializedName("userName")
        val userName: String,
        @SerializedName("uuid")
        val uuid: String
) : Serializable {
    /**
     * Values are passed by position, so their order must match the primary constructor, since
     * every field is a String and a swap would still compile.
     */
    constructor(testimonialFragment: TestimonialFragment) : this(
            testimonialFragment.image(),
            testimonialFragment.text(),
            testimonialFragment.objectUrn(),
            testimonialFragment.urn(),
            testimonialFragment.userName(),
            testimonialFragment.uuid()
    )
}
