/*
 * Shared debounce values, from DEBOUNCE_SMALL at 100 up to DEBOUNCE_X_LARGE at 1000.
 */
package com.fentevia.client.global;

public class RxConstants {
    public static long DEBOUNCE_MEDIUM = 200;
    public static long DEBOUNCE_SMALL = 100;
    public static long DEBOUNCE_X_LARGE = 1000;
    public static long DEBOUNCE_LARGE = 300;
}
