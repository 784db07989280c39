/*
 * Holds a coach's profile, built either by Gson from snake_case JSON keys or by the secondary
 * constructor from a query fragment plus a separately supplied User. Both paths produce the same
 * data class. The fragment path also copies the user's identifiers into the inherited resource
 * fields.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import com.fentevia.midtier_android.midTierOperations.fragment.CoachProfileFragment

data class CoachProfile(
    @SerializedName("description") val description: String,
    @SerializedName("qualifications") val qualifications: Qualifications,
    @SerializedName("specialties") val specialties: Specialties,
    @SerializedName("user") val user: User,
    @SerializedName("is_out_of_office") val isOutOfOffice: Boolean,
    @SerializedName("out_of_office_message") val outOfOfficeMessage: String,
    @SerializedName("licenses") val licenses: List<License>,
    @SerializedName("coach_type") val coachType: CoachType? = null,
    @SerializedName("testimonials") val testimonials: List<Testimonial>? = null,
    @SerializedName("provider_display_name") val displayName: String = "",
    @SerializedName("large_image") val largeImage: String? = null,
    @SerializedName("short_description") val shortDescription: String? = null,
    @SerializedName("long_description") val longDescription: String? = null,
    @SerializedName("quote") val quote: String? = null,
) : BaseResource() {
    /**
     * Turns nullable fragment values into safe defaults: a null abbreviation or out-of-office
     * message becomes an empty string, a null flag becomes false, and null licenses become an
     * empty list. A missing provider display name falls back to user.displayName. An unrecognized
     * coach type string becomes OTHER through fromValue.
     */
    constructor(data: CoachProfileFragment, user: User) : this(
        description = data.description(),
        qualifications = Qualifications(data.qualifications().map { Qualification(it.name(), it.abbreviation() ?: "") }),
        specialties = Specialties(data.specialties().map { it.name() }),
        user = user,
        isOutOfOffice = data.isOutOfOffice() == true,
        outOfOfficeMessage = data.outOfOfficeMessage() ?: "",
        licenses = data.licenses()?.map { License(it) } ?: listOf(),
        coachType = data.coachType()?.let { CoachType.fromValue(it) },
        testimonials = data.testimonials().map { Testimonial(it.fragments().testimonialFragment()) },
        displayName = data.providerDisplayName() ?: user.displayName,
        largeImage = data.largeImage(),
        shortDescription = data.shortDescription(),
        longDescription = data.longDescription(),
        quote = data.quote(),
    ) {
        // The profile takes the user's urn and resource URI as its own.
        urn_field = user.urn
        resourceURI_field = user.resourceURI
    }
}
