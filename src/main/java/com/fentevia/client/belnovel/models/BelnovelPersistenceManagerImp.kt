/*
 * Keeps four user settings in StorageHelper, under keys prefixed with the class's qualified name.
 * Each property reads its value through a retrieve helper while the object is built, and its
 * observer passes each new value to the matching store helper. Callers therefore read and assign
 * plain properties and never touch storage. Lists default to empty and flags to true when nothing
 * is stored or the read returns null. getRecentlySelectedDeviceIdsForType chooses between the two
 * lists by device type.
 */
package com.fentevia.client.belnovel.models

import androidx.compose.runtime.internal.StabilityInferred

import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType

import javax.inject.Inject

import kotlin.properties.Delegates

@StabilityInferred(parameters = 0)
class BelnovelPersistenceManagerImp @Inject internal constructor(private val storageHelper: StorageHelper) : BelnovelPersistenceManager {
    companion object {
        private val LOG_TAG = BelnovelPersistenceManagerImp::class.qualifiedName
        /**
         * The prefix is joined to the suffix with no separator. Renaming or moving the class
         * changes every key, and values saved under the old keys are no longer found.
         */
        val RECENTLY_SELECTED_DEVICE_IDS_KEY = "${LOG_TAG}RECENTLY_SELECTED_DEVICE_IDS_KEY"
        val RECENTLY_SELECTED_BP_DEVICE_IDS_KEY = "${LOG_TAG}RECENTLY_SELECTED_BP_DEVICE_IDS_KEY"
        val SHOW_VITALSNAP_INSTRUCTIONS_SCREEN_KEY = "${LOG_TAG}SHOW_VITALSNAP_INSTRUCTIONS_SCREEN_KEY"
        val SHOW_VITAL_SNAP_BP_INSTRUCTIONS_SCREEN_KEY = "${LOG_TAG}SHOW_VITAL_SNAP_BP_INSTRUCTIONS_SCREEN_KEY"
    }

    // Each property is loaded from storage once and written back on every change.
    override var recentlySelectedDeviceIds: List<Int> by Delegates.observable(retrieveRecentlySelectedDeviceIds()) { _, _, newValue ->
        storeRecentlySelectedDeviceIds(newValue)
    }

    /**
     * observable runs its callback on every assignment, even one equal to the current value. Since
     * the property is a read-only List, a change means assigning a new list, and that write then
     * reaches storage.
     */
    override var recentlySelectedBpDeviceIds: List<Int> by Delegates.observable(retrieveRecentlySelectedBpDeviceIds()) { _, _, newValue ->
        storeRecentlySelectedBpDeviceIds(newValue)
    }

    override var showVitalsnapInstructionsScreen: Boolean by Delegates.observable(retrieveVitalsnapInstructionsScreen()) { _, _, newValue ->
        storeVitalsnapInstructionsScreen(newValue)
    }

    override var showVitalSnapBpInstructionsScreen: Boolean by Delegates.observable(retrieveVitalSnapBpInstructionsScreen()) { _, _, newValue ->
        storeVitalSnapBpInstructionsScreen(newValue)
    }

    /**
     * Empty is passed as the default and also replaces a null result. On first use the property
     * holds an empty list, never null.
     */
    private fun retrieveRecentlySelectedBpDeviceIds(): List<Int> =
        storageHelper.get(RECENTLY_SELECTED_BP_DEVICE_IDS_KEY, object : TypeToken<List<Int>>() {}, listOf()) ?: listOf()

    private fun retrieveRecentlySelectedDeviceIds(): List<Int> =
        storageHelper.get(RECENTLY_SELECTED_DEVICE_IDS_KEY, object : TypeToken<List<Int>>() {}, listOf()) ?: listOf()

    /**
     * Defaulting to true means the instruction screen shows until false has been assigned and
     * stored.
     */
    private fun retrieveVitalSnapBpInstructionsScreen(): Boolean =
            storageHelper.get(SHOW_VITAL_SNAP_BP_INSTRUCTIONS_SCREEN_KEY, object : TypeToken<Boolean>() {}, true) ?: true

    private fun retrieveVitalsnapInstructionsScreen(): Boolean =
            storageHelper.get(SHOW_VITALSNAP_INSTRUCTIONS_SCREEN_KEY, object : TypeToken<Boolean>() {}, true) ?: true

    /**
     * The when has no else branch, so it must cover both enum entries. A new VitalSnapDeviceType
     * entry stops this compiling until it is mapped to a list.
     */
    override fun getRecentlySelectedDeviceIdsForType(vitalSnapDeviceType: VitalSnapDeviceType): List<Int> = when (vitalSnapDeviceType) {
        VitalSnapDeviceType.BLOOD_GLUCOSE -> recentlySelectedDeviceIds
        VitalSnapDeviceType.BLOOD_PRESSURE -> recentlySelectedBpDeviceIds
    }

    /**
     * Called from the property observers, which ignore whatever put returns.
     */
    private fun storeRecentlySelectedBpDeviceIds(bpDeviceIds: List<Int>) =
        storageHelper.put(RECENTLY_SELECTED_BP_DEVICE_IDS_KEY, bpDeviceIds)

    private fun storeRecentlySelectedDeviceIds(deviceIds: List<Int>) =
        storageHelper.put(RECENTLY_SELECTED_DEVICE_IDS_KEY, deviceIds)

    private fun storeVitalSnapBpInstructionsScreen(showVitalSnapBpInstructionsScreen: Boolean) =
            storageHelper.put(SHOW_VITAL_SNAP_BP_INSTRUCTIONS_SCREEN_KEY, showVitalSnapBpInstructionsScreen)

    private fun storeVitalsnapInstructionsScreen(showVitalsnapInstructionsScreen: Boolean) =
            storageHelper.put(SHOW_VITALSNAP_INSTRUCTIONS_SCREEN_KEY, showVitalsnapInstructionsScreen)
}
