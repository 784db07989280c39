/*
 * Wraps the Stream attachments picker for use as AnimatedVisibility content, holding its view
 * model and callbacks in one object.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.fentevia.healthcoach.messaging.model.debounce

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel

/**
 * Attachments picker content: ComposeAttachmentsPicker with dismiss.
 */
internal class AttachmentsPickerContent(
    private val model: AttachmentsPickerViewModel,
    private val onAttachmentsSelected: (List<Attachment>) -> Unit,
    private val onDismiss: () -> Unit,
) {
    /**
     * An AnimatedVisibilityScope extension, so it can only be called inside such a scope; the body
     * uses none of the scope's members.
     */
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // Selections pass through unchanged, while onDismiss is first wrapped by debounce().
        ComposeAttachmentsPicker(
            attachmentsPickerViewModel = model,
            onAttachmentsSelected = onAttachmentsSelected,
            onDismiss = onDismiss.debounce(),
        )
    }
}
