package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.habit.model.HabitSummary
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.model.Result
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.view_holders.HabitSummaryViewHolder
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDate

/**
 * One habit card of the Now tab. A click on the card calls [onClick]; a click on the progress
 * circle of a habit not yet logged today sends the summary to [onLongClickObservable] and reports
 * the log animation through [onAnimatingHabitLog] until [completeLoadingStateUpdated] brings the
 * result. A temporary card (a habit just added but not due today) calls [onTemporaryCardShown]
 * once it has been shown.
 */
class HabitSummaryHolderModel(
    val habitSummary: HabitSummaryImp,
    val cachedToday: LocalDate,
    val onClick: (() -> Unit)?,
    val onTemporaryCardShown: ((Unit) -> Unit)? = null,
    val onAnimatingHabitLog: ((Boolean) -> Unit)? = null,
    val isTemporary: Boolean = false,
    val onLongClickObservable: PublishSubject<HabitSummary>,
    val screenTrackingId: TrackingID,
    val urn: String
) : BaseViewHolderModel(2122, R.layout.habit_card_view) {

    override val objectIdentifier: String = urn

    /**
     * Whether the habit has a log with a count above 0 on [cachedToday].
     */
    val isDone: Boolean
        get() = habitSummary.habitLogs.any { it.date == cachedToday && it.count > 0 }

    /**
     * Replays the latest completion result, so a holder bound after it arrived still shows it.
     */
    private val completionResultSubject = BehaviorSubject.create<Result<Unit>>()
    val completionResult: Observable<Result<Unit>> = completionResultSubject.hide()

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        HabitSummaryViewHolder(parent.inflate(viewHolderResId))

    fun completeLoadingStateUpdated(result: Result<Unit>) {
        completionResultSubject.onNext(result)
    }

    /**
     * Equal when summary, day and temporary flag match; the callbacks are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HabitSummaryHolderModel) return false
        return habitSummary == other.habitSummary && cachedToday == other.cachedToday && isTemporary == other.isTemporary
    }

    override fun hashCode(): Int = (habitSummary.hashCode() * 31 + cachedToday.hashCode()) * 31 + isTemporary.hashCode()
}
