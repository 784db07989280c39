/*
 * Builds one radio button per wrapper in the model at bind time and reports the user's choice back
 * to the model. Each button's id is its wrapper's index, so a checked id from the group maps
 * straight back to the wrapper, whose value is handed to selectItem. The subscription joins the
 * holder's disposables, and every bind rebuilds the buttons from scratch.
 */
package com.fentevia.client.view.view_holders

import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.fentevia.client.extensions.convertDpToPx
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.RadioGroupViewHolderModel
import com.fentevia.healthcoach.R
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import android.view.View

class RadioGroupViewHolder<T : Any>(
        itemView: View
) : BaseViewHolder<RadioGroupViewHolderModel<T>>(itemView) {
    private val radioGroup: RadioGroup = itemView.findViewById(R.id.radioGroup)

    override fun bindData(vModel: RadioGroupViewHolderModel<T>) {
        // Held views are reused, so buttons from an earlier bind are cleared first; without this,
        // each bind would add another full set.
        radioGroup.removeAllViews()
        vModel.radioButtonWrappers.indices.forEach { index ->
            val newRadioButton = AppCompatRadioButton(context)
            newRadioButton.text = vModel.radioButtonWrappers[index].textDescription
            // The button id is the index into radioButtonWrappers, used again on selection
            newRadioButton.id = index
            val layout = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Margins are 16dp left and right and 8dp top and bottom, turned into pixels for the
            // screen's density.
            layout.setMargins(context.convertDpToPx(16F).toInt(), context.convertDpToPx(8F).toInt(), context.convertDpToPx(16F).toInt(), context.convertDpToPx(8F).toInt())
            newRadioButton.layoutParams = layout
            radioGroup.addView(newRadioButton)
        }

        // skipInitialValue drops the state present at subscribe time, so rebuilding the buttons is
        // not reported to the model as a choice.
        radioGroup.checkedChanges()
                .skipInitialValue()
                .subscribeBy(
                        onError = ::logError,
                        onNext = { index ->
                            vModel.selectItem(vModel.radioButtonWrappers[index].any)
                        }
                )
                .addTo(disposables)
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    companion object {
        private val LOG_TAG : String = RadioGroupViewHolder::class.java.name
    }
}
