/*
 * Describes a single seekbar row with min and max labels, the option list, the current value and
 * an optional change listener, and builds a SingleSeekbarHolder from the inflated layout.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup

import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.SingleSeekbarHolder
import com.fentevia.healthcoach.R

/**
 * currentSetValue is a var inside a data class, so changing it also changes the result of equals
 * and hashCode.
 */
data class SingleSeekbarHolderModel(
    val minValueLabel: String,
    val maxValueLabel: String,
    var currentSetValue: Int,
    val options: List<String>,
    val listener: ((seekbarIdentifier: String, newSetValue: Int) -> Unit)? = null
) : BaseViewHolderModel(107, R.layout.holder_single_seekbar) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SingleSeekbarHolder(parent.inflate(viewHolderResId))
    }
}
