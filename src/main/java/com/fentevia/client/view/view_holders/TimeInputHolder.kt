/*
 * Shows a time field that opens a Material time picker when tapped. bindData sets the hint and the
 * formatted currentLocalTime; each throttled click builds a picker preset to the model's time, and
 * on confirm the model's time is replaced, the text refreshed and the listener told the old and
 * new times. The click subscription is added to the base disposables.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.global.RxConstants
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.DateUtil
import com.fentevia.client.view.view_holder_models.TimeInputHolderModel
import com.fentevia.healthcoach.R
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.LocalTime
import java.util.concurrent.TimeUnit

class TimeInputHolder(itemView: View) : BaseViewHolder<TimeInputHolderModel>(itemView) {
    internal val timeInputEditText: TextInputEditText = itemView.findViewById(R.id.time_input_edit_text)
    private val timeInputLayout: TextInputLayout = itemView.findViewById(R.id.time_text_input_layout)
    private val timeIconImageView: AppCompatImageView = itemView.findViewById(R.id.time_input_icon_image_view)

    override fun bindData(vModel: TimeInputHolderModel) {
        // A null textHint falls back to the generic time_input_hint string.
        timeInputLayout.hint = vModel.textHint ?: context.getString(R.string.time_input_hint)
        timeInputEditText.setText(DateUtil.TimeDisplayFormat.timeDisplayString(vModel.currentLocalTime))

        // throttleFirst passes the first click and drops further clicks within DEBOUNCE_X_LARGE
        // milliseconds, so a quick double tap opens one picker rather than two.
        timeInputEditText.clicks()
            .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    val picker =
                        MaterialTimePicker.Builder()
                            .setHour(vModel.currentLocalTime.hourOfDay)
                            .setMinute(vModel.currentLocalTime.minuteOfHour)
                            .build()
                    picker.addOnPositiveButtonClickListener {
                        // The old time is captured before the model is overwritten so the listener
                        // can receive both, e.g. old 08:00 and new 09:30.
                        val currentLocalTime = vModel.currentLocalTime
                        vModel.currentLocalTime = LocalTime(picker.hour, picker.minute)
                        timeInputEditText.setText(DateUtil.TimeDisplayFormat.timeDisplayString(vModel.currentLocalTime))
                        // A null listener is skipped; the model and the text are already updated
                        // either way.
                        vModel.listener?.invoke(currentLocalTime, vModel.currentLocalTime)
                    }
                    vModel.fragmentManager?.let { fragmentManager ->
                        picker.show(fragmentManager, picker.toString())
                    }
                }
            ).addTo(disposables)

        // The icon is shown or hidden here according to the model.
        if (vModel.isIconVisible) {
            timeIconImageView.visibility = View.VISIBLE
        } else {
            timeIconImageView.visibility = View.GONE
        }
    }
}
