/*
 * Fills one connect-device list row from its model: the model supplies the image, title and
 * description, while the button label and blue text colour always come from app resources. The
 * view binding is made once per holder and reused on every bind.
 */
package com.fentevia.client.belnovel.ble.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.belnovel.ble.model.BleConnectItemViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderBleConnectItemBinding

class BleConnectItemViewHolder(itemView: View) : BaseViewHolder<BleConnectItemViewHolderModel>(itemView) {

    /**
     * Binding once at construction lets every later bindData call reuse the same views.
     */
    private val binding = HolderBleConnectItemBinding.bind(itemView)

    /**
     * Inside with(vModel), the names imageRes, titleText, descriptionText and submitClick refer to
     * the model's members.
     */
    override fun bindData(vModel: BleConnectItemViewHolderModel): Unit = with(vModel) {
        binding.bleConnectItemImageView.setImageResource(imageRes)
        binding.bleConnectItemTitle.text = titleText
        binding.bleConnectItemDescription.text = descriptionText
        binding.bleConnectItemConnectButton.apply {
            text = context.getString(R.string.connect_device_button_text)
            setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
            // The listener is replaced on each bind, so a recycled row calls the current model's
            // submitClick and not an earlier one's.
            setOnClickListener { submitClick() }
        }
    }
}
