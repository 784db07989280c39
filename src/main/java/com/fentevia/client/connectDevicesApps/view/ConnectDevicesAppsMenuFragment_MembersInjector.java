/*
 * Fills the injectable fields of ConnectDevicesAppsMenuFragment for Dagger. Seven providers are
 * stored at construction, and injectMembers draws one value from each and assigns it to the
 * fragment. The first four (debug storage, experiment client, event tracker and page performance
 * tracker) belong to fields handled through BaseFragment_MembersInjector. The last three are
 * written by the static helpers in this class, which take a ready value rather than a provider and
 * so can also be called alone.
 */
package com.fentevia.client.connectDevicesApps.view;

import com.fentevia.client.connectDevicesApps.manager.ConnectDevicesAppsManager;
import com.fentevia.client.connectDevicesApps.viewmodel.ConnectDevicesAppsContainerViewModel;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.belnovel.ble.model.BleTracker;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ConnectDevicesAppsMenuFragment_MembersInjector implements MembersInjector<ConnectDevicesAppsMenuFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Supplies a PagePerformanceTracker, although the target field and its base helper are named
   * screenTracker; both names refer to this one dependency.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ConnectDevicesAppsContainerViewModel> containerViewModelProvider;

  private final Provider<ConnectDevicesAppsManager> connectDevicesAppsManagerProvider;

  private final Provider<BleTracker> bleTrackerProvider;

  /**
   * Every parameter has a distinct Provider type, so a swapped argument fails to compile rather
   * than injecting the wrong object.
   */
  public ConnectDevicesAppsMenuFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ConnectDevicesAppsContainerViewModel> containerViewModelProvider,
      Provider<ConnectDevicesAppsManager> connectDevicesAppsManagerProvider,
      Provider<BleTracker> bleTrackerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.containerViewModelProvider = containerViewModelProvider;
    this.connectDevicesAppsManagerProvider = connectDevicesAppsManagerProvider;
    this.bleTrackerProvider = bleTrackerProvider;
  }

  public static MembersInjector<ConnectDevicesAppsMenuFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ConnectDevicesAppsContainerViewModel> containerViewModelProvider,
      Provider<ConnectDevicesAppsManager> connectDevicesAppsManagerProvider,
      Provider<BleTracker> bleTrackerProvider) {
    return new ConnectDevicesAppsMenuFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, containerViewModelProvider, connectDevicesAppsManagerProvider, bleTrackerProvider);
  }

  @Override
  public void injectMembers(ConnectDevicesAppsMenuFragment instance) {
    // Inherited fields are filled first, then the fragment's own three. Each provider's get runs
    // exactly once per call, so one injection asks for seven objects.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // The view model has the same ConnectDevicesAppsContainerViewModel type that the container
    // activity receives. Whether fragment and activity share one instance depends on the
    // provider's binding, which this class does not decide.
    injectContainerViewModel(instance, containerViewModelProvider.get());
    injectConnectDevicesAppsManager(instance, connectDevicesAppsManagerProvider.get());
    injectBleTracker(instance, bleTrackerProvider.get());
  }

  /**
   * This helper and the two below assign the field directly, so each target field must be
   * non-private in the fragment, and a null instance throws NullPointerException at the write. The
   * annotation records which field each helper sets.
   */
  @InjectedFieldSignature("com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsMenuFragment.containerViewModel")
  public static void injectContainerViewModel(ConnectDevicesAppsMenuFragment instance,
      ConnectDevicesAppsContainerViewModel containerViewModel) {
    instance.containerViewModel = containerViewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsMenuFragment.connectDevicesAppsManager")
  public static void injectConnectDevicesAppsManager(ConnectDevicesAppsMenuFragment instance,
      ConnectDevicesAppsManager connectDevicesAppsManager) {
    instance.connectDevicesAppsManager = connectDevicesAppsManager;
  }

  @InjectedFieldSignature("com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsMenuFragment.bleTracker")
  public static void injectBleTracker(ConnectDevicesAppsMenuFragment instance,
      BleTracker bleTracker) {
    instance.bleTracker = bleTracker;
  }
}
