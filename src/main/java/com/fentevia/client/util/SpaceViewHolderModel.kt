/*
 * A list item model for an empty spacer, with width and height defaulting to WRAP_CONTENT. It
 * hands 106 and R.layout.holder_space to BaseViewHolderModel. createViewHolder inflates
 * viewHolderResId into the parent, binds it and wraps the binding in a SpaceViewHolder.
 */
package com.fentevia.client.util

import android.view.ViewGroup
import android.widget.LinearLayout
import com.fentevia.client.extensions.inflate
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderSpaceBinding

class SpaceViewHolderModel(
    val width: Int = LinearLayout.LayoutParams.WRAP_CONTENT,
    val height: Int = LinearLayout.LayoutParams.WRAP_CONTENT,
    override val objectIdentifier: Any? = null):
    BaseViewHolderModel(
        106,
        R.layout.holder_space,
        objectIdentifier
    ) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val view = HolderSpaceBinding.bind(parent.inflate(viewHolderResId))
        return SpaceViewHolder(
            view
        )
    }
}
