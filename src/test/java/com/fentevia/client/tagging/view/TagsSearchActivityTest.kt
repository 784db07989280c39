/*
 * Drives the tag search screen under Robolectric against the server that StubServerRule provides,
 * and checks what the screen returns as its activity result. Each test signs up a fresh user
 * through SignedIn, builds the launch intent with TagsSearchActivity.newInstance and runs the
 * activity through setup, so it is created, started and resumed before any view is touched. The
 * result is read from the activity's shadow as a parcelable array under RESULT_TAGS_KEY and
 * compared with Tag values, so the check relies on Tag equality.
 */
package com.fentevia.client.tagging.view

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.fentevia.client.habit.SignedIn
import com.fentevia.client.tagging.model.Tag
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tag search opened with the food logger's intent finds a tag, and the chosen tag is handed back. */
@RunWith(RobolectricTestRunner::class)
class TagsSearchActivityTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun aSearchedTagIsChosenAndHandedBack() {
        SignedIn.newUser()
        val intent = TagsSearchActivity.newInstance(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(TagsSearchActivity::class.java, intent).setup().get()

        activity.findViewById<EditText>(R.id.tags_search_edit_text).setText("home")
        val results = activity.findViewById<View>(R.id.tags_search_result_recycler_view)
        // Search results arrive asynchronously after the text changes, so the test polls the
        // recycler's texts until the tag shows; tapping before that would find no row.
        SignedIn.waitUntil(state = { SignedIn.texts(results) }) { "Home cooked" in SignedIn.texts(results) }
        SignedIn.tap(activity, "Home cooked")
        SignedIn.tap(activity, "Done")

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf(Tag("Home cooked", "urn:vida:tag:meal-home-cooked")),
            shadowOf(activity).resultIntent.getParcelableArrayExtra(TagsSearchActivity.RESULT_TAGS_KEY)!!.toList())
    }

    @Test
    fun tagsChosenBeforeOpeningAreHandedBack() {
        SignedIn.newUser()
        val chosen = Tag("With family", "urn:vida:tag:meal-with-family")
        val intent = TagsSearchActivity.newInstance(RuntimeEnvironment.getApplication(), arrayOf(chosen))
        val activity = Robolectric.buildActivity(TagsSearchActivity::class.java, intent).setup().get()

        SignedIn.tap(activity, "Done")

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf(chosen),
            shadowOf(activity).resultIntent.getParcelableArrayExtra(TagsSearchActivity.RESULT_TAGS_KEY)!!.toList())
    }
}
