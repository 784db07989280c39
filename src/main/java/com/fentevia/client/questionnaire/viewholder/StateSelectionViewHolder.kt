/*
 * Renders one row of a state list, either as a titled divider or as a state with a radio button. A
 * state row forwards taps to the model's onStateClick callback and hides its underline when it is
 * the last row. Its checked mark follows the model's shared selectedState stream rather than a
 * stored flag. The subscription is added to the holder's disposables.
 */
package com.fentevia.client.questionnaire.viewholder

import com.fentevia.client.questionnaire.viewholdermodel.StateSelectionHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderStateSelectionBinding

import io.reactivex.rxkotlin.subscribeBy

import android.view.View

class StateSelectionViewHolder(itemView: View): BaseViewHolder<StateSelectionHolderModel>(itemView) {
    override fun onRecycled() {
        // Clears the check so that a reused holder shows no stale selection from its previous row.
        binding.stateSelectionRadio.isChecked = false
        super.onRecycled()
    }

    override fun bindData(vModel: StateSelectionHolderModel) {
        if (vModel.isDivider) {
            binding.stateSelectionContainer.visibility = View.GONE
            binding.stateSelectionDivider.visibility = View.VISIBLE
            binding.stateSelectionDivider.text = vModel.dividerTitle
        } else {
            binding.stateSelectionDivider.visibility = View.GONE
            binding.stateSelectionContainer.visibility = View.VISIBLE
            // A null state gives the radio button no label text.
            binding.stateSelectionRadio.text = vModel.state?.stateName

            binding.stateSelectionContainer.setOnClickListener {
                vModel.onStateClick.invoke()
            }

            binding.stateSelectionUnderline.visibility = if (vModel.last) View.GONE else View.VISIBLE

            // Each state row compares every emitted state with its own state. Only the matching
            // row ends up checked and all others are unchecked.
            vModel.selectedState?.let { selectedStateObs ->
                getDisposables().add(selectedStateObs.subscribeBy(onNext = {
                    val isSelected = (it == vModel.state)
                    binding.stateSelectionRadio.isChecked = isSelected
                }))
            }
        }
    }

    val binding = HolderStateSelectionBinding.bind(itemView)
}
