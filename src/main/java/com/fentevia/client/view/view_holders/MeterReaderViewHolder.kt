/*
 * Makes the meter reader row clickable: taps on its linear layout are observed on the Android main
 * thread and passed to the model's clickConsumer, and stream errors are logged. The layout is
 * looked up once when the holder is built, while the subscription is made on each bind and stored
 * in the inherited disposables.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.MeterReaderHolderModel
import com.fentevia.healthcoach.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

@StabilityInferred(parameters = 0)
class MeterReaderViewHolder(itemView: View) : BaseViewHolder<MeterReaderHolderModel>(itemView) {

    private val meterReaderLinearLayout: LinearLayoutCompat = itemView.findViewById(R.id.meterReaderLinearLayout)

    override fun bindData(vModel: MeterReaderHolderModel) {
        // observeOn switches delivery to the main thread, so clickConsumer runs there.
        meterReaderLinearLayout.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { err ->
                    logError(err)
                },
                onNext = {
                    vModel.clickConsumer()
                }
            )
            .addTo(disposables)
    }

    internal fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream error $error", error)
    }

    companion object {
        /**
         * qualifiedName is String?, so LOG_TAG has a nullable type.
         */
        private val LOG_TAG = MeterReaderViewHolder::class.qualifiedName
    }
}
