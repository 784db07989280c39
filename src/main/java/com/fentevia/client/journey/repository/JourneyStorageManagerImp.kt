/*
 * Caches the user's dehydrated programs on disk and in a BehaviorSubject. On creation it loads any
 * stored list and uses it as the subject's first value, so early subscribers see cached data at
 * once. Each subscription to getPrograms starts a refresh through ProgramInstanceRequest. Every
 * result is pushed to the subject, and only successful lists are written back to storage.
 */
package com.fentevia.client.journey.repository

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.global.VLog
import com.fentevia.client.journey.model.DehydratedProgram
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result
import com.fentevia.client.persistence.disk.StorageHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class JourneyStorageManagerImp(private val globalStorage: StorageHelper) : JourneyStorageManager {

    private val journeySubject: Subject<Result<List<DehydratedProgram>>>
    private val metricSortingSubject: Subject<Result<List<String>>>

    init {
        val journey = globalStorage.get(LOCAL_INSTANCE_KEY, object : TypeToken<List<DehydratedProgram>>() {}, null)
        // With no stored list, the subject starts empty and subscribers wait for the first
        // refresh.
        journeySubject = journey?.let { BehaviorSubject.createDefault(Result.success(it)) }
                ?: BehaviorSubject.create()

        val sorting = globalStorage.get(METRIC_ORDER_KEY, object : TypeToken<List<String>>() {}, null)
        metricSortingSubject = sorting?.let { BehaviorSubject.createDefault(Result.success(it)) }
                ?: BehaviorSubject.create()
    }


    private fun processResult(requestResult: Result<List<DehydratedProgram>>) {

        // Emits before it persists, and emits failures and empty results too, so subscribers see
        // every outcome. Storage only changes when the result is a success.
        journeySubject.onNext(requestResult)
        requestResult.bind(success = {
            globalStorage.put(LOCAL_INSTANCE_KEY, it)
        }, empty = {
            logError(Exception("Empty program list returned"))
        }, failure = {
            logError(it)
        })
    }

    /**
     * Fire-and-forget: this subscription is not kept, so the result reaches callers only through
     * journeySubject.
     */
    private fun updateCache(user: LoggedInUser) {
        ProgramInstanceRequest.programInstanceRequest(user)
                .doOnNext(::processResult)
                .subscribe()
    }

    override fun getPrograms(user: LoggedInUser): Observable<Result<List<DehydratedProgram>>> {
        // Every new subscriber starts its own refresh. distinctUntilChanged then drops a fetched
        // result that equals the one just emitted, for example a fresh list equal to the cached
        // one.
        return journeySubject.distinctUntilChanged()
                .doOnSubscribe { updateCache(user)  }
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    companion object {
        private val LOG_TAG = JourneyStorageManagerImp::class.java.name
        /**
         * Built from the class name, so it stays the same across instances. It is public, so other
         * code can name the same storage entry.
         */
        val LOCAL_INSTANCE_KEY = "$LOG_TAG dehydrated program instance"
        private val METRIC_ORDER_KEY = "$LOG_TAG metric order key"
    }
}
