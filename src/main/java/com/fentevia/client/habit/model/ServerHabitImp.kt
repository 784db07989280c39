/*
 * Builds a server habit from either of two log fragment types, copying the habit instance as it
 * was at the time of the log together with the instance urn. Both secondary constructors read the
 * same fields, wrap the text and rule values in typed wrappers, and delegate to the primary
 * constructor, so the init checks run on every construction path. isValid hands the whole habit to
 * UuidValidator.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.UuidValidator
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFakeLogFragment
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceLogFragment

internal data class ServerHabitImp(
    override val contextualIdentifier: ServerContextualIdentifierText,
    override val routine: ServerRoutineText,
    override val timesADay: Int,
    override val scheduledRule: HabitRule,
    override val remindersRule: HabitRule?,
    override val urn: String,
) : ServerHabit {

    /**
     * Throws IllegalArgumentException, prefixed with the class name, when timesADay is zero or
     * negative or when the urn is empty or only whitespace.
     */
    init {
        if (timesADay < 1) {
            throw IllegalArgumentException("$LOG_TAG timesADay cannot be non-positive")
        }

        if (urn.isBlank()) {
            throw IllegalArgumentException("$LOG_TAG urn can not be blank")
        }
    }

    /**
     * A null reminders rule stays null rather than being wrapped, while the scheduled rule is
     * always wrapped in HabitRuleImp.
     */
    constructor(data: HabitInstanceLogFragment) : this(
        contextualIdentifier = ServerContextualIdentifierText(data.habitInstanceAtTheTime().contextualIdentifierText()),
        routine = ServerRoutineText(data.habitInstanceAtTheTime().routineText()),
        timesADay = data.habitInstanceAtTheTime().timesADay(),
        scheduledRule = HabitRuleImp(data.habitInstanceAtTheTime().scheduledRrule()),
        remindersRule = data.habitInstanceAtTheTime().remindersRrule()?.let { HabitRuleImp(it) },
        urn = data.habitInstanceUrn(),
    )

    /**
     * Repeats the mapping above field for field, so a change to one constructor should be made to
     * both.
     */
    constructor(data: HabitInstanceFakeLogFragment) : this(
        contextualIdentifier = ServerContextualIdentifierText(data.habitInstanceAtTheTime().contextualIdentifierText()),
        routine = ServerRoutineText(data.habitInstanceAtTheTime().routineText()),
        timesADay = data.habitInstanceAtTheTime().timesADay(),
        scheduledRule = HabitRuleImp(data.habitInstanceAtTheTime().scheduledRrule()),
        remindersRule = data.habitInstanceAtTheTime().remindersRrule()?.let { HabitRuleImp(it) },
        urn = data.habitInstanceUrn(),
    )

    /**
     * Passes the habit itself to the validator rather than only its urn.
     */
    override fun isValid(): Boolean =
        UuidValidator.isValidUuid(this)

    companion object {
        private val LOG_TAG = ServerHabitImp::class.java.name
    }
}
