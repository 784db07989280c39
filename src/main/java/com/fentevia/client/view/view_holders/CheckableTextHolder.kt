/*
 * Binds a title, an optional subtitle, a checkbox and a delete action to a model, and reports the
 * user's checks back to it. When the model holds resource IDs, they are resolved and stored over
 * its text. A click on the root row sets isTouched and toggles the checkbox. The checkbox's change
 * stream, without its initial value, forwards only a change that follows such a click: it writes
 * the new state into the model and calls onChecked. Both Rx subscriptions go into the base class's
 * disposables.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.CheckableTextHolderModel
import com.fentevia.healthcoach.R

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CheckableTextHolder(itemView: View) : BaseViewHolder<CheckableTextHolderModel>(itemView) {

    companion object {
        private val LOG_TAG = javaClass.name
    }

    private val titleTextView: TextView = itemView.findViewById(R.id.checkable_title_text_view)
    private val subtitleTextView: TextView = itemView.findViewById(R.id.checkable_subtitle_text_view)
    private val checkBox: CheckBox = itemView.findViewById(R.id.checkable_text_check_box)
    private val rootRelativeLayout: ConstraintLayout = itemView.findViewById(R.id.checkable_text_root_container)
    private val deleteTextView: TextView = itemView.findViewById(R.id.checkable_text_delete)
    /**
     * Set by a row click and cleared by the next checkbox change, so changes made in code, such as
     * the isChecked assignment in bindData, are not forwarded.
     */
    private var isTouched = false

    override fun bindData(vModel: CheckableTextHolderModel) {
        // A resource ID overrides any text already in the model, and the resolved string is
        // written back into it.
        vModel.titleTextResId?.toInt()?.let {
            vModel.titleText = context.getString(it)
        }
        vModel.titleText?.let {
            titleTextView.text = it
        }

        vModel.subtitleTextResId?.toInt()?.let {
            vModel.subtitleText = context.getString(it)
        }
        // The subtitle is visible only when there is text.
        subtitleTextView.isVisible = vModel.subtitleText != null
        vModel.subtitleText?.let { text ->
            subtitleTextView.text = text
        }

        // This is set before subscribing, and skipInitialValue drops the state the stream emits on
        // subscribe, so binding never calls onChecked.
        checkBox.isChecked = vModel.isChecked
        checkBox.checkedChanges()
                .skipInitialValue()
                .subscribeBy(
                        onError = this::logError,
                        onNext = { isChecked ->
                            if (isTouched) {
                                isTouched = false
                                vModel.isChecked = isChecked
                                vModel.onChecked(vModel.isChecked)
                            }
                        }
                )
                .addTo(disposables)

        rootRelativeLayout.clicks()
                .subscribeBy(
                        onError = this::logError,
                        onNext = {
                            isTouched = true
                            checkBox.isChecked = !checkBox.isChecked
                        }
                )
                .addTo(disposables)

        // setOnClickListener replaces the previous listener, while the Rx streams above add a new
        // subscription on each bind.
        deleteTextView.setOnClickListener{
            vModel.onDeleteClicked()
        }
    }

    private fun logError(e: Throwable) {
        VLog.error(LOG_TAG, "Stream error $e", e)
    }
}
