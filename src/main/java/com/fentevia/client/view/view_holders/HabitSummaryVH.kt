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
 * Shows one habit of the Now tab: its title, current streak and whether it was logged today. A
 * successful log plays the checkmark and raises the streak by one; the card reports the end of
 * that animation through the model's onAnimatingHabitLog.
 */
class HabitSummaryVH(itemView: View) : BaseViewHolder<HabitSummaryHolderModel>(itemView) {

    private val binding = HabitCardViewBinding.bind(itemView)

    override fun bindData(vModel: HabitSummaryHolderModel) {
        val habit = vModel.habitSummary.habit
        binding.habitSummary.text = context.getString(
            R.string.short_habit_title_nonformat_string,
            habit.contextualIdentifier.text.replaceFirstChar { it.titlecase(Locale.getDefault()) },
            habit.routine.text
        )
        binding.habitSummaryStreak.text = habit.streaks.currentStreak.toString()
        showLoggedToday(vModel.isDone)

        // A recycled card may still show the previous card's animation.
        binding.habitSummaryCompletionAnimation.habitCompletionAnimation.visibility = View.GONE
        binding.habitCheckmarkAnimation.visibility = View.GONE
        binding.habitSummaryProgressCircleView.visibility = View.VISIBLE

        val onClick = vModel.onClick
        if (onClick != null) {
            binding.root.setOnClickListener { onClick() }
        } else {
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }
        binding.habitSummaryProgressCircleView.setOnLongClickListener {
            vModel.onLongClickObservable.onNext(vModel.habitSummary)
            true
        }

        vModel.completeLoadingState
            .observeOnMainThread()
            .subscribeBy(
                onError = { logError(it) },
                onNext = { result ->
                    if (result.isSuccess) {
                        binding.habitSummaryStreak.text = (habit.streaks.currentStreak + 1).toString()
                        showLoggedToday(true)
                        binding.habitSummaryProgressCircleView.visibility = View.GONE
                        binding.habitCheckmarkAnimation.visibility = View.VISIBLE
                        binding.habitCheckmarkAnimation.playAnimation()
                        // The end is reported after the animation's duration (0 without a
                        // composition), so it comes even if the animation never plays or is cut off.
                        binding.habitCheckmarkAnimation.postDelayed({ vModel.onAnimatingHabitLog?.invoke(false) },
                            binding.habitCheckmarkAnimation.duration)
                    }
                }
            )
            .addTo(disposables)

        if (vModel.isTemporary) {
            itemView.post { vModel.onTemporaryCardShown?.invoke(Unit) }
        }
    }

    private fun showLoggedToday(logged: Boolean) {
        val lightningRes = if (logged) R.drawable.ic_lightning_color else R.drawable.ic_lightning_gray_90
        binding.habitSummaryLightning.setImageDrawable(ContextCompat.getDrawable(context, lightningRes))
    }
}
