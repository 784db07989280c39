package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.fentevia.healthcoach.messaging.model.ChatViewModel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.compose.state.imagepreview.ImagePreviewResult
import io.getstream.chat.android.compose.state.messages.list.DateSeparatorState
import io.getstream.chat.android.compose.state.messages.list.GiphyAction
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import io.getstream.chat.android.compose.state.messages.list.MessageListItemState
import io.getstream.chat.android.compose.state.messages.list.SystemMessageState
import io.getstream.chat.android.compose.state.messages.list.ThreadSeparatorState
import io.getstream.chat.android.compose.ui.components.LoadingIndicator
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import kotlinx.coroutines.launch

/**
 * The message list of the current channel or thread, newest message at the bottom (index 0 of a
 * reversed list), with a loading row while older messages load and a scroll-down button once the
 * newest message is out of view.
 *
 * [onMessagesStartReached] asks for the older page, [onLastVisibleMessageChanged] gets the newest
 * message in view as it is displayed, [onScrolledToBottom] runs while the newest item is scrolled,
 * [onThreadClick] opens the reply target, [onLongClick] selects the message and [onReactionsClick]
 * selects its reactions.
 */
@Composable
fun ComposeMessageList(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState,
    chatViewModel: ChatViewModel,
    messageListViewModel: MessageListViewModel,
    reactionsEnabled: Boolean,
    onMessagesStartReached: () -> Unit,
    onLastVisibleMessageChanged: (Message) -> Unit,
    onScrolledToBottom: () -> Unit,
    onThreadClick: (Message) -> Unit,
    onLongClick: (Message) -> Unit,
    onReactionsClick: (Message) -> Unit,
    onImagePreview: (ImagePreviewResult?) -> Unit,
    onGiphyAction: (GiphyAction) -> Unit,
) {
    val messagesState = messageListViewModel.currentMessagesState
    val messageItems = messagesState.messageItems
    val listSize = remember { mutableStateOf(IntSize.Zero) }
    val coroutineScope = rememberCoroutineScope()

    // A new newest message (a reply arriving, or one just sent) is brought into view while the list
    // shows the newest messages; the list keeps its place when scrolled back to older ones.
    LaunchedEffect((messageItems.firstOrNull() as? MessageItemState)?.message?.id) {
        if (lazyListState.firstVisibleItemIndex <= 1) lazyListState.scrollToItem(0)
    }

    val itemContent: @Composable (MessageListItemState) -> Unit = { item ->
        when (item) {
            is MessageItemState -> ComposeMessageContainer(
                currentListState = lazyListState,
                listViewModel = messageListViewModel,
                messageItem = item,
                isInThread = messageListViewModel.isInThread,
                showReactions = reactionsEnabled,
                onGiphyActionClick = onGiphyAction,
                onMessageLongClick = onLongClick,
                onThreadClick = onThreadClick,
                onImagePreviewResult = onImagePreview,
            )
            is DateSeparatorState -> ComposeMessageDateSeparator(item)
            is ThreadSeparatorState -> ComposeMessageThreadSeparator(item)
            is SystemMessageState -> Text(
                text = item.message.text,
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                color = ChatTheme.colors.textLowEmphasis,
                textAlign = TextAlign.Center,
            )
        }
    }

    Box(
        modifier = modifier.onSizeChanged { listSize.value = it },
        contentAlignment = Alignment.BottomEnd,
    ) {
        if (messagesState.isLoading) {
            LoadingIndicator(Modifier.fillMaxSize())
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                reverseLayout = true,
                contentPadding = PaddingValues(vertical = 8.dp),
            ) {
                items(
                    count = messageItems.size,
                    key = { index ->
                        when (val item = messageItems[index]) {
                            is MessageItemState -> item.message.id.ifEmpty { item.toString() }
                            is SystemMessageState -> item.message.id.ifEmpty { item.toString() }
                            else -> item.toString()
                        }
                    },
                ) { index ->
                    IndexedItemContent(
                        messageItems = messageItems,
                        messagesState = messagesState,
                        listSize = listSize,
                        itemContent = itemContent,
                        // only the newest message in view (the first visible item of the reversed list) is the last one seen
                        onMessageDisplayed = { message ->
                            val newestInView = messageItems.getOrNull(lazyListState.firstVisibleItemIndex) as? MessageItemState
                            if (newestInView?.message?.id == message.id) onLastVisibleMessageChanged(message)
                        },
                        listState = lazyListState,
                        onTopItemScroll = onScrolledToBottom,
                        onScrolledToEnd = onMessagesStartReached,
                    ).invoke(this, index)
                }
                if (messagesState.isLoadingMore) {
                    item { with(ComposeMessageListLoadingIndicator.instance) { invoke() } }
                }
            }
        }

        // The newest message is out of view: a tap scrolls back down to it.
        if (lazyListState.firstVisibleItemIndex > 0) {
            Box(
                modifier = Modifier.clickable {
                    coroutineScope.launch { lazyListState.animateScrollToItem(0) }
                }
            ) {
                ComposeMessageListScrollDownIcon.instance()
            }
        }
    }
}
