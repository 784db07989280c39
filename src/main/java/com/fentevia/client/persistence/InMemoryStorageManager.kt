/*
 * Hands out named in-memory stores of three kinds, creating each on first request and returning
 * the same instance for that name afterwards. Each kind has its own registry, so one name can map
 * to a different store in each. Every lookup is synchronized on the manager, so threads racing on
 * a new name still get one shared store.
 */
package com.fentevia.client.persistence

import com.fentevia.client.model.UniqueResourceName
import javax.inject.Singleton

@Singleton
class InMemoryStorageManager {

    private val storageMap: MutableMap<String, InMemoryStorage<Any>> = mutableMapOf()
    private val translatingStorageMap: MutableMap<String, InMemoryTranslatingStorage<UniqueResourceName>> = mutableMapOf()
    private val transactionStorageMap: MutableMap<String, TransactionStorage<UniqueResourceName>> = mutableMapOf()

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T> storage(name: String): InMemoryStorage<T> {
        // The cast is unchecked, so a later caller using another T for the same name gets the
        // existing store unchanged.
        var storage = storageMap[name] as InMemoryStorage<T>?
        if (storage == null) {
            storage = createStorage()
            storageMap[name] = storage as InMemoryStorage<Any>
        }
        return storage
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T: UniqueResourceName> transactionStorage(name: String): TransactionStorage<T> {
        var storage = transactionStorageMap[name] as TransactionStorage<T>?
        if (storage == null) {
            // The new TransactionStorage calls back into urnStorage and storage while this lock is
            // held, which works because the monitor is reentrant.
            storage = createTransactionStorage(name)
            transactionStorageMap[name] = storage as TransactionStorage<UniqueResourceName>
        }
        return storage
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T: UniqueResourceName> urnStorage(name: String): InMemoryTranslatingStorage<T> {
        var storage = translatingStorageMap[name] as InMemoryTranslatingStorage<T>?
        if (storage == null) {
            storage = createTranslatingStorage()
            translatingStorageMap[name] = storage as InMemoryTranslatingStorage<UniqueResourceName>
        }
        return storage
    }

    private fun <T> createStorage(): InMemoryStorage<T> {
        return InMemoryStorage()
    }

    private fun <T: UniqueResourceName> createTransactionStorage(name: String): TransactionStorage<T> {
        return TransactionStorage(name, this)
    }

    private fun <T: UniqueResourceName> createTranslatingStorage(): InMemoryTranslatingStorage<T> {
        return InMemoryTranslatingStorage()
    }
}
