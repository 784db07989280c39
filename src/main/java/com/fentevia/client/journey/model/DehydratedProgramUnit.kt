/*
 * Gson-mapped lightweight program unit that fills the ProgramUnit display contract. It wraps the
 * raw title in Title, uses the thumbnail as the background image, turns readTime into a Joda
 * Minutes estimate, and always reports itself incomplete. Its unit URI is the resourceURI
 * inherited from BaseResource.
 */
package com.fentevia.client.journey.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.BaseResource
import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.Title
import com.fentevia.client.model.UniqueIdentifier
import org.joda.time.Minutes

@StabilityInferred(parameters = 0)
data class DehydratedProgramUnit(@SerializedName("title")     private val _title  : String,
                                 @SerializedName("id")        val id     : Int?,
                                 @SerializedName("internal_name")  val internalName : String,
                                 @SerializedName("icon")      val iconUrl    : String,
                                 @SerializedName("thumbnail") val thumbnail  : String,
                                 @SerializedName("uuid")      override val uuid: String,
                                 @SerializedName("module_name") val moduleName: String,
                                 @SerializedName("content_cards") val contentCards: List<ContentCard>,
                                 @SerializedName("read_time") val readTime   : Int) : BaseResource(), ProgramUnit, UniqueIdentifier {

    // Display properties
    override fun title() : Title {
        // The raw _title is private, so callers only see it through Title.
        return Title(_title)
    }

    override fun backgroundImageUrl () : String {
        return thumbnail
    }

    override fun estimate() : Minutes {
        // readTime counts whole minutes, so a value of 5 gives an estimate of 5 minutes.
        return Minutes.minutes(readTime)
    }

    override val isComplete: Boolean get() {
        // None of this class's fields hold progress, so completion is fixed at false.
        return false
    }

    // URI generation
    override val programUnitResourceURI: String get() {
        return resourceURI
    }

    /**
     * Prefixes for program-unit resources, one in URN form and one as an API path.
     */
    companion object {
        const val PROGRAM_UNIT_URN_PREFIX = "urn:vida:program-unit:"
        const val PROGRAM_UNIT_URI_PREFIX = "/api/v4/program-unit/"
    }
}
