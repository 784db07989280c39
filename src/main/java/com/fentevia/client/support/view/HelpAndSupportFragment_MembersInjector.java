/*
 * Fills the dependency fields of a HelpAndSupportFragment after it has been constructed. Five
 * providers are stored at construction. injectMembers pulls from each in turn, sending the four
 * base fragment values through BaseFragment_MembersInjector and the storage helper through this
 * class's own static setter. Other code can also call that setter to set the one field directly.
 */
package com.fentevia.client.support.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HelpAndSupportFragment_MembersInjector implements MembersInjector<HelpAndSupportFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  /**
   * Holds the providers only. None of them is asked for a value until injectMembers runs.
   */
  public HelpAndSupportFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<StorageHelper> storageHelperProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public void injectMembers(HelpAndSupportFragment instance) {
    // Base fields are set first, in the same order as in the settings fragment injector, and then
    // the one field that HelpAndSupportFragment declares itself. A throw from any provider leaves
    // the earlier fields already assigned.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectStorageHelper(instance, storageHelperProvider.get());
  }

  public static MembersInjector<HelpAndSupportFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<StorageHelper> storageHelperProvider) {
    // Same providers, same order as the constructor, returned as the MembersInjector interface.
    return new HelpAndSupportFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, storageHelperProvider);
  }

  /**
   * Direct assignment with no null check. Because the write happens from this package, the named
   * field cannot be private.
   */
  @InjectedFieldSignature("com.fentevia.client.support.view.HelpAndSupportFragment.storageHelper")
  public static void injectStorageHelper(HelpAndSupportFragment instance,
      StorageHelper storageHelper) {
    instance.storageHelper = storageHelper;
  }
}
