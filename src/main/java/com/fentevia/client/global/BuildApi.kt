package com.fentevia.client.global

/**
 * API-level checks, as members so that callers can be given another answer in tests. Each one
 * defaults to the matching BuildVersionChecks test on the running device's level.
 */
interface BuildApi {
    fun isAtLeastApi22(): Boolean = BuildVersionChecks.isSdkAtLeast22(this)
    fun isAtLeastApi23(): Boolean = BuildVersionChecks.isSdkAtLeast23(this)
    fun isAtLeastApi24(): Boolean = BuildVersionChecks.isSdkAtLeast24(this)
    fun isAtLeastApi25(): Boolean = BuildVersionChecks.isSdkAtLeast25(this)
    fun isAtLeastApi26(): Boolean = BuildVersionChecks.isSdkAtLeast26(this)
    fun isAtLeastApi27(): Boolean = BuildVersionChecks.isSdkAtLeast27(this)
    fun isAtLeastApi28(): Boolean = BuildVersionChecks.isSdkAtLeast28(this)
    fun isAtLeastApi29(): Boolean = BuildVersionChecks.isSdkAtLeast29(this)
    fun isAtLeastApi30(): Boolean = BuildVersionChecks.isSdkAtLeast30(this)
    fun isAtLeastApi31(): Boolean = BuildVersionChecks.isSdkAtLeast31(this)
    fun isAtLeastApi32(): Boolean = BuildVersionChecks.isSdkAtLeast32(this)
    fun isAtLeastApi33(): Boolean = BuildVersionChecks.isSdkAtLeast33(this)
    fun isAtLeastApi34(): Boolean = BuildVersionChecks.isSdkAtLeast34(this)

    fun isBeforeApi22(): Boolean = BuildVersionChecks.isSdkBelow22(this)
    fun isBeforeApi23(): Boolean = BuildVersionChecks.isSdkBelow23(this)
    fun isBeforeApi24(): Boolean = BuildVersionChecks.isSdkBelow24(this)
    fun isBeforeApi25(): Boolean = BuildVersionChecks.isSdkBelow25(this)
    fun isBeforeApi26(): Boolean = BuildVersionChecks.isSdkBelow26(this)
    fun isBeforeApi27(): Boolean = BuildVersionChecks.isSdkBelow27(this)
    fun isBeforeApi28(): Boolean = BuildVersionChecks.isSdkBelow28(this)
    fun isBeforeApi29(): Boolean = BuildVersionChecks.isSdkBelow29(this)
    fun isBeforeApi30(): Boolean = BuildVersionChecks.isSdkBelow30(this)
    fun isBeforeApi31(): Boolean = BuildVersionChecks.isSdkBelow31(this)
    fun isBeforeApi32(): Boolean = BuildVersionChecks.isSdkBelow32(this)
    fun isBeforeApi33(): Boolean = BuildVersionChecks.isSdkBelow33(this)
    fun isBeforeApi34(): Boolean = BuildVersionChecks.isSdkBelow34(this)
}
