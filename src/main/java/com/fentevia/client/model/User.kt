/*
 * Models a user or coach profile that Gson fills from the SerializedName keys, with its identity
 * (UUID, URN, resource URI) held in fields inherited from UuidResource. An instance can be built
 * empty, from every field, as a copy, or from a coach profile fragment. The fragment path calls
 * hydrateFromResourceURI, which uses the companion's user prefixes to derive a missing URN and
 * UUID from the resource URI. Display names are computed on demand from the coach title and names.
 * Equality rests on the resource URI alone, and updateWithNewUser merges fresher data into an
 * existing instance.
 */
package com.fentevia.client.model

import com.google.common.base.Objects
import com.google.gson.annotations.SerializedName
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.util.StringFormatterUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.midtier_android.midTierOperations.fragment.CoachProfileFragment
import java.util.TimeZone

open class User() : UuidResource() {

    @SerializedName("display_name") var displayName: String = ""
    @SerializedName("coach_title") var coachTitle = ""
    @SerializedName("first_name") var firstName = ""
    @SerializedName("last_name") var lastName = ""
    @SerializedName("name") var fullName = ""
    @SerializedName("image") var image: Image = Image.EMPTY
    @SerializedName("timezone") var timeZone: TimeZone? = null
    /**
     * The setter is protected, so code outside the class hierarchy can give this a value only
     * through a constructor or Gson.
     */
    @SerializedName("belnovel_sync_apps_url") open var belnovelSyncAppsUrl: String? = null
        protected set
    @SerializedName("is_coach") var isCoach = false
    @SerializedName("is_tester") var isTester = false

    @Suppress("LongParameterList")
    constructor(displayName: String, coachTitle: String, firstName: String, lastName: String, fullName: String,
                image: Image, timeZone: TimeZone?, belnovelSyncAppsUrl: String?, isCoach: Boolean,
                isTester: Boolean, uuid: String, urn: String?, resourceURI: String?) : this() {
        this.displayName = displayName
        this.coachTitle = coachTitle
        this.firstName = firstName
        this.lastName = lastName
        this.fullName = fullName
        this.image = image
        this.timeZone = timeZone
        this.belnovelSyncAppsUrl = belnovelSyncAppsUrl
        this.isCoach = isCoach
        this.isTester = isTester
        // The inherited identity fields are assigned directly, so no URN or UUID is derived here,
        // unlike in the fragment constructor.
        uuid_field = uuid
        urn_field = urn
        resourceURI_field = resourceURI
    }

    /**
     * Copies identity and every profile field, so the copy is equal to the source because equality
     * compares only resourceURI.
     */
    constructor(user: User) : this() {
        uuid_field = user.uuid_field
        urn_field = user.urn_field
        resourceURI_field = user.resourceURI_field
        coachTitle = user.coachTitle
        firstName = user.firstName
        lastName = user.lastName
        fullName = user.fullName
        image = user.image
        timeZone = user.timeZone
        belnovelSyncAppsUrl = user.belnovelSyncAppsUrl
        isCoach = user.isCoach
        isTester = user.isTester
        displayName = user.displayName
    }

    constructor(data: CoachProfileFragment) : this() {
        val fragmentUser = data.user()
        uuid_field = fragmentUser.uuid()
        resourceURI_field = fragmentUser.resourceUri()
        // Runs right after the UUID and resource URI are set, so a URN is derived from the
        // fragment's URI while the just-set UUID is kept unless it is blank.
        hydrateFromResourceURI()
        coachTitle = fragmentUser.coachTitle() ?: ""
        firstName = fragmentUser.firstName()
        lastName = ""
        // The fragment supplies only a first name, so it also serves as the full name and lastName
        // stays empty.
        fullName = fragmentUser.firstName()
        image = Image.createRemote(fragmentUser.image().url())
        timeZone = null
        belnovelSyncAppsUrl = null
        isCoach = true
        isTester = false
        // Must come after coachTitle and firstName are assigned, because coachName reads both when
        // the fragment has no provider display name.
        displayName = data.providerDisplayName() ?: coachName
    }

    /**
     * A blank coach title falls back to the default_coach_title string resource, which is read
     * through the application context.
     */
    private val formalCoachTitle: String
        get() = if (coachTitle.isNotBlank()) StringFormatterUtil.titlecase(coachTitle) else VidaApplication.context
            .getString(R.string.default_coach_title)

    private val coachFullName: String
        get() = StringFormatterUtil.hasDataConcat(arrayOf(formalCoachTitle, fullName))

    /**
     * Joins the formal title with the first name, while coachFullName joins it with fullName
     * instead.
     */
    val coachName: String
        get() = StringFormatterUtil.hasDataConcat(arrayOf(formalCoachTitle, firstName))

    /**
     * Non-coaches get fullName unchanged, with no title in front.
     */
    val formalFullName: String
        get() = if (isCoach) coachFullName else fullName

    /**
     * Both equals and hashCode depend only on resourceURI, which keeps them consistent, and two
     * users that both lack a resource URI compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is User -> false
            else -> Objects.equal(
                resourceURI,
                other.resourceURI
            )
        }
    }

    override fun hashCode(): Int {
        return Objects.hashCode(resourceURI)
    }

    /**
     * Fills the URN and UUID only where they are blank, so values already set are never
     * overwritten, and it does nothing when there is no resource URI.
     */
    fun hydrateFromResourceURI() {
        if (resourceURI.isNullOrBlank()) return

        if (urn.isBlank()) {
            urn_field = toUrn(resourceURI!!)
        }
        if (uuid.isBlank()) {
            setUuid(UniqueResourceUtil.resourceUriToUuid(resourceURI!!))
        }
    }

    /**
     * With nobody logged in, the comparison is against null, so this returns true only when this
     * user has no resource URI either.
     */
    fun isLoggedInUser(loginManager: LoginManager): Boolean {
        return resourceURI == loginManager.loggedInUser?.resourceURI
    }

    /**
     * Blank strings and a null time zone never overwrite existing values, while image and both
     * flags are always replaced. Identity fields and belnovelSyncAppsUrl are left as they are.
     */
    fun updateWithNewUser(newUser: User) {
        if (newUser.coachTitle.isNotBlank()) {
            coachTitle = newUser.coachTitle
        }
        if (newUser.firstName.isNotBlank()) {
            firstName = newUser.firstName
        }
        if (newUser.lastName.isNotBlank()) {
            lastName = newUser.lastName
        }
        if (newUser.fullName.isNotBlank()) {
            fullName = newUser.fullName
        }
        if (newUser.timeZone != null) {
            timeZone = newUser.timeZone
        }
        if (newUser.displayName.isNotBlank()) {
            displayName = newUser.displayName
        }
        image = newUser.image
        isCoach = newUser.isCoach
        isTester = newUser.isTester
    }

    /**
     * Any non-null URL counts, including an empty string, and the method is open so subclasses can
     * change the check.
     */
    open fun hasBelnovelSyncAppsUrl(): Boolean {
        return belnovelSyncAppsUrl != null
    }

    /**
     * The URI and URN prefixes tie these UniqueResourceUtil conversions to user resources.
     */
    companion object {
        const val USER_URI_PREFIX = "/api/v3/user/"
        const val USER_URN_PREFIX = "urn:vida:user:"

        @JvmStatic
        fun toUri(urn: String): String {
            return UniqueResourceUtil.urnToResourceUri(urn, USER_URI_PREFIX)
        }

        @JvmStatic
        fun toUrn(resourceUri: String): String {
            return UniqueResourceUtil.resourceUriToUrn(resourceUri, USER_URN_PREFIX)
        }

        @JvmStatic
        fun uuidToUri(uuid: String): String {
            return UniqueResourceUtil.uuidToResourceUri(uuid, USER_URI_PREFIX)
        }
    }
}
