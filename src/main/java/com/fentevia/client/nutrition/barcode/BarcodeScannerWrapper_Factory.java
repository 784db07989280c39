/*
 * Supplies BarcodeScannerWrapper objects through their no-argument constructor. The factory has no
 * dependencies to hold, so create hands out one shared factory.
 */
package com.fentevia.client.nutrition.barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeScannerWrapper_Factory implements Factory<BarcodeScannerWrapper> {
  /**
   * Each call builds a new wrapper; only the factory itself is shared.
   */
  @Override
  public BarcodeScannerWrapper get() {
    return newInstance();
  }

  public static BarcodeScannerWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeScannerWrapper newInstance() {
    return new BarcodeScannerWrapper();
  }

  /**
   * The holder class is initialised once, on first use, so every create() call returns the same
   * factory object.
   */
  private static final class InstanceHolder {
    private static final BarcodeScannerWrapper_Factory INSTANCE = new BarcodeScannerWrapper_Factory();
  }
}
