/*
 * Merges a freshly fetched list of summaries for one date into a summaries cache through the
 * manager, then emits the merged map on habitSummariesSubject.
 */
package com.fentevia.client.habit.model

import kotlin.Unit

import org.joda.time.LocalDate

/**
 * Updates the cache of habit summaries and publishes the updated cache
 */
internal class HabitSummariesCacheUpdater(private val manager: ProductionHabitManager,
                                          private val habitSummariesCache: Map<LocalDate, List<HabitSummaryImp>>,
                                          private val date: LocalDate
) : (List<HabitSummaryImp>) -> Unit {
  /**
   * The merge starts from the map given at construction, not from a cache re-read from the manager
   * when invoke runs.
   */
  override fun invoke(it: List<HabitSummaryImp>) =
      manager.habitSummariesSubject.onNext(manager.updateHabitSummariesCache(habitSummariesCache,
                                                                             date,
                                                                             it))
}
