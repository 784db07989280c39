/*
 * Keeps the state of one registration text field in Rx subjects, so that the view holder bound to
 * it and the screen that owns it can talk through streams. Callers push values with updateText,
 * putError, enable, disable, requestFocus and validate, and subscribers read the matching
 * read-only observables. Text and error are BehaviorSubjects, so they keep their latest value and
 * replay it to each new subscriber. Focus, enabled and validate are PublishSubjects, so an event
 * sent before anyone subscribes is lost.
 */
package com.fentevia.client.view.view_holder_models

import android.text.InputFilter
import android.text.InputType
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout
import com.fentevia.client.extensions.inflate
import com.fentevia.client.model.Result
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.RegistrationEditTextViewHolder
import com.fentevia.healthcoach.R

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class RegistrationEditTextHolderModel(
        initialValue: String? = null,
        val hint: String,
        val inputType: Int = InputType.TYPE_CLASS_TEXT,
        val imeOptions: Int = EditorInfo.IME_ACTION_NEXT,
        val validator: ((TextInputLayout) -> Unit)? = null,
        val onEditorActionListener: TextView.OnEditorActionListener? = null,
        val inputFilters: Array<InputFilter>? = null
) : BaseViewHolderModel(500, R.layout.holder_registration_edit_text) {
    /**
     * With no initialValue the subject starts empty, so getCurrentValue returns null until
     * updateText is first called.
     */
    private val textSubject = if (initialValue != null) {
        BehaviorSubject.createDefault(initialValue)
    } else
        BehaviorSubject.create<String>()

    /**
     * Starting from Result.empty means a subscriber always gets an error value right away.
     */
    private val errorSubject = BehaviorSubject.createDefault(Result.empty<String>())
    private val requestFocusSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val enabledSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val validateSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Repeated equal strings are dropped here, so updateText("a") twice emits once, while
     * getCurrentValue still reads the subject directly.
     */
    val textObservable = textSubject.distinctUntilChanged()!!
    val errorObservable = errorSubject.hide()!!
    val requestFocusObservable = requestFocusSubject.hide()!!
    val enabled: Observable<Boolean> = enabledSubject.hide()
    val validateObservable: Observable<Unit> = validateSubject.hide()


    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
            RegistrationEditTextViewHolder(parent.inflate(viewHolderResId))


    fun putError(error: Result<String>) {
        errorSubject.onNext(error)
    }

    fun updateText(text: String) {
        textSubject.onNext(text)
    }

    fun disable() {
        enabledSubject.onNext(false)
    }

    fun enable() {
        enabledSubject.onNext(true)
    }

    fun getCurrentValue(): String? {
        return textSubject.value
    }

    fun requestFocus(shouldAddDelay: Boolean) {
        requestFocusSubject.onNext(shouldAddDelay)
    }

    /**
     * This only signals subscribers of validateObservable; the validator lambda is not called from
     * this class.
     */
    fun validate() {
        validateSubject.onNext(Unit)
    }
}
