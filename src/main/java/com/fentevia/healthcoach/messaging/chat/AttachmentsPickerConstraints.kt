/*
 * Constrains the attachments picker to the parent's bottom edge at its natural height, as a
 * reusable ConstrainScope function.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object AttachmentsPickerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        constrain: ConstrainScope
    ) = with(constrain) {
        height = Dimension.wrapContent
        bottom.linkTo(parent.bottom)
    }
}
