/*
 * Fills the injectable fields of a ConfirmCheckInFragment from six providers captured at
 * construction. The first four values go into fields declared on the base fragment through
 * BaseFragment_MembersInjector. The last two, an ImageLoader and a ScheduledCallManager, are
 * written straight into the fragment's own fields by the static methods at the end. Callers either
 * build an injector with create and run injectMembers on each fragment, or set a single field with
 * one of the static methods.
 */
package com.fentevia.client.home.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmCheckInFragment_MembersInjector implements MembersInjector<ConfirmCheckInFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ScheduledCallManager> scheduledCallManagerProvider;

  /**
   * Keeps each provider as given without calling it, so nothing is resolved until injectMembers
   * runs and one injector can fill any number of fragments.
   */
  public ConfirmCheckInFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.scheduledCallManagerProvider = scheduledCallManagerProvider;
  }

  /**
   * Hands its arguments to the constructor by position, so both parameter lists must keep the same
   * order.
   */
  public static MembersInjector<ConfirmCheckInFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider) {
    return new ConfirmCheckInFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, scheduledCallManagerProvider);
  }

  /**
   * Calls get on every provider once per fragment, in the order shown, with base-fragment fields
   * first. Whether two fragments receive the same object is decided by each provider's binding,
   * not here. If any get throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ConfirmCheckInFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectScheduledCallManager(instance, scheduledCallManagerProvider.get());
  }

  /**
   * Assigns the field directly, so ConfirmCheckInFragment.imageLoader must remain visible within
   * this package; the annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.fentevia.client.home.view.ConfirmCheckInFragment.imageLoader")
  public static void injectImageLoader(ConfirmCheckInFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Same direct assignment with no null check, so a null argument leaves scheduledCallManager
   * null.
   */
  @InjectedFieldSignature("com.fentevia.client.home.view.ConfirmCheckInFragment.scheduledCallManager")
  public static void injectScheduledCallManager(ConfirmCheckInFragment instance,
      ScheduledCallManager scheduledCallManager) {
    instance.scheduledCallManager = scheduledCallManager;
  }
}
