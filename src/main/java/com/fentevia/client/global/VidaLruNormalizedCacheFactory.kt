/*
 * Wraps an LruNormalizedCacheFactory and records every cache it creates. It registers itself as a
 * logout observer during construction, so terminate can clear all of those caches on logout.
 */
package com.fentevia.client.global

import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.RecordFieldJsonAdapter
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCache
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.fentevia.client.manager.LogoutListener
import com.fentevia.client.manager.LogoutRegistry

class VidaLruNormalizedCacheFactory(private val lruNormalizedCacheFactory: LruNormalizedCacheFactory) : NormalizedCacheFactory<LruNormalizedCache>(), LogoutListener {

    /**
     * Grows with each create call and is never trimmed, so the factory keeps every cache it made
     * referenced.
     */
    private val createdCaches = ArrayList<LruNormalizedCache>()

    init {
        // Registers from init, so this runs while the object is still being constructed.
        registerLogoutObserver()
    }

    override fun terminate() {
        //clear out all caches
        for(cache in createdCaches){
            // clearAll empties each cache's records but leaves the cache in the list, so it can
            // keep being used and is cleared again on the next terminate.
            cache.clearAll()
        }
    }

    override fun create(recordFieldAdapter: RecordFieldJsonAdapter): LruNormalizedCache {
        return lruNormalizedCacheFactory.create(recordFieldAdapter).apply {
            createdCaches.add(this)
        }
    }

    override fun registerLogoutMonitor() {
        LogoutRegistry.registerLogoutMonitor(this)
    }

    override fun registerLogoutObserver() {
        LogoutRegistry.registerLogoutObserver(this)
    }
}
