/*
 * A Dagger MembersInjector for the fragment's nested broadcast receiver. It holds one Provider
 * and, on each injectMembers call, assigns the value it supplies to the receiver's actionTracker
 * field.
 */
package com.fentevia.client.view;

import com.fentevia.client.model.ShareVidaTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReferralsFragment_ReferralsBroadcastReceiver_MembersInjector implements MembersInjector<ReferralsFragment.ReferralsBroadcastReceiver> {
  private final Provider<ShareVidaTracker> actionTrackerProvider;

  public ReferralsFragment_ReferralsBroadcastReceiver_MembersInjector(
      Provider<ShareVidaTracker> actionTrackerProvider) {
    this.actionTrackerProvider = actionTrackerProvider;
  }

  /**
   * Static factory wrapping the single Provider in a new injector.
   */
  public static MembersInjector<ReferralsFragment.ReferralsBroadcastReceiver> create(
      Provider<ShareVidaTracker> actionTrackerProvider) {
    return new ReferralsFragment_ReferralsBroadcastReceiver_MembersInjector(actionTrackerProvider
        );
  }

  @Override
  public void injectMembers(ReferralsFragment.ReferralsBroadcastReceiver instance) {
    // Each call asks the Provider again, so injecting twice may assign a different tracker.
    injectActionTracker(instance, actionTrackerProvider.get());
  }

  /**
   * Writes the field directly, which needs it to be visible from this package.
   */
  @InjectedFieldSignature("com.fentevia.client.view.ReferralsFragment.ReferralsBroadcastReceiver.actionTracker")
  public static void injectActionTracker(ReferralsFragment.ReferralsBroadcastReceiver instance,
      ShareVidaTracker actionTracker) {
    instance.actionTracker = actionTracker;
  }
}
