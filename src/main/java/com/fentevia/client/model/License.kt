package com.fentevia.client.model

import com.fentevia.midtier_android.midTierOperations.fragment.CoachProfileFragment
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate
import java.io.Serializable

/**
 * A coach's professional license: the state (abbreviation) it holds in, its type and number, when
 * it expires, and an image of it.
 */
data class License(
    @SerializedName("state") val state: String,
    @SerializedName("type") val licenseType: String,
    @SerializedName("number") val licenseNumber: String,
    @SerializedName("expiration_date") val expirationDate: LocalDate,
    @SerializedName("image_url") val imageUrl: String,
) : Serializable {
    constructor(data: CoachProfileFragment.License) : this(
        state = data.state(),
        licenseType = data.type(),
        licenseNumber = data.number(),
        expirationDate = data.expirationDate(),
        imageUrl = data.imageUrl(),
    )
}
