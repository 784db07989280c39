/*
 * Supplies BarcodeScannerWrapper to Dagger through one shared factory, while each get() call
 * builds a new wrapper.
 */
package com.fentevia.client.designStyleGuide;

import dagger.internal.Factory;

public final class BarcodeScannerWrapper_Factory implements Factory<BarcodeScannerWrapper> {
    /**
     * The factory holds no state, so this one instance serves every create() call.
     */
    private static final BarcodeScannerWrapper_Factory INSTANCE = new BarcodeScannerWrapper_Factory();

    @Override
    public BarcodeScannerWrapper get() {
        return newInstance();
    }

    public static BarcodeScannerWrapper_Factory create() {
        return INSTANCE;
    }

    public static BarcodeScannerWrapper newInstance() {
        return new BarcodeScannerWrapper();
    }
}
