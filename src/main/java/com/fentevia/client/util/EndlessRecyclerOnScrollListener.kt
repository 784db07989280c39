package com.fentevia.client.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onLoadMore] once the last visible item of a list laid out by a [LinearLayoutManager]
 * comes within [visibleThreshold] items of its end. No further call is made until the list has
 * grown, so a load in progress is not asked for twice.
 */
abstract class EndlessRecyclerOnScrollListener(
    private val visibleThreshold: Int = 5
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var loading = true

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val totalItemCount = layoutManager.itemCount
        // A cleared or shrunk list starts counting again from its new size.
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount
            loading = false
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        if (!loading && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= totalItemCount) {
            loading = true
            onLoadMore()
        }
    }
}
