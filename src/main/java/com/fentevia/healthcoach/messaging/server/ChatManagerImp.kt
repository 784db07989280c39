/*
 * Keeps one chat session in step with the signed-in user. connect() takes a stored or fresh chat
 * token and connects the client on an IO thread. On success it marks the state connected and calls
 * refreshTeams(), which lists channels and publishes teams and the unread total through subjects
 * that callers read as observables. Client events reach onChatEvent, which updates the connection
 * state and refreshes teams. Signed attachment URLs live in a map that is loaded from disk at
 * construction, filled by requestSignedUrl() and written back by updateAttachmentInfo();
 * terminate() cancels pending work and resets the token, the URL map, the teams, the unread count
 * and the connection state.
 */
package com.fentevia.healthcoach.messaging.server

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.manager.LogoutListener
import com.fentevia.client.manager.ServerManager
import com.fentevia.client.manager.ServerManager.ConnectionState
import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.Result
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.server.GetStreamAuthTokenRequest
import com.fentevia.client.server.PostChatAttachmentUrl
import com.fentevia.client.server.StreamAuthToken
import com.fentevia.client.teams.ChatTeamsManager
import com.fentevia.client.teams.Team
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.messaging.model.AttachmentInfo
import com.fentevia.healthcoach.messaging.model.ChatConstants
import com.fentevia.healthcoach.messaging.model.displayName
import com.fentevia.healthcoach.messaging.model.externalUrl
import com.fentevia.healthcoach.messaging.model.isSignedFile
import com.fentevia.healthcoach.messaging.model.isSignedImage
import com.fentevia.healthcoach.messaging.model.isSignedVideo
import com.fentevia.healthcoach.messaging.model.toAuthenticationMethod
import com.fentevia.healthcoach.messaging.model.toChatUser
import com.fentevia.healthcoach.messaging.model.toObservableResult as toChatObservableResult
import com.fentevia.healthcoach.messaging.model.toStreamAuthToken
import com.getstream.sdk.chat.utils.extensions.imagePreviewUrl
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ConnectionData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

/**
 * Holds the app's one chat client. It builds the client for the server in use, connects the signed-in user with a
 * chat token from the app's server (stream-user-auth, kept until it expires), lists the user's channels as teams,
 * follows the client's events to keep teams and unread counts current, uploads attachments to the app's server's
 * private storage (attachment/upload, ChatAttachmentUploader) and asks it for their signed URLs (attachment/sign),
 * keeping them until they expire.
 */
@Singleton
class ChatManagerImp @Inject constructor(
    private val vidaApplication: VidaApplication,
    private val globalConfig: GlobalConfig,
    private val experimentClient: ExperimentClient,
    private val loginManager: LoginManager,
    private val serverManager: ServerManager,
    private val storageHelper: StorageHelper
) : ChatManager, ChatTeamsManager, LogoutListener {

    /**
     * Holds the connect, team-list and signing subscriptions so that terminate() can cancel them
     * together.
     */
    private val disposables = CompositeDisposable()
    /**
     * True while a connect() is under way; compareAndSet lets only one caller start connecting,
     * and doFinally clears the flag when that attempt ends.
     */
    private val connecting = AtomicBoolean(false)

    /**
     * Has no initial value, so getTeams() subscribers wait for the first channel list; later
     * subscribers get the latest list at once.
     */
    private val teamsSubject = BehaviorSubject.create<Result<List<Team>>>()
    /**
     * Starts at 0 so unread badges have a value before any channel has been listed.
     */
    private val unreadCountSubject = BehaviorSubject.createDefault(0)
    /**
     * Replays nothing, which is why getChatConnectedObservable() puts the current state in front
     * of it.
     */
    private val chatConnectedSubject = PublishSubject.create<Boolean>()
    private val chatClientStateSubject = BehaviorSubject.createDefault(ConnectionState.SOCKET_NOT_CONNECTED)
    /**
     * Tells views that an attachment's signed URL, failure image or retries changed, so they can
     * redraw it.
     */
    private val attachmentInfoSubject = PublishSubject.create<AttachmentInfo>()

    /** Attachment infos by storage reference (AttachmentInfo.id); kept on disk so signed URLs outlive the process. */
    private val attachmentInfos = ConcurrentHashMap<String, AttachmentInfo>()
    /**
     * References with a signing request in flight; requestSignedUrl() adds one before asking and
     * removes it when the request ends, so repeated getAttachmentInfo() calls send one request per
     * reference.
     */
    private val pendingSignings = ConcurrentHashMap.newKeySet<String>()

    /** The base URL and API key the client was built for; a server switch builds a new client. */
    private var clientConfig: Pair<String, String>? = null
    /**
     * The current client's event listener; chatClient() disposes it when it builds a new client,
     * so events of the old client stop reaching onChatEvent.
     */
    private var eventSubscription: io.getstream.chat.android.client.utils.observable.Disposable? = null

    init {
        // Loads the signed URLs saved by updateAttachmentInfo(); with nothing saved, the map
        // starts empty.
        storageHelper.get(ChatConstants.KEY_ATTACHMENT_INFO_MAP, object : TypeToken<Map<String, AttachmentInfo>>() {}, null)
            ?.let { attachmentInfos.putAll(it) }
        // Builds the client up front so that it exists before the first connect() or
        // refreshTeams().
        chatClient()
        registerLogoutObserver()
    }

    // ---- connection ------------------------------------------------------------------------------------------------

    override fun connect() {
        // Without a signed-in user there is nobody to connect, so nothing happens.
        val user = loginManager.loggedInUser ?: return
        val client = chatClient()
        // Returns early only when the same user is already connected; a different user or a
        // dropped socket goes on to reconnect.
        if (client.getCurrentUser()?.id == user.uuid && chatClientStateSubject.value == ConnectionState.SOCKET_CONNECTED) {
            return
        }
        // A second caller while an attempt is running returns here instead of starting a parallel
        // attempt.
        if (!connecting.compareAndSet(false, true)) {
            return
        }
        chatClientStateSubject.onNext(ConnectionState.SOCKET_CONNECTING)

        // Only the first result counts, because take(1) ends the chain after it; the work runs on
        // an IO thread.
        chatToken()
            .flatMap { tokenResult ->
                if (!tokenResult.isSuccess) {
                    // A failed token fetch becomes a failed connection result carrying its cause,
                    // or a generic error when the result is not a failure either, and no connect
                    // is tried.
                    Observable.just(
                        Result.failure<ConnectionData>(
                            if (tokenResult.isFail) tokenResult.getFailureOrThrow() else Exception("No chat token")
                        )
                    )
                } else {
                    // A client that still holds a user, whether another account or a dropped
                    // connection, is disconnected before connectUser is called for the signed-in
                    // user.
                    if (client.getCurrentUser() != null) {
                        client.disconnect()
                    }
                    client.connectUser(user.toChatUser(), tokenResult.getOrThrow().token).toChatObservableResult()
                }
            }
            .take(1)
            .subscribeOn(Schedulers.io())
            .doFinally { connecting.set(false) }
            .subscribeBy(
                onError = { fault ->
                    VLog.e(logTag(), "connect(): ${fault.message}")
                    chatClientStateSubject.onNext(ConnectionState.SOCKET_NOT_CONNECTED)
                },
                onNext = { result ->
                    if (result.isSuccess) {
                        // A successful connect publishes the state, signals the connection, and
                        // then loads the channels, which refreshTeams() can only do with a current
                        // user.
                        chatClientStateSubject.onNext(ConnectionState.SOCKET_CONNECTED)
                        chatConnectedSubject.onNext(true)
                        refreshTeams()
                    } else {
                        // A refused token is not asked for again until it is fetched anew.
                        storageHelper.remove(ChatConstants.KEY_CREDENTIALS)
                        VLog.e(logTag(), "connect(): ${if (result.isFail) result.getFailureOrThrow().message else "no connection"}")
                        chatClientStateSubject.onNext(ConnectionState.SOCKET_NOT_CONNECTED)
                    }
                }
            )
            .addTo(disposables)
    }

    /** The stored chat token while it is good for another minute, otherwise a new one from the app's server. */
    private fun chatToken(): Observable<Result<StreamAuthToken>> {
        // A stored token with no expiry date is kept, and one that expires within the next minute
        // is dropped. For example, a token expiring 30 seconds from now fails the check, so a new
        // one is fetched.
        val stored = storageHelper.get(ChatConstants.KEY_CREDENTIALS, AuthenticationMethod::class.java, null)
            ?.toStreamAuthToken()
            ?.takeIf { token -> token.expirationDate?.isAfter(DateTime.now().plusMinutes(1)) ?: true }
        if (stored != null) {
            return Observable.just(Result.success(stored))
        }
        // A fresh token is saved only when the request succeeds, so after a failure nothing is
        // stored and the next connect() asks again.
        return GetStreamAuthTokenRequest().toObservableResult().doOnNext { result ->
            if (result.isSuccess) {
                storageHelper.put(
                    ChatConstants.KEY_CREDENTIALS,
                    result.getOrThrow().toAuthenticationMethod(loginManager.loggedInUser?.email, globalConfig.serverInfo)
                )
            }
        }
    }

    /** The client for the server in use, built anew when the server or its chat key changed. */
    @Synchronized
    private fun chatClient(): ChatClient {
        // Trailing slashes are trimmed before the chat path is added, so base URLs "api/" and
        // "api" both give "api/chat".
        val baseUrl = globalConfig.apiBaseUrl.orEmpty().trimEnd('/') + CHAT_PATH
        val apiKey = globalConfig.streamApiKey.orEmpty()
        val config = baseUrl to apiKey
        // Rebuilds when the URL or the key differs from the last build, or when no client exists
        // yet; otherwise the existing instance is returned.
        if (config != clientConfig || !ChatClient.isInitialized) {
            // The old listener and connection are dropped first, so the replaced client's events
            // cannot change the new state.
            eventSubscription?.dispose()
            if (ChatClient.isInitialized) {
                ChatClient.instance().disconnect()
            }
            val client = ChatClient.Builder(apiKey, vidaApplication).baseUrl(baseUrl).fileUploader(ChatAttachmentUploader()).build()
            eventSubscription = client.subscribe(::onChatEvent)
            clientConfig = config
            // A new client has no user, so the state goes back to not connected and the next
            // connect() connects it.
            chatClientStateSubject.onNext(ConnectionState.SOCKET_NOT_CONNECTED)
        }
        return ChatClient.instance()
    }

    /**
     * Maps client events onto the connection state and keeps teams and unread counts current;
     * other event types are ignored.
     */
    private fun onChatEvent(event: ChatEvent) {
        when (event.type) {
            ChatEvent.DISCONNECTED -> chatClientStateSubject.onNext(ConnectionState.SOCKET_NOT_CONNECTED)
            ChatEvent.CONNECTED -> chatClientStateSubject.onNext(ConnectionState.SOCKET_CONNECTED)
            ChatEvent.MESSAGE_NEW,
            ChatEvent.PUSH_MESSAGE_NEW,
            ChatEvent.MARK_READ,
            ChatEvent.CHANNEL_UPDATED -> {
                // The event's total, when it carries one, is published at once, before the channel
                // list is fetched again.
                event.totalUnreadCount?.let(unreadCountSubject::onNext)
                // A message the user sent changes no unread count.
                if (event.type != ChatEvent.MESSAGE_NEW || event.user?.id != ChatClient.instance().getCurrentUser()?.id) {
                    refreshTeams()
                }
            }
        }
    }

    // ---- teams -----------------------------------------------------------------------------------------------------

    /** Lists the user's channels again and publishes them as teams, with the unread total. */
    private fun refreshTeams() {
        // Without a current user there is no channel list to fetch, so nothing happens.
        val client = ChatClient.instance()
        if (client.getCurrentUser() == null) {
            return
        }
        // Asks for up to CHANNEL_LIMIT channels from offset 0, so channels past the limit never
        // become teams.
        client.queryChannels(ChatConstants.CHANNEL_LIMIT, 0)
            .toChatObservableResult()
            .take(1)
            .subscribeBy(
                onError = { VLog.e(logTag(), "refreshTeams(): ${it.message}") },
                onNext = { result ->
                    if (result.isSuccess) {
                        val channels = result.getOrThrow()
                        teamsSubject.onNext(Result.success(channels.map(::toTeam)))
                        // The total is summed over the listed channels, and a missing count counts
                        // as 0; counts of 2, none and 3 publish 5.
                        unreadCountSubject.onNext(channels.sumOf { it.unreadCount ?: 0 })
                    } else if (!teamsSubject.hasValue()) {
                        // Once a list is known, a failed refresh replaces nothing. Only before the
                        // first list does it publish the failure, so getTeams() subscribers are
                        // not left waiting.
                        teamsSubject.onNext(result.map { emptyList<Team>() })
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Turns a channel into a team that allows delete, edit, flag and quote only when the channel
     * lists the matching capability for the user.
     */
    private fun toTeam(channel: Channel): Team = Team(
        channel,
        canDelete = CAPABILITY_DELETE in channel.ownCapabilities,
        canEdit = CAPABILITY_EDIT in channel.ownCapabilities,
        canFlag = CAPABILITY_FLAG in channel.ownCapabilities,
        canQuote = CAPABILITY_QUOTE in channel.ownCapabilities
    )

    /**
     * Subscribing to teams also starts a connect; the checks in connect() make repeated calls
     * return early.
     */
    override fun getTeams(): Observable<Result<List<Team>>> {
        connect()
        return teamsSubject.hide()
    }

    /**
     * The last published list, or an empty list when none has arrived or the last one failed.
     */
    override fun getStoredTeams(): List<Team> = teamsSubject.value?.takeIf { it.isSuccess }?.getOrThrow() ?: emptyList()

    /**
     * For each list published, gives the first team with the given code, or else a failure naming
     * the code; going through getTeams() also starts a connect.
     */
    override fun getTeamFromTeamCode(teamCode: String): Observable<Result<Team>> =
        getTeams().map { result ->
            result.flatMap { teams ->
                teams.firstOrNull { it.code == teamCode }?.let { Result.success(it) }
                    ?: Result.failure<Team>("no matching team with code: $teamCode")
            }
        }

    override fun getTeam(teamUrn: String): Observable<Result<Team>> =
        getTeams().map { result ->
            result.flatMap { teams ->
                teams.firstOrNull { it.urn == teamUrn }?.let { Result.success(it) }
                    ?: Result.failure<Team>("no matching team with urn: $teamUrn")
            }
        }

    override fun getUnreadCount(): Observable<Int> = unreadCountSubject.hide()

    /**
     * Prefers the stored team with the same URN, whose count comes from the last refresh, and
     * falls back to the count on the team passed in.
     */
    override fun readUnreadCount(team: Team): Int =
        getStoredTeams().firstOrNull { it.urn == team.urn }?.unreadMessageCount ?: team.unreadMessageCount

    /**
     * The prepended callable runs at subscription time and emits true only if the state is already
     * connected, so a late subscriber learns of a live connection without waiting for the next
     * one.
     */
    override fun getChatConnectedObservable(): Observable<Boolean> =
        chatConnectedSubject.hide().startWith(
            Observable.fromCallable { chatClientStateSubject.value == ConnectionState.SOCKET_CONNECTED }.filter { it }
        )

    override fun getChatClientState(): Observable<ConnectionState> = chatClientStateSubject.hide()

    /**
     * An unset setting counts as false.
     */
    override fun isMessageFilterEnabled(): Boolean =
        storageHelper.get(ChatConstants.KEY_IS_MESSAGE_FILTER_ENABLED, Boolean::class.javaObjectType, null) ?: false

    // ---- attachments -----------------------------------------------------------------------------------------------

    override fun getAttachmentInfoUpdated(): Observable<AttachmentInfo> = attachmentInfoSubject.hide()

    override fun getAttachmentInfo(attachment: Attachment): AttachmentInfo? {
        // Signed images are keyed by their preview URL, and signed videos and files by their asset
        // URL. Any other attachment, or one whose URL is missing, needs no signing and gets null.
        val id = when {
            attachment.isSignedImage -> attachment.imagePreviewUrl
            attachment.isSignedVideo || attachment.isSignedFile -> attachment.assetUrl
            else -> null
        } ?: return null

        val info = attachmentInfos[id]
        return when {
            // Nothing is known yet, so a placeholder is returned without being stored, and a
            // request starts with the full retry count.
            info == null -> AttachmentInfo(id = id).also { requestSignedUrl(id, AttachmentInfo.MAX_RETRIES) }
            // A stored failure with r retries left is returned unchanged while a new request runs
            // with r - 1; at 0 this branch asks no more.
            info.isFailure() && info.retries > 0 -> info.also { requestSignedUrl(id, info.retries - 1) }
            // An expired URL is still returned while a fresh one is asked for with the full retry
            // count.
            info.isExpired() -> info.also { requestSignedUrl(id, AttachmentInfo.MAX_RETRIES) }
            else -> info
        }
    }

    /** Asks once at a time per reference; a failure is kept with the retries left, and shows the failure image. */
    private fun requestSignedUrl(id: String, retries: Int) {
        if (!pendingSignings.add(id)) {
            return
        }
        // The server's answer is searched for the entry with this id; a missing entry is kept as a
        // failure, the same as an error or a failed result. The id leaves pendingSignings however
        // the request ends, including cancellation by terminate().
        PostChatAttachmentUrl(listOf(id)).toObservableResult()
            .doFinally { pendingSignings.remove(id) }
            .subscribeBy(
                onError = { updateAttachmentInfo(AttachmentInfo(id, ChatConstants.chatAttachmentFailureUrl, retries = retries)) },
                onNext = { result ->
                    val signed = if (result.isSuccess) result.getOrThrow().firstOrNull { it.id == id } else null
                    updateAttachmentInfo(
                        signed?.let { AttachmentInfo(it.id, it.url, it.expires) }
                            ?: AttachmentInfo(id, ChatConstants.chatAttachmentFailureUrl, retries = retries)
                    )
                }
            )
            .addTo(disposables)
    }

    private fun updateAttachmentInfo(info: AttachmentInfo) {
        // The map keeps every info it is given, so getAttachmentInfo() can read the retries left
        // on a failure.
        attachmentInfos[info.id] = info
        // Only infos whose isValid() holds are written to disk, copied into a HashMap for storage.
        storageHelper.put(ChatConstants.KEY_ATTACHMENT_INFO_MAP, HashMap(attachmentInfos.filterValues { it.isValid() }))
        // Published after the map is updated, so a listener that calls getAttachmentInfo() sees
        // the new info.
        attachmentInfoSubject.onNext(info)
    }

    override fun clearAttachmentInfoCache() {
        // Clears both the in-memory map and the saved copy, so nothing is reloaded at the next
        // start.
        attachmentInfos.clear()
        storageHelper.remove(ChatConstants.KEY_ATTACHMENT_INFO_MAP)
    }

    override fun downloadAttachment(attachment: Attachment) {
        // Takes the valid signed URL first, then the external URL, then the image preview URL;
        // with none of them, nothing is downloaded. Calling getAttachmentInfo() here may also
        // start a signing request.
        val url = getAttachmentInfo(attachment)?.takeIf { it.isValid() }?.url
            ?: attachment.externalUrl
            ?: attachment.imagePreviewUrl
            ?: return
        // Uses the attachment's name, else the URL's last path segment, else the display name, and
        // keeps only the text after the last slash; a name "scans/report.pdf" is saved as
        // "report.pdf".
        val fileName = (attachment.name ?: Uri.parse(url).lastPathSegment ?: attachment.displayName).substringAfterLast('/')
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(attachment.displayName)
            .setMimeType(attachment.mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (vidaApplication.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    // ---- logout ----------------------------------------------------------------------------------------------------

    /** Disconnects the user and forgets the chat token, the teams and the signed URLs. */
    override fun terminate() {
        // Cancels pending connects, team refreshes and signing requests first, so none of them
        // publishes after the reset below.
        disposables.clear()
        // Cleared here so that the next user's connect() is not turned away by a flag left by the
        // cancelled attempt.
        connecting.set(false)
        if (ChatClient.isInitialized) {
            ChatClient.instance().disconnect()
        }
        storageHelper.remove(ChatConstants.KEY_CREDENTIALS)
        clearAttachmentInfoCache()
        // Teams become an empty success rather than no value, so current subscribers see the list
        // emptied.
        teamsSubject.onNext(Result.success(emptyList()))
        unreadCountSubject.onNext(0)
        chatClientStateSubject.onNext(ConnectionState.SOCKET_NOT_CONNECTED)
    }

    companion object {
        /** Where the chat back end answers, below the app's API base URL. */
        const val CHAT_PATH = "/chat"

        /**
         * Capability names that a channel grants for each action, checked by toTeam().
         */
        private const val CAPABILITY_DELETE = "delete-own-message"
        private const val CAPABILITY_EDIT = "update-own-message"
        private const val CAPABILITY_FLAG = "flag-message"
        private const val CAPABILITY_QUOTE = "quote-message"
    }
}
