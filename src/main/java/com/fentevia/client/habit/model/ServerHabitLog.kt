/*
 * Pairs a server habit with a date, a count and an optional urn, built from either log fragment
 * type. Each constructor creates the habit through ServerHabitImp, so that class's checks also
 * run.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFakeLogFragment
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceLogFragment
import org.joda.time.LocalDate

data class ServerHabitLog(
    override val habit: ServerHabit,
    override val date: LocalDate,
    override val count: Int,
    override val urn: ServerUrn?,
) : HabitLog {

    /**
     * A count of zero is accepted; only negative counts throw.
     */
    init {
        if (count < 0) {
            throw IllegalArgumentException("$LOG_TAG count cannot be negative")
        }
    }

    constructor(data: HabitInstanceLogFragment) : this(
        habit = ServerHabitImp(data),
        date = data.date(),
        count = data.count(),
        urn = ServerUrn(data.urn())
    )

    /**
     * The fake log fragment's urn may be null, giving a log without a urn, whereas the other
     * constructor always wraps one.
     */
    constructor(data: HabitInstanceFakeLogFragment) : this(
        habit = ServerHabitImp(data),
        date = data.date(),
        count = data.count(),
        urn = data.urn()?.let { ServerUrn(it) }
    )

    companion object {
        private val LOG_TAG = ServerHabitLog::class.java.name
    }
}
