/*
 * Paints a horizontal streak bar beneath each visible day cell whose model marks a streak to its
 * left or right. Each laid-out child is matched to its holder model by adapter position, its
 * decorated bounds are measured, and a rectangle as tall as its progress circle is drawn with one
 * paint built at construction.
 */
package com.fentevia.client.habit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.view_holder_models.HabitStreakDayHolderModel
import com.fentevia.healthcoach.R

@StabilityInferred(parameters = 0)
class HabitStreakItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    private val streakPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.blue_tertiary) }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        c.save()
        // Assumes the adapter is a DynamicRecyclerAdapter holding only HabitStreakDayHolderModel
        // items; anything else throws ClassCastException.
        val adapter = parent.adapter as DynamicRecyclerAdapter
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)

            // Children being removed report NO_POSITION (-1), so they are skipped.
            if (childPosition >= 0) {
                val item = adapter.holderModelList[childPosition] as HabitStreakDayHolderModel

                // Example: bounds 100..140 with only streakLeft set give a bar from 80 to 120.
                if (item.streakRight || item.streakLeft) {
                    val rBounds = Rect()
                    // These bounds include item decoration insets and margins.
                    parent.getDecoratedBoundsWithMargins(child, rBounds)

                    val habitProgressCircleView = child.findViewById<HabitProgressCircleView>(R.id.habit_streak_day_circle)!!

                    // The bar spans from the cell centre, reaching half a cell further on each side that continues the streak
                    c.drawRect(
                        if (item.streakLeft) rBounds.left - rBounds.width() * .5f else rBounds.left + rBounds.width() * .5f,
                        rBounds.top.toFloat(),
                        if (item.streakRight) rBounds.right + rBounds.width() * .5f else rBounds.right - rBounds.width() * .5f,
                        rBounds.top + habitProgressCircleView.height.toFloat(),
                        streakPaint
                    )
                }
            }
        }
        c.restore()
    }
}
