/*
 * Callback that reports the integer position of a clicked item.
 */
package com.fentevia.client.model

interface PositionClickListener {
    fun onItemClicked(position: Int)
}
