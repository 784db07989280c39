/*
 * Holds a user's names, avatar and identifiers, read by Gson through its SerializedName keys or
 * built from a User or a Twilio RemoteParticipant. A participant carries no name, so that path
 * numbers it from a shared AtomicLong and points the avatar at a bundled drawable found through
 * the application context. The coach flag and title are Transient, so Gson and Java serialization
 * skip them. Posting sends only the URN and the checked-in flag.
 */
package com.fentevia.client.model

import android.content.ContentResolver
import android.net.Uri
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.twilio.video.RemoteParticipant
import com.fentevia.client.server.SerializableForPost
import com.fentevia.client.util.StringFormatterUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import java.io.Serializable
import java.util.concurrent.atomic.AtomicLong

data class UserDetail(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: UserDetailImageData,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("urn")
    val urn: String,
    @SerializedName("resource_uri")
    val resourceURI: String,
    @SerializedName("checked_in")
    val isCheckedIn: Boolean = false,
    @Transient
    val isCoach: Boolean = false,
    @Transient
    val coachTitle: String? = null
) : Serializable, SerializableForPost {

    /**
     * Copies the User's image into a new UserDetailImageData, and always starts as not checked in
     * because false is passed positionally for isCheckedIn.
     */
    constructor(user: User) : this(
        user.firstName,
        user.lastName,
        user.fullName,
        UserDetailImageData(user.image.url, user.image.width, user.image.height),
        user.uuid,
        user.urn,
        user.resourceURI,
        false,
        isCoach = user.isCoach,
        coachTitle = user.coachTitle
    )

    /**
     * Each call takes the next counter value, so participants become "Unknown #1", "Unknown #2"
     * and so on. The participant identity serves as the UUID and is turned into a URN and a
     * resource URI with the given prefixes. The avatar is the default thumbnail at 250 by 250.
     */
    constructor(remoteParticipant: RemoteParticipant) : this(
        firstName = "Unknown #${unknownCounter.getAndIncrement()}",
        lastName = "",
        name = "",
        image = UserDetailImageData(unknownAvatar, 250, 250),
        uuid = remoteParticipant.identity,
        urn = UniqueResourceUtil.uuidToUrn(remoteParticipant.identity, "urn:vida:user:"),
        resourceURI = UniqueResourceUtil.uuidToResourceUri(remoteParticipant.identity, "/api/v3/user/")
    )

    val displayImage: String
        get() = image.url

    /**
     * Passes the titlecased coach title and then the first name to
     * StringFormatterUtil.hasDataConcat, and the last name is not used.
     */
    val displayName: String
        get() = StringFormatterUtil.hasDataConcat(
            arrayOf(StringFormatterUtil.titlecase(coachTitle), firstName)
        )

    /**
     * True whenever coachTitle is null, which includes every participant-built instance because
     * that constructor leaves the title at its null default.
     */
    val isUnknown: Boolean
        get() = coachTitle == null

    /**
     * Only the URN and the checked-in state go into the POST body, and the names and image are
     * left out.
     */
    override fun serializeForPost(): JsonObject {
        return JsonObject().also {
            it.addProperty("urn", urn)
            it.addProperty("checked_in", isCheckedIn)
        }
    }

    companion object {
        /**
         * Shared by all participant-built instances and never reset, so numbering continues for
         * the life of the process.
         */
        internal val unknownCounter = AtomicLong(1)
        internal val unknownAvatar by lazy {
            val context = VidaApplication.getContext()
            val resources = context.resources

            return@lazy Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(R.drawable.thumbnail_default))
                .appendPath(resources.getResourceTypeName(R.drawable.thumbnail_default))
                .appendPath(resources.getResourceEntryName(R.drawable.thumbnail_default))
                .toString()
        }
        /**
         * Built the same way as unknownAvatar, but for the active-phone drawable.
         */
        internal val audioAvatar by lazy {
            val context = VidaApplication.getContext()
            val resources = context.resources

            return@lazy Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(R.drawable.ic_phone_active))
                .appendPath(resources.getResourceTypeName(R.drawable.ic_phone_active))
                .appendPath(resources.getResourceEntryName(R.drawable.ic_phone_active))
                .toString()
        }
    }

}
