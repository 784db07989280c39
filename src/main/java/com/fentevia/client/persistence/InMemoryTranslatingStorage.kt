/*
 * Wraps an InMemoryStorage and keys objects by their urn, so callers can store or remove an object
 * without naming its key. Key-taking methods pass straight through, so an object set under a key
 * other than its urn is missed by the object-based lookups.
 */
package com.fentevia.client.persistence

import com.fentevia.client.model.UniqueResourceName

class InMemoryTranslatingStorage<T: UniqueResourceName> : TranslatingStorage<T> {

    private val internalStorage = InMemoryStorage<T>()

    override fun keyForObject(anObject: T): String = anObject.urn

    override fun objectForKey(key: String): T? = internalStorage.objectForKey(key)

    /**
     * Returns the stored entry with the same urn, not necessarily this instance.
     */
    override fun objectMatching(anObject: T): T? = objectForKey(keyForObject(anObject))

    override fun populateStore(collection: Map<String, T>) = internalStorage.populateStore(collection)

    override fun removeObject(key: String) = internalStorage.removeObject(key)

    override fun setObject(anObject: T, key: String) = internalStorage.setObject(anObject, key)

    override fun storeObject(anObject: T) = setObject(anObject, keyForObject(anObject))

    override fun removeObject(anObject: T) = removeObject(keyForObject(anObject))

    override fun clearStorage() = internalStorage.clearStorage()

    override fun allObjects(): List<T> = internalStorage.allObjects()

    override fun storageInternals(): Map<String, T> = internalStorage.storageInternals()
}
