/*
 * Builds NutritionContainerViewModel objects, passing each one the TeamsManager that the provider
 * supplies at that moment. The scope annotation names ActivityScope, but this factory keeps no
 * cache, so any sharing within an activity must come from whatever holds the factory.
 */
package com.fentevia.client.nutrition;

import com.fentevia.client.teams.TeamsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NutritionContainerViewModel_Factory implements Factory<NutritionContainerViewModel> {
  private final Provider<TeamsManager> teamsManagerProvider;

  public NutritionContainerViewModel_Factory(Provider<TeamsManager> teamsManagerProvider) {
    this.teamsManagerProvider = teamsManagerProvider;
  }

  /**
   * Constructs a new view model on every call, fetching a TeamsManager each time.
   */
  @Override
  public NutritionContainerViewModel get() {
    return newInstance(teamsManagerProvider.get());
  }

  public static NutritionContainerViewModel_Factory create(Provider<TeamsManager> teamsManagerProvider) {
    return new NutritionContainerViewModel_Factory(teamsManagerProvider);
  }

  /**
   * Lets callers build the view model directly from a TeamsManager, without any provider.
   */
  public static NutritionContainerViewModel newInstance(TeamsManager teamsManager) {
    return new NutritionContainerViewModel(teamsManager);
  }
}
