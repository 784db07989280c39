package com.belnovel.mobile.ble;

import j.l.a.g0;
import j.l.a.j0.f_2;

import java.util.concurrent.TimeUnit;

import t.e;
import t.n.b;
import t.n.p_2;

class RocheRxAccuChekReadingController extends RxBleGlucoseReadingController {

	//NOTE: scan results are mapped onto the bonded Accu-Chek device; the scan fails if none is paired
	@Override
	e<PeripheralScanResult> prepareScan() {
		// Scan results are mapped onto the bonded Accu-Chek device. If none is paired, the mapper
		// throws f_2 and the stream fails.
		return createScanObservable()
				.d(1) //NOTE: only allow processing one at a time
				.e(new p_2<PeripheralScanResult, PeripheralScanResult> () {
					@Override
					public PeripheralScanResult call(PeripheralScanResult peripheralScanResult) {
						g0 paired = getFromBondedList();

						if (paired == null) {
							throw new f_2("No Paired Accu-Chek devices");
						} else {
							// Only the device is swapped for the bonded one. The peripheral, scan
							// record, callback type and scan time come from the original result.
							return new PeripheralScanResult(peripheralScanResult.getPeripheral(), paired, peripheralScanResult.getScanRecord(), peripheralScanResult.getScanCallbackType(), peripheralScanResult.getScanTime());
						}
					}
				})
				.b(new b<PeripheralScanResult>() {
					@Override
					public void call(PeripheralScanResult peripheralScanResult) {
						// onPeripheralFound receives the result that already holds the bonded
						// device.
						onPeripheralFound(peripheralScanResult);
					}
				})
				.d(getConnectionTimeoutInterval(), TimeUnit.SECONDS);
	}
}
