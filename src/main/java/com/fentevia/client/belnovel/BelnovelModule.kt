/*
 * Supplies the Belnovel graph with a screen router view model and a persistence manager binding,
 * parameterised by the device type given to the module's constructor. The router is built once per
 * component: it reads the remembered device ids for that type, resolves the first id through a new
 * OCR peripheral wrapper, and passes the peripheral and the persistence manager to the view model.
 */
package com.fentevia.client.belnovel

import com.belnovel.mobile.ocr.OCRPeripheral
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.belnovel.models.BelnovelPersistenceManager
import com.fentevia.client.belnovel.models.BelnovelPersistenceManagerImp
import com.fentevia.client.belnovel.vitalsnap.OcrPeripheralWrapperImp
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import dagger.Module
import dagger.Provides

@Module
class BelnovelModule(private val vitalSnapDeviceType: VitalSnapDeviceType) {

    // Starts the router with the most recently selected device of this type, if any
    @ActivityScope
    @Provides
    fun provideBelnovelScreenRouter(persistenceManager: BelnovelPersistenceManager): BelnovelScreenRouterVM {
        val wrapper = OcrPeripheralWrapperImp()
        // firstOrNull yields null when no id is stored for this type, and the let below then
        // leaves the device null.
        val mostRecentDeviceId = persistenceManager.getRecentlySelectedDeviceIdsForType(vitalSnapDeviceType).firstOrNull()
        val device: OCRPeripheral? = mostRecentDeviceId?.let { wrapper.getPeripheralForId(it) }

        return BelnovelScreenRouterVMImp(
            vitalSnapDeviceType = vitalSnapDeviceType,
            initialOcrPeripheral = device,
            belnovelPersistenceManager = persistenceManager
        )
    }

    @ActivityScope
    @Provides
    fun provideBelnovelPersistenceManager(manager: BelnovelPersistenceManagerImp): BelnovelPersistenceManager {
        return manager
    }
}
