/*
 * Declares the habit-tracking operations as RxJava Observables, each emitting a Result that wraps
 * its payload. Inputs to create or update come in their Local forms, such as LocalHabit,
 * LocalHabitLog and LocalHabitAction. Replies come back as server or Imp types. Habit identity is
 * passed as a plain String in some methods and as a UniqueResourceName in others.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName
import io.reactivex.Observable
import org.joda.time.LocalDate

interface HabitManager {

    fun dispose()

    fun getRecommendedRoutines(): Observable<Result<List<ServerRoutine>>>
    fun getRoutines(): Observable<Result<List<ServerRoutine>>>
    fun getRecommendedContextualIdentifiers(): Observable<Result<List<ServerContextualIdentifier>>>
    fun getContextualIdentifiers(): Observable<Result<List<ServerContextualIdentifier>>>
    fun getHabitRecommendations(): Observable<Result<List<HabitRecommendation>>>
    fun getNewHabitRecommendations(): Observable<Result<List<HabitRecommendation>>>
    fun addHabit(localHabit: LocalHabit): Observable<Result<HabitSummaryImp>>
    fun removeHabit(habitUrn: String): Observable<Result<Unit>>
    fun getHabitSummaries(date: LocalDate): Observable<Result<List<HabitSummaryImp>>>
    fun getNewHabitSummaries(date: LocalDate): Observable<Result<List<HabitSummaryImp>>>
    fun updateHabitLog(habitLog: LocalHabitLog): Observable<Result<Unit>>
    fun getHabitActions(habitUrn: UniqueResourceName): Observable<Result<List<HabitAction>>>
    fun updateHabitAction(habitAction: LocalHabitAction): Observable<Result<HabitAction>>
    fun removeHabitAction(action: HabitAction): Observable<Result<Unit>>
    /**
     * The habit is identified by a String URN, and its logs are requested between fromDate and
     * toDate.
     */
    fun getNewHabitLogs(habitUrn: String, fromDate: LocalDate, toDate: LocalDate): Observable<Result<List<ServerHabitLog>>>
    fun habitFromUrn(urn: String): Observable<Result<DisplayHabitImp>>

}
