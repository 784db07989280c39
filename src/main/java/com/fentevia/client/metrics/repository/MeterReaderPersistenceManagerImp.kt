/*
 * Keeps the show-snackbar flag in memory and saves it to StorageHelper. The value is read from
 * storage once, when the object is built. After that, reads return the in-memory value, and every
 * assignment writes through to storage.
 */
package com.fentevia.client.metrics.repository

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.persistence.disk.StorageHelper

import javax.inject.Singleton

import kotlin.properties.Delegates

@Singleton
class MeterReaderPersistenceManagerImp(private val storageHelper: StorageHelper) : MeterReaderPersistenceManager {

    /**
     * The observable delegate calls the store function after each assignment, even when the new
     * value equals the old one.
     */
    override var showMeterReaderSnackbar: Boolean by Delegates.observable(retrieveShowMeterReaderSnackbar()) { _, _, newValue ->
        storeShowMeterReaderSnackbar(newValue)
    }

    private fun retrieveShowMeterReaderSnackbar(): Boolean {
        return storageHelper.get<Boolean>(
            SHOW_METER_READER_SNACKBAR_KEY,
            object : TypeToken<Boolean>() {},
            true
        ) ?: true
    }

    private fun storeShowMeterReaderSnackbar(value: Boolean) {
        storageHelper.put(SHOW_METER_READER_SNACKBAR_KEY, value)
    }

    companion object {
        private val LOG_TAG = MeterReaderPersistenceManagerImp::class.qualifiedName
        /**
         * The key is built from the qualified class name,
         * "com.fentevia.client.metrics.repository.MeterReaderPersistenceManagerImp_SHOW_METER_READER_SNACKBAR_KEY",
         * so renaming the class resets the flag to its default.
         */
        val SHOW_METER_READER_SNACKBAR_KEY = "${LOG_TAG}_SHOW_METER_READER_SNACKBAR_KEY"
    }
}
