/*
 * Sets the single StorageHelper field of a MealLogIntroductionDialog. Every injectMembers call
 * fetches a value from the stored provider and writes it through the static injectStorageHelper
 * method.
 */
package com.fentevia.client.nutrition.search;

import com.fentevia.client.persistence.disk.StorageHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealLogIntroductionDialog_MembersInjector implements MembersInjector<MealLogIntroductionDialog> {
  // Not called until injectMembers, so the StorageHelper is obtained separately for each
  // injection.
  private final Provider<StorageHelper> storageHelperProvider;

  public MealLogIntroductionDialog_MembersInjector(
      Provider<StorageHelper> storageHelperProvider) {
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public void injectMembers(MealLogIntroductionDialog instance) {
    injectStorageHelper(instance, storageHelperProvider.get());
  }

  public static MembersInjector<MealLogIntroductionDialog> create(
      Provider<StorageHelper> storageHelperProvider) {
    return new MealLogIntroductionDialog_MembersInjector(storageHelperProvider);
  }

  // Assigns the field directly, so the field must be visible from this package. The value is
  // stored without a null check, and a null instance throws NullPointerException.
  @InjectedFieldSignature("com.fentevia.client.nutrition.search.MealLogIntroductionDialog.storageHelper")
  public static void injectStorageHelper(MealLogIntroductionDialog instance,
      StorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }
}
