package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.fentevia.client.extensions.inflate
import com.fentevia.client.habit.model.HabitSummary
import com.fentevia.client.model.Result
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.view_holders.HabitSummaryVH
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDate

/**
 * A habit card of the Now tab. A tap runs [onClick]; a long press on the progress circle asks for
 * the habit to be logged through [onLongClickObservable], and the outcome comes back through
 * [completeLoadingStateUpdated]. A temporary card stands in for a habit just added and calls
 * [onTemporaryCardShown] once it has been shown.
 */
class HabitSummaryHolderModel(
    val habitSummary: HabitSummary,
    val cachedToday: LocalDate,
    val onClick: (() -> Unit)?,
    val onTemporaryCardShown: ((Unit) -> Unit)? = null,
    val isTemporary: Boolean = false,
    val onAnimatingHabitLog: ((Boolean) -> Unit)? = null,
    val onLongClickObservable: PublishSubject<HabitSummary>,
    val screenTrackingId: TrackingID,
    val urn: String
) : BaseViewHolderModel(2122, R.layout.habit_card_view) {

    private val completeLoadingStateSubject = PublishSubject.create<Result<Unit>>()
    val completeLoadingState: Observable<Result<Unit>> = completeLoadingStateSubject.hide()

    /** How many times the habit was logged on [cachedToday]. */
    val countToday: Int
        get() = habitSummary.habitLogs.filter { it.date == cachedToday }.sumOf { it.count }

    /** Logged at least once today. */
    val isDone: Boolean
        get() = countToday > 0

    override val objectIdentifier: String
        get() = urn

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        HabitSummaryVH(parent.inflate(viewHolderResId))

    fun completeLoadingStateUpdated(result: Result<Unit>) {
        completeLoadingStateSubject.onNext(result)
    }

    /**
     * Equal when they show the same habit summary on the same day and are both temporary or not;
     * the callbacks are ignored.
     */
    override fun equals(other: Any?): Boolean =
        other is HabitSummaryHolderModel && habitSummary == other.habitSummary &&
            cachedToday == other.cachedToday && isTemporary == other.isTemporary

    override fun hashCode(): Int = 31 * habitSummary.hashCode() + cachedToday.hashCode()
}
