/*
 * Declares a generic key-value storage with typed reads that take a fallback default, plus clear,
 * contains and remove. The companion holds one shared key constant.
 */
package com.fentevia.client.persistence.disk

import com.github.pwittchen.prefser.library.rx2.TypeToken

interface StorageHelper {

    companion object {
        const val KEY_STORAGE_THOUGHT_LOG = "KEY_STORAGE_THOUGHT_LOG"
    }

    fun clear()

    fun contains(key: String): Boolean

    fun <T> put(key: String, value: T)

    /**
     * The TypeToken overload serves generic types such as lists, whose type arguments a plain
     * Class cannot carry because of erasure.
     */
    operator fun <T> get(key: String, typeTokenOfT: TypeToken<T>, defaultValue: T?): T?

    operator fun <T> get(key: String, classOfT: Class<T>, defaultValue: T?): T?

    fun remove(key: String)
}
