package com.belnovel.mobile.ocr;

import androidx.fragment.app.FragmentTransaction;

/**
 * Starts VitalSnap for one device: puts the camera screen into the caller's container and hands
 * its readings to the listener.
 */
public class BelnovelOCRController {

    private final OCRPeripheral peripheral;
    private BelnovelOCRFragment fragment;
    private BelnovelOCRResultListener listener;

    private BelnovelOCRController(OCRPeripheral peripheral) {
        this.peripheral = peripheral;
    }

    public static BelnovelOCRController initWithOCRPeripheral(OCRPeripheral peripheral) {
        return new BelnovelOCRController(peripheral);
    }

    /** Adds the camera screen to the transaction; the caller commits it. */
    public FragmentTransaction injectOCRFragment(FragmentTransaction transaction, int containerViewId) {
        fragment = new BelnovelOCRFragmentOldCamera();
        fragment.setArguments(BelnovelOCRFragment.arguments(peripheral));
        fragment.setListener(listener);
        return transaction.replace(containerViewId, fragment);
    }

    public void setListener(BelnovelOCRResultListener listener) {
        this.listener = listener;
        if (fragment != null) {
            fragment.setListener(listener);
        }
    }
}
