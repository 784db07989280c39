/*
 * Shows one consultation time slot as a row with its date as the title and its time as the
 * subtitle, and passes taps on the row to the model's click listener along with the slot's
 * container. The tap itself changes nothing on screen. The radio button and the row's selected
 * state follow only what the model's isCheckedSubject emits.
 */
package com.fentevia.client.schedule_consultation.view

import android.view.View
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.schedule_consultation.view_model.ConsultationTimeSlotHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderRadioButtonBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ConsultationTimeSlotHolder(itemView: View) :
    BaseViewHolder<ConsultationTimeSlotHolderModel>(itemView) {

    private val binding = HolderRadioButtonBinding.bind(itemView)

    override fun bindData(vModel: ConsultationTimeSlotHolderModel) {
        val consultationTimeContainer = vModel.consultationTimeContainer

        binding.radioButtonHolderTitle.text = consultationTimeContainer.consultationTime.dateString
        binding.radioButtonHolderSubtitle.text = consultationTimeContainer.consultationTime.timeString

        binding.radioButtonHolderContainer.setOnClickListener {
            vModel.clickListener(consultationTimeContainer)
        }

        // Each bind adds a new subscription to getDisposables(). Emissions are moved to the main
        // thread before they touch the views, and stream errors are dropped.
        vModel.isCheckedSubject
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    // Stream errors are ignored here.
                },
                onNext = {
                    binding.radioButtonHolderRadioButton.isChecked = it
                    binding.radioButtonHolderContainer.isSelected = it
                }
            )
            .addTo(getDisposables())
    }

}
