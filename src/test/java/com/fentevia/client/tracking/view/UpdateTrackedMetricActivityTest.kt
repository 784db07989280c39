/*
 * Walks the blood-sugar target range from the My progress tab through to the server and back. The
 * test signs in and records one glucose reading, opens MessagingActivity, switches the bottom
 * navigation to the journey item, clicks the My progress tab and taps the target range view. The
 * intent that tap queued is built into UpdateTrackedMetricActivity, whose two fields are filled
 * before the toolbar's done action fires. After the screen finishes, the user is refreshed and the
 * glucose metric must carry the new range. The tab and the fields are found by their text or type
 * in the window's view tree rather than by id.
 */
package com.fentevia.client.tracking.view

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.client.metrics.model.MetricPoint
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class UpdateTrackedMetricActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Flattens a view tree depth-first, parent before children, so searches by text or type cover
     * every descendant; a view that is not a ViewGroup yields just itself.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** My progress shows the blood-sugar range chart; its target range opens the range screen, which saves. */
    @Test
    fun targetRangeSetFromMyProgressIsSavedAndReadBack() {
        val login = SignedInSession.signIn(stub.server)
        val component = Injector.getVidaComponent()
        val glucose = component.provideMetricManager().getMetricByKey("glucose")!!
        SignedInSession.await(component.provideHistoricalDataRxManager()
            .createMetricPoints(listOf(MetricPoint.fromDecimal(glucose, DateTime.now(), BigDecimal(212))), "urn:vida:team:p5"))

        val home = Robolectric.buildActivity(MessagingActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_journey
        SignedInSession.idleUntil { views(home.window.decorView).any { it is TextView && it.text.toString() == "My progress" } }
        views(home.window.decorView).first { it is TextView && it.text.toString() == "My progress" }.let {
            var tab = it
            // The matched TextView may be a label inside a clickable container, so the loop climbs
            // parents until it reaches a clickable view; a parent that is not a View makes the
            // cast throw.
            while (!tab.isClickable) tab = tab.parent as View
            tab.performClick()
        }
        SignedInSession.idleUntil(30) { home.findViewById<View>(R.id.journeyTargetRangeTextView)?.isShown == true }
        home.findViewById<View>(R.id.journeyTargetRangeTextView).performClick()

        // Robolectric does not launch started activities by itself, so the intent the tap queued
        // on the application is taken here and built by hand.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(UpdateTrackedMetricActivity::class.java, intent).setup().get()
        SignedInSession.idleUntil { views(activity.window.decorView).filterIsInstance<EditText>().size == 2 }
        // Destructuring takes the first two EditTexts in tree order, the first filled as the lower
        // bound and the second as the upper.
        val (low, high) = views(activity.window.decorView).filterIsInstance<EditText>()
        low.setText("80")
        high.setText("220")
        activity.findViewById<Toolbar>(R.id.updateTrackedMetricToolbar).menu
            .performIdentifierAction(R.id.journeyMenuItemUpdateTrackedMetricDone, 0)
        SignedInSession.idleUntil { activity.isFinishing }

        SignedInSession.refreshUser(login)
        val saved = component.provideMetricManager().getMetricByKey("glucose")!!
        assertEquals(80.0 to 220.0, saved.userRangeLower to saved.userRangeUpper)
    }
}
