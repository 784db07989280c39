/*
 * Sets the storageHelper field of a SurveyStorageManager, which takes no constructor arguments and
 * is given its StorageHelper this way. injectMembers asks the provider on each call. The static
 * injectStorageHelper writes the package-private field directly, and the factory uses it too.
 */
package com.fentevia.client.manager;

import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyStorageManager_MembersInjector
    implements MembersInjector<SurveyStorageManager> {
  private final Provider<StorageHelper> storageHelperProvider;

  public SurveyStorageManager_MembersInjector(Provider<StorageHelper> storageHelperProvider) {
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public void injectMembers(SurveyStorageManager instance) {
    injectStorageHelper(instance, storageHelperProvider.get());
  }

  public static MembersInjector<SurveyStorageManager> create(
      Provider<StorageHelper> storageHelperProvider) {
    return new SurveyStorageManager_MembersInjector(storageHelperProvider);
  }

  public static void injectStorageHelper(
      SurveyStorageManager instance, StorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }
}
