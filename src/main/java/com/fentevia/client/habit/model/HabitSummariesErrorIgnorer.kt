package com.fentevia.client.habit.model

import kotlin.Unit

/**
 * Ignores errors in getting habit summaries
 */
internal object HabitSummariesErrorIgnorer : (Throwable) -> Unit {
  /**
   * Errors are dropped, so on failure subscribers receive nothing at all.
   */
  override fun invoke(it: Throwable) {}
}
