/*
 * Binds one connect-item model to a list row. The row shows up to four icons, a title, a
 * description and a connect/disconnect button. The second, third and fourth icons appear only when
 * the model gives a resource for them, and onRecycled hides them again. Each bind also subscribes
 * to button clicks and sends them to the model's submitClick. That subscription is added to the
 * inherited disposables.
 */
package com.fentevia.client.connectDevicesApps.viewholder

import android.content.res.ColorStateList
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.connectDevicesApps.viewholdermodel.ConnectItemViewHolderModel
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderConnectItemBinding
import io.reactivex.rxkotlin.subscribeBy

@StabilityInferred(parameters = 0)
class ConnectItemViewHolder(itemView: View) :
    BaseViewHolder<ConnectItemViewHolderModel>(itemView = itemView) {

    /**
     * The binding is looked up once per holder and reused for every model later bound to this row.
     */
    private val binding: HolderConnectItemBinding = HolderConnectItemBinding.bind(itemView)

    companion object {
        private val LOG_TAG: String? = this::class.qualifiedName
    }

    /**
     * bindData only ever makes icons 2 to 4 visible and never hides them. Without this reset, a
     * row that last showed four icons and is rebound to a model with only imageRes1 would still
     * show the old icons 2 to 4.
     */
    override fun onRecycled() {
        with(binding) {
            connectItemImage2ImageView.visibility = View.GONE
            connectItemImage3ImageView.visibility = View.GONE
            connectItemImage4ImageView.visibility = View.GONE
        }
        super.onRecycled()
    }

    override fun bindData(vModel: ConnectItemViewHolderModel) {
        with(binding) {
            // The first icon has no null check, so every model must supply it.
            connectItemImage1ImageView.setImageResource(vModel.imageRes1)
            vModel.imageRes2?.let {
                connectItemImage2ImageView.setImageResource(it)
                connectItemImage2ImageView.visibility = View.VISIBLE
            }
            vModel.imageRes3?.let {
                connectItemImage3ImageView.setImageResource(it)
                connectItemImage3ImageView.visibility = View.VISIBLE
            }
            vModel.imageRes4?.let {
                connectItemImage4ImageView.setImageResource(it)
                connectItemImage4ImageView.visibility = View.VISIBLE
            }
            connectItemTitleTextView.setText(vModel.titleText)
            connectItemDescriptionTextView.setText(vModel.descriptionText)
            with(connectItemConnectButton) {
                // Both branches set the background, label and text colour. A recycled row
                // therefore never keeps the previous item's state. Connected gives a gray button
                // with white disconnect text; not connected gives a white button with blue connect
                // text.
                if(vModel.isConnected){
                    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context,R.color.gray_primary))
                    text = context.getString(R.string.disconnect_device_button_text)
                    setTextColor(ContextCompat.getColor(context, R.color.white_primary))
                } else {
                    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context,R.color.white_primary))
                    text = context.getString(R.string.connect_device_button_text)
                    setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
                }
            }
            // A new subscription is made on each bind. The lambda captures this vModel, so each
            // click goes to the model bound when the subscription was made.
            disposables.add(
                connectItemConnectButton.clicks()
                    .subscribeBy(
                        onError = this@ConnectItemViewHolder::logError,
                        onNext = {
                            vModel.submitClick()
                        }
                    )
            )
        }
    }

    fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :"+error, error)
    }
}
