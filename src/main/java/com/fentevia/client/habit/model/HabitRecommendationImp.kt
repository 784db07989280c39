/*
 * Holds one habit recommendation and converts a GetHabitRecommendationsQuery item into it,
 * deriving a LocalHabit scheduled once a day on every weekday with one reminder at the default
 * time. Construction rejects an empty batch UUID or recommendation URN, and equality looks only at
 * the contextual identifier and routine.
 */
package com.fentevia.client.habit.model

import com.google.ical.values.Weekday
import com.fentevia.client.model.LocalUrn
import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.habits.GetHabitRecommendationsQuery
import java.util.Objects

data class HabitRecommendationImp(
    override val contextualIdentifier: ServerContextualIdentifier,
    override val routine: ServerRoutine,
    override val batchUuid: String,
    override val recommendationUrn: String,
    override val localHabit: LocalHabit,
    override val motivation: String,
): HabitRecommendation {

companion object {
    private val LOG_TAG = ServerContextualIdentifier::class.java.name

    /**
     * Built once in the companion object and shared by every query-built instance, both as the
     * schedule and as the base of the reminder rule.
     */
    val allDaysRule = HabitRuleImp.createFromWeekdays(Weekday.values().toList())
}


/**
 * Runs on every construction path, including the query constructor; only empty strings throw, so
 * an all-space value passes.
 */
init { // Validations
    if (batchUuid.isEmpty()) {
        throw IllegalArgumentException("$LOG_TAG batchUUID can not be blank")
    }
    if (recommendationUrn.isEmpty()) {
        throw IllegalArgumentException("$LOG_TAG recommendationUrn can not be blank")
    }
}


    constructor(data: GetHabitRecommendationsQuery.Item) : this(
        contextualIdentifier = ServerContextualIdentifier(
            text = data.contextualIdentifier().text(),
            urn = ServerUrn(data.contextualIdentifier().urn())
        ),
        routine = ServerRoutine(
            text = data.routine().text(),
            urn = ServerUrn(data.routine().urn())
        ),
        batchUuid = data.batchUuid(),
        recommendationUrn = data.recommendationUrn(),
        // Local habit for every day with a reminder at the default time
        localHabit = LocalHabitImp(
            contextualIdentifier = LocalContextualIdentifier(data.contextualIdentifier().text()),
            routine = LocalRoutine(data.routine().text()),
            timesADay = 1,
            scheduledRule = allDaysRule,
            remindersRule = HabitRuleImp.createReminderRRule(allDaysRule, listOf(Habit.DEFAULT_REMINDER_TIME)),
            urn = LocalUrn(urnBase = "urn:vida:habit-instance:").urn
        ),
        motivation = data.insights().motivation()
    )


    /**
     * Two recommendations with the same identifier and routine are equal even when batch UUID, URN
     * or motivation differ, so sets and distinct() collapse them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != HabitRecommendationImp::class.java) return false

        other as HabitRecommendationImp

        return (contextualIdentifier == other.contextualIdentifier) &&
                routine == other.routine
    }


    /**
     * Hashes the same two fields that equals compares, so equal objects always share a hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            contextualIdentifier,
            routine,
        )
    }

}
