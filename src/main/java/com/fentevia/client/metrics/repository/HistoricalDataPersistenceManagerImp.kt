/*
 * Stores the metric history list on disk through StorageHelper under one fixed key. Nothing is
 * cached, so every read goes back to storage and every write replaces the stored list; a read with
 * nothing stored returns null.
 */
package com.fentevia.client.metrics.repository

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.metrics.model.MetricHistory
import com.fentevia.client.persistence.disk.StorageHelper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HistoricalDataPersistenceManagerImp @Inject constructor(
    private val storageHelper: StorageHelper) : HistoricalDataPersistenceManager {
    override var historicalDataPoints: List<MetricHistory>?
        get() = storageHelper.get(
            HISTORICAL_DATA_KEY,
            object : TypeToken<List<MetricHistory>>() {
            },
            null
        )
        set(value) {
            storageHelper.put(
                HISTORICAL_DATA_KEY,
                value
            )
        }

    companion object {
        /**
         * Class.toString adds a "class " prefix, so the key is "HISTORICAL_DATAclass
         * com.fentevia.client.metrics.repository.HistoricalDataPersistenceManagerImp"; renaming or
         * moving the class changes the key and leaves earlier data unreachable.
         */
        val HISTORICAL_DATA_KEY = "HISTORICAL_DATA${HistoricalDataPersistenceManagerImp::class.java}"
    }
}
