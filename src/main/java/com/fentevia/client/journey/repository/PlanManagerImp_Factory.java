/*
 * Dagger factory that builds PlanManagerImp from a PlanStorageManager and a TeamsManager, each
 * taken from its own provider.
 */
package com.fentevia.client.journey.repository;

import com.fentevia.client.teams.TeamsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlanManagerImp_Factory implements Factory<PlanManagerImp> {
  private final Provider<PlanStorageManager> storageProvider;

  private final Provider<TeamsManager> teamManagerProvider;

  public PlanManagerImp_Factory(Provider<PlanStorageManager> storageProvider,
      Provider<TeamsManager> teamManagerProvider) {
    this.storageProvider = storageProvider;
    this.teamManagerProvider = teamManagerProvider;
  }

  /**
   * Unscoped. Every call pulls both dependencies afresh and constructs a new PlanManagerImp, so
   * state kept inside one instance is not seen by the next.
   */
  @Override
  public PlanManagerImp get() {
    return newInstance(storageProvider.get(), teamManagerProvider.get());
  }

  public static PlanManagerImp_Factory create(Provider<PlanStorageManager> storageProvider,
      Provider<TeamsManager> teamManagerProvider) {
    return new PlanManagerImp_Factory(storageProvider, teamManagerProvider);
  }

  /**
   * Builds one directly from dependencies that are already resolved. get() routes through here, so
   * both paths construct the object the same way.
   */
  public static PlanManagerImp newInstance(PlanStorageManager storage, TeamsManager teamManager) {
    return new PlanManagerImp(storage, teamManager);
  }
}
