package com.fentevia.client.belnovel.ble.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fentevia.client.SignedInMember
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
class BleActivityTest {

    @get:Rule
    val server = StubServerRule()

    private fun views(v: View, id: Int): List<View> =
        (if (v.id == id && v.visibility == View.VISIBLE) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), id) } } ?: emptyList())

    /**
     * Job 35 (up to pairing, which needs a device): the device categories are listed, and a category lists its
     * devices.
     */
    @Test
    fun categoriesListTheirDevices() {
        SignedInMember.signIn(server)
        val activity = Robolectric.buildActivity(BleActivity::class.java,
            BleActivity.newInstance(RuntimeEnvironment.getApplication())).setup().get()
        val root = activity.window.decorView
        SignedInMember.idleUntil { views(root, R.id.ble_category_title).isNotEmpty() }
        val category = views(root, R.id.ble_category_title).first() as TextView

        (category.parent as View).performClick()
        SignedInMember.idleUntil { views(root, R.id.ble_device_model).isNotEmpty() }

        val shownCategories = views(root, R.id.ble_device_category).map { (it as TextView).text.toString() }
        assertTrue(shownCategories.isNotEmpty())
        assertEquals(setOf(category.text.toString()), shownCategories.toSet())
    }
}
