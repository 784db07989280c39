/*
 * Supplies a GoalsActionTracker by passing an event tracker and a login manager to HomeTabModule's
 * provideGoalsActionTracker. get() pulls both values from their stored providers at call time and
 * delegates to the static provideGoalsActionTracker. That method fails on a null result. No
 * instance is kept, so each get() call runs the module method again.
 */
package com.fentevia.client.home;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.goals.GoalsActionTracker;
import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityChildScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeTabModule_ProvideGoalsActionTrackerFactory implements Factory<GoalsActionTracker> {
  // The module that creates the tracker; final and reused for every call.
  private final HomeTabModule module;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public HomeTabModule_ProvideGoalsActionTrackerFactory(HomeTabModule module,
      Provider<EventTracker> eventTrackerProvider, Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.eventTrackerProvider = eventTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GoalsActionTracker get() {
    // The event tracker is fetched before the login manager. Both are fetched fresh on every call,
    // not at construction.
    return provideGoalsActionTracker(module, eventTrackerProvider.get(), loginManagerProvider.get());
  }

  public static HomeTabModule_ProvideGoalsActionTrackerFactory create(HomeTabModule module,
      Provider<EventTracker> eventTrackerProvider, Provider<LoginManager> loginManagerProvider) {
    return new HomeTabModule_ProvideGoalsActionTrackerFactory(module, eventTrackerProvider, loginManagerProvider);
  }

  public static GoalsActionTracker provideGoalsActionTracker(HomeTabModule instance,
      EventTracker eventTracker, LoginManager loginManager) {
    // Throws a NullPointerException if the module method returns null, instead of passing null on
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGoalsActionTracker(eventTracker, loginManager));
  }
}
