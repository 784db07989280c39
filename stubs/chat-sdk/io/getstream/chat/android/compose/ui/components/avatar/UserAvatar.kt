// Stands in for the Stream Chat Android SDK (compose, not served here): the picture of a user.
package io.getstream.chat.android.compose.ui.components.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import coil.compose.AsyncImage
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/** The user's image, or the initials of the name when there is none. Online state is not known here, so [showOnlineIndicator] changes nothing. */
@Composable
public fun UserAvatar(
    user: User,
    modifier: Modifier = Modifier,
    shape: Shape = ChatTheme.shapes.avatar,
    textStyle: TextStyle = ChatTheme.typography.title3Bold,
    showOnlineIndicator: Boolean = true,
) {
    Box(modifier = modifier.clip(shape), contentAlignment = Alignment.Center) {
        if (user.image.isNotBlank()) {
            AsyncImage(
                model = user.image,
                contentDescription = user.name,
                imageLoader = ChatTheme.imageLoader,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            val initials = user.name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }
            Box(
                modifier = Modifier.fillMaxSize().background(ChatTheme.colors.disabled),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = initials.ifEmpty { user.id.take(1).uppercase() }, style = textStyle, color = ChatTheme.colors.textHighEmphasis)
            }
        }
    }
}
