/*
 * Binds a prompt row for starting a program goal. The description text comes from subscribing to
 * the model's active program length stream, and the button runs the model's click callback.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.NoProgramGoalHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderNoProgramGoalBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class NoProgramGoalHolder(itemView: View) : BaseViewHolder<NoProgramGoalHolderModel>(
    itemView
) {
    internal val binding = HolderNoProgramGoalBinding.bind(itemView)
    override fun bindData(vModel: NoProgramGoalHolderModel) {

        // Each emission updates the text. On success the length is formatted into the description;
        // on failure the same resource is used without an argument. The subscription joins the
        // holder's disposables.
        vModel.activeProgramLength.subscribeBy(
            onNext = { programLengthResult ->
                programLengthResult.bind( { programLength ->
                    binding.noProgramGoalText.text = context.getString(R.string.no_program_goal_description, programLength)
                },
                failure = {
                    binding.noProgramGoalText.text = context.getString(R.string.no_program_goal_description)
                })
            }
        )
            .addTo(disposables)

        // The button label is always the same start action text.
        binding.setProgramGoalButton.text = context.getString(R.string.action_start)

        binding.setProgramGoalButton.setOnClickListener {
            vModel.clickListener()
        }
    }


}
