/*
 * Dagger-generated factory for the behavior home container view model: get passes the stored
 * module to the static provide method, which calls the module's
 * provideBehaviorHomeContainerViewModel and rejects a null result.
 */
package com.fentevia.client.behavior_home;

import com.fentevia.client.behavior_home.view_model.BehaviorHomeContainerViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BehaviorHomeModule_ProvideBehaviorHomeContainerViewModelFactory implements Factory<BehaviorHomeContainerViewModel> {
  private final BehaviorHomeModule module;

  public BehaviorHomeModule_ProvideBehaviorHomeContainerViewModelFactory(BehaviorHomeModule module) {
    this.module = module;
  }

  @Override
  public BehaviorHomeContainerViewModel get() {
    return provideBehaviorHomeContainerViewModel(module);
  }

  public static BehaviorHomeModule_ProvideBehaviorHomeContainerViewModelFactory create(
      BehaviorHomeModule module) {
    return new BehaviorHomeModule_ProvideBehaviorHomeContainerViewModelFactory(module);
  }

  public static BehaviorHomeContainerViewModel provideBehaviorHomeContainerViewModel(
      BehaviorHomeModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null and
    // otherwise returns the value unchanged; the ActivityScope in @ScopeMetadata is metadata only,
    // and this class does no caching.
    return Preconditions.checkNotNullFromProvides(instance.provideBehaviorHomeContainerViewModel());
  }
}
