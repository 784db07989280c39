/*
 * Binds a habit summary into a home card and runs the completion animation when the model's
 * observable emits. It sets the title, the streak count, a lightning icon showing whether the
 * habit was logged today, and the click handlers. On each emission it shows the streak plus one,
 * swaps the progress circle for a checkmark, and two seconds later calls
 * playHabitCompleteAnimation. Both subscriptions go into the holder's disposables, and onRecycled
 * undoes the visibility changes the animation path makes.
 */
package com.fentevia.client.home.view

import android.animation.Animator
import android.view.View
import androidx.core.content.ContextCompat
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.habit.model.HabitSummary
import com.fentevia.client.habit.model.isNewLongestStreak
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.logError
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HabitCardViewBinding
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.TimeUnit

class HabitViewHolder(val view: View) : BaseViewHolder<HabitHolderModel>(view) {

    private val binding: HabitCardViewBinding = HabitCardViewBinding.bind(view)

    override fun bindData(vModel: HabitHolderModel) {
        binding.root.setOnClickListener { vModel.onClickListener(vModel.habitSummary) }
        binding.habitSummary.text = context.getString(R.string.short_habit_title_nonformat_string, vModel.habitSummary.habit.contextualIdentifier.text.capitalize(Locale.getDefault()), vModel.habitSummary.habit.routine.text)
        binding.habitSummaryStreak.text = vModel.habitSummary.habit.streaks.currentStreak.toString()
        // Sums the count of every log dated cachedToday. For example, two logs today with counts 1
        // and 2 give 3, which selects the colour icon; no matching logs give 0 and the gray icon.
        var numLogsToday =
            vModel.habitSummary.habitLogs
                .filter {
                    it.date == vModel.cachedToday
                }
                .map { it.count }
                .sum()

        val lightningRes = if (numLogsToday == 0) R.drawable.ic_lightning_gray_90 else R.drawable.ic_lightning_color
        val lightningIcon = ContextCompat.getDrawable(context, lightningRes)
        binding.habitSummaryLightning.setImageDrawable(lightningIcon)

        // The holder is reused across items, so bind resets the views that the animation path
        // changes: both animations are hidden and the progress circle is shown again.
        binding.habitSummaryCompletionAnimation.habitCompletionAnimation.visibility = View.GONE
        binding.habitCheckmarkAnimation.visibility = View.GONE
        binding.habitSummaryProgressCircleView.visibility = View.VISIBLE
        binding.habitSummaryProgressCircleView.setOnClickListener { vModel.onProgressClickListener(vModel.habitSummary, vModel) }

        // The streak shown is the summary's currentStreak plus one, so 4 is displayed as 5. The
        // same value is passed on for the longest-streak text. The delayed inner subscription goes
        // into the same disposables as this one.
        vModel.animationObservable
            .observeOnMainThread()
            .subscribeBy(
                onError = this::logError,
                onNext = { habitSummary ->
                    val currentStreak = habitSummary.habit.streaks.currentStreak + 1
                    binding.habitSummaryStreak.text = currentStreak.toString()
                    binding.habitSummaryProgressCircleView.visibility = View.GONE
                    binding.habitCheckmarkAnimation.visibility = View.VISIBLE
                    binding.habitCheckmarkAnimation.playAnimation()
                    Observable.just(Unit)
                        .delay(2, TimeUnit.SECONDS)
                        .observeOnMainThread()
                        .subscribeBy(
                            onError = this::logError,
                            onNext = {
                                playHabitCompleteAnimation(vModel, habitSummary, currentStreak)
                            }
                        ).addTo(getDisposables())

                }
            ).addTo(getDisposables())
    }

    /**
     * On a new longest streak, the card is hidden and the completion overlay plays instead, and
     * onAnimationFinished runs only when that animation ends. Otherwise onAnimationFinished is
     * called right away with no extra animation.
     */
    internal fun playHabitCompleteAnimation(
        vModel: HabitHolderModel,
        habitSummary: HabitSummary,
        currentStreak: Int
    ) {
        // Special animation for surpassing the longest streak
        if (habitSummary.isNewLongestStreak) {
            binding.habitCardRootView.apply { visibility = View.GONE }
            binding.habitSummaryCompletionAnimation.root.visibility = View.VISIBLE

            binding.habitSummaryCompletionAnimation.apply {
                habitCompletionAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        vModel.onAnimationFinished.invoke(vModel)

                        // Every bind that reaches this branch adds a new listener. Removing all
                        // listeners here stops an old listener from calling onAnimationFinished
                        // again on a later play.
                        habitCompletionAnimation.removeAllAnimatorListeners()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })

                habitCompletionAnimation.visibility = View.VISIBLE
                habitCompletionAnimation.playAnimation()
                habitCompletionStreakText.text =
                    context.getString(
                        R.string.habit_completion_longest_streak_same_line,
                        currentStreak
                    )
            }
        } else {
            vModel.onAnimationFinished.invoke(vModel)
        }
    }

    /**
     * Restores the card to its pre-animation state: the overlay and its animation are hidden, the
     * card is visible, and the progress circle is reset to 0 of 100 without animating. This
     * happens before the base class handles recycling.
     */
    override fun onRecycled() {
        binding.habitSummaryCompletionAnimation.apply {
            root.visibility = View.GONE
        }
        binding.habitCardRootView.apply {
            visibility = View.VISIBLE
        }
        binding.habitSummaryCompletionAnimation.habitCompletionAnimation.apply {
            visibility = View.GONE
        }
        binding.habitSummaryProgressCircleView.apply {
            visibility = View.VISIBLE
            setProgress(0, 100, false)
        }

        super.onRecycled()
    }
}
