/*
 * Fills the single injectable eventTracker field of a CoachProfileTabs from a Provider given at
 * construction. Each injectMembers call invokes get() once and stores the result through the
 * public static helper, which can also be called directly with an instance.
 */
package com.fentevia.client.view;

import com.fentevia.client.eventtracking.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CoachProfileTabs_MembersInjector implements MembersInjector<CoachProfileTabs> {
  private final Provider<EventTracker> eventTrackerProvider;

  public CoachProfileTabs_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<CoachProfileTabs> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new CoachProfileTabs_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(CoachProfileTabs instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.view.CoachProfileTabs.eventTracker")
  public static void injectEventTracker(CoachProfileTabs instance, EventTracker eventTracker) {
    // Plain assignment with no null check.
    instance.eventTracker = eventTracker;
  }
}
