/*
 * Records local edits under a name: added or updated objects by urn, and urns deleted locally,
 * each in a store shared through the manager. The merge methods lay these edits over incoming data
 * to give an optimistic view.
 */
package com.fentevia.client.persistence

import com.fentevia.client.global.VLog
import com.fentevia.client.model.UniqueResourceName

class TransactionStorage<T: UniqueResourceName>(name: String,
                                                storageManager: InMemoryStorageManager) {

    // Locally added or updated objects, keyed by urn
    private val constructiveStorage = storageManager.urnStorage<T>(name + "_constructive")
    // Urns of locally deleted objects
    private val destructiveStorage = storageManager.storage<String>(name + "_destructive")

    fun addDeletedUrn(urn: String) {
        destructiveStorage.setObject(urn, urn)
    }

    fun addLocalObject(localObject: T) {
        if (localObjectMatching(localObject) != null) {
            VLog.w(LOG_TAG, "Replacing an existingly cached localObject with urn: ${localObject.urn}")
        }
        constructiveStorage.storeObject(localObject)
    }

    fun localObjectMatching(anObject: T): T?  {
        return constructiveStorage.objectMatching(anObject)
    }

    fun mergeOptimisticCacheWithList(list: List<T>): List<T> {
        // When the list holds duplicate urns, the last element with that urn is kept.
        val map = list.associateBy( { it.urn }, { it } )
        return mergeOptimisticCacheWithMap(map).values.toList()
    }

    fun mergeOptimisticCacheWithMap(map: Map<String, T>): Map<String, T> {
        val optimisticMap = map.toMutableMap()

        for (constructiveValue in constructiveStorage.allObjects()) {
            optimisticMap[constructiveValue.urn] = constructiveValue
        }

        // Deletions run after additions, so an urn both stored locally and marked deleted is left
        // out; for example, local A and deleted A over input {B} yields {B}.
        for (destructiveValue in destructiveStorage.allObjects()) {
            optimisticMap.remove(destructiveValue)
        }

        return optimisticMap
    }

    fun mergeOptimisticCacheWithObject(anObject: T): T? {
        // Returns null when the object's urn is marked deleted, and the local copy in place of the
        // argument when one with the same urn exists.
        return mergeOptimisticCacheWithMap(mapOf(Pair(anObject.urn, anObject))).values.toList().firstOrNull()
    }

    fun removeDeletedUrn(urn: String) {
        destructiveStorage.removeObject(urn)
    }

    fun removeLocalObject(localObject: T) {
        constructiveStorage.removeObject(localObject)
    }

    companion object {
        private val LOG_TAG = TransactionStorage::class.java.name
    }
}
