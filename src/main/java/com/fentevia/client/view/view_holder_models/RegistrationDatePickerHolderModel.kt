/*
 * Backs a registration date field that opens a date picker. The chosen date lives in a
 * BehaviorSubject that putDate writes and that callers read either at once through getCurrentValue
 * or as dateStream. Requests to show, hide, validate, enable or disable are one-shot
 * PublishSubject events for the view holder. The optional callbacks and fragmentManager are held
 * here for the holder to use.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.RegistrationDatePickerViewHolder
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDate

class RegistrationDatePickerHolderModel(initialDate: LocalDate? = null,
                                        val hint: String,
                                        val datePickerClicked: (() -> Unit)? = null,
                                        val positiveButtonClickListener: ((LocalDate) -> Unit)? = null,
                                        val validator: ((TextInputLayout) -> Unit)? = null) :
        BaseViewHolderModel(501, R.layout.holder_registration_edit_text) {

    override fun createViewHolder(parent: ViewGroup): RegistrationDatePickerViewHolder {
        return RegistrationDatePickerViewHolder(parent.inflate(viewHolderResId))
    }

    /**
     * Nothing in this class changes this flag, so hideDatePicker only emits after other code has
     * set it to true.
     */
    var isDatePickerVisible = false

    /**
     * Without an initialDate the subject starts empty, so getCurrentValue returns null and
     * dateStream emits nothing until the first putDate.
     */
    private val dateSubject: BehaviorSubject<LocalDate> = if (initialDate != null) {
        BehaviorSubject.createDefault(initialDate)
    } else {
        BehaviorSubject.create()
    }
    /**
     * If the same LocalDate is put twice in a row, each subscriber receives it only once.
     */
    val dateStream: Observable<LocalDate> = dateSubject.distinctUntilChanged()
    var fragmentManager: FragmentManager? = null


    private val hideDatePickerSubject = PublishSubject.create<Unit>()
    val hideDatePickerObservable: Observable<Unit> = hideDatePickerSubject.hide()

    private val showDatePickerSubject = PublishSubject.create<Unit>()
    val showDatePickerObservable: Observable<Unit> = showDatePickerSubject.hide()

    private val validateSubject = PublishSubject.create<Unit>()
    val validateObservable: Observable<Unit> = validateSubject.hide()

    private val enabledSubject: PublishSubject<Boolean> = PublishSubject.create()
    val enabled: Observable<Boolean> = enabledSubject.hide()

    /**
     * Returns whether a hide request was sent. It returns false, and emits nothing, while
     * isDatePickerVisible is false. It does not clear the flag.
     */
    fun hideDatePicker(): Boolean {
        return if (isDatePickerVisible) {
            hideDatePickerSubject.onNext(Unit)
            true
        } else {
            false
        }
    }

    fun getCurrentValue() = dateSubject.value

    fun putDate(date: LocalDate) {
        dateSubject.onNext(date)
    }

    fun disable() {
        enabledSubject.onNext(false)
    }

    fun enable() {
        enabledSubject.onNext(true)
    }
    fun showDatePicker(){
        showDatePickerSubject.onNext(Unit)
    }
    fun validate(){
        validateSubject.onNext(Unit)
    }
}
