/*
 * Robolectric test that signs in with metrics, opens the medications screen through the metric
 * router activity with a log-metric link, and adds a medication from the dialog. The medication is
 * set to twice a day, with its second reminder moved to 8 PM. It then checks the customer tasks
 * the stub server holds and the rows on screen. Dialog fields are found by type through a
 * flattened view tree, so the order of that tree decides which field is which.
 */
package com.fentevia.client.customertasks.medication

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.fentevia.client.customertasks.model.DailyBooleanTask
import com.fentevia.client.customertasks.requests.GetCustomerTaskRequest
import com.fentevia.client.extensions.toSingle
import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.client.metrics.view.MetricScreenRouterActivity
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.timepicker.MaterialTimePicker
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MedicationsFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Depth-first walk returning the view itself before its descendants, so the list follows
     * layout order. The indexes used in the test rely on this order.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /**
     * allViews narrowed to one view type.
     */
    private inline fun <reified V : View> views(view: View): List<V> = allViews(view).filterIsInstance<V>()

    /** A medication taken twice a day, added in the dialog, keeps a daily task for each of its reminder times. */
    @Test
    fun medicationTakenTwiceADayKeepsBothReminders() {
        SignedInSession.signInWithMetrics(stub.server)
        val component = Injector.getVidaComponent()

        // the medications link (log-metric of the medications metric) opens the medications screen
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), MetricScreenRouterActivity::class.java)
            .putExtra("key_link_target", LinkTarget.LogMetric("urn:vida:metric:medications"))
        val activity: FragmentActivity = Robolectric.buildActivity(MetricScreenRouterActivity::class.java, intent).setup().get()
        SignedInSession.idleUntil { activity.findViewById<Toolbar>(R.id.medications_toolbar) != null }
        // Triggers the add menu item as a tap on it would.
        activity.findViewById<Toolbar>(R.id.medications_toolbar).menu.performIdentifierAction(R.id.medications_add, 0)
        // The dialog is shown under this tag and appears asynchronously, so it is polled for.
        SignedInSession.idleUntil { activity.supportFragmentManager.findFragmentByTag("AddMedicationDialogFragment") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("AddMedicationDialogFragment") as AddMedicationDialogFragment
        val dialogView = dialog.requireView()

        // AutoCompleteTextView is itself an EditText, so it is excluded to reach the plain name
        // field.
        views<EditText>(dialogView).first { it !is AutoCompleteTextView }.setText("Metformin")
        // picks "twice a day" in the frequency drop-down
        val frequency = views<AutoCompleteTextView>(dialogView).single()
        // as the drop-down does: the chosen text goes in the field, then the item click is reported
        frequency.setText(frequency.adapter.getItem(2).toString(), false)
        // The ListView only carries the adapter for the listener. The view argument is null, and
        // both position and id are 2, matching the item set above.
        frequency.onItemClickListener!!.onItemClick(ListView(activity).apply { adapter = frequency.adapter }, null, 2, 2L)
        // Choosing the frequency adds a second time field. With three text inputs present, the
        // field at index 2 is the second reminder time.
        SignedInSession.idleUntil { views<TextInputEditText>(dialogView).size == 3 }
        // both times start at noon: the second one is set to 8 PM on its clock
        views<TextInputEditText>(dialogView)[2].performClick()
        SignedInSession.idleUntil { activity.supportFragmentManager.fragments.any { it is MaterialTimePicker } }
        val clock = activity.supportFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().single()
        // Hour 20 is 8 PM. The minute is left as it was at noon, 0.
        clock.hour = 20
        clock.requireDialog().findViewById<View>(R.id.material_timepicker_ok_button).performClick()
        // The add button is polled until it becomes enabled with the filled-in dialog.
        SignedInSession.idleUntil { dialogView.findViewById<Button>(R.id.add_medication_button).isEnabled }
        dialogView.findViewById<Button>(R.id.add_medication_button).performClick()
        // The dialog closing marks the add as done.
        SignedInSession.idleUntil { activity.supportFragmentManager.findFragmentByTag("AddMedicationDialogFragment") == null }

        // Fetches the tasks from the stub server with a request of its own, so this does not read
        // the manager's stored list.
        val onServer = SignedInSession.await(GetCustomerTaskRequest(component.provideCustomerTaskManager()).toSingle()).items!!
        val tasks = onServer.filterIsInstance<DailyBooleanTask>().filter { it.description == "Metformin" }
        // One task per reminder time, both in the medications group.
        assertEquals(listOf("medications", "medications"), tasks.map { it.group })
        // Compared as a set, because the order of the server's tasks is not assumed.
        assertEquals(setOf(LocalTime(12, 0), LocalTime(20, 0)), tasks.map { it.reminderTime }.toSet())
        // The screen shows one Metformin row per task, so two rows are expected.
        SignedInSession.idleUntil { views<TextView>(activity.window.decorView).count { it.text.toString() == "Metformin" } == 2 }
        assertEquals(2, views<TextView>(activity.window.decorView).count { it.text.toString() == "Metformin" })
    }
}
