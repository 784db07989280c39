/*
 * Describes one tappable item in the connect list, with title, description and image, and relays
 * taps: each submitClick call emits one Unit to every current subscriber of clickStream.
 */
package com.fentevia.client.belnovel.ble.model

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.belnovel.ble.viewholder.BleConnectItemViewHolder
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class BleConnectItemViewHolderModel(
    val titleText: String,
    val descriptionText: String,
    @DrawableRes val imageRes: Int
) : BaseViewHolderModel(
    ViewHolderTypes.BELNOVEL_BLE_CONNECT_ITEM_HOLDER,
    R.layout.holder_ble_connect_item
) {

    /**
     * Taps submitted while nobody is subscribed are dropped, since a publish subject does not
     * replay.
     */
    private val clickSubject: Subject<Unit> = PublishSubject.create()

    /**
     * hide() exposes it only as an Observable, so callers cannot emit into it.
     */
    val clickStream: Observable<Unit> = clickSubject.hide()

    fun submitClick() = clickSubject.onNext(Unit)

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        BleConnectItemViewHolder(
            parent.inflate(viewHolderResId)
        )
}
