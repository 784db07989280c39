/*
 * Adapts between the app's own models and the Stream chat SDK types, and reads app-specific fields
 * out of the SDK's extraData maps. Conversions go both ways: app users and auth tokens become chat
 * users and auth methods, and SDK results, disposables and calls become the app's Result, Rx
 * Disposable and Observable types. Most read-only properties fall back to an empty string, false,
 * a default id or null when an extraData entry is missing or has the wrong type, instead of
 * throwing. The mutable User, Attachment, Intent and Bundle properties write back under the same
 * keys they read. Compose helpers debounce clicks and build channel names from string resources.
 */
package com.fentevia.healthcoach.messaging.model

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.getstream.sdk.chat.utils.MediaStringUtil
import com.getstream.sdk.chat.utils.extensions.displayableName
import com.getstream.sdk.chat.utils.extensions.imagePreviewUrl
import com.google.accompanist.pager.PagerState
import com.fentevia.client.extensions.toInt
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.AuthenticationType
import com.fentevia.client.model.AuthenticationValue
import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.EmailAddress
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.ServerInfo
import com.fentevia.client.model.type.AttachmentType
import com.fentevia.client.model.type.TeamModality
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.server.StreamAuthToken
import com.fentevia.client.teams.Team
import com.fentevia.client.util.Throttle
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.server.ChatManager
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.extensions.uploadId
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.Result as ChatResult
import io.getstream.chat.android.client.utils.observable.Disposable as ChatDisposable
import io.getstream.chat.android.common.state.Copy
import io.getstream.chat.android.common.state.Delete
import io.getstream.chat.android.common.state.Flag
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.common.state.Pin
import io.getstream.chat.android.common.state.React
import io.getstream.chat.android.common.state.Reply
import io.getstream.chat.android.common.state.Resend
import io.getstream.chat.android.common.state.ThreadReply
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import com.fentevia.client.model.Result as NetworkResult

//-==================================================================================================
// Utils
//-==================================================================================================

//
// Tracking
//

val MessageAction.trackingAction: String?
    get() = when(this) {
        is React    -> "react.${reaction.type}"
        is Resend   -> "resend"
        is Reply    -> "reply"
        is ThreadReply -> "reply.thread"
        is Copy     -> "copy"
        is Pin      -> "pin"
        is Delete   -> "delete"
        is Flag     -> "flag"
        else        -> null
    }

/**
 * React actions get their index from whether the message already carries the user's own reaction
 * of the same type on the same message, so adding and toggling off a reaction can be told apart.
 * Every other tracked action has a fixed index from 2 to 8. Actions without a tracking name give
 * null here too.
 */
val MessageAction.trackingIndex: Int?
    get() {
        if (this is React) {
            val currentReaction = reaction
            val toggleIndex = message.ownReactions.any {
                it.messageId == currentReaction.messageId && it.type == currentReaction.type
            }
            return toggleIndex.toInt()
        }

        return when (this) {
            is Resend   -> 2
            is Reply    -> 3
            is ThreadReply -> 4
            is Copy     -> 5
            is Pin      -> 6
            is Delete   -> 7
            is Flag     -> 8
            else        -> null
        }
    }

//
// Authentication
//

fun StreamAuthToken.toAuthenticationMethod(email: String?, serverInfo: ServerInfo): AuthenticationMethod {

    // A null email becomes an EmailAddress of an empty string. The Stream token fills both token
    // slots of the AuthenticationValue.
    return AuthenticationMethod(EmailAddress(email ?: ""), AuthenticationValue(token, token, expirationDate), AuthenticationType.TOKEN, serverInfo)
}

fun AuthenticationMethod.toStreamAuthToken(): StreamAuthToken {

    // Rebuilds the token from the authenticationKey slot and keeps the expiration date, so a
    // method built by toAuthenticationMethod maps back to the same token.
    return StreamAuthToken(authenticationValue.authenticationKey, authenticationValue.expirationDate)
}

fun LoggedInUser.print(): String {

    return "$uuid : $email"
}

//
// Teams
//

fun Team.toChannelId(): String {

    // An explicit channel type in the team config wins. Without one, a CARE_GROUP_SOLO team uses
    // the CARE_TEAM type, and any other team type is used as is. For example, a solo care group
    // with uuid "abc" and no configured type gives "<CARE_TEAM id>:abc".
    val configChannelType = config.channelType
        ?: if (teamType == TeamType.CARE_GROUP_SOLO.id) TeamType.CARE_TEAM.id else teamType

    return "$configChannelType:$uuid"
}

//
// Connection/Domain
//

// Copies the Vida user's profile into the chat user, keeping the extra fields in its ExtraData map.
fun com.fentevia.client.model.User.toChatUser(): User {

    return User(id = this.uuid).apply {

        // Coaches are shown by their coach name and everyone else by their first name. The other
        // fields land in extraData through the User extension properties defined below.
        name = if (this@toChatUser.isCoach) this@toChatUser.coachName else this@toChatUser.firstName
        image = this@toChatUser.image.url
        uuid = this@toChatUser.uuid
        firstName = this@toChatUser.firstName
        lastName = this@toChatUser.lastName
        fullName = this@toChatUser.fullName
        isCoach = this@toChatUser.isCoach
        isTester = this@toChatUser.isTester
    }
}


//
// Extensions
//

fun <T> ChatResult<T>.print(): String {

    if (this.isSuccess)
        return this.data().toString()
    if (this.isError)
        // Uses the error's message first, then its cause's message, then an empty string. A result
        // that is neither success nor error also prints as empty.
        return this@print.error().message ?: this.error().cause?.message ?: ""

    return ""
}

fun <T> ChatResult<T>.toResult(): NetworkResult<T> {

    // Unlike CallResultEmitter, this returns the original cause when there is one, and only builds
    // a new Throwable from the message when the cause is null.
    return if (this.isSuccess)
        NetworkResult.success(this.data())
    else
        NetworkResult.failure(this.error().cause ?: Throwable(this.error().message))
}

// Wraps a Stream disposable so it can be used where an Rx disposable is expected.
fun ChatDisposable.toDisposable(): Disposable {

    return object : Disposable {
        override fun dispose() {
            this@toDisposable.dispose()
        }

        override fun isDisposed(): Boolean {
            return this@toDisposable.isDisposed
        }
    }
}

//
// Connect
//

fun ChatClient.toConnectionData(): ConnectionData? {

    // Null unless both a current user and a connection id are present.
    val user = currentUser ?: return null
    return ConnectionData(user, this.connectionId ?: return null)
}

//
// Views
//

@Composable
fun debounce(interval: Long, onClick: () -> Unit): () -> Unit {

    // remember keeps one Throttle for this call site across recompositions, so the returned
    // lambda, rebuilt on each recomposition, still shares the click timing.
    val throttle = remember { Throttle(interval, TimeUnit.MILLISECONDS) }
    return {

        // Clicks that the throttle rejects are dropped, and they are only logged when logging is
        // not turned off.
        if (throttle.shouldRun())
            onClick.invoke()
        else if (VLog.loggingLevel != VLog.Level.OFF)
            VLog.i(throttle.logTag(), "IGNORING CLICK")
    }
}

@Composable
fun debounce(onClick: () -> Unit): () -> Unit {

    // Uses the app's extra-large debounce interval in milliseconds.
    return debounce(RxConstants.DEBOUNCE_X_LARGE, onClick)
}

@Composable
@JvmName("debounceThis")
fun (() -> Unit).debounce(): () -> Unit = debounce(this)

fun <T> Call<T>.toObservableResult(): Observable<NetworkResult<T>> {

    // Observable.create is cold, so each subscriber enqueues the call again and gets its own
    // CallResultEmitter.
    return Observable.create { subscribe(this, it) }
}

private fun <T> subscribe(call: Call<T>, emitter: ObservableEmitter<NetworkResult<T>>) {

    call.enqueue(CallResultEmitter(emitter))
    // Disposing the subscription cancels the in-flight call, and CallResultEmitter also checks
    // isDisposed before it emits.
    emitter.setCancellable { cancel(call) }
}

private fun <T> cancel(call: Call<T>) {

    call.cancel()
}

//-==================================================================================================
// Extensions @ ExtraData
//-==================================================================================================

val Channel.primaryCoachUrn: String?
    get() = extraData["primaryProviderURN"] as? String

//
// User
//

var User.lastName: String
    @Synchronized get() = (extraData["lastName"] as? String) ?: ""
    @Synchronized set(value) { extraData["lastName"] = value }

var User.firstName: String
    @Synchronized get() = (extraData["firstName"] as? String) ?: ""
    @Synchronized set(value) { extraData["firstName"] = value }

var User.fullName: String
    @Synchronized get() = (extraData["fullName"] as? String) ?: ""
    @Synchronized set(value) { extraData["fullName"] = value }

var User.uuid: String
    @Synchronized get() = (extraData["uuid"] as? String) ?: ""
    @Synchronized set(value) { extraData["uuid"] = value }

var User.isTester: Boolean
    /**
     * A missing or non-Boolean value reads as false.
     */
    @Synchronized get() = (extraData["isTester"] as? Boolean) ?: false
    @Synchronized set(value) { extraData["isTester"] = value }

var User.isCoach: Boolean
    /**
     * The coach flag is stored under the "isProvider" key, not "isCoach".
     */
    @Synchronized get() = (extraData["isProvider"] as? Boolean) ?: false
    @Synchronized set(value) { extraData["isProvider"] = value }

// Localized name first, then the chat name, then the first name.
val User.displayName: String
    get() = ((extraData["name_${Locale.getDefault().language}"] as? String) ?: "").takeIf { it.isNotEmpty() }
        ?: name.takeIf { it.isNotEmpty() }
        ?: firstName

//
// Channel @ Team
//

val Channel.teamType: String get() = (extraData["teamType"] as? String) ?: TeamType.CARE_TEAM.id

//
// Channel
//

val Channel.uuid   : String get() = (extraData["uuid"] as? String) ?: this.id
/**
 * Falls back to a URN built from the channel uuid, which itself falls back to the channel id.
 */
val Channel.urn    : String get() = (extraData["urn"] as? String) ?: "urn:vida:team:$uuid"
val Channel.teamCode: String get() = (extraData["teamCode"] as? String) ?: ""

/**
 * Falls back to the channel name when no title extra is set.
 */
val Channel.title      : String get() = (extraData["title"] as? String) ?: name
/**
 * This getter is composable only because the last fallback reads a string resource. The order is
 * the channel name, then the names of the other members joined with ", ", then the untitled
 * string. An empty result at either step moves on to the next one.
 */
val Channel.displayName: String
    @Composable
    get() = name.takeIf { !it.isNullOrEmpty() }
        ?: usersSansCurrent.joinToString { it.name }.takeIf { it.isNotEmpty() }
        ?: stringResource(R.string.stream_compose_untitled_channel)

/**
 * A missing modality reads as the INVALID modality id.
 */
val Channel.modality  : String get() = (extraData["modality"]  as? String) ?: TeamModality.INVALID.id
val Channel.subtitle  : String? get() = extraData["subtitle"] as? String
/**
 * Falls back to the SDK's channel image.
 */
val Channel.imageUrl  : String get() = (extraData["imageURL"] as? String)  ?: image

@get:Composable
val Channel.usersSansCurrent: List<User>
    get() = members.map(Member::user).let {

        // With no connected user, every member is returned unfiltered.
        val currentUserId = ChatClient.instance().getCurrentUser()?.id ?: return@let it
        it.filter { me -> me.id != currentUserId }
    }

//
// Member
//

val Channel.lastSeen: DateTime?
    get() = ChatClient.instance().getCurrentUser()?.id?.let { currentUserId -> read.firstOrNull { it.user.id == currentUserId } }?.lastRead?.let(::DateTime)

//
// Message
//

val Message.isPending: Boolean
    get() = id.isBlank()

/**
 * Either a "deleted" type or a deletion date marks the message as deleted.
 */
val Message.isDeleted : Boolean
    get() = type == "deleted" || deletedAt != null

val Message.isUploading: Boolean
    get() = attachments.any { it.isUploading }

val Message.isEphemeral : Boolean get() = type == "ephemeral"
val Message.isError     : Boolean get() = type == "error"
val Message.isGiphy     : Boolean get() = command == "giphy"
val Message.isEphemeralGiphy: Boolean get() = isEphemeral && isGiphy

/**
 * Prefers server times over local ones, and update times over creation times.
 */
val Message.timestamp   : Date? get() = updatedAt ?: updatedLocallyAt ?: createdAt ?: createdLocallyAt

//
// Attachment
//

var Attachment.debugLogged: Boolean
    /**
     * Defaults to false, so an attachment counts as not yet logged until this is set to true.
     */
    @Synchronized get() = (extraData["debugLogged"] as? Boolean) ?: false
    @Synchronized set(value) { extraData["debugLogged"] = value }

/**
 * True when the type equals the id of any AttachmentType value.
 */
val Attachment.isMedia    : Boolean get() = type in AttachmentType.values().map { it.id }
val Attachment.uuid       : String? get() = extraData["uuid"] as? String

val Attachment.isUploading: Boolean
    get() = upload != null && uploadId != null && (uploadState is Attachment.UploadState.InProgress || uploadState is Attachment.UploadState.Idle)

//
// Attachment.* :: Android
//

val Attachment.hasLink    : Boolean get() = titleLink != null || ogUrl != null

/**
 * The displayable name comes first, then the fallback, then the shared untitled constant.
 */
val Attachment.displaySize: String get() = MediaStringUtil.convertFileSizeByteCount(fileSize)
val Attachment.displayName: String get() = displayableName ?: fallback ?: ChatConstants.untitled


/**
 * Audio attachments with an asset URL count as files.
 */
val Attachment.isFile  : Boolean get() = assetUrl != null && (type == AttachmentType.FILE.id  || type == AttachmentType.AUDIO.id)
/**
 * Link previews with a non-empty ogUrl are excluded even when they carry an image. The type can
 * match exactly, or the MIME type can start with the image type id.
 */
val Attachment.isImage : Boolean get() = imagePreviewUrl != null && ogUrl.isNullOrEmpty() && (type == AttachmentType.IMAGE.id || mimeType?.startsWith(AttachmentType.IMAGE.id) == true)
val Attachment.isVideo : Boolean get() = assetUrl != null && (type == AttachmentType.VIDEO.id || mimeType?.startsWith(AttachmentType.VIDEO.id) == true)

/**
 * A null string is not a signed URL.
 */
private val String?.isSignedUrl: Boolean get() = this?.startsWith("gs:") == true

/**
 * Prefers the URL that ChatManager resolves for the attachment, then the image preview URL, then a
 * fixed failure URL. A file whose lookup misses therefore gets its preview URL or the failure URL,
 * not its asset URL.
 */
fun Attachment.getSignedAttachmentUrl(chatManager: ChatManager): String = chatManager.getAttachmentInfo(this)?.url ?: imagePreviewUrl ?: ChatConstants.chatAttachmentFailureUrl

/**
 * Attachments whose URL is still a gs: storage reference.
 *
 */
val Attachment.isSignedFile : Boolean get() = isFile  && assetUrl.isSignedUrl
/**
 * Images are checked by their preview URL, while files and videos are checked by their asset URL.
 */
val Attachment.isSignedImage: Boolean get() = isImage && imagePreviewUrl.isSignedUrl
val Attachment.isSignedVideo: Boolean get() = isVideo && assetUrl.isSignedUrl

/**
 * Null when the attachment has no uuid in extraData, which also makes isContentCard false.
 */
val Attachment.contentCardUrn: String? get() = uuid?.let{ "urn:vida:content-card:$it" }
val Attachment.isContentCard: Boolean get() = type == AttachmentType.CONTENT.id && contentCardUrn != null

fun Attachment.toIconRes(): Int {

    // Exact MIME types are matched first. For example, "audio/ogg" has no exact entry, so it
    // reaches the substring checks below and gets the mp3 icon. A null MIME type falls through to
    // the generic icon.
    return when (mimeType) {
        "application/pdf" -> R.drawable.stream_compose_ic_file_pdf
        "text/comma-separated-values" -> R.drawable.stream_compose_ic_file_csv
        "application/tar" -> R.drawable.stream_compose_ic_file_tar
        "application/zip" -> R.drawable.stream_compose_ic_file_zip
        "application/vnd.rar" -> R.drawable.stream_compose_ic_file_rar
        "application/x-7z-compressed" -> R.drawable.stream_compose_ic_file_7z
        "application/msword" -> R.drawable.stream_compose_ic_file_doc
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> R.drawable.stream_compose_ic_file_docx
        "text/plain" -> R.drawable.stream_compose_ic_file_txt
        "application/rtf" -> R.drawable.stream_compose_ic_file_rtf
        "text/html" -> R.drawable.stream_compose_ic_file_html
        "text/markdown" -> R.drawable.stream_compose_ic_file_md
        "application/vnd.oasis.opendocument.text" -> R.drawable.stream_compose_ic_file_odt
        "application/vnd.ms-excel" -> R.drawable.stream_compose_ic_file_xls
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> R.drawable.stream_compose_ic_file_xlsx
        "application/vnd.ms-powerpoint" -> R.drawable.stream_compose_ic_file_ppt
        "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> R.drawable.stream_compose_ic_file_pptx
        "video/mov",
        "quicktime",
        "video/quicktime",
        "mp4",
        "video/mp4" -> R.drawable.stream_compose_ic_file_mov
        "audio/m4a",
        "audio/mp3" -> R.drawable.stream_compose_ic_file_mp3
        else -> when {
            mimeType?.contains("audio") == true -> R.drawable.stream_compose_ic_file_mp3
            mimeType?.contains("video") == true -> R.drawable.stream_compose_ic_file_mov
            else -> R.drawable.stream_compose_ic_file_generic
        }
    }
}

//
// Matches
//

fun Attachment.matchesImage(assetEntry: AttachmentInfo): Boolean {

    // Images are matched by their preview URL and videos and files by their asset URL, each
    // against the AttachmentInfo id.
    return this.imagePreviewUrl == assetEntry.id
}

fun Attachment.matchesVideo(assetEntry: AttachmentInfo): Boolean {

    return this.assetUrl == assetEntry.id
}

fun Attachment.matchesFile(assetEntry: AttachmentInfo): Boolean {

    return this.assetUrl == assetEntry.id
}

fun Attachment.matchesContentCard(contentCard: ContentCard): Boolean {

    // Both uuids being null also counts as a match.
    return this.uuid == contentCard.uuid
}

//
// Links
//

val Attachment.externalUrl: String? get() = (this.assetUrl ?: this.titleLink ?: this.ogUrl)?.takeIf(String::isNotBlank)?.let {

    val uri = Uri.parse(it).normalizeScheme()

    when (uri.scheme) {

        "http",
        "https" -> it

        else -> uri.buildUpon().scheme("https").toString()

    }
}

val Date?.isWithinTheLastMinute: Boolean
    get() = this?.run { Date().time - 60000 < time } == true

val PagerState?.snapPage: Int
    get() = this?.currentPage ?: 0

@Suppress("DEPRECATION")
var Intent.chatAttachmentPosition: Int
    /**
     * Defaults to position 0 when the extra is missing.
     */
    @Synchronized get() = getIntExtra  ("attachmentPosition", 0)
    @Synchronized set(value) { putExtra("attachmentPosition", value) }

@Suppress("DEPRECATION")
var Intent.chatImagePreviewResult: ChatImagePreviewResult
    /**
     * The !! throws when the extra is missing, so callers must set it before reading it. The
     * deprecation suppression covers the untyped getParcelableExtra.
     */
    @Synchronized get() = getParcelableExtra("imagePreviewResult")!!
    @Synchronized set(value) { putExtra("imagePreviewResult", value) }

@Suppress("DEPRECATION")
var Intent.chatTeam: Team
    @Synchronized get() = getParcelableExtra("team")!!
    @Synchronized set(value) { putExtra("team", value) }

@Suppress("DEPRECATION")
var Bundle.chatTeam: Team
    /**
     * Like the Intent version, this throws when no team was put in the bundle.
     */
    @Synchronized get() = getParcelable("team")!!
    @Synchronized set(value) { putParcelable("team", value) }

@Suppress("DEPRECATION")
var Intent.chatMessageId: String
    /**
     * A missing message id reads as an empty string.
     */
    @Synchronized get() = getStringExtra("messageId") ?: ""
    @Synchronized set(value) { putExtra("messageId", value) }

@Suppress("DEPRECATION")
var Bundle.chatPostMessage: String
    /**
     * A missing post-chat message reads as an empty string.
     */
    @Synchronized get() = getString(ChatConstants.KEY_POST_CHAT_MESSAGE, "")
    @Synchronized set(value) { putString(ChatConstants.KEY_POST_CHAT_MESSAGE, value) }
