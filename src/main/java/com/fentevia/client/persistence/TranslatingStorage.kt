/*
 * Extends StoringCollection with lookups that derive each object's key from the object itself.
 */
package com.fentevia.client.persistence

interface TranslatingStorage<T> : StoringCollection<T> {

    fun keyForObject(anObject: T): String
    fun objectMatching(anObject: T): T?
    fun removeObject(anObject: T)
    fun storeObject(anObject: T)
}
