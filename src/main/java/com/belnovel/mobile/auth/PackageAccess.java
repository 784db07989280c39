package com.belnovel.mobile.auth;

/**
 * Says whether a feature of the SDK may be used: each needs a licence for it from the SDK's vendor. None can be had
 * in this build, so no feature is licensed.
 */
public final class PackageAccess {

    public enum Feature {
        BLE,
        OCR
    }

    private PackageAccess() {
    }

    public static boolean hasAccess(Feature feature) {
        return false;
    }

    public static void throwAccessException(Feature feature) {
        throw new PackageAccessException(feature);
    }
}
