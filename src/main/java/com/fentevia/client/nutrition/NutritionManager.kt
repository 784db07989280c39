/*
 * Runs the app's nutrition features: food logging, food search, logged-food details, nutrition
 * goals and nutrition pathways. It talks to the backend through GraphQL queries and mutations on
 * apolloClient and through foodLogRxService. It keeps three in-memory caches: meal entries keyed
 * by date and meal type, logged foods keyed by food-log-item urn, and goals per day held in a
 * BehaviorSubject. It also mirrors goals, recent foods and stored entries to storageHelper.
 * getDetailedFoodLogs starts a fetch that fills foodLogEntries and pushes into localEntrySubject,
 * and the lookup-by-urn delete also reads that subject. Create, update and delete calls patch the
 * caches only after a successful result. dispose releases the subscriptions this class holds.
 */
package com.fentevia.client.nutrition

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.mutate
import com.fentevia.client.extensions.doOnSuccessResult
import com.fentevia.client.extensions.mapNotNull
import com.fentevia.client.extensions.mapResult
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.FoodLogEntry
import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.FoodLogMessage
import com.fentevia.client.model.FoodLogUpdate
import com.fentevia.client.model.Image
import com.fentevia.client.model.LocalFoodLogEntry
import com.fentevia.client.model.LocalFoodLogItem
import com.fentevia.client.model.LoggedFood
import com.fentevia.client.model.NutritionPathway
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.model.FoodSearchItem
import com.fentevia.client.nutrition.model.FoodSearchItemType
import com.fentevia.client.nutrition.model.FrequentFoodSearchItem
import com.fentevia.client.nutrition.model.SingleDayMetricGoal
import com.fentevia.client.nutrition.model.SingleDayMetricGoals
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.util.DateUtil
import com.fentevia.midtier_android.midTierOperations.customerTasks.GetMetricGoalsQuery
import com.fentevia.midtier_android.midTierOperations.nutrition.GetItemDetailsQuery
import com.fentevia.midtier_android.midTierOperations.nutrition.GetLoggedFoodQuery
import com.fentevia.midtier_android.midTierOperations.nutrition.GetNutritionPathwayForUserQuery
import com.fentevia.midtier_android.midTierOperations.nutrition.GetNutritionPathwaysQuery
import com.fentevia.midtier_android.midTierOperations.nutrition.UpdateLoggedFoodMutation
import com.fentevia.midtier_android.midTierOperations.nutrition.UpdateNutritionPathwayMutation
import com.fentevia.midtier_android.midTierOperations.type.ItemDetailsInput
import com.fentevia.midtier_android.midTierOperations.type.LoggedFoodInput
import com.fentevia.midtier_android.midTierOperations.type.MetricGoalDataInput
import com.fentevia.midtier_android.midTierOperations.type.NutritionIXDetailLookup
import com.fentevia.midtier_android.midTierOperations.type.UpdateLoggedFoodInput
import com.fentevia.midtier_android.midTierOperations.type.UpdateNutritionPathwayInput
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDate
import javax.inject.Inject

/** API Manager for nutrition backend interactions. */
@Mockable
@ActivityScope
class NutritionManager @Inject constructor(
    private val apolloClient: VidaApolloClient,
    private val loginManager: LoginManager,
    private val foodLogRxService: NutritionFoodLogRxService,
    internal val storageHelper: StorageHelper
) {

    /**
     * Holds the goal-query subscriptions made by getNutritionGoals. It is always read through
     * getCompositeDisposable, because anything added to a disposed CompositeDisposable is disposed
     * at once.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Released in dispose() when set, like the other nullable disposables below.
     */
    private var foodLogEntriesDisposable: Disposable? = null

    /**
     * At most one entry per date and meal-type pair; a later write for the same pair replaces the
     * earlier one. Filled by updateEntries, read by getOrCreateFoodLogEntry, and the item lists
     * inside are edited in place by updateFoodLogItem and deleteFoodLogItem.
     */
    internal val foodLogEntries = mutableMapOf<FoodLogEntryKey, FoodLogEntry>()

    private var entriesDisposable: Disposable? = null

    /**
     * Being a BehaviorSubject, it replays the latest list to late subscribers such as
     * deleteFoodLogItem(urn). It emits nothing until getFoodLogEntries has pushed a list.
     */
    private val localEntrySubject = BehaviorSubject.create<List<LocalFoodLogEntry>>()

    /**
     * Has no value until a goals query succeeds or getCachedGoals loads the disk copy.
     */
    private val nutritionGoalsSubject = BehaviorSubject.create<Map<LocalDate, SingleDayMetricGoals>>()

    /**
     * Merges newMap over the cached map, so newMap wins on a shared day: cache {day1: A, day2: B}
     * plus {day2: C, day3: D} gives {day1: A, day2: C, day3: D}.
     */
    internal fun addNewGoalsToCache(newMap: Map<LocalDate, SingleDayMetricGoals>) {
        // Compares the whole cached map, or null when nothing is cached, with newMap alone. So the
        // disk write below is skipped only when newMap equals the entire cache.
        val anythingChangedInCache = nutritionGoalsSubject.value != newMap

        val updatedGoalsMap = nutritionGoalsSubject.value?.plus(newMap) ?: newMap
        nutritionGoalsSubject.onNext(updatedGoalsMap)

        if (anythingChangedInCache) {
            // Keys are written as yyyy-MM-dd strings, which getCachedGoals turns back into
            // LocalDate keys.
            storageHelper.put(
                    KEY_GOALS,
                    updatedGoalsMap.mapKeys { it.key.toString(DATE_FORMAT) }
            )
        }
    }

    /**
     * Logged foods per food-log-item urn, filled by getFoodDetails. An entry is removed whenever
     * its item is created, updated or deleted, so the next getFoodDetails call queries again.
     */
    internal val loggedFoodCache = mutableMapOf<String, List<LoggedFood>>()

    private var taggedObjectsDisposable: Disposable? = null

    private var recognizedFoodsDisposable: Disposable? = null

    /**
     * Keeps the stored list newest-first and at most CACHE_ITEMS_LIMIT long. Duplicates are kept,
     * because getFrequentlySearchItems counts them.
     */
    private fun addToRecentItems(foodItems: List<FoodSearchItem>) {
        val recentItems = getFrequentlySearchItemsCache()
                .sortedByDescending { it.dateTime }
                .toMutableList()
        foodItems
                .map {
                    // TODO doesn't seem to have access to dateTime of FoodLogItem so just get
                    // Current time
                    FrequentFoodSearchItem(
                            it, DateUtil.getDateTimeNow()
                    )
                }
                .forEach { newItem ->
                    if (recentItems.size >= CACHE_ITEMS_LIMIT) {
                        // At the limit, the oldest item goes before each insert. With 100 stored
                        // and 2 new items, the 2 oldest are dropped and the total stays 100.
                        recentItems.remove(recentItems.last())
                    }
                    // Each item goes to index 0, so the last element of foodItems ends up first.
                    recentItems.add(0, newItem)
                }
        // The list can only be empty when both the stored list and foodItems were empty, so
        // nothing is written then.
        if (recentItems.isNotEmpty()) {
            storageHelper.put(KEY_RECENT_ITEMS, recentItems)
        }
    }

    /**
     * The item is added to the entry's own list first, and the add's Boolean is dropped by let.
     * This happens before and regardless of the request's outcome. The message carries an update
     * holding only the new item.
     */
    internal fun createFoodLogEntry(
            entryToSave: FoodLogEntry,
            foodLogItem: FoodLogItem,
            teamUrn: String
    ): Single<Result<FoodLogItem>> = entryToSave.foodLogItems.add(foodLogItem)
            .let {
                foodLogRxService.createFoodLogEntry(
                        FoodLogMessage(
                                teamUrn,
                                FoodLogUpdate.createUpdate(entryToSave, mutableListOf(foodLogItem)),
                                loginManager.loggedInUser
                        )
                )
            }.doOnSuccess { result ->
                result.toOptional()?.let {
                    // Removes the cache entry keyed by the passed-in item's urn, not the urn in
                    // the result.
                    loggedFoodCache.remove(foodLogItem.urn)
                }
            }.mapResult(CreateFoodLogEntryItemMapper())

    /**
     * Resolves the entry for date and meal type, creating an unsaved one if none is known.
     */
    internal fun createFoodLogEntry(
            foodLogItem: FoodLogItem,
            date: LocalDate,
            mealType: MealType,
            teamUrn: String
    ): Single<Result<FoodLogItem>> = createFoodLogEntry(getOrCreateFoodLogEntry(date, mealType), foodLogItem, teamUrn)

    /**
     * The !! throws NullPointerException when the urn yields no uuid. On success, the food is
     * removed from the first cached list that contains it, and only from that list.
     */
    private fun deleteRecognizedFood(loggedFood: LoggedFood): Observable<Result<Unit>> =
            DeleteRecognizedFoodRequest(
                    UniqueResourceUtil.urnToUuid(loggedFood.urn)!!
            ).toObservableResult()
                    .doOnSuccessResult {
                        loggedFoodCache.entries
                                .firstOrNull { it.value.contains(loggedFood) }
                                ?.let { entry ->
                                    loggedFoodCache[entry.key] = entry.value - loggedFood
                                }
                    }

    /**
     * Returns null when nothing is cached for the date. When the subject has never held a value,
     * it loads the disk copy and seeds the subject with it, so later calls skip the disk.
     */
    private fun getCachedGoals(date: LocalDate): List<SingleDayMetricGoal>? =
            nutritionGoalsSubject.let { subject ->
                if (subject.hasValue()) {
                    subject.value?.get(date)?.metricGoals
                } else {
                    val storedMap = storageHelper.get(
                            KEY_GOALS,
                            object : TypeToken<Map<String, SingleDayMetricGoals>>() {},
                            null
                    )
                    storedMap?.mapKeys { LocalDate(it.key) }?.let {
                        subject.onNext(it)
                    }
                    // The stored map still has string keys, so the date is formatted before the
                    // lookup.
                    storedMap?.get(date.toString(DATE_FORMAT))?.metricGoals
                }
            }

    /**
     * Recreates the disposable once it has been disposed
     */
    private fun getCompositeDisposable(): CompositeDisposable {
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
        return compositeDisposable
    }

    /**
     * A cache hit emits once and completes. Otherwise each query response is mapped, cached under
     * the urn and forwarded.
     */
    fun getFoodDetails(foodLogEntryUrn: String): Observable<Result<List<LoggedFood>>> {
        return Observable.create { emitter ->
            loggedFoodCache[foodLogEntryUrn]?.let {
                emitter.onNext(Result.from { it })
                emitter.onComplete()
                return@create
            }
            val loggedFoodInput =
                    LoggedFoodInput.builder().foodLogEntryItemUrn(foodLogEntryUrn).build()
            // CACHE_AND_NETWORK can emit a cached response and then a network one, and each
            // overwrites the cache entry. An error becomes an empty-list result, so one item's
            // failure doesn't end the combineLatest in getDetailedFoodLogs.
            apolloClient.query(GetLoggedFoodQuery(loggedFoodInput), ApolloResponseFetchers.CACHE_AND_NETWORK, false)
                    .mapResult { data ->
                        data.nutrition().loggedFood()
                                .map { LoggedFood(it.fragments().loggedFoodFragment()) }
                                .also { loggedFoodCache[foodLogEntryUrn] = it }
                    }
                    .onErrorReturn { Result.from { listOf<LoggedFood>() } }
                    .subscribeBy { emitter.onNext(it) }
        }
    }

    /**
     * Keeps only entries for the requested date, stores them in foodLogEntries and pushes their
     * local form to localEntrySubject.
     */
    private fun getFoodLogEntries(date: LocalDate) {
        foodLogRxService.getFoodLogEntries(date)
                // A failed request leaves the shown and stored entries as they are.
                .filter { it.isSuccess }
                .map { entries -> entries.getOrElse(listOf()).filter { it.date == date } }
                .doOnNext { updateEntries(it) }
                .map(::mapToLocalEntries)
                .doOnNext { localEntrySubject.onNext(it) }
                .subscribe()
    }

    /**
     * An absent stored list reads as empty.
     */
    private fun getFrequentlySearchItemsCache(): List<FrequentFoodSearchItem> =
            storageHelper.get(
                    KEY_RECENT_ITEMS,
                    object : TypeToken<List<FrequentFoodSearchItem>>() {},
                    null
            ).orEmpty()

    /**
     * The returned new entry is not added to foodLogEntries; only a later updateEntries call
     * stores entries there.
     */
    private fun getOrCreateFoodLogEntry(
            date: LocalDate,
            mealType: MealType
    ): FoodLogEntry {
        // Disk is read only when the map is wholly empty. If the map holds other dates, a date
        // missing from it gets a fresh entry.
        if (foodLogEntries.isEmpty()) {
            storageHelper.get(
                    KEY_FOOD_ENTRIES,
                    object : TypeToken<List<LocalFoodLogEntry>>() {},
                    listOf()
            )
                    ?.filter { it.entry.date == date }
                    .orEmpty()
                    .takeIf { it.isNotEmpty() }
                    ?.let { entries -> updateEntries(entries.map { it.entry }) }
        }

        val key = FoodLogEntryKey(date, mealType)
        return foodLogEntries[key] ?: FoodLogEntry.createEntry(
                date,
                mealType,
                arrayListOf<FoodLogItem>(),
                false
        )
    }

    /**
     * Wraps each entry and each of its items in their local forms, keeping the order.
     */
    internal fun mapToLocalEntries(entries: List<FoodLogEntry>) = entries.map {
        LocalFoodLogEntry(it, it.foodLogItems.map { foodLogItem -> LocalFoodLogItem(foodLogItem) })
    }

    /**
     * Single-entry version of mapToLocalEntries.
     */
    private fun mapToLocalEntry(entry: FoodLogEntry): LocalFoodLogEntry {
        return LocalFoodLogEntry(
                entry,
                entry.foodLogItems.map { LocalFoodLogItem(it) }
        )
    }

    /**
     * Entries with meal type INVALID are never stored. Among entries with the same date and meal
     * type, the last one wins.
     */
    private fun updateEntries(entries: List<FoodLogEntry>) {
        entries
                .filter { it.mealType != MealType.INVALID }
                .forEach { foodLogEntries[FoodLogEntryKey(it.date, it.mealType)] = it }
    }

    /**
     * Replace value in cache for this logged food
     */
    internal fun updateFoodLogCache(loggedFood: LoggedFood): LoggedFood {
        // Iterates over a snapshot copy and writes back only the first list that holds the urn.
        // Example: {a: [x, y], b: [z]} with an updated y gives {a: [x, y'], b: [z]}. It returns
        // its argument so it can sit inside mapResult.
        loggedFoodCache.toMap()
                .entries
                .map { entry ->
                    val value =
                            entry.value.takeIf { value -> value.any { it.urn == loggedFood.urn } }
                    entry.key to value?.map {
                        if (it.urn == loggedFood.urn) {
                            loggedFood
                        } else {
                            it
                        }
                    }
                }
                .mapNotNull { it.second?.let { value -> it.first to value } }
                .firstOrNull()
                ?.apply { loggedFoodCache[first] = second }
        return loggedFood
    }

    /**
     * On success, drops the cached logged foods for the returned urn and puts the returned item
     * into every entry holding an equal item.
     */
    internal fun updateFoodLogItem(updatedFoodLogItem: FoodLogItem): Single<Result<FoodLogItem>> {
        return foodLogRxService.updateFoodLogItem(updatedFoodLogItem)
                .doOnSuccess { updatedItem ->
                    updatedItem.toOptional()?.apply {
                        loggedFoodCache.remove(urn)
                        foodLogEntries.forEach {
                            val entry = it.value
                            // indexOf relies on FoodLogItem equality and gives -1 when no equal
                            // item is held, so such entries are left alone.
                            val index = entry.foodLogItems.indexOf(this)
                            if (index >= 0 && index < entry.foodLogItems.size) {
                                entry.foodLogItems[index] = this
                            }
                        }
                    }
                }
    }

    /**
     * Looks the urn up in the current and later lists from localEntrySubject. Lists without a
     * match are dropped. switchMap discards an in-flight delete when a newer list still holds the
     * urn, and issues a new delete for it.
     */
    fun deleteFoodLogItem(foodLogItemUrn: String): Observable<Result<Boolean>> {
        return localEntrySubject
                .hide()
                .mapNotNull { entries ->
                    entries.flatMap { it.localFoodLogItems }
                            .firstOrNull { it.foodLogItem.urn == foodLogItemUrn }
                            ?.foodLogItem
                }
                .switchMap {
                    deleteFoodLogItem(it).toObservable()
                            .mapResult { true }
                }
    }

    /**
     * Uses the disk copy of entries. If the food is the only one under a non-image item, the whole
     * item is deleted. Otherwise, or when no stored item holds it, only the recognized food is
     * deleted.
     */
    fun deleteLoggedFood(loggedFood: LoggedFood): Observable<Result<Unit>> {
        return storageHelper
                .get(
                        KEY_FOOD_ENTRIES,
                        object : TypeToken<List<LocalFoodLogEntry>>() {},
                        listOf()
                )
                ?.let { entries ->
                    val localFoodLogItems = mutableListOf<LocalFoodLogItem>()
                    entries.forEach {
                        localFoodLogItems.addAll(it.localFoodLogItems)
                    }
                    localFoodLogItems.firstOrNull { it.loggedFoods.contains(loggedFood) }
                            ?.let { matchedItem ->
                                return if (matchedItem.loggedFoods.size == 1 &&
                                        !matchedItem.foodLogItem.isImageFoodItem
                                ) {
                                    // The return inside let exits deleteLoggedFood itself, so the
                                    // trailing elvis branch is used only when nothing was stored
                                    // or nothing matched.
                                    deleteFoodLogItem(matchedItem.foodLogItem)
                                            .mapResult { Unit }
                                            .toObservable()
                                } else {
                                    deleteRecognizedFood(loggedFood)
                                }
                            }
                }
                ?: deleteRecognizedFood(loggedFood)
    }

    /**
     * Going through getCompositeDisposable means an already-disposed composite is swapped for a
     * new one before being disposed.
     */
    fun dispose() {
        getCompositeDisposable().dispose()
        foodLogEntriesDisposable?.dispose()
        taggedObjectsDisposable?.dispose()
        recognizedFoodsDisposable?.dispose()
        entriesDisposable?.dispose()
    }

    /**
     * Starts the fetch for the date, then emits the stored entries for that date first. After that
     * it emits a detailed list each time localEntrySubject pushes a different list. switchMap
     * drops the detail lookups for an older list.
     */
    fun getDetailedFoodLogs(date: LocalDate): Observable<Result<List<LocalFoodLogEntry>>> =
            getFoodLogEntries(date).let {
                localEntrySubject
                        .subscribeOn(Schedulers.computation())
                        .distinctUntilChanged()
                        .switchMap { localFoodEntries ->
                            localFoodEntries.map { localFoodLogEntry ->
                                when {
                                    // combineLatest needs at least one source, so entries without
                                    // items are emitted directly with an empty item list.
                                    localFoodLogEntry.localFoodLogItems.isEmpty() ->
                                        Observable.just(localFoodLogEntry.copy(foodLogItems = listOf()))
                                    else -> localFoodLogEntry.localFoodLogItems
                                            .map { localFoodLogItem ->
                                                getFoodDetails(localFoodLogItem.foodLogItem.urn).map(AttachLoggedFoodsToItem(localFoodLogItem))
                                            }
                                            .combineLatest { localFoodLogEntry.copy(foodLogItems = it) }
                                }
                            }
                                    .let { sources ->
                                        if (sources.isEmpty()) Observable.just(listOf<LocalFoodLogEntry>())
                                        else sources.combineLatest { it }
                                    }
                                    .map(SaveDetailedFoodLogsMapper(this, date))
                        }
                        .startWith(Result.from {
                            // Read from disk when the stream is built, before any network result.
                            // An absent value becomes an empty list.
                            storageHelper.get(
                                    KEY_FOOD_ENTRIES,
                                    object : TypeToken<List<LocalFoodLogEntry>>() {},
                                    listOf()
                            )
                                    ?.filter { it.entry.date == date }
                                    .orEmpty()
                        })
            }

    /**
     * Delegates to foodLogRxService unchanged.
     */
    fun getFoodItemDetails(
            foodItems: List<FoodSearchItem>
    ): Observable<Result<List<FoodSearchItem>>> {
        return foodLogRxService.getFoodItemDetailsResult(foodItems)
    }

    /**
     * Counts the stored recent items per group key and orders the groups by count, highest first.
     * With A logged 3 times and B 5 times, the result is [B, A]. The sort is stable, so tied
     * groups keep their first-seen order. Each group is shown by its first stored item, the
     * newest, since the store is kept newest-first. It emits one list.
     */
    fun getFrequentlySearchItems(): Observable<List<FoodSearchItem>> {
        return getFrequentlySearchItemsCache()
                .groupBy { it.groupKey() }
                .let { groupedFrequentFoods ->
                    groupedFrequentFoods.filter { it.value.isNotEmpty() }
                            .map { it.value.first() to it.value.size }
                            .sortedByDescending { it.second }
                            .map {
                                // Image items keep their type; all others are shown as
                                // FREQUENTLY_LOGGED.
                                it.first.loggedFoodItem.let { item ->
                                    if (item.type == FoodSearchItemType.FREQUENTLY_LOGGED_IMAGE) {
                                        item
                                    } else {
                                        item.copy(type = FoodSearchItemType.FREQUENTLY_LOGGED)
                                    }
                                }
                            }
                }
                .toList()
                .let { Observable.just(it) }
    }

    /**
     * Looks up each barcode as a UPC for the logged-in user. Null results are skipped, and each
     * found item becomes a BRANDED search item. An empty result is emitted first.
     */
    fun getItemDetailsWithBarcodeNumbers(
            barcodeNumbers: List<String>
    ): Observable<Result<List<FoodSearchItem>>> {
        val nutritionIXDetailLookups = barcodeNumbers.map { NutritionIXDetailLookup.builder().upc(it).build() }
        val lookupDetailsInput = ItemDetailsInput.builder()
                .userUuidInput(Input.fromNullable(loginManager.loggedInUserUuid))
                .items(nutritionIXDetailLookups)
                .build()
        return apolloClient
                .query(GetItemDetailsQuery(lookupDetailsInput), ApolloResponseFetchers.CACHE_AND_NETWORK, false)
                .mapResult { data ->
                    data.nutrition().itemDetails().filterNotNull()
                            .map { FoodSearchItem(FoodSearchItemType.BRANDED, it.fragments().nutritionIXSearchDetailedFoodItemFragment()) }
                }
                .startWith(Result.empty())
    }

    /**
     * Delegates to foodLogRxService unchanged.
     */
    fun getNaturalLanguageSearchResults(
            string: String
    ): Observable<Result<List<FoodSearchItem>>> {
        return foodLogRxService.getNaturalLanguageSearchResults(string)
    }

    /**
     * Emits the cached goals for the day, or an empty result, then queries a window of deltaDays
     * on each side. With deltaDays 3, that is 7 days from date minus 3 to date plus 3. The whole
     * window goes into the cache, and the requested day's goals are emitted.
     */
    fun getNutritionGoals(
        date: LocalDate,
        deltaDays: Int = 3,
        force: Boolean = false
    ): Observable<Result<List<SingleDayMetricGoal>>> {
        return Observable.create { emitter ->
            val cachedGoals = getCachedGoals(date)
            // force only skips the cached emission. The query always runs, and getCachedGoals may
            // still load disk into the subject.
            if (!force && cachedGoals != null) {
                emitter.onNext(Result.success(cachedGoals))
            } else {
                emitter.onNext(Result.empty())
            }
            val input =
                    MetricGoalDataInput.builder()
                            .endDate(date.plusDays(deltaDays))
                            .startDate(date.minusDays(deltaDays))
                            .goalActionTemplateUrn("urn:vida:goal-action-template:3fbf79db-fb1f-41e3-a3b5-04ee13720a1f")
                            .build()
            // Only the first response reaches the caller: onComplete ends the emitter, and later
            // onNext calls on it are ignored. The subscription sits in the composite so dispose
            // cancels it.
            getCompositeDisposable()
                    .add(
                            apolloClient
                                    .query(GetMetricGoalsQuery(input), ApolloResponseFetchers.CACHE_AND_NETWORK, false)
                                    .mapResult { data ->
                                        val goalsByDate = data.customerTasks().metricGoalData()
                                                .map { it.date() to SingleDayMetricGoals(it.goals().map { SingleDayMetricGoal(it.fragments().singleDayMetricGoalDataFragment()) }) }
                                                .toMap()
                                        addNewGoalsToCache(goalsByDate)
                                        // A day with no goals in the response gives a successful
                                        // empty list.
                                        goalsByDate[date]?.metricGoals.orEmpty()
                                    }
                                    .subscribeBy {
                                        emitter.onNext(it)
                                        emitter.onComplete()
                                    }
                    )
        }
    }

    /**
     * Gets the nutrition pathway of the logged in user
     */
    fun getNutritionPathwayForUser(): Observable<Result<List<NutritionPathway>>> {
        // The argument is sent as absent. A user without a pathway gets an empty list after the
        // initial empty result.
        return apolloClient
                .query(
                        GetNutritionPathwayForUserQuery(Input.absent()),
                        ApolloResponseFetchers.CACHE_AND_NETWORK,
                        false
                )
                .mapResult { data -> data.nutrition().nutritionPathwayForUser()?.fragments()?.nutritionPathwayFragment()?.let { listOf(NutritionPathway(it)) }.orEmpty() }
                .startWith(Result.empty())
    }

    /**
     * Gets all nutrition pathways
     */
    fun getNutritionPathways(): Observable<Result<List<NutritionPathway>>> {
        // Maps every pathway in the response, after an initial empty result.
        return apolloClient.query(GetNutritionPathwaysQuery(), ApolloResponseFetchers.CACHE_AND_NETWORK, false)
                .mapResult { data -> data.nutrition().nutritionPathways().map { NutritionPathway(it.fragments().nutritionPathwayFragment()) } }
                .startWith(Result.empty())
    }

    /**
     * Delegates to foodLogRxService unchanged.
     */
    fun getSearchResults(
            string: String
    ): Observable<Result<List<FoodSearchItem>>> {
        return foodLogRxService.getSearchResults(string)
    }

    /**
     * Drops the day from memory only; the disk copy keeps it. Because getCachedGoals reads disk
     * only while the subject has no value, the day then reads as uncached. It does nothing when no
     * goals are in memory.
     */
    fun invalidateNutritionGoalsCacheForDate(date: LocalDate) {
        nutritionGoalsSubject.value?.toMutableMap()?.also {
            it.remove(date)
            nutritionGoalsSubject.onNext(it)
        }
    }

    /**
     * Each successful result adds all the items to the recent list as FREQUENTLY_LOGGED, so
     * repeated successes add them again. An empty result is emitted first.
     */
    fun logFoodItems(
            foodItems: List<FoodSearchItem>,
            mealType: MealType,
            date: LocalDate?
    ): Observable<Result<Unit>> {
        return foodLogRxService.logFoodItems(foodItems, mealType, date)
                .doOnNext { result ->
                    if (result.isSuccess) {
                        val list = foodItems
                                .map { it.copy(type = FoodSearchItemType.FREQUENTLY_LOGGED) }
                        addToRecentItems(list)
                    }
                }
                .startWith(Result.empty())
    }

    /**
     * Emits an empty result, then the updated food after it has replaced the old copy in
     * loggedFoodCache. tryOnError does not pass the error on once the downstream has been
     * disposed.
     */
    fun updateLoggedFood(
            loggedFoodUrn: String,
            quantity: Double,
            measure: String
    ): Observable<Result<LoggedFood>> {
        return Observable.create { emitter ->
            emitter.onNext(Result.empty())
            val updateLoggedFoodInput = UpdateLoggedFoodInput.builder()
                    .urn(loggedFoodUrn)
                    .userSetServingQuantity(quantity)
                    .userSetServingUnit(measure)
                    .build()
            apolloClient.mutate(UpdateLoggedFoodMutation(updateLoggedFoodInput))
                    .mapResult { data -> updateFoodLogCache(LoggedFood(data.nutrition().updateLoggedFood().fragments().loggedFoodFragment())) }
                    .subscribeBy(
                            onError = { emitter.tryOnError(it) },
                            onComplete = { emitter.onComplete() },
                            onNext = { emitter.onNext(it) }
                    )
        }
    }

    /**
     * Updates the nutrition pathway of the logged in user
     */
    fun updateNutritionPathway(pathwayUrn: String): Observable<Result<NutritionPathway>> {
        // The fragment is mapped to NutritionPathway in a second step, after an initial empty
        // result.
        return apolloClient
                .mutate(
                        UpdateNutritionPathwayMutation.builder()
                                .updateNutritionPathwayInput(
                                        UpdateNutritionPathwayInput.builder().nutritionPathwayUrn(pathwayUrn).build()
                                )
                                .build()
                )
                .mapResult { it.nutrition().updateNutritionPathway().fragments().nutritionPathwayFragment() }
                .mapResult { NutritionPathway(it) }
                .startWith(Result.empty())
    }

    /**
     * With no item for foodItemUrn, it creates a local item from the text and image and adds it to
     * the recent list once creation succeeds. With a match, it edits a copy, adds it to the recent
     * list before the request, and sends an update.
     */
    fun uploadMealImage(
            text: String,
            foodItemUrn: String,
            image: Image?,
            date: LocalDate,
            mealType: MealType,
            teamUrn: String
    ): Single<Result<FoodLogItem>> {
        var foodLogEntry = getOrCreateFoodLogEntry(date, mealType)
        // For an entry that is not local, a new entry is made over a copy of its item list, so the
        // add in createFoodLogEntry doesn't touch the cached entry's list.
        if (!foodLogEntry.isLocal) {
            foodLogEntry =
                    FoodLogEntry.createEntry(
                            foodLogEntry.date,
                            foodLogEntry.mealType,
                            foodLogEntry.foodLogItems.toMutableList(),
                            false
                    )
        }
        val foodLogItem = foodLogEntry.foodLogItems.firstOrNull { it.urn == foodItemUrn }
        // Only the create path is moved to the io scheduler.
        return if (foodLogItem == null) {
            createFoodLogEntry(
                    foodLogEntry,
                    FoodLogItem.createLocalItem(text, image, DateUtil.getLocalTimeNow()),
                    teamUrn
            )
                    .doOnSuccess {
                        it.toOptional()?.apply {
                            addToRecentItems(
                                    listOf(
                                            FoodSearchItem(this, image?.url)
                                    )
                            )
                        }
                    }
                    .subscribeOn(Schedulers.io())
        } else {
            val updatedFoodLogItem = FoodLogItem.copyOf(foodLogItem).apply {
                this.image = image
                this.text = text
            }
            addToRecentItems(
                    listOf(FoodSearchItem(updatedFoodLogItem))
            )
            updateFoodLogItem(updatedFoodLogItem)
        }
    }

    /**
     * On a non-null result, the cached logged foods for the item are dropped, and the item is
     * removed from every entry list holding an equal one.
     */
    internal fun deleteFoodLogItem(
            foodLogItem: FoodLogItem
    ): Single<Result<FoodLogItem>> {
        return foodLogRxService.deleteFoodLogItem(foodLogItem)
                .doOnSuccess { result ->
                    result.toOptional().let { deletedItem ->
                        if (deletedItem != null) {
                            loggedFoodCache.remove(foodLogItem.urn)
                            foodLogEntries.forEach {
                                it.value.foodLogItems.apply {
                                    if (contains(foodLogItem)) {
                                        remove(foodLogItem)
                                    }
                                }
                            }
                        }
                    }
                }
    }

    /**
     * CACHE_ITEMS_LIMIT caps the recent list, and DATE_FORMAT sets the goal keys on disk. Storage
     * keys are prefixed with this class's name; KEY_FOOD_ENTRIES is read by
     * getOrCreateFoodLogEntry, deleteLoggedFood and getDetailedFoodLogs.
     */
    companion object {
        private const val CACHE_ITEMS_LIMIT = 100
        private const val DATE_FORMAT = "yyyy-MM-dd"

        private val KEY_GOALS = NutritionManager::class.java.name + "goals"

        internal val KEY_FOOD_ENTRIES = NutritionManager::class.java.name + "food_entries"

        private val KEY_RECENT_ITEMS =
                NutritionManager::class.java.name + "recent_items"
    }
}
