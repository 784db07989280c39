/*
 * Sends touches that land on empty RecyclerView space to a gesture detector and leaves touches on
 * items to the items themselves.
 */
package com.fentevia.client.twilio

import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

class TwilioRecyclerTouchListener(private val gestureDetector: GestureDetectorCompat) :
    RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // only gestures outside of any child view go to the gesture detector
        val childView = rv.findChildViewUnder(e.x, e.y)
        // Intercepts only when no child lies under the touch and the detector reports the event as
        // consumed. A tap on an item returns false, so the item handles it.
        return childView == null && gestureDetector.onTouchEvent(e)
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // no-op
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // no-op
    }

}
