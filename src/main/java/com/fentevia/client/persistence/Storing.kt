/*
 * Declares a keyed store for values of one type, with lookup, set and remove by string key.
 */
package com.fentevia.client.persistence

interface Storing<T> {
    fun objectForKey(key: String): T?
    fun setObject(anObject: T, key: String)
    fun removeObject(key: String)
}
