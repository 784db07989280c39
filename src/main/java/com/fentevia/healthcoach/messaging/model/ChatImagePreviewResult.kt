/*
 * Parcelable result pairing a message id with the chosen ChatMenuAction.
 */
package com.fentevia.healthcoach.messaging.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ChatImagePreviewResult(
  val messageId: String,
  val action: ChatMenuAction
) : Parcelable
