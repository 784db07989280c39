/*
 * Draws a sticky section header over a vertical RecyclerView. onDrawOver runs after the children
 * are drawn, finds the header of the section the topmost child belongs to, and draws it at the top
 * padding or pushed up by the next header. Header views come from the adapter itself but are never
 * attached to the list: headerViewFor creates, binds, measures and lays one out by hand and caches
 * it in currentHeader. The adapter observer set up in init clears that cache on any data change,
 * but only for the adapter present when the decoration is built.
 */
package com.fentevia.client.util

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of [parent] drawn over the list while the section
 * scrolls; the next header pushes it up. [isHeader] tells which adapter positions are headers (it
 * may be asked about positions outside the list).
 */
class HeaderItemDecoration(
    private val parent: RecyclerView,
    private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Adapter position of the cached header and the detached holder drawn for it; null forces a
     * rebuild on the next draw.
     */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        // A changed list may move or drop the header, so the cached one is built again.
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                currentHeader = null
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                currentHeader = null
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                currentHeader = null
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                currentHeader = null
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                currentHeader = null
            }
        })
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // The first child is the topmost laid-out one; an empty list draws nothing.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerView = headerViewFor(topChildPosition, parent) ?: return
        // The header is laid out from y 0, so its bottom is its height; plus the top padding this
        // is where its bottom sits when pinned, e.g. 80 + 16 = 96.
        val contactPoint = headerView.bottom + parent.paddingTop
        val childInContact = childInContact(parent, contactPoint)

        canvas.save()
        // When the child under that point is the next header, the sticky one is shifted so its
        // bottom meets that child's top: height 80, next header top 50 gives a shift of -30, so 30
        // pixels slide out of view.
        if (childInContact != null && isHeader(parent.getChildAdapterPosition(childInContact))) {
            canvas.translate(0f, (childInContact.top - headerView.height).toFloat())
        } else {
            canvas.translate(0f, parent.paddingTop.toFloat())
        }
        headerView.draw(canvas)
        canvas.restore()
    }

    private fun headerViewFor(itemPosition: Int, parent: RecyclerView): View? {
        // Walks back from the top item to the nearest header; with no header at or above it
        // nothing is drawn. The walk calls isHeader once per position it passes, on every frame.
        val headerPosition = (itemPosition downTo 0).firstOrNull { isHeader(it) } ?: return null
        currentHeader?.let { (position, holder) ->
            if (position == headerPosition) return holder.itemView
        }
        val adapter = parent.adapter ?: return null
        @Suppress("UNCHECKED_CAST")
        val typedAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder of the header's view type, bound directly; it is kept out of the
        // RecyclerView's pool, so it is drawn by hand.
        val holder = typedAdapter.createViewHolder(parent, typedAdapter.getItemViewType(headerPosition))
        typedAdapter.onBindViewHolder(holder, headerPosition)
        layoutHeader(parent, holder.itemView)
        currentHeader = headerPosition to holder
        return holder.itemView
    }

    private fun layoutHeader(parent: ViewGroup, view: View) {
        // Width is the list width minus side padding; height is unspecified so the header takes
        // its wrapped height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(childWidthSpec, childHeightSpec)
        // Placed at the left padding and y 0; onDrawOver supplies the vertical position by
        // translating the canvas.
        view.layout(parent.paddingLeft, 0, parent.paddingLeft + view.measuredWidth, view.measuredHeight)
    }

    private fun childInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Top inclusive, bottom exclusive, so a child whose bottom is exactly the contact
            // point does not count.
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }
}
