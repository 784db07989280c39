package com.fentevia.client.model;

import java.util.UUID;

/**
 * Validators for [UniqueResourceName]'s properties
 */
public final class UniqueResourceNameValidator {
    /**
     * Checks that [UniqueResourceName.urn] embeds a valid UUID.
     * See [UniqueResourceUtil.extractUuid].
     */
    public static boolean isValidUuid(final UniqueResourceName instance) {
        String uuid = UniqueResourceUtil.extractUuid(instance.getUrn());
        // Throwable is caught so that both a null and a malformed UUID string yield false.
        try {
            UUID.fromString(uuid);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Checks that [UniqueResourceName]'s properties are valid.
     *
     * [UniqueResourceName.urn] embeds a valid UUID.
     * See [UniqueResourceUtil.extractUuid].
     */
    public static boolean isValid(final UniqueResourceName instance) {
        // The UUID check is the only property rule applied.
        return isValidUuid(instance);
    }
}
