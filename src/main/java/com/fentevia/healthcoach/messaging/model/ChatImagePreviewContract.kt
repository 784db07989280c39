/*
 * Lets callers launch the chat image preview through the activity result API. Input is turned into
 * an intent by ChatImagePreviewActivity.createIntent, and the result is read back from the
 * returned intent's chatImagePreviewResult.
 */
package com.fentevia.healthcoach.messaging.model

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.fentevia.client.teams.Team
import com.fentevia.healthcoach.messaging.chat.ChatImagePreviewActivity

class ChatImagePreviewContract :
  ActivityResultContract<ChatImagePreviewContract.Input, ChatImagePreviewResult?>() {

  /**
   * initialPosition defaults to 0, which opens the first attachment.
   */
  class Input(val messageId: String, val initialPosition: Int = 0, val team: Team)

  override fun createIntent(context: Context, input: Input) : Intent {

    return ChatImagePreviewActivity.createIntent(
      context, messageId = input.messageId, attachmentPosition = input.initialPosition,
      team = input.team)

  }

  /**
   * resultCode is ignored; null is returned only when no intent comes back or it carries no
   * result.
   */
  override fun parseResult(resultCode: Int, intent: Intent?): ChatImagePreviewResult? {
    return intent?.chatImagePreviewResult
  }

}
