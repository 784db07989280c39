/*
 * Describes a button row with a text label and relays its clicks. click pushes Unit into a
 * PublishSubject, and clicks hands that subject to listeners as an Observable.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.JourneyTextButtonViewHolder
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class JourneyTextButtonHolderModel(
        val text: String
) : BaseViewHolderModel(
        id = 311,
        viewHolderResId = R.layout.holder_journey_text_button
) {
    /**
     * Being a PublishSubject, it does not replay, so clicks emitted before anyone subscribes to
     * clicks are lost.
     */
    private val clickStream = PublishSubject.create<Unit>()

    fun click() {
        clickStream.onNext(Unit)
    }

    /**
     * Returns the subject itself, only upcast to Observable and not wrapped with hide.
     */
    fun clicks(): Observable<Unit> = clickStream

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return JourneyTextButtonViewHolder(parent.inflate(viewHolderResId))
    }
}
