/*
 * Model for an error row holding an optional Throwable and an optional click callback.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

/**
 * Passes null explicitly as the third base-class argument, the slot HabitStreakDayHolderModel
 * fills with its objectIdentifier.
 */
class ErrorHolderModel(
    val error: Throwable? = null,
    val itemClicked: ((Unit) -> Unit)? = null
) : BaseViewHolderModel(117, R.layout.holder_error, null) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        parent.inflate(viewHolderResId).run { ErrorHolder(this) }
}
