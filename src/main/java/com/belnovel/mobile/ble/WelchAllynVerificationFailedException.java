package com.belnovel.mobile.ble;

/**
 * The Welch Allyn device dropped the link after the verification code was sent: the stored
 * pairing password is not the device's.
 */
class WelchAllynVerificationFailedException extends Exception {
    WelchAllynVerificationFailedException() {
        super("Welch Allyn verification failed");
    }
}
