/*
 * Shows the image attachments of one chat message full screen, with a swipeable pager, a pan, zoom
 * and rotate mode, a thumbnail gallery sheet and an actions menu. The intent supplies a message
 * ID, the tapped attachment's index and a team. onStart fetches the message through ChatClient and
 * stores the Result in Compose state, and ComposeActivityContent renders a loader, an error screen
 * or the message content from it. Three pieces of state drive the screen: the Stream
 * ImagePreviewViewModel (options and gallery flags), ImageTransformViewModel (transform flag plus
 * scale, offset and rotation) and one PagerState shared by the bars, the pager and the gallery.
 * Menu choices about the chat return a ChatImagePreviewResult to the caller and finish.
 */
package com.fentevia.healthcoach.messaging.chat

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatQuote
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.fentevia.client.extensions.setupStatusBar
import com.fentevia.client.global.Injector
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.teams.Team
import com.fentevia.client.util.logError
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.messaging.model.ChatColors
import com.fentevia.healthcoach.messaging.model.ChatDateTimeFormatter
import com.fentevia.healthcoach.messaging.model.ChatImagePreviewResult
import com.fentevia.healthcoach.messaging.model.ChatMenuAction
import com.fentevia.healthcoach.messaging.model.ChatMenuItem
import com.fentevia.healthcoach.messaging.model.ChatShapes
import com.fentevia.healthcoach.messaging.model.ChatTypography
import com.fentevia.healthcoach.messaging.model.ImageTransformViewModel
import com.fentevia.healthcoach.messaging.model.debounce
import com.fentevia.healthcoach.messaging.model.detectImageTransformGestures
import com.fentevia.healthcoach.messaging.model.chatAttachmentPosition
import com.fentevia.healthcoach.messaging.model.chatMessageId
import com.fentevia.healthcoach.messaging.model.chatTeam
import com.fentevia.healthcoach.messaging.model.displayName
import com.fentevia.healthcoach.messaging.model.getSignedAttachmentUrl
import com.fentevia.healthcoach.messaging.model.snapPage
import com.fentevia.healthcoach.messaging.model.timestamp
import com.fentevia.healthcoach.messaging.model.isDeleted
import com.fentevia.healthcoach.messaging.model.isImage
import com.fentevia.healthcoach.messaging.model.isPending
import com.fentevia.healthcoach.messaging.model.matchesImage
import com.fentevia.healthcoach.messaging.model.chatImagePreviewResult
import com.fentevia.healthcoach.messaging.server.ChatManager
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.compose.ui.components.LoadingIndicator
import io.getstream.chat.android.compose.ui.components.Timestamp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.imagepreview.ImagePreviewViewModel
import io.getstream.chat.android.compose.viewmodel.imagepreview.ImagePreviewViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import javax.inject.Inject

/**
 * Opts into the experimental APIs because the body uses HorizontalPager, rememberPagerState and
 * animateEnterExit from those libraries.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalAnimationApi::class)
class ChatImagePreviewActivity : VidaSecureActivity() {

    /**
     * Set by the injection in onCreate. It is used for signed attachment URLs, downloads, the
     * attachment-info stream and the attachment factories passed to the theme.
     */
    @Inject
    lateinit var chatManager: ChatManager

    /**
     * Only handed on to ChatAttachments.factories when the theme is built.
     */
    @Inject
    lateinit var contentCardManager: ContentCardManager

    /**
     * Built lazily, so the intent's message ID is read only when viewModels first asks for the
     * factory. That first request comes from composition, after onCreate. The Stream view model
     * gets the global ChatClient instance.
     */
    private val factory by lazy {
        ImagePreviewViewModelFactory(
            chatClient = ChatClient.instance(),
            messageId = messageId
        )
    }

    /**
     * Holds the options-menu and gallery flags, the message and the current user. The composables
     * and onBackPressed read and change the same instance.
     */
    internal val viewModel: ImagePreviewViewModel by viewModels { factory }

    /**
     * NewInstanceFactory builds ImageTransformViewModel through a no-argument constructor. The
     * view model holds whether transform mode is on and the scale, offset and rotation that
     * ComposeTransformableContent applies.
     */
    private val transformViewModel: ImageTransformViewModel by viewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    /**
     * Read from the extras written by createIntent in the companion object.
     */
    private val messageId by lazy {
        intent.chatMessageId
    }

    /**
     * Index into the message's full attachment list, not into the filtered image list.
     * ComposeActivityContent maps it to a pager page.
     */
    private val attachmentPosition by lazy {
        intent.chatAttachmentPosition
    }

    /**
     * Supplies the quote and thread switches for the menu and the team for the attachment
     * factories.
     */
    private val team by lazy {
        intent.chatTeam
    }

    /**
     * Null until the getMessage call in onStart answers. Because it is Compose state, the
     * callback's assignment recomposes ComposeActivityContent. Each onStart overwrites it with the
     * newest Result.
     */
    private var result by mutableStateOf<Result<Message>?>(null)

    /**
     * Back unwinds one layer at a time. It first leaves transform mode (resetTransform flips
     * enabled from true to false), then closes the gallery, and only then lets the activity handle
     * back. The options flag is not checked here.
     */
    override fun onBackPressed() {
        if (transformViewModel.enabled) {
            resetTransform()
        } else if (viewModel.isShowingGallery) {
            viewModel.toggleGallery(isShowingGallery = false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns no toolbar; the top bar is drawn in Compose by ComposeImagePreviewTopBar.
     */
    override fun getToolbar(): Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject fields are set before the base
        // class's onCreate and before setContent can read them.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            // Dark mode is read while this block composes and passed to ChatTheme with the app's
            // colors, typography, shapes, reaction icons, date formatter and attachment factories.
            val isDarkMode = ChatColors.isDarkModeActive()
            ChatTheme(
                isInDarkMode = isDarkMode,
                colors = ChatColors.streamColors,
                typography = ChatTypography.streamTypography,
                shapes = ChatShapes.streamShapes,
                attachmentFactories = ChatAttachments.factories(
                    team = team,
                    chatManager = chatManager,
                    contentCardManager = contentCardManager
                ),
                reactionIconFactory = ChatShapes.reactionIconFactory,
                dateFormatter = ChatDateTimeFormatter,
            ) {
                ComposeActivityContent()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only on create, so returning to the screen reloads the message.
        // The callback stores success and error alike, which moves ComposeActivityContent out of
        // its loading state.
        ChatClient.instance().getMessage(messageId).enqueue(object : Call.Callback<Message> {
            override fun onResult(result: Result<Message>) {
                this@ChatImagePreviewActivity.result = result
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the status bar style on resume, since transform mode can still be on from
        // before the pause.
        updateStatusBar()
    }

    /**
     * Resets the transform on the view model, toggling whether it is enabled, and updates the
     * status bar of the app.
     */
    private fun resetTransform() {
        // Passing the negation flips the mode. From the pager, a double tap turns transform mode
        // on. Inside transform mode, a double tap or back turns it off. What reset does to scale,
        // offset and rotation is defined in ImageTransformViewModel.
        transformViewModel.reset(
            enabled = !transformViewModel.enabled,
        )
        // Called after reset so the status bar follows the new value of enabled.
        updateStatusBar()
    }

    /**
     * Updates the status bar of the app based on the current transform state.
     */
    private fun updateStatusBar() {
        // isFullScreen is true exactly while transform mode is on, the same condition that hides
        // the top and bottom bars.
        setupStatusBar(
            isDarkMode = ChatColors.isDarkModeActive(),
            isFullScreen = transformViewModel.enabled
        )
    }

    @Composable
    fun ComposeActivityContent() {
        // Copied into a local so the null and success checks below can smart-cast it. A delegated
        // property cannot be smart-cast.
        val result = result
        when {
            result == null -> {
                LoadingIndicator(Modifier.fillMaxSize())
            }

            result.isSuccess -> {
                val message = result.data()
                if (message.isDeleted) {
                    // Finish the activity if the message is deleted.
                    finish()
                } else {
                    // Only image attachments whose upload has not failed become pages; pending
                    // uploads stay in. For example, [image, file, failed image, image] gives two
                    // pages.
                    val attachments = message.attachments.filter {
                        it.isImage && it.uploadState !is Attachment.UploadState.Failed
                    }
                    // remember keeps the page computed on the first composition, so later list
                    // changes do not move the starting page. The tapped attachment is looked up in
                    // the filtered list by indexOf. In the example above, attachmentPosition 3
                    // maps to page 1.
                    val initialPage = remember {
                        attachments.indexOf(
                            message.attachments[attachmentPosition]
                        )
                    }
                    // This one PagerState is passed to the bars, the pager and the gallery, so a
                    // scroll in any of them moves all of them.
                    val pagerState = rememberPagerState(
                        initialPage = initialPage,
                    )

                    ComposeMessageContent(
                        message = message,
                        attachments = attachments,
                        pagerState = pagerState,
                        transformViewModel = transformViewModel,
                        team = team
                    )
                }
            }

            // On error, only the top bar and a network error are shown. The top bar gets an empty
            // attachment list, so no page is in range and the header shows only the timestamp of
            // viewModel.message.
            result.isError -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    Scaffold(
                        modifier = Modifier.fillMaxSize(),
                        topBar = {
                            ComposeImagePreviewTopBar(
                                message = viewModel.message,
                                attachments = emptyList(),
                                pagerState = null,
                                transformViewModel = transformViewModel
                            )
                        },
                        backgroundColor = ChatTheme.colors.appBackground
                    ) { paddingValues ->
                        ComposeNetworkError(Modifier.padding(paddingValues).fillMaxSize())
                    }
                }
            }
        }
    }

    @Composable
    private fun ComposeMessageContent(
        message: Message,
        attachments: List<Attachment>,
        pagerState: PagerState,
        transformViewModel: ImageTransformViewModel,
        team: Team
    ) {
        // While either overlay is up, the whole scaffold is blurred by 10.dp. The overlays are
        // drawn after it in the same Box, so they stay sharp on top.
        val isBlurred = viewModel.isShowingOptions || viewModel.isShowingGallery
        Box(modifier = Modifier.fillMaxSize()) {
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .blur((if (isBlurred) 10 else 0).dp),
                topBar = {
                    ComposeImagePreviewTopBar(
                        message = message,
                        attachments = attachments,
                        pagerState = pagerState,
                        transformViewModel = transformViewModel
                    )
                },
                bottomBar = {
                    ComposeImagePreviewBottomBar(
                        message = message,
                        attachments = attachments,
                        pagerState = pagerState,
                        transformViewModel = transformViewModel
                    )
                },
                backgroundColor = ChatTheme.colors.appBackground

            ) { paddingValues ->
                ComposeImagePreviewContent(
                    modifier = Modifier.padding(paddingValues),
                    message = message,
                    attachments = attachments,
                    pagerState = pagerState,
                    transformViewModel = transformViewModel
                )
            }

            // Options overlay: the backdrop fades and the panel slides vertically. Dismiss clears
            // the options flag. The cast holds because composeImagePreviewMenuItems gives every
            // item an ImagePreviewAction subclass, and the selected index comes from snapPage.
            AnimatedVisibility(
                visible = viewModel.isShowingOptions,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                ComposeMenuPanel(
                    modifier = Modifier.animateEnterExit(
                        enter = slideInVertically(),
                        exit = slideOutVertically()
                    ),
                    menuItems = composeImagePreviewMenuItems(message, team),
                    onDismiss = {
                        viewModel.toggleImageOptions(isShowingOptions = false)
                    },
                    onMenuItemClick = {
                        handleMenuItem(it.action as ImagePreviewAction, attachments, pagerState.snapPage)
                    }
                )
            }

            // Gallery overlay: the sheet slides in from a full-height offset below and leaves the
            // same way, while the backdrop fades.
            AnimatedVisibility(
                visible = viewModel.isShowingGallery,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                ComposeImageGallery(
                    modifier = Modifier.animateEnterExit(
                        enter = slideInVertically(initialOffsetY = { it }),
                        exit = slideOutVertically(targetOffsetY = { it })
                    ),
                    attachments = attachments,
                    pagerState = pagerState,
                    transformViewModel = transformViewModel
                )
            }
        }
    }

    /**
     * Shows the current page's attachment name in one ellipsized line, only when the page is an
     * index of attachments. The timestamp below falls back to the current date when the message
     * has none.
     */
    @Composable
    private fun ComposeImagePreviewHeaderTitle(
        modifier: Modifier = Modifier,
        message: Message,
        attachments: List<Attachment>,
        pagerState: PagerState?
    ) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            val page = pagerState.snapPage
            if (page in attachments.indices) {
                val title = attachments[page].displayName
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
                    textAlign = TextAlign.Center,
                    color = ChatTheme.colors.textHighEmphasis,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ChatTheme.typography.title3Bold
                )
            }
            Timestamp(message.timestamp ?: Date())
        }
    }

    @Composable
    private fun ComposeImagePreviewTopBar(
        message: Message,
        attachments: List<Attachment>,
        pagerState: PagerState? = null,
        transformViewModel: ImageTransformViewModel
    ) {
        // In transform mode the top bar is left out entirely, giving the image the full screen.
        if (!transformViewModel.enabled) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                color = ChatColors.instance.actionBarColor,
                elevation = 4.dp
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The close button, the title and the more button share the row by weight
                    // 1:8:1, so the title takes 80 percent of the width.
                    IconButton(
                        modifier = Modifier
                            .weight(1f)
                            .size(32.dp),
                        onClick = { finish() }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close_blue_24),
                            contentDescription = null
                        )
                    }

                    ComposeImagePreviewHeaderTitle(
                        modifier = Modifier.weight(8f),
                        message = message,
                        attachments = attachments,
                        pagerState = pagerState
                    )

                    // Opens the options overlay; the handler is wrapped in debounce.
                    IconButton(
                        modifier = Modifier
                            .weight(1f)
                            .size(32.dp),
                        onClick = debounce {
                            viewModel.toggleImageOptions(isShowingOptions = true)
                        }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_more),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun ComposeImagePreviewBottomBar(
        message: Message,
        attachments: List<Attachment>,
        pagerState: PagerState,
        transformViewModel: ImageTransformViewModel
    ) {
        // The page is read here, when the bar composes; the download click below uses this value.
        val page = pagerState.snapPage

        // The bar shows only outside transform mode, for a page that exists in attachments, and
        // once the message is no longer pending. These are the conditions under which
        // attachments[page] below can be read.
        if (!transformViewModel.enabled && page in attachments.indices && !message.isPending) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                color = ChatTheme.colors.barsBackground,
                elevation = 4.dp
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_file_download),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                // Downloads the attachment of the page captured when the bar last
                                // composed.
                                val attachment = attachments[page]
                                chatManager.downloadAttachment(attachment)
                            },
                        tint = ChatTheme.colors.textHighEmphasis
                    )

                    // The counter is one-based and appears only with more than one page. Page 0 of
                    // 3 reads 1/3.
                    if (pagerState.pageCount > 1) {
                        Text(
                            text = "${page + 1}/${pagerState.pageCount}",
                            color = ChatTheme.colors.textHighEmphasis,
                            style = ChatTheme.typography.title3Bold
                        )
                    }

                    // Opens the gallery sheet over the blurred screen.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_photos_24),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                viewModel.toggleGallery(isShowingGallery = true)
                            },
                        tint = ChatTheme.colors.textHighEmphasis
                    )
                }
            }
        }
    }

    @Composable
    private fun ComposeImagePreviewContent(
        modifier: Modifier = Modifier,
        message: Message,
        attachments: List<Attachment>,
        pagerState: PagerState,
        transformViewModel: ImageTransformViewModel
    ) {
        val page = pagerState.snapPage

        // Branch order matters. A pending message shows the loader even for a valid page. A page
        // outside attachments, such as with an empty filtered list, shows the network error before
        // transform mode is considered.
        when {
            message.isPending -> {
                LoadingIndicator(modifier.fillMaxSize())
            }

            page !in attachments.indices -> {
                ComposeNetworkError(modifier.fillMaxSize())
            }

            transformViewModel.enabled -> {
                // Show only the current page when we're transforming
                ComposeTransformableContent(
                    modifier = modifier
                        .background(ChatTheme.colors.appBackground)
                        .pointerInput(transformViewModel) {
                            // Pinch, pan and rotate feed their deltas into updateState, and a
                            // double tap leaves transform mode. Only the current page is composed,
                            // so gestures affect that one image.
                            detectImageTransformGestures(
                                onDoubleTap = { resetTransform() },
                                onGesture = { _, pan, zoom, rotation ->
                                    transformViewModel.updateState(
                                        scaleChange = zoom,
                                        offsetXChange = pan.x,
                                        offsetYChange = pan.y,
                                        rotationChange = rotation
                                    )
                                }
                            )
                        },
                    attachment = attachments[page],
                    chatManager = chatManager,
                    transformViewModel = transformViewModel
                )
            }

            else -> {
                // Each page shows its own attachment but reads the shared transform values.
                // Swiping is handled by the pager, and a double tap enters transform mode.
                HorizontalPager(
                    count = attachments.size,
                    modifier = modifier.fillMaxSize(),
                    state = pagerState
                ) { pageIndex ->
                    ComposeTransformableContent(
                        modifier = Modifier
                            .background(ChatTheme.colors.appBackground)
                            .pointerInput(transformViewModel) {
                                detectTapGestures(
                                    onDoubleTap = { resetTransform() }
                                )
                            },
                        attachment = attachments[pageIndex],
                        chatManager = chatManager,
                        transformViewModel = transformViewModel
                    )
                }
            }
        }
    }

    @Composable
    private fun ComposeImageGallery(
        modifier: Modifier = Modifier,
        attachments: List<Attachment>,
        pagerState: PagerState,
        transformViewModel: ImageTransformViewModel
    ) {
        // Every gallery cell shows the avatar of this message's sender, taken from
        // viewModel.message.
        val user = viewModel.message.user
        // Tapping the dimmed backdrop closes the gallery. indication = null drops the ripple on
        // this full-screen area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ChatColors.instance.blurColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = debounce {
                        viewModel.toggleGallery(isShowingGallery = false)
                    }
                )
        ) {
            // The sheet is anchored at the bottom with only its top corners rounded and sizes
            // itself to the grid's height.
            Surface(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            // Stop event from reaching the underlying container
                        }
                    ),
                shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
                color = ChatTheme.colors.barsBackground,
                elevation = 4.dp
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    ComposeImageGalleryHeader()
                    // A three-column grid of square thumbnails; with 7 images there are three
                    // rows, the last one holding a single cell.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3)
                    ) {
                        // The index passed is the attachment's position, found by indexOf in the
                        // same filtered list the pager pages through.
                        items(attachments) { attachment ->
                            ComposeImageGalleryItem(
                                index = attachments.indexOf(attachment),
                                attachment = attachment,
                                user = user,
                                pagerState = pagerState,
                                transformViewModel = transformViewModel
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ComposeTransformableContent(
        modifier: Modifier = Modifier,
        attachment: Attachment,
        chatManager: ChatManager,
        transformViewModel: ImageTransformViewModel
    ) {
        // Centers the image in the full available area.
        BoxWithConstraints(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Loads the attachment's signed URL through the shared image loader used for chat
            // attachments.
            val painter = rememberAsyncImagePainter(
                model = attachment.getSignedAttachmentUrl(chatManager),
                imageLoader = ChatAttachments.imageLoader
            )

            // With ContentScale.Fit the image first fits inside the padded area. The 12.dp margin
            // in pager mode drops to zero in transform mode so the image can use the whole screen.
            Image(
                painter = painter,
                contentDescription = attachment.displayName,
                modifier = modifier
                    .padding(
                        horizontal = if (transformViewModel.enabled) 0.dp else 12.dp,
                        vertical = if (transformViewModel.enabled) 0.dp else 12.dp
                    )
                    .graphicsLayer {
                        // These values are read inside the graphics layer and applied at draw
                        // time. Scale is uniform on both axes, the offset moves the image in
                        // pixels and rotation is in degrees around the center.
                        scaleX = transformViewModel.scale
                        scaleY = transformViewModel.scale
                        translationX = transformViewModel.offset.x
                        translationY = transformViewModel.offset.y
                        rotationZ = transformViewModel.rotation
                    },
                contentScale = ContentScale.Fit
            )
        }
    }

    @Composable
    private fun ComposeImageGalleryHeader() {
        Box(Modifier.fillMaxWidth()) {
            // Closes the gallery; the ripple gives feedback on the small icon.
            Icon(
                painterResource(id = R.drawable.ic_close_blue_24),
                contentDescription = stringResource(R.string.cancel),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(8.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = debounce {
                            viewModel.toggleGallery(isShowingGallery = false)
                        }
                    ),
                tint = ChatTheme.colors.textHighEmphasis
            )

            Text(
                text = stringResource(R.string.stream_compose_photos),
                modifier = Modifier.align(Alignment.Center),
                color = ChatTheme.colors.textHighEmphasis,
                style = ChatTheme.typography.title3Bold
            )
        }
    }

    @Composable
    fun ComposeImageGalleryItem(
        index: Int,
        attachment: Attachment,
        user: User,
        pagerState: PagerState,
        transformViewModel: ImageTransformViewModel
    ) {
        // The scope is tied to this item's composition and runs the suspend scrollToPage call from
        // a click.
        val coroutineScope = rememberCoroutineScope()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clickable(
                    onClick = debounce {
                        // The scroll is launched and the gallery flag is cleared right away,
                        // without waiting for the scroll to finish.
                        coroutineScope.launch {
                            pagerState.scrollToPage(index)
                        }
                        viewModel.toggleGallery(isShowingGallery = false)
                    }
                )
        ) {
            // Reading the state recomposes the item when the attachment info changes.
            chatManager.attachmentInfoUpdated
                .filter(attachment::matchesImage)
                .subscribeAsState(initial = null)
                .value

            // Computed after the state read above, so a recomposition triggered by
            // attachmentInfoUpdated recomputes the URL.
            val imageUrl = attachment.getSignedAttachmentUrl(chatManager)

            // Thumbnails are cropped to fill the square cell and use high filter quality when
            // scaled.
            val painter = rememberAsyncImagePainter(
                model = imageUrl,
                imageLoader = ChatAttachments.imageLoader,
                contentScale = ContentScale.Crop,
                filterQuality = FilterQuality.High
            )

            val displayName = attachment.displayName

            Image(
                painter = painter,
                contentDescription = displayName,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // Overlays the sender's avatar in the top-left corner of each cell with 4.dp inset.
            ComposeMessageAvatar(
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.TopStart),
                user = user
            )
        }
    }

    /**
     * Builds the menu in a fixed order. Quote and thread reply appear when the team's config
     * enables them, and thread reply only for messages without a parentId. Show in chat and save
     * image are added each time. Delete appears only when showDelete is true and the sender's id
     * equals the current user's id. This is composable because labels and painters come from
     * resources.
     */
    @Composable
    private fun composeImagePreviewMenuItems(
        message: Message,
        team: Team,
        showDelete: Boolean = false
    ): List<ChatMenuItem> {
        val items = mutableListOf<ChatMenuItem>()

        if (team.config.isQuoteEnabled) {
            items.add(
                ChatMenuItem(
                    label = stringResource(id = R.string.stream_chat_quote_message),
                    labelColor = ChatTheme.colors.textHighEmphasis,
                    icon = rememberVectorPainter(image = Icons.Default.FormatQuote),
                    iconColor = ChatColors.instance.infoColor,
                    action = Quote(message)
                )
            )
        }

        if (team.config.isThreadEnabled && message.parentId.isNullOrEmpty()) {
            items.add(
                ChatMenuItem(
                    label = stringResource(id = R.string.stream_chat_reply_in_thread),
                    labelColor = ChatTheme.colors.textHighEmphasis,
                    icon = painterResource(id = R.drawable.ic_thread_reply),
                    iconColor = ChatColors.instance.infoColor,
                    action = Reply(message)
                )
            )
        }

        items.add(
            ChatMenuItem(
                label = stringResource(id = R.string.stream_chat_show_in_chat),
                labelColor = ChatTheme.colors.textHighEmphasis,
                icon = painterResource(id = R.drawable.stream_compose_ic_show_in_chat),
                iconColor = ChatColors.instance.infoColor,
                action = ShowInChat(message)
            )
        )

        items.add(
            ChatMenuItem(
                label = stringResource(id = R.string.stream_chat_save_image),
                labelColor = ChatTheme.colors.textHighEmphasis,
                icon = painterResource(id = R.drawable.ic_file_download),
                iconColor = ChatColors.instance.infoColor,
                action = SaveImage(message)
            )
        )

        if (showDelete) {
            // Collected only inside this branch, so the user flow is observed only while deletion
            // is offered.
            val user by viewModel.user.collectAsState()
            if (message.user.id == user?.id) {
                items.add(
                    ChatMenuItem(
                        label = stringResource(id = R.string.stream_compose_image_preview_delete),
                        labelColor = ChatTheme.colors.errorAccent,
                        icon = painterResource(id = R.drawable.stream_compose_ic_delete),
                        iconColor = ChatColors.instance.infoColor,
                        action = Delete(message)
                    )
                )
            }
        }

        return items
    }

    internal fun handleMenuItem(
        action: ImagePreviewAction,
        attachments: List<Attachment>,
        selectedIndex: Int
    ) {
        val message = action.message
        // The attachment is looked up before the action is known. It is null when selectedIndex is
        // outside attachments, and only SaveImage and Delete need it.
        val attachment = attachments.getOrNull(selectedIndex)

        // Quote, reply and show in chat end the screen and hand the message ID and chosen action
        // back to the caller. Save and delete stay on this screen and act on the selected
        // attachment, and do nothing when it is null.
        when (action) {
            is Quote -> finishWithResult(
                ChatImagePreviewResult(message.id, ChatMenuAction.QuoteMessage)
            )

            is Reply -> finishWithResult(
                ChatImagePreviewResult(message.id, ChatMenuAction.ReplyToMessage)
            )

            is ShowInChat -> finishWithResult(
                ChatImagePreviewResult(message.id, ChatMenuAction.ShowInChat)
            )

            is SaveImage -> attachment?.let { chatManager.downloadAttachment(it) }
            is Delete -> attachment?.let { viewModel.deleteCurrentImage(it) }
        }
    }

    /**
     * Sends the image through the system chooser. The read-grant flag lets the receiving app open
     * the FileProvider content URI, which it could not read otherwise.
     */
    private fun shareImage(imageUri: Uri) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        ContextCompat.startActivity(
            this@ChatImagePreviewActivity,
            Intent.createChooser(intent, getString(R.string.share)),
            null
        )
    }

    /**
     * setResult runs before finish, so the caller receives RESULT_OK with the
     * ChatImagePreviewResult stored as an intent extra.
     */
    private fun finishWithResult(result: ChatImagePreviewResult) {
        Intent().apply {
            chatImagePreviewResult = result
        }.also {
            setResult(RESULT_OK, it)
            finish()
        }
    }

    /**
     * Loads the image as a bitmap, writes it as a PNG, turns the file into a FileProvider content
     * URI and opens the share chooser. If no bitmap is loaded, nothing happens. Errors from
     * writing the file or looking up the provider are logged, not rethrown. lifecycleScope cancels
     * the work when the activity is destroyed.
     */
    fun shareAttachment(attachment: Attachment) {
        lifecycleScope.launch {
            val applicationContext = applicationContext
            val imageUrl = attachment.getSignedAttachmentUrl(chatManager = chatManager)
            val bitmap = loadBitmap(applicationContext, imageUrl)
            if (bitmap != null) {
                try {
                    // Uses the app-specific external pictures directory, or the cache directory
                    // when that one is unavailable. The millisecond timestamp gives each share its
                    // own file name.
                    val file = File(
                        applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            ?: applicationContext.cacheDir,
                        "share_image_${System.currentTimeMillis()}.png"
                    )

                    FileOutputStream(file).use {
                        // PNG is lossless, so Android ignores the quality value of 90 here. use
                        // closes the stream even if compress throws.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
                    }

                    // The authority is read from the manifest entry for FileProvider instead of
                    // being hard-coded. API 33 added the ComponentInfoFlags overload and
                    // deprecated the int version, so both paths pass no flags.
                    val providerInfo = if (isAtLeastApi33()) {
                        applicationContext.packageManager.getProviderInfo(
                            ComponentName(
                                applicationContext,
                                FileProvider::class.java.name
                            ),
                            PackageManager.ComponentInfoFlags.of(0)
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        applicationContext.packageManager.getProviderInfo(
                            ComponentName(
                                applicationContext,
                                FileProvider::class.java.name
                            ),
                            0
                        )
                    }

                    // getUriForFile throws when the file lies outside the provider's configured
                    // paths; the catch below logs that case.
                    val fileUri =
                        FileProvider.getUriForFile(
                            applicationContext,
                            providerInfo.authority,
                            file
                        )
                    shareImage(fileUri)
                } catch (t: Throwable) {
                    logError(t)
                }
            }
        }
    }

    /**
     * Runs the Coil request on the IO dispatcher. Hardware bitmaps are disabled so the result is a
     * software bitmap whose pixels can be compressed to a file. Returns null when the request
     * yields no BitmapDrawable.
     */
    private suspend fun loadBitmap(context: Context, imageUrl: String): Bitmap? =
        withContext(Dispatchers.IO) {
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .allowHardware(false)
                .build()
            return@withContext (ChatAttachments.imageLoader.execute(request).drawable as? BitmapDrawable)?.bitmap
        }

    /**
     * Each menu action carries the message it was built for. handleMenuItem takes the id from it
     * and picks a branch by subclass. Because the class is sealed, the five subclasses below are
     * the only actions.
     */
    sealed class ImagePreviewAction(
        internal val message: Message
    )

    class Quote(message: Message) : ImagePreviewAction(message)
    class Reply(message: Message) : ImagePreviewAction(message)
    class ShowInChat(message: Message) : ImagePreviewAction(message)
    class SaveImage(message: Message) : ImagePreviewAction(message)
    class Delete(message: Message) : ImagePreviewAction(message)

    companion object {
        /**
         * Creates an intent to open [ChatImagePreviewActivity].
         *
         * @param context The context to use.
         * @param messageId The ID of the message containing the attachment.
         * @param attachmentPosition The position of the attachment in the list.
         * @param team The team of the chat.
         */
        fun createIntent(
            context: Context,
            messageId: String,
            attachmentPosition: Int,
            team: Team
        ) = Intent(context, ChatImagePreviewActivity::class.java).apply {
            // These intent extension properties store the values as extras, which the activity's
            // lazy messageId, attachmentPosition and team read back.
            chatMessageId = messageId
            chatAttachmentPosition = attachmentPosition
            chatTeam = team
        }
    }
}
