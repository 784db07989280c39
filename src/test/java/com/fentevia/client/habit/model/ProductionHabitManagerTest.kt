package com.fentevia.client.habit.model

import com.fentevia.client.global.Injector
import com.fentevia.client.habit.SignedIn
import com.fentevia.healthcoach.StubServerRule
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 41 and 42: a habit's completion is logged and counted in its streak; a removed habit leaves the list. */
@RunWith(RobolectricTestRunner::class)
class ProductionHabitManagerTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun loggingTodayStartsTheStreakAndRemovingTheHabitEmptiesTheList() {
        SignedIn.newUser()
        val habitManager = Injector.getVidaComponent().provideHabitManager()
        val today = LocalDate.now()
        val habit = SignedIn.first(habitManager.addHabit(
            LocalHabitImp(LocalContextualIdentifier("stretch for five minutes"), LocalRoutine("After lunch")))).getOrThrow().habit

        assertTrue(SignedIn.first(habitManager.updateHabitLog(LocalHabitLog(habit, today, 1))).isSuccess())

        val logs = SignedIn.first(habitManager.getNewHabitLogs(habit.urn, today.minusDays(3), today)).getOrThrow()
        assertEquals(listOf(today to 1), logs.map { it.date to it.count })
        val summary = SignedIn.first(habitManager.getNewHabitSummaries(today)).getOrThrow().single()
        assertEquals(1, summary.habit.streaks.currentStreak)

        assertTrue(SignedIn.first(habitManager.removeHabit(habit.urn)).isSuccess())
        assertEquals(emptyList<Any>(), SignedIn.first(habitManager.getNewHabitSummaries(today)).getOrThrow())
    }
}
