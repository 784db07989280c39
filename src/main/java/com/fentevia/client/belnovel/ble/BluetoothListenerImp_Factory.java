/*
 * Builds a BluetoothListenerImp from an application object and a StorageHelper, each taken from
 * its own Provider when get() is called.
 */
package com.fentevia.client.belnovel.ble;

import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.healthcoach.VidaApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BluetoothListenerImp_Factory implements Factory<BluetoothListenerImp> {
  private final Provider<VidaApplication> appContextProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  public BluetoothListenerImp_Factory(Provider<VidaApplication> appContextProvider,
      Provider<StorageHelper> storageHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public BluetoothListenerImp get() {
    // Both providers are queried on every get(), in this order, and a new BluetoothListenerImp is
    // created each time. The factory itself holds no instance.
    return newInstance(appContextProvider.get(), storageHelperProvider.get());
  }

  public static BluetoothListenerImp_Factory create(Provider<VidaApplication> appContextProvider,
      Provider<StorageHelper> storageHelperProvider) {
    return new BluetoothListenerImp_Factory(appContextProvider, storageHelperProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. It does the same construction as
   * get() without touching the providers.
   */
  public static BluetoothListenerImp newInstance(VidaApplication appContext,
      StorageHelper storageHelper) {
    return new BluetoothListenerImp(appContext, storageHelper);
  }
}
