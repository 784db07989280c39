/*
 * Builds the chat screen as a composable function object: a Scaffold with a top bar, a composer
 * bottom bar and the message list, with a fading menu panel and a selected-message overlay stacked
 * above it. Each pass copies the list view model's selected-message state into the ChatViewModel.
 * It then derives the overlay, blur and keyboard flags from that state, the ChatViewModel and the
 * picker. One LazyListState and one coroutine scope are created here and shared by the bottom bar,
 * the list and the overlay.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.google.accompanist.insets.ui.Scaffold
import com.fentevia.healthcoach.messaging.model.ChatMenuItem
import com.fentevia.healthcoach.messaging.model.ChatViewModel

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import io.getstream.chat.android.compose.state.messages.SelectedMessageOptionsState
import io.getstream.chat.android.compose.state.messages.list.GiphyAction
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.util.rememberMessageListState
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/**
 * Implements the composable function type, so callers invoke the instance directly inside
 * composition; behavior comes only from the constructor view models and callbacks, and the class
 * keeps no state of its own.
 */
class ChatScreenContent(
    private val chatViewModel: ChatViewModel,
    private val messageListViewModel: MessageListViewModel,
    private val attachmentsPickerViewModel: AttachmentsPickerViewModel,
    private val onBackPressed: () -> Unit,
    private val onHeaderActionClick: () -> Unit,
    private val onTerminationClick: () -> Unit,
    private val messageComposerViewModel: MessageComposerViewModel,
    private val onAttachmentsClick: () -> Unit,
    private val onAttachmentsSelected: (List<Attachment>) -> Unit,
    private val onDismissAttachmentsPicker: () -> Unit,
    private val onAlsoSendToChannel: (Boolean) -> Unit,
    private val onSendMessage: (
        message: String,
        attachments: List<Attachment>,
    ) -> Unit,
    /**
     * Callbacks to provide custom behavior to low level components inside the screen content.
     */
    private val onMessagesStartReached: () -> Unit,
    private val onLastVisibleMessageChanged: (Message) -> Unit,
    private val onScrolledToBottom: () -> Unit,
    private val onThreadClick: (Message) -> Unit,
    private val onLongClick: (Message) -> Unit,
    private val onReactionsClick: (Message) -> Unit,
    private val onImagePreviewResult: (ImagePreviewResult?) -> Unit,
    private val onGiphyActionClick: ((GiphyAction) -> Unit),
    private val onDismissInputMethod: () -> Unit,
    private val onMenuItemClick: (ChatMenuItem) -> Unit,
    private val onMessageAction: (MessageAction) -> Unit,
    private val onDismissMessageOverlay: () -> Unit,
) : @Composable () -> Unit {
    /**
     * Represents the screen that shows the Conversation centric UI components.
     */
    @Composable
    override fun invoke() {
        // With content hidden nothing is composed, so no list state or scope is remembered and the
        // selection cleanup at the end of this function is skipped too.
        if (chatViewModel.isShowingContent.not()) {
            return
        }

        // Read so that the screen recomposes when the message filter changes.
        chatViewModel.messageFilterChanged.collectAsState().value
        // Scope bound to this composition and handed to the bottom bar; its coroutines are
        // cancelled when the screen leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // List state for the current parent message id; the same instance goes to the bottom bar,
        // the message list and the overlay so they share one scroll position.
        val messageListState = rememberMessageListState(
            parentMessageId = messageListViewModel.currentMessagesState.parentMessageId,
        )

        // A non-null selection is copied into the ChatViewModel, while a null one leaves the old
        // value stored until the check at the end of this function clears it.
        val mySelectedMessageState =
            messageListViewModel.currentMessagesState.selectedMessageState?.also { selectedState ->
                chatViewModel.selectedMessageState = selectedState
            }

        // Read from the ChatViewModel rather than the local state, so a previously stored message
        // can still feed the overlay; an empty Message is used when nothing is stored.
        val mySelectedMessage: Message =
            chatViewModel.selectedMessageState?.message ?: Message()
        // True only for an options-type selection with a non-empty message id: a long-press state
        // on message "abc" gives true, while any other state type or an empty id gives false.
        val showMessageOptions =
            mySelectedMessageState is SelectedMessageOptionsState && mySelectedMessage.id.isNotEmpty()

        // True when the options overlay, the menu, the picker or the soft keyboard is showing;
        // passed to the message list as showAttachmentsOverlay.
        val mySetHideKeyBoard =
            (showMessageOptions || chatViewModel.isShowingSoftKeyboard || chatViewModel.isShowingActionBarMenu ||
                    attachmentsPickerViewModel.isShowingAttachments)
        // Same as the flag above without the soft keyboard, so an open keyboard alone does not
        // blur the list.
        val mySetActionMode =
            (showMessageOptions || chatViewModel.isShowingActionBarMenu || attachmentsPickerViewModel.isShowingAttachments)

        // Children draw in order, so the menu panel sits above the Scaffold and the message
        // overlay above both.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = { ComposeTopBarContent(
                    chatViewModel = chatViewModel,
                    messageListViewModel = messageListViewModel,
                    onBackPressed = onBackPressed,
                    onHeaderActionClick = onHeaderActionClick,
                    onTerminationClick = onTerminationClick).invoke() },
                bottomBar = { ComposeBottomBarContent(
                    lazyListState = messageListState,
                    messageComposerViewModel = messageComposerViewModel,
                    messageListViewModel = messageListViewModel,
                    attachmentsPickerViewModel = attachmentsPickerViewModel,
                    chatViewModel = chatViewModel,
                    onAttachmentsClick = onAttachmentsClick,
                    onAttachmentsSelected = onAttachmentsSelected,
                    onDismissAttachmentsPicker = onDismissAttachmentsPicker,
                    onAlsoSendToChannel = onAlsoSendToChannel,
                    scope = coroutineScope,
                    onSendMessage = onSendMessage).invoke() },
                backgroundColor = ChatTheme.colors.appBackground,
                content = { contentPadding -> MessageListContent(
                    blurBackground = mySetActionMode,
                    chatViewModel = chatViewModel,
                    lazyListState = messageListState,
                    messageListViewModel = messageListViewModel,
                    onMessagesStartReached = onMessagesStartReached,
                    onLastVisibleMessageChanged = onLastVisibleMessageChanged,
                    onScrolledToBottom = onScrolledToBottom,
                    onThreadClick = onThreadClick,
                    onLongClick = onLongClick,
                    onReactionsClick = onReactionsClick,
                    onImagePreview = onImagePreviewResult,
                    onGiphyAction = onGiphyActionClick,
                    showAttachmentsOverlay = mySetHideKeyBoard,
                    attachmentsPickerViewModel = attachmentsPickerViewModel,
                    onDismissAttachmentsPicker = onDismissAttachmentsPicker,
                    onDismissInputMethod = onDismissInputMethod).invoke(contentPadding) }
            )


            // The panel's invoke is called with the AnimatedVisibility scope as receiver through
            // with, giving the panel access to that scope.
            AnimatedVisibility(
                visible = chatViewModel.isShowingActionBarMenu,
                enter = fadeIn(),
                exit = fadeOut(),
                content = { val scope = this; with(ComposeMenuPanelContent(
                    onMenuItemClick = onMenuItemClick,
                    chatViewModel = chatViewModel)) { scope.invoke() } }
            )


            // The 150 ms fade-out matches the overlay's own 150 ms slide-out, so both end
            // together.
            AnimatedVisibility(
                visible = showMessageOptions,
                enter = fadeIn(),
                exit = fadeOut(tween(150)),
                content = { MessageOverlayContent(
                    messageListViewModel = messageListViewModel,
                    mListState = messageListState,
                    paMMessage = mySelectedMessage,
                    paChatViewModel = chatViewModel,
                    onImagePreviewResult = onImagePreviewResult,
                    onMessageAction = onMessageAction,
                    onDismissOverlay = onDismissMessageOverlay).invoke(this) }
            )

            // Runs after the overlay was composed with this pass's values, so clearing only takes
            // effect on the next pass and keeps a stale message from staying stored in the
            // ChatViewModel.
            if (mySelectedMessageState == null) {
                chatViewModel.selectedMessageState = null
            }
        }
    }
}
