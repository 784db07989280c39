/*
 * Turns a single tap found by a GestureDetector into a click on the overlay's participants view,
 * so that view's click listener runs.
 */
package com.fentevia.client.twilio

import android.view.GestureDetector
import android.view.MotionEvent
import com.fentevia.healthcoach.databinding.TwilioOngoingCallOverlayBinding

class ParticipantsTapListener(private val binding: TwilioOngoingCallOverlayBinding) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return binding.participantsView.performClick()
    }

}
