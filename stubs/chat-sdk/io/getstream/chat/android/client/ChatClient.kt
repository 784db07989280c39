// Stands in for the Stream Chat Android SDK (not served here): the chat client, talking plain HTTP and JSON to the
// back end whose base URL is given at init (ChatClient.Builder(apiKey, context).baseUrl(url).build()).
//
// ---- The JSON protocol (the stand-in server serves it under /chat/...) ----------------------------------------------
// Bodies are JSON objects with snake_case keys; dates are ISO-8601 strings in UTC ("2024-05-01T10:00:00.123Z").
// Every request carries "X-Api-Key: <api key>"; after connect also "Authorization: Bearer <token>",
// "X-Chat-User: <user id>" and "X-Connection-Id: <connection id>". A failure is any non-2xx status, optionally with
// {"message": "..."}. Lists are oldest first.
//
//  POST   /connect                        {"user": User, "token": "..."}  -> {"connection_id": "...", "user": User, "last_event": n}
//  POST   /disconnect                     {}                              -> {}
//  GET    /channels?limit=&offset=                                        -> {"channels": [Channel]}   the user's channels, without messages
//  GET    /channels/{type}/{id}?messages=N                                -> {"channel": Channel}      with its N newest messages
//  GET    /channels/{type}/{id}/messages?limit=N&before=<message id>      -> {"messages": [Message]}   the N messages before that one
//  POST   /channels/{type}/{id}/messages  {"message": Message}            -> {"message": Message}
//         the server keeps the client's id (a repeat with the same id replaces that message), sets cid, user and
//         created_at, fills reply_to from reply_message_id; a reply (parent_id) counts in the parent's reply_count and
//         thread_participants (the parent then gets a message.updated event) and shows in the channel only when
//         show_in_channel is true; the other members' unread_count on the channel grows by one
//  POST   /channels/{type}/{id}/read      {}                              -> {}                        the user's unread_count there becomes 0
//  POST   /channels/{type}/{id}/files     multipart/form-data, part "file" -> {"file": "<url>"}
//  GET    /messages/{id}                                                  -> {"message": Message}
//  GET    /messages/{id}/replies?limit=N                                  -> {"messages": [Message]}
//  PUT    /messages/{id}                  {"message": Message}            -> {"message": Message}      text, attachments, pinned, extra_data replaced
//  DELETE /messages/{id}                                                  -> {"message": Message}      type "deleted", deleted_at set
//  POST   /messages/{id}/reactions        {"reaction": Reaction, "enforce_unique": bool} -> {"message": Message}
//         enforce_unique: the user's other reactions on the message are removed first
//  DELETE /messages/{id}/reactions/{type}                                 -> {"message": Message}
//  POST   /messages/{id}/flag             {}                              -> {}
//  POST   /messages/{id}/action           {"image_action": "send" | "shuffle" | "cancel"} -> {"message": Message}   giphy preview answers
//  POST   /devices                        {"id": "<push token>", "push_provider": "firebase", "push_provider_name": "..."} -> {}
//  GET    /events?after=n                                                 -> {"events": [ChatEvent], "last_event": m}
//         the events numbered above n that the user may see (of its channels), m the number of the newest
//
//  User       {"id", "name", "image", "extra_data": {}}
//  Channel    {"id", "type", "cid": "type:id", "name", "image", "created_at", "members": [{"user": User}],
//              "read": [{"user": User, "last_read"}], "messages": [Message], "unread_count",
//              "config": {"name", "is_reactions_enabled", "is_thread_enabled", "uploads_enabled", "max_message_length",
//                         "commands": [{"name", "description", "args", "set"}], ...  (every field of models/Channel.kt's
//                         Config, in snake_case)}, "own_capabilities": ["..."], "extra_data": {}}
//  Message    {"id", "cid", "text", "type": "regular"|"ephemeral"|"error"|"system"|"deleted", "command", "user": User,
//              "parent_id", "show_in_channel", "reply_message_id", "reply_to": Message, "attachments": [Attachment],
//              "reply_count", "thread_participants": [User], "reaction_counts": {"<type>": n}, "own_reactions": [Reaction]
//              (those of the requesting user), "pinned", "created_at", "updated_at",
//              "deleted_at", "extra_data": {}}
//  Attachment {"type": "image"|"video"|"file"|"giphy"|..., "name", "title", "text", "mime_type", "file_size", "asset_url",
//              "image_url", "thumb_url", "og_url", "title_link", "fallback", "author_name", "extra_data": {}}
//  Reaction   {"message_id", "type", "user": User, "user_id"}
//  ChatEvent  {"type": "message.new"|"message.updated"|"message.deleted"|"reaction.new"|"reaction.deleted"|
//              "notification.mark_read"|"channel.updated", "cid", "message": Message (as it now stands), "user": User,
//              "created_at", "total_unread_count" (the user's unread messages over all its channels, on message.new and
//              notification.mark_read)}
// ---------------------------------------------------------------------------------------------------------------------
package io.getstream.chat.android.client

import android.content.Context
import android.webkit.MimeTypeMap
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.events.ChatEventListener
import io.getstream.chat.android.client.extensions.setUploadId
import io.getstream.chat.android.client.internal.ChatApi
import io.getstream.chat.android.client.internal.ChatCall
import io.getstream.chat.android.client.internal.ChatException
import io.getstream.chat.android.client.internal.ChatThreads
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.models.Device
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.PushMessage
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.uploader.FileUploader
import io.getstream.chat.android.client.utils.ProgressCallback
import io.getstream.chat.android.client.utils.observable.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import java.io.File
import java.net.URLEncoder
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The chat client: connects one user, lists its channels, sends and fetches messages, reactions and files, and
 * tells its listeners ([subscribe]) of every change, its own and those it polls from the back end.
 */
public class ChatClient private constructor(
    apiKey: String,
    internal val appContext: Context,
    baseUrl: String,
    private val pollIntervalMillis: Long,
    httpClient: OkHttpClient,
    private val fileUploader: FileUploader?,
) {
    internal val api = ChatApi(baseUrl, apiKey, httpClient)
    private val listeners = CopyOnWriteArrayList<ChatEventListener>()
    private val userState = MutableStateFlow<User?>(null)
    @Volatile private var connection: ConnectionData? = null
    @Volatile private var pollGeneration = 0

    /** The connected user, or null. */
    public val user: StateFlow<User?> get() = userState

    @get:JvmName("currentUserOrNull")
    public val currentUser: User? get() = userState.value

    public fun getCurrentUser(): User? = userState.value

    public val connectionId: String? get() = connection?.connectionId

    /** Builds the one client of the app; [baseUrl] is where the chat back end answers. */
    public class Builder(private val apiKey: String, private val appContext: Context) {
        private var baseUrl: String = ""
        private var pollIntervalMillis: Long = 3_000
        private var fileUploader: FileUploader? = null

        public fun baseUrl(url: String): Builder = apply { baseUrl = url }

        /** The uploader of attachment files; without one they go to the chat back end. */
        public fun fileUploader(uploader: FileUploader): Builder = apply { fileUploader = uploader }

        /** How often a connected client asks for new events; 0 asks never. */
        public fun pollInterval(millis: Long): Builder = apply { pollIntervalMillis = millis }

        public fun build(): ChatClient {
            require(baseUrl.isNotBlank()) { "ChatClient needs the base URL of the chat back end" }
            val http = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
            val client = ChatClient(apiKey, appContext.applicationContext ?: appContext, baseUrl, pollIntervalMillis, http, fileUploader)
            instance?.disconnect()
            instance = client
            return client
        }
    }

    // ---- connection -------------------------------------------------------------------------------------------------

    /** Connects [user] with [token]; once connected the client polls the back end for events. */
    public fun connectUser(user: User, token: String): Call<ConnectionData> = ChatCall {
        api.token = token
        api.userId = user.id
        val json = api.post("/connect", mapOf("user" to user, "token" to token))
        val connectionId = json.get("connection_id")?.asString ?: UUID.randomUUID().toString()
        val connectedUser = json.get("user")?.let { api.gson.fromJson(it, User::class.java) } ?: user
        val lastEvent = json.get("last_event")?.asLong ?: 0L
        api.connectionId = connectionId
        val data = ConnectionData(connectedUser, connectionId)
        connection = data
        userState.value = connectedUser
        pendingDevice?.let { registerDevice(it) }
        startPolling(lastEvent)
        emit(ChatEvent(type = ChatEvent.CONNECTED, user = connectedUser, createdAt = Date()))
        data
    }

    /** Ends the connection and stops polling. */
    public fun disconnect() {
        val wasConnected = connection != null
        pollGeneration++
        if (wasConnected) {
            ChatThreads.executor.execute { runCatching { api.post("/disconnect") } }
        }
        connection = null
        userState.value = null
        api.connectionId = null
        if (wasConnected) emit(ChatEvent(type = ChatEvent.DISCONNECTED, createdAt = Date()))
    }

    /** Tells [listener] of every event, on the main thread, until the returned [Disposable] is disposed. */
    public fun subscribe(listener: ChatEventListener): Disposable {
        listeners += listener
        return object : Disposable {
            @Volatile override var isDisposed: Boolean = false
            override fun dispose() {
                isDisposed = true
                listeners -= listener
            }
        }
    }

    // ---- channels ---------------------------------------------------------------------------------------------------

    /** The connected user's channels, without their messages. */
    public fun queryChannels(limit: Int = 30, offset: Int = 0): Call<List<Channel>> = ChatCall {
        api.readList(api.get("/channels?limit=$limit&offset=$offset"), "channels", Channel::class.java)
    }

    /** One channel with its [messageLimit] newest messages. */
    public fun queryChannel(channelType: String, channelId: String, messageLimit: Int = 30): Call<Channel> = ChatCall {
        api.read<Channel>(api.get("${channelPath(channelType, channelId)}?messages=$messageLimit"), "channel")
    }

    /** The [limit] messages before [beforeMessageId] (the newest ones when null), oldest first. */
    public fun getMessages(channelType: String, channelId: String, limit: Int, beforeMessageId: String? = null): Call<List<Message>> =
        ChatCall {
            val before = beforeMessageId?.let { "&before=${encode(it)}" }.orEmpty()
            api.readList(api.get("${channelPath(channelType, channelId)}/messages?limit=$limit$before"), "messages", Message::class.java)
        }

    /** Marks the channel read for the connected user. */
    public fun markRead(channelType: String, channelId: String): Call<Unit> = ChatCall {
        api.post("${channelPath(channelType, channelId)}/read")
        emit(ChatEvent(type = ChatEvent.MARK_READ, cid = "$channelType:$channelId", user = currentUser, createdAt = Date()))
    }

    // ---- messages ---------------------------------------------------------------------------------------------------

    public fun getMessage(messageId: String): Call<Message> = ChatCall {
        api.read<Message>(api.get(messagePath(messageId)), "message")
    }

    /** The replies of thread [parentId], oldest first. */
    public fun getReplies(parentId: String, limit: Int = 100): Call<List<Message>> = ChatCall {
        api.readList(api.get("${messagePath(parentId)}/replies?limit=$limit"), "messages", Message::class.java)
    }

    /**
     * Sends [message] to the channel: it is shown at once (a message event) while its local files upload, then
     * posted; the answer of the back end replaces it. A message that can't be sent stays with type "error".
     */
    public fun sendMessage(channelType: String, channelId: String, message: Message): Call<Message> = ChatCall {
        val cid = "$channelType:$channelId"
        val local = message.copy(
            id = message.id.ifBlank { newId() },
            cid = cid,
            type = "regular",
            user = currentUser ?: throw ChatException(ChatError("No user is connected")),
            createdLocallyAt = message.createdLocallyAt ?: Date(),
            attachments = message.attachments.map { it.copy(extraData = it.extraData.toMutableMap()) }.toMutableList(),
        )
        local.attachments.filter { it.upload != null && it.uploadState != Attachment.UploadState.Success }.forEach {
            it.setUploadId(newId())
            it.uploadState = Attachment.UploadState.Idle
        }
        emitMessage(ChatEvent.MESSAGE_NEW, local)
        try {
            uploadAttachments(channelType, channelId, local)
            val sent = api.read<Message>(api.post("${channelPath(channelType, channelId)}/messages", mapOf("message" to local)), "message")
            emitMessage(ChatEvent.MESSAGE_UPDATED, sent)
            sent
        } catch (e: ChatException) {
            local.type = "error"
            emitMessage(ChatEvent.MESSAGE_UPDATED, local)
            throw e
        }
    }

    /** Replaces text, attachments, pinned and extra data of a sent message; new local files are uploaded first. */
    public fun updateMessage(message: Message): Call<Message> = ChatCall {
        val (channelType, channelId) = splitCid(message.cid)
        val local = message.copy(
            updatedLocallyAt = Date(),
            attachments = message.attachments.map { it.copy(extraData = it.extraData.toMutableMap()) }.toMutableList(),
        )
        uploadAttachments(channelType, channelId, local)
        val updated = api.read<Message>(api.put(messagePath(message.id), mapOf("message" to local)), "message")
        emitMessage(ChatEvent.MESSAGE_UPDATED, updated)
        updated
    }

    public fun deleteMessage(messageId: String): Call<Message> = ChatCall {
        val deleted = api.read<Message>(api.delete(messagePath(messageId)), "message")
        emitMessage(ChatEvent.MESSAGE_DELETED, deleted)
        deleted
    }

    public fun flagMessage(messageId: String): Call<Unit> = ChatCall {
        api.post("${messagePath(messageId)}/flag")
        Unit
    }

    /** Answers a giphy preview: "send", "shuffle" or "cancel". */
    public fun sendGiphyAction(messageId: String, action: String): Call<Message> = ChatCall {
        val message = api.read<Message>(api.post("${messagePath(messageId)}/action", mapOf("image_action" to action)), "message")
        emitMessage(ChatEvent.MESSAGE_UPDATED, message)
        message
    }

    // ---- reactions --------------------------------------------------------------------------------------------------

    /** Adds [reaction] to its message and returns the message as it now stands. */
    public fun sendReaction(reaction: Reaction, enforceUnique: Boolean = false): Call<Message> = ChatCall {
        val user = currentUser
        val body = reaction.copy(user = reaction.user ?: user, userId = reaction.userId.ifBlank { user?.id.orEmpty() })
        val message = api.read<Message>(
            api.post("${messagePath(reaction.messageId)}/reactions", mapOf("reaction" to body, "enforce_unique" to enforceUnique)),
            "message",
        )
        emitMessage(ChatEvent.REACTION_NEW, message)
        message
    }

    /** Removes the connected user's reaction of [reactionType] and returns the message as it now stands. */
    public fun deleteReaction(messageId: String, reactionType: String): Call<Message> = ChatCall {
        val message = api.read<Message>(api.delete("${messagePath(messageId)}/reactions/${encode(reactionType)}"), "message")
        emitMessage(ChatEvent.REACTION_DELETED, message)
        message
    }

    // ---- internals --------------------------------------------------------------------------------------------------

    private fun uploadAttachments(channelType: String, channelId: String, message: Message) {
        for (attachment in message.attachments) {
            val file = attachment.upload ?: continue
            if (attachment.uploadState == Attachment.UploadState.Success) continue
            var lastReport = 0L
            val url = try {
                uploadFile(channelType, channelId, file, attachment.mimeType, attachment.type == "image") { sent, total ->
                    attachment.uploadState = Attachment.UploadState.InProgress(sent, total)
                    val now = System.currentTimeMillis()
                    if (now - lastReport > 250 || sent == total) {
                        lastReport = now
                        emitMessage(ChatEvent.MESSAGE_UPDATED, message)
                    }
                }
            } catch (e: ChatException) {
                attachment.uploadState = Attachment.UploadState.Failed(e.error)
                throw e
            }
            when (attachment.type) {
                "image" -> {
                    attachment.imageUrl = url
                    attachment.thumbUrl = attachment.thumbUrl ?: url
                }
                else -> attachment.assetUrl = url
            }
            if (attachment.name == null) attachment.name = file.name
            if (attachment.fileSize == 0) attachment.fileSize = file.length().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            attachment.uploadState = Attachment.UploadState.Success
        }
    }

    private fun uploadFile(channelType: String, channelId: String, file: File, mimeType: String?, isImage: Boolean, onProgress: (Long, Long) -> Unit): String {
        fileUploader?.let { uploader ->
            val userId = currentUser?.id.orEmpty()
            val callback = ProgressCallback { sent, total -> onProgress(sent, total) }
            val result = if (isImage) uploader.sendImage(channelType, channelId, userId, file, callback)
                else uploader.sendFile(channelType, channelId, userId, file, callback)
            return if (result.isSuccess) result.data() else throw ChatException(result.error())
        }
        val type = mimeType
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: "application/octet-stream"
        val json = api.upload("${channelPath(channelType, channelId)}/files", file, type, onProgress)
        return json.get("file")?.asString ?: throw ChatException(ChatError("The upload answer has no file URL"))
    }

    private fun registerDevice(device: Device) {
        if (connection == null) return
        ChatThreads.executor.execute {
            runCatching {
                api.post(
                    "/devices",
                    mapOf("id" to device.token, "push_provider" to device.pushProvider.key, "push_provider_name" to device.providerName),
                )
            }
        }
    }

    private fun handlePush(push: PushMessage) {
        if (connection == null) return
        ChatThreads.executor.execute {
            runCatching { api.read<Message>(api.get(messagePath(push.messageId)), "message") }.onSuccess { message ->
                emit(ChatEvent(ChatEvent.PUSH_MESSAGE_NEW, "${push.channelType}:${push.channelId}", message, message.user, Date()))
            }
        }
    }

    private fun startPolling(after: Long) {
        val generation = ++pollGeneration
        if (pollIntervalMillis <= 0) return
        ChatThreads.executor.execute {
            var last = after
            while (generation == pollGeneration) {
                try {
                    val json = api.get("/events?after=$last")
                    if (generation != pollGeneration) break
                    api.readList(json, "events", ChatEvent::class.java).forEach(::emit)
                    last = json.get("last_event")?.asLong ?: last
                } catch (e: ChatException) {
                    // the back end is unreachable for now; ask again later
                }
                try {
                    Thread.sleep(pollIntervalMillis)
                } catch (e: InterruptedException) {
                    break
                }
            }
        }
    }

    /** Sends a copy of [message] so that later changes made here don't reach the listeners' lists. */
    private fun emitMessage(type: String, message: Message) {
        val snapshot = message.copy(attachments = message.attachments.map { it.copy() }.toMutableList())
        emit(ChatEvent(type = type, cid = message.cid, message = snapshot, user = message.user, createdAt = Date()))
    }

    internal fun emit(event: ChatEvent) {
        ChatThreads.onMain { listeners.forEach { it.onEvent(event) } }
    }

    private fun channelPath(channelType: String, channelId: String) = "/channels/${encode(channelType)}/${encode(channelId)}"

    private fun messagePath(messageId: String) = "/messages/${encode(messageId)}"

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    private fun newId() = "${currentUser?.id.orEmpty()}-${UUID.randomUUID()}"

    public companion object {
        @Volatile private var instance: ChatClient? = null
        @Volatile private var pendingDevice: Device? = null

        /** The client built last; throws before [Builder.build]. */
        @JvmStatic
        public fun instance(): ChatClient =
            instance ?: throw IllegalStateException("ChatClient.Builder(...).build() must be called before ChatClient.instance()")

        @JvmStatic
        public val isInitialized: Boolean get() = instance != null

        /** Registers the device for pushes to the connected user (now, or when a user connects). */
        @JvmStatic
        public fun setDevice(device: Device) {
            pendingDevice = device
            instance?.registerDevice(device)
        }

        /** Fetches the message a push told of and hands it to the listeners as a [ChatEvent.PUSH_MESSAGE_NEW]. */
        @JvmStatic
        public fun handlePushMessage(pushMessage: PushMessage) {
            instance?.handlePush(pushMessage)
        }

        internal fun splitCid(cid: String): Pair<String, String> {
            val index = cid.indexOf(':')
            require(index > 0) { "A channel id has the form type:id, not \"$cid\"" }
            return cid.substring(0, index) to cid.substring(index + 1)
        }
    }
}
