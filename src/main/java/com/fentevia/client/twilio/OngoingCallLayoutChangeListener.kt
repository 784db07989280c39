/*
 * Watches the target view for bounds changes and sends its visible on-screen rectangle to the
 * activity's updatePipParams. It works together with the attach-state listener, which registers it
 * only while the view is attached.
 */
package com.fentevia.client.twilio

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class OngoingCallLayoutChangeListener(private val targetView: View, private val activity: TwilioActivity) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Skips layout passes that keep the same bounds; for example, a relayout that stays at
        // 0,0,1080,600 triggers no update.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            // This cast throws ClassCastException if the view is not a ConstraintLayout.
            val targetView = targetView as ConstraintLayout
            val incomingCallContainerRect = Rect()
            // Fills the rect with the visible part of the view in root-view coordinates, which can
            // differ from the local bounds passed in above.
            targetView.getGlobalVisibleRect(incomingCallContainerRect)
            activity.updatePipParams(incomingCallContainerRect)
        }
    }

}
