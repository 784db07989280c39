package com.fentevia.client.util

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.fentevia.client.view.TrackableComponent

/**
 * One row of a [DynamicRecyclerAdapter]: [id] is its view type, [viewHolderResId] the layout its
 * holder inflates. [objectIdentifier] names the object shown, so a changed row of the same object
 * is updated in place; [trackingData], when set, is reported each time the row is bound.
 */
abstract class BaseViewHolderModel(
    val id: Int,
    @LayoutRes val viewHolderResId: Int,
    open val objectIdentifier: Any? = null,
    open val trackingData: TrackableComponent? = null,
) {

    val type: Int
        get() = id

    abstract fun createViewHolder(parent: ViewGroup): BaseViewHolder<*>
}
