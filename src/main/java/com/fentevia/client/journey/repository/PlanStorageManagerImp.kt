/*
 * Serves plans from disk and then from the server, and writes every list it emits back to disk.
 * The disk read happens when getPlanList is called, on the caller's thread, while the request runs
 * on an io scheduler thread.
 */
package com.fentevia.client.journey.repository

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.journey.model.Plan
import com.fentevia.client.model.Page
import com.fentevia.client.persistence.disk.StorageHelper

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlanStorageManagerImp @Inject constructor(private val storageHelper: StorageHelper) : PlanStorageManager {

    override fun getPlanList(): Observable<List<Plan>> {
        // The default and the elvis operator both give an empty list when nothing is stored.
        val planList = storageHelper.get(KEY, object : TypeToken<List<Plan>>(){}, listOf()) ?: listOf()
        // Emits the cached plans first, then the server's plans (or the cached ones if none came back)
        return Observable.concatArray(
                Observable.just(planList),
                Observable.create {
                    GetPlanRequest().withHandler { _, result: Page<Plan>? ->
                        val objects = result?.getObjects()
                        // A null page or null objects resends the cached list, so subscribers
                        // always get a second emission.
                        it.onNext(objects ?: planList)
                        it.onComplete()
                    }.executeAsync()
                }
        )
            .subscribeOn(Schedulers.io())
            .doOnNext { savePlanList(it) }
    }

    private fun savePlanList(planList: List<Plan>) {
        storageHelper.put(KEY, planList)
    }

    companion object {
        /**
         * Java's Class.toString gives a key like "class
         * com.fentevia.client.journey.repository.PlanStorageManagerImp".
         */
        private val KEY = PlanStorageManagerImp::class.java.toString()
    }
}
