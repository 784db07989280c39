/*
 * Keeps a persisted map from experiment raw value to treatment string. Construction loads the
 * stored map, rebuilds it to match the current Experiment values and writes it back. Later updates
 * change the in-memory map and store the whole map.
 */
package com.fentevia.client.manager

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.persistence.disk.StorageHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SplitStorageManager @Inject constructor(private val storageManager: StorageHelper) {
    companion object {
        const val OFF_TREATMENT = "off"
        const val KEY_LOCAL_SPLIT_MAP = "KEY_LOCAL_SPLIT_MAP"
    }

    private var splitsMap: MutableMap<String, String> = getMapFromStorage()

    /**
     * Runs after splitsMap's initializer, since Kotlin runs initializers and init blocks in
     * textual order, so the stored map is already loaded here.
     */
    init {
        updateSplitsMap()
    }

    private fun getMapFromStorage(): MutableMap<String, String> {
        return storageManager.get(
            KEY_LOCAL_SPLIT_MAP,
            object : TypeToken<Map<String, String>>() {},
            null
        )?.toMutableMap() ?: mutableMapOf()
    }

    /**
     * Example: stored {a=on, old=x} with experiments a and b becomes {a=on, b=off}; keys for
     * experiments no longer listed are dropped.
     */
    private fun updateSplitsMap() {
        val newValue = mutableMapOf<String, String>()
        Experiment.values()
            .map { it.rawValue }
            .forEach {
                if (splitsMap.containsKey(it)) {
                    newValue[it] = splitsMap.getValue(it)
                } else {
                    newValue[it] = OFF_TREATMENT
                }
            }

        splitsMap = newValue

        putMapToStorage(newValue)
    }

    fun getTreatment(experiment: Experiment): String {
        // Falls back to "off" for a key that is not in the map.
        return splitsMap.get(experiment.rawValue) ?: OFF_TREATMENT
    }

    fun updateSplitTreatment(
        experiment: Experiment,
        treatment: String
    ) {
        val oldValue = splitsMap.put(experiment.rawValue, treatment)
        // Writes only when the value is new or different; putting "on" over "on" skips storage.
        if (oldValue == null || oldValue != treatment) {
            putMapToStorage(splitsMap)
        }
    }

    /**
     * Stores once after all entries are applied, even when none changed.
     */
    fun updateSplitTreatments(experimentsToUpdate: Map<Experiment, String>) {
        experimentsToUpdate.forEach { (experiment, treatment) ->
            splitsMap[experiment.rawValue] = treatment
        }
        putMapToStorage(splitsMap)
    }

    private fun putMapToStorage(value: Map<String, String>) {
        storageManager.put(KEY_LOCAL_SPLIT_MAP, value)
    }
}
