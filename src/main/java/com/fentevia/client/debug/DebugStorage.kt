package com.fentevia.client.debug

/**
 * Switches of the debug console that outlive the app: show the deep link of each screen, and show
 * the screen-tracking names.
 */
interface DebugStorage {
    var shouldShowDeepLinks: Boolean
    var shouldShowScreenTrackingNames: Boolean
}
