package com.fentevia.client.manager

import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.Result
import com.fentevia.client.tagging.model.Tag
import com.fentevia.client.tagging.model.TaggedObjectSummary
import io.reactivex.Observable

/**
 * The tags a user can put on what they log (for now, food log items): the food tags to choose
 * from, tag search, and the tags the user has put on one item.
 */
interface TagManager {

    /**
     * The tags of the food and nutrition group.
     */
    val foodNutritionTags: Observable<Result<List<Tag>>>

    /**
     * Food and nutrition tags whose name contains [name].
     */
    fun searchTags(name: String): Observable<Result<List<Tag>>>

    fun getTaggedObject(foodLogItem: FoodLogItem): Observable<Result<TaggedObjectSummary>>

    /**
     * Adds the signed-in user's tags mapped to true to the item and removes those mapped to false;
     * emits the item's summary after each change.
     */
    fun updateTaggedEntity(foodLogItem: FoodLogItem, changedTags: Map<Tag, Boolean>): Observable<Result<TaggedObjectSummary>>
}
