/*
 * Shows a tappable banner driven by a StateFlow triple of expanded flag, icon resource id and
 * message text, plus a helper that renders link-detecting text in a classic TextView. The banner
 * collects the flow, hides itself while the icon id is 0, and places the message to the left of a
 * 24dp icon button in a ConstraintLayout. Taps on the row run a debounced onClick, while the icon
 * button calls onClick directly. The caller changes what is shown by emitting a new triple.
 */
package com.fentevia.healthcoach.messaging.chat

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.text.util.LinkifyCompat
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.debounce
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ComposeTerminationMessage(
    terminationMessage: StateFlow<Triple<Boolean, Int, String>>,
    onClick: () -> Unit
) {
    // The triple is read in order as expanded, icon, text, and each new emission recomposes the
    // banner.
    val (isExpanded, iconRes, messageText) = terminationMessage.collectAsState().value

    // Nothing is shown while no icon is set
    if (iconRes == 0) return

    // The label names the action a tap performs, so an expanded banner announces collapse. It is
    // used both as the row's click label and as the icon's content description.
    val toggleLabel = if (isExpanded) {
        stringResource(id = R.string.collapse)
    } else {
        stringResource(id = R.string.expand)
    }

    Surface(color = colorResource(id = R.color.blue_secondary)) {
        // The whole row is clickable with an unbounded ripple, and its handler is onClick wrapped
        // by debounce.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClickLabel = toggleLabel,
                    role = Role.Button,
                    onClick = onClick.debounce()
                )
        ) {
            val (textRef, iconRef) = createRefs()

            LinkableText(
                modifier = Modifier.constrainAs(textRef) {
                    // The width fills the space between 16dp from the parent start and 16dp before
                    // the icon, so long text wraps instead of pushing the icon out.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent

                    top.linkTo(parent.top, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(iconRef.start, 16.dp)
                    // The text's bottom edge lines up with the icon's bottom, which sits 16dp
                    // above the parent bottom.
                    bottom.linkTo(iconRef.bottom)
                },
                style = TextStyle(
                    colorResource(id = R.color.white_primary),
                    textAlign = TextAlign.Center
                ),
                text = messageText
            )

            // This button passes onClick unwrapped, so taps on the icon skip the debounce applied
            // to the row.
            IconButton(
                onClick = onClick,
                modifier = Modifier.constrainAs(iconRef) {
                    width = Dimension.value(24.dp)
                    height = Dimension.value(24.dp)

                    bottom.linkTo(parent.bottom, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    start.linkTo(textRef.end)
                }
            ) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = toggleLabel,
                    tint = colorResource(id = R.color.white_primary)
                )
            }
        }
    }
}

@Composable
fun LinkableText(modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, text: String? = null) {
    val context = LocalContext.current
    // The TextView is remembered so the factory hands back the same instance on every
    // recomposition, and update mutates it in place.
    val textView = remember { TextView(context) }
    // Inside update this colour is composited over the text colour, so any alpha it has blends
    // with the text colour rather than the background.
    val linkColor = colorResource(id = R.color.status_yellow)

    // Each update resets the text from the plain string, with null becoming empty, before adding
    // links, so links are always detected afresh from the current text.
    AndroidView(
        factory = { textView },
        modifier = modifier,
        update = { tv ->
            tv.textAlignment = when (style.textAlign) {
                // Left and Right map to text start and end, which follow text direction. Justify
                // maps to gravity, and any unlisted value inherits.
                TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
                TextAlign.Left -> View.TEXT_ALIGNMENT_TEXT_START
                TextAlign.Right -> View.TEXT_ALIGNMENT_TEXT_END
                TextAlign.Justify -> View.TEXT_ALIGNMENT_GRAVITY
                TextAlign.End -> View.TEXT_ALIGNMENT_VIEW_END
                TextAlign.Start -> View.TEXT_ALIGNMENT_VIEW_START
                else -> View.TEXT_ALIGNMENT_INHERIT
            }

            tv.setTextColor(style.color.toArgb())
            tv.setLinkTextColor(linkColor.compositeOver(style.color).toArgb())
            tv.movementMethod = LinkMovementMethod.getInstance()

            tv.text = text ?: ""

            LinkifyCompat.addLinks(
                tv,
                Linkify.PHONE_NUMBERS or Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.MAP_ADDRESSES
            )
        }
    )
}
