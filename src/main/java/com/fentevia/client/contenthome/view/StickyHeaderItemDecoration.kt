/*
 * Does all its work in onDrawOver. It takes the adapter position of the first visible child, walks
 * back to the nearest header position, and draws a copy of that header, created and bound apart
 * from the list. The copy is cached in currentHeader with its position. It is rebuilt when the
 * header position changes, when the adapter is replaced, or when dataObserver reports any change.
 * The draw offset comes from the visible child at the copy's bottom edge: when that child is a
 * header, the copy is drawn just above it.
 */
package com.fentevia.client.contenthome.view

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of [recyclerView] drawn over the list while its rows
 * scroll by. A row is a header when [isHeader] says so for its adapter position. The next header
 * pushes the current one up as it reaches it.
 */
class StickyHeaderItemDecoration(
    private val recyclerView: RecyclerView,
    private val isHeader: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * The cached header copy and the adapter position it was bound for; null forces a fresh bind
     * on the next draw.
     */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null
    /**
     * Adapter that dataObserver is registered with, compared by identity so a swapped adapter is
     * noticed.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    // Any change of the list may move or rebind the header, so the drawn copy is built again.
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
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
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Null when the list has no children, and then nothing is drawn.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerView = headerViewForItem(topChildPosition) ?: return
        // The list y where the copy's bottom edge lies while it rests at the top padding.
        val contactPoint = headerView.bottom + parent.paddingTop
        val childInContact = childInContact(parent, contactPoint)
        val pushingHeader = childInContact
            ?.let { parent.getChildAdapterPosition(it) }
            ?.takeIf { it != RecyclerView.NO_POSITION && isHeader(it) }
        // Example: with header height 48 and paddingTop 0, the contact point is 48; if a header
        // row's top is at 30, top becomes 30 - 48 = -18, so 18 pixels of the copy slide above the
        // list.
        val top = if (pushingHeader != null && childInContact != null) {
            childInContact.top - headerView.height
        } else {
            parent.paddingTop
        }
        // Save and restore keep the translation from reaching later drawing on this canvas.
        c.save()
        c.translate(0f, top.toFloat())
        headerView.draw(c)
        c.restore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun headerViewForItem(itemPosition: Int): View? {
        val adapter = recyclerView.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return null
        // With a new adapter, the observer moves over from the old one and the cache is dropped,
        // because its holder came from the old adapter.
        if (observedAdapter !== adapter) {
            (observedAdapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>)?.unregisterAdapterDataObserver(dataObserver)
            adapter.registerAdapterDataObserver(dataObserver)
            observedAdapter = adapter
            currentHeader = null
        }
        // Scans back from the top item; for example, at item 3 with headers at 0 and 2 this gives
        // 2. With no header at or above the item, nothing is drawn.
        val headerPosition = (itemPosition downTo 0).firstOrNull(isHeader) ?: return null
        // Reusing the holder for the same position means binding happens only when the section or
        // the data changes.
        currentHeader?.let { (position, holder) ->
            if (position == headerPosition) return holder.itemView
        }
        // The holder comes from the adapter directly, not from the list's pool, and is never
        // attached, so it has to be measured and laid out here before it can draw.
        val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(headerPosition))
        adapter.onBindViewHolder(holder, headerPosition)
        layoutHeader(holder.itemView)
        currentHeader = headerPosition to holder
        return holder.itemView
    }

    private fun layoutHeader(view: View) {
        val parent = recyclerView
        // The width is fixed to the list's width, and the height is unbounded so a WRAP_CONTENT
        // header takes its natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // Used when the view has no layout params: full width and wrapped height.
        val layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            layoutParams.width
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            layoutParams.height
        )
        view.measure(childWidth, childHeight)
        // Laid out at the origin; onDrawOver places it by translating the canvas.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun childInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Picks the first child whose span holds the contact point, bottom edge excluded; when
            // none does, the result is null and the header stays at the top.
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }
}
