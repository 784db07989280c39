package com.fentevia.client.view

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.MediaController

/**
 * A MediaController for a full-screen player: Back closes the player's activity instead of only
 * hiding the controls, and the controls stay anchored to the view given with
 * [setForcedAnchorView] whatever anchor the VideoView asks for.
 */
class FinishOnBackMediaController(private val activity: Activity) : MediaController(activity) {

    private var forcedAnchorView: View? = null

    fun setForcedAnchorView(view: View) {
        forcedAnchorView = view
        super.setAnchorView(view)
    }

    override fun setAnchorView(view: View?) {
        super.setAnchorView(forcedAnchorView ?: view)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                activity.finish()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
