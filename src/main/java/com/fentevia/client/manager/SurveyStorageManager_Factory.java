/*
 * Builds SurveyStorageManager instances. get runs the no-argument constructor, then sets the
 * storageHelper field through SurveyStorageManager_MembersInjector.injectStorageHelper, using a
 * value taken from the provider on each call.
 */
package com.fentevia.client.manager;

import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyStorageManager_Factory
    implements Factory<SurveyStorageManager> {
  private final Provider<StorageHelper> storageHelperProvider;

  public SurveyStorageManager_Factory(Provider<StorageHelper> storageHelperProvider) {
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public SurveyStorageManager get() {
    SurveyStorageManager instance = new SurveyStorageManager();
    SurveyStorageManager_MembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    return instance;
  }

  public static SurveyStorageManager_Factory create(Provider<StorageHelper> storageHelperProvider) {
    return new SurveyStorageManager_Factory(storageHelperProvider);
  }

  /** Proxies {@link SurveyStorageManager#SurveyStorageManager()}. */
  public static SurveyStorageManager newInstance() {
    // Returns an instance whose storageHelper is still unset, so its methods need it injected
    // first.
    return new SurveyStorageManager();
  }
}
