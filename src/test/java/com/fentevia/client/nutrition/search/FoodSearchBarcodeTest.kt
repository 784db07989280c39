/*
 * Checks the barcode path of food search. A signed-in member with camera permission opens a snack
 * search and taps the barcode icon, which starts BarcodeScanningActivity for a result. That
 * activity is built on its own to check that it holds its scanning fragment, then finished. The
 * search then gets a made-up result carrying one code and must list the matching item.
 */
package com.fentevia.client.nutrition.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.NutritionActivity
import com.fentevia.client.nutrition.barcode.BarcodeScanningActivity
import com.fentevia.client.nutrition.barcode.BarcodeScanningFragment
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * "Scan barcode" opens the scanner, which holds its scanning screen; the codes it hands back (its "Barcode
 * Result" array; the camera gives no frames here) show the item with that barcode in the food search results.
 */
@RunWith(RobolectricTestRunner::class)
class FoodSearchBarcodeTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun aScannedBarcodeShowsItsItem() {
        SignedInMember.signIn(server.server)
        val app = RuntimeEnvironment.getApplication()
        // Camera access is granted before the nutrition screen starts, so the app finds it already
        // given.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, NutritionActivity::class.java).putExtra(NutritionActivity.MEAL_TYPE, MealType.SNACK)
        val activity = Robolectric.buildActivity(NutritionActivity::class.java, intent).setup().get()
        fun screen(type: Class<out Fragment>): Fragment? = activity.supportFragmentManager
            .findFragmentById(R.id.nutrition_nav_host)!!.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }

        // Either screen may come first: the meal log introduction is shown only at some times.
        idleUntil { screen(FoodSearchFragment::class.java) != null || screen(MealLogIntroductionDialog::class.java) != null }
        // The safe calls tap "Got it" only when the introduction is showing, and do nothing
        // otherwise.
        screen(MealLogIntroductionDialog::class.java)?.requireView()?.findViewById<View>(R.id.got_it_btn)?.performClick()
        idleUntil { screen(FoodSearchFragment::class.java) != null }
        val search = screen(FoodSearchFragment::class.java)!!.requireView()
        search.findViewById<View>(R.id.barcode_image).performClick()

        // The scanner is started for a result, which is later answered through this same intent.
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BarcodeScanningActivity::class.java.name, scan.intent.component!!.className)
        val scanner = Robolectric.buildActivity(BarcodeScanningActivity::class.java, scan.intent).setup().get()
        // singleOrNull gives null when the scanner holds no scanning fragment or more than one, so
        // the check requires exactly one.
        assertNotNull(scanner.supportFragmentManager.fragments.singleOrNull { it is BarcodeScanningFragment })
        // The scanner is closed, since the camera gives no frames here and the result is supplied
        // by hand.
        scanner.finish()

        // The result carries an array with one code under BARCODE_RESULT, the shape the search
        // screen reads.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra(BarcodeScanningFragment.BARCODE_RESULT, arrayOf("036000291452")))
        val list = search.findViewById<View>(R.id.food_search_list)
        // The item that the stub server returns for that code must appear in the search list.
        idleUntil { "Greek Yogurt, Plain" in texts(list) }
    }
}
