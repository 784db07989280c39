/*
 * Extensions that end a list's adapter binding and keep a drag from moving a list against its own
 * axis. One SingleScrollDirectionEnforcer per list serves as both touch listener and scroll
 * listener. Touch intercepts record where the scroll pointer went down and how far it has moved.
 * The change from idle to dragging then reads that movement to decide whether to stop the scroll.
 */
package com.fentevia.client.extensions

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Detaches the adapter, so its holders are unbound and their subscriptions end with the view.
 */
fun RecyclerView.dispose() {
    adapter = null
}

/**
 * Lets a drag move this list only along its own axis: a drag that starts mostly across it is
 * stopped, so a nested list scrolling the other way takes it instead.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

private class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var scrollPointerId = -1
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private var dx = 0f
    private var dy = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                scrollPointerId = e.getPointerId(index)
                initialTouchX = e.getX(index)
                initialTouchY = e.getY(index)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // Freezing dx and dy once dragging starts keeps them at the movement that began
                // the drag, which is what onScrollStateChanged judges.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = e.getX(index) - initialTouchX
                    dy = e.getY(index) - initialTouchY
                }
            }
        }
        // Returning false leaves every event to the list, so the enforcer only watches and never
        // takes the gesture.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        // Only a drag from rest is judged; a drag that begins while the list is still settling
        // runs on.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            // For a vertical-only list with dx 30 and dy 10, 30 exceeds 10, so the drag is
            // stopped. Equal distances let it run, and a list that scrolls both ways is never
            // stopped.
            val acrossVertical = layoutManager.canScrollVertically() && !layoutManager.canScrollHorizontally() &&
                abs(dx) > abs(dy)
            val acrossHorizontal = layoutManager.canScrollHorizontally() && !layoutManager.canScrollVertically() &&
                abs(dy) > abs(dx)
            if (acrossVertical || acrossHorizontal) {
                recyclerView.stopScroll()
            }
        }
    }
}
