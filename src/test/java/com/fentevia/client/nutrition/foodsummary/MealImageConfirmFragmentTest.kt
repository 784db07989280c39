/*
 * Logs a lunch photo meal through the nutrition screens. It goes from food search to the meal
 * photo screen, through the photo source sheet, to a gallery pick. The pick's result is faked with
 * a JPEG written to the cache directory, and after a caption is typed the entry is checked on the
 * stub server. screen() looks only at resumed fragments inside the nav host's child manager, so
 * screens left on the back stack never match.
 */
package com.fentevia.client.nutrition.foodsummary

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.NutritionActivity
import com.fentevia.client.nutrition.search.FoodSearchFragment
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.PhotoSourceBottomSheetFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A photo picked on the meal photo screen is logged with its caption as the day's photo meal. */
@RunWith(RobolectricTestRunner::class)
class MealImageConfirmFragmentTest {

    @get:Rule
    val serverRule = StubServerRule()

    /**
     * NATIVE graphics makes Bitmap.compress write real JPEG bytes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedPhotoWithItsCaptionIsLoggedAsTheMeal() {
        // The member uuid returned here is the key for reading that member's entries on the
        // server.
        val uuid = SignedInMember.signIn(serverRule.server)
        val app = RuntimeEnvironment.getApplication()
        // LUNCH is the meal type, and the logged entry must come back with meal_name "lunch".
        val intent = Intent(app, NutritionActivity::class.java).putExtra(NutritionActivity.MEAL_TYPE, MealType.LUNCH)
        val activity = Robolectric.buildActivity(NutritionActivity::class.java, intent).setup().get()
        fun screen(type: Class<out Fragment>): Fragment? = activity.supportFragmentManager
            .findFragmentById(R.id.nutrition_nav_host)!!.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }

        // idleUntil's result is not asserted on these waits; a screen that never appears shows up
        // as a null failure on the !! that follows.
        idleUntil { screen(FoodSearchFragment::class.java) != null }
        screen(FoodSearchFragment::class.java)!!.requireView().findViewById<View>(R.id.meal_image).performClick()
        idleUntil { screen(MealImageConfirmFragment::class.java) != null }
        val confirm = screen(MealImageConfirmFragment::class.java)!!.requireView()
        confirm.findViewById<View>(R.id.add_photo).performClick()
        idleUntil { screen(PhotoSourceBottomSheetFragment::class.java) != null }
        (screen(PhotoSourceBottomSheetFragment::class.java) as PhotoSourceBottomSheetFragment).requireView()
            .findViewById<View>(R.id.bottom_sheet_image_source_photo_library).performClick()

        // the gallery answers with the Uri of the photo picked
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = File(app.cacheDir, "lunch.jpg")
        // A 40 by 30 bitmap saved as a JPEG at quality 90.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result's data is a file Uri, as a picker would return.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The delete button becomes visible only once the picked photo is attached, which makes it
        // the sign to go on.
        idleUntil { confirm.findViewById<View>(R.id.delete_photo_button).visibility == View.VISIBLE }
        confirm.findViewById<EditText>(R.id.photo_log_text).setText("Salmon salad")
        confirm.findViewById<View>(R.id.meal_image_confirm_log).performClick()

        fun items() = serverRule.server.nutrition().entries(uuid).flatMap { it.asJsonObject["food_log_entry_items"].asJsonArray }
            .map { it.asJsonObject }
        idleUntil { items().isNotEmpty() }
        // single() requires exactly one logged item.
        val item = items().single()
        assertEquals("Salmon salad", item["description"].asString)
        // The photo reaches the server inline, as a base64 JPEG data URL.
        assertTrue(item["image"].asJsonObject["url"].asString.startsWith("data:image/jpeg;base64,"))
        assertEquals("lunch", serverRule.server.nutrition().entries(uuid).single().asJsonObject["meal_name"].asString)
        // back on the day's summary, which lists the photo meal the server answered with
        idleUntil { screen(NutritionSummaryFragment::class.java)?.view?.let { "Salmon salad" in texts(it) } == true }
    }
}
