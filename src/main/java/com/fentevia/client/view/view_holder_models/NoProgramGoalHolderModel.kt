/*
 * Carries a stream of Result-wrapped program lengths and a click callback for a list row.
 * createViewHolder inflates the layout given to the base class and wraps it in
 * NoProgramGoalHolder.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup

import com.fentevia.client.extensions.inflate
import com.fentevia.client.model.Result
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.NoProgramGoalHolder
import com.fentevia.healthcoach.R

import io.reactivex.Observable

class NoProgramGoalHolderModel(
    val activeProgramLength: Observable<Result<Int>>,
    val clickListener: () -> Unit
) : BaseViewHolderModel(401, R.layout.holder_no_program_goal) {
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NoProgramGoalHolder(parent.inflate(viewHolderResId))
    }
}
