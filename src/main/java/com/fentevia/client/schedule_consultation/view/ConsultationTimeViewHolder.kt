/*
 * Shows one consultation time as a row whose only text is the time, with the subtitle hidden. A
 * tap on an unchecked row checks the radio button and selects the row at once, then reports the
 * time with true to the model's click listener. The row's checked state is also set by values from
 * the model's isCheckedSubject, and errors on that stream are logged.
 */
package com.fentevia.client.schedule_consultation.view

import android.annotation.SuppressLint
import android.view.View
import com.fentevia.client.global.VLog
import com.fentevia.client.schedule_consultation.view_model.ConsultationTimeHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderRadioButtonBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class ConsultationTimeViewHolder(itemView: View) :
    BaseViewHolder<ConsultationTimeHolderModel>(itemView) {

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the tag is the companion's
         * qualified name.
         */
        private val LOG_TAG = this::class.qualifiedName
    }

    private val binding = HolderRadioButtonBinding.bind(itemView)

    @SuppressLint("SetTextI18n")
    override fun bindData(vModel: ConsultationTimeHolderModel) {
        val consultationTime = vModel.consultationTime
        binding.radioButtonHolderTitle.text = consultationTime.timeString
        binding.radioButtonHolderSubtitle.visibility = View.GONE

        binding.radioButtonHolderContainer.setOnClickListener {
            // Taps on an already checked row neither change the views nor call the listener.
            if (!binding.radioButtonHolderRadioButton.isChecked) {
                binding.radioButtonHolderRadioButton.isChecked = true
                binding.radioButtonHolderContainer.isSelected = true

                vModel.clickListener(vModel.consultationTime, true)
            }
        }

        getDisposables().add(vModel.isCheckedSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    logError(it)
                },
                onNext = {
                    binding.radioButtonHolderRadioButton.isChecked = it
                    binding.radioButtonHolderContainer.isSelected = it
                }
            ))
    }


    private fun logError(loadError: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$loadError", loadError)
    }
}
