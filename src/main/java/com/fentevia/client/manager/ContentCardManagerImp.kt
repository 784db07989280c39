/*
 * Fetches content cards by urn on background threads, keeps each result in a concurrent map keyed
 * by urn, and republishes that whole map through a BehaviorSubject that callers read their own urn
 * from. Per-urn locks stop two threads from fetching the same card at once. A second path sends a
 * GraphQL mutation that updates a card instance's state. When the server reports a change, it
 * marks that instance's progress as complete in the content home manager.
 */
package com.fentevia.client.manager

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.mutate
import com.fentevia.client.contenthome.server.ContentHomeManager
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.observeOnce
import com.fentevia.client.extensions.toSingleResult
import com.fentevia.client.global.VLog
import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.ContentCardInstance
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.model.UpdateContentCardInstanceData
import com.fentevia.client.server.GetContentCardsRequest
import com.fentevia.client.util.ThreadUtil
import com.fentevia.midtier_android.midTierOperations.contentCards.UpdateContentCardInstanceStateMutation
import com.fentevia.midtier_android.midTierOperations.type.UpdateContentCardInstanceStateInput
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject

class ContentCardManagerImp @Inject internal constructor(
    private val apolloClient: VidaApolloClient,
    private val loginManager: LoginManager,
    private val contentHomeManager: ContentHomeManager,
) : ContentCardManager, ThreadUtil {

    companion object {
        private val LOG_TAG = ContentCardManagerImp::class.java.name
    }

    /** One lock per content card urn, so each card is fetched by only one thread at a time  */
    private val contentCardLocks = HashMap<String, ReentrantLock>()

    /**
     * Concurrent hash map for fast concurrent access of contentCardCache
     */
    private val contentCardCache: ConcurrentHashMap<String, Result<ContentCard>> =
        ConcurrentHashMap()

    /**
     * UPDATE CONTENT CARD INSTANCE STATE
     */

    private fun updateContentCardInstanceState(
        contentCardUrn: String,
        contentCardInstanceUrn: String?,
    ): Observable<Result<UpdateContentCardInstanceData>> {
        // With no logged-in user, a single failure is returned and no request is sent.
        val loggedInUserUrn = loginManager.getLoggedInUserUrn()
            ?: return Observable.just(Result.failure("loggedInUserUrn is null"))


        val updateContentCardInstanceStateMutationRequest =
            UpdateContentCardInstanceStateMutation.builder()
                .input(
                    UpdateContentCardInstanceStateInput.builder()
                        .userUrn(loggedInUserUrn)
                        .contentCardUrn(contentCardUrn)
                        .contentCardInstanceUrn(contentCardInstanceUrn)
                        .build()
                )
                .build()

        // take(1) keeps only the first mutation response, and its data is wrapped in
        // UpdateContentCardInstanceData through Result.from.
        return apolloClient.mutate(
            updateContentCardInstanceStateMutationRequest,
        )
            .take(1)
            .map { response ->
                response.flatMap<UpdateContentCardInstanceData> { data ->
                    Result.from {
                        UpdateContentCardInstanceData(data.contentCards().updateContentCardInstanceState())
                    }
                }
            }
    }

    /** Helper method for logging errors  */
    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream $error", error)
    }

    /**
     * Region: Content Cards
     */
    @SuppressLint("CheckResult")
    override fun getContentCardFromUrn(uniqueResourceName: UniqueResourceName): Observable<Result<ContentCard>> {
        val contentCardUrn = uniqueResourceName.urn
        // Ensure that content card is fetched
        runOnNewThread(object : Runnable {
            @WorkerThread
            override fun run() {
                // Ensure you create a lock specific to each contentCardUrn
                val lock = synchronized(contentCardLocks) {
                    // Getting or creating the lock while holding the map's monitor means two
                    // threads asking for the same urn always share one lock object.
                    contentCardLocks[contentCardUrn] ?: ReentrantLock().also {
                        contentCardLocks[contentCardUrn] = it
                    }
                }
                // Try to acquire lock. If not proceed as fetch should be happening elsewhere
                if (lock.tryLock()) {
                    try {
                        val cacheValue = contentCardCache[contentCardUrn]
                        // Only a missing or failed entry is fetched again, so an earlier success
                        // is reused. A stored failure makes the next call retry.
                        if (cacheValue == null || !cacheValue.isSuccess) {
                            // blockingGet holds this worker thread until the request finishes,
                            // which is why the fetch runs on a new thread rather than the
                            // caller's.
                            contentCardCache[contentCardUrn] =
                                GetContentCardsRequest(uniqueResourceName).toSingleResult().blockingGet() as Result<ContentCard>
                        }
                    } catch (throwable: Throwable) {
                        // Any thrown error is stored as a failure, so subscribers get a result for
                        // this urn instead of waiting on a missing entry.
                        contentCardCache[contentCardUrn] = Result.failure(throwable)
                    } finally {
                        // Unlocking happens before the emit, and both are in finally, so
                        // subscribers are notified after both successful and failed fetches.
                        lock.unlock()
                        // Worker threads for different urns can reach this point at the same time,
                        // and the synchronized block keeps their onNext calls one after another.
                        synchronized(contentCardSubject) {
                            contentCardSubject.onNext(contentCardCache)
                        }
                    }
                }
            }
        })
        // Each emission is the full map. A urn with no entry yet maps to Result.empty, so a
        // subscriber can see an empty result before its fetch completes.
        return contentCardSubject
            .map<Result<ContentCard>> { concurrentHashMap: ConcurrentHashMap<String, Result<ContentCard>> ->
                concurrentHashMap[contentCardUrn] ?: Result.empty()
            }
            .observeOnce()
            .observeOnMainThread()
    }

    /** BehaviorSubject of concurrent hash map in order to enforce a single source of truth for each content card  */
    private val contentCardSubject =
        BehaviorSubject.createDefault(contentCardCache)

    override fun invalidateContentCards() {
        // Clearing makes the next getContentCardFromUrn fetch again. Nothing is emitted here.
        contentCardCache.clear()
    }

    // Update CCI
    override fun updateContentCardInstance(
        contentCardUrn: String,
        contentCardInstanceUrn: String?,
    ): Observable<Result<ContentCardInstance>> {
        // Failures are logged in doOnNext and still passed on. A success is reduced to its
        // contentCardInstance.
        return updateContentCardInstanceState(contentCardUrn, contentCardInstanceUrn)
            .doOnNext { result ->
                result.bind(
                    {
                        // Progress is only pushed when the server says the state actually changed,
                        // and it is always set to 1.0.
                        if (it.didChange) {

                            // The caller's instance urn is used when given. Otherwise the urn
                            // comes from the instance returned by the server, for example one the
                            // server has just created.
                            if (contentCardInstanceUrn != null) {
                                contentHomeManager.updateProgress(
                                    contentCardUrn,
                                    contentCardInstanceUrn,
                                    1.0
                                )

                            } else {
                                contentHomeManager.updateProgress(
                                    contentCardUrn,
                                    it.contentCardInstance.urn.urn,
                                    1.0
                                )
                            }

                        }
                    }
                ) { logError(it) }
            }
            .map { updateResult -> updateResult.map { it.contentCardInstance } }
    }

}
