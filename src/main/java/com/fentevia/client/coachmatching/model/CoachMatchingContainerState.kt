/*
 * Holds the coach-matching choices for weekday hours, weekend hours and coaching style, and sends
 * the user's selections to the server. The constructor builds fixed choice lists from string and
 * drawable resources. It then marks each choice selected if the logged-in user's saved profile
 * lists it. updateAvailability expands the selected hour intervals into lists of single hours and
 * sends them through the login manager. updateCoachingStyles sends the selected styles, and only
 * on success forwards styles and interval flags to the coach manager. Both calls emit an empty
 * Result first, so subscribers see a pending state before the outcome.
 */
package com.fentevia.client.coachmatching.model

import android.content.Context
import com.google.common.collect.ImmutableList
import com.fentevia.client.coachmatching.server.CoachManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import java.util.TimeZone
import kotlin.Pair
import kotlin.Unit

class CoachMatchingContainerState(
    context: Context,
    private val loginManager: LoginManager,
    private val coachManager: CoachManager
) {
    val weekdayAvailability: ImmutableList<CoachAvailabilityChoice>
    val weekendAvailability: ImmutableList<CoachAvailabilityChoice>
    /**
     * Weekday choices followed by weekend choices, in that order. These are the same object
     * references, so selection changes made through either list show here too.
     */
    val totalAvailability: ImmutableList<CoachAvailabilityChoice>
    var coachingStyleChoices: ImmutableList<CoachingStyleChoice>
    var coachSwitchingBatchUUID: String? = null
    var coachSwitchingTeamCode: String? = null

    /**
     * This takes the selected hour intervals. Each one may have multiple hours between. Need to transform to list of 24-hours.
     * Then pass that to API for update.
     *
     * @return Observable<Result> that will emit values based on whether the API update succeeded
     */
    // the API takes lists of integers representing each hour that the user is available
    // (so just add the lowHour->highHour from each interval to the list. i.e. [6, 7, 8, 9] for 6-9am)
    fun updateAvailability(): Observable<Result<Pair<List<Int>, List<Int>>>> {
        // IntRange includes both ends, so selected intervals 6-8 and 13-16 give [6, 7, 8, 13, 14,
        // 15, 16]. With nothing selected, an empty list is still sent.
        val weekdays = ArrayList<Int>()
        for (c in weekdayAvailability.filter { it.isSelected }) {
            weekdays.addAll(IntRange(c.hourInterval.lowHour, c.hourInterval.highHour).toList())
        }

        val weekends = ArrayList<Int>()
        for (c in weekendAvailability.filter { it.isSelected }) {
            weekends.addAll(IntRange(c.hourInterval.lowHour, c.hourInterval.highHour).toList())
        }
        // The time zone is read at call time, so it reflects the user logged in now.
        return loginManager.updateAvailability(weekdays, weekends, timeZone)
            .map { success ->
                if (success) {
                    // On success the emitted value is exactly the hour lists that were sent.
                    Result.from { Pair<List<Int>, List<Int>>(weekdays, weekends) }
                } else {
                    Result.failure("Error updating availabilities")
                }
            }
            .startWith(Result.empty())
    }

    /**
     * This takes the selected styles. Then, pass that to API for update.
     *
     * @return Observable<Result> that will emit values based on whether the API update succeeded
     */
    fun updateCoachingStyles(): Observable<Result<Unit>> {
        // Styles keep the order of coachingStyleChoices, not the order in which the user picked
        // them.
        val styles = ArrayList<CoachingStyle>()
        for (c in coachingStyleChoices.filter { it.isSelected }) {
            styles.add(c.coachingStyle)
        }

        // The coach manager call runs only after the coach type update reports success; flatMap
        // swaps in its observable as the result.
        return loginManager.updateCoachType(styles)
            .flatMap { success ->
                if (success) {
                    coachManager.updateCoachingPreferences(
                        styles,
                        weekdayAvailability.map { Pair(it.hourInterval, it.isSelected) },
                        weekendAvailability.map { Pair(it.hourInterval, it.isSelected) },
                        timeZone
                    )
                } else {
                    // The failure is wrapped as an observable so both branches give flatMap the
                    // same type.
                    Result.failureObserved("Error updating coaching styles")

                }
            }
            .startWith(Result.empty())

    }

    /**
     * Computed on each access. With no logged-in user, or no zone on that user, it falls back to
     * the device default.
     */
    val timeZone: TimeZone get() {
        return loginManager.loggedInUser?.timeZone ?: TimeZone.getDefault()
    }

    init {
        // these choices keep track of which are selected/not, and this is the controller for them, so this class builds its own instances
        val weekdays = ImmutableList.Builder<CoachAvailabilityChoice>()
        // The weekday intervals do not overlap. Because each is inclusive, adjacent intervals such
        // as 6-8 and 9-10 never share an hour.
        weekdays.add(
            CoachAvailabilityChoice(
                HourInterval(6, 8),
                context.getString(R.string.provider_when_early_morning),
                context.getString(R.string.provider_when_early_morning_time),
                R.drawable.provider_when_early_morning
            )
        )

        weekdays.add(
            CoachAvailabilityChoice(
                HourInterval(9, 10),
                context.getString(R.string.provider_when_morning),
                context.getString(R.string.provider_when_morning_time),
                R.drawable.provider_when_morning
            )
        )

        weekdays.add(
            CoachAvailabilityChoice(
                HourInterval(11, 12),
                context.getString(R.string.provider_when_lunch),
                context.getString(R.string.provider_when_lunch_time),
                R.drawable.provider_when_lunch
            )
        )

        weekdays.add(
            CoachAvailabilityChoice(
                HourInterval(13, 16),
                context.getString(R.string.provider_when_afternoon),
                context.getString(R.string.provider_when_afternoon_time),
                R.drawable.provider_when_afternoon
            )
        )

        weekdays.add(
            CoachAvailabilityChoice(
                HourInterval(17, 21),
                context.getString(R.string.provider_when_evening),
                context.getString(R.string.provider_when_evening_time),
                R.drawable.provider_when_evening
            )
        )

        weekdayAvailability = weekdays.build()

        val weekends = ImmutableList.Builder<CoachAvailabilityChoice>()
        // The single weekend choice spans 6 through 21, which covers the range of all five weekday
        // slots.
        weekends.add(
            CoachAvailabilityChoice(
                HourInterval(6, 21),
                context.getString(R.string.provider_when_weekend),
                context.getString(R.string.provider_when_weekend_time),
                R.drawable.provider_when_weekend
            )
        )

        weekendAvailability = weekends.build()

        val total = ImmutableList.Builder<CoachAvailabilityChoice>()
        total.addAll(weekdayAvailability)
        total.addAll(weekendAvailability)
        totalAvailability = total.build()

        val styles = ImmutableList.Builder<CoachingStyleChoice>()
        styles.add(
            CoachingStyleChoice(
                CoachingStyle.ANALYZER,
                context.getString(R.string.provider_motivation_analyzer),
                R.drawable.provider_motivation_analyzer
            )
        )

        styles.add(
            CoachingStyleChoice(
                CoachingStyle.DRILL_SERGEANT,
                context.getString(R.string.provider_motivation_drill_sergeant),
                R.drawable.provider_motivation_drill_sergeant
            )
        )

        styles.add(
            CoachingStyleChoice(
                CoachingStyle.INNOVATOR,
                context.getString(R.string.provider_motivation_innovator),
                R.drawable.provider_motivation_innovator
            )
        )

        styles.add(
            CoachingStyleChoice(
                CoachingStyle.LISTENER,
                context.getString(R.string.provider_motivation_listener),
                R.drawable.provider_motivation_listener
            )
        )
        coachingStyleChoices = styles.build()

        // get the previous selections
        val coachType: List<CoachingStyle>
        val weekdayAv: List<Int>
        val weekendAv: List<Int>
        // let runs even when the profile is null; each list then falls back to empty, so no user
        // means nothing is preselected.
        loginManager.loggedInUser?.customerProfile.let {
            coachType = it?.coachTypes ?: listOf()
            weekdayAv = it?.weekdayAvailability ?: listOf()
            weekendAv = it?.weekendAvailability ?: listOf()
        }

        for (style in coachingStyleChoices) {
            style.isSelected = coachType.contains(style.coachingStyle)
        }

        for (availability in weekdayAvailability) {
            // A saved interval is recognised only by its low hour. Saved hours [13, 14, 15, 16]
            // select 13-16 because 13 is present, while a saved list holding only 14 selects
            // nothing. Since updateAvailability always writes each interval's low hour, a saved
            // selection is restored on the next build.
            availability.isSelected = weekdayAv.contains(availability.hourInterval.lowHour)
        }

        for (availability in weekendAvailability) {
            // The weekend choice is selected whenever hour 6 is among the saved weekend hours.
            availability.isSelected = weekendAv.contains(availability.hourInterval.lowHour)
        }
    }
}
