package com.fentevia.client.view.view_holders

import android.view.View
import androidx.core.content.ContextCompat
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.logError
import com.fentevia.client.view.view_holder_models.HabitSummaryHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HabitCardViewBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale

/**
 * Binds a Now-tab habit card: title, streak, today's progress ring, and the checkmark once a
 * completion from the progress circle succeeds.
 */
class HabitSummaryViewHolder(val view: View) : BaseViewHolder<HabitSummaryHolderModel>(view) {

    companion object {
        /** How long a temporary card stays before the tab goes back to the scheduled summaries. */
        private const val TEMPORARY_CARD_DURATION_MS = 2000L
    }

    private val binding: HabitCardViewBinding = HabitCardViewBinding.bind(view)

    override fun bindData(vModel: HabitSummaryHolderModel) {
        val habit = vModel.habitSummary.habit
        binding.habitSummary.text = context.getString(
            R.string.short_habit_title_nonformat_string,
            habit.contextualIdentifier.text.replaceFirstChar { it.titlecase(Locale.getDefault()) },
            habit.routine.text
        )
        binding.habitSummaryStreak.text = habit.streaks.currentStreak.toString()
        showLoggedToday(vModel, vModel.habitSummary.habitLogs.filter { it.date == vModel.cachedToday }.sumOf { it.count })

        binding.habitSummaryCompletionAnimation.root.visibility = View.GONE
        binding.habitCheckmarkAnimation.visibility = View.GONE
        binding.habitSummaryProgressCircleView.visibility = View.VISIBLE

        binding.root.setOnClickListener { vModel.onClick?.invoke() }
        binding.habitSummaryProgressCircleView.setOnClickListener {
            // Only a habit not yet logged today can be completed from its card.
            if (!vModel.isDone) {
                vModel.onAnimatingHabitLog?.invoke(true)
                vModel.onLongClickObservable.onNext(vModel.habitSummary)
            }
        }

        vModel.completionResult
            .observeOnMainThread()
            .subscribeBy(
                onError = { logError(it) },
                onNext = { result ->
                    if (result.isSuccess) {
                        binding.habitSummaryStreak.text = (habit.streaks.currentStreak + 1).toString()
                        showLoggedToday(vModel, habit.timesADay)
                        binding.habitSummaryProgressCircleView.visibility = View.GONE
                        binding.habitCheckmarkAnimation.visibility = View.VISIBLE
                        binding.habitCheckmarkAnimation.playAnimation()
                    }
                    // The tab holds summary updates back while this is true.
                    vModel.onAnimatingHabitLog?.invoke(false)
                }
            ).addTo(getDisposables())

        if (vModel.isTemporary) {
            view.postDelayed({ vModel.onTemporaryCardShown?.invoke(Unit) }, TEMPORARY_CARD_DURATION_MS)
        }
    }

    private fun showLoggedToday(vModel: HabitSummaryHolderModel, count: Int) {
        val lightningRes = if (count == 0) R.drawable.ic_lightning_gray_90 else R.drawable.ic_lightning_color
        binding.habitSummaryLightning.setImageDrawable(ContextCompat.getDrawable(context, lightningRes))
        binding.habitSummaryProgressCircleView.setProgress(count, vModel.habitSummary.habit.timesADay.coerceAtLeast(1), false)
    }

    override fun onRecycled() {
        binding.habitSummaryProgressCircleView.setProgress(0, 100, false)
        super.onRecycled()
    }
}
