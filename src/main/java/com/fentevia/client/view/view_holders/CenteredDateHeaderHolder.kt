/*
 * Shows a model's date, and its time when it has one, as a single line of text, and lets the user
 * change them through Material date and time pickers. bindData writes the text and, when either
 * part is editable, sends taps on the text field, its layout and its end icon to
 * showInitialPicker; otherwise it removes those listeners. A confirmed date goes through onNewDate
 * and, if time is editable, the time picker opens next. A confirmed time goes through onNewTime.
 * Both handlers write the new value back into the model, redraw the text and pass date and time to
 * the model's listener.
 */
package com.fentevia.client.view.view_holders

import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.fentevia.client.extensions.constrainToday
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.DateUtil
import com.fentevia.client.view.view_holder_models.CenteredDateHeaderHolderModel
import com.fentevia.healthcoach.databinding.DateTimePickerBinding

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class CenteredDateHeaderHolder(itemView: View, private val binding: DateTimePickerBinding) :
    BaseViewHolder<CenteredDateHeaderHolderModel>(itemView) {

    private fun onNewDate(timestamp: Long, vModel: CenteredDateHeaderHolderModel) {
        // The picker reports the chosen day as UTC millis, so reading it in UTC keeps the same
        // calendar day whatever the device zone is.
        val	dateTime = LocalDate(timestamp, DateTimeZone.UTC)
        vModel.localDate = dateTime
        updateDateTimeText(dateTime, vModel.localTime)
        vModel.listener?.invoke(dateTime, vModel.localTime)
    }

    private fun onNewTime(time: LocalTime, vModel: CenteredDateHeaderHolderModel) {
        vModel.localTime = time
        updateDateTimeText(vModel.localDate, time)
        vModel.listener?.invoke(vModel.localDate, time)
    }

    private fun showDatePicker(vModel: CenteredDateHeaderHolderModel) {
        // The current date is turned into start-of-day UTC millis to match the form the picker
        // returns, and constrainToday is applied to the builder before build.
        val picker = MaterialDatePicker.Builder.datePicker().setSelection(vModel.localDate.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis).constrainToday().build()
        picker.addOnPositiveButtonClickListener {
            onNewDate(it, vModel)
            // Opening the time picker straight after the date is accepted lets one tap edit both
            // parts.
            if (vModel.isTimeEditable) {
                showTimePicker(vModel)
            }
        }
        picker.show(vModel.fragmentManager, picker.toString())
    }

    /**
     * Date comes first when both are editable, and the time picker then follows from
     * showDatePicker's positive-button listener.
     */
    private fun showInitialPicker(vModel: CenteredDateHeaderHolderModel) {
        if (vModel.isDateEditable) {
            showDatePicker(vModel)
        } else if (vModel.isTimeEditable) {
            showTimePicker(vModel)
        }
    }

    private fun showTimePicker(vModel: CenteredDateHeaderHolderModel) {
        // With no time in the model, no time picker appears, even when time is editable.
        vModel.localTime?.let { time ->
            val picker = MaterialTimePicker.Builder().setHour(time.hourOfDay).setMinute(time.minuteOfHour).build()
            picker.addOnPositiveButtonClickListener {
                onNewTime(LocalTime(picker.hour, picker.minute), vModel)
            }
            picker.show(vModel.fragmentManager, picker.toString())
        }
    }

    private fun updateDateTimeText(date: LocalDate, time: LocalTime?) {
        // With a null time, timeText is empty and only the date shows; otherwise ", " and the
        // formatted time are added after the date.
        val timeText = time?.let {
            ", ${DateUtil.TimeDisplayFormat.timeDisplayString(time)}"
        } ?: ""
        val dateText = "${DateUtil.DateDisplayFormat.abbrDayMonthDateString3(date, context)}$timeText"
        binding.dateTimeTextView.setText(dateText)
    }

    override fun bindData(vModel: CenteredDateHeaderHolderModel) {
        updateDateTimeText(vModel.localDate, vModel.localTime)
        // The non-short-circuit or gives the same result as || here because both sides are plain
        // Boolean values.
        if (vModel.isDateEditable or vModel.isTimeEditable) {
            binding.dateTimeTextInputLayout.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
            binding.dateTimeTextView.setOnClickListener { showInitialPicker(vModel) }
            binding.dateTimeTextInputLayout.setOnClickListener { showInitialPicker(vModel) }
            binding.dateTimeTextInputLayout.setEndIconOnClickListener { showInitialPicker(vModel) }
        } else {
            // Both branches set the icon and all three listeners, so a later bind to a read-only
            // model does not keep the dropdown or pickers from an earlier bind.
            binding.dateTimeTextInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
            binding.dateTimeTextView.setOnClickListener(null)
            binding.dateTimeTextInputLayout.setOnClickListener(null)
            binding.dateTimeTextInputLayout.setEndIconOnClickListener(null)
        }

    }
}
