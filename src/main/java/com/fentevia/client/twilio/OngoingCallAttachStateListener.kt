/*
 * Ties a layout-change listener to the target view's window attachment, adding it on attach and
 * removing it on detach.
 */
package com.fentevia.client.twilio

import android.view.View

class OngoingCallAttachStateListener(private val targetView: View, private val activity: TwilioActivity) :
    View.OnAttachStateChangeListener {

    /**
     * Built once, so the same instance is both added and removed; a new instance would leave the
     * old one registered.
     */
    private val listener = OngoingCallLayoutChangeListener(targetView, activity)

    override fun onViewAttachedToWindow(v: View) {
        targetView.addOnLayoutChangeListener(listener)
    }

    override fun onViewDetachedFromWindow(v: View) {
        targetView.removeOnLayoutChangeListener(listener)
    }

}
