package com.fentevia.healthcoach.shared

/**
 * The activity lifecycle callbacks, as the application's lifecycle monitor receives them.
 */
enum class ActivityState {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
}
