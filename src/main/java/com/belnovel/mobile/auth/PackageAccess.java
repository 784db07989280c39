package com.belnovel.mobile.auth;

import com.belnovel.mobile.BelnovelMobile;

/**
 * Says whether a feature of the SDK may be used: each needs the SDK to be initialized first.
 */
public final class PackageAccess {

    public enum Feature {
        BLE,
        OCR
    }

    private PackageAccess() {
    }

    public static boolean hasAccess(Feature feature) {
        return BelnovelMobile.getApplicationContext() != null;
    }

    public static void throwAccessException(Feature feature) {
        throw new PackageAccessException(feature);
    }
}
