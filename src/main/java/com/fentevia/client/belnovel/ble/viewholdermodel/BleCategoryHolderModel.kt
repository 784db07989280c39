/*
 * Describes one peripheral-category list row. It holds an image loader, the category's
 * Peripheral.PeripheralType and an optional tap callback. The base class gets the
 * BELNOVEL_BLE_CATEGORY_HOLDER view type and the holder_ble_category layout.
 */
package com.fentevia.client.belnovel.ble.viewholdermodel

import android.view.ViewGroup
import com.belnovel.mobile.Peripheral
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.belnovel.ble.viewholder.BleCategoryHolder
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R

class BleCategoryHolderModel(
        val imageLoader: ImageLoader,
        val peripheralType: Peripheral.PeripheralType,
        val itemClicked: ((Peripheral.PeripheralType) -> Unit)? = null
) : BaseViewHolderModel(ViewHolderTypes.BELNOVEL_BLE_CATEGORY_HOLDER, R.layout.holder_ble_category) {

    /**
     * This inflates the base class's viewHolderResId under parent and wraps the view in a new
     * BleCategoryHolder.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BleCategoryHolder(parent.inflate(viewHolderResId))
    }

}
