/*
 * Shows a light-blue out-of-office banner whenever the given StateFlow holds a non-null string.
 * The composable collects the flow as Compose state, so the banner appears, changes or disappears
 * on recomposition as the value changes. The text is centered and gray, and limited to five lines.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fentevia.healthcoach.R

import kotlinx.coroutines.flow.StateFlow

@Composable
public fun ComposeOutOfOfficeMessage(outOfOfficeMessage: StateFlow<String?>) {
    // collectAsState starts from the StateFlow's current value. A null value skips the let block
    // and emits nothing, while an empty non-null string still draws the padded banner.
    outOfOfficeMessage.collectAsState().value?.let { text ->
        Surface(color = colorResource(id = R.color.blue_light)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Text longer than five lines is cut off with an ellipsis at the end of the fifth
                // line.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 5,
                    style = TextStyle(color = colorResource(id = R.color.gray_primary), textAlign = TextAlign.Center),
                )
            }
        }
    }
}
