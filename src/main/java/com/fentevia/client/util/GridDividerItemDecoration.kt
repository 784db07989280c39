/*
 * Spaces and paints dividers in a RecyclerView grid. getItemOffsets reserves room to the right of
 * and below each item, and onDraw paints the drawables over the same edges. Both methods decide
 * which edges to use only through isLastColumn and isLastRow, so the spacing and the drawing
 * agree.
 */
package com.fentevia.client.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [verticalDivider] between the columns of a grid of [spanCount] columns and
 * [horizontalDivider] between its rows; no divider follows the last column or the last row.
 */
class GridDividerItemDecoration(
    private val verticalDivider: Drawable? = null,
    private val horizontalDivider: Drawable? = null,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Right gap is the vertical divider's intrinsic width, bottom gap the horizontal divider's
     * intrinsic height; a missing drawable gives 0.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items being removed or animated out have no adapter position and get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        val right = if (!isLastColumn(position)) verticalDivider?.intrinsicWidth ?: 0 else 0
        val bottom = if (!isLastRow(position, itemCount)) horizontalDivider?.intrinsicHeight ?: 0 else 0
        outRect.set(0, 0, right, bottom)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            // Margins are added so the divider starts just past the child's own margin.
            val params = child.layoutParams as RecyclerView.LayoutParams
            verticalDivider?.takeIf { !isLastColumn(position) }?.let { divider ->
                val left = child.right + params.rightMargin
                divider.setBounds(left, child.top, left + divider.intrinsicWidth, child.bottom)
                divider.draw(canvas)
            }
            horizontalDivider?.takeIf { !isLastRow(position, itemCount) }?.let { divider ->
                val top = child.bottom + params.bottomMargin
                divider.setBounds(child.left, top, child.right, top + divider.intrinsicHeight)
                divider.draw(canvas)
            }
        }
    }

    /**
     * Takes the column as position mod spanCount, as if every item filled one span: with spanCount
     * 3, positions 2, 5 and 8 are the last column.
     */
    private fun isLastColumn(position: Int) = (position + 1) % spanCount == 0

    private fun isLastRow(position: Int, itemCount: Int): Boolean {
        // Integer division rounds down to the start of the last row: 7 items in 3 columns give ((6
        // / 3) * 3) = 6, so only position 6 is in the last row, and 3, 4 and 5 still get a bottom
        // divider.
        val lastRowStart = ((itemCount - 1) / spanCount) * spanCount
        return position >= lastRowStart
    }
}
