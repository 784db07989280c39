/*
 * Backs a text input row with two BehaviorSubjects, one for the current text and one for the error
 * state. Writers call putText and putError. Readers take the latest text synchronously through
 * currentText, or subscribe to textChanges and errorMessage.
 */
package com.fentevia.client.view.view_holder_models

import android.text.InputType
import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.model.Result
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.TextInputLayoutRxVH
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class TextInputLayoutRxHolderModel(initialValue: String? = null, val hint: String? = null, val inputType: Int = InputType.TYPE_CLASS_TEXT,
                                   val postfix: String? = null): BaseViewHolderModel(113, R.layout.holder_text_input_layout_rx) {

    private val currentTextSubject: BehaviorSubject<String>
    private val errorMessageSubject: BehaviorSubject<Result<String>>

    init{
        // With no initial value the subject starts empty. Then currentText returns null and
        // textChanges emits nothing until the first putText.
        currentTextSubject = if (initialValue != null){
            BehaviorSubject.createDefault(initialValue)
        } else {
            BehaviorSubject.create()
        }
        // The error stream always has a value, so a new subscriber gets Result.empty() at once
        // when no error has been put yet.
        errorMessageSubject = BehaviorSubject.createDefault(Result.empty())
    }


    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val v = parent.inflate(viewHolderResId)
        return TextInputLayoutRxVH(v)
    }


    fun putError(errorMessage: Result<String>){
        errorMessageSubject.onNext(errorMessage)
    }

    fun putText(text: String){
        currentTextSubject.onNext(text)
    }

    fun currentText(): String?
    {
        return currentTextSubject.value
    }

    fun errorMessage(): Observable<Result<String>>
    {
        return errorMessageSubject
    }

    fun textChanges(): Observable<String>
    {
        // New subscribers get the latest text immediately, and repeated identical texts are
        // dropped, so calling putText("a") twice emits "a" only once.
        return currentTextSubject.distinctUntilChanged()
    }
}
