/*
 * Adds a custom habit through the add flow and checks the times-a-day stepper, the new card on My
 * habits with its image, and the timesADay that HabitManager stored. GraphicsMode NATIVE makes
 * Robolectric render real bitmaps, so the pixel at the card image's centre can be read.
 */
package com.fentevia.client.habit.view

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fentevia.client.global.Injector
import com.fentevia.client.habit.SignedIn
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * From My habits' "Add habit", a habit of one's own (what, when, times a day) is added and shows on My
 * habits as a card with its palette's image; the times-a-day count shows and its -/+ stop at 1 and 9.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyHabitsContainerActivityTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun aHabitAddedFromMyHabitsShowsAsACardWithItsImage() {
        SignedIn.newUser()
        val myHabits = Robolectric.buildActivity(MyHabitsContainerActivity::class.java).setup().get()
        myHabits.findViewById<View>(R.id.add_habit_item).performClick()
        val add = SignedIn.next(myHabits)
        // Each tap waits for its text to appear, so these choose the custom path, the behaviour
        // and the cue in the order the screens show them.
        SignedIn.tap(add, "Create your own habit")
        SignedIn.tap(add, "Drink a glass of water")
        SignedIn.tap(add, "After lunch")

        val times = { add.findViewById<TextView>(R.id.times_a_day_text).text.toString() }
        val minus = add.findViewById<View>(R.id.button_decrement_frequency)
        val plus = add.findViewById<View>(R.id.button_increment_frequency)
        SignedIn.waitUntil { times() == "1 time a day" }
        // The count starts at 1 with minus disabled. Eight plus clicks take it to 9, where plus
        // disables, and one minus brings it to 8 with both buttons enabled.
        assertFalse(minus.isEnabled)
        // waitUntil { true } only idles the looper, so each click's update lands before the next
        // click.
        repeat(8) { plus.performClick(); SignedIn.waitUntil { true } }
        assertEquals("9 times a day", times())
        assertFalse(plus.isEnabled)
        minus.performClick()
        SignedIn.waitUntil { times() == "8 times a day" }
        assertTrue(minus.isEnabled && plus.isEnabled)
        SignedIn.tap(add, "Looks good")
        SignedIn.tap(add, "Save habit")
        SignedIn.waitUntil { add.isFinishing }

        val card = "After lunch, I will Drink a glass of water every day"
        SignedIn.waitUntil(state = { SignedIn.texts(myHabits.window.decorView) }) {
            card in SignedIn.texts(myHabits.window.decorView)
        }
        // the card's image is the stand-in's turquoise circle of the habit's behavior (drink water), loaded from its URL
        val image = myHabits.findViewById<ImageView>(R.id.profile_habit_card_background_image)
        // The image loads asynchronously from a URL, so the wait reads the pixel at the bitmap's
        // centre until it equals the expected colour value.
        SignedIn.waitUntil(state = { image.drawable }) {
            (image.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == 0xFF26A69A.toInt()
        }
        val summary = SignedIn.first(Injector.getVidaComponent().provideHabitManager()
            .getNewHabitSummaries(DateUtil.getLocalDateNow())).getOrThrow().single()
        // The stored habit keeps the 8 set on the stepper.
        assertEquals(8, summary.habit.timesADay)
    }
}
