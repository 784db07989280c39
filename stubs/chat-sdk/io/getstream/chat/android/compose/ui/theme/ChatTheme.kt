// Stands in for the Stream Chat Android SDK (compose, not served here): the theme every chat component reads.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import com.getstream.sdk.chat.utils.DateFormatter
import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory
import io.getstream.chat.android.compose.ui.util.ReactionIconFactory
import io.getstream.chat.android.compose.ui.util.StreamCoilImageLoaderFactory

private val LocalColors = staticCompositionLocalOf<StreamColors> { error("No colors: wrap the content in ChatTheme") }
private val LocalDimens = staticCompositionLocalOf { StreamDimens() }
private val LocalTypography = staticCompositionLocalOf<StreamTypography> { error("No typography: wrap the content in ChatTheme") }
private val LocalShapes = staticCompositionLocalOf<StreamShapes> { error("No shapes: wrap the content in ChatTheme") }
private val LocalAttachmentFactories = staticCompositionLocalOf<List<AttachmentFactory>> { emptyList() }
private val LocalReactionIconFactory = staticCompositionLocalOf<ReactionIconFactory> { error("No reaction icons: wrap the content in ChatTheme") }
private val LocalDateFormatter = staticCompositionLocalOf { DateFormatter.default() }
private val LocalMessageAlignmentProvider = staticCompositionLocalOf { MessageAlignmentProvider.defaultMessageAlignmentProvider() }
private val LocalImageLoader = staticCompositionLocalOf<ImageLoader?> { null }

/** Provides the chat look and the chat parts (attachment views, reaction icons, date texts) to [content]. */
@Composable
public fun ChatTheme(
    isInDarkMode: Boolean,
    colors: StreamColors,
    typography: StreamTypography,
    shapes: StreamShapes,
    attachmentFactories: List<AttachmentFactory>,
    reactionIconFactory: ReactionIconFactory,
    dateFormatter: DateFormatter,
    dimens: StreamDimens = StreamDimens(),
    messageAlignmentProvider: MessageAlignmentProvider = MessageAlignmentProvider.defaultMessageAlignmentProvider(),
    imageLoaderFactory: StreamCoilImageLoaderFactory = StreamCoilImageLoaderFactory.defaultFactory(),
    content: @Composable () -> Unit,
) {
    // isInDarkMode is never read in this stub. In the SDK, ChatTheme uses it to pick light or dark
    // default colours, and colors, typography, shapes, attachmentFactories, reactionIconFactory
    // and dateFormatter all have defaults. Here each of them must be passed.
    val context = LocalContext.current
    val imageLoader = remember(imageLoaderFactory) { imageLoaderFactory.imageLoader(context.applicationContext ?: context) }
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalDimens provides dimens,
        LocalTypography provides typography,
        LocalShapes provides shapes,
        LocalAttachmentFactories provides attachmentFactories,
        LocalReactionIconFactory provides reactionIconFactory,
        LocalDateFormatter provides dateFormatter,
        LocalMessageAlignmentProvider provides messageAlignmentProvider,
        LocalImageLoader provides imageLoader,
        LocalContentColor provides colors.textHighEmphasis,
        content = content,
    )
}

/** What the nearest [ChatTheme] provides. */
public object ChatTheme {
    public val colors: StreamColors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    public val dimens: StreamDimens
        @Composable @ReadOnlyComposable get() = LocalDimens.current

    public val typography: StreamTypography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    public val shapes: StreamShapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current

    public val attachmentFactories: List<AttachmentFactory>
        @Composable @ReadOnlyComposable get() = LocalAttachmentFactories.current

    public val reactionIconFactory: ReactionIconFactory
        @Composable @ReadOnlyComposable get() = LocalReactionIconFactory.current

    public val dateFormatter: DateFormatter
        @Composable @ReadOnlyComposable get() = LocalDateFormatter.current

    public val messageAlignmentProvider: MessageAlignmentProvider
        @Composable @ReadOnlyComposable get() = LocalMessageAlignmentProvider.current

    /** The image loader of [ChatTheme]'s image loader factory. */
    public val imageLoader: ImageLoader
        @Composable get() = LocalImageLoader.current
            ?: StreamCoilImageLoaderFactory.defaultFactory().imageLoader(LocalContext.current)
}
