/*
 * Shows a registration date field whose text comes from a RegistrationDatePickerHolderModel and
 * lets the user change it through a MaterialDatePicker dialog. bindData fills the field, then
 * subscribes to clicks and to the model's streams for new dates, show and hide requests,
 * validation and enablement, collecting each subscription in disposables. A click, whether a real
 * tap or one triggered by the show stream, builds a picker preset to the stored date. Confirming
 * writes the date back to the model and the text, and dismissing reruns validation. The bound
 * model is kept in viewModel until onRecycled clears it.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.extensions.constrainToday
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.DateUtil
import com.fentevia.client.view.view_holder_models.RegistrationDatePickerHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderRegistrationEditTextBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.util.concurrent.TimeUnit

class RegistrationDatePickerViewHolder(view: View) : BaseViewHolder<RegistrationDatePickerHolderModel>(view) {

    val binding = HolderRegistrationEditTextBinding.bind(view)

    var viewModel: RegistrationDatePickerHolderModel? = null
    /**
     * Holds the picker built on the latest click so the hide stream can dismiss it; each click
     * replaces it.
     */
    private var datePickerDialog: MaterialDatePicker<Long>? = null

    /**
     * The pattern is read from resources on first use and shared by the initial text and
     * updateDate.
     */
    private val dateFormat: String by lazy { context.getString(R.string.registration_birthday_joda_format) }

    override fun onRecycled() {
        // With the field cleared, a picker still open reaches neither putDate nor the visibility
        // flag, though the callbacks captured from vModel still run.
        viewModel = null
        super.onRecycled()
    }

    override fun bindData(vModel: RegistrationDatePickerHolderModel) {
        with(binding.registrationEditText) {
            val currentDate = vModel.getCurrentValue()
            setText(currentDate?.toString(dateFormat))
            // Not focusable, so a tap becomes a click that opens the picker instead of the
            // keyboard; a null stored value leaves the field empty.
            isFocusable = false
        }
        binding.registrationEditTextLayout.hint = vModel.hint

        disposables.addAll(
            binding.registrationEditText.clicks()
                .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = {
                        vModel.datePickerClicked?.invoke()

                        // Without a stored value, the picker opens 40 years back
                        val date = vModel.getCurrentValue() ?: DateUtil.getLocalDateNow().minusYears(40)

                        val datePicker = MaterialDatePicker.Builder.datePicker()
                            .setTitleText(binding.root.context.getString(R.string.user_birthday_label))
                            .setSelection(date.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)
                            .constrainToday()
                            .build()

                        datePicker.addOnPositiveButtonClickListener { timestamp ->
                            binding.registrationEditTextLayout.error = null
                            // Picker selections are UTC midnight millis, so reading them back in
                            // UTC keeps the day: 1985-03-10 goes out as its UTC start-of-day
                            // millis and returns as 1985-03-10 whatever the device zone.
                            val newDate = LocalDate(timestamp, DateTimeZone.UTC)
                            viewModel?.putDate(newDate)
                            updateDate(newDate)

                            vModel.positiveButtonClickListener?.invoke(newDate)
                        }

                        datePicker.addOnDismissListener {
                            viewModel?.isDatePickerVisible = false

                            // The picker also dismisses itself after a positive click, so this
                            // validation sees the date just set, with its error already cleared.
                            vModel.validator?.invoke(binding.registrationEditTextLayout)
                        }

                        vModel.fragmentManager?.let { datePicker.show(it, datePicker.toString()) }

                        datePickerDialog = datePicker
                        viewModel?.isDatePickerVisible = true
                    }
                ),
            vModel.dateStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = { newDate -> updateDate(newDate) }
                ),
            vModel.hideDatePickerObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = { datePickerDialog?.dismiss() }
                ),
            vModel.showDatePickerObservable
                .observeOnMainThread()
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = {
                        binding.registrationEditText.performClick()
                    }
                ),
            vModel.validateObservable
                .observeOnMainThread()
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = { vModel.validator?.invoke(binding.registrationEditTextLayout) }
                ),
            vModel.enabled
                .observeOnMainThread()
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = { binding.registrationEditText.isEnabled = it }
                )
        )

        // Stored only after the subscriptions exist; the picker callbacks that read viewModel run
        // later, on user action.
        this.viewModel = vModel
    }

    private fun updateDate(newDate: LocalDate) {
        // Both the confirm callback and dateStream go through here, so either path shows the same
        // pattern.
        binding.registrationEditText.setText(newDate.toString(dateFormat))
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $error", error)
    }

    companion object {
        /**
         * The fully qualified class name, used as the tag for every stream error logged here.
         */
        private val LOG_TAG = RegistrationDatePickerViewHolder::class.java.name
    }
}
