/*
 * Twenty-six boolean checks on the device's API level, an at-least check and a before check for
 * each level from 22 through 34. Each one forwards to the BuildVersionChecks method for the same
 * level. The defaults do not depend on each other, so an implementation that overrides one check
 * changes only that answer.
 */
package com.fentevia.client.global;

/**
 * API-level checks, as members so that callers can be given another answer in tests. Each one
 * defaults to the matching BuildVersionChecks test on the running device's level. Declared in Java
 * so that Kotlin callers may read them as properties too (isAtLeastApi26).
 */
public interface BuildApi {

    /**
     * Passing this hands BuildVersionChecks the object being asked. The interface keeps no state,
     * so every answer comes from that helper or from an override.
     */
    default boolean isAtLeastApi22() {
        return BuildVersionChecks.isSdkAtLeast22(this);
    }

    default boolean isAtLeastApi23() {
        return BuildVersionChecks.isSdkAtLeast23(this);
    }

    default boolean isAtLeastApi24() {
        return BuildVersionChecks.isSdkAtLeast24(this);
    }

    default boolean isAtLeastApi25() {
        return BuildVersionChecks.isSdkAtLeast25(this);
    }

    default boolean isAtLeastApi26() {
        return BuildVersionChecks.isSdkAtLeast26(this);
    }

    default boolean isAtLeastApi27() {
        return BuildVersionChecks.isSdkAtLeast27(this);
    }

    default boolean isAtLeastApi28() {
        return BuildVersionChecks.isSdkAtLeast28(this);
    }

    default boolean isAtLeastApi29() {
        return BuildVersionChecks.isSdkAtLeast29(this);
    }

    default boolean isAtLeastApi30() {
        return BuildVersionChecks.isSdkAtLeast30(this);
    }

    default boolean isAtLeastApi31() {
        return BuildVersionChecks.isSdkAtLeast31(this);
    }

    default boolean isAtLeastApi32() {
        return BuildVersionChecks.isSdkAtLeast32(this);
    }

    default boolean isAtLeastApi33() {
        return BuildVersionChecks.isSdkAtLeast33(this);
    }

    /**
     * Level 34 is the highest with a check; a later level needs a new pair of methods here and
     * matching helpers in BuildVersionChecks.
     */
    default boolean isAtLeastApi34() {
        return BuildVersionChecks.isSdkAtLeast34(this);
    }

    /**
     * The before checks are their own methods, not negations of the at-least ones. A test double
     * that fakes a level has to override both checks of that level for them to agree, since faking
     * isAtLeastApi26 alone leaves isBeforeApi26 asking BuildVersionChecks.
     */
    default boolean isBeforeApi22() {
        return BuildVersionChecks.isSdkBelow22(this);
    }

    default boolean isBeforeApi23() {
        return BuildVersionChecks.isSdkBelow23(this);
    }

    default boolean isBeforeApi24() {
        return BuildVersionChecks.isSdkBelow24(this);
    }

    default boolean isBeforeApi25() {
        return BuildVersionChecks.isSdkBelow25(this);
    }

    default boolean isBeforeApi26() {
        return BuildVersionChecks.isSdkBelow26(this);
    }

    default boolean isBeforeApi27() {
        return BuildVersionChecks.isSdkBelow27(this);
    }

    default boolean isBeforeApi28() {
        return BuildVersionChecks.isSdkBelow28(this);
    }

    default boolean isBeforeApi29() {
        return BuildVersionChecks.isSdkBelow29(this);
    }

    default boolean isBeforeApi30() {
        return BuildVersionChecks.isSdkBelow30(this);
    }

    default boolean isBeforeApi31() {
        return BuildVersionChecks.isSdkBelow31(this);
    }

    default boolean isBeforeApi32() {
        return BuildVersionChecks.isSdkBelow32(this);
    }

    default boolean isBeforeApi33() {
        return BuildVersionChecks.isSdkBelow33(this);
    }

    default boolean isBeforeApi34() {
        return BuildVersionChecks.isSdkBelow34(this);
    }
}
