/*
 * Holds the settings for a spinner row and inflates its layout into a SpinnerHolder; the hint and
 * the options can each be given as a resource id or as plain values.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import androidx.annotation.StringRes
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.SpinnerHolder
import com.fentevia.healthcoach.R

/**
 * The selection fields and the listener are vars, so they can change after creation. Because they
 * are data-class properties, they also take part in equals and hashCode.
 */
data class SpinnerHolderModel(@StringRes val hintResId: Int? = null, val hintText: String? = null, var currentSelectionIndex: Int = 0,
                              var currentSelectionString: String? = null, val iconDrawableResource: Int? = null, val selectionOptionsResId: Int? = null,
                              val selectionOptionsStrings: List<String>? = null,
                              var listener: ((item: String, position: Int) -> Unit)? = null): BaseViewHolderModel(102, R.layout.holder_spinner) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val v = parent.inflate(viewHolderResId)
        return SpinnerHolder(v)
    }
}
