/*
 * Models one connectable list entry with its texts, optional vendor URN, up to four drawables and
 * a mutable connected flag, and inflates holder_connect_item into a ConnectItemViewHolder. Clicks
 * enter through submitClick and leave through clickStream, which hides the subject so observers
 * cannot emit.
 */
package com.fentevia.client.connectDevicesApps.viewholdermodel

import android.view.ViewGroup

import androidx.annotation.DrawableRes

import com.fentevia.client.connectDevicesApps.viewholder.ConnectItemViewHolder
import com.fentevia.client.extensions.inflate
import com.fentevia.client.model.LocalUrn
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * [BaseViewHolderModel] to show an item that can be connected. Clicks are emitted on
 * [clickStream] with the current [isConnected] state.
 */
data class ConnectItemViewHolderModel(
    val titleText: String,
    val descriptionText: String,
    val vendorUrn: UniqueResourceName? = null,
    var isConnected: Boolean,
    @DrawableRes val imageRes1: Int,
    @DrawableRes val imageRes2: Int? = null,
    @DrawableRes val imageRes3: Int? = null,
    @DrawableRes val imageRes4: Int? = null
) : BaseViewHolderModel(
    ViewHolderTypes.CONNECT_ITEM_HOLDER,
    viewHolderResId = R.layout.holder_connect_item,
) {

    /**
     * Declared in the body, so it stays out of the data class equals, hashCode and copy; a
     * PublishSubject replays nothing, so clicks sent before anyone subscribes are lost.
     */
    private val clickSubject: Subject<Boolean> = PublishSubject.create()

    val clickStream: Observable<Boolean> = clickSubject.hide()

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ConnectItemViewHolder(parent.inflate(viewHolderResId))
    }

    fun submitClick() {
        // Sends the flag as it stands at click time.
        clickSubject.onNext(isConnected)
    }

    companion object {
        val BELNOVEL_URN = LocalUrn("ec8db730-6065-4824-8754-f742ab24ce2d")
    }
}
