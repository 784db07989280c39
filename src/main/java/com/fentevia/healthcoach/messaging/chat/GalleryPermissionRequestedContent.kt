package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors

/**
 * Shown in place of the gallery while photo access is not granted: the reason the app asks for it,
 * centred.
 */
@Composable
fun GalleryPermissionRequestedContent() {
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.photo_source_gallery_permission_justification),
            color = ChatColors.instance.infoColor,
            textAlign = TextAlign.Center
        )
    }
}
