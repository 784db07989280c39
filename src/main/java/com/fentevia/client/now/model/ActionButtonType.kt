package com.fentevia.client.now.model

/**
 * The buttons of the Now tab's action hero pager, sent up as [ActionHero] events.
 */
enum class ActionButtonType {
    START,
    NEXT,
    BEFORE,
    TRACK_PROGRESS,
    RETRY,
    GO_BACK,
    CELEBRATION_DONE
}
