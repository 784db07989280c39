package com.belnovel.mobile.auth;

/**
 * A feature of the SDK was used before the SDK was set up for it.
 */
public class PackageAccessException extends RuntimeException {
    private final PackageAccess.Feature feature;

    public PackageAccessException(PackageAccess.Feature feature) {
        super("No access to the " + feature + " feature");
        this.feature = feature;
    }

    public PackageAccess.Feature getFeature() {
        return feature;
    }
}
