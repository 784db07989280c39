/*
 * Describes a week-date row keyed by the week's start date, and builds its holder by inflating the
 * layout given to the base class; as a data class, two models with equal dates compare equal.
 */
package com.fentevia.client.behavior_home.view_holder_model

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.fentevia.client.behavior_home.view_holder.WeekDateViewHolder
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.healthcoach.R

import org.joda.time.LocalDate

@StabilityInferred(parameters = 0)
data class WeekDateHolderModel(val startOfWeekDate: LocalDate)
    : BaseViewHolderModel(1502, R.layout.holder_week_date) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return WeekDateViewHolder(parent.inflate(viewHolderResId))
    }
}
