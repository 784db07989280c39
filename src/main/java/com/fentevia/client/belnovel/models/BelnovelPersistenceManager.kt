/*
 * Persisted selection state: recent device ids for two device types, two instruction-screen flags,
 * and a lookup that picks a list by type.
 */
package com.fentevia.client.belnovel.models

import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType

interface BelnovelPersistenceManager {
    var recentlySelectedDeviceIds: List<Int>
    var recentlySelectedBpDeviceIds: List<Int>
    var showVitalsnapInstructionsScreen: Boolean
    var showVitalSnapBpInstructionsScreen: Boolean
    fun getRecentlySelectedDeviceIdsForType(vitalSnapDeviceType: VitalSnapDeviceType): List<Int>
}
