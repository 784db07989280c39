/*
 * Holds the chat feature's string keys, numeric limits and attachment placeholder resources in one
 * object. The placeholder getters choose a dark or light variant on every read, and the URL
 * variants are built once, on first use, from resource ids through the application context. The
 * keys and limits are plain constants with no logic attached.
 */
package com.fentevia.healthcoach.messaging.model

import android.content.ContentResolver
import android.net.Uri
import androidx.annotation.DrawableRes
import com.fentevia.client.util.ColorUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication

object ChatConstants {

  const val KEY_SUBTITLE = "subtitle"
  const val KEY_TEAM = "team"

  const val KEY_TEAM_CODE = "teamCode"
  const val KEY_TEAM_MODALITY = "modality"


  const val KEY_TEAM_TYPE = "teamType"

  const val KEY_IS_COACH = "isProvider"
  const val KEY_IS_TESTER = "isTester"

  const val KEY_CREDENTIALS = "ChatManager.AuthenticationMethod"
  const val KEY_ATTACHMENT_INFO_MAP = "ChatManager.AttachmentInfo.Map"

  const val KEY_TRACK_CHAT_ACTION = "TRACK_CHAT_ACTION"
  const val KEY_POST_CHAT_MESSAGE = "POST_CHAT_MESSAGE"

  const val KEY_DEBUG_LOGGED = "debugLogged"
  const val KEY_TERMINATION_MESSAGE_EXPANDED = "TERMINATION_MESSAGE_FIRST_TIME_KEY"
  const val KEY_ATTACHMENT_POSITION = "attachmentPosition"
  const val KEY_IMAGE_PREVIEW_RESULT = "imagePreviewResult"
  const val KEY_MESSAGE_ID = "messageId"
  const val KEY_IMAGE_URL = "imageURL"

  const val KEY_FULL_NAME = "fullName"
  const val KEY_UUID = "uuid"
  const val KEY_URN = "urn"
  const val KEY_TITLE = "title"
  const val KEY_LAST_NAME = "lastName"
  const val KEY_FIRST_NAME = "firstName"
  const val KEY_IS_MESSAGE_FILTER_ENABLED = "isMessageFilterEnabled"

  // Channel metadata keys.
  const val KEY_CHANNEL_MEMBER_COUNT = "member_count"
  const val KEY_CHANNEL_MEMBERS = "members"
  const val KEY_CHANNEL_FROZEN = "frozen"
  const val KEY_CHANNEL_LAST_MESSAGE_AT = "last_message_at"

  const val KEY_PRIMARY_COACH_URN = "primaryProviderURN"
  const val KEY_FILTER_MESSAGES_STATE = "filter_messages"
  const val KEY_CHAT_SETTINGS_BUTTON = "chat_settings_button"
  const val KEY_FILTER_MESSAGES_BUTTON = "filter_messages_button"

  const val MESSAGE_HISTORY_LIMIT = 500
  const val MESSAGE_HISTORY_LOAD = 10
  const val SECONDS_FOR_NEW_TIME = 60
  const val CHANNEL_LIMIT = 100

  enum class ViewRef {
    Reactions,
    Avatar,
    Bubble,
    Footer,
    InputRow,
    DismissOverlay,
    AttachmentsPicker,
    Prefix,
    Suffix,
    Title,
    Image,
  }

  /**
   * Reads the setting on every access, so a dark-mode change is picked up. The dark variant is
   * used only when ChatColors allows dark mode and ColorUtil reports it active; every other case
   * gets the light one.
   */
  @get:DrawableRes
  val chatAttachmentFailureResId: Int
    get() =
      if (ChatColors.isDarkModeAllowed && ColorUtil.isDarkModeActive()) chatAttachmentFailureResIdDark
      else chatAttachmentFailureResIdLight

  /**
   * Uses the same dark/light test as the resource id, but returns one of the lazily built URL
   * strings below.
   */
  val chatAttachmentFailureUrl: String
    get() =
      if (ChatColors.isDarkModeAllowed && ColorUtil.isDarkModeActive()) chatAttachmentFailureUrlDark
      else chatAttachmentFailureUrlLight

  @DrawableRes
  val chatAttachmentFailureResIdDark = R.color.gray_primary

  @DrawableRes
  val chatAttachmentFailureResIdLight = R.color.gray_tertiary

  @DrawableRes
  val chatAttachmentLoadingResId = R.drawable.photo_default

  /**
   * Lazy, so VidaApplication.context must be available before the first read; after that the built
   * string is reused.
   */
  val chatAttachmentFailureUrlDark: String by lazy { toUrl(chatAttachmentFailureResIdDark) }

  val chatAttachmentFailureUrlLight: String by lazy { toUrl(chatAttachmentFailureResIdLight) }

  val chatAttachmentLoadingUrl: String by lazy { toUrl(chatAttachmentLoadingResId) }

  private fun toUrl(@DrawableRes resId: Int): String {
    val resources = VidaApplication.context.resources

    return Uri.Builder()
      .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
      .authority(resources.getResourcePackageName(resId))
      .appendPath(resources.getResourceTypeName(resId))
      .appendPath(resources.getResourceEntryName(resId)).toString()
  }

  const val MESSAGE_TEXT_MAX_LINES_DEFAULT = 23
  const val MESSAGE_TEXT_MAX_LINES_QUOTED = 5
  const val AVATAR_PARTICIPANTS_LIMIT = 4
  const val MESSAGE_ATTACHMENTS_LIMIT = 10
  const val MESSAGE_ATTACHMENT_MB_LIMIT = 50
  const val IMAGE_SCALE_LIMIT = 50f

  /**
   * Holds scheme prefixes including "://", so they can be matched with a prefix check against full
   * URLs.
   */
  val URL_SCHEMES = listOf("http://", "https://")

  /**
   * Looked up again on each access rather than cached.
   */
  val untitled: String get() = VidaApplication.context.getString(R.string.stream_chat_untitled)

}
