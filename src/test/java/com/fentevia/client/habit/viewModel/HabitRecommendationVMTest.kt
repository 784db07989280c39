/*
 * Walks a recommended habit from Add a habit through its edit screen and back. The edit activity
 * is started for a result, so the test builds it from the captured intent and, after saving, hands
 * its result code and intent back with receiveResult. The edited statement must then show on Add a
 * habit and, once added, appear exactly once on My habits.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.SignedIn
import com.fentevia.client.habit.view.AddHabitContainerActivity
import com.fentevia.client.habit.view.EditHabitContainerActivity
import com.fentevia.client.habit.view.MyHabitsContainerActivity
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On Add a habit, a recommendation's Edit opens it pre-filled; the edited habit (Sunday off) comes back to its
 * card, "Add this habit" saves it, and it shows on My habits.
 */
@RunWith(RobolectricTestRunner::class)
class HabitRecommendationVMTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun aRecommendationEditedThenAddedShowsOnMyHabits() {
        SignedIn.newUser()
        val add = Robolectric.buildActivity(AddHabitContainerActivity::class.java).setup().get()
        // The first visible Edit is tapped; its recommendation is the one whose water and wake-up
        // texts are checked below.
        SignedIn.tap(add, "Edit")
        val editIntent = shadowOf(add).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(EditHabitContainerActivity::class.java, editIntent).setup().get()
        SignedIn.waitUntil(state = { SignedIn.texts(edit.window.decorView) }) {
            SignedIn.texts(edit.window.decorView).containsAll(listOf("Drink a glass of water", "When I wake up"))
        }
        edit.findViewById<android.view.View>(R.id.button_sunday).performClick()
        SignedIn.waitUntil { edit.findViewById<android.view.View>(R.id.edit_habit_save_button).isEnabled }
        SignedIn.tap(edit, "Save changes")
        SignedIn.waitUntil { edit.isFinishing }
        // Robolectric does not pass results between these separately built activities, so the edit
        // screen's result is delivered to the add screen by hand.
        shadowOf(add).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)

        val statement = "When I wake up, I will Drink a glass of water on Monday, Tuesday, Wednesday, Thursday, Friday and Saturday"
        SignedIn.waitUntil(state = { SignedIn.texts(add.window.decorView) }) { statement in SignedIn.texts(add.window.decorView) }
        SignedIn.tap(add, "Add this habit")
        SignedIn.waitUntil { add.isFinishing }

        val myHabits = Robolectric.buildActivity(MyHabitsContainerActivity::class.java).setup().get()
        SignedIn.waitUntil(state = { SignedIn.texts(myHabits.window.decorView) }) {
            statement in SignedIn.texts(myHabits.window.decorView)
        }
        // Exactly one card starting with the cue shows that the habit was not added twice.
        assertEquals(1, SignedIn.texts(myHabits.window.decorView).count { it.startsWith("When I wake up") })
    }
}
