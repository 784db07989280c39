/*
 * Models a radio group row over a list of RadioGroupButtonWrapper items of type T. Selections go
 * from selectItem into a PublishSubject that selectItems returns to listeners.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.RadioGroupViewHolder
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * As a data class, its equals and hashCode cover only radioButtonWrappers, because the selection
 * subject is declared outside the constructor.
 */
data class RadioGroupViewHolderModel<T : Any>(val radioButtonWrappers: List<RadioGroupButtonWrapper<T>>): BaseViewHolderModel(112, R.layout.holder_radio_group) {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RadioGroupViewHolder<T>(parent.inflate(viewHolderResId))
    }

    /**
     * Only subscribers present at the time of selectItem see that item, since nothing is replayed.
     */
    private val itemSelectedSubject = PublishSubject.create<T>()

    fun selectItem(item: T) {
        itemSelectedSubject.onNext(item)
    }

    fun selectItems(): Observable<T> {
        return itemSelectedSubject
    }
}
