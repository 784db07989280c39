/*
 * Describes a meter reader row that holds an ImageLoader and relays clicks. clickConsumer pushes
 * Unit into a PublishSubject, and clicks exposes it to listeners.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.MeterReaderViewHolder
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MeterReaderHolderModel(val imageLoader: ImageLoader) : BaseViewHolderModel(
    id = 200,
    viewHolderResId = R.layout.holder_meter_reader
) {

    /**
     * A PublishSubject keeps nothing, so a click made before a listener subscribes is lost.
     */
    private val clickSubject = PublishSubject.create<Unit>()

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MeterReaderViewHolder(parent.inflate(viewHolderResId))
    }

    fun clickConsumer() = clickSubject.onNext(Unit)
    /**
     * hide wraps the subject, so callers of clicks can only subscribe, never emit.
     */
    fun clicks(): Observable<Unit> = clickSubject.hide()
}
