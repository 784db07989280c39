package com.fentevia.client.habit.view

import com.fentevia.client.global.Injector
import com.fentevia.client.habit.SignedIn
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalHabitImp
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs 38 and 39: a habit added through the app's HabitManager shows as a card on My habits. */
@RunWith(RobolectricTestRunner::class)
class MyHabitsContainerActivityTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun anAddedHabitShowsOnMyHabits() {
        SignedIn.newUser()
        val habitManager = Injector.getVidaComponent().provideHabitManager()
        val habit = LocalHabitImp(LocalContextualIdentifier("drink a glass of water"), LocalRoutine("After I wake up"))
        val added = SignedIn.first(habitManager.addHabit(habit))
        assertTrue(added.toString(), added.isSuccess())

        val activity = Robolectric.buildActivity(MyHabitsContainerActivity::class.java).setup().get()
        SignedIn.waitUntil(state = { SignedIn.texts(activity.window.decorView) }) {
            SignedIn.texts(activity.window.decorView).joinToString("|").let {
                "Drink a glass of water" in it && "After I wake up every day" in it
            }
        }
    }
}
