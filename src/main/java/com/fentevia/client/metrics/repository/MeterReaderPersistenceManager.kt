/*
 * Holds whether the meter reader snackbar should be shown.
 */
package com.fentevia.client.metrics.repository

interface MeterReaderPersistenceManager {
    var showMeterReaderSnackbar: Boolean
}
