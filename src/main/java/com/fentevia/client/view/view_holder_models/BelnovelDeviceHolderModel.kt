/*
 * Models one OCR peripheral row: it inflates its layout into a BelnovelDeviceHolder and relays
 * clicks, which callers push in through click and observers read from clicks.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.belnovel.mobile.ocr.OCRPeripheral
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.BelnovelDeviceHolder
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

data class BelnovelDeviceHolderModel(val peripheral: OCRPeripheral, val imageLoader: ImageLoader): BaseViewHolderModel(600, R.layout.holder_vital_snap_device){

    /**
     * This is not a constructor property, so the data-class equals, hashCode and copy ignore it,
     * and each copy gets a fresh subject.
     */
    private val itemClickedSubject: PublishSubject<OCRPeripheral> = PublishSubject.create()

    fun click(ocrPeripheral: OCRPeripheral) {
        itemClickedSubject.onNext(ocrPeripheral)
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val v = parent.inflate(viewHolderResId)
        return BelnovelDeviceHolder(v)
   }
    /**
     * A PublishSubject replays nothing, so subscribers see only clicks made after they subscribe.
     */
    fun clicks(): Observable<OCRPeripheral> {
        return itemClickedSubject
    }
}
