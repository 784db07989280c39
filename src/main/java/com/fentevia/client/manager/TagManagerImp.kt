/*
 * Implements TagManager over TagService. Group lookup and search are fixed to the food_nutrition
 * tag group, and a map of tag changes is turned into add and remove requests made in the signed-in
 * user's name.
 */
package com.fentevia.client.manager

import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.Result
import com.fentevia.client.tagging.model.Tag
import com.fentevia.client.tagging.model.TaggedObjectSummary
import com.fentevia.client.tagging.server.TagService
import io.reactivex.Observable
import javax.inject.Inject

class TagManagerImp @Inject constructor(
    private val tagService: TagService,
    private val loginManager: LoginManager
) : TagManager {

    companion object {
        private const val FOOD_NUTRITION_GROUP = "food_nutrition"
    }

    /**
     * This is a getter, so each read calls the service again rather than reusing an earlier
     * stream.
     */
    override val foodNutritionTags: Observable<Result<List<Tag>>>
        get() = tagService.getTagsForGroup(FOOD_NUTRITION_GROUP)

    override fun searchTags(name: String): Observable<Result<List<Tag>>> =
        tagService.searchTags(listOf(FOOD_NUTRITION_GROUP), name, null, null)

    override fun getTaggedObject(foodLogItem: FoodLogItem): Observable<Result<TaggedObjectSummary>> =
        tagService.getTaggedObject(foodLogItem.urn)

    override fun updateTaggedEntity(
        foodLogItem: FoodLogItem,
        changedTags: Map<Tag, Boolean>
    ): Observable<Result<TaggedObjectSummary>> {
        // Tags are put on and taken off in the signed-in user's name; without one nothing is sent.
        val taggerUrn = loginManager.loggedInUserUrn
            ?: return Observable.just(Result.failure("loggedInUserUrn is null"))
        // Example: {A=true, B=false, C=true} gives added [A.urn, C.urn] and removed [B.urn].
        val added = changedTags.filterValues { it }.keys.map { it.urn }
        val removed = changedTags.filterValues { !it }.keys.map { it.urn }
        // concat subscribes to the remove request only after the add request completes, so
        // additions land first. An empty side is skipped, and when both are empty the result
        // completes without emitting.
        return Observable.concat(
            if (added.isEmpty()) Observable.empty() else tagService.addTags(added, foodLogItem.urn, taggerUrn),
            if (removed.isEmpty()) Observable.empty() else tagService.removeTags(removed, foodLogItem.urn, taggerUrn)
        )
    }
}
