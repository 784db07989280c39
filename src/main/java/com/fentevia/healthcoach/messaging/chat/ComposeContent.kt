/*
 * Builds the Compose UI for a chat screen on top of the Stream chat SDK's message list, composer
 * and attachments-picker view models. ComposeMessageContent sets up ChatTheme with the app's
 * colors, typography, shapes, attachment factories and image loader, then passes every callback
 * into ChatScreenContent. ComposeBottomBar uses a ConstraintLayout to place the input row, a
 * dimming overlay and the attachments picker, and ComposeTopBar builds the header with connection,
 * out-of-office and termination notices. The bottom bar turns composer flows into Compose state
 * and writes the active message action back into ChatViewModel on each recomposition, so that
 * field follows whatever the composer last emitted.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet

import com.fentevia.client.manager.ServerManager
import com.fentevia.client.model.ContentCard
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.ChatConstants
import com.fentevia.healthcoach.messaging.model.ChatDateTimeFormatter
import com.fentevia.healthcoach.messaging.model.ChatMenuAction
import com.fentevia.healthcoach.messaging.model.ChatMenuItem
import com.fentevia.healthcoach.messaging.model.ChatShapes
import com.fentevia.healthcoach.messaging.model.ChatTypography
import com.fentevia.healthcoach.messaging.model.ChatViewModel
import com.fentevia.healthcoach.messaging.model.displayName

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.common.state.MessageMode
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import io.getstream.chat.android.compose.state.messages.list.GiphyAction
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/**
 * Entry composable for the chat screen: most callbacks are passed unchanged to ChatScreenContent,
 * and onMessageAction, onContentCardClick, onVideoClick and onDownloadClick also go to the
 * attachment factories so custom attachments can raise them.
 */
@Composable
fun ComposeMessageContent(
    chatViewModel: ChatViewModel,
    listViewModel: MessageListViewModel,
    composerViewModel: MessageComposerViewModel,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    onUpdateTabNavOffset: (Int, Int) -> Unit,
    onLastVisibleMessageChanged: (Message) -> Unit,
    onScrolledToBottom: () -> Unit,
    onMessagesStartReached: () -> Unit,
    onBackPressed: () -> Unit,
    onHeaderActionClick: () -> Unit,
    onMenuItemClick: (ChatMenuItem) -> Unit,
    onTerminationClick: () -> Unit,
    onGiphyActionClick: (GiphyAction) -> Unit,
    onLongClick: (Message) -> Unit,
    onReactionsClick: (Message) -> Unit,
    onThreadClick: (Message) -> Unit,
    onImagePreviewResult: (ImagePreviewResult?) -> Unit,
    onDismissAttachmentsPicker: () -> Unit,
    onDismissInputMethod: () -> Unit,
    onDismissMessageOverlay: () -> Unit,
    onMessageAction: (MessageAction) -> Unit,
    onSendMessage: (String, List<Attachment>) -> Unit,
    onAlsoSendToChannel: (Boolean) -> Unit,
    onAttachmentsSelected: (List<Attachment>) -> Unit,
    onAttachmentsClick: () -> Unit,
    onVideoClick: (videoUrl: String, userName: String) -> Unit,
    onContentCardClick: (ContentCard) -> Unit,
    onDownloadClick: (Attachment) -> Unit
) {
    // Dark mode is read from ChatColors on each composition, and the attachment factories get the
    // team, chatManager and contentCardManager from chatViewModel, so they use whatever those
    // properties hold when this recomposes.
    ChatTheme(
        isInDarkMode = ChatColors.isDarkModeActive(),
        colors = ChatColors.streamColors,
        typography = ChatTypography.streamTypography,
        shapes = ChatShapes.streamShapes,
        attachmentFactories = ChatAttachments.factories(
            team = chatViewModel.team,
            chatManager = chatViewModel.chatManager,
            chatViewModel = chatViewModel,
            contentCardManager = chatViewModel.contentCardManager,
            onMessageAction = onMessageAction,
            onContentCardClick = onContentCardClick,
            onVideoClick = onVideoClick,
            onDownloadClick = onDownloadClick
        ),
        reactionIconFactory = ChatShapes.reactionIconFactory,
        dateFormatter = ChatDateTimeFormatter,
        imageLoaderFactory = ChatImageLoaderFactory.instance
    ) {
        // ChatTheme.colors can only be read inside the ChatTheme block above, because that block
        // supplies the colors this Surface uses as its background.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = ChatTheme.colors.appBackground
        ) {
            // ChatScreenContent(...) returns a callable that is invoked at once, so the whole
            // screen is drawn here inside the themed Surface.
            ChatScreenContent(
                chatViewModel = chatViewModel,
                messageListViewModel = listViewModel,
                attachmentsPickerViewModel = attachmentsPickerViewModel,
                onBackPressed = onBackPressed,
                onHeaderActionClick = onHeaderActionClick,
                onTerminationClick = onTerminationClick,
                messageComposerViewModel = composerViewModel,
                onAttachmentsClick = onAttachmentsClick,
                onAttachmentsSelected = onAttachmentsSelected,
                onDismissAttachmentsPicker = onDismissAttachmentsPicker,
                onAlsoSendToChannel = onAlsoSendToChannel,
                onSendMessage = onSendMessage,
                onMessagesStartReached = onMessagesStartReached,
                onLastVisibleMessageChanged = onLastVisibleMessageChanged,
                onScrolledToBottom = onScrolledToBottom,
                onThreadClick = onThreadClick,
                onLongClick = onLongClick,
                onReactionsClick = onReactionsClick,
                onImagePreviewResult = onImagePreviewResult,
                onGiphyActionClick = onGiphyActionClick,
                onDismissInputMethod = onDismissInputMethod,
                onMenuItemClick = onMenuItemClick,
                onMessageAction = onMessageAction,
                onDismissMessageOverlay = onDismissMessageOverlay
            ).invoke()
        }
    }
}

/**
 * Fallback screen shown when gallery access is needed: a full-size surface in the ring color that
 * holds the permission request content.
 */
@Composable
fun ComposePermissionRequired() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = ChatColors.instance.ringColor
    ) {
        GalleryPermissionRequestedContent()
    }
}

/**
 * The opt-in is needed for the experimental animation APIs used for the overlay and the picker.
 * The three children are placed only through their layoutIds, which must match
 * ChatConstants.ViewRef entries in ComposeBottomBarConstraints.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun ComposeBottomBar(
    listState: LazyListState,
    composerViewModel: MessageComposerViewModel,
    listViewModel: MessageListViewModel,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    chatViewModel: ChatViewModel,
    onAttachmentsClick: () -> Unit,
    onAttachmentsSelected: (List<Attachment>) -> Unit,
    onDismissAttachmentsPicker: () -> Unit,
    onSendMessage: (String, List<Attachment>) -> Unit,
    onAlsoSendToChannel: (Boolean) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        constraintSet = ConstraintSet(ComposeBottomBarConstraints)
    ) {
        // Lets the input row scroll inside the height the constraints give it when the text or
        // attachments grow taller than that space.
        val scroll = rememberScrollState()
        // Reading these flows as state recomposes the row each time the text or selected
        // attachments change.
        val input by composerViewModel.input.collectAsState()
        val selectedAttachments by composerViewModel.selectedAttachments.collectAsState()
        // This flow has no current value, so it starts as null, meaning no edit or reply action is
        // active.
        val lastActiveAction by composerViewModel.lastActiveAction.collectAsState(initial = null)

        // Runs as a side effect during composition, so chatViewModel always holds the composer's
        // latest action; it stays null until the flow emits.
        chatViewModel.currentMessageAction = lastActiveAction

        // onCancelAction clears message actions in both the list and the composer view models, so
        // the selected message and the composer's edit or reply state are reset together. The
        // integrations and input slots get rememberUpdatedState holders so their lambdas read
        // current values without being rebuilt.
        ComposeMessageInputRow(
            modifier = Modifier.layoutId(ChatConstants.ViewRef.InputRow).verticalScroll(scroll),
            inputText = input,
            attachments = selectedAttachments,
            action = lastActiveAction,
            chatViewModel = chatViewModel,
            composerViewModel = composerViewModel,
            onSendMessage = onSendMessage,
            onAlsoSendToChannel = onAlsoSendToChannel,
            onCancelAction = {
                listViewModel.dismissAllMessageActions()
                composerViewModel.dismissMessageActions()
            },
            integrations = {
                val row = this
                with(
                    ComposeMessageInputRowContent(
                        onDismiss = onAttachmentsClick,
                        messageAction = rememberUpdatedState(lastActiveAction)
                    )
                ) { row.invoke() }
            },
            input = {
                ComposeMessageInputFieldContent(
                    listState = listState,
                    chatViewModel = chatViewModel,
                    onSend = onSendMessage,
                    inputText = rememberUpdatedState(input),
                    attachments = rememberUpdatedState(selectedAttachments),
                    messageAction = rememberUpdatedState(lastActiveAction),
                    composerViewModel = composerViewModel,
                ).invoke(this)
            }
        )

        // The overlay and the picker below both depend on isShowingAttachments, so they show and
        // hide together. Tapping the dimmed overlay calls onDismissAttachmentsPicker.
        AnimatedVisibility(
            modifier = Modifier.layoutId(ChatConstants.ViewRef.DismissOverlay),
            visible = attachmentsPickerViewModel.isShowingAttachments,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The animation scope is saved so the content object's invoke can be called on it
            // inside with, which supplies the content object as the second receiver.
            val visibility = this
            // Dims the chat behind the picker with the blur color at 70% opacity.
            Surface(
                color = ChatColors.instance.blurColor.copy(alpha = 0.7f),
                content = {
                    with(BlurredOverlayContent(onClick = onDismissAttachmentsPicker)) { visibility.invoke() }
                }
            )
        }

        // The picker slides in from below its own height
        AnimatedVisibility(
            modifier = Modifier.layoutId(ChatConstants.ViewRef.AttachmentsPicker),
            visible = attachmentsPickerViewModel.isShowingAttachments,
            enter = slideIn(initialOffset = { fullSize -> IntOffset(0, fullSize.height) }),
            exit = slideOut(targetOffset = { fullSize -> IntOffset(0, fullSize.height) })
        ) {
            // Same two-receiver pattern as the overlay: the picker content is drawn inside this
            // AnimatedVisibilityScope.
            val visibility = this
            with(
                AttachmentsPickerContent(
                    model = attachmentsPickerViewModel,
                    onAttachmentsSelected = onAttachmentsSelected,
                    onDismiss = onDismissAttachmentsPicker
                )
            ) { visibility.invoke() }
        }
    }
}

/**
 * Header column: the action bar, followed by the connection status, out-of-office and termination
 * notices, in that order.
 */
@Composable
internal fun ComposeTopBar(
    chatViewModel: ChatViewModel,
    listViewModel: MessageListViewModel,
    onBackPressed: () -> Unit,
    onHeaderActionClick: () -> Unit,
    onMenuClick: () -> Unit,
    onTerminationClick: () -> Unit
) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The RxJava connection stream starts as UNKNOWN. Only SOCKET_CONNECTED turns on the
        // header info action, so UNKNOWN and every other state turn it off.
        val connectionState by chatViewModel.chatManager.chatClientState.subscribeAsState(
            initial = ServerManager.ConnectionState.UNKNOWN
        )
        val isConnected = connectionState == ServerManager.ConnectionState.SOCKET_CONNECTED
        val title by chatViewModel.toolbarTitle.collectAsState()
        val user by listViewModel.user.collectAsState()

        // In thread mode the toolbar title becomes the subtitle and the headline names the parent
        // message author. For example, if the parent message's user id equals the current user's
        // id, the result is ("replied to you" string, title). If user is still null, the ids don't
        // match, so the "reply to <name>" branch is used. Outside threads the result is (title,
        // null).
        val (headerTitle, headerSubtitle) = when (val mode = listViewModel.messageMode) {
            is MessageMode.MessageThread -> {
                if (mode.parentMessage.user.id == user?.id) {
                    Pair(
                        stringResource(id = R.string.chat_replied_to_you),
                        title
                    )
                } else {
                    Pair(
                        stringResource(
                            id = R.string.chat_reply_to,
                            mode.parentMessage.user.displayName
                        ),
                        title
                    )
                }
            }
            else -> Pair(title, null)
        }

        // Back, header-row and menu clicks are only passed through here; infoEnabled depends on
        // the live connection state.
        ComposeActionBar(
            onNavigate = onBackPressed,
            onRowClick = onHeaderActionClick,
            onMenuClick = onMenuClick,
            title = headerTitle,
            subtitle = headerSubtitle,
            infoEnabled = isConnected
        )
        // Gets both managers so it can show chat and server connection problems under the header.
        ComposeConnectionState(
            chatManager = chatViewModel.chatManager,
            serverManager = chatViewModel.serverManager
        )
        // The out-of-office and termination notices are read from chatViewModel whenever this
        // recomposes.
        ComposeOutOfOfficeMessage(
            outOfOfficeMessage = chatViewModel.outOfOfficeMessage
        )
        ComposeTerminationMessage(
            terminationMessage = chatViewModel.terminationMessage,
            onClick = onTerminationClick
        )
    }
}

/**
 * Builds a new list on each call, because stringResource and painterResource must run in
 * composition. The order here is the order shown in the menu.
 */
@Composable
internal fun composeActionBarMenuItems(): List<ChatMenuItem> {
    return mutableListOf<ChatMenuItem>().apply {
        // Chat settings comes first; its icon uses the shared info color.
        add(
            ChatMenuItem(
                text = stringResource(id = R.string.chat_settings),
                intent = ChatMenuAction.ChatSettings,
                textColor = ChatTheme.colors.textHighEmphasis,
                icon = painterResource(id = R.drawable.ic_chat_settings_blue_24dp),
                iconColor = ChatColors.instance.infoColor
            )
        )
        // View profile comes second and uses the same text and icon colors, so the two items look
        // alike.
        add(
            ChatMenuItem(
                text = stringResource(id = R.string.view_profile),
                intent = ChatMenuAction.ViewProfile,
                textColor = ChatTheme.colors.textHighEmphasis,
                icon = painterResource(id = R.drawable.ic_info_button_blue_24dp),
                iconColor = ChatColors.instance.infoColor
            )
        )
    }
}
