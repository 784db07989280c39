/*
 * Dagger factory that provides CoachMatchingActionTracker through
 * CoachMatchingModule.provideActionTracker. Each call to get first fetches an EventTracker from
 * the stored provider and then passes it to the module. create only stores the module and the
 * provider. The static provideActionTracker makes the module call and checks the result for null.
 * The factory keeps no instance, so each get calls the module again.
 */
package com.fentevia.client.coachmatching;

import com.fentevia.client.coachmatching.model.CoachMatchingActionTracker;
import com.fentevia.client.eventtracking.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CoachMatchingModule_ProvideActionTrackerFactory implements Factory<CoachMatchingActionTracker> {
  private final CoachMatchingModule module;

  private final Provider<EventTracker> eventTrackerProvider;

  public CoachMatchingModule_ProvideActionTrackerFactory(CoachMatchingModule module,
      Provider<EventTracker> eventTrackerProvider) {
    this.module = module;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public CoachMatchingActionTracker get() {
    // The EventTracker is resolved again on every get and is not cached here.
    return provideActionTracker(module, eventTrackerProvider.get());
  }

  public static CoachMatchingModule_ProvideActionTrackerFactory create(CoachMatchingModule module,
      Provider<EventTracker> eventTrackerProvider) {
    return new CoachMatchingModule_ProvideActionTrackerFactory(module, eventTrackerProvider);
  }

  public static CoachMatchingActionTracker provideActionTracker(CoachMatchingModule instance,
      EventTracker eventTracker) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActionTracker(eventTracker));
  }
}
