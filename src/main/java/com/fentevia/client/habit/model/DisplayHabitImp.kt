/*
 * Holds one habit as shown on screen, built either from explicit values or from a
 * HabitInstanceFragment returned by the server. The fragment constructor wraps each raw field in
 * its model type and then delegates to the primary constructor, so the init checks run on server
 * data too.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.UuidValidator
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFragment
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor

data class DisplayHabitImp(
        override val contextualIdentifier: ServerContextualIdentifierText,
        override val routine: ServerRoutineText,
        override val timesADay: Int,
        override val scheduledRule: HabitRule,
        override val remindersRule: HabitRule?,
        override val behaviorTitle: String,
        override val behaviorColor: StyleGuideColor,
        override val imageGroup: ImageGroup,
        override val mostRelevantBehavior: Behavior?,
        override val relevantBehaviors: List<Behavior>,
        override val urn: String,
        override val streaks: Streaks
) : DisplayHabit {

    companion object {
        /**
         * Fully qualified class name, used as the prefix of the exception messages below.
         */
        private val LOG_TAG = DisplayHabitImp::class.java.name
    }

    init {
        // Throws IllegalArgumentException for a timesADay of 0 or below, or a blank urn; a
        // fragment reporting timesADay 0 therefore fails construction instead of producing a
        // habit.
        if (timesADay < 1) throw IllegalArgumentException("$LOG_TAG timesADay cannot be non-positive")
        if (urn.isBlank()) throw IllegalArgumentException("$LOG_TAG urn can not be blank")
    }

    override fun isValid(): Boolean {
        // Validity here is whatever UuidValidator.isValidUuid reports for this whole object.
        return UuidValidator.isValidUuid(this)
    }

    /**
     * The reminder rule and most relevant behavior stay null when the fragment lacks them, and the
     * streaks combine current, longest and lifetime completion counts.
     */
    constructor(data: HabitInstanceFragment): this(
            contextualIdentifier = ServerContextualIdentifierText(data.contextualIdentifierText()),
            routine = ServerRoutineText(data.routineText()),
            timesADay = data.timesADay(),
            scheduledRule = HabitRuleImp(data.scheduledRrule()),
            remindersRule = data.remindersRrule()?.let { HabitRuleImp(it) },
            behaviorTitle = data.behaviorTitle(),
            behaviorColor = data.color(),
            imageGroup = ImageGroup(data.imageGroup().fragments().imageGroupFragment()),
            mostRelevantBehavior = data.mostRelevantBehavior()?.let { Behavior(it.fragments().behaviorFragment()) },
            relevantBehaviors = data.relevantBehaviors().map { Behavior(it.fragments().behaviorFragment()) },
            urn = data.urn(),
            streaks = StreaksImp(data.streak().current(), data.streak().longest(), data.streak().lifetimeCompletions()))
}
