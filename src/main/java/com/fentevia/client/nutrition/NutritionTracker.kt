/*
 * Reports food-logger analytics through the injected EventTracker. Two methods send clicks with
 * fixed string names. Two others build a CustomContext whose schema key comes from the companion
 * object and whose map holds the event's fields. The recognized-food expand event also attaches a
 * second context, built by the private helper, that describes the logged item and the foods
 * recognized in it. The companion's event names feed its ClientSchemaKey values, so renaming one
 * changes what that key carries.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.Mockable
import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.tagging.model.Tag
import com.fentevia.client.view.ClientSchemaKey
import com.fentevia.client.view.CustomContext
import com.fentevia.client.view.SchemaVersion

@Mockable
class NutritionTracker(private val eventTracker: EventTracker) {

    fun trackAddTagButtonClick(parentId: String) {

        // Only parentId varies here; the two strings are fixed, and the null slots and empty list
        // are passed as they are.
        eventTracker.trackClick(
            "food_logger_add_tag_event",
            "food_logger_search_tags",
            parentId,
            null,
            null,
            listOf()
        )
    }

    fun trackFoodItemClick(parentId: String, itemId: String) {

        // Same call shape as the tag-button click, with itemId filling the fourth argument.
        eventTracker.trackClick(
            "food_logger_item_click_event",
            "food_logger_food_item_summary",
            parentId,
            itemId,
            null,
            listOf()
        )
    }

    fun trackFoodItemTagSelectEvent(pageKey: String, tag: Tag, selected: Boolean, itemId: String) {

        // Selected goes into the map as a Boolean, next to the tag's name and urn and the item id.
        val context = CustomContext(
            FOOD_LOG_ENTRY_ITEM_TAG_SELECT_EVENT_KEY,
            mapOf(
                SELECTED_KEY to selected,
                TAG_NAME_KEY to tag.name,
                TAG_URN_KEY to tag.urn,
                ITEM_UUID_KEY to itemId
            )
        )
        eventTracker.trackCustomEvent(pageKey, EventCategory.ACTION, context)
    }

    fun trackRecognizedFoodExpandEvent(pageKey: String, foodName: String, foodItem: FoodLogItem, recognizedFoods: List<String>) {
        val context = CustomContext(
            RECOGNIZED_FOOD_EXPAND_EVENT_KEY,
            mapOf(
                FOOD_NAME_KEY to foodName
            )
        )
        // The attached list holds exactly one extra context, so the food item and the recognized
        // names travel beside the expand event rather than inside its map.
        eventTracker.trackCustomEvent(pageKey, EventCategory.ACTION, context, listOf(createRecognizedFoodContext(foodItem, recognizedFoods)))
    }

    private fun createRecognizedFoodContext(item: FoodLogItem, recognizedFoods: List<String>): CustomContext {

        return CustomContext(
            RECOGNIZED_FOOD_CONTEXT,
            mapOf(
                FOOD_ENTRY_ITEM_DESCRIPTION_KEY to item.text,
                FOOD_ENTRY_ITEM_UUID_KEY to item.urn,
                RECOGNIZED_FOODS_KEY to recognizedFoods.toTypedArray().contentToString()
            )
        )
    }

    companion object {

        const val RECOGNIZED_FOOD_CONTEXT_EVENT_NAME = "recognized_food_context"
        const val RECOGNIZED_FOOD_DETAILS_EVENT_NAME = "recognized_food_details_click_event"
        const val FOOD_LOG_ENTRY_ITEM_SELECT_EVENT_NAME = "food_log_entry_item_tag_select_event"

        const val SELECTED_KEY = "selected"
        const val TAG_NAME_KEY = "tag_name"
        const val TAG_URN_KEY = "tag_urn"
        const val ITEM_UUID_KEY = "item_uuid"
        const val FOOD_NAME_KEY = "food_name"
        const val FOOD_ENTRY_ITEM_DESCRIPTION_KEY = "food_entry_item_description"
        const val FOOD_ENTRY_ITEM_UUID_KEY = "food_entry_item_uuid"
        const val RECOGNIZED_FOODS_KEY = "recognized_foods"

        /**
         * All three schema keys use version 1.0.0; this one pairs it with the tag-select event
         * name.
         */
        val FOOD_LOG_ENTRY_ITEM_TAG_SELECT_EVENT_KEY = ClientSchemaKey(
            FOOD_LOG_ENTRY_ITEM_SELECT_EVENT_NAME,
            SchemaVersion(major = 1, minor = 0, patch = 0)
        )

        val RECOGNIZED_FOOD_EXPAND_EVENT_KEY = ClientSchemaKey(
            RECOGNIZED_FOOD_DETAILS_EVENT_NAME,
            SchemaVersion(major = 1, minor = 0, patch = 0)
        )

        val RECOGNIZED_FOOD_CONTEXT = ClientSchemaKey(
            RECOGNIZED_FOOD_CONTEXT_EVENT_NAME,
            SchemaVersion(major = 1, minor = 0, patch = 0)
        )
    }
}
