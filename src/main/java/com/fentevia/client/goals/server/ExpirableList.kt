package com.fentevia.client.goals.server

import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * A cached list and the time its lifetime is counted from. It expires [LIFETIME] after that time,
 * so a list stamped with DateTime(0) is expired from the start and one stamped now stays fresh
 * for the lifetime.
 *
 * While a fetch is running the cache is restamped ([withRequestInProgress]), so other callers keep
 * using the cached list instead of starting another fetch; a failed fetch leaves the old list,
 * which expires again after the lifetime.
 */
data class ExpirableList<T>(
    val expirationDate: DateTime,
    val list: List<T>
) : List<T> by list {

    fun isExpired(now: DateTime): Boolean = !now.isBefore(expirationDate.plus(LIFETIME))

    fun withRequestInProgress(): ExpirableList<T> = copy(expirationDate = DateTime.now())

    fun withValue(value: List<T>): ExpirableList<T> = ExpirableList(DateTime.now(), value)

    companion object {
        val LIFETIME: Duration = Duration.standardHours(1)
    }
}
