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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified V : View> views(view: View): List<V> = allViews(view).filterIsInstance<V>()

    @Test
    fun medicationAddedInTheDialogIsSavedAsADailyTaskAndListed() {
        SignedInSession.signInWithMetrics(stub.server)
        val component = Injector.getVidaComponent()

        // the medications link (log-metric of the medications metric) opens the medications screen
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), MetricScreenRouterActivity::class.java)
            .putExtra("key_link_target", LinkTarget.LogMetric("urn:vida:metric:medications"))
        val activity: FragmentActivity = Robolectric.buildActivity(MetricScreenRouterActivity::class.java, intent).setup().get()
        SignedInSession.idleUntil { activity.findViewById<Toolbar>(R.id.medications_toolbar) != null }
        activity.findViewById<Toolbar>(R.id.medications_toolbar).menu.performIdentifierAction(R.id.medications_add, 0)
        SignedInSession.idleUntil { activity.supportFragmentManager.findFragmentByTag("AddMedicationDialogFragment") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("AddMedicationDialogFragment") as AddMedicationDialogFragment
        val dialogView = dialog.requireView()

        views<EditText>(dialogView).first { it !is AutoCompleteTextView }.setText("Metformin")
        // picks "once a day" in the frequency drop-down
        val frequency = views<AutoCompleteTextView>(dialogView).single()
        // as the drop-down does: the chosen text goes in the field, then the item click is reported
        frequency.setText(frequency.adapter.getItem(1).toString(), false)
        frequency.onItemClickListener!!.onItemClick(ListView(activity).apply { adapter = frequency.adapter }, null, 1, 1L)
        SignedInSession.idleUntil { dialogView.findViewById<Button>(R.id.add_medication_button).isEnabled }
        dialogView.findViewById<Button>(R.id.add_medication_button).performClick()
        SignedInSession.idleUntil { activity.supportFragmentManager.findFragmentByTag("AddMedicationDialogFragment") == null }

        val onServer = SignedInSession.await(GetCustomerTaskRequest(component.provideCustomerTaskManager()).toSingle()).items!!
        val task = onServer.filterIsInstance<DailyBooleanTask>().single { it.description == "Metformin" }
        assertEquals("medications", task.group)
        SignedInSession.idleUntil { views<TextView>(activity.window.decorView).any { it.text.toString() == "Metformin" } }
        assertTrue(views<TextView>(activity.window.decorView).any { it.text.toString() == "Metformin" })
    }
}
