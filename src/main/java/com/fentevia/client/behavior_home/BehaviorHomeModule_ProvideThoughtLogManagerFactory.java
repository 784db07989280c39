/*
 * Dagger-generated factory that binds ThoughtLogManager to ThoughtLogManagerImp: get obtains the
 * implementation from its provider, then the static provideThoughtLogManager passes it to the
 * module's method and checks that the result is not null.
 */
package com.fentevia.client.behavior_home;

import com.fentevia.client.behavior_home.manager.ThoughtLogManager;
import com.fentevia.client.behavior_home.manager.ThoughtLogManagerImp;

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
public final class BehaviorHomeModule_ProvideThoughtLogManagerFactory implements Factory<ThoughtLogManager> {
  private final BehaviorHomeModule module;

  // Source of the thought log manager implementation; it is queried once per get call, before the
  // module method runs.
  private final Provider<ThoughtLogManagerImp> thoughtLogManagerProvider;

  public BehaviorHomeModule_ProvideThoughtLogManagerFactory(BehaviorHomeModule module,
      Provider<ThoughtLogManagerImp> thoughtLogManagerProvider) {
    this.module = module;
    this.thoughtLogManagerProvider = thoughtLogManagerProvider;
  }

  @Override
  public ThoughtLogManager get() {
    return provideThoughtLogManager(module, thoughtLogManagerProvider.get());
  }

  public static BehaviorHomeModule_ProvideThoughtLogManagerFactory create(
      BehaviorHomeModule module, Provider<ThoughtLogManagerImp> thoughtLogManagerProvider) {
    return new BehaviorHomeModule_ProvideThoughtLogManagerFactory(module, thoughtLogManagerProvider);
  }

  public static ThoughtLogManager provideThoughtLogManager(BehaviorHomeModule instance,
      ThoughtLogManagerImp thoughtLogManagerImp) {
    // The module's return value is passed through unchanged, and a null return throws
    // NullPointerException; the ActivityScope metadata causes no caching in this class.
    return Preconditions.checkNotNullFromProvides(instance.provideThoughtLogManager(thoughtLogManagerImp));
  }
}
