/*
 * Keeps the user's goals, goal templates and goal action templates in memory, mirrors each list
 * into GoalPersistenceManager, and replays the latest Result of each through a BehaviorSubject.
 * Subscribing to a getServer observable starts a network fetch, and its result updates the stored
 * list and is pushed into the subject. Save, update and delete send a request through the
 * callback-based deprecated methods, and the Observable methods wrap those methods. When a request
 * succeeds, the in-memory goal list is patched and the new list is emitted. On construction the
 * manager watches today's daily metric tasks, and it calls the listener when the stored goal list
 * exists but is empty.
 */
package com.fentevia.client.goals.server

import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.extensions.mapResult
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.global.VLog
import com.fentevia.client.goals.model.Goal2
import com.fentevia.client.goals.model.GoalActionTemplateDehydrated
import com.fentevia.client.goals.model.GoalDehydrated2
import com.fentevia.client.goals.model.GoalTemplateImp
import com.fentevia.client.goals.model.LocalGoal
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.util.TimeZone
import javax.inject.Singleton
import kotlin.properties.Delegates

@Singleton
class GoalsStorageManagerImp(
    private val loginManager: LoginManager, internal val localStorage: GoalPersistenceManager,
    customerTaskManager: CustomerTaskManager
) : GoalsStorageManager {

    //region - Fields
    private var isGoalRequestRunning = false
    /**
     * Starts with an expiration at the epoch and the persisted action templates, or an empty list,
     * so stored data is on hand before any fetch.
     */
    internal var goalActionTemplateCache = ExpirableList(
        expirationDate = DateTime(0),
        list = localStorage.goalActionTemplate ?: listOf()
    )

    // Every change is written through to local storage.
    internal var _goalList2: List<GoalDehydrated2>? by Delegates.observable(
        localStorage.goalList2
    ) { _, _, newValue -> localStorage.goalList2 = newValue }
    /**
     * Initial values come from local storage, so a null here means nothing was ever persisted.
     */
    internal var _goalTemplateList2: List<GoalTemplateImp>? by Delegates.observable(
        localStorage.goalTemplateList2
    ) { _, _, newValue -> localStorage.goalTemplateList2 = newValue }
    internal var _goalActionTemplateList: List<GoalActionTemplateDehydrated>? by Delegates.observable(
        localStorage.goalActionTemplate
    ) { _, _, newValue -> localStorage.goalActionTemplate = newValue }

    /**
     * Seeded with the stored list as a success, so a new subscriber gets it at once; with nothing
     * stored, subscribers see nothing until the first fetch finishes.
     */
    private val _goalTemplateListSubject: BehaviorSubject<Result<List<GoalTemplateImp>>> =
        localStorage.goalTemplateList2?.let {
            BehaviorSubject.createDefault(Result.success(it))
        } ?: BehaviorSubject.create()
    internal val _goalListSubject: BehaviorSubject<Result<List<GoalDehydrated2>>> =
        localStorage.goalList2?.let {
            BehaviorSubject.createDefault(Result.success(it))
        } ?: BehaviorSubject.create()
    private val _goalActionTemplateSubject: BehaviorSubject<Result<List<GoalActionTemplateDehydrated>>> =
        localStorage.goalActionTemplate?.let {
            BehaviorSubject.createDefault(Result.success(it))
        } ?: BehaviorSubject.create()
    //endregion - Fields

    //region - Constructors
    init {
        // Reading this getter runs updateActionTemplateCache, which starts a fetch during
        // construction if the cache is expired; the returned list is discarded.
        goalActionTemplate
        val date = LocalDate.now(
            DateTimeZone.forTimeZone(
                TimeZone.getDefault()
            )
        )
        // Each distinct filtered task result notifies the listener only when _goalList2 is
        // non-null and empty; a null list does nothing, and stream errors are only logged.
        customerTaskManager.getCustomerTasksForDateRx(date).map(DailyMetricTaskFilter()).distinctUntilChanged().subscribeBy(onNext = {
            _goalList2?.takeIf { goals ->
                goals.isEmpty()
            }?.let {
                listener?.onGoalStorageChanged()
            }
        }, onError = { fetchError ->
            VLog.error(LOG_TAG, "Fetch Error $fetchError", fetchError)
        })
    }
    //endregion - Constructors

    //region - Update Cache
    @Synchronized private fun updateActionTemplateCache() {
        // Synchronized so that two callers cannot both see an expired cache and both start a
        // request.
        if (goalActionTemplateCache.isExpired(DateTime.now())) {
            // The cache is replaced with an in-progress copy before the request is built.
            goalActionTemplateCache = goalActionTemplateCache.withRequestInProgress()
            val actionTemplateObservable =
                GetGoalActionTemplateRequest().toObservableResult().mapResult { actionTemplates ->
                    actionTemplates.objects
                }
            // A success updates both the cache and the persisted list, while a failure is only
            // forwarded; either way the result reaches subscribers of the subject.
            actionTemplateObservable.doOnNext { result ->
                result.bind({ goalActionTemplate ->
                    goalActionTemplateCache = goalActionTemplateCache.withValue(goalActionTemplate)
                    _goalActionTemplateList = goalActionTemplate
                }) {}
                _goalActionTemplateSubject.onNext(result)
            }.subscribe()
        } else {
            // When the cache is still valid, the cache object itself is emitted as the list.
            _goalActionTemplateSubject.onNext(Result.success(goalActionTemplateCache))
        }
    }

    private fun updateGoalCache() {
        // The flag keeps a second subscription from starting an overlapping goal request while one
        // is running.
        if (!isGoalRequestRunning) {
            isGoalRequestRunning = true
            // Requires a logged-in user; with none, the !! throws before any request is made.
            val loggedInUser: LoggedInUser = loginManager.loggedInUser!!
            val goals: Observable<Result<List<GoalDehydrated2>>> =
                (GetGoalRequest2(loggedInUser)).toObservableResult().mapResult { goalList ->
                    goalList.objects
                }
            // doOnEach clears the flag on any notification, including an error or completion, so a
            // failed request does not block later refreshes.
            goals.doOnEach { isGoalRequestRunning = false }.doOnNext { result ->
                result.bind({ goalList ->
                    _goalList2 = goalList
                }) { error ->
                    logFetchError(error)
                }
                _goalListSubject.onNext(result)
            }.subscribe()
        }
    }

    /**
     * This has no in-flight guard, so every subscription to getServerGoalTemplates2 sends a new
     * request.
     */
    private fun updateGoalTemplateCache() {

        val getGoalTemplateRequest = GetGoalTemplateRequest2().toObservableResult().mapResult { templates ->
                templates.objects
        }
        getGoalTemplateRequest.doOnNext {listResult ->
                listResult.bind ({ newList ->
                    _goalTemplateList2 = newList
                }) {}
            _goalTemplateListSubject.onNext(listResult)
        }.subscribe()
    }
    //endregion - Update Cache

    //region - Deleting Goal
    override fun deleteGoal(goal: Goal2): Observable<Result<Boolean>> {
        // The emitter only ever gets onNext, so the stream never completes; cache() makes the
        // delete run once and replays the result to later subscribers.
        return Observable.create<Result<Boolean>> { emitter ->
            deleteGoalDeprecated(goal) { success ->
                emitter.onNext(Result.success(success))
            }
        }.subscribeOn(Schedulers.io()).cache()
    }

    override fun deleteGoalDeprecated(goal: Goal2, callback: (Boolean) -> Unit) {
        val deleteRequest = DeleteGoalRequest2(goal = goal)
        deleteRequest.withHandler { requestData, _ ->
            if (requestData.isSuccessful) {
                // Removes every entry whose resourceURI matches; for a list A, B, C where B
                // matches, the result is A, C. A null list is treated as empty.
                val newList = (_goalList2 ?: listOf()).filter { g ->
                    g.resourceURI != goal.resourceURI
                }
                _goalList2 = newList
                _goalListSubject.onNext(Result.success(newList))
            }
            // The callback gets the success flag whether or not the list was changed.
            callback(requestData.isSuccessful)
        }.executeAsync()
    }
    //endregion - Deleting Goal

    //region - Public methods
    override val goalActionTemplate: List<GoalActionTemplateDehydrated> get() {
        updateActionTemplateCache()
        return _goalActionTemplateList ?: listOf()
    }

    override fun getServerActionTemplates(): Observable<Result<List<GoalActionTemplateDehydrated>>> {
        // distinctUntilChanged drops a result equal to the previous one, and each subscription
        // triggers a cache check.
        return _goalActionTemplateSubject.subscribeOn(Schedulers.io()).distinctUntilChanged()
            .doOnSubscribe { updateActionTemplateCache() }
    }

    override fun getServerGoalTemplates2(): Observable<Result<List<GoalTemplateImp>>> {
        return _goalTemplateListSubject
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .doOnSubscribe {
                updateGoalTemplateCache()
            }
    }

    override fun getServerGoals2(): Observable<Result<List<GoalDehydrated2>>> {
        return _goalListSubject.subscribeOn(Schedulers.io()).distinctUntilChanged()
            .doOnSubscribe { updateGoalCache() }
    }

    override fun saveGoal(goal: LocalGoal): Observable<Result<Boolean>> {
        return Observable.create<Result<Boolean>> { emitter ->
            saveGoalDeprecated(goal) { success ->
                emitter.onNext(Result.success(success != null))
            }
        }.subscribeOn(Schedulers.io()).cache()
    }

    override fun saveGoalDeprecated(goal: LocalGoal, callback: (GoalDehydrated2?) -> Unit) {
        // A missing user URI is logged, the callback gets null, and no request is sent.
        val user_uri = loginManager.loggedInUserResourceURI
        if (user_uri == null) {
            VLog.e(GoalsStorageManagerImp.LOG_TAG, "userURI is null when it shouldn't be")
            callback(null)
        } else {
            val saveRequest = PostGoalRequest2(userURI = user_uri, goal)
            // The handler's second parameter shadows the goal argument; here it is the server's
            // response object.
            saveRequest.withHandler { data, goal ->
                if (data.isSuccessful) {
                    (goal as? GoalDehydrated2)?.let {
                        // The saved goal is appended to the end of the list, and a null list
                        // counts as empty.
                        _goalList2 = (_goalList2 ?: listOf()) + listOf(it)
                        _goalListSubject.onNext(Result.success(_goalList2 ?: listOf()))
                    }
                }
                callback(goal as? GoalDehydrated2)
            }.executeAsync()
        }
    }

    override fun updateGoal(
        oldGoal: Goal2, updatedGoal: LocalGoal
    ): Observable<Result<Boolean>> {
        return Observable.create<Result<Boolean>> { emitter ->
            updateGoalDeprecated(oldGoal, updatedGoal) { success ->
                emitter.onNext(Result.success(success != null))
            }
        }.subscribeOn(Schedulers.io()).cache()
    }

    override fun updateGoalDeprecated(oldGoal: Goal2, updatedGoal: LocalGoal, callback: (GoalDehydrated2?) -> Unit) {
        val updateRequest = PatchGoalRequest2(goal = oldGoal, updateGoal = updatedGoal)
        updateRequest.withHandler { data, goal ->
            if (data.isSuccessful) {
                val updateGoal = goal as? GoalDehydrated2
                // Swaps in the server's version only where the resourceURI matches oldGoal; for A,
                // B, C with B matching, the result is A, B', C. If the cast fails, the list stays
                // the same but is still re-emitted.
                _goalList2 = (_goalList2 ?: listOf()).map { g ->
                    if (g.resourceURI == oldGoal.resourceURI && updateGoal != null) {
                        updateGoal
                    } else {
                        g
                    }
                }
                _goalListSubject.onNext(Result.success(_goalList2 ?: listOf()))
            }
            // The callback receives the server goal, or null when the cast fails, even if the
            // request did not succeed.
            callback(goal as? GoalDehydrated2)
        }.executeAsync()
    }
    //endregion - Public Methods

    //region - Helpers
    internal fun logFetchError(error: Throwable) {
        VLog.error(GoalsStorageManagerImp.LOG_TAG, "Fetch Error $error", error)
    }
    //endregion - Helpers

    //region - Getters / Setters
    override var listener: GoalsStorageManager.GoalStorageChangedListener? = null

    companion object {
        /**
         * The tag is the fully qualified class name.
         */
        internal val LOG_TAG = GoalsStorageManagerImp::class.java.name
    }
    //endregion - Getters / Setters
}
