/*
 * Builds the bottom bar's constraint set by creating references for the input row, dismiss overlay
 * and attachments picker, then applying each one's constraint object.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstraintSetScope
import com.fentevia.healthcoach.messaging.model.ChatConstants

/**
 * Constraints for the bottom bar's input row, dismiss overlay and attachments picker.
 */
internal object ComposeBottomBarConstraints : (ConstraintSetScope) -> Unit {
    override fun invoke(
        constraintSet: ConstraintSetScope
    ) {
        with(constraintSet) {
            // createRefFor ties each reference to the child whose layoutId equals this
            // ChatConstants.ViewRef value, so those ids must match.
            val inputRow = createRefFor(ChatConstants.ViewRef.InputRow)
            val dismissOverlay = createRefFor(ChatConstants.ViewRef.DismissOverlay)
            val attachmentsPicker = createRefFor(ChatConstants.ViewRef.AttachmentsPicker)

            constrain(inputRow, InputRowConstraints)
            constrain(dismissOverlay, DismissOverlayConstraints)
            constrain(attachmentsPicker, AttachmentsPickerConstraints)
        }
    }
}
