/*
 * Pushes each habit-summary result into a BehaviorSubject, so it becomes that subject's current
 * value.
 */
package com.fentevia.client.home.model

import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.model.Result
import io.reactivex.subjects.BehaviorSubject

internal class HabitSummariesResultForwarder(
        private val receiver: BehaviorSubject<Result<Pair<Int, List<HabitSummaryImp>>>>
    ) : (Result<Pair<Int, List<HabitSummaryImp>>>) -> Unit {
        /**
         * The pair has the shape UnloggedTodaySummaries returns: a count and a list of summaries.
         */
        override fun invoke(result: Result<Pair<Int, List<HabitSummaryImp>>>) {
            receiver.onNext(result)
        }
    }
