/*
 * A new signed-in user's TagManager searches "home", expecting one tag, puts it on a local food
 * item with a URN and reads it back, then removes it.
 */
package com.fentevia.client.tagging

import com.fentevia.client.global.Injector
import com.fentevia.client.habit.SignedIn
import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.tagging.model.Tag
import com.fentevia.healthcoach.StubServerRule
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tag found by search is put on a logged food item and read back, then taken off again. */
@RunWith(RobolectricTestRunner::class)
class TagManagerTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun aSearchedTagIsAddedToAFoodItemAndRemoved() {
        SignedIn.newUser()
        val tagManager = Injector.getVidaComponent().provideTagManager()
        val item = FoodLogItem.createLocalItem("oatmeal", null, LocalTime(8, 0))
        // The item gets a URN before any tag calls are made for it.
        item.setUrn("urn:vida:food-log-item:oatmeal-1")

        // first takes the first result the observable gives; getOrThrow fails the test on a failed
        // result.
        val found = SignedIn.first(tagManager.searchTags("home")).getOrThrow()
        assertEquals(listOf(Tag("Home cooked", "urn:vida:tag:meal-home-cooked")), found)

        SignedIn.first(tagManager.updateTaggedEntity(item, mapOf(found.single() to true))).getOrThrow()
        assertEquals(mapOf(found.single() to true), SignedIn.first(tagManager.getTaggedObject(item)).getOrThrow().toMap())

        SignedIn.first(tagManager.updateTaggedEntity(item, mapOf(found.single() to false))).getOrThrow()
        // After removal the tag may be absent or mapped to false; "?: false" accepts both.
        assertEquals(false, SignedIn.first(tagManager.getTaggedObject(item)).getOrThrow().toMap()[found.single()] ?: false)
    }
}
