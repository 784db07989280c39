/*
 * Connects the food-log features to the backend. Food-log entries and items are read and changed
 * through request objects that become Rx streams. Food search and item-detail lookups are Apollo
 * GraphQL queries whose data mapResult turns into lists of FoodSearchItem. Writes come back as
 * Single values and reads as Observable values. The searches use CACHE_AND_NETWORK, so a
 * subscriber can get a cached result before the network one. The service keeps no state of its
 * own: the user uuid or urn is read from LoginManager on each call.
 */
package com.fentevia.client.nutrition

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.extensions.mapResult
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.FoodLogEntry
import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.FoodLogMessage
import com.fentevia.client.model.Message
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.model.FoodSearchItem
import com.fentevia.client.nutrition.model.FoodSearchItemType
import com.fentevia.client.nutrition.server.PostMealItem
import com.fentevia.client.server.GetFoodLogRequest
import com.fentevia.client.server.PatchFoodLogItemRequest
import com.fentevia.client.server.PostMessageRequest
import com.fentevia.client.util.DateUtil
import com.fentevia.midtier_android.midTierOperations.nutrition.GetItemDetailsQuery
import com.fentevia.midtier_android.midTierOperations.nutrition.InstantSearchQuery
import com.fentevia.midtier_android.midTierOperations.nutrition.NaturalLanguageSearchQuery
import com.fentevia.midtier_android.midTierOperations.type.InstantSearchInput
import com.fentevia.midtier_android.midTierOperations.type.ItemDetailsInput
import com.fentevia.midtier_android.midTierOperations.type.NaturalLanguageSearchInput
import com.fentevia.midtier_android.midTierOperations.type.NutritionIXDetailLookup
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Uses apolloClient for the GraphQL search and detail queries, and loginManager for the current
 * user's uuid (sent with the natural-language and detail queries) and urn (needed to post meal
 * items).
 */
@Mockable
class NutritionFoodLogRxService @Inject constructor(private val apolloClient: VidaApolloClient,
                                                    private val loginManager: LoginManager) {
    companion object {
        /**
         * The class's fully qualified name, used as the VLog tag when a request fails.
         */
        internal val LOG_TAG = NutritionFoodLogRxService::class.java.name
    }

    // FoodLogEntries

    fun getFoodLogEntries(date: LocalDate): Observable<Result<List<FoodLogEntry>>> =
        GetFoodLogRequest()
            .withOnOrBeforeDate(date)
            .toObservableResult()
            .mapResult { it.objects }

    /**
     * singleOrError makes the request stream a Single, which fails if the stream ends without
     * emitting or emits more than once. doOnError only logs; the error still reaches the
     * subscriber.
     */
    fun createFoodLogEntry(foodLogMessage: FoodLogMessage): Single<Result<Message>> =
        PostMessageRequest(foodLogMessage).toObservableResult()
            .singleOrError()
            .doOnError { e -> VLog.e(LOG_TAG, "Failed to send FoodLogMessage to server: ${e.message}") }

    // FoodLogItems

    fun updateFoodLogItem(foodLogItem: FoodLogItem): Single<Result<FoodLogItem>> =
        PatchFoodLogItemRequest(foodLogItem).toObservableResult()
            .singleOrError()
            .doOnError { VLog.e(LOG_TAG, "Failed to update FoodLogItem on server: ${it.message}") }

    /**
     * A delete is sent as a PATCH of the item after it has been taken out of its entry, not as a
     * separate delete request.
     */
    fun deleteFoodLogItem(foodLogItem: FoodLogItem): Single<Result<FoodLogItem>> {
        // removeFromEntry is applied to the object returned by copyOf, not to the foodLogItem
        // argument.
        val updatedFoodLogItem = FoodLogItem.copyOf(foodLogItem)
        updatedFoodLogItem.removeFromEntry()

        // The Single emits the patched item from the server, just as updateFoodLogItem does.
        return PatchFoodLogItemRequest(updatedFoodLogItem).toObservableResult()
            .singleOrError()
            .doOnError { VLog.error(LOG_TAG, "Failed to delete FoodLogItem on server: ${it.message}") }
    }

    // Food Search

    /**
     * Search for food results
     * @param searchText text string to use for the search query
     * @return a list of food items
     */
    fun getSearchResults(searchText: String): Observable<Result<List<FoodSearchItem>>> =
        apolloClient
            .query(
                InstantSearchQuery(
                    InstantSearchInput.builder()
                        .searchQuery(searchText)
                        .build()
                ),
                ApolloResponseFetchers.CACHE_AND_NETWORK,
                isWatcher = false
            )
            .map(SearchResultsMapper())

    /**
     * Search for natural language food results
     * @param searchText text string to use for the search query
     * @return a list of FoodSearchItems
     */
    fun getNaturalLanguageSearchResults(searchText: String): Observable<Result<List<FoodSearchItem>>> =
        apolloClient
            .query(
                NaturalLanguageSearchQuery(
                    NaturalLanguageSearchInput.builder()
                        .searchQuery(searchText)
                        .userUuidInput(Input.optional(loginManager.loggedInUserUuid))
                        .build()
                ), ApolloResponseFetchers.CACHE_AND_NETWORK, isWatcher = false
            )
            .mapResult { data ->
                data.nutrition().naturalLanguageSearch().map { naturalLanguageSearch ->
                    FoodSearchItem(
                        type = FoodSearchItemType.GROUPED_MEAL,
                        nutritionIXSearchFoodItemFragment = naturalLanguageSearch.fragments().nutritionIXSearchDetailedFoodItemFragment()
                    )
                }
            }

    /**
     *  Search for a specific food details
     */
    fun getFoodItemDetailsResult(itemList: List<FoodSearchItem>): Observable<Result<List<FoodSearchItem>>> =
        apolloClient
            .query(
                GetItemDetailsQuery(
                    ItemDetailsInput.builder()
                        .items(itemList.map {
                            // Each FoodSearchItem becomes one lookup, in list order, carrying its
                            // foodName and nixItemId as optional inputs. The response items are
                            // then all mapped to GROUPED_MEAL.
                            NutritionIXDetailLookup.builder()
                                .foodNameInput(Input.optional(it.foodName))
                                .nixItemIdInput(Input.optional(it.nixItemId))
                                .build()
                        })
                        .userUuidInput(Input.optional(loginManager.loggedInUserUuid))
                        .build()
                ),
                ApolloResponseFetchers.CACHE_AND_NETWORK,
                isWatcher = false
            )
            .mapResult { data ->
                data.nutrition().itemDetails().map { itemDetail ->
                    FoodSearchItem(
                        FoodSearchItemType.GROUPED_MEAL,
                        itemDetail.fragments().nutritionIXSearchDetailedFoodItemFragment()
                    )
                }
            }

    /**
     * Logs a list of foods
     * @param foodItems - list of FoodSearchItems to be posted as MealItems
     * @param mealType - Type of meal that we want associated with the MealItems
     * @param date - What day is the MealItem associated with? Defaults to today
     */
    fun logFoodItems(foodItems: List<FoodSearchItem>, mealType: MealType, date: LocalDate?): Observable<Result<Unit>> {
        // The let block always returns from the function, so the run branch runs only when
        // loggedInUserUrn is null.
        loginManager.loggedInUserUrn?.let {
            // A null date means the meal is logged for the current local date, for example a call
            // with date = null on a given day posts for that day.
            val mealDate = date ?: DateUtil.getLocalDateNow()
            // The whole list is posted in one PostMealItem request, and every item gets the same
            // mealType and date.
            return PostMealItem(it, mealType, mealDate, foodItems).toObservableResult()
        } ?: run {
            // Without a logged-in user urn, nothing is sent and subscribers get an error at once.
            return Observable.error(Throwable("User urn is null"))
        }
    }
}
