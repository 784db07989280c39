/*
 * Binds a radio-style option row whose checked state has two sources: a container tap, which can
 * only turn the option on and then tells the model's click listener, and the model's
 * isCheckedObservable, which sets both check and selection on the main thread. That subscription
 * goes into the base class's disposables.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.RadioButtonHolderModel
import com.fentevia.healthcoach.databinding.HolderRadioButtonBinding
import io.reactivex.rxkotlin.subscribeBy

class RadioButtonViewHolder(itemView: View) : BaseViewHolder<RadioButtonHolderModel>(itemView) {

    private val binding: HolderRadioButtonBinding = HolderRadioButtonBinding.bind(itemView)

    companion object {
        private val LOG_TAG = RadioButtonViewHolder::class.qualifiedName
    }

    override fun bindData(vModel: RadioButtonHolderModel) {
        binding.radioButtonHolderTitle.setText(vModel.title)

        // A null subtitle hides the view with GONE so it takes no space; otherwise it is shown and
        // filled.
        if (vModel.subtitle != null) {
            binding.radioButtonHolderSubtitle.setVisibility(View.VISIBLE)
            binding.radioButtonHolderSubtitle.setText(vModel.subtitle)
        } else {
            binding.radioButtonHolderSubtitle.setVisibility(View.GONE)
        }

        // The whole container handles the click and only ever checks the button
        binding.radioButtonHolderContainer.setOnClickListener {
            // Tapping an already checked option does nothing, so the listener only ever receives
            // true and unchecking must come through the observable.
            if (binding.radioButtonHolderRadioButton.isChecked().not()) {
                binding.radioButtonHolderRadioButton.setChecked(true)
                binding.radioButtonHolderContainer.setSelected(true)
                vModel.clickListener(true)
            }
        }

        disposables.add(
            vModel.isCheckedObservable
                .observeOnMainThread()
                .subscribeBy(
                    onError = {
                        logError(it)
                    },
                    onNext = {
                        binding.radioButtonHolderRadioButton.setChecked(it)
                        binding.radioButtonHolderContainer.setSelected(it)
                    }
                )
        )
    }

    private fun logError(error: Throwable) {
        // Errors are logged under the class's qualified name; after onError the stream has ended,
        // so later state changes no longer update this row.
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }
}
