/*
 * Screens are chained with SignedIn.tap and SignedIn.next, and every check polls the rendered text
 * or view state, since updates land after the clicks return. The second test runs only create() on
 * a bare intent.
 */
package com.fentevia.client.habit.view

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.global.Injector
import com.fentevia.client.habit.SignedIn
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalHabitImp
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.registration.pressDialogButton
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A habit's card on My habits opens its details; today (the history's newest day) is logged and
 * starts the streak; the habit is edited (Sunday off) and then deleted, and leaves My habits.
 */
@RunWith(RobolectricTestRunner::class)
class HabitDetailsContainerActivityTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun aHabitIsLoggedEditedAndDeletedFromItsDetails() {
        SignedIn.newUser()
        // The habit is created through HabitManager directly, so only the details flow goes
        // through the UI.
        val added = SignedIn.first(Injector.getVidaComponent().provideHabitManager().addHabit(
            LocalHabitImp(LocalContextualIdentifier("After lunch"), LocalRoutine("stretch for five minutes"))))
        assertTrue(added.toString(), added.isSuccess())
        val myHabits = Robolectric.buildActivity(MyHabitsContainerActivity::class.java).setup().get()
        SignedIn.tap(myHabits, "After lunch, I will stretch for five minutes every day")
        val details = SignedIn.next(myHabits)

        val history = details.findViewById<RecyclerView>(R.id.habit_detail_history_recycler_view)
        // Position 0 of the history list is today's row, so the test waits until that row is laid
        // out before reading its date.
        SignedIn.waitUntil { history.layoutManager?.findViewByPosition(0) != null }
        val today = history.layoutManager!!.findViewByPosition(0)!!
        assertEquals(LocalDate.now().dayOfMonth.toString(), today.findViewById<TextView>(R.id.habit_streak_day_date_text).text)
        // Tapping today's circle logs the habit; the streak text appears only after that update
        // comes back.
        today.findViewById<View>(R.id.habit_streak_day_circle).performClick()
        SignedIn.waitUntil(state = { SignedIn.texts(details.window.decorView) }) {
            "1 day streak" in SignedIn.texts(details.window.decorView)
        }

        val toolbar = details.findViewById<Toolbar>(R.id.habit_details_activity_toolbar)
        // The edit and delete actions are run directly from the toolbar menu rather than by
        // tapping a rendered menu item.
        toolbar.menu.performIdentifierAction(R.id.action_edit_habit, 0)
        val edit = SignedIn.next(details)
        // Sunday starts selected when the edit screen loads the every-day habit, so one click
        // turns it off.
        SignedIn.waitUntil { edit.findViewById<View>(R.id.button_sunday)?.isSelected == true }
        edit.findViewById<View>(R.id.button_sunday).performClick()
        // Save becomes enabled only after a change, so waiting on it confirms that the Sunday
        // toggle took effect.
        SignedIn.waitUntil { edit.findViewById<android.view.View>(R.id.edit_habit_save_button).isEnabled }
        SignedIn.tap(edit, "Save changes")
        SignedIn.waitUntil { edit.isFinishing }
        // Once a day is off, the statement lists the six remaining days by name instead of "every
        // day".
        val edited = "After lunch, I will stretch for five minutes on Monday, Tuesday, Wednesday, Thursday, Friday and Saturday"
        SignedIn.waitUntil(state = { SignedIn.texts(details.window.decorView) }) { edited in SignedIn.texts(details.window.decorView) }

        toolbar.menu.performIdentifierAction(R.id.action_delete_habit, 0)
        // The confirmation dialog is found by its title string and accepted with the positive
        // button.
        pressDialogButton(details.getString(R.string.habit_delete_confirmation_title), DialogInterface.BUTTON_POSITIVE)
        SignedIn.waitUntil { details.isFinishing }
        SignedIn.waitUntil(state = { SignedIn.texts(myHabits.window.decorView) }) {
            SignedIn.texts(myHabits.window.decorView).none { it.startsWith("After lunch") }
        }
    }

    /** Started without a link target, the screen finishes from onCreate instead of crashing on its uninjected view model. */
    @Test
    fun anIntentWithoutALinkTargetFinishesWithoutCrashing() {
        SignedIn.newUser()
        val app = RuntimeEnvironment.getApplication()
        // Only create() is run, because the activity is expected to finish there; destroy() then
        // tears the controller down.
        val controller = Robolectric.buildActivity(HabitDetailsContainerActivity::class.java,
            Intent(app, HabitDetailsContainerActivity::class.java)).create()
        assertTrue(controller.get().isFinishing)
        controller.destroy()
    }
}
