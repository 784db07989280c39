/*
 * Shows a label from the model in a row whose root view is itself the TextView, and forwards every
 * tap to the model through an Rx click stream.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.JourneyTextButtonHolderModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

@StabilityInferred(parameters = 0)
class JourneyTextButtonViewHolder(view: View) : BaseViewHolder<JourneyTextButtonHolderModel>(view) {
    /**
     * itemView is cast on every read, so a layout whose root is not a TextView throws
     * ClassCastException here.
     */
    val textView: TextView get() = itemView as TextView

    override fun bindData(vModel: JourneyTextButtonHolderModel) {
        textView.text = vModel.text
        // Each bind adds a new subscription to the inherited disposables.
        textView.clicks()
            .subscribeBy(
                onError = { err -> VLog.error(LOG_TAG, "Stream error", err) },
                onNext = { vModel.click() }
            )
            .addTo(disposables)
    }

    companion object {
        private val LOG_TAG = JourneyTextButtonViewHolder::class.java.name
    }
}
