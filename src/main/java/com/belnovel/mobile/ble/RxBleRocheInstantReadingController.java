/*
 * Builds glucose readings from notifications on the characteristic whose UUID comes from the
 * 16-bit code 2A18. getMeasurement turns each notified byte array into a Measurement. Each
 * Measurement is then wrapped in a GlucoseReading with null as its second argument, and the
 * reading's isValid() result is handed to the last step as a Boolean.
 */
package com.belnovel.mobile.ble;

import j.l.a.f0;
import j.l.a.g0;

import t.e;
import t.n.p_2;

class RxBleRocheInstantReadingController extends RxBleGlucoseReadingController {

	@Override
	protected e<e<BLEStandard.Glucose.GlucoseReading>> setupMeasurement(g0 device,
			f0 characteristic) {
		return setupRxNotification(device, characteristic, CompatBluetoothUuid.getUUIDfrom16BitCode("2A18").toString())
				.e(new p_2<e<byte[]>, e<BLEStandard.Glucose.Measurement>>() {
					@Override
					public e<BLEStandard.Glucose.Measurement> call(e<byte[]> bytes) {
						return getMeasurement(bytes);
					}
				})
				.e(new p_2<e<BLEStandard.Glucose.Measurement>, e<BLEStandard.Glucose.GlucoseReading>>() {
					@Override
					public e<BLEStandard.Glucose.GlucoseReading> call(e<BLEStandard.Glucose.Measurement> measurementObservable) {
						return measurementObservable.e(new p_2<BLEStandard.Glucose.Measurement, BLEStandard.Glucose.GlucoseReading>() {
							@Override
							public BLEStandard.Glucose.GlucoseReading call(BLEStandard.Glucose.Measurement measurement) {
								return new BLEStandard.Glucose.GlucoseReading(measurement, null);
							}
						}).b(new p_2<BLEStandard.Glucose.GlucoseReading, Boolean>() {
							@Override
							public Boolean call(BLEStandard.Glucose.GlucoseReading glucoseReading) {
								return glucoseReading.isValid();
							}
						});
					}
				});
	}
}
