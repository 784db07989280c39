/*
 * Dagger-generated factory that binds BehaviorHomeTracker to BehaviorHomeTrackerImp: get obtains
 * the implementation from its provider, then the static provideBehaviorHomeTracker passes it to
 * the module's method and checks that the result is not null.
 */
package com.fentevia.client.behavior_home;

import com.fentevia.client.behavior_home.model.BehaviorHomeTracker;
import com.fentevia.client.behavior_home.model.BehaviorHomeTrackerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BehaviorHomeModule_ProvideBehaviorHomeTrackerFactory implements Factory<BehaviorHomeTracker> {
  private final BehaviorHomeModule module;

  // Source of the tracker implementation; it is queried once per get call, before the module
  // method runs.
  private final Provider<BehaviorHomeTrackerImp> behaviorHomeTrackerProvider;

  public BehaviorHomeModule_ProvideBehaviorHomeTrackerFactory(BehaviorHomeModule module,
      Provider<BehaviorHomeTrackerImp> behaviorHomeTrackerProvider) {
    this.module = module;
    this.behaviorHomeTrackerProvider = behaviorHomeTrackerProvider;
  }

  @Override
  public BehaviorHomeTracker get() {
    return provideBehaviorHomeTracker(module, behaviorHomeTrackerProvider.get());
  }

  public static BehaviorHomeModule_ProvideBehaviorHomeTrackerFactory create(
      BehaviorHomeModule module, Provider<BehaviorHomeTrackerImp> behaviorHomeTrackerProvider) {
    return new BehaviorHomeModule_ProvideBehaviorHomeTrackerFactory(module, behaviorHomeTrackerProvider);
  }

  public static BehaviorHomeTracker provideBehaviorHomeTracker(BehaviorHomeModule instance,
      BehaviorHomeTrackerImp behaviorHomeTrackerImp) {
    // Whatever the module returns for the implementation is passed through unchanged, and a null
    // return throws NullPointerException; the ActivityScope metadata causes no caching here.
    return Preconditions.checkNotNullFromProvides(instance.provideBehaviorHomeTracker(behaviorHomeTrackerImp));
  }
}
