/*
 * Describes a time input row: an optional hint, the current time (noon by default), icon
 * visibility and an optional callback that receives the clicked and previous times.
 * createViewHolder wraps the inflated layout in a TimeInputHolder.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.TimeInputHolder
import com.fentevia.healthcoach.R
import org.joda.time.LocalTime

data class TimeInputHolderModel(
        val textHint: String? = null,
        var currentLocalTime: LocalTime = LocalTime(12, 0),
        val isIconVisible: Boolean = false,
        val listener: ((clickedLocalTime: LocalTime, oldTime: LocalTime)->Unit)? = null): BaseViewHolderModel(103, R.layout.holder_time_input) {

    /**
     * Declared outside the constructor, so copy(), equals() and hashCode() ignore it, and it must
     * be assigned separately.
     */
    var fragmentManager: FragmentManager? = null

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TimeInputHolder(parent.inflate(viewHolderResId))
    }
}
