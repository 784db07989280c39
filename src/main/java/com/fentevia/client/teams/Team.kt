/*
 * Models a chat team that can be built from a Gson-deserialized JSON payload, from a
 * GetTeamsV5Query GraphQL result, or from a Stream chat Channel plus four caller-supplied
 * permission flags. The nested Config holds per-channel chat settings. Only the Channel path fills
 * Config from real data. The other paths keep Config's defaults, so all of its permission flags
 * read false. Team, Config and Command are all Parcelable, so a team can be passed between Android
 * components in one piece. The companion converts between team URNs, resource URIs and uuids by
 * pairing UniqueResourceUtil with the two team prefixes.
 */
package com.fentevia.client.teams

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.type.TeamModality
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.messaging.model.imageUrl
import com.fentevia.healthcoach.messaging.model.lastSeen
import com.fentevia.healthcoach.messaging.model.modality
import com.fentevia.healthcoach.messaging.model.primaryCoachUrn
import com.fentevia.healthcoach.messaging.model.subtitle
import com.fentevia.healthcoach.messaging.model.teamCode
import com.fentevia.healthcoach.messaging.model.teamType
import com.fentevia.healthcoach.messaging.model.title
import com.fentevia.healthcoach.messaging.model.urn
import com.fentevia.healthcoach.messaging.model.uuid
import com.fentevia.midtier_android.midTierOperations.teams.GetTeamsV5Query
import io.getstream.chat.android.client.models.Channel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import java.util.Date

/**
 * Fields whose annotation has alternate names accept both the snake_case and camelCase keys during
 * Gson parsing. The config default is applied only when a Kotlin constructor runs, as in the two
 * secondary constructors.
 */
@Parcelize
data class Team(
    @SerializedName("code")
    val code: String,
    @SerializedName("created")
    val created: DateTime,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName(value = "primary_coach_urn", alternate = ["primaryCoachUrn"])
    val primaryCoachUrn: String?,
    @SerializedName(value = "team_type", alternate = ["teamType"])
    val teamType: String,
    @SerializedName("modality")
    val modality: TeamModality?,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("urn")
    val urn: String,
    @SerializedName(value = "last_seen", alternate = ["lastSeen"])
    val lastSeen: DateTime?,
    @SerializedName(value = "unread_message_count", alternate = ["unreadMessageCount"])
    val unreadMessageCount: Int,
    @SerializedName("config")
    val config: Config = Config()
) : Parcelable {

    /**
     * Maps a GraphQL team row field by field. modality is resolved through TeamModality.fromID. A
     * missing unread count becomes 0; otherwise it is narrowed with toInt(). config is not passed,
     * so the team gets a default Config with empty capabilities and every permission flag false.
     */
    constructor(data: GetTeamsV5Query.TeamsV5) : this(
        code = data.code(),
        created = data.created(),
        subtitle = data.subtitle(),
        title = data.title(),
        icon = data.icon(),
        primaryCoachUrn = data.primaryCoach(),
        teamType = data.teamType(),
        modality = TeamModality.fromID(data.modality()),
        uuid = data.uuid(),
        urn = data.urn(),
        lastSeen = data.lastSeen(),
        unreadMessageCount = data.unreadMessageCount()?.toInt() ?: 0
    )

    /**
     * Reads team fields from the channel through the messaging-model extension properties. The
     * four permission flags do not set any Team field; they are forwarded only into Config. A null
     * unreadCount becomes 0.
     */
    constructor(
        channel: Channel,
        canDelete: Boolean,
        canEdit: Boolean,
        canFlag: Boolean,
        canQuote: Boolean
    ) : this(
        code = channel.teamCode,
        created = channel.createdAt?.let {
            // Wraps the channel's java.util.Date in a Joda DateTime. When createdAt is null, the
            // current time is used instead, so created is never null but may then hold the
            // construction time rather than the channel's creation time.
            DateTime(it)
        } ?: DateUtil.getDateTimeNow(),
        subtitle = channel.subtitle,
        title = channel.title,
        icon = channel.imageUrl,
        primaryCoachUrn = channel.primaryCoachUrn,
        teamType = channel.teamType,
        modality = TeamModality.fromID(channel.modality),
        uuid = channel.uuid,
        urn = channel.urn,
        lastSeen = channel.lastSeen,
        unreadMessageCount = channel.unreadCount ?: 0,
        config = Config(channel, canDelete, canEdit, canFlag, canQuote)
    )

    companion object {

        // Prefix used to build and parse team URNs.
        const val TEAM_URN_PREFIX = "urn:vida:team:"
        // Resource path prefix used to build and parse team URIs.
        const val TEAM_URI_PREFIX = "/api/v3/team/"

        @JvmStatic
        fun toUrn(resourceUri: String): String {
            // The exact string rewriting is done by UniqueResourceUtil; this method only supplies
            // the team URN prefix.
            return UniqueResourceUtil.resourceUriToUrn(resourceUri, TEAM_URN_PREFIX)
        }

        @JvmStatic
        fun toUri(urn: String): String {
            // Inverse of toUrn: the team URI prefix is passed for the output path.
            return UniqueResourceUtil.urnToResourceUri(urn, TEAM_URI_PREFIX)
        }

        @JvmStatic
        fun uuidToUri(uuid: String): String {
            // Builds a team resource URI directly from a uuid, with no URN step.
            return UniqueResourceUtil.uuidToResourceUri(uuid, TEAM_URI_PREFIX)
        }
    }

    /**
     * Chat channel settings. Every parameter has a default, so Config() is valid and is what
     * non-channel teams receive. By default most features are enabled, custom events are off, the
     * four permission flags are false, messages are capped at 5000 characters, retention is
     * "infinite" and automod is "disabled".
     */
    @Parcelize
    data class Config(
        @SerializedName("channel_type")
        val channelType: String? = null,
        @SerializedName("created_at")
        val createdAt: Date? = null,
        @SerializedName("updated_at")
        val updatedAt: Date? = null,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("typing_events_enabled")
        val typingEventsEnabled: Boolean = true,
        @SerializedName("read_events_enabled")
        val readEventsEnabled: Boolean = true,
        @SerializedName("connect_events_enabled")
        val connectEventsEnabled: Boolean = true,
        @SerializedName("search_enabled")
        val searchEnabled: Boolean = true,
        @SerializedName("is_reactions_enabled")
        val isReactionsEnabled: Boolean = true,
        @SerializedName("is_thread_enabled")
        val isThreadEnabled: Boolean = true,
        @SerializedName("mute_enabled")
        val muteEnabled: Boolean = true,
        @SerializedName("uploads_enabled")
        val uploadsEnabled: Boolean = true,
        @SerializedName("url_enrichment_enabled")
        val urlEnrichmentEnabled: Boolean = true,
        @SerializedName("custom_events_enabled")
        val customEventsEnabled: Boolean = false,
        @SerializedName("push_notifications_enabled")
        val pushNotificationsEnabled: Boolean = true,
        @SerializedName("message_retention")
        val messageRetention: String = "infinite",
        @SerializedName("max_message_length")
        val maxMessageLength: Int = 5000,
        @SerializedName("automod")
        val automod: String = "disabled",
        @SerializedName("automod_behavior")
        val automodBehavior: String = "",
        @SerializedName("blocklist_behavior")
        val blocklistBehavior: String = "",
        @SerializedName("capabilities")
        val capabilities: Set<String> = emptySet(),
        @SerializedName("commands")
        val commands: List<Command> = emptyList(),
        @SerializedName("delete_enabled")
        val isDeleteEnabled: Boolean = false,
        @SerializedName("edit_enabled")
        val isEditEnabled: Boolean = false,
        @SerializedName("flag_enabled")
        val isFlagEnabled: Boolean = false,
        @SerializedName("quote_enabled")
        val isQuoteEnabled: Boolean = false,
    ) : Parcelable {

        // Copies the channel's config field by field. channelType comes from channel.type, not
        // from the config, and capabilities come from channel.ownCapabilities. The delete, edit,
        // flag and quote flags come from the caller rather than being derived from capabilities,
        // so the two can disagree. Each command is converted to the local Command so the whole
        // object stays Parcelable.
        constructor(
            channel: Channel,
            canDelete: Boolean,
            canEdit: Boolean,
            canFlag: Boolean,
            canQuote: Boolean
        ) : this(
            channelType = channel.type,
            createdAt = channel.config.createdAt,
            updatedAt = channel.config.updatedAt,
            name = channel.config.name,
            typingEventsEnabled = channel.config.typingEventsEnabled,
            readEventsEnabled = channel.config.readEventsEnabled,
            connectEventsEnabled = channel.config.connectEventsEnabled,
            searchEnabled = channel.config.searchEnabled,
            isReactionsEnabled = channel.config.isReactionsEnabled,
            isThreadEnabled = channel.config.isThreadEnabled,
            muteEnabled = channel.config.muteEnabled,
            uploadsEnabled = channel.config.uploadsEnabled,
            urlEnrichmentEnabled = channel.config.urlEnrichmentEnabled,
            customEventsEnabled = channel.config.customEventsEnabled,
            pushNotificationsEnabled = channel.config.pushNotificationsEnabled,
            messageRetention = channel.config.messageRetention,
            maxMessageLength = channel.config.maxMessageLength,
            automod = channel.config.automod,
            automodBehavior = channel.config.automodBehavior,
            blocklistBehavior = channel.config.blocklistBehavior,
            capabilities = channel.ownCapabilities,
            commands = channel.config.commands.map { Command(it) },
            isDeleteEnabled = canDelete,
            isEditEnabled = canEdit,
            isFlagEnabled = canFlag,
            isQuoteEnabled = canQuote
        )
    }

    /**
     * Parcelable copy of a chat command, so Config can carry its command list through a Parcel.
     */
    @Parcelize
    data class Command(
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("args")
        val args: String,
        @SerializedName("set")
        val set: String
    ) : Parcelable {
        /**
         * Copies the four fields of the Stream command one to one.
         */
        constructor(command: io.getstream.chat.android.client.models.Command) : this(
            name = command.name,
            description = command.description,
            args = command.args,
            set = command.set
        )
    }
}
