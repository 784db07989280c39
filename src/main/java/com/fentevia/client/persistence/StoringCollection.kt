/*
 * Extends the keyed store with reads of every value, a map view of the contents, clearing, and
 * bulk filling from a map.
 */
package com.fentevia.client.persistence

interface StoringCollection<T> : Storing<T> {
    fun allObjects(): List<T>
    fun storageInternals(): Map<String, T>
    fun clearStorage()
    fun populateStore(collection: Map<String, T>)
}
