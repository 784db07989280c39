package com.fentevia.client.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onLoadMore] once the last visible row comes within [visibleThreshold] rows of the end of
 * a list laid out by a [LinearLayoutManager]. It asks again only after the list has grown, so a
 * load that adds nothing ends the paging.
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
        // A list that shrank was replaced, so counting starts again from its size.
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount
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
