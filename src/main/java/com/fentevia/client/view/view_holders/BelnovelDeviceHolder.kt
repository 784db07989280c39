/*
 * Binds a peripheral list row: it shows the peripheral's model name and image, and sends each tap
 * on the row to the model's click callback with that peripheral. The tap subscription goes into
 * the inherited disposables, so the base holder decides how long it lives.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.BelnovelDeviceHolderModel
import com.fentevia.healthcoach.databinding.HolderVitalSnapDeviceBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class BelnovelDeviceHolder(itemView: View) : BaseViewHolder<BelnovelDeviceHolderModel>(itemView) {
    val binding = HolderVitalSnapDeviceBinding.bind(itemView)

    override fun bindData(vModel: BelnovelDeviceHolderModel) {
        binding.vitalSnapDeviceTextView.text = vModel.peripheral.model

        with(vModel) {
            imageLoader.load(peripheral.imageUrl, binding.vitalSnapDeviceImageView)

            // Each emitted click calls vModel.click with the bound peripheral. Stream errors are
            // logged rather than rethrown, so a failing stream does not crash the list.
            binding.root.clicks().subscribeBy(
                onError = ::logError,
                onNext = {
                    vModel.click(this.peripheral)
                }
            ).addTo(disposables)
        }
    }

    private fun logError(exception: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $exception", exception)
    }

    companion object {
        private val LOG_TAG: String = javaClass.name
    }
}
