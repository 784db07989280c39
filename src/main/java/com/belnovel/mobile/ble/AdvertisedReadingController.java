package com.belnovel.mobile.ble;

import android.os.Build;

import com.belnovel.mobile.record.Record;

/**
 * supports operations that can be called when the target device advertises a record itself
 */
class AdvertisedReadingController extends BluetoothReadingController {
	
	@Override
	protected void onPeripheralScan(PeripheralScanResult peripheralScanResult) {
		// A record is decoded from the raw advertisement bytes. The base writeRecord always
		// returns null, so only subclasses that override it can reach handleSuccess.
		Record record = writeRecord(peripheralScanResult.getScanRecord().a());
		if (record != null) {
			//NOTE: If we get to this point we've received the peripheral's information. Move along.
			BluetoothController.Log.a("Found peripheral and got record!");
			records.add(record);
			handleSuccess();
		} else if (Build.VERSION.RELEASE.indexOf("4") != 0) {//NOTE: outside of Android 4.x, restart the scan to try again
			stopScan();
			startScan();
		}
	}

	Record writeRecord(byte[] ad) {
		//NOTE: by default no record is decoded from the advertisement; subclasses override this
		return null;
	}
	
	
	/**
	 * Synchronized and guarded by peripheralFound, so only the first scan result sets
	 * bluetoothDevice and notifies the listener. Later results are ignored.
	 */
	@Override
	synchronized void onPeripheralFound(PeripheralScanResult peripheralScanResult) {
		if (! peripheralFound) {
			peripheralFound = true;
			this.bluetoothDevice = peripheralScanResult.getDevice();
			if (bluetoothControllerListener != null) {
				bluetoothControllerListener.onPeripheralFound(this, peripheralScanResult.getDevice().a());
			}
		}
	}
}
