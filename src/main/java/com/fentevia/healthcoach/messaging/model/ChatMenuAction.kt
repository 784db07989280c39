package com.fentevia.healthcoach.messaging.model

/**
 * What a chat menu item does: the chat screen's action bar menu (settings, profile, debug tools) and the answers the
 * image preview hands back to the chat (quote, reply in thread, show in chat). Enum constants travel in intents and
 * in the extra properties of a custom message action.
 */
enum class ChatMenuAction {
    ChatSettings,
    ViewProfile,
    ClearAttachmentInfoCache,
    MarkChannelRead,
    QuoteMessage,
    ReplyToMessage,
    ShowInChat;

    companion object {
        /** The key of a ChatMenuAction in a custom message action's extra properties. */
        const val KEY_MENU_ACTION = "chatMenuAction"
    }
}
