/*
 * Wraps one habit summary as a list item that builds a habit card view holder and carries click,
 * progress-click and animation-finished callbacks. Equality and hashing use only the summary and
 * the cached date, not the callbacks. Calling playHabitCompleteAnimation pushes a summary to
 * whoever observes animationObservable.
 */
package com.fentevia.client.home.view

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.habit.model.HabitSummary
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.ViewHolderTypes
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDate

class HabitHolderModel(
    val habitSummary: HabitSummary,
    val cachedToday: LocalDate,
    val onClickListener: (HabitSummary) -> Unit,
    val onProgressClickListener: (HabitSummary, HabitHolderModel) -> Unit,
    val onAnimationFinished: (HabitHolderModel) -> Unit
) : BaseViewHolderModel(ViewHolderTypes.HABIT_HOLDER, R.layout.habit_card_view) {

    /**
     * As a PublishSubject, it delivers only to current subscribers, so a call to
     * playHabitCompleteAnimation made while nothing is subscribed is dropped.
     */
    private val animationSubject = PublishSubject.create<HabitSummary>()
    val animationObservable: Observable<HabitSummary> = animationSubject.hide()

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return HabitViewHolder(parent.inflate(viewHolderResId))
    }

    /**
     * The identifier depends only on the habit urn, while equals also compares the whole summary
     * and date, so two models can share an identifier yet be unequal.
     */
    override val objectIdentifier: String = habitSummary.habit.urn

    override fun equals(other:Any?):Boolean {
        if (this === other) {return true}
        // The exact-class check means an instance of any subclass never equals a HabitHolderModel.
        if (other?.javaClass != HabitHolderModel::class.java) {return false}

        other as HabitHolderModel

        if (habitSummary != other.habitSummary) return false
        if (cachedToday != other.cachedToday) return false

        return true
    }

    override fun hashCode():Int {
        // Hashes the same two fields that equals compares, keeping equal models' hash codes equal.
        var result = habitSummary.hashCode()
        result = 31 * result + cachedToday.hashCode()
        return result
    }

    fun playHabitCompleteAnimation(habitSummary: HabitSummary) {
        animationSubject.onNext(habitSummary)
    }
}
