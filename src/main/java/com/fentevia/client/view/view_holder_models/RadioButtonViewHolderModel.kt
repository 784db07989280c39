/*
 * Models a radio button row whose checked state lives in a BehaviorSubject seeded from the
 * constructor: setChecked pushes new values, checkedStream emits them, and currentCheckStatus
 * reads the latest one.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.RadioButtonViewHolder
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

data class RadioButtonViewHolderModel(
    val text: String,
    private val checked: Boolean
) : BaseViewHolderModel(119, R.layout.holder_radio_button_view) {
    /**
     * Declared outside the constructor, so the generated equals and hashCode use only text and the
     * initial checked value, never later setChecked calls.
     */
    private val checkedSubject = BehaviorSubject.createDefault(checked)

    fun checkedStream(): Observable<Boolean> = checkedSubject
        .distinctUntilChanged()

    fun currentCheckStatus(): Boolean = checkedSubject.value ?: checked

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RadioButtonViewHolder(parent.inflate(viewHolderResId))
    }

    fun setChecked(checked: Boolean) {
        checkedSubject.onNext(checked)
    }
}
