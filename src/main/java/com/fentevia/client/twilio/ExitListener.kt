package com.fentevia.client.twilio

import androidx.annotation.UiThread

/**
 * A call screen that can be told to leave the call and close.
 */
interface ExitListener {
    @UiThread
    fun exit()
}
