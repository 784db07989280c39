/*
 * Hosts a Stream chat channel for one team inside the messaging activity, drawing the message
 * list, composer and attachment picker with Compose and routing every user gesture from that UI
 * back into fragment methods passed in as callbacks. The team and an optional message to post are
 * read from the arguments set by newInstance, and the team picks the channel id used by the Stream
 * view-model factory. An activity-scoped ChatViewModel keeps drafts, keyboard state and flags
 * across pause and resume, while the list and composer view models are scoped to this fragment.
 * The activity must be attached before any view model or factory is touched, since the lazy
 * factories read chatActivity. On resume the fragment also consumes share intents that carry text
 * or images, and sends the pre-filled message once the chat connection is up.
 */
package com.fentevia.healthcoach.messaging.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.fentevia.client.eventtracking.FunnelEvent
import com.fentevia.client.eventtracking.VideoScreenTracker
import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.extensions.addKeyboardVisibilityListener
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.observeOnce
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.performancetracking.PagePerformanceTracker
import com.fentevia.client.global.performancetracking.PagePerformanceTracker.PageLoadType
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.manager.ServerManager
import com.fentevia.client.model.CoachProfile
import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.ContentCardMessage
import com.fentevia.client.model.type.AttachmentType
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.programs.manager.ProgramInstancesService
import com.fentevia.client.server.MembershipsRepository
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.teams.Team
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.logError
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.client.view.TrackingID
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.messaging.MessageViewContext
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.healthcoach.messaging.model.ChatConstants
import com.fentevia.healthcoach.messaging.model.ChatMenuAction
import com.fentevia.healthcoach.messaging.model.ChatMenuItem
import com.fentevia.healthcoach.messaging.model.ChatViewModel
import com.fentevia.healthcoach.messaging.model.ChatViewModelFactory
import com.fentevia.healthcoach.messaging.model.chatPostMessage
import com.fentevia.healthcoach.messaging.model.chatTeam
import com.fentevia.healthcoach.messaging.model.trackingAction
import com.fentevia.healthcoach.messaging.model.trackingIndex
import com.fentevia.healthcoach.messaging.model.toChannelId
import com.fentevia.healthcoach.messaging.model.toObservableResult
import com.fentevia.healthcoach.messaging.server.ChatManager
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.common.state.CustomAction
import io.getstream.chat.android.common.state.Delete
import io.getstream.chat.android.common.state.Edit
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.common.state.MessageMode
import io.getstream.chat.android.common.state.Reply
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResultType
import io.getstream.chat.android.compose.state.messages.list.GiphyAction
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.io.extension
import kotlin.math.roundToInt

/**
 * Also serves as the activity's back handler, so hardware back first closes the picker, the
 * overlay or a thread before leaving the screen.
 */
class ChatFragment : BaseMessagingFragment<ViewBinding>(null, false),
    MessagingActivity.BackButtonHandler {

    @Inject
    lateinit var actionHeroManager: ActionHeroManager

    @Inject
    lateinit var chatManager: ChatManager

    @Inject
    lateinit var coachProfilesRepository: CoachProfilesRepository

    @Inject
    lateinit var contentCardManager: ContentCardManager

    @Inject
    lateinit var membershipsRepository: MembershipsRepository

    @Inject
    lateinit var programInstancesService: ProgramInstancesService

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var storageHelper: StorageHelper

    @Inject
    lateinit var teamsManager: TeamsManager

    @Inject
    lateinit var performanceTracker: PagePerformanceTracker

    override val feature: String = "chat"

    override val screen: String = "stream_chat"

    /**
     * One tracking id is shared by the APPEAR and RERENDER render timings started in onCreate and
     * onCreateView and ended together in onResume.
     */
    private val trackingId = TrackingID(feature, screen, TrackingID.TrackingAction.TRACE)

    private lateinit var chatActivity: MessagingActivity

    /**
     * Lazy, so the arguments are read only on first use; newInstance must have stored chatTeam
     * before that point.
     */
    private val teamLazy: Lazy<Team> = lazy { ensureArguments().chatTeam }

    /**
     * Reads chatActivity.application, so it must not be resolved before onAttach has assigned
     * chatActivity.
     */
    private val chatViewModelFactoryLazy: Lazy<ChatViewModelFactory> = lazy {
        ChatViewModelFactory(
            chatActivity.application as VidaApplication,
            storageHelper,
            membershipsRepository,
            coachProfilesRepository,
            contentCardManager,
            chatManager,
            serverManager
        )
    }

    /**
     * The channel is fixed by the team when the factory is first built. The 10 and 50 MiB values
     * match the limits that addAttachments enforces.
     */
    private val messagesFactoryLazy: Lazy<MessagesViewModelFactory> = lazy {
        MessagesViewModelFactory(
            chatActivity,
            team.toChannelId(),
            ChatClient.instance(),
            false,
            ChatConstants.MESSAGE_HISTORY_LIMIT,
            10,
            50L * 1024 * 1024,
            true,
            true
        )
    }

    private val messageListViewModelLazy: Lazy<MessageListViewModel> = viewModels { messagesFactory }
    private val messageComposerViewModelLazy: Lazy<MessageComposerViewModel> = viewModels { messagesFactory }
    /**
     * Owned by the activity rather than the fragment, so the picker state outlives a recreated
     * fragment view.
     */
    private val attachmentsPickerViewModelLazy: Lazy<AttachmentsPickerViewModel> = viewModels({ chatActivity }) { messagesFactory }
    /**
     * Activity-scoped like the picker, which is why drafts and flags saved in onPause can be
     * restored by a later resume of this screen.
     */
    private val chatViewModelLazy: Lazy<ChatViewModel> = viewModels({ chatActivity }) { chatViewModelFactory }

    private val messagesFactory: MessagesViewModelFactory
        get() = messagesFactoryLazy.value

    internal val messageListViewModel: MessageListViewModel
        get() = messageListViewModelLazy.value

    internal val messageComposerViewModel: MessageComposerViewModel
        get() = messageComposerViewModelLazy.value

    private val attachmentsPickerViewModel: AttachmentsPickerViewModel
        get() = attachmentsPickerViewModelLazy.value

    private val chatViewModelFactory: ChatViewModelFactory
        get() = chatViewModelFactoryLazy.value

    private val chatViewModel: ChatViewModel
        get() = chatViewModelLazy.value

    private val team: Team
        get() = teamLazy.value

    /**
     * Cached after the first non-empty lookup, so later profile taps skip the repository call.
     */
    private var coachProfiles: List<CoachProfile>? = null

    /**
     * Feeds the sampler built in onCreateView; scroll callbacks push into it faster than the list
     * view model should be updated.
     */
    private val lastSeenMessageSubject = PublishSubject.create<Message>()

    /**
     * True when checkRoadblock() returns false. sendMessage and the auto-post in onResume act only
     * when this is false.
     */
    private val isRoadblockCleared: Boolean
        get() = !chatActivity.checkRoadblock()

    /**
     * Holds the window's soft input mode from before onResume switched it to ADJUST_RESIZE, so
     * onPause can put it back. Stays null until the first resume.
     */
    private var originalSoftInputMode: Int? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any
        // base-class attach logic runs.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
        // The host must be a MessagingActivity; any other host throws ClassCastException here.
        chatActivity = context as MessagingActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performanceTracker.trackPageRenderStart(
                trackingId, PageLoadType.APPEAR, null
        )
        // Mirrors keyboard visibility into the shared view model and shifts the bottom navigation
        // by an IME offset of 8 while the keyboard shows and 0 once it hides.
        addKeyboardVisibilityListener {
            chatViewModel.isShowingSoftKeyboard = it
            chatActivity.setBottomNavigationViewImeOffset(
                null,
                if (it) {
                    8
                } else {
                    0
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        performanceTracker.trackPageRenderStart(
                trackingId, PageLoadType.RERENDER, null
        )

        // sample keeps only the latest message seen in each 500 ms window, and the true flag also
        // emits the final pending item when the stream ends. A fast fling over 30 messages within
        // half a second therefore yields one update rather than 30.
        lastSeenMessageSubject.sample(500, TimeUnit.MILLISECONDS, true)
            .observeOnMainThread()
            .subscribeBy(onError = this::logError, onNext = messageListViewModel::updateLastSeenMessage)
            .addTo(onCreateViewDisposables)

        // The team must be set before subscribe so the view model subscribes for this channel.
        chatViewModel.team = team
        chatViewModel.subscribe()

        return ComposeView(inflater.context).apply {
            // Ties the composition to the view lifecycle rather than the fragment, so it is torn
            // down with the view while the fragment instance may live on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ComposeMessageContent(
                    chatViewModel = chatViewModel,
                    listViewModel = messageListViewModel,
                    composerViewModel = messageComposerViewModel,
                    attachmentsPickerViewModel = attachmentsPickerViewModel,
                    onUpdateTabNavOffset = chatActivity::setBottomNavigationViewImeOffset,
                    onLastVisibleMessageChanged = ::emitLastSeenMessage,
                    onScrolledToBottom = ::markChannelRead,
                    onMessagesStartReached = ::loadMore,
                    onBackPressed = ::goBack,
                    onHeaderActionClick = ::showChatDetails,
                    onMenuItemClick = ::onMenuItemSelected,
                    onTerminationClick = ::onTerminationClick,
                    onGiphyActionClick = ::performGiphyAction,
                    onLongClick = ::selectMessage,
                    onReactionsClick = ::selectReactions,
                    onThreadClick = ::openReplyTarget,
                    onImagePreviewResult = ::handleImagePreviewResult,
                    onDismissAttachmentsPicker = ::hideAttachments,
                    onDismissInputMethod = ::hideKeyboard,
                    onDismissMessageOverlay = ::removeOverlay,
                    onMessageAction = ::handleMessageAction,
                    onSendMessage = ::sendMessage,
                    onAlsoSendToChannel = ::setAlsoSendToChannel,
                    onAttachmentsSelected = ::addAttachments,
                    onAttachmentsClick = ::toggleAttachments,
                    onVideoClick = ::playVideoMessage,
                    onContentCardClick = ::showContentCard,
                    onDownloadClick = ::downloadAttachment
                )
            }
        }
    }

    override fun onDestroyView() {
        // Balances the subscribe call in onCreateView; the view model is activity-scoped and would
        // otherwise keep its subscriptions after the view is gone.
        chatViewModel.dispose()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            // Hide the support toolbar
            supportToolbar?.visibility = View.GONE
            // Re-reads the filter flag each time the fragment becomes visible again, since it may
            // have changed while hidden.
            chatViewModel.isMessageFilterEnabled = chatManager.isMessageFilterEnabled
        }
    }

    override fun onPause() {
        // Preserve input contents
        chatViewModel.run {
            // In edit mode the composer holds the text of the message being edited rather than a
            // draft, so it is not saved as one.
            if (currentMessageAction !is Edit) {
                currentMessageText = messageComposerViewModel.input.value
                currentMessageAttachments = messageComposerViewModel.selectedAttachments.value
            }
            // isRemoving is true when the fragment is being removed, so isShowingContent stays
            // true only for a plain pause such as backgrounding the app.
            isShowingContent = !isRemoving
            isShowingSoftKeyboard = false
            dismissKeyboard()
        }

        // Restores the mode captured in onResume; if onResume never captured one, the window is
        // left as it is.
        originalSoftInputMode?.let {
            chatActivity.window?.setSoftInputMode(it)
        }
        chatActivity.setBottomNavigationViewImeOffset(null, 0)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        chatActivity.window?.run {
            // Captured before the mode is overwritten, so onPause restores the real previous mode
            // rather than ADJUST_RESIZE.
            originalSoftInputMode = attributes.softInputMode
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // Records the team as last active twice, first with its team type and then with a null
        // type.
        teamsManager.setLastActiveTeamUrn(team.urn, TeamType.fromID(team.teamType))
        teamsManager.setLastActiveTeamUrn(team.urn, null)

        // Restore preserved input contents upon resuming the chat view
        chatViewModel.run {
            if (currentMessageAction !is Edit) {
                // Drafts are restored only into an empty input, so text that survived in the
                // fragment-scoped composer is not replaced by the saved copy.
                if (messageComposerViewModel.input.value.isEmpty()) {
                    messageComposerViewModel.setMessageInput(currentMessageText)
                }
                if (messageComposerViewModel.selectedAttachments.value.isEmpty()) {
                    messageComposerViewModel.addSelectedAttachments(currentMessageAttachments)
                }
            }
        }

        // take(1) runs the auto-post at most once per resume, on the first connected emission; the
        // subscription is tied to onResumeDisposables.
        chatManager.chatConnectedObservable
            .take(1)
            .observeOnMainThread()
            .subscribeBy(
                onError = this::logError,
                onNext = {
                    val teamMessage = ensureArguments().chatPostMessage
                    if (teamMessage.isNotBlank() && !isRoadblockCleared) {
                        // The argument is cleared before sending, so a later resume finds a blank
                        // message and does not post it again.
                        ensureArguments().chatPostMessage = ""
                        // Send the pre-filled message automatically
                        sendMessage(teamMessage)
                    }
                }
            )
            .addTo(onResumeDisposables)

        // Only text/plain ACTION_SEND, image ACTION_SEND and image ACTION_SEND_MULTIPLE are
        // handled; other intents are ignored. Each handler nulls the intent action, which stops
        // the same share being applied again on the next resume.
        with(chatActivity.intent) {
            val action = action
            val mimeType = type ?: ""
            if (Intent.ACTION_SEND == action && mimeType == "text/plain") {
                // Handle sharing of plain text data
                handleSharedTextIntent(this)
            } else if (Intent.ACTION_SEND == action && mimeType.startsWith("image/")) {
                // Handle sharing of a single photo/image
                handleSingleStreamIntent(this)
            } else if (Intent.ACTION_SEND_MULTIPLE == action && mimeType.startsWith("image/")) {
                // Handle sharing of multiple photos/images
                handleMultipleStreamIntent(this)
            }
        }

        // Both page timings end here, the APPEAR one started in onCreate and the RERENDER one
        // started in onCreateView.
        performanceTracker.trackPageRenderEnd(trackingId, PageLoadType.APPEAR)
        performanceTracker.trackPageRenderEnd(trackingId, PageLoadType.RERENDER)

        // Hide the support toolbar
        supportToolbar?.visibility = View.GONE
        chatViewModel.isShowingContent = true
        chatViewModel.isMessageFilterEnabled = chatManager.isMessageFilterEnabled
    }

    // Load program instances to configure the termination message
    override fun onStart() {
        super.onStart()
        // Only a successful result configures the termination message; failures inside the result
        // are dropped without logging, and stream errors are logged.
        programInstancesService.getProgramInstances()
            .observeOnce()
            .observeOnMainThread()
            .subscribeBy(
                onError = this::logError,
                onNext = {
                    if (it.isSuccess) {
                        chatViewModel.configureTerminationMessage(it.getOrThrow())
                    }
                }
            ).addTo(onStartDisposables)
    }

    private fun showChatDetails() {
        // Group and care-group teams open the group details screen; every other team type goes to
        // the coach profile flow.
        with(TeamType.fromID(team.teamType)) {
            when (this) {
                TeamType.GROUP,
                TeamType.CARE_GROUP -> {
                    chatActivity.showGroupDetails(team)
                }
                else -> loadCoachProfiles(team)
            }
        }
    }

    private fun emitLastSeenMessage(message: Message) {
        lastSeenMessageSubject.onNext(message)
    }

    /**
     * Clears the local new-message state first and then queues the read receipt, which runs
     * asynchronously; the result of the markRead call is not observed.
     */
    private fun markChannelRead() {
        val viewModel = messageListViewModel
        val channel = viewModel.channel

        viewModel.clearNewMessageState()

        viewModel
            .chatClient
            .markRead(channel.type, channel.id)
            .enqueue()
    }

    private fun loadMore() {
        messageListViewModel.loadMore()
    }

    private fun goBack() {
        // handleBackButton returns false when nothing inside the chat consumed the press, and only
        // then does the activity get it.
        if (!handleBackButton()) {
            chatActivity.onBackPressed()
        }
    }

    override fun handleBackButton(): Boolean {
        val viewModel = messageListViewModel
        val composer = messageComposerViewModel
        val attachmentsPicker = attachmentsPickerViewModel

        // The order sets priority. An open picker is closed before an overlay, and an overlay
        // before a thread, so one press undoes only the topmost layer.
        return when {
            attachmentsPicker.isShowingAttachments -> {
                attachmentsPicker.changeAttachmentState(false)
                true
            }

            viewModel.isShowingOverlay -> {
                viewModel.removeOverlay()
                true
            }

            viewModel.isInThread -> {
                // Both the list and the composer leave the thread, so the composer stops targeting
                // thread replies too.
                viewModel.leaveThread()
                composer.leaveThread()
                true
            }

            else -> false
        }
    }

    private fun toggleAttachments() {
        // The keyboard is closed first so the picker does not open underneath the soft input.
        dismissKeyboard()
        val isShowing = attachmentsPickerViewModel.isShowingAttachments
        attachmentsPickerViewModel.changeAttachmentState(!isShowing)
    }

    private fun hideAttachments() {
        attachmentsPickerViewModel.changeAttachmentState(false)
    }

    private fun addAttachments(attachments: List<Attachment>) {
        val validatedAttachments = attachments.filter { attachment ->
            val fileSize = attachment.upload?.length() ?: Long.MAX_VALUE
            // Keeps only files under 50 MiB (52,428,800 bytes) whose type is image or video.
            fileSize < 50L * 1024 * 1024 && (attachment.type == AttachmentType.IMAGE.id || attachment.type == AttachmentType.VIDEO.id)
        }
        // The cap of 10 counts what is already selected. With 8 selected and 4 valid new files, 12
        // are proposed and only the first 10 are kept, so 2 new files are dropped.
        val proposedAttachments = messageComposerViewModel.selectedAttachments.value + validatedAttachments
        val attachmentsToSend = proposedAttachments.take(10)

        attachmentsPickerViewModel.changeAttachmentState(false)
        messageComposerViewModel.addSelectedAttachments(attachmentsToSend)

        // At most one alert is shown. Going over the limit takes precedence over rejected files,
        // so a batch with both problems reports only the limit.
        if (proposedAttachments.size > attachmentsToSend.size) {
            UserAlert.Builder(chatActivity)
                .setIcon(R.drawable.ic_warning)
                .setTitle(R.string.stream_chat_attachments_limit_title)
                .setMessage(getString(
                    R.string.stream_chat_attachments_limit_message,
                    attachmentsToSend.size
                ))
                .setNeutralButton(R.string.ok, null)
                .show()
        } else if (validatedAttachments.size < attachments.size) {
            UserAlert.Builder(chatActivity)
                .setIcon(R.drawable.ic_warning)
                .setTitle(R.string.stream_chat_attachments_unsupported_title)
                .setMessage(getString(
                    R.string.stream_chat_attachments_unsupported_message,
                    50
                ))
                .setNeutralButton(R.string.ok, null)
                .show()
        }
    }

    private fun showContentCard(contentCard: ContentCard) {
        val contentCardMessage = ContentCardMessage(contentCard)
        MessageViewContext.Delegate(chatActivity).displayContentCard(contentCardMessage, "chat", "chat")
    }

    private fun setAlsoSendToChannel(alsoSendToChannel: Boolean) {
        messageComposerViewModel.setAlsoSendToChannel(alsoSendToChannel)
    }

    private fun removeOverlay() {
        messageListViewModel.removeOverlay()
    }

    /**
     * Defaults to no attachments, which is how the onResume auto-post sends plain text.
     */
    private fun sendMessage(text: String, attachments: List<Attachment> = emptyList()) {
        dismissKeyboard()
        
        // Sends only when checkRoadblock() returns true; otherwise the call only closes the
        // keyboard.
        if (!isRoadblockCleared) {
            // The also-send-to-channel flag is set before buildNewMessage, so the built message
            // carries it.
            messageComposerViewModel.setAlsoSendToChannel(true)
            val message = messageComposerViewModel.buildNewMessage(text, attachments)
            messageComposerViewModel.sendMessage(message)

            // The funnel event and the recommendation completion follow every send made here,
            // whether it comes from the composer or the auto-post.
            eventTracker.trackFunnelEvent(FunnelEvent.CONTACT)

            actionHeroManager.completeMessageRecommendation(team)
        }
    }

    private fun showCoachProfiles(coaches: List<CoachProfile>) {
        // One coach opens that profile directly; more than one shows a picker dialog whose chosen
        // index maps back into the same list.
        when (coaches.size) {
            1 -> chatActivity.showCoachProfile(coaches[0].user.resourceURI, TeamType.fromID(team.teamType))
            else -> {
                UserAlert.Builder(chatActivity)
                    .setTitle(R.string.view_team_member_profile)
                    .setItems(coaches.map { it.user.displayName }.toTypedArray()) { _, which ->
                        chatActivity.showCoachProfile(coaches[which].user.resourceURI, TeamType.fromID(team.teamType))
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
    }

    private fun loadCoachProfiles(team: Team) {
        // A cached list is shown at once. Otherwise the lookup runs, and an empty or absent result
        // shows nothing and is not cached, so the next tap queries again.
        coachProfiles?.let {
            showCoachProfiles(it)
        } ?: run {
            coachProfilesRepository.getCoachProfilesForTeam(team.urn)
                .observeOnce()
                .observeOnMainThread()
                .subscribeBy(
                    onError = this::logError,
                    onNext = {
                        it.toOptional()?.let { coaches ->
                            if (coaches.isNotEmpty()) {
                                coachProfiles = coaches
                                showCoachProfiles(coaches)
                            }
                        }
                    }
                ).addTo(onCreateViewDisposables)
        }
    }

    private fun openReplyTarget(message: Message) {
        // A message with a parent opens the thread of the parent, fetched by id. A message without
        // one becomes the thread root itself, and the composer is switched into that thread.
        message.parentId?.let { parentId ->
            val disposable = messageListViewModel.chatClient.getMessage(parentId)
                .toObservableResult()
                .observeOnce()
                .subscribeBy(
                    onError = this::logError,
                    onNext = {
                        it.bind(
                            { parent ->
                                messageListViewModel.openMessageThread(parent)
                            },
                            failure = { error ->
                                logError(error)
                            }
                        )
                    }
                )
            // The parent fetch is tied to onResumeDisposables, so its subscription is dropped when
            // those disposables are.
            onResumeDisposables.add(disposable)
        } ?: run {
            messageComposerViewModel.setMessageMode(MessageMode.MessageThread(message))
            messageListViewModel.openMessageThread(message)
        }
    }

    private fun selectMessage(message: Message) {
        messageListViewModel.selectMessage(message)
    }

    private fun selectReactions(message: Message) {
        messageListViewModel.selectReactions(message)
    }

    private fun performGiphyAction(action: GiphyAction) {
        messageListViewModel.performGiphyAction(action)
    }

    private fun downloadAttachment(attachment: Attachment) {
        chatManager.downloadAttachment(attachment)
    }

    private fun onTerminationClick() {
        chatViewModel.onTerminationClick()
    }

    private fun playVideoMessage(videoUrl: String, formalFirstName: String) {
        // The title is formatted from the first name passed in by the UI; the URL is parsed as
        // given.
        val videoTitle = getString(R.string.video_message_title_format, formalFirstName)
        val uri = Uri.parse(videoUrl)
        MessageViewContext.Delegate(chatActivity).playVideo(uri, videoTitle, "chat", VideoScreenTracker.VideoType.VIDEO_MESSAGE)
    }

    private fun handleImagePreviewResult(result: ImagePreviewResult?) {
        // The overlay is removed for every outcome, and a null result means the preview closed
        // with no action.
        messageListViewModel.removeOverlay()

        if (result != null) {
            when (result.resultType) {
                ImagePreviewResultType.QUOTE -> {
                    // A quote puts the composer into reply mode for the message; if the list no
                    // longer holds that id, nothing happens.
                    messageListViewModel
                        .getMessageWithId(result.messageId)
                        ?.let { message -> messageComposerViewModel.performMessageAction(Reply(message)) }
                }
                ImagePreviewResultType.SHOW_IN_CHAT -> {
                    messageListViewModel.focusMessage(result.messageId)
                }
            }
        }
    }

    private fun onMenuItemSelected(menuItem: ChatMenuItem) {
        when (menuItem.action) {
            ChatMenuAction.ChatSettings -> {
                eventTracker.trackClick(ClickEventV1("chat_settings_button", "settings.settings_chat", screenTrackingId().parentId))
                chatActivity.performMessagingAction(MessagingActivity.MessagingAction.ACTION_CHAT_SETTINGS)
            }
            ChatMenuAction.ViewProfile -> {
                showChatDetails()
            }
            ChatMenuAction.ClearAttachmentInfoCache -> {
                UserAlert.Builder(chatActivity)
                    .setMessage("Clear attachment info cache?")
                    .setPositiveButton(R.string.yes) { _, _ ->
                        chatManager.clearAttachmentInfoCache()
                        contentCardManager.invalidateContentCards()
                    }
                    .setNegativeButton(R.string.no, null)
                    .show()
            }
            // Unlike markChannelRead, this path sends the read receipt without clearing the list's
            // new-message state.
            ChatMenuAction.MarkChannelRead -> {
                val viewModel = messageListViewModel
                viewModel.chatClient
                    .markRead(viewModel.channel.type, viewModel.channel.id)
                    .enqueue()
            }
            else -> {
            }
        }
    }

    private fun handleMessageAction(action: MessageAction) {
        // Every message action is tracked before it is handled, including a delete the user then
        // cancels.
        eventTracker.trackClick(
            ClickEventV1(
                linkId = action.trackingAction,
                parent = screenTrackingId().parentId,
                item = action.message.id,
                listIndex = action.trackingIndex
            )
        )

        when (action) {
            is CustomAction -> {
                // Custom actions close the overlay and then go to handleCustomAction, which only
                // acts on ReplyToMessage.
                messageListViewModel.removeOverlay()
                handleCustomAction(action)
            }
            is Delete -> {
                // The overlay is closed before the confirmation, and the message is deleted on the
                // server only after the user picks delete.
                messageListViewModel.removeOverlay()

                UserAlert.Builder(chatActivity)
                    .setIcon(R.drawable.ic_warning)
                    .setTitle(R.string.change_confirmation_title)
                    .setNegativeButton(R.string.no_cancel, null)
                    .setPositiveButton(R.string.yes_delete) { _, _ ->
                        messageListViewModel.chatClient
                            .deleteMessage(action.message.id)
                            .enqueue()
                    }
                    .show()
            }
            else -> {
                // Any other action reaches the composer first and then the list, so both stay in
                // the same mode.
                messageComposerViewModel.performMessageAction(action)
                messageListViewModel.performMessageAction(action)
            }
        }
    }

    private fun handleCustomAction(action: CustomAction) {
        // A missing key or a value that is not a ChatMenuAction resolves to null and falls into
        // the no-op branch.
        when (action.extraProperties[ChatMenuAction.KEY_MENU_ACTION] as? ChatMenuAction) {
            ChatMenuAction.ReplyToMessage -> {
                openReplyTarget(action.message)
            }
            else -> {
                // no-op
            }
        }
    }

    private fun handleSingleStreamIntent(intent: Intent) {
        // This older getParcelableExtra overload is deprecated on newer API levels, so the warning
        // is suppressed here.
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { uri ->
            attachLocalFiles(listOf(uri))
            // The action is cleared only when a stream extra was present.
            intent.action = null
        }
    }

    private fun handleMultipleStreamIntent(intent: Intent) {
        @Suppress("DEPRECATION")
        intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)?.let { uris ->
            attachLocalFiles(uris)
            intent.action = null
        }
    }

    /**
     * Builds image attachments from shared file URIs and passes them through addAttachments, so
     * the size, type and count limits still apply.
     */
    private fun attachLocalFiles(localFileUris: List<Uri>?) {
        val validatedAttachments = localFileUris?.mapNotNull { uri ->
            try {
                // A URI with no path throws on the !! and, like any I/O failure, is logged and
                // skipped. canonicalFile resolves .. segments and symlinks before the checks
                // below.
                with(File(uri.path!!).canonicalFile) {
                    // Files that cannot be read or that resolve inside the app's own data
                    // directory are dropped.
                    if (canRead() && !isInAppDataDir(this)) {
                        Attachment().apply {
                            upload = this@with
                            name = this@with.name
                            // The length is converted to Int through a rounded Double to fit the
                            // attachment's fileSize field.
                            fileSize = this@with.length().toDouble().roundToInt()
                            // Every shared file is tagged as an image whatever its content; the
                            // MIME type comes from the extension and falls back to
                            // application/octet-stream.
                            type = AttachmentType.IMAGE.id
                            mimeType = MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(extension) ?: "application/octet-stream"
                        }
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                logError(e)
                null
            }
        } ?: listOf()

        addAttachments(validatedAttachments)
    }

    private fun isInAppDataDir(file: File): Boolean {
        val dataDirPath = File(chatActivity.applicationInfo.dataDir).canonicalPath
        val filePath = file.canonicalPath
        // The separator check stops a sibling that merely shares the prefix from matching. With a
        // data dir of /d/app, /d/app/f matches, but /d/app2/f does not.
        return filePath == dataDirPath || filePath.startsWith(dataDirPath + File.separator)
    }

    private fun handleSharedTextIntent(intent: Intent) {
        intent.getStringExtra(Intent.EXTRA_TEXT)?.let {
            // Any pending message action is cleared before the shared text is placed in the input.
            messageComposerViewModel.dismissMessageActions()
            messageComposerViewModel.setMessageInput(it)
            intent.action = null
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(team: Team, teamMessage: String?) = ChatFragment().apply {
            ensureArguments().apply {
                chatTeam = team
                chatPostMessage = teamMessage ?: ""
            }
        }
    }
}
