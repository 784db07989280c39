/*
 * Keeps values in a string-keyed map in memory, guarded by a read-write lock so reads can overlap
 * while writes run alone. Reads hand back fresh list or map snapshots, and bulk load and clear
 * swap in a new map.
 */
package com.fentevia.client.persistence

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class InMemoryStorage<T> : StoringCollection<T> {

    private val dictionaryLock = ReentrantReadWriteLock()
    private var dictionary = mutableMapOf<String, T>()

    override fun allObjects(): List<T> {
        return dictionaryLock.read { dictionary.values.toList() }
    }

    override fun storageInternals(): Map<String, T> {
        return dictionaryLock.read { dictionary.toMap() }
    }

    override fun clearStorage() {
        dictionaryLock.write { dictionary = mutableMapOf() }
    }

    override fun objectForKey(key: String): T? {
        return dictionaryLock.read { dictionary[key] }
    }

    override fun populateStore(collection: Map<String, T>) {
        // Copies the given map, so later edits to the caller's map do not reach the store.
        dictionaryLock.write { dictionary = collection.toMutableMap() }
    }

    override fun removeObject(key: String) {
        dictionaryLock.write { dictionary.remove(key) }
    }

    override fun setObject(anObject: T, key: String) {
        dictionaryLock.write {
            dictionary[key] = anObject
        }
    }
}
