/*
 * Describes one row of the state selection list and creates its view holder. One model type serves
 * both divider rows (isDivider with dividerTitle) and state rows. objectIdentifier defaults to the
 * state's name, so a divider without a state gets a null identifier.
 */
package com.fentevia.client.questionnaire.viewholdermodel

import android.view.ViewGroup

import com.fentevia.client.extensions.inflate
import com.fentevia.client.questionnaire.viewholder.StateSelectionViewHolder
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.State
import com.fentevia.healthcoach.R

import io.reactivex.Observable

class StateSelectionHolderModel(
    val state: State? = null,
    val onStateClick: () -> Unit = {},
    val selectedState: Observable<State>? = null,
    val last: Boolean = false,
    val isDivider: Boolean = false,
    val dividerTitle: String = "",
    override val objectIdentifier: String? = state?.stateName
) : BaseViewHolderModel(504, R.layout.holder_state_selection) {
    var isSelected = false
    // Inflates viewHolderResId into the parent and wraps the view in a StateSelectionViewHolder.
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return StateSelectionViewHolder(parent.inflate(viewHolderResId))
    }
}
