/*
 * Binds a set-goal row: each tap on the goal button is passed to the row's model, and stream
 * errors are logged instead of being rethrown. The view binding is made once per holder, while the
 * click subscription is made on each bind and kept in the inherited disposables container.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.jakewharton.rxbinding3.view.clicks
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.JourneySetGoalHolderModel
import com.fentevia.healthcoach.databinding.HolderJourneySetGoalBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

@StabilityInferred(parameters = 0)
class JourneySetGoalViewHolder(view: View): BaseViewHolder<JourneySetGoalHolderModel>(view) {
    private val binding = HolderJourneySetGoalBinding.bind(view)

    override fun bindData(vModel: JourneySetGoalHolderModel) {
        // clicks() emits once per tap, and that emission is handed straight to vModel.click.
        binding.journeySetGoalButton.clicks()
            .subscribeBy(
                onError = {err -> logError(err)},
                onNext = {vModel.click(it)}
            )
            .addTo(disposables)
    }

    /**
     * The throwable is passed along with the message so its stack trace is logged too.
     */
    internal fun logError(exception: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $exception", exception)
    }

    companion object {
        private val LOG_TAG: String = JourneySetGoalViewHolder::class.java.name
    }
}
