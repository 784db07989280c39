/*
 * Fills the four injectable fields of a BaseFragment (debug storage, experiment client, event
 * tracker, screen tracker) from Providers given at construction. injectMembers calls get() on each
 * provider once per call and stores the result through one static helper per field. Those static
 * helpers are public so that subclass injectors, such as UserVerificationFragment_MembersInjector,
 * can set the inherited fields without holding a BaseFragment injector.
 */
package com.fentevia.client.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Kept for the injector's lifetime; get() runs again on every injectMembers call.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  public BaseFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
  }

  /**
   * Factory that only forwards the providers to the constructor, in the same order.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider) {
    return new BaseFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The fields are independent plain assignments; if a provider throws, the fields after it stay
    // unset.
    injectDebugStorage(instance, debugStorageProvider.get());
    injectExperimentClient(instance, experimentClientProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectScreenTracker(instance, screenTrackerProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes; subclass injectors call this same
   * helper for the inherited field.
   */
  @InjectedFieldSignature("com.fentevia.client.view.BaseFragment.debugStorage")
  public static void injectDebugStorage(BaseFragment instance, DebugStorage debugStorage) {
    // No null check: a null argument is stored as is.
    instance.debugStorage = debugStorage;
  }

  @InjectedFieldSignature("com.fentevia.client.view.BaseFragment.experimentClient")
  public static void injectExperimentClient(BaseFragment instance,
      ExperimentClient experimentClient) {
    instance.experimentClient = experimentClient;
  }

  @InjectedFieldSignature("com.fentevia.client.view.BaseFragment.eventTracker")
  public static void injectEventTracker(BaseFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.view.BaseFragment.screenTracker")
  public static void injectScreenTracker(BaseFragment instance,
      PagePerformanceTracker screenTracker) {
    // The PagePerformanceTracker is stored in the field named screenTracker.
    instance.screenTracker = screenTracker;
  }
}
