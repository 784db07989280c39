/*
 * Shows a split override as a row with its name and an on/off switch, and reports long presses on
 * the row and switch toggles to the model's callbacks. Subscriptions go into the holder's
 * disposables, and stream errors are only logged.
 */
package com.fentevia.client.localexperiments.viewholder

import android.view.View
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.fentevia.client.global.VLog
import com.fentevia.client.localexperiments.viewholdermodel.SplitHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderSplitBinding
import io.reactivex.rxkotlin.subscribeBy

class SplitViewHolder(itemView: View) : BaseViewHolder<SplitHolderModel>(itemView) {

    private val binding = HolderSplitBinding.bind(itemView)

    override fun bindData(vModel: SplitHolderModel) {
        binding.apply {
            splitText.text = vModel.localOverride.name
            splitSwitch.isChecked = vModel.localOverride.status
            // checkedChanges emits the current checked state when subscribed, so onStatusChanged
            // first receives the status set just above and then one value per toggle.
            getDisposables().addAll(
                binding.root.longClicks().subscribeBy(
                    onError = {
                        logError(it)
                    },
                    onNext = {
                        vModel.onLongPress(vModel.localOverride)
                    }
                ), splitSwitch.checkedChanges().subscribeBy(
                    onError = {
                        logError(it)
                    },
                    onNext = {
                        vModel.onStatusChanged(it)
                    }
                )
            )
        }
    }

    /**
     * Logs under the class's simple name, with the throwable's text in the message and the
     * throwable itself attached.
     */
    private fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream Error :$error", error)
    }

    companion object {
        private val LOG_TAG = SplitViewHolder::class.java.simpleName
    }
}
