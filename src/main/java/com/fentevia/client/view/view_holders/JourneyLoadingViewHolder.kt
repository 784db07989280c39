/*
 * Shows a loading row whose only content is the model's message, copied into
 * journeyProgressTextView each time the holder is bound.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.JourneyLoadingHolderModel
import com.fentevia.healthcoach.databinding.HolderJourneyLoadingBinding

class JourneyLoadingViewHolder(view: View) :
    BaseViewHolder<JourneyLoadingHolderModel>(view) {

    private val binding = HolderJourneyLoadingBinding.bind(view)

    override fun bindData(vModel: JourneyLoadingHolderModel) {
        binding.journeyProgressTextView.text = vModel.message
    }
}
