package com.belnovel.mobile.ble;

/**
 * Why a Bluetooth pairing, reading or scan failed; {@link #getMessage()} says it in words.
 */
public enum BluetoothError {
    NoUser("No Belnovel user is signed in"),
    BluetoothTurnedOff("Bluetooth is turned off"),
    InvalidPermissions("The app lacks the Bluetooth or location permission"),
    ConnectionTimeout("The device did not respond in time"),
    CommunicationFailure("Communication with the device failed"),
    PairingFailure("The device could not be paired"),
    Cancelled("The operation was cancelled");

    private final String message;

    BluetoothError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
