/*
 * Turns a single tap found by a GestureDetector into a click on the overlay's video container, so
 * its click listener runs.
 */
package com.fentevia.client.twilio

import android.view.GestureDetector
import android.view.MotionEvent
import com.fentevia.healthcoach.databinding.TwilioOngoingCallOverlayBinding

class TwilioViewContainerTapListener(private val binding: TwilioOngoingCallOverlayBinding) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return binding.twilioViewContainer.performClick()
    }

    /**
     * Claims the down event, so the detector's onTouchEvent returns true for it and the host keeps
     * getting the rest of the gesture.
     */
    override fun onDown(e: MotionEvent) = true

}
