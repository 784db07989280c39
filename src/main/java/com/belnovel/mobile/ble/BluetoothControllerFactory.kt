/*
 * Picks the controller class for a peripheral by matching its id in a when expression, and ids
 * that share a branch share a class. When no id matches, the reading side falls back on the
 * peripheral's type. Only the AgaMatrix controllers get the application context, and ids 16 and 17
 * also get the module's shared scanner and a scale config chosen by id.
 */
package com.belnovel.mobile.ble

import com.belnovel.mobile.BelnovelMobile
import com.polidea.rxandroidble2.RxBleDevice

/**
 * The controller that pairs with ([makeScanningController]) or reads from
 * ([makeReadingController]) each supported peripheral model.
 */
internal object BluetoothControllerFactory {

    /**
     * Ids not listed here, such as 4, 14, 16, 17 and 1000, pair through RxBleScanningController.
     */
    @JvmStatic
    fun makeScanningController(peripheral: BluetoothPeripheral, device: RxBleDevice?): BluetoothController =
        when (peripheral.peripheralID) {
            1, 2 -> RxADScanningController(device, peripheral)
            3 -> RxBleOmronBpScanningController(device, peripheral)
            6, 7 -> RxBleWelchAllynScanningController(device, peripheral)
            8 -> RxBleAgamatrixScanningController(BelnovelMobile.getApplicationContext(), device, peripheral)
            9, 10 -> RocheRxAccuCheckScanningController(device, peripheral)
            11 -> RxReliOnGlucosePairingController(device, peripheral)
            12 -> TrueMetrixRxScanningController(device, peripheral)
            39 -> RxBuererScalePairingController(device, peripheral)
            else -> RxBleScanningController(device, peripheral)
        }

    @JvmStatic
    fun makeReadingController(peripheral: BluetoothPeripheral, device: RxBleDevice?): BluetoothController =
        when (peripheral.peripheralID) {
            1 -> RXADBloodPressureReadingController(device, peripheral)
            2 -> RxADScaleReadingController(device, peripheral)
            3 -> RxBleOmron9200TReadingController(device, peripheral)
            // Id 39 pairs with its own controller but reads with the Omron 290T controller, like
            // id 4.
            4, 39 -> RxBleOmron290TReadingController(device, peripheral)
            5 -> RxBleMicrolifeBPReadingController(device, peripheral)
            6 -> RxBleWelchAllynBPReadingController(device, peripheral)
            7 -> RxBleWelchAllynScaleReadingController(device, peripheral)
            8 -> RxBleAgamatrixReadingController(BelnovelMobile.getApplicationContext(), device, peripheral)
            11 -> RxReliOnGlucoseReadingController(device, peripheral)
            14 -> RxZewaPulseOxReadingController(device, peripheral)
            // Both advertising scales reuse the module's peripheralScanner and take the scale
            // config chosen by the same id.
            16, 17 -> RxScaleAdvertisedController(
                BelnovelBluetoothInitializer.rxBluetoothModule.peripheralScanner,
                device,
                peripheral,
                RxScaleAdvertisedConfigFactory.getScaleConfig(peripheral.peripheralID)
            )
            else -> when (peripheral.type) {
                // Fallback for ids not listed: blood pressure types get the standard blood
                // pressure reader and every other type gets the glucose reader. Ids 9, 10, 12 and
                // 1000, all glucose meters, end up here.
                com.belnovel.mobile.Peripheral.PeripheralType.BloodPressure -> RxBloodPressureReadingController(device, peripheral)
                else -> RxBleGlucoseReadingController(device, peripheral)
            }
        }

    /**
     * A reading controller for a device not known yet; the background service gives it the
     * device it finds.
     */
    @JvmStatic
    fun makeReadingController(peripheral: BluetoothPeripheral): BluetoothController =
        makeReadingController(peripheral, null)
}
