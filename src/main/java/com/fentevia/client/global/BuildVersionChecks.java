/*
 * Answers whether the running Android device's platform level, read from Build.VERSION.SDK_INT, is
 * at or above, or strictly below, each fixed level from 22 through 34. The isSdk methods do the
 * comparison. The isApi and member-named methods return an isSdk result unchanged, so every name
 * for the same level and direction agrees. No state is kept and no call order matters, because
 * SDK_INT stays constant for the life of the process.
 */
package com.fentevia.client.global;

import android.os.Build;

/**
 * Holds only static methods and declares no fields, so each call reads SDK_INT again and results
 * never drift within one process.
 */
public final class BuildVersionChecks {
    /**
     * The at-least checks use >=, so the named level itself counts: on a level 22 device this
     * returns true and isSdkAtLeast23 returns false. On a device above 34, every at-least check in
     * this class is true.
     */
    public static boolean isSdkAtLeast22(BuildApi api) {
        return Build.VERSION.SDK_INT >= 22;
    }

    public static boolean isSdkAtLeast23(BuildApi api) {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean isSdkAtLeast24(BuildApi api) {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isSdkAtLeast25(BuildApi api) {
        return Build.VERSION.SDK_INT >= 25;
    }

    /**
     * Example: a device at level 25 gives false here, while isSdkAtLeast25 and every lower
     * at-least check give true.
     */
    public static boolean isSdkAtLeast26(BuildApi api) {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isSdkAtLeast27(BuildApi api) {
        return Build.VERSION.SDK_INT >= 27;
    }

    public static boolean isSdkAtLeast28(BuildApi api) {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isSdkAtLeast29(BuildApi api) {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isSdkAtLeast30(BuildApi api) {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isSdkAtLeast31(BuildApi api) {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isSdkAtLeast32(BuildApi api) {
        return Build.VERSION.SDK_INT >= 32;
    }

    public static boolean isSdkAtLeast33(BuildApi api) {
        return Build.VERSION.SDK_INT >= 33;
    }

    /**
     * Highest at-least check in the class: a device at 34 or any later level returns true, so this
     * class offers no finer split above 34.
     */
    public static boolean isSdkAtLeast34(BuildApi api) {
        return Build.VERSION.SDK_INT >= 34;
    }

    /**
     * Each below check is the exact complement of the at-least check with the same number, so for
     * any device isSdkBelowN equals !isSdkAtLeastN. The comparison is a strict <, so a level 22
     * device gets false here.
     */
    public static boolean isSdkBelow22(BuildApi api) {
        return Build.VERSION.SDK_INT < 22;
    }

    public static boolean isSdkBelow23(BuildApi api) {
        return Build.VERSION.SDK_INT < 23;
    }

    public static boolean isSdkBelow24(BuildApi api) {
        return Build.VERSION.SDK_INT < 24;
    }

    public static boolean isSdkBelow25(BuildApi api) {
        return Build.VERSION.SDK_INT < 25;
    }

    public static boolean isSdkBelow26(BuildApi api) {
        return Build.VERSION.SDK_INT < 26;
    }

    public static boolean isSdkBelow27(BuildApi api) {
        return Build.VERSION.SDK_INT < 27;
    }

    /**
     * Worked range: isSdkAtLeast24 && isSdkBelow28 is true only on levels 24, 25, 26 and 27; at 28
     * this method turns false.
     */
    public static boolean isSdkBelow28(BuildApi api) {
        return Build.VERSION.SDK_INT < 28;
    }

    public static boolean isSdkBelow29(BuildApi api) {
        return Build.VERSION.SDK_INT < 29;
    }

    public static boolean isSdkBelow30(BuildApi api) {
        return Build.VERSION.SDK_INT < 30;
    }

    public static boolean isSdkBelow31(BuildApi api) {
        return Build.VERSION.SDK_INT < 31;
    }

    public static boolean isSdkBelow32(BuildApi api) {
        return Build.VERSION.SDK_INT < 32;
    }

    public static boolean isSdkBelow33(BuildApi api) {
        return Build.VERSION.SDK_INT < 33;
    }

    /**
     * On a device at level 33 this returns true and isSdkBelow33 returns false; on 34 or above
     * every below check is false.
     */
    public static boolean isSdkBelow34(BuildApi api) {
        return Build.VERSION.SDK_INT < 34;
    }

    /**
     * The isApi forms add no logic of their own. Each forwards to the isSdk method with the same
     * direction and number and passes its argument through, so changing a comparison in the isSdk
     * method changes both names at once.
     */
    public static boolean isApiAtLeast22(BuildApi api) {
        return BuildVersionChecks.isSdkAtLeast22(api);
    }

    public static boolean isApiAtLeast23(BuildApi api) {
        return BuildVersionChecks.isSdkAtLeast23(api);
    }

    public static boolean isApiAtLeast24(BuildApi api) {
        return BuildVersionChecks.isSdkAtLeast24(api);
    }

    public static boolean isApiAtLeast25(BuildApi api) {
        return BuildVersionChecks.isSdkAtLeast25(api);
    }

    public static boolean isApiAtLeast26(BuildApi api) {
        return BuildVersionChecks.isSdkAtLeast26(api);
    }

    public static boolean isApiAtLeast27(BuildApi api) {
        return BuildVersionChecks.isSdkAtLeast27(api);
    }

    public static boolean isApiAtLeast28(BuildApi api) {
        return BuildVersionChecks.isSdkAtLeast28(api);
    }

    public static boolean isApiAtLeast29(BuildApi api) {
        return BuildVersionChecks.isSdkAtLeast29(api);
    }

    public static boolean isApiAtLeast30(BuildApi api) {
        return BuildVersionChecks.isSdkAtLeast30(api);
    }

    public static boolean isApiAtLeast31(BuildApi api) {
        return BuildVersionChecks.isSdkAtLeast31(api);
    }

    public static boolean isApiAtLeast32(BuildApi api) {
        return BuildVersionChecks.isSdkAtLeast32(api);
    }

    public static boolean isApiAtLeast33(BuildApi api) {
        return BuildVersionChecks.isSdkAtLeast33(api);
    }

    public static boolean isApiAtLeast34(BuildApi api) {
        return BuildVersionChecks.isSdkAtLeast34(api);
    }

    /**
     * The below forms likewise forward to isSdkBelowN, so isApiBelowN and isApiAtLeastN are
     * complements for the same N.
     */
    public static boolean isApiBelow22(BuildApi api) {
        return BuildVersionChecks.isSdkBelow22(api);
    }

    public static boolean isApiBelow23(BuildApi api) {
        return BuildVersionChecks.isSdkBelow23(api);
    }

    public static boolean isApiBelow24(BuildApi api) {
        return BuildVersionChecks.isSdkBelow24(api);
    }

    public static boolean isApiBelow25(BuildApi api) {
        return BuildVersionChecks.isSdkBelow25(api);
    }

    public static boolean isApiBelow26(BuildApi api) {
        return BuildVersionChecks.isSdkBelow26(api);
    }

    public static boolean isApiBelow27(BuildApi api) {
        return BuildVersionChecks.isSdkBelow27(api);
    }

    public static boolean isApiBelow28(BuildApi api) {
        return BuildVersionChecks.isSdkBelow28(api);
    }

    public static boolean isApiBelow29(BuildApi api) {
        return BuildVersionChecks.isSdkBelow29(api);
    }

    public static boolean isApiBelow30(BuildApi api) {
        return BuildVersionChecks.isSdkBelow30(api);
    }

    public static boolean isApiBelow31(BuildApi api) {
        return BuildVersionChecks.isSdkBelow31(api);
    }

    public static boolean isApiBelow32(BuildApi api) {
        return BuildVersionChecks.isSdkBelow32(api);
    }

    public static boolean isApiBelow33(BuildApi api) {
        return BuildVersionChecks.isSdkBelow33(api);
    }

    public static boolean isApiBelow34(BuildApi api) {
        return BuildVersionChecks.isSdkBelow34(api);
    }

    /**
     * The member-named forms (as BuildApi declares them) delegate one-for-one to the isSdk methods:
     * isAtLeastApiN is isSdkAtLeastN and isBeforeApiN is isSdkBelowN.
     */
    public static boolean isAtLeastApi22(BuildApi api) {
        return isSdkAtLeast22(api);
    }

    public static boolean isAtLeastApi23(BuildApi api) {
        return isSdkAtLeast23(api);
    }

    public static boolean isAtLeastApi24(BuildApi api) {
        return isSdkAtLeast24(api);
    }

    public static boolean isAtLeastApi25(BuildApi api) {
        return isSdkAtLeast25(api);
    }

    public static boolean isAtLeastApi26(BuildApi api) {
        return isSdkAtLeast26(api);
    }

    public static boolean isAtLeastApi27(BuildApi api) {
        return isSdkAtLeast27(api);
    }

    public static boolean isAtLeastApi28(BuildApi api) {
        return isSdkAtLeast28(api);
    }

    public static boolean isAtLeastApi29(BuildApi api) {
        return isSdkAtLeast29(api);
    }

    public static boolean isAtLeastApi30(BuildApi api) {
        return isSdkAtLeast30(api);
    }

    public static boolean isAtLeastApi31(BuildApi api) {
        return isSdkAtLeast31(api);
    }

    public static boolean isAtLeastApi32(BuildApi api) {
        return isSdkAtLeast32(api);
    }

    public static boolean isAtLeastApi33(BuildApi api) {
        return isSdkAtLeast33(api);
    }

    public static boolean isAtLeastApi34(BuildApi api) {
        return isSdkAtLeast34(api);
    }

    /**
     * As with the at-least forms, isBeforeApi26 is true on levels up to 25 and false from 26 on.
     */
    public static boolean isBeforeApi22(BuildApi api) {
        return isSdkBelow22(api);
    }

    public static boolean isBeforeApi23(BuildApi api) {
        return isSdkBelow23(api);
    }

    public static boolean isBeforeApi24(BuildApi api) {
        return isSdkBelow24(api);
    }

    public static boolean isBeforeApi25(BuildApi api) {
        return isSdkBelow25(api);
    }

    public static boolean isBeforeApi26(BuildApi api) {
        return isSdkBelow26(api);
    }

    public static boolean isBeforeApi27(BuildApi api) {
        return isSdkBelow27(api);
    }

    public static boolean isBeforeApi28(BuildApi api) {
        return isSdkBelow28(api);
    }

    public static boolean isBeforeApi29(BuildApi api) {
        return isSdkBelow29(api);
    }

    public static boolean isBeforeApi30(BuildApi api) {
        return isSdkBelow30(api);
    }

    public static boolean isBeforeApi31(BuildApi api) {
        return isSdkBelow31(api);
    }

    public static boolean isBeforeApi32(BuildApi api) {
        return isSdkBelow32(api);
    }

    public static boolean isBeforeApi33(BuildApi api) {
        return isSdkBelow33(api);
    }

    /**
     * Last check in the class: a device at 33 or lower gets true, and 34 or later gets false.
     */
    public static boolean isBeforeApi34(BuildApi api) {
        return isSdkBelow34(api);
    }
}
