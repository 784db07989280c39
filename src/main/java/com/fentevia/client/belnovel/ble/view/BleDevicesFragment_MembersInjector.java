/*
 * Fills the dependency fields of a BleDevicesFragment from seven Dagger providers that it receives
 * at construction. injectMembers first passes four values to BaseFragment_MembersInjector for the
 * fields the fragment inherits. It then writes imageLoader, containerState and bleDevicesManager
 * through the static inject methods at the end of the class. Each injectMembers call asks every
 * provider again, so whether two fragments share an object depends on each binding's scope, not on
 * this class. Until injectMembers runs, these fields keep Java's default of null.
 */
package com.fentevia.client.belnovel.ble.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager;
import com.fentevia.client.belnovel.ble.model.BleContainerState;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BleDevicesFragment_MembersInjector implements MembersInjector<BleDevicesFragment> {
  /**
   * Providers are held unresolved, so get() runs once per injectMembers call and never at
   * construction.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BleContainerState> containerStateProvider;

  private final Provider<BelnovelBleDevicesManager> bleDevicesManagerProvider;

  /**
   * The constructor only stores the providers. A provider whose get() throws is not noticed here,
   * only later in injectMembers.
   */
  public BleDevicesFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BleContainerState> containerStateProvider,
      Provider<BelnovelBleDevicesManager> bleDevicesManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.containerStateProvider = containerStateProvider;
    this.bleDevicesManagerProvider = bleDevicesManagerProvider;
  }

  @Override
  public void injectMembers(BleDevicesFragment instance) {
    // The inherited fields are filled before the fragment's own. If a provider throws partway
    // through, injection stops and the later fields stay null.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectContainerState(instance, containerStateProvider.get());
    injectBleDevicesManager(instance, bleDevicesManagerProvider.get());
  }

  /**
   * This does the same as the constructor, as a static entry point. Each parameter has a distinct
   * Provider type, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<BleDevicesFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<BleContainerState> containerStateProvider,
      Provider<BelnovelBleDevicesManager> bleDevicesManagerProvider) {
    return new BleDevicesFragment_MembersInjector(
        debugStorageProvider,
        experimentClientProvider,
        eventTrackerProvider,
        screenTrackerProvider,
        imageLoaderProvider,
        containerStateProvider,
        bleDevicesManagerProvider);
  }

  /**
   * The signature string names the field by its full path, so renaming imageLoader means changing
   * both this string and the assignment.
   */
  @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDevicesFragment.imageLoader")
  public static void injectImageLoader(BleDevicesFragment instance, ImageLoader imageLoader) {
    // The assignment reaches the field directly from this package, so the field cannot be private.
    // No null check is made; whatever the provider returned is stored.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDevicesFragment.containerState")
  public static void injectContainerState(BleDevicesFragment instance, BleContainerState containerState) {
    // The value is stored as given, with no check. The fragment sees whatever containerState the
    // provider handed over on this call.
    instance.containerState = containerState;
  }

  @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDevicesFragment.bleDevicesManager")
  public static void injectBleDevicesManager(BleDevicesFragment instance, BelnovelBleDevicesManager bleDevicesManager) {
    // This is public and static, so the field can be set without an injector instance, using a
    // manager built elsewhere.
    instance.bleDevicesManager = bleDevicesManager;
  }
}
