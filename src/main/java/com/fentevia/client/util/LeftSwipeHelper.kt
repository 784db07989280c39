package com.fentevia.client.util

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

/**
 * Lets rows whose holder is a [holderClass] be dragged to the left by at most [swipeSize] pixels,
 * uncovering what lies behind them; other rows do not swipe. A row is never swiped away: on release
 * it slides back.
 */
class LeftSwipeHelper<VH : RecyclerView.ViewHolder>(
    private val swipeSize: Int,
    private val holderClass: KClass<VH>
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val swipeFlags = if (holderClass.isInstance(viewHolder)) ItemTouchHelper.LEFT else 0
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    // Beyond reach, so a release never counts as a swipe.
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = Float.MAX_VALUE

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = Float.MAX_VALUE

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val clampedX = dX.coerceAtLeast(-swipeSize.toFloat())
        super.onChildDraw(c, recyclerView, viewHolder, clampedX, dY, actionState, isCurrentlyActive)
    }
}
