/*
 * Models one radio button row: a title, an optional subtitle and a click callback taking a
 * Boolean. It also holds a checked flag that callers set through setChecked and the
 * RadioButtonViewHolder can observe.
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

class RadioButtonHolderModel(val title: String,
                             val clickListener: (Boolean) -> Unit,
                             val subtitle: String? = null): BaseViewHolderModel(118, R.layout.holder_radio_button) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RadioButtonViewHolder(parent.inflate(viewHolderResId))
    }

    /**
     * Starts unchecked and, as a BehaviorSubject, replays the latest flag to any subscriber that
     * arrives after setChecked was called.
     */
    private val isCheckedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val isCheckedObservable: Observable<Boolean> = isCheckedSubject.hide()

    fun setChecked(isChecked: Boolean) {
        isCheckedSubject.onNext(isChecked)
    }
}
