package com.fentevia.client.habit.viewModel

import com.fentevia.client.global.Injector
import com.fentevia.client.habit.SignedIn
import com.fentevia.client.habit.model.HabitRecommendation
import com.fentevia.client.habit.model.HabitTrackerImp
import com.fentevia.client.habit.model.LocalHabit
import com.fentevia.client.model.Result
import com.fentevia.client.util.DateUtil
import com.fentevia.client.view.TrackingID
import com.fentevia.healthcoach.StubServerRule
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 40: the member takes up a recommended habit as HabitRecommendationFragment's view model does it. */
@RunWith(RobolectricTestRunner::class)
class HabitRecommendationVMTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun addingARecommendationSavesItsHabitAndTakesItOffTheList() {
        SignedIn.newUser()
        val manager = Injector.getVidaComponent().provideHabitManager()
        val current = BehaviorSubject.create<Pair<HabitRecommendation, Int>>()
        val addClicks = PublishSubject.create<Unit>()
        val viewModel = HabitRecommendationVMImpl(manager, current, addClicks, PublishSubject.create<LocalHabit>(),
            PublishSubject.create(), HabitTrackerImp(Injector.getVidaComponent().provideEventTracker()),
            TrackingID("habits", "recommendations", TrackingID.TrackingAction.RENDER))
        viewModel.subscribe()

        val recommendations = SignedIn.first(viewModel.recommendedHabits).getOrThrow()
        val first = recommendations.first()
        assertEquals("After I wake up", first.localHabit.routine.text)
        val added = mutableListOf<Result<*>>()
        viewModel.addHabitResult.subscribe { added += it }
        current.onNext(first to 0)
        addClicks.onNext(Unit)
        SignedIn.waitUntil(state = { added }) { added.any { !it.isEmpty() } }
        assertTrue(added.toString(), added.last().isSuccess())

        val summaries = SignedIn.first(manager.getNewHabitSummaries(DateUtil.getLocalDateNow())).getOrThrow()
        assertTrue(summaries.toString(), summaries.any { it.habit.routine.text == "After I wake up" })
        val left = SignedIn.first(manager.getNewHabitRecommendations()).getOrThrow()
        assertEquals(recommendations.size - 1, left.size)
    }
}
